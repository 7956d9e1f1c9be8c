/*
 * Starts notification ads, with the notification id read from configuration, whenever this
 * receiver gets a broadcast. It makes the same call AdHelper makes once per process, but runs it
 * on every intent, with no flag guarding it.
 */
package com.torvavik.quizlib.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;
import com.torvavik.quizlib.R;
import com.torvavik.quizlib.config.ConfigHelper;

public class BootReceiver extends BroadcastReceiver 
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		AdController myController = 
		new AdController(context, 
								ConfigHelper.getMandatoryResourceString(
										R.string.Leadbolt_id_notification, context));
		myController.loadNotification();
	}  
}
