/* Stand-in for the StartApp SDK's StartAppAd: it reaches no network, so no ad is ever loaded or shown. */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(final Context pContext) {
	}

	/** Returns whether an ad was shown: never. */
	public boolean showAd() {
		return false;
	}
}
