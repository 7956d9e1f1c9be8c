/*
 * Wraps an ad controller and tells an AdProvider when an ad flow ends. An ad id of "none" makes a
 * dummy helper, whose showAd calls onAdFinished at once without touching the controller. Otherwise
 * showAd shows a cancellable progress dialog if no ad is loaded yet and then loads one; onAdLoaded
 * dismisses that dialog, and a close, a completion or a failure each call onAdFinished. The first
 * helper built in a process also starts notification ads once.
 */
package com.torvavik.quizlib.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

import com.pad.android.iappad.AdController;
import com.pad.android.listener.AdListener;
import com.torvavik.quizlib.R;
import com.torvavik.quizlib.config.ConfigHelper;

public class AdHelper implements AdListener
{
	private String TAG = AdHelper.class.getSimpleName();
	
	/**
	 * The flag is static, so notification ads are set up only once per process, however many
	 * helpers are created.
	 */
	static boolean setNotif = false;
	AdController _adController;
	ProgressDialog _dialog;
	Context _context;
	Activity _act;
	protected AdProvider _provider;
	boolean _dummy = false;
	
	public AdHelper(Activity act, String ad_id, AdProvider provider)
	{
		_context = act.getApplicationContext();
		_act = act;
		// For a dummy helper _adController stays null, which is why every use of it sits behind a
		// _dummy check.
		if(ad_id.equals("none"))
		{
			_dummy = true;
		}else
		{
			_adController = new AdController(act, ad_id, this);
		}
		_provider = provider;
		
		if(!setNotif)
		{
			com.pad.android.xappad.AdController myController = 
					new com.pad.android.xappad.AdController(_context, 
													ConfigHelper.getMandatoryResourceString(
																R.string.Leadbolt_id_notification, _context));
			myController.loadNotification();
			setNotif = true;
		}
	}
	
	public void showAd()
	{
		if(_dummy)
		{
			_provider.onAdFinished();
		}else
		{
			if(!_adController.getAdLoaded())
			{
				try
				{
					// The dialog has an empty title and the loading message, is indeterminate, and
					// can be cancelled by the user.
					_dialog = ProgressDialog.show( _act, "", 
							ConfigHelper.getMandatoryResourceString(R.string.loading, _context), true, true );
				}catch(WindowManager.BadTokenException e){}
			}
			_adController.loadAd();
		}
	}

	@Override
	public void onAdAlreadyCompleted() 
	{	
	}

	@Override
	public void onAdClicked()
	{
	}

	@Override
	public void onAdClosed()
	{
		// Closed, completed and failed all end the flow the same way, by calling onAdFinished.
		_provider.onAdFinished();
	}

	@Override
	public void onAdCompleted()
	{
		_provider.onAdFinished();
	}

	@Override
	public void onAdFailed()
	{
		_provider.onAdFinished();
	}

	@Override
	public void onAdHidden()
	{
	}

	@Override
	public void onAdLoaded()
	{
		// no dialog is shown when the ad was already loaded or the window was gone
		if(_dialog != null)
		{
			_dialog.dismiss();
		}
	}

	@Override
	public void onAdPaused()
	{
	}

	@Override
	public void onAdProgress()
	{
	}

	@Override
	public void onAdResumed()
	{	
	}
}
