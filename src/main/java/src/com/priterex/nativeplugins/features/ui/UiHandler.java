/*
 * Single entry point that opens dialogs by starting UiActivity from the current Unity activity,
 * passing the dialog type as the intent action. Alerts are deduplicated per caller: a caller stays
 * in openCallers from showing until onFinish, and repeat requests in between are dropped. Prompts
 * carry a null caller and are not deduplicated.
 */
package com.priterex.nativeplugins.features.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.priterex.nativeplugins.NativePluginHelper;

import java.util.HashSet;

public final class UiHandler
{
	private static final UiHandler instance = new UiHandler();

	// Callers whose alert dialog is open
	final HashSet<String> openCallers = new HashSet<String>();

	public static UiHandler getInstance()
	{
		return instance;
	}

	public synchronized void showAlertDialog(String title, String message, String[] buttons, String caller)
	{
		// add returns false for a caller that is already open, so a second alert for it starts
		// nothing.
		if (openCallers.add(caller))
		{
			show(UiActivity.ALERT, title, message, buttons, caller);
		}
	}

	public void showLoginPrompt(String title, String message, String[] buttons)
	{
		show(UiActivity.LOGIN_PROMPT, title, message, buttons, null);
	}

	public void showSingleFieldPrompt(String title, String message, String[] buttons)
	{
		show(UiActivity.SINGLE_FIELD_PROMPT, title, message, buttons, null);
	}

	public synchronized void onFinish(String caller)
	{
		openCallers.remove(caller);
	}

	/**
	 * The toast work is posted to the current activity's UI thread, and the cast requires that
	 * context to be an Activity.
	 */
	public void showToast(String message, int duration)
	{
		((Activity) NativePluginHelper.getCurrentContext()).runOnUiThread(new ToastRunnable(this, message, duration));
	}

	void show(String type, String title, String message, String[] buttons, String caller)
	{
		Context context = NativePluginHelper.getCurrentContext();
		// A null caller is still put as an extra; UiActivity reads it only for alerts.
		context.startActivity(new Intent(context, UiActivity.class).setAction(type).putExtra("title", title)
				.putExtra("message", message).putExtra("buttons", buttons).putExtra("caller", caller));
	}
}
