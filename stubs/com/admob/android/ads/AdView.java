package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad SDK's banner view, which is not available here: an empty view that holds
 * the ad slot in the layouts and in the favorites page, so the app's own code runs. It loads and
 * shows no ads.
 */
public class AdView extends RelativeLayout {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
