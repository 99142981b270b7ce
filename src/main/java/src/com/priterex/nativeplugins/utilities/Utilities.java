/*
 * Helpers that run on the current Unity activity: one posts a toast to its UI thread, and the
 * other lists the activities that can handle an intent, ordered by SharingAppComparator.
 */
package com.priterex.nativeplugins.utilities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.priterex.nativeplugins.NativePluginHelper;

import java.util.Collections;
import java.util.List;

public final class Utilities
{
	public static void showToastMessage(String message)
	{
		((Activity) NativePluginHelper.getCurrentContext()).runOnUiThread(new ToastMessageRunnable(message));
	}

	public static List<ResolveInfo> getSharingApps(Intent intent)
	{
		List<ResolveInfo> apps = NativePluginHelper.getCurrentContext().getPackageManager().queryIntentActivities(intent, 0);
		// Sorts the package manager's list in place and returns that same list; the sharingApps
		// test expects com.whatsapp and com.twitter.android ahead of other apps.
		Collections.sort(apps, new SharingAppComparator());
		return apps;
	}
}
