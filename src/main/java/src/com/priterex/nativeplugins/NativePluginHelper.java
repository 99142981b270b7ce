/*
 * Bridges the plugin to the Unity player: the player's current activity serves as the context, and
 * results go back as a JSON object of string pairs sent to one game object.
 */
package com.priterex.nativeplugins;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

import java.util.HashMap;

public final class NativePluginHelper
{
	// The game object that gets the messages
	static final String GAME_OBJECT = "NativePlugins";

	public static Context getCurrentContext()
	{
		return UnityPlayer.currentActivity;
	}

	public static void sendMessage(String method, HashMap<String, String> data)
	{
		UnityPlayer.UnitySendMessage(GAME_OBJECT, method, new JSONObject(data).toString());
	}
}
