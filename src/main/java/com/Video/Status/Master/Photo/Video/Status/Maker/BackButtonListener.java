/*
 * Click listener that sends any tap on its view to the owning Catrogrybutton's onBackPressed.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.view.View;

class BackButtonListener implements View.OnClickListener
{
	final Catrogrybutton owner;

	BackButtonListener(Catrogrybutton owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		owner.onBackPressed();
	}
}
