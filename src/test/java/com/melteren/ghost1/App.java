package com.melteren.ghost1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.melteren.soundboard.TabActivityWithMenu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Drives the app as a person would: MainActivity first, then its tabs. */
final class App {

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** A fresh start of the app; the key flag is static, so a new process would begin unset. */
	static MainActivity start() {
		TabActivityWithMenu.ProKeyInstalledOnSystem = false;
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static Activity tab(MainActivity main, String tag) {
		main.getTabHost().setCurrentTabByTag(tag);
		idle();
		return main.getLocalActivityManager().getCurrentActivity();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Button button(Activity page, int id) {
		return (Button) page.findViewById(id);
	}

	static ShadowAlertDialog longPress(View button) {
		if (!button.performLongClick()) {
			throw new AssertionError("long-press not handled");
		}
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** The test's own install of the ad key package. */
	static void installKey() {
		PackageInfo key = new PackageInfo();
		key.packageName = TabActivityWithMenu.AdKeyPackage;
		shadowOf(app().getPackageManager()).installPackage(key);
	}

	static Intent nextStarted() {
		return shadowOf(app()).getNextStartedActivity();
	}

	/** Lets every clip decode, as the phone's decoder would, and records each player made. */
	static List<ShadowMediaPlayer> players() {
		List<ShadowMediaPlayer> made = new ArrayList<>();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
		return made;
	}

	static DataSource clip(int raw) {
		return DataSource.toDataSource("android.resource://com.melteren.ghost1/" + raw);
	}

	static boolean shown(View view) {
		return view.getVisibility() == View.VISIBLE;
	}
}
