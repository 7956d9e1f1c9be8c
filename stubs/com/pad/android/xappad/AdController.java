/*
 * Stand-in for the ad SDK's notification ad controller, which no package registry serves. It shows
 * nothing; loadNotification only logs that the notification ad was requested.
 */
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController
{
	private final String _adId;

	public AdController(Context context, String adId)
	{
		_adId = adId;
	}

	public void loadNotification()
	{
		Log.i("AdController", "notification ad requested: " + _adId);
	}
}
