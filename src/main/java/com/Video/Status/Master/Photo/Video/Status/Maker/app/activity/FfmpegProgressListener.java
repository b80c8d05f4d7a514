/*
 * Receives the callbacks of an ffmpeg run in Activity_create and drives its progress dialog.
 * onProgress turns the time= field of each log line into a whole-number percentage of
 * durationSeconds. onFailure closes the dialog and shows a retry toast. onSuccess closes the
 * dialog, indexes the output file and goes to the share screen, passing through the interstitial
 * when one is loaded.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.util.Log;
import android.widget.Toast;

import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FfmpegExecuteHandler;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

import java.io.File;
import java.util.Scanner;
import java.util.regex.Pattern;

class FfmpegProgressListener extends FfmpegExecuteHandler {
    final Activity_create activity;

    FfmpegProgressListener(Activity_create activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        Log.e(" FFMPEG Failed :", message);
        activity.progressDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        Log.d("Finish", "Video finished");
        activity.progressText.setText("0%");
    }

    @Override
    public void onProgress(String message) {
        // elapsed time reported by ffmpeg as "time=hh:mm:ss.xx"
        Scanner sc = new Scanner(message);
        // With horizon 0, findWithinHorizon searches the whole message. The lookbehind returns
        // only the digits, colons and dots after time=, or null when the message has none.
        String duration = sc.findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]*"), 0);
        if (duration != null) {
            String[] durationSplit = duration.split(":");
            String value;
            // A durationSeconds of zero skips the update, which avoids dividing by zero.
            if (activity.durationSeconds != 0) {
                // Example: time=00:01:30.50 with durationSeconds 180 gives (0*3600 + 1*60 + 30.5) /
                // 180 * 100 = 50.27. The text then shows "50 %".
                float percentage = (((float) ((Integer.parseInt(durationSplit[0]) * 3600) + (Integer.parseInt(durationSplit[1]) * 60))) + Float.parseFloat(durationSplit[2])) / activity.durationSeconds * 100.0f;
                // Values above 100 become 100, and so does NaN, since it fails the comparison.
                if (!(percentage <= 100.0f)) {
                    percentage = 100.0f;
                }
                activity.progressText.setText(percentage + "%");
                value = String.valueOf(percentage);
                // The text of a float always contains a dot, so cutting at it keeps the whole
                // part: 100.0 becomes "100 %". This replaces the text set just above.
                activity.progressText.setText(value.substring(0, value.indexOf(".")) + " %");
            }
        }
    }

    @Override
    public void onStart() {
        Log.e(" FFMPEG onStart :", "data");
    }

    @Override
    public void onSuccess(String message) {
        Log.d("Success", "Video completed");
        activity.progressDialog.dismiss();
        // Indexed so that My videos, which lists the media store, finds the new video.
        FolderPaths.scanMedia(activity, new File(activity.outputPath));
        // With no interstitial ready, the share screen opens at once, as ShareCloseAdListener opens
        // it once the ad closes.
        if (activity.interstitialAd == null || !activity.interstitialAd.isLoaded()) {
            activity.openShareScreen();
            return;
        }
        activity.interstitialAd.show();
    }
}
