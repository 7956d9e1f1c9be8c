/*
 * Variant of AdHelper that loads an ad without a progress dialog and calls the provider's onAdShow
 * once the ad is loaded. A dummy helper calls onAdFinished at once instead of loading.
 */
package com.torvavik.quizlib.util;

import android.app.Activity;

public class RandomAdHelper extends AdHelper
{
	private static String TAG = RandomAdHelper.class.getSimpleName();
		
	public RandomAdHelper(Activity act, String ad_id, AdProvider provider)
	{
		super(act, ad_id, provider);
	}
	
	public void startLoading()
	{
		if(_dummy)
		{
			_provider.onAdFinished();
		}else
		{
			_adController.loadAd();
		}
	}

	@Override
	public void onAdLoaded()
	{
		// This replaces the base dialog dismissal, since startLoading never shows a dialog.
		this._provider.onAdShow();
	}
}
