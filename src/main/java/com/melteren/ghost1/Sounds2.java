/*
 * Sets up the second sound board page in the same way as the other pages. onCreate sets the page
 * layout with ad view id ad2 and registers fourteen buttons, and GetRawAudio turns a button's view
 * id into its raw audio resource id. Each registered id has its own case, so a new button needs
 * both a SetUpButton call and a matching case.
 */
package com.melteren.ghost1;

import android.os.Bundle;

import com.melteren.soundboard.favorites.SoundFavoriteSetterActivity;

public class Sounds2 extends SoundFavoriteSetterActivity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sounds2_layout, R.id.ad2);
        
		SetUpButton(R.id.the_kids_love);
        SetUpButton(R.id.private_sector);
        SetUpButton(R.id.never_regret);
        SetUpButton(R.id.born_there);
        SetUpButton(R.id.pole_still_work);
        SetUpButton(R.id.ready_to_believe);
        SetUpButton(R.id.zuul);
        SetUpButton(R.id.found_the_car);
        SetUpButton(R.id.print_is_dead);
        SetUpButton(R.id.fungus);
        SetUpButton(R.id.check_her_out);
        SetUpButton(R.id.thats_right_boys);
        SetUpButton(R.id.hello_gb);
        SetUpButton(R.id.we_got_one);
    }
    
	@Override
	protected int GetRawAudio(int viewId) {
		// retval is assigned on every branch, default included, so it can be declared without a
		// value.
		int retval;
		switch (viewId)
		{
			// These case labels compile only because the R.id fields are static final int
			// constants.
			case R.id.the_kids_love:
				retval = R.raw.the_kids_love;
				break;
			case R.id.private_sector:
				retval = R.raw.private_sector;
				break;
			case R.id.never_regret:
				retval = R.raw.never_regret;
				break;
			case R.id.born_there:
				retval = R.raw.born_there;
				break;
			case R.id.pole_still_work:
				retval = R.raw.pole_still_work;
				break;
			case R.id.ready_to_believe:
				retval = R.raw.ready_to_believe;
				break;
			case R.id.zuul:
				// The view id zuul maps to the raw resource zuhl; the two names differ, so
				// renaming either one must keep this pairing.
				retval = R.raw.zuhl;
				break;
			case R.id.found_the_car:
				retval = R.raw.found_the_car;
				break;
			case R.id.print_is_dead:
				retval = R.raw.print_is_dead;
				break;
			case R.id.fungus:
				retval = R.raw.fungus;
				break;
			case R.id.check_her_out:
				retval = R.raw.check_her_out;
				break;
			case R.id.thats_right_boys:
				retval = R.raw.thats_right_boys;
				break;
			case R.id.hello_gb:
				retval = R.raw.hello_gb;
				break;
			case R.id.we_got_one:
				retval = R.raw.we_got_one;
				break;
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
