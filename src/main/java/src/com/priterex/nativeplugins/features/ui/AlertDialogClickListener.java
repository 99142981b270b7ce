/*
 * Handles a tap on an alert dialog button. It sends the button's label and the caller to the
 * plugin side as an AlertDialogClosed message, tells the UI handler that this caller is done, and
 * then finishes the activity.
 */
package com.priterex.nativeplugins.features.ui;

import android.content.DialogInterface;

import com.priterex.nativeplugins.NativePluginHelper;

import java.util.HashMap;

class AlertDialogClickListener implements DialogInterface.OnClickListener
{
	final UiActivity activity;

	final String[] buttons;

	final int buttonIndex;

	final String caller;

	AlertDialogClickListener(UiActivity activity, String[] buttons, int buttonIndex, String caller)
	{
		this.activity = activity;
		this.buttons = buttons;
		this.buttonIndex = buttonIndex;
		this.caller = caller;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{

		// The label comes from the index fixed when the listener was built, so each button needs
		// its own listener; the which argument is not used.
		String buttonPressed = buttons[buttonIndex];

		HashMap<String, String> data = new HashMap<String, String>();
		data.put("button-pressed", buttonPressed);
		data.put("caller", caller);
		NativePluginHelper.sendMessage("AlertDialogClosed", data);

		UiHandler.getInstance().onFinish(caller);

		activity.finish();
	}
}
