/*
 * Drives the third sound board page. onCreate sets its layout with ad view id ad3 and registers
 * fourteen buttons with SetUpButton, and GetRawAudio returns the raw audio resource for a given
 * button id. Both lists hold the same fourteen ids, and each id selects the resource of the same
 * name in R.raw.
 */
package com.melteren.ghost1;

import android.os.Bundle;

import com.melteren.soundboard.favorites.SoundFavoriteSetterActivity;

public class Sounds3 extends SoundFavoriteSetterActivity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sounds3_layout, R.id.ad3);
        SetUpButton(R.id.cosmonaut);
        SetUpButton(R.id.why_worry);
        SetUpButton(R.id.proton_stream);
        SetUpButton(R.id.what_the_hell);
        SetUpButton(R.id.come_in_ray);
        SetUpButton(R.id.he_slimed_me);
        SetUpButton(R.id.proton_turn_on);
        SetUpButton(R.id.dont_cross);
        SetUpButton(R.id.good_bad_thing);
        SetUpButton(R.id.protonic_reversal);
        SetUpButton(R.id.tex);
        SetUpButton(R.id.the_flowers);
        SetUpButton(R.id.looked_at_trap);
        SetUpButton(R.id.chore);
    }
    
	@Override
	protected int GetRawAudio(int viewId) {
		int retval;
		// The case order differs from the SetUpButton order (proton_turn_on comes before
		// proton_stream here). This does not matter, because a switch matches by value only.
		switch (viewId)
		{
			case R.id.cosmonaut:
				retval = R.raw.cosmonaut;
				break;
			case R.id.why_worry:
				retval = R.raw.why_worry;
				break;
			case R.id.proton_turn_on:
				retval = R.raw.proton_turn_on;
				break;
			case R.id.proton_stream:
				retval = R.raw.proton_stream;
				break;
			case R.id.what_the_hell:
				retval = R.raw.what_the_hell;
				break;
			case R.id.come_in_ray:
				retval = R.raw.come_in_ray;
				break;
			case R.id.he_slimed_me:
				retval = R.raw.he_slimed_me;
				break;
			case R.id.dont_cross:
				retval = R.raw.dont_cross;
				break;
			case R.id.good_bad_thing:
				retval = R.raw.good_bad_thing;
				break;
			case R.id.protonic_reversal:
				retval = R.raw.protonic_reversal;
				break;
			case R.id.tex:
				retval = R.raw.tex;
				break;
			case R.id.the_flowers:
				retval = R.raw.the_flowers;
				break;
			case R.id.looked_at_trap:
				retval = R.raw.looked_at_trap;
				break;
			case R.id.chore:
				retval = R.raw.chore;
				break;
			default:
				// Any id without a case, such as a button added to the layout but not listed
				// above, gets R.raw.dah instead of failing.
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
