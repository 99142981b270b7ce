/*
 * Handles a tap on a single-field prompt button. It sends the field's current text and the button
 * label as a SingleFieldPromptDialogClosed message, then finishes the activity.
 */
package com.priterex.nativeplugins.features.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.priterex.nativeplugins.NativePluginHelper;

import java.util.HashMap;

class SingleFieldPromptClickListener implements DialogInterface.OnClickListener
{
	final UiActivity activity;

	final EditText inputField;

	final String[] buttons;

	final int buttonIndex;

	SingleFieldPromptClickListener(UiActivity activity, EditText inputField, String[] buttons, int buttonIndex)
	{
		this.activity = activity;
		this.inputField = inputField;
		this.buttons = buttons;
		this.buttonIndex = buttonIndex;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{

		String inputText = inputField.getText().toString();
		// The buttonIndex, fixed for each listener, picks the label; the which argument is not
		// used.
		String buttonPressed = buttons[buttonIndex];

		HashMap<String, String> data = new HashMap<String, String>();
		data.put("button-pressed", buttonPressed);
		data.put("input", inputText);
		NativePluginHelper.sendMessage("SingleFieldPromptDialogClosed", data);

		activity.finish();
	}
}
