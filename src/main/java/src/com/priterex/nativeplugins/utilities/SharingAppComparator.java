package com.priterex.nativeplugins.utilities;

import android.content.pm.ResolveInfo;

import com.priterex.nativeplugins.features.sharing.SharingHelper;

import java.util.Comparator;

// Orders packages accepted by SharingHelper ahead of the others
final class SharingAppComparator implements Comparator<ResolveInfo>
{
	@Override
	public int compare(ResolveInfo info1, ResolveInfo info2)
	{

		boolean canBeShare1 = SharingHelper.isSupportedPackage(info1.activityInfo.packageName);
		boolean canBeShare2 = SharingHelper.isSupportedPackage(info2.activityInfo.packageName);

		if (canBeShare1 && !canBeShare2)
		{
			return -1;
		}
		else if (canBeShare2 && !canBeShare1)
		{
			return 1;
		}
		// Two of the same kind compare equal, so a stable sort keeps their order.
		return 0;
	}
}
