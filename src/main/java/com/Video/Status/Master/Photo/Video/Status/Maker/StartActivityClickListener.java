/*
 * Click listener on Exitapps1 that starts Activity_startactivty with the clear-task and clear-top
 * flags, then finishes the current activity.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_startactivty;

class StartActivityClickListener implements View.OnClickListener
{
	final Exitapps1 owner;

	StartActivityClickListener(Exitapps1 owner)
	{
		this.owner = owner;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(owner, Activity_startactivty.class);
		// setFlags replaces any existing flags first; addFlags then adds CLEAR_TOP, so both flags
		// apply.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		owner.startActivity(intent);
		owner.finish();
	}
}
