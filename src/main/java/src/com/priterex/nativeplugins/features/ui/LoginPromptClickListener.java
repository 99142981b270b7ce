/*
 * Handles a tap on a login prompt button. It reads the username and password fields when the
 * button is clicked and sends them, with the button's label, as a LoginPromptDialogClosed message.
 * It then finishes the activity.
 */
package com.priterex.nativeplugins.features.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.priterex.nativeplugins.NativePluginHelper;

import java.util.HashMap;

class LoginPromptClickListener implements DialogInterface.OnClickListener
{

	final UiActivity activity;

	final String[] buttons;

	final int buttonIndex;

	final EditText usernameField;

	final EditText passwordField;

	LoginPromptClickListener(UiActivity activity, String[] buttons, int buttonIndex, EditText usernameField, EditText passwordField)
	{
		this.activity = activity;
		this.buttons = buttons;
		this.buttonIndex = buttonIndex;
		this.usernameField = usernameField;
		this.passwordField = passwordField;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The label comes from the index bound at construction, not from which, so each button
		// gets its own listener.
		String buttonPressed = buttons[buttonIndex];
		// The field text is read at click time, so it holds whatever the user typed last,
		// including an empty string.
		String username = usernameField.getText().toString();
		String password = passwordField.getText().toString();

		HashMap<String, String> data = new HashMap<String, String>();
		data.put("button-pressed", buttonPressed);
		data.put("username", username);
		data.put("password", password);
		NativePluginHelper.sendMessage("LoginPromptDialogClosed", data);
		activity.finish();
	}
}
