/*
 * Ad listener that keeps a Catrogrybutton reference; a failed ad load triggers no action at all.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import com.google.android.gms.ads.AdListener;

class AdFailureListener extends AdListener
{
	final Catrogrybutton owner;

	AdFailureListener(Catrogrybutton owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void onAdFailedToLoad(int i)
	{}
}
