package com.melteren.soundboard;

public final class R {
    public static final class array {
        public static final int select_dialog_edit_favorites_items=0x7f050001;
        public static final int select_dialog_items=0x7f050000;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int facebook_64=0x7f020001;
        public static final int greenball_24=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int star_sm=0x7f020004;
        public static final int twitter_64=0x7f020005;
    }
    public static final class id {
        public static final int RelativeLayout01=0x7f080003;
        public static final int a_scientist=0x7f08000f;
        public static final int about_twinkie=0x7f080039;
        public static final int ad1=0x7f080016;
        public static final int ad2=0x7f080002;
        public static final int ad3=0x7f080033;
        public static final int ad4=0x7f080042;
        public static final int ad5=0x7f080051;
        public static final int application_image=0x7f080000;
        public static final int application_name=0x7f080001;
        public static final int are_you_a_god=0x7f080044;
        public static final int biblical=0x7f08003e;
        public static final int big_twinkie=0x7f080038;
        public static final int born_there=0x7f08001a;
        public static final int brain_tissue=0x7f08004e;
        public static final int buy_key_button=0x7f080050;
        public static final int check_her_out=0x7f080021;
        public static final int chore=0x7f080032;
        public static final int church=0x7f08004c;
        public static final int come_in_ray=0x7f08002a;
        public static final int cosmonaut=0x7f080025;
        public static final int dah=0x7f080011;
        public static final int do_you_believe=0x7f080035;
        public static final int dont_cross=0x7f08002c;
        public static final int downtown=0x7f080047;
        public static final int eight_oclock=0x7f08000c;
        public static final int excuse_me=0x7f08004d;
        public static final int flat_top=0x7f080048;
        public static final int found_the_car=0x7f08001e;
        public static final int fungus=0x7f080020;
        public static final int get_her=0x7f080014;
        public static final int go_get_her=0x7f080041;
        public static final int good_bad_thing=0x7f08002d;
        public static final int he_slimed_me=0x7f08002b;
        public static final int hello_gb=0x7f080023;
        public static final int i_am_peter=0x7f080013;
        public static final int inner_linear_layout=0x7f080007;
        public static final int ionization=0x7f080015;
        public static final int light_is_green=0x7f080036;
        public static final int looked_at_trap=0x7f080031;
        public static final int love_this_town=0x7f08004f;
        public static final int magic_word=0x7f080037;
        public static final int menstruating=0x7f08000e;
        public static final int menu_facebook=0x7f080053;
        public static final int menu_find_more_app=0x7f080056;
        public static final int menu_quit=0x7f080057;
        public static final int menu_share_app=0x7f080052;
        public static final int menu_switch_boards=0x7f080055;
        public static final int menu_twitter=0x7f080054;
        public static final int miller_time=0x7f08004a;
        public static final int never_regret=0x7f080019;
        public static final int no_dana=0x7f08003b;
        public static final int parallel_dimension=0x7f080043;
        public static final int pole_still_work=0x7f08001b;
        public static final int print_is_dead=0x7f08001f;
        public static final int private_sector=0x7f080018;
        public static final int proton_stream=0x7f080028;
        public static final int proton_turn_on=0x7f080027;
        public static final int protonic_reversal=0x7f08002e;
        public static final int ready_to_believe=0x7f08001c;
        public static final int red_lights=0x7f08003f;
        public static final int right_in_the_mid=0x7f08000a;
        public static final int say_yes=0x7f080045;
        public static final int smell_something=0x7f080010;
        public static final int sponge_migration=0x7f08000d;
        public static final int stairs=0x7f080040;
        public static final int stop_that=0x7f080012;
        public static final int tex=0x7f08002f;
        public static final int thats_right_boys=0x7f080022;
        public static final int the_covers=0x7f08003c;
        public static final int the_dog=0x7f08003a;
        public static final int the_effect=0x7f080008;
        public static final int the_flowers=0x7f080030;
        public static final int the_kids_love=0x7f080017;
        public static final int the_needle=0x7f08000b;
        public static final int the_tools=0x7f080049;
        public static final int this_is_it=0x7f080009;
        public static final int titleTvLeft=0x7f080004;
        public static final int titleTvRight=0x7f080006;
        public static final int title_image=0x7f080005;
        public static final int toast=0x7f080046;
        public static final int turn_white=0x7f08003d;
        public static final int we_came_we_saw=0x7f080034;
        public static final int we_got_one=0x7f080024;
        public static final int what_did_you_do=0x7f08004b;
        public static final int what_the_hell=0x7f080029;
        public static final int why_worry=0x7f080026;
        public static final int zuul=0x7f08001d;
    }
    public static final class layout {
        public static final int app_row_layout=0x7f030000;
        public static final int applistlayout=0x7f030001;
        public static final int custom_title_bar=0x7f030002;
        public static final int favorites_list_layout=0x7f030003;
        public static final int main=0x7f030004;
        public static final int sounds1_layout=0x7f030005;
        public static final int sounds2_layout=0x7f030006;
        public static final int sounds3_layout=0x7f030007;
        public static final int sounds4_layout=0x7f030008;
        public static final int sounds5_layout=0x7f030009;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class raw {
        public static final int a_scientis=0x7f040000;
        public static final int about_twinkie=0x7f040001;
        public static final int are_you_a_god=0x7f040002;
        public static final int biblical=0x7f040003;
        public static final int big_twinkie=0x7f040004;
        public static final int born_there=0x7f040005;
        public static final int brain_tissue=0x7f040006;
        public static final int check_her_out=0x7f040007;
        public static final int chore=0x7f040008;
        public static final int church=0x7f040009;
        public static final int come_in_ray=0x7f04000a;
        public static final int cosmonaut=0x7f04000b;
        public static final int dah=0x7f04000c;
        public static final int do_you_believe=0x7f04000d;
        public static final int dont_cross=0x7f04000e;
        public static final int downtown=0x7f04000f;
        public static final int eight_oclock=0x7f040010;
        public static final int excuse_me=0x7f040011;
        public static final int flat_top=0x7f040012;
        public static final int found_the_car=0x7f040013;
        public static final int fungus=0x7f040014;
        public static final int get_her=0x7f040015;
        public static final int go_get_her=0x7f040016;
        public static final int good_bad_thing=0x7f040017;
        public static final int he_slimed_me=0x7f040018;
        public static final int hello_gb=0x7f040019;
        public static final int i_am_peter=0x7f04001a;
        public static final int ionization=0x7f04001b;
        public static final int light_is_green=0x7f04001c;
        public static final int looked_at_trap=0x7f04001d;
        public static final int love_this_town=0x7f04001e;
        public static final int magic_word=0x7f04001f;
        public static final int menstruating=0x7f040020;
        public static final int miller_time=0x7f040021;
        public static final int never_regret=0x7f040022;
        public static final int no_dana=0x7f040023;
        public static final int parallel_dimension=0x7f040024;
        public static final int pole_still_work=0x7f040025;
        public static final int print_is_dead=0x7f040026;
        public static final int private_sector=0x7f040027;
        public static final int proton_stream=0x7f040028;
        public static final int proton_turn_on=0x7f040029;
        public static final int protonic_reversal=0x7f04002a;
        public static final int ready_to_believe=0x7f04002b;
        public static final int red_lights=0x7f04002c;
        public static final int right_in_the_mid=0x7f04002d;
        public static final int say_yes=0x7f04002e;
        public static final int smell_something=0x7f04002f;
        public static final int sponge_migration=0x7f040030;
        public static final int stairs=0x7f040031;
        public static final int stop_that=0x7f040032;
        public static final int tex=0x7f040033;
        public static final int thats_right_boys=0x7f040034;
        public static final int the_covers=0x7f040035;
        public static final int the_dog=0x7f040036;
        public static final int the_effect=0x7f040037;
        public static final int the_flowers=0x7f040038;
        public static final int the_kids_love=0x7f040039;
        public static final int the_needle=0x7f04003a;
        public static final int the_tools=0x7f04003b;
        public static final int this_is_it=0x7f04003c;
        public static final int toast=0x7f04003d;
        public static final int turn_white=0x7f04003e;
        public static final int we_came_we_saw=0x7f04003f;
        public static final int we_got_one=0x7f040040;
        public static final int what_did_you_do=0x7f040041;
        public static final int what_the_hell=0x7f040042;
        public static final int why_worry=0x7f040043;
        public static final int zuhl=0x7f040044;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int app_name_short=0x7f060002;
        public static final int hello=0x7f060000;
    }
    public static final class styleable {
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        public static final int[] com_admob_android_ads_AdView = {
			0x7f010000,
			0x7f010001,
			0x7f010002,
			0x7f010003,
			0x7f010004
		};
    }
}
