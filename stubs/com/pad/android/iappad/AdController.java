/*
 * Stand-in for the ad SDK's in-app ad controller, which no package registry serves. It shows no ad:
 * loadAd answers later on the main thread, as a network would, first that the ad has loaded and,
 * once its display time has passed, that it was closed.
 */
package com.pad.android.iappad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pad.android.listener.AdListener;

public class AdController
{
	/** How long the stand-in ad stays "on screen" before it reports being closed. */
	public static final long DISPLAY_MILLIS = 5000;

	private final AdListener _listener;
	private final Handler _handler = new Handler(Looper.getMainLooper());
	private boolean _adLoaded = false;

	public AdController(Activity activity, String adId, AdListener listener)
	{
		_listener = listener;
	}

	public void loadAd()
	{
		_handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				_adLoaded = true;
				_listener.onAdLoaded();
			}
		});
		_handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				_listener.onAdClosed();
			}
		}, DISPLAY_MILLIS);
	}

	public boolean getAdLoaded()
	{
		return _adLoaded;
	}
}
