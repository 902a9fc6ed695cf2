/*
 * Fills the first sound board page. onCreate sets the page layout together with its ad view id ad1
 * and registers fourteen buttons through SetUpButton, and GetRawAudio maps a button's view id to
 * the raw audio resource for it. The ids registered in onCreate and the cases in GetRawAudio must
 * be kept in step when buttons are added or removed.
 */
package com.melteren.ghost1;

import android.os.Bundle;

import com.melteren.soundboard.favorites.SoundFavoriteSetterActivity;

public class Sounds1 extends SoundFavoriteSetterActivity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sounds1_layout, R.id.ad1);
        SetUpButton(R.id.the_effect);
        SetUpButton(R.id.this_is_it);
        SetUpButton(R.id.right_in_the_mid);
        SetUpButton(R.id.the_needle);
        SetUpButton(R.id.eight_oclock);
        SetUpButton(R.id.sponge_migration);
        SetUpButton(R.id.menstruating);
        SetUpButton(R.id.a_scientist);
        SetUpButton(R.id.smell_something);
        SetUpButton(R.id.dah);
        SetUpButton(R.id.stop_that);
        SetUpButton(R.id.i_am_peter);
        SetUpButton(R.id.get_her);
        SetUpButton(R.id.ionization);
    }
    
	@Override
	protected int GetRawAudio(int viewId) {
		// Starting from R.raw.dah covers the dah button, which has no case of its own, along with
		// any id not listed below; R.id.dah falls through to default and returns R.raw.dah.
		int retval = R.raw.dah;
		switch (viewId)
		{
			case R.id.the_effect:
				retval = R.raw.the_effect;
				break;
			case R.id.this_is_it:
				retval = R.raw.this_is_it;
				break;
			case R.id.right_in_the_mid:
				retval = R.raw.right_in_the_mid;
				break;
			case R.id.the_needle:
				retval = R.raw.the_needle;
				break;
			case R.id.eight_oclock:
				retval = R.raw.eight_oclock;
				break;
			case R.id.sponge_migration:
				retval = R.raw.sponge_migration;
				break;
			case R.id.menstruating:
				retval = R.raw.menstruating;
				break;
			case R.id.a_scientist:
				// The raw resource is named a_scientis, without the final t, while the view id is
				// a_scientist.
				retval = R.raw.a_scientis;
				break;
			case R.id.smell_something:
				retval = R.raw.smell_something;
				break;
			case R.id.stop_that:
				retval = R.raw.stop_that;
				break;
			case R.id.i_am_peter:
				retval = R.raw.i_am_peter;
				break;
			case R.id.get_her:
				retval = R.raw.get_her;
				break;
			case R.id.ionization:
				retval = R.raw.ionization;
				break;
			default:
				break;
		}
		return retval;	
	}

	@Override
	protected int GetAppIcon() {
		return R.drawable.app_icon;
	} 
    
}
