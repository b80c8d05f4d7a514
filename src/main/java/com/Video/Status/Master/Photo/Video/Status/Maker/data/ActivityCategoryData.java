/*
 * Five static, untyped lists shared between screens; each stays null until other code assigns it.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.data;

import java.util.ArrayList;

public class ActivityCategoryData
{
    public static ArrayList showImages;
    public static ArrayList filterNames;
    public static ArrayList filterZips;
    public static ArrayList videoLinks;
    public static ArrayList photoNumbers;
}
