// Stand-in for Unity's UnityPlayer: only the members the plugin uses.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
	public static Activity currentActivity;

	// For the tests to read
	public static String lastMessage;

	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		lastMessage = gameObject + "." + method + " " + message;
		System.out.println(lastMessage);
	}
}
