/*
 * Checks VideoActivity through a small subclass built on a sound page layout: without the key the
 * ad stays shown, with it the ad is gone, and a click on a set-up button reaches the subclass's
 * onClick, which opens a link. App.start runs first so the static key flag is reset and
 * MainActivity checks for the key before the page is built.
 */
package com.melteren.ghost1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melteren.soundboard.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

	/** A video page as another board would make it on VideoActivity. */
	public static class VideoPage extends VideoActivity {
		/**
		 * Keeps the last view given to onClick so the test can check which button was clicked.
		 */
		View clicked;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Gives the layout together with the id of the ad view the base class shows or hides.
			setContentView(R.layout.sounds1_layout, R.id.ad1);
			// Without this call the button's click would not reach onClick below.
			SetUpButton(R.id.the_effect);
		}

		public void onClick(View v) {
			clicked = v;
			NavigateToUrl("http://example.com/video");
		}
	}

	@Test
	public void videoPageKeepsTheAdWithoutTheKeyAndHandsClicksToThePage() {
		App.start();
		VideoPage page = Robolectric.buildActivity(VideoPage.class).setup().get();
		assertTrue(App.shown(page.findViewById(R.id.ad1)));

		page.findViewById(R.id.the_effect).performClick();
		assertSame(page.findViewById(R.id.the_effect), page.clicked);
		Intent view = App.nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://example.com/video"), view.getData());
	}

	@Test
	public void videoPageHidesTheAdWithTheKey() {
		App.installKey();
		App.start();
		VideoPage page = Robolectric.buildActivity(VideoPage.class).setup().get();
		assertEquals(View.GONE, page.findViewById(R.id.ad1).getVisibility());
	}
}
