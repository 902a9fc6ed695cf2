/*
 * Persists the favorites list as a single string in a private SharedPreferences file and keeps
 * m_favoriteDataSetList, shared with subclasses, in step with it. Each change is applied to the
 * in-memory list first and then written back by StoreCurrentFavorites. SetStoredFavoritesInMemory
 * replaces the in-memory list with whatever was last saved. Adding is capped by a maximum from
 * TabActivityWithMenu; at the cap a dialog offers an upgrade instead.
 */
package com.melteren.soundboard.favorites;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.melteren.soundboard.SoundActivity;
import com.melteren.soundboard.TabActivityWithMenu;

public abstract class SoundFavoriteSetterActivity extends SoundActivity {
	
	private static final String Tag = "AbsFavoritesActivity";
	private static final String FavoritesSettingKey = "melteren_favs";
	private static final String FavoritesFile = "melteren_favs_file";
	
	protected FavoriteDataSetList m_favoriteDataSetList = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// A failure here is logged rather than stopping the resume, and m_favoriteDataSetList
			// then keeps its previous value.
			SetStoredFavoritesInMemory ();			
		}
		catch (Exception ex) {
			Log.e(Tag, "Failed to set stored Favorites in Memory" + ex);
		}		
	}

	
	@Override
	public void AddFavorite (int soundId, String buttonText)
	{
		// The cap is checked before adding: with a maximum of 5 and 5 stored, the dialog shows and
		// nothing is added or saved.
		if (m_favoriteDataSetList.Count() >= 
				TabActivityWithMenu.GetMaximumNumberOfFavoritesAllowed()) {
			
			DisplayDialog();
		}
		else
		{
			m_favoriteDataSetList.AddFavorite(soundId, buttonText);
			StoreCurrentFavorites ();
			ShowToast( new StringBuilder().append('\'')
										  .append(buttonText)
										  .append("' is now a favorite")
										  .toString());
		}
		
		return;
	}
	
	public void RemoveFavorite (int soundId) {
		
		m_favoriteDataSetList.RemoveFavorite(soundId);
		StoreCurrentFavorites ();
	}
	
	public void ClearAll () {
		m_favoriteDataSetList.ClearAll ();
		StoreCurrentFavorites ();
		// Reloading after the empty string is stored yields a fresh empty list, since
		// ReadStoredFavorites treats length 0 as no favorites.
		SetStoredFavoritesInMemory ();
	}
	
	protected void SetStoredFavoritesInMemory ()
	{
		 SharedPreferences settings = getSharedPreferences(FavoritesFile, MODE_PRIVATE);
		 // Defaults to an empty string when nothing has been saved yet.
		 String favorites = settings.getString (FavoritesSettingKey, "");
		 
		 ReadStoredFavorites (favorites);
	}
	
	private void ReadStoredFavorites (String serializedFavorites) {
		
		Log.i (Tag, "Trying to deserialize : " + serializedFavorites);
		
		// An empty string would otherwise split into one empty part, which fails to parse and gets
		// logged.
		if (serializedFavorites.length () > 0) {
			
			m_favoriteDataSetList = new FavoriteDataSetList(serializedFavorites);
		}
		else
		{
			m_favoriteDataSetList = new FavoriteDataSetList();
		}
	}
	
	private void StoreCurrentFavorites () {
				
	    String favoritesString = m_favoriteDataSetList.toString();
		
		// Save the string value in the preferences
	    SharedPreferences settings = getSharedPreferences(FavoritesFile, MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString(FavoritesSettingKey, favoritesString);
	    // commit writes synchronously, so the saved string is already in place for any reload that
	    // follows, such as the one in ClearAll.
	    editor.commit();
	}
	
	private void DisplayDialog() {
		
		new AlertDialog.Builder(this)
		.setMessage("To add unlimited favorites, please download the Acme Pro Key from the market. This helps support development and makes more great apps and updates possible!")
		.setPositiveButton("Download Now", new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int id) {
		    	GoToMarketForProKeyDownload(); 
		    	return;
		    }
		})
		.setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int id) {
		    	return;
		    }
		})
		.show();
	}
	
	protected void ShowToast (String message) {
		Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);    	    	
		toast.show ();
	}
}
