/* Stand-in for the Google Mobile Ads SDK's InterstitialAd: it keeps the request, reaches no network and so never has an ad to show. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdRequest mAdRequest;

	public InterstitialAd(final Context pContext) {
	}

	public void loadAd(final AdRequest pAdRequest) {
		mAdRequest = pAdRequest;
	}
}
