/*
 * Sets up the app's top-level screen, a tab host holding five sound board tabs and one favorites
 * tab. Each tab's content is an Intent that starts its own activity (Sounds1 to Sounds5, then
 * FavoritesActivity), so each board runs as a separate activity inside the host. The tabs appear
 * in the order they are added.
 */
package com.melteren.ghost1;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.melteren.soundboard.TabActivityWithMenu;

public class MainActivity extends TabActivityWithMenu {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before getTabHost is called, so the host returned is the one declared
        // in R.layout.main.
        setContentView(R.layout.main);
        SetUpCustomTitleBar();

        TabHost tabHost = getTabHost();
        
        // Tab for sounds1
        Intent sounds1Intent = new Intent().setClass(this, Sounds1.class);
        TabSpec sounds1Spec = tabHost.newTabSpec("Sounds1")
        .setContent(sounds1Intent);
        // The sound tabs get an empty label and only the app icon, so on screen they differ only
        // by position.
        sounds1Spec.setIndicator("", getResources().getDrawable(R.drawable.app_icon));
        tabHost.addTab(sounds1Spec);
        
        // Tab for sounds2
        Intent sounds2Intent = new Intent().setClass(this, Sounds2.class);
        TabSpec sounds2Spec = tabHost.newTabSpec("Sounds2")
        .setContent(sounds2Intent);
        sounds2Spec.setIndicator("", getResources().getDrawable(R.drawable.app_icon));
        tabHost.addTab(sounds2Spec);
        
        // Tab for sounds3
        Intent sounds3Intent = new Intent().setClass(this, Sounds3.class);
        TabSpec sounds3Spec = tabHost.newTabSpec("Sounds3")
        .setContent(sounds3Intent);
        sounds3Spec.setIndicator("", getResources().getDrawable(R.drawable.app_icon));
        tabHost.addTab(sounds3Spec);
        
        // Tab for sounds4
        Intent sounds4Intent = new Intent().setClass(this, Sounds4.class);
        TabSpec sounds4Spec = tabHost.newTabSpec("Sounds4")
        .setContent(sounds4Intent);
        sounds4Spec.setIndicator("", getResources().getDrawable(R.drawable.app_icon));
        tabHost.addTab(sounds4Spec);
        
        // Tab for sounds5
        Intent sounds5Intent = new Intent().setClass(this, Sounds5.class);
        TabSpec sounds5Spec = tabHost.newTabSpec("Sounds5")
        .setContent(sounds5Intent);
        sounds5Spec.setIndicator("", getResources().getDrawable(R.drawable.app_icon));
        tabHost.addTab(sounds5Spec);

        // Tab for favorites
        Intent favoritesIntent = new Intent().setClass(this, FavoritesActivity.class);
        // Tags must stay distinct, because the tab host identifies each tab by its tag string.
        TabSpec favoritesSpec = tabHost.newTabSpec("Favorites")
                          .setContent(favoritesIntent);
        // Unlike the sound tabs, the favorites tab shows a text label next to the star icon.
        favoritesSpec.setIndicator("Favs", getResources().getDrawable(R.drawable.star_sm));
        tabHost.addTab(favoritesSpec);
        
        
    }
}
