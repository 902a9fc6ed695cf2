/*
 * Base activity for video screens. It points the volume keys at the music stream and hides the ad
 * view when TabActivityWithMenu's static pro key flag is set. Buttons wired through SetUpButton
 * send their clicks to the subclass's onClick, which can use NavigateToUrl to open a link in
 * whatever app handles it.
 */
package com.melteren.soundboard;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public abstract class VideoActivity extends Activity implements OnClickListener
{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
	
	public void setContentView(int resourceIdLayoutActivity, int idEmbeddedAdMob) 
	{
		// The layout must be set first, because the ad view is looked up by id on the lines below.
		super.setContentView(resourceIdLayoutActivity);
		
		if(TabActivityWithMenu.ProKeyInstalledOnSystem)
		{
			Log.i("Sample Studio", "Removing admob: " + idEmbeddedAdMob);
			View admobView = findViewById(idEmbeddedAdMob);
			admobView.setVisibility(View.GONE);
		}
	}
	
	protected void SetUpButton(int viewId)
	{
		Button button = (Button) findViewById(viewId);
	        
	    button.setOnClickListener(this);
	}
	
	protected void NavigateToUrl(String url)
	{
		Uri uri = Uri.parse(url);
		Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(myIntent);
	}
	
}
