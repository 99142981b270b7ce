/*
 * Runnable that shows its message as a long toast in the plugin's current context, fetched when
 * run.
 */
package com.priterex.nativeplugins.utilities;

import android.widget.Toast;

import com.priterex.nativeplugins.NativePluginHelper;

final class ToastMessageRunnable implements Runnable
{
	final String message;

	ToastMessageRunnable(String message)
	{
		this.message = message;
	}

	@Override
	public void run()
	{
		Toast.makeText(NativePluginHelper.getCurrentContext(), this.message, Toast.LENGTH_LONG).show();
	}
}
