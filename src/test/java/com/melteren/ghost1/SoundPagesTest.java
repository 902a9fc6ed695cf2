/*
 * Covers the five sound pages: every button plays its clip, a player is released when its clip
 * ends, a failed player shows a toast, and each long-press menu sets ringtones, shares, saves and
 * adds favorites. It also checks the free cap of four favorites, the Remove Ads button, and how an
 * installed key hides ads and raises the cap to one hundred. Pages are reached by tab after
 * App.start, and App.players must be called before the first tap so every player made is recorded,
 * in order.
 */
package com.melteren.ghost1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.melteren.soundboard.SoundActivity;
import com.melteren.soundboard.TabActivityWithMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundPagesTest {

	/**
	 * PAGES and ADS run in parallel: index p pairs a tab tag with the ad view id on that page.
	 */
	private static final String[] PAGES = {"Sounds1", "Sounds2", "Sounds3", "Sounds4", "Sounds5"};
	private static final int[] ADS = {R.id.ad1, R.id.ad2, R.id.ad3, R.id.ad4, R.id.ad5};
	private static final String MARKET_KEY = "market://details?id=com.melteren.adkey";

	@Test
	public void everyButtonOnEveryPagePlaysItsOwnClipAndUnknownIdsPlayDah() throws Exception {
		List<ShadowMediaPlayer> players = App.players();
		MainActivity main = App.start();
		int played = 0;
		for (int p = 0; p < 5; p++) {
			Activity page = App.tab(main, PAGES[p]);
			// The ad's parent is the layout that holds the page's buttons, so walking its children
			// reaches them all.
			ViewGroup list = (ViewGroup) page.findViewById(ADS[p]).getParent();
			for (int i = 0; i < list.getChildCount(); i++) {
				View view = list.getChildAt(i);
				String name = page.getResources().getResourceEntryName(view.getId());
				// Children that are not buttons are skipped, and so is Remove Ads, which opens the
				// market rather than playing.
				if (!(view instanceof Button) || name.equals("buy_key_button")) {
					continue;
				}
				view.performClick();
				// Two buttons play clips named differently from their ids: a_scientist plays
				// a_scientis and zuul plays zuhl; every other button plays the clip of its own
				// name.
				String clip = name.equals("a_scientist") ? "a_scientis" : name.equals("zuul") ? "zuhl" : name;
				int raw = page.getResources().getIdentifier(clip, "raw", page.getPackageName());
				// Each tap makes a new player, so the one just made is last in the list.
				ShadowMediaPlayer player = players.get(players.size() - 1);
				assertEquals(name, App.clip(raw), player.getDataSource());
				assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
				played++;
			}
			// GetRawAudio is not public, so reflection reaches it; an id with no clip of its own,
			// here the Remove Ads button, maps to dah.
			Method getRawAudio = page.getClass().getDeclaredMethod("GetRawAudio", int.class);
			getRawAudio.setAccessible(true);
			assertEquals(R.raw.dah, getRawAudio.invoke(page, R.id.buy_key_button));
		}
		// 69 is the number of playing buttons across all five pages; adding or removing one
		// changes it.
		assertEquals(69, played);
	}

	@Test
	public void aPlayerIsReleasedWhenItsClipEnds() {
		List<ShadowMediaPlayer> players = App.players();
		App.button(App.tab(App.start(), "Sounds2"), R.id.the_kids_love).performClick();
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		// Two seconds of main-looper time let the clip run out; the END state shows the page
		// released the player on completion.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void aClipWithNoPlayerShowsTheFailureToast() {
		MainActivity main = App.start();
		App.button(App.tab(main, "Sounds3"), R.id.tex).performClick();
		assertEquals("Failed to create MediaPlayer", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Long-presses the button, checks the menu is titled with the sound's label, and returns the
	 * menu so the caller can click an item.
	 */
	private static ShadowAlertDialog longPress(Activity page, int id, String label) {
		ShadowAlertDialog dialog = App.longPress(App.button(page, id));
		assertEquals(label, dialog.getTitle().toString());
		return dialog;
	}

	@Test
	public void longPressSetsRingtoneSharesAndSavesWithQuestionAndExclamationMarksAsSpaces() throws Exception {
		MainActivity main = App.start();
		Activity page = App.tab(main, "Sounds5");
		File folder = new File(Environment.getExternalStorageDirectory(), "samplestudio");
		// The "?" in the label becomes a space in the file name: "Are You A God?" is written as
		// "Are You A God .mp3".
		File god = new File(folder, "Are You A God .mp3");
		byte[] clip = page.getResources().openRawResource(R.raw.are_you_a_god).readAllBytes();

		ShadowAlertDialog dialog = longPress(page, R.id.are_you_a_god, "Are You A God?");
		assertEquals("Add to favorites", dialog.getItems()[3].toString());
		// Item 0 copies the raw clip to that file, asks the media scanner to scan it, inserts a
		// MediaStore row with all four audio flags, and makes that row the default ringtone,
		// notification and alarm.
		dialog.clickOnItem(0);
		assertArrayEquals(clip, Files.readAllBytes(god.toPath()));
		Intent scan = shadowOf(App.app()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.parse("file://" + god), scan.getData());
		List<ShadowContentResolver.InsertStatement> inserts = shadowOf(page.getContentResolver()).getInsertStatements();
		ContentValues row = inserts.get(0).getContentValues();
		assertEquals(god.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
		assertEquals("Are You A God?", row.getAsString(MediaStore.MediaColumns.TITLE));
		assertEquals("audio/mp3", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
		for (String flag : new String[] {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION,
				MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_MUSIC}) {
			assertTrue(flag, row.getAsBoolean(flag));
		}
		assertEquals("\"Are You A God?\" Sound set as ringtone, notification, and alarm.", ShadowToast.getTextOfLatestToast());
		Uri set = RingtoneManager.getActualDefaultRingtoneUri(page, RingtoneManager.TYPE_RINGTONE);
		// The ringtone uri is the insert's table uri followed by the new row's id.
		assertTrue(set.toString().startsWith(inserts.get(0).getUri() + "/"));
		assertEquals(set, RingtoneManager.getActualDefaultRingtoneUri(page, RingtoneManager.TYPE_NOTIFICATION));
		assertEquals(set, RingtoneManager.getActualDefaultRingtoneUri(page, RingtoneManager.TYPE_ALARM));

		// Item 1 shares: "Say Yes!" is written as "Say Yes .mp3", and the send intent streams that
		// file.
		longPress(page, R.id.say_yes, "Say Yes!").clickOnItem(1);
		Intent chooser = App.nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Uri.parse("file://" + new File(folder, "Say Yes .mp3")), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("Ghost Soundboard", share.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(SoundActivity.MarketUrl));

		// Deleting the file first shows item 2 writes it itself rather than finding the copy item
		// 0 left.
		god.delete();
		longPress(page, R.id.are_you_a_god, "Are You A God?").clickOnItem(2);
		assertEquals("Saved to " + god, ShadowToast.getTextOfLatestToast());
		assertArrayEquals(clip, Files.readAllBytes(god.toPath()));
	}

	@Test
	public void savingIntoAnUnwritableFolderShowsAnErrorEachTime() throws Exception {
		MainActivity main = App.start();
		Activity page = App.tab(main, "Sounds1");
		// A plain file named samplestudio, where the folder should be, makes every write below
		// fail.
		new File(Environment.getExternalStorageDirectory(), "samplestudio").createNewFile();
		longPress(page, R.id.dah, "Dah").clickOnItem(2);
		longPress(page, R.id.dah, "Dah").clickOnItem(1);
		longPress(page, R.id.dah, "Dah").clickOnItem(0);
		// Save, share and ringtone each show their own error toast, and none of them goes on to
		// start an intent or insert a row.
		assertEquals(3, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error saving file to SD Card "));
		assertNull(App.nextStarted());
		assertTrue(shadowOf(page.getContentResolver()).getInsertStatements().isEmpty());
	}

	@Test
	public void favoritesStopAtTheFreeCapOfFourAndOfferTheKey() {
		MainActivity main = App.start();
		Activity page = App.tab(main, "Sounds4");
		// The first four adds succeed; the stored string holds raw id and label per favorite, "#"
		// between entries, in add order.
		int[] ids = {R.id.stairs, R.id.biblical, R.id.the_dog, R.id.magic_word};
		String[] labels = {"Stairs", "Biblical", "The Dog", "Magic Word"};
		for (int i = 0; i < 4; i++) {
			longPress(page, ids[i], labels[i]).clickOnItem(3);
			assertEquals("'" + labels[i] + "' is now a favorite", ShadowToast.getTextOfLatestToast());
		}
		assertEquals(R.raw.stairs + ",Stairs#" + R.raw.biblical + ",Biblical#" + R.raw.the_dog + ",The Dog#"
				+ R.raw.magic_word + ",Magic Word", storedFavorites());

		// A fifth add is refused: a dialog offers the key, and No Dana is not stored.
		longPress(page, R.id.no_dana, "No Dana").clickOnItem(3);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Thanks", offer.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		assertFalse(storedFavorites().contains("No Dana"));
		assertEquals("Download Now", offer.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The market intent only appears after the main looper runs.
		App.idle();
		assertEquals(Uri.parse(MARKET_KEY), App.nextStarted().getData());
	}

	/**
	 * Reads the preferences file and key the favorites are stored under; "" when nothing is
	 * stored.
	 */
	static String storedFavorites() {
		return App.app().getSharedPreferences("melteren_favs_file", 0).getString("melteren_favs", "");
	}

	@Test
	public void removeAdsButtonIsGreenAndOpensTheKeyInTheMarket() {
		MainActivity main = App.start();
		Button removeAds = App.button(App.tab(main, "Sounds5"), R.id.buy_key_button);
		assertEquals("Remove Ads", removeAds.getText().toString());
		assertEquals(0xff4DD848, removeAds.getCurrentTextColor());
		// Without the key every page shows its ad.
		for (int i = 0; i < 5; i++) {
			assertTrue(App.shown(App.tab(main, PAGES[i]).findViewById(ADS[i])));
		}
		removeAds.performClick();
		assertEquals(Uri.parse(MARKET_KEY), App.nextStarted().getData());
	}

	@Test
	public void theKeyHidesEveryAdAndRemoveAdsAndRaisesTheCapToOneHundred() {
		// The key is installed before App.start resets the static flag, so starting MainActivity
		// finds the key and sets the flag to true.
		App.installKey();
		StringBuilder ninetyNine = new StringBuilder();
		// 99 stored favorites leave room for exactly one more under a cap of 100.
		for (int i = 0; i < 99; i++) {
			ninetyNine.append(i == 0 ? "" : "#").append(R.raw.chore).append(",Chore");
		}
		App.app().getSharedPreferences("melteren_favs_file", 0).edit().putString("melteren_favs", ninetyNine.toString()).commit();
		MainActivity main = App.start();
		assertTrue(TabActivityWithMenu.ProKeyInstalledOnSystem);
		for (int i = 0; i < 5; i++) {
			assertEquals(View.GONE, App.tab(main, PAGES[i]).findViewById(ADS[i]).getVisibility());
		}
		assertEquals(View.GONE, App.tab(main, "Favorites").findViewById(1583454).getVisibility());
		Activity page = App.tab(main, "Sounds5");
		assertEquals(View.GONE, page.findViewById(R.id.buy_key_button).getVisibility());

		// Church is the hundredth favorite and is accepted; Toast would be the 101st and is
		// refused with the key dialog, so 100 entries stay stored.
		longPress(page, R.id.church, "Church").clickOnItem(3);
		assertEquals("'Church' is now a favorite", ShadowToast.getTextOfLatestToast());
		longPress(page, R.id.toast, "Toast").clickOnItem(3);
		assertEquals("To add unlimited favorites",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().substring(0, 26));
		assertEquals(100, storedFavorites().split("#").length);
	}
}
