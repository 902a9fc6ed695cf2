/*
 * Shows the stored favorites as bold buttons, two per row, in the inner linear layout, and
 * rebuilds them on every resume and after a removal or clear from the long-click menu. Each
 * button's id is its index in the favorites list and its tag is the sound id, which GetRawAudio
 * reads back. The ad view given to StoreAdView is appended below the buttons on each rebuild and
 * then passed to SetViewInvisibleIfProKey.
 */
package com.melteren.soundboard.favorites;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melteren.soundboard.R;
import com.melteren.soundboard.SoundActivity;

import java.util.List;

public abstract class FavoritesListAcitity extends SoundFavoriteSetterActivity {

	View m_adView = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favorites_list_layout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list must be loaded before GenerateDynamicLayout reads m_favoriteDataSetList.
		SetStoredFavoritesInMemory ();
		GenerateDynamicLayout();		
	}	

	@Override
	protected int GetRawAudio (int buttonId) {
		
		View v = findViewById (buttonId);
		Object audioId = v.getTag ();
		
		return (Integer)audioId;
	}
	
	
	protected void StoreAdView (View adView)
	{
		// StoreAdView has to run before the first rebuild, because AppendAdViewAndSetVisibility
		// adds m_adView to the layout on every call.
		m_adView = adView;
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT); 
		
		m_adView.setLayoutParams(params); 
		
		
	}
	
	private void AppendAdViewAndSetVisibility () {
		
		LinearLayout innerLinearLayout = 
			(LinearLayout)findViewById (R.id.inner_linear_layout);
		
		innerLinearLayout.addView (m_adView);
		SetViewInvisibleIfProKey(m_adView.getId());
	}
	
	private void GenerateDynamicLayout () {
		
		List<FavoriteDataSet> favoriteList = m_favoriteDataSetList.GetList();
		
		int numItems = favoriteList.size(); 
		if (0 == numItems) {
			ShowToast("Long-Click messages to add favorites");
		}
		
		LinearLayout innerLinearLayout = 
				(LinearLayout)findViewById (R.id.inner_linear_layout);
		
		// Clearing first also detaches the ad view added by the previous rebuild, which Android
		// requires before that view can be added as a child again.
		innerLinearLayout.removeAllViews();
		
		// Two favorite buttons per row
		for (int i = 0; i < numItems;i+=2) {
			
			LinearLayout innerHorizontalLayout = new LinearLayout(getApplicationContext());
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 
					ViewGroup.LayoutParams.WRAP_CONTENT); 
					
			innerHorizontalLayout.setLayoutParams(params); 
			
			Button leftOne = CreateDynamicButton(favoriteList.get(i), i);
			innerHorizontalLayout.addView(leftOne);
			
			Button rightOne = null;
			
			// True only when another entry follows i: with 5 favorites the rows hold 0 and 1, then
			// 2 and 3, then 4 alone.
			if ((i + 1) <= (numItems -1)) {					
				rightOne = CreateDynamicButton(favoriteList.get(i + 1), i + 1);
				innerHorizontalLayout.addView(rightOne);
			}
			
			innerLinearLayout.addView(innerHorizontalLayout);
			
			SetUpButton (leftOne.getId());
			if (null != rightOne)
			{
				SetUpButton (rightOne.getId());
			}
		}
		
		AppendAdViewAndSetVisibility ();
	}
	
	private Button CreateDynamicButton(FavoriteDataSet favorite, int favoriteListIndex) {
		
		Button returnButton = new Button(getApplicationContext());
		
		returnButton.setText( favorite.ButtonText);
		// Ids restart at 0 on each rebuild; GetRawAudio finds the view by this id and maps it to a
		// sound through the tag.
		returnButton.setId( favoriteListIndex);
		returnButton.setTag (favorite.SoundId);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT,
				1.0f);
					
		returnButton.setLayoutParams(params); 
		returnButton.setTypeface (null, Typeface.BOLD);
		
		return returnButton;
	}

	@Override
	protected void ShowYesNoDialogForSetRingtone(final SoundActivity.OnLongClickListenerSetRingtone listener) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this)
	    .setItems(R.array.select_dialog_edit_favorites_items, new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	        	
	            // Positions follow the item order of select_dialog_edit_favorites_items, so
	            // reordering that array changes which action runs.
	            switch (which){
	            case 0: listener.SetAsRingtoneOnConfirmation(); break;
	            case 1: listener.ShareOnConfirmation (); break;
	            case 2: listener.SaveToSDCardOnly (); break;
	            case 3: 
	            		int raw_sound = listener.GetListenerRawAudio ();
	            		// Removal is by the listener's sound id, not by button position, then the
	            		// rebuild renumbers the remaining buttons.
	            		RemoveFavorite(raw_sound);
	            	    GenerateDynamicLayout();  // refresh the layout...
	            		break;
	            case 4: 
	            	ClearAll ();
	            	GenerateDynamicLayout();  // refresh the layout...
	            	break;
	            }
	        }
	    })
	    .setIcon (GetAppIcon ())
	    .setCancelable(true)
	    .setTitle(listener.m_fileName);
	    
		alertbox.show();
	}

}
