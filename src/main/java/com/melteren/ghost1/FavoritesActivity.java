/*
 * Shows the favorites tab by reusing the inherited favorites list: onCreate runs the base setup,
 * builds an ad view with a fixed id and hands it to StoreAdView, and GetAppIcon supplies the app
 * icon.
 */
package com.melteren.ghost1;

import android.os.Bundle;

import com.admob.android.ads.AdView;
import com.melteren.soundboard.favorites.FavoritesListAcitity;

public class FavoritesActivity extends FavoritesListAcitity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		//Create Ad view with the specified ID
		int advId = 1583454;
		AdView myview = new AdView(this);
		myview.setId(advId);
		StoreAdView(myview);
	}

	@Override
	protected int GetAppIcon() {
		return R.drawable.app_icon;
	}

}
