package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.widget.Toast;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.MediaFile;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.OnlineMusicHolder;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The online tracks, shown like the device list. A tapped track is downloaded into the temp audio
 * folder and then loaded like a device track.
 */
public class OnlineMusicAdapter extends MusicListAdapter {

    public OnlineMusicAdapter(MusixActivity_ host_, ArrayList d) {
        super(host_, d);
        // Nothing is downloaded yet, so no row starts checked.
        selectedItems.clear();
        selectedPosition = -1;
    }

    /**
     * Runs on the main thread; setupViews allowed network access there before the list was
     * fetched. A failed download leaves the selection as it was, so the row can be tapped again.
     */
    @Override
    public void selectItem(int newPosition) {
        if (selectedPosition != newPosition) {
            MediaFile online = (MediaFile) OnlineMusicHolder.items.get(newPosition);
            try {
                URL url = new URL(online.path);
                FolderPaths.tempAudioDir.mkdirs();
                File file = new File(FolderPaths.tempAudioDir, MusixActivity_.getFileName(url));
                InputStream in = url.openStream();
                FileOutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
                out.close();
                in.close();
                // A new item, so that saving (which rewrites path and size) keeps the address.
                MediaFile item = new MediaFile();
                item.title = online.title;
                item.name = file.getName();
                item.path = file.getAbsolutePath();
                host.mediaFile = item;
                host.recordPath = item.path;
                host.loadAudioFile();
            } catch (IOException e) {
                Toast.makeText(host, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        selectedPosition = newPosition;
    }
}
