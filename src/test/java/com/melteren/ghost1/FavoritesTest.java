/*
 * Exercises favorites from both ends: long-press menus on sound pages add them, and the favorites
 * tab lays them out two per row above an ad, plays them, and removes, clears and saves them
 * through its own long-press menu. Each App.start builds a new MainActivity in the same test, so
 * favorites that survive it were stored, not just drawn. The last test checks
 * FavoriteDataSetList's text form directly, "id,label" entries joined by "#".
 */
package com.melteren.ghost1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.admob.android.ads.AdView;
import com.melteren.soundboard.favorites.FavoriteDataSetList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	/** The labels of the favorites' rows, "|" between rows; the ad view must come last. */
	private static String rows(Activity favorites) {
		LinearLayout inner = (LinearLayout) favorites.findViewById(R.id.inner_linear_layout);
		StringBuilder rows = new StringBuilder();
		// Stops one short of the child count because the last child is the ad, checked below; with
		// no favorites the loop runs zero times and the result is "".
		for (int r = 0; r < inner.getChildCount() - 1; r++) {
			ViewGroup row = (ViewGroup) inner.getChildAt(r);
			rows.append(r == 0 ? "" : "|");
			for (int b = 0; b < row.getChildCount(); b++) {
				rows.append(b == 0 ? "" : ",").append(((Button) row.getChildAt(b)).getText());
			}
		}
		assertTrue(inner.getChildAt(inner.getChildCount() - 1) instanceof AdView);
		assertTrue(App.shown(inner.getChildAt(inner.getChildCount() - 1)));
		return rows.toString();
	}

	/**
	 * Row and column index the inner layout's children, so row 1 column 0 is the third favorite.
	 */
	private static View favorite(Activity favorites, int row, int column) {
		LinearLayout inner = (LinearLayout) favorites.findViewById(R.id.inner_linear_layout);
		return ((ViewGroup) inner.getChildAt(row)).getChildAt(column);
	}

	@Test
	public void withNoFavoritesTheTabAsksForLongClicksAndShowsOnlyTheAd() {
		MainActivity main = App.start();
		assertEquals("", rows(App.tab(main, "Favorites")));
		assertEquals("Long-Click messages to add favorites", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favoritesShowTwoARowPlayAreRemovedClearedAndOutliveARestart() throws Exception {
		List<ShadowMediaPlayer> players = App.players();
		MainActivity main = App.start();
		Activity sounds = App.tab(main, "Sounds2");
		for (int id : new int[] {R.id.fungus, R.id.zuul, R.id.hello_gb}) {
			// Item 3 of each sound's long-press menu adds it as a favorite.
			App.longPress(App.button(sounds, id)).clickOnItem(3);
		}
		Activity favorites = App.tab(main, "Favorites");
		// Three favorites fill one row of two and a second row of one.
		assertEquals("Fungus,Zuul|Hello GB", rows(favorites));

		favorite(favorites, 0, 1).performClick();
		// Zuul's favorite plays the clip named zuhl; it is player 0 because nothing played earlier
		// in this test.
		assertEquals(App.clip(R.raw.zuhl), players.get(0).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

		ShadowAlertDialog dialog = App.longPress(favorite(favorites, 1, 0));
		assertEquals("Hello GB", dialog.getTitle().toString());
		// This menu has a fifth item, index 4, to clear all; index 2 saves the clip to storage.
		assertEquals("Clear all favorites", dialog.getItems()[4].toString());
		dialog.clickOnItem(2);
		File saved = new File(Environment.getExternalStorageDirectory(), "samplestudio/Hello GB.mp3");
		assertEquals("Saved to " + saved, ShadowToast.getTextOfLatestToast());
		assertArrayEquals(favorites.getResources().openRawResource(R.raw.hello_gb).readAllBytes(),
				Files.readAllBytes(saved.toPath()));

		// Removing the first favorite reflows the rest, so Zuul and Hello GB now share row 0.
		App.longPress(favorite(favorites, 0, 0)).clickOnItem(3);
		assertEquals("Zuul,Hello GB", rows(favorites));

		// A fresh start still shows the two left, so the removal reached storage.
		Activity restarted = App.tab(App.start(), "Favorites");
		assertEquals("Zuul,Hello GB", rows(restarted));
		App.longPress(favorite(restarted, 0, 1)).clickOnItem(4);
		assertEquals("", rows(restarted));
		// Another restart after clearing shows nothing, so the clear was stored too.
		assertEquals("", rows(App.tab(App.start(), "Favorites")));
	}

	@Test
	public void storedListRoundTripsDropsMalformedEntriesAndRemovesTheLastWithAnId() {
		FavoriteDataSetList list = new FavoriteDataSetList();
		list.AddFavorite(7, "Seven");
		list.AddFavorite(9, "Nine");
		list.AddFavorite(7, "Seven again");
		// The round trip keeps order and duplicates: id 7 appears twice.
		assertEquals("7,Seven#9,Nine#7,Seven again", new FavoriteDataSetList(list.toString()).toString());

		// "x,Bad" has an id that is not a number and "8" has no label, so both are dropped while
		// the well-formed entries on either side remain.
		assertEquals("7,Seven#9,Nine", new FavoriteDataSetList("7,Seven#x,Bad#8#9,Nine").toString());

		// With id 7 twice, the later "7,Seven again" goes and the earlier one stays; removing id
		// 5, which is absent, leaves the count at 2.
		list.RemoveFavorite(7);
		assertEquals("7,Seven#9,Nine", list.toString());
		list.RemoveFavorite(5);
		assertEquals(2, list.Count());
	}
}
