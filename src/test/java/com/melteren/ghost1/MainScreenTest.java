package com.melteren.ghost1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void opensWithTitleBarAndSixTabsEachOpeningItsPage() {
		MainActivity main = App.start();

		assertEquals("Ghost Soundboard", ((TextView) main.findViewById(R.id.titleTvLeft)).getText().toString());
		assertEquals("switch", ((TextView) main.findViewById(R.id.titleTvRight)).getText().toString());
		ImageView icon = (ImageView) main.findViewById(R.id.title_image);
		assertEquals(R.drawable.greenball_24, shadowOf(icon.getDrawable()).getCreatedFromResId());

		TabWidget tabs = main.getTabHost().getTabWidget();
		assertEquals(6, tabs.getTabCount());
		String[] tags = {"Sounds1", "Sounds2", "Sounds3", "Sounds4", "Sounds5", "Favorites"};
		Class<?>[] pages = {Sounds1.class, Sounds2.class, Sounds3.class, Sounds4.class, Sounds5.class,
				FavoritesActivity.class};
		int[] buttons = {R.id.the_effect, R.id.the_kids_love, R.id.cosmonaut, R.id.we_came_we_saw,
				R.id.parallel_dimension};
		for (int i = 0; i < 6; i++) {
			TextView label = (TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title);
			ImageView tabIcon = (ImageView) tabs.getChildTabViewAt(i).findViewById(android.R.id.icon);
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
}
