/*
 * Switches the music screen between its device list and its online panel on each click. It flips
 * host.onlineMode and pauses any playing MediaPlayer in either direction.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;
import android.widget.TextView;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

class OfflineOnlineToggleListener implements View.OnClickListener {

    final MusixActivity_ host;

    OfflineOnlineToggleListener(MusixActivity_ host_) {host = host_;}

    @Override
    public void onClick(View v) {
        TextView textonlineoffine = (TextView) host.findViewById(R.id.offlineonlinermusics);
        // The label names the mode the next click switches to: leaving online mode shows the
        // device panel and the text "Online", and entering it shows the online panel and
        // "Offline".
        if (host.onlineMode) {
            textonlineoffine.setText("Online");
            host.onlineMode = false;
            host.findViewById(R.id.devicemains).setVisibility(View.VISIBLE);
            host.findViewById(R.id.onlinemians).setVisibility(View.GONE);
            if (host.mediaPlayer!=null) {
                if (host.mediaPlayer.isPlaying()){
                    host.mediaPlayer.pause();
                }
            }
        } else {

            textonlineoffine.setText("Offline");
            host.onlineMode = true;
            host.findViewById(R.id.devicemains).setVisibility(View.GONE);
            host.findViewById(R.id.onlinemians).setVisibility(View.VISIBLE);
            if (host.mediaPlayer!=null) {
                if (host.mediaPlayer.isPlaying()){
                    host.mediaPlayer.pause();
                }
            }
        }

    }
}
