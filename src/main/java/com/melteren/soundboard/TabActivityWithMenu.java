/*
 * Base tab activity for the boards. It checks whether the ad key package is installed and stores
 * the answer in a static flag that SoundActivity and VideoActivity read to hide ads. It also fills
 * a custom title bar whose text and icon open the board list, and it serves the options menu.
 * Order matters: onCreate requests the custom title before any content is set, and a subclass must
 * call SetUpCustomTitleBar after its layout is in place. That call installs the title layout and
 * also runs the key check.
 */
package com.melteren.soundboard;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public abstract class TabActivityWithMenu extends TabActivity implements OnClickListener 
{
	
	/**
	 * Static, so one value holds for the whole process. It starts false and only RemoveAds changes
	 * it, so code that reads it earlier treats the user as not having the key.
	 */
	public static boolean ProKeyInstalledOnSystem = false;
	public static final String AdKeyPackage = "com.melteren.adkey";
	
	private static final int MaximumFavoritesProUser = 100;
	private static final int MaximumFavoritesFreeUser = 4;

	public static int GetMaximumNumberOfFavoritesAllowed()
	{
		// For example, 100 favorites with the key installed and 4 without.
		return ProKeyInstalledOnSystem ? MaximumFavoritesProUser : MaximumFavoritesFreeUser;
	}
	
	private static final String FacebookFanPageUrl =  "http://m.facebook.com/pages/Sample-Studio/000000000000000";
	private static final String TwitterFanPageUrl = "http://mobile.twitter.com/samplestudioapp";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    Log.i("SampleStudio", "Setting Volume Controls");
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    
	    // Request Custom Android Title Bar       
    	this.customTitleSupported = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    	
	}
	
	protected void SetUpCustomTitleBar()
	{
		try
		{
			// The right-hand text is the fixed word "switch"; SetTextToCustomTitleBar would cut
			// any text longer than 20 characters.
			SetTextToCustomTitleBar(getText(R.string.app_name).toString(),"switch");
		}
		catch(Exception ex)
		{
			Log.e("SampleStudio", ex.toString());
			Toast errorToast = Toast.makeText(getApplicationContext(), "Failed to set custom title bar. Please report: ", Toast.LENGTH_LONG);
			errorToast.show();
		}
		
		// Runs even when setting the title failed, so the key check does not depend on the title
		// bar.
		RemoveAds();
	}
	
	/*
	 * Checking for ad key without importing the ad key source as an 
	 * dependency.
	 */
	private void RemoveAds()
	{
		boolean keyPackageFound = false;
		
		try
		{
			// getPackageInfo throws when the package is not installed, which sends control to the
			// catch block; flags 0 request no extra detail.
			getPackageManager().getPackageInfo(AdKeyPackage, 0);
			// If code path got here without exception, the key package
			// exists on the device.
			keyPackageFound = true;
		}
		catch(Exception ex)
		{
			// Exception means no ad key exists on device.
			Log.i("Sample Studio", "Sample Studio Ad Key not found. Keeping ads");
			// Returning here leaves the flag at whatever value it already had.
			return;
		}
		
		// Reaching this line means the lookup succeeded, so keyPackageFound is always true here
		// and the flag ends up true.
		ProKeyInstalledOnSystem = false;
		if(keyPackageFound)
		{
			ProKeyInstalledOnSystem = true;
		}
	}
	
	private void SetTextToCustomTitleBar(String appname,String plugname)
	{
		// Longer text keeps only its first 20 characters; a 25-character name, for example, keeps
		// characters 0 to 19.
		if(plugname.length() > 20) { plugname = plugname.substring(0,20); }
		
		// False when the window refused the feature in onCreate; the standard title then stays and
		// no click handlers are attached.
		if(this.customTitleSupported)
		{
			Drawable androidIcon = getResources().getDrawable(R.drawable.greenball_24);
						
			// Installs the custom title layout first, because the findViewById lookups below only
			// succeed after it.
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.custom_title_bar);
			TextView titleTvLeft = (TextView) findViewById(R.id.titleTvLeft);
			TextView titleTvRight = (TextView) findViewById(R.id.titleTvRight);
			titleTvLeft.setText(appname);
			titleTvRight.setText(plugname);			
			titleTvRight.setOnClickListener(this);
			
			ImageView imageView = (ImageView) findViewById(R.id.title_image);
			imageView.setImageDrawable(androidIcon);
			imageView.setOnClickListener(this);
			
		}
	}
	
	/**
	 * Clicks on the title's right-hand text and on its icon both land here and open
	 * ApplicationListActivity.
	 */
	public void onClick(View v)
	{
        Intent appListIntent = new Intent(this, ApplicationListActivity.class);
        startActivity(appListIntent);
	}

	boolean customTitleSupported;

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    HandleMenu(item);
	    // Always reports the item as handled, even for ids that HandleMenu does not match.
	    return true;
	}
	
	public void HandleMenu(MenuItem item)
	{
		switch (item.getItemId()) 
	    {
	        case R.id.menu_share_app:

	        	ShareApp();
	            return;
	            
	        case R.id.menu_facebook:
	        	FollowOnFacebook();
	            return;
	            
	        case R.id.menu_twitter:
	        	FollowOnTwitter();
	            return;
	            
	        case R.id.menu_switch_boards:
	        	Intent appSwitchIntent = new Intent(this, ApplicationListActivity.class);
				startActivity(appSwitchIntent);
				
	            return;
	            
	        case R.id.menu_find_more_app:
	        	Intent gimmeSomeMoreApps = ApplicationListAdapter.GetShowMarketAppsIntent();
	    		startActivity(gimmeSomeMoreApps);
	            return;
	            
	        case R.id.menu_quit:
	            QuitApp();
	            return;
	    }
	}
	
	private void QuitApp() {
		// finish closes only this activity; any activities below it on the back stack remain.
		finish();		
	}

	private void FollowOnFacebook() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri data = Uri.parse(FacebookFanPageUrl);
		intent.setData(data);
		startActivity(intent);		
	}

	private void FollowOnTwitter() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri data = Uri.parse(TwitterFanPageUrl);
		intent.setData(data);
		startActivity(intent);
	}

	private void ShareApp() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		
		CharSequence appname = getApplicationContext().getText(R.string.app_name);
		share.putExtra(Intent.EXTRA_SUBJECT, appname);
		// Reuses the store search URL from SoundActivity, so both share texts point to the same
		// listing.
		share.putExtra(Intent.EXTRA_TEXT, "I've been enjoying " + appname + " and thought you would, too!  " + SoundActivity.MarketUrl);
		startActivity(Intent.createChooser(share, "Share This App"));
	}
	
}
