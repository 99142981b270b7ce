package com.priterex.nativeplugins.features.sharing;

import java.util.Arrays;

public final class SharingHelper
{
	// True for the share targets that the plugin supports
	public static boolean isSupportedPackage(String packageName)
	{
		return Arrays.asList("com.facebook.katana", "com.twitter.android", "com.whatsapp", "com.instagram.android")
				.contains(packageName);
	}
}
