/*
 * Provides the fourth sound board page. onCreate loads the page layout with ad view id ad4 and
 * wires fourteen buttons through SetUpButton, while GetRawAudio resolves a view id to the raw
 * audio resource id of the same name. super.onCreate runs before setContentView, so the base
 * activity is initialised before the layout and buttons are set.
 */
package com.melteren.ghost1;

import android.os.Bundle;

import com.melteren.soundboard.favorites.SoundFavoriteSetterActivity;

public class Sounds4 extends SoundFavoriteSetterActivity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sounds4_layout, R.id.ad4);
        SetUpButton(R.id.we_came_we_saw);
        SetUpButton(R.id.do_you_believe);
        SetUpButton(R.id.light_is_green);
        SetUpButton(R.id.magic_word);
        SetUpButton(R.id.big_twinkie);
        SetUpButton(R.id.about_twinkie);
        SetUpButton(R.id.the_dog);
		SetUpButton(R.id.no_dana);
        SetUpButton(R.id.the_covers);
        SetUpButton(R.id.turn_white);
        SetUpButton(R.id.biblical);
        SetUpButton(R.id.red_lights);
        SetUpButton(R.id.stairs);
        SetUpButton(R.id.go_get_her);               
    }
    
	@Override
	protected int GetRawAudio(int viewId) {
		
		int retval;
		
		// Each of the fourteen ids registered in onCreate has its own case, so default only
		// handles ids from outside this page.
		switch (viewId)
		{
		case R.id.we_came_we_saw:
			retval = R.raw.we_came_we_saw;
			break;
		case R.id.do_you_believe:
			retval = R.raw.do_you_believe;
			break;
		case R.id.light_is_green:
			retval = R.raw.light_is_green;
			break;
		case R.id.magic_word:
			retval = R.raw.magic_word;
			break;
		case R.id.big_twinkie:
			retval = R.raw.big_twinkie;
			break;
		case R.id.about_twinkie:
			retval = R.raw.about_twinkie;
			break;
		case R.id.the_dog:
			retval = R.raw.the_dog;
			break;
		case R.id.no_dana:
			retval = R.raw.no_dana;
			break;
		case R.id.the_covers:
			retval = R.raw.the_covers;
			break;
		case R.id.turn_white:
			retval = R.raw.turn_white;
			break;
		case R.id.biblical:
			retval = R.raw.biblical;
			break;
		case R.id.red_lights:
			retval = R.raw.red_lights;
			break;
		case R.id.stairs:
			retval = R.raw.stairs;
			break;
		case R.id.go_get_her:
			retval = R.raw.go_get_her;
			break;
		// The fallback is R.raw.dah, a clip from the first page, so an unmatched id still yields
		// an existing resource id rather than zero.
		default: 
			retval = R.raw.dah;
			break;
		
		}
		return retval;
	}

	@Override
	protected int GetAppIcon() {
		return R.drawable.app_icon;
	} 
    
}
