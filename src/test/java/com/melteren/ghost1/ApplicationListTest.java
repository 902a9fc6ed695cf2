/*
 * Checks the board switcher end to end: packages are registered with Robolectric's package
 * manager, MainActivity's title text fires the intent that opens the list, and the list is built
 * from that same intent. The test then reads every row the adapter makes, checking its label and
 * icon, and clicks rows to see which activity or market search each one starts.
 */
package com.melteren.ghost1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.melteren.soundboard.ApplicationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationListTest {

	/**
	 * Fills both PackageInfo and its ApplicationInfo, because the label is read through the
	 * application info while the version sits on the package; versionName may be null.
	 */
	private static void install(String packageName, String label, String versionName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.versionName = versionName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(App.app().getPackageManager()).installPackage(info);
	}

	@Test
	public void listsInstalledBoardsInTheFixedOrderThenMoreAppsAndStartsThem() {
		install("com.melteren.futurama", "Futurama", "2.0");
		install("com.melteren.arnold", "Arnold", "1.1");
		// Neither this package nor the next one appears among the expected rows, so the list
		// leaves them out.
		install("com.melteren.wilford", "Wilford", null);
		install("com.example.other", "Other", "1.0");
		MainActivity main = App.start();
		main.findViewById(R.id.titleTvRight).performClick();
		Intent opened = App.nextStarted();
		// Building from the intent MainActivity actually started passes along anything it put in
		// it.
		ApplicationListActivity list = Robolectric.buildActivity(ApplicationListActivity.class, opened).setup().get();

		ListAdapter adapter = list.getListAdapter();
		// Arnold comes before the app itself and Futurama although Futurama was installed first,
		// so the order comes from the list and not from install order; the last row links to more
		// boards.
		String[] names = {"Arnold", "Ghost Soundboard", "Futurama", "Get More Soundboards!"};
		assertEquals(names.length, adapter.getCount());
		View[] rows = new View[names.length];
		for (int i = 0; i < names.length; i++) {
			rows[i] = adapter.getView(i, null, list.getListView());
			assertEquals(names[i], ((TextView) rows[i].findViewById(R.id.application_name)).getText().toString());
			ImageView icon = (ImageView) rows[i].findViewById(R.id.application_image);
			// Only the three board rows get an icon; index 3, the more-apps row, has none.
			if (i < 3) {
				assertNotNull(icon.getDrawable());
			} else {
				assertNull(icon.getDrawable());
			}
		}

		// A board row starts that package's MainActivity by explicit component, and the more-apps
		// row opens a market search instead.
		rows[2].performClick();
		assertEquals(new ComponentName("com.melteren.futurama", "com.melteren.futurama.MainActivity"),
				App.nextStarted().getComponent());
		rows[3].performClick();
		assertEquals(Uri.parse("market://search?q=example+developer"), App.nextStarted().getData());
	}
}
