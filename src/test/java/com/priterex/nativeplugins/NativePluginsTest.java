/*
 * Runs the plugin under Robolectric with a blank activity set as Unity's current activity, so each
 * started UiActivity is recorded on that activity's shadow instead of being launched. Each test
 * opens a dialog or toast through the public entry points, drives it, and checks the message the
 * game would receive as captured in UnityPlayer.lastMessage.
 */
package com.priterex.nativeplugins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.widget.*;

import com.priterex.nativeplugins.features.ui.*;
import com.priterex.nativeplugins.utilities.Utilities;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativePluginsTest
{
	/**
	 * This is the shared singleton, so openCallers carries over between tests.
	 */
	final UiHandler handler = UiHandler.getInstance();

	final String[] buttons = {"Yes", "No", "Later"};

	/**
	 * The field initializer runs for each test instance, setting currentActivity before any
	 * handler call.
	 */
	final Activity game = UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

	// Shows the dialog asked for, types, clicks; returns what the game got
	String click(int button, String typed)
	{
		// Building from the recorded intent runs onCreate, which shows the dialog.
		Robolectric.buildActivity(UiActivity.class, shadowOf(game).getNextStartedActivity()).setup();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Child 0 is the username field in a login prompt and the only field in a single-field
		// prompt.
		if (typed != null)
		{
			((EditText) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0)).setText(typed);
		}
		dialog.getButton(button).performClick();
		// Runs any work queued on the main looper before the last message is read.
		ShadowLooper.idleMainLooper();
		return UnityPlayer.lastMessage;
	}

	@Test
	public void alertDialog()
	{
		handler.showAlertDialog("T", "M", buttons, "alert");
		// Same caller while still open, so this call starts nothing.
		handler.showAlertDialog("T", "M", buttons, "alert");
		assertEquals("NativePlugins.AlertDialogClosed {\"button-pressed\":\"Later\",\"caller\":\"alert\"}",
				click(AlertDialog.BUTTON_NEUTRAL, null));
		// click consumed the only recorded intent, so null shows the duplicate was dropped.
		assertNull(shadowOf(game).getNextStartedActivity());
		handler.showAlertDialog("T", "M", buttons, "alert");
		// After the click the caller is free, so a new alert starts.
		assertNotNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void loginPrompt()
	{
		handler.showLoginPrompt("T", "M", buttons);
		// The password is empty because click only types into the first field.
		assertEquals("NativePlugins.LoginPromptDialogClosed {\"button-pressed\":\"Yes\",\"password\":\"\",\"username\":\"bob\"}",
				click(AlertDialog.BUTTON_POSITIVE, "bob"));
	}

	@Test
	public void singleFieldPrompt()
	{
		handler.showSingleFieldPrompt("T", "M", buttons);
		assertEquals("NativePlugins.SingleFieldPromptDialogClosed {\"input\":\"hi\",\"button-pressed\":\"No\"}",
				click(AlertDialog.BUTTON_NEGATIVE, "hi"));
	}

	@Test
	public void backBringsTheDialogBack()
	{
		handler.showSingleFieldPrompt("T", "M", buttons);
		Intent intent = shadowOf(game).getNextStartedActivity();
		UiActivity ui = Robolectric.buildActivity(UiActivity.class, intent).setup().get();
		// Back cancels the dialog, which calls onCancel.
		ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		ShadowLooper.idleMainLooper();
		assertTrue(ui.isFinishing());
		assertSame(intent, shadowOf(ui).getNextStartedActivity());
	}

	@Test
	public void toast()
	{
		handler.showToast("Saved", Toast.LENGTH_SHORT);
		assertToast("Saved", Toast.LENGTH_SHORT);
	}

	@Test
	public void toastMessage()
	{
		Utilities.showToastMessage("Done");
		// No duration is passed, yet a long toast is expected.
		assertToast("Done", Toast.LENGTH_LONG);
	}

	void assertToast(String text, int duration)
	{
		ShadowLooper.idleMainLooper();
		assertEquals(text, ShadowToast.getTextOfLatestToast());
		assertEquals(duration, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void sharingApps()
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		for (String name : new String[] {"org.mail", "com.whatsapp", "net.chat", "com.twitter.android"})
		{
			// Registers four handlers in this order; two of them are com.whatsapp and
			// com.twitter.android.
			shadowOf(game.getPackageManager()).addResolveInfoForIntent(intent, ShadowResolveInfo.newResolveInfo(name, name));
		}
		// The two apps keep their relative order in the front group, and so do the other two
		// behind them.
		assertEquals(List.of("com.whatsapp", "com.twitter.android", "org.mail", "net.chat"),
				Utilities.getSharingApps(intent).stream().map(app -> app.activityInfo.packageName).toList());
	}
}
