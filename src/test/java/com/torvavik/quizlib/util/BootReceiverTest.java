/*
 * Verifies that the notification ad is requested on ACTION_BOOT_COMPLETED, and just once when an
 * AdHelper and a RandomAdHelper are built in turn.
 */
package com.torvavik.quizlib.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest
{
	/**
	 * Counts requests by the "AdController"-tagged log lines that loadNotification writes, keeping
	 * only those whose message ends with this ad id.
	 */
	private static long notificationRequests()
	{
		return ShadowLog.getLogsForTag("AdController").stream()
				.filter(log -> log.msg.endsWith("standin-notification")).count();
	}

	@Test
	public void bootCompletedLoadsTheNotificationAd()
	{
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Robolectric delivers the broadcast through the main looper, so it must be idled before
		// the count is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, notificationRequests());
	}

	@Test
	public void adHelpersLoadTheNotificationAdOncePerProcess()
	{
		// Clears the static flag before the helpers are built, so the single expected request
		// comes from these two helpers.
		AdHelper.setNotif = false;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new AdHelper(activity, "standin-beforequiz", null);
		new RandomAdHelper(activity, "none", null);
		assertEquals(1, notificationRequests());
	}
}
