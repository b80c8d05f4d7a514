/*
 * Ad listener that resumes the start activity's flow by calling continueAfterAd once the user
 * closes the ad.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.google.android.gms.ads.AdListener;

class StartAdListener extends AdListener {
    final Activity_startactivty host;


    StartAdListener(Activity_startactivty host_) {
        host = host_;
    }

    @Override
    public void onAdClosed() {
        host.continueAfterAd();
    }


}
