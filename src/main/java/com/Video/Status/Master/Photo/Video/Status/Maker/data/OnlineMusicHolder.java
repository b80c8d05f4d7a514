package com.Video.Status.Master.Photo.Video.Status.Maker.data;

import java.util.ArrayList;

public class OnlineMusicHolder {
    /**
     * The content server's tracks as MediaFile items (title and download address in path); null
     * until LoadOnlineMusicTask has run.
     */
    public static ArrayList items;
}
