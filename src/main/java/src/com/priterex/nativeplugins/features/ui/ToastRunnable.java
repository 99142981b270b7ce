/*
 * Runnable that, when run, shows a toast with the given text and duration in the plugin's current
 * context.
 */
package com.priterex.nativeplugins.features.ui;

import android.widget.Toast;

import com.priterex.nativeplugins.NativePluginHelper;

class ToastRunnable implements Runnable
{

	final UiHandler handler;

	final String message;
	final int duration;

	ToastRunnable(UiHandler handler, String message, int duration)
	{
		this.handler = handler;
		this.message = message;
		this.duration = duration;
	}

	@Override
	public void run()
	{
		// The context is fetched at run time, not when the runnable is created.
		Toast.makeText(NativePluginHelper.getCurrentContext(), message, duration).show();
	}
}
