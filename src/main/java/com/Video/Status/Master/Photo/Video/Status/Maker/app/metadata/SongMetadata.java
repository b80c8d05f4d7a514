package com.Video.Status.Master.Photo.Video.Status.Maker.app.metadata;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * Title and artist of an audio file, read from its tags. Without a title tag the file name is the
 * title; without an artist tag the artist is null.
 */
public class SongMetadata {
    public String title;
    public String artist;

    public SongMetadata(Context context, String path) {
        title = new File(path).getName();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String tagTitle = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            if (tagTitle != null) {
                title = tagTitle;
            }
            artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            retriever.release();
        } catch (Exception e) {
        }
    }
}
