/*
 * Registers Robolectric shadows that take the place of its own handling of TabActivity, TabHost
 * and TabSpec, so the framework code runs and each tab's activity really starts, which App.tab
 * relies on. The sandbox shadow answers false for any intent.
 */
package com.melteren.ghost1;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Pass-through shadows in place of Robolectric's fake tab machinery, so MainActivity's real
 * TabHost starts each tab's activity.
 */
public class TabShadows {

	/**
	 * Extending ShadowActivityGroup keeps the local activity manager working as for any
	 * ActivityGroup.
	 */
	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	/**
	 * Named by class name because the class is outside the public SDK, which isInAndroidSdk =
	 * false tells Robolectric.
	 */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
			isInAndroidSdk = false)
	public static class SandboxAuthorityShadow {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}
