/*
 * Click listener that closes the owning Exitapps1 activity by calling finish on each tap.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
	final Exitapps1 owner;

	FinishClickListener(Exitapps1 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		owner.finish();
	}
}
