/*
 * Holds the fifth sound board page. onCreate loads its layout with ad view id ad5, passes the buy
 * key button to SetButtonForPaymentMarketLink, and registers thirteen sound buttons with
 * SetUpButton. GetRawAudio maps each of those thirteen ids to the raw audio resource of the same
 * name.
 */
package com.melteren.ghost1;

import android.os.Bundle;

import com.melteren.soundboard.favorites.SoundFavoriteSetterActivity;

public class Sounds5 extends SoundFavoriteSetterActivity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sounds5_layout, R.id.ad5);
        
        // The buy key button is wired separately and has no case in GetRawAudio; only the thirteen
        // sound buttons are looked up there.
        SetButtonForPaymentMarketLink(R.id.buy_key_button);
        SetUpButton(R.id.parallel_dimension);
        SetUpButton(R.id.are_you_a_god);
        SetUpButton(R.id.say_yes);
		SetUpButton(R.id.toast);
		SetUpButton(R.id.downtown);
		SetUpButton(R.id.flat_top);
		SetUpButton(R.id.the_tools);	
		SetUpButton(R.id.miller_time);	
		SetUpButton(R.id.what_did_you_do);
		SetUpButton(R.id.church);
		SetUpButton(R.id.excuse_me);
		SetUpButton(R.id.brain_tissue);
		SetUpButton(R.id.love_this_town);
    }
    
	@Override
	protected int GetRawAudio(int viewId) {
		
		int retval;
		
		switch (viewId)
		{
		case R.id.parallel_dimension:
			retval = R.raw.parallel_dimension;
			break;
		case R.id.are_you_a_god:
			retval = R.raw.are_you_a_god;
			break;
		case R.id.say_yes:
			retval = R.raw.say_yes;
			break;
		case R.id.toast:
			retval = R.raw.toast;
			break;
		case R.id.downtown:
			retval = R.raw.downtown;
			break;
		case R.id.flat_top:
			retval = R.raw.flat_top;
			break;
		case R.id.the_tools:
			retval = R.raw.the_tools;
			break;
		case R.id.miller_time:
			retval = R.raw.miller_time;
			break;
	 	case R.id.what_did_you_do:
	 		retval = R.raw.what_did_you_do;
	 		break;
	 	case R.id.church:
	 		retval = R.raw.church;
	 		break;
	 	case R.id.excuse_me:
	 		retval = R.raw.excuse_me;
	 		break;
	 	case R.id.brain_tissue:
	 		retval = R.raw.brain_tissue;
	 		break;
	 	case R.id.love_this_town:
	 		retval = R.raw.love_this_town;
	 		break;
		// An unmatched id, buy_key_button included, returns R.raw.dah.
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
