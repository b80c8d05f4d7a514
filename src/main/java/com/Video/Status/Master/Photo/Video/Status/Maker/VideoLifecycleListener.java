/*
 * Video lifecycle callback holding a Catrogrybutton; when a video ends it only calls the
 * superclass handler.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks
{
	final Catrogrybutton owner;

	VideoLifecycleListener(Catrogrybutton owner)
	{
		this.owner = owner;
	}

	@Override
	public void onVideoEnd()
	{
		super.onVideoEnd();
	}
}
