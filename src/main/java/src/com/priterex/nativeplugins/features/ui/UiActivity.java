/*
 * Shows one native dialog per launch, built from the starting intent: the action picks alert,
 * login prompt or single-field prompt, and the extras give title, message, buttons and caller.
 * Each button gets a listener of the matching kind, and prompt listeners hold the text fields so
 * they can read what was typed. Cancelling the dialog relaunches the activity through
 * ActivityRestarter and finishes this instance.
 */
package com.priterex.nativeplugins.features.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

public class UiActivity extends Activity implements DialogInterface.OnCancelListener
{
	static final String ALERT = "alert";
	static final String LOGIN_PROMPT = "login";
	static final String SINGLE_FIELD_PROMPT = "single-field";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String type = getIntent().getAction();
		String[] buttons = getIntent().getStringArrayExtra("buttons");
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle(getIntent().getStringExtra("title"))
				.setMessage(getIntent().getStringExtra("message")).setOnCancelListener(this).create();

		EditText inputField = new EditText(this);
		EditText passwordField = new EditText(this);
		passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		LinearLayout fields = new LinearLayout(this);
		fields.setOrientation(LinearLayout.VERTICAL);
		// Alerts get no view. Prompts get a vertical layout whose first child is the input field,
		// which a login prompt uses for the username.
		if (!ALERT.equals(type))
		{
			fields.addView(inputField);
			dialog.setView(fields);
		}
		if (LOGIN_PROMPT.equals(type))
		{
			fields.addView(passwordField);
		}

		// Buttons past the third are dropped. BUTTON_POSITIVE is -1, so i = 0, 1, 2 gives -1, -2,
		// -3.
		for (int i = 0; i < buttons.length && i < 3; i++)
		{
			DialogInterface.OnClickListener listener = ALERT.equals(type)
					? new AlertDialogClickListener(this, buttons, i, getIntent().getStringExtra("caller"))
					: LOGIN_PROMPT.equals(type)
							? new LoginPromptClickListener(this, buttons, i, inputField, passwordField)
							: new SingleFieldPromptClickListener(this, inputField, buttons, i);
			// buttons[0] is positive, [1] negative, [2] neutral
			dialog.setButton(AlertDialog.BUTTON_POSITIVE - i, buttons[i], listener);
		}
		dialog.show();
	}

	// Back brings the same dialog again: only a button ends it
	@Override
	public void onCancel(DialogInterface dialog)
	{
		runOnUiThread(new ActivityRestarter(this));
		// Finishing this instance leaves the relaunched one in its place; the
		// backBringsTheDialogBack test expects this instance to be finishing and the same intent
		// to be started again.
		finish();
	}
}
