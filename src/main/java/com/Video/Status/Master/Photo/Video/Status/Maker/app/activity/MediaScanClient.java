/*
 * Connects to the media scanner as soon as it is built, scans the one file with the given MIME
 * type once connected, and disconnects when that scan completes.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final Activity_preivso activity;
    private MediaScannerConnection connection;
    private String filePath;
    private String scanMimeType;

    public MediaScanClient(Activity_preivso activity, Context context, File f, String mimetype) {
        this.activity = activity;
        filePath = f.getAbsolutePath();
        scanMimeType = mimetype;
        connection = new MediaScannerConnection(context, this);
        // connect runs after the connection field is set, because onMediaScannerConnected reads
        // that field.
        connection.connect();
    }

    public void onMediaScannerConnected() {
        connection.scanFile(filePath, scanMimeType);
    }

    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }
}
