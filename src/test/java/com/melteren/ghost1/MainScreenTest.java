/*
 * Checks MainActivity's own screen: the title bar, the six tabs and the page each opens, the
 * title's links to the application list, and every options-menu action. Actions are judged by the
 * intent each hands to Robolectric's queue of started activities, read back with App.nextStarted,
 * so each step triggers one action and then consumes exactly one intent.
 */
package com.melteren.ghost1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.melteren.soundboard.ApplicationListActivity;
import com.melteren.soundboard.SoundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void opensWithTitleBarAndSixTabsEachOpeningItsPage() {
		MainActivity main = App.start();

		assertEquals("Ghost Soundboard", ((TextView) main.findViewById(R.id.titleTvLeft)).getText().toString());
		assertEquals("switch", ((TextView) main.findViewById(R.id.titleTvRight)).getText().toString());
		ImageView icon = (ImageView) main.findViewById(R.id.title_image);
		// Drawables are compared by the resource they were created from, read through their
		// shadow.
		assertEquals(R.drawable.greenball_24, shadowOf(icon.getDrawable()).getCreatedFromResId());

		TabWidget tabs = main.getTabHost().getTabWidget();
		assertEquals(6, tabs.getTabCount());
		String[] tags = {"Sounds1", "Sounds2", "Sounds3", "Sounds4", "Sounds5", "Favorites"};
		Class<?>[] pages = {Sounds1.class, Sounds2.class, Sounds3.class, Sounds4.class, Sounds5.class,
				FavoritesActivity.class};
		int[] buttons = {R.id.the_effect, R.id.the_kids_love, R.id.cosmonaut, R.id.we_came_we_saw,
				R.id.parallel_dimension};
		// Each pass selects the tab, which starts its page through the real TabHost; the page
		// class plus one known view on it show the right layout was inflated.
		for (int i = 0; i < 6; i++) {
			TextView label = (TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title);
			ImageView tabIcon = (ImageView) tabs.getChildTabViewAt(i).findViewById(android.R.id.icon);
			// The five sound tabs have an icon and empty text; only the favorites tab has a label
			// and its own icon.
			assertEquals(i < 5 ? "" : "Favs", label.getText().toString());
			assertEquals(i < 5 ? R.drawable.app_icon : R.drawable.star_sm,
					shadowOf(tabIcon.getDrawable()).getCreatedFromResId());

			Activity page = App.tab(main, tags[i]);
			assertSame(pages[i], page.getClass());
			if (i < 5) {
				assertNotNull(page.findViewById(buttons[i]));
			} else {
				assertNotNull(page.findViewById(R.id.inner_linear_layout));
			}
		}
	}

	@Test
	public void titleTextAndIconOpenTheApplicationList() {
		MainActivity main = App.start();
		// Both the right title text and the title image open the same list; each click's intent is
		// consumed before the next click, so the second check cannot see the first intent.
		for (int id : new int[] {R.id.titleTvRight, R.id.title_image}) {
			main.findViewById(id).performClick();
			assertEquals(ApplicationListActivity.class.getName(), App.nextStarted().getComponent().getClassName());
		}
	}

	/**
	 * Calls the handler directly with the menu's item; true means it was handled, and the intent
	 * it started is returned, or null if it started none.
	 */
	private static Intent select(MainActivity main, Menu menu, int id) {
		assertTrue(main.onOptionsItemSelected(menu.findItem(id)));
		return App.nextStarted();
	}

	@Test
	public void optionsMenuSharesFollowsSwitchesFindsMoreAndQuits() {
		MainActivity main = App.start();
		// RoboMenu gives the activity a menu to fill without any real window.
		Menu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		String[] titles = {"Share App", "Facebook", "Twitter", "Switch Boards", "More Apps", "Quit"};
		for (int i = 0; i < 6; i++) {
			assertEquals(titles[i], menu.getItem(i).getTitle().toString());
		}

		// Share is wrapped in a chooser; the inner intent is plain text ending in the market url.
		Intent chooser = select(main, menu, R.id.menu_share_app);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals("Ghost Soundboard", share.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
		assertEquals("I've been enjoying Ghost Soundboard and thought you would, too!  " + SoundActivity.MarketUrl,
				share.getStringExtra(Intent.EXTRA_TEXT));

		Intent facebook = select(main, menu, R.id.menu_facebook);
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		// Only the host of the facebook link is checked.
		assertEquals("m.facebook.com", facebook.getData().getHost());
		assertEquals(Uri.parse("http://mobile.twitter.com/samplestudioapp"), select(main, menu, R.id.menu_twitter).getData());
		assertEquals(ApplicationListActivity.class.getName(),
				select(main, menu, R.id.menu_switch_boards).getComponent().getClassName());
		assertEquals(Uri.parse("market://search?q=example+developer"), select(main, menu, R.id.menu_find_more_app).getData());

		// Quit starts nothing; it only finishes the activity.
		select(main, menu, R.id.menu_quit);
		assertTrue(main.isFinishing());
	}
}
