/*
 * Runnable that, when run, starts the activity again with the same intent it was launched with.
 */
package com.priterex.nativeplugins.features.ui;

class ActivityRestarter implements Runnable
{
	final UiActivity activity;

	ActivityRestarter(UiActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{

		activity.startActivity(activity.getIntent());
	}
}
