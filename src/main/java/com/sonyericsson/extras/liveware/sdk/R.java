package com.sonyericsson.extras.liveware.sdk;

public final class R {
    public static final class anim {
        public static final int fade=2130968576;
        public static final int hold=2130968577;
        public static final int hyperspace_in=2130968578;
        public static final int hyperspace_out=2130968579;
        public static final int layout_animation_row_left_slide=2130968580;
        public static final int layout_animation_row_right_slide=2130968581;
        public static final int layout_animation_table=2130968582;
        public static final int layout_bottom_to_top_slide=2130968583;
        public static final int layout_grid_fade=2130968584;
        public static final int layout_grid_inverse_fade=2130968585;
        public static final int layout_random_fade=2130968586;
        public static final int layout_wave_scale=2130968587;
        public static final int push_left_in=2130968588;
        public static final int push_left_out=2130968589;
        public static final int push_up_in=2130968590;
        public static final int push_up_out=2130968591;
        public static final int rotate_picture=2130968592;
        public static final int rotate_picture_view=2130968593;
        public static final int slide_left=2130968594;
        public static final int slide_right=2130968595;
        public static final int slide_top_to_bottom=2130968596;
        public static final int wave_scale=2130968597;
        public static final int zoom_enter=2130968598;
        public static final int zoom_exit=2130968599;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int smart_watch_text_color_grey=2131230720;
        public static final int smart_watch_text_color_orange=2131230721;
        public static final int smart_watch_text_color_white=2131230722;
    }
    public static final class dimen {
        public static final int headset_pro_control_height=2131165186;
        public static final int headset_pro_control_width=2131165185;
        public static final int headset_pro_text_size=2131165184;
        public static final int smart_watch_control_height=2131165188;
        public static final int smart_watch_control_width=2131165187;

        public static final int smart_watch_text_size_normal=2131165195;
        public static final int smart_watch_text_size_small=2131165196;
        public static final int smart_watch_text_size_widget_badge=2131165200;
        public static final int smart_watch_text_size_widget_name=2131165197;
        public static final int smart_watch_text_size_widget_text=2131165199;

        public static final int smart_watch_text_size_widget_time=2131165198;
        public static final int smart_watch_widget_height_inner=2131165192;
        public static final int smart_watch_widget_height_outer=2131165190;
        public static final int smart_watch_widget_text_background_height=2131165194;
        public static final int smart_watch_widget_text_background_width=2131165193;

        public static final int smart_watch_widget_width_inner=2131165191;
        public static final int smart_watch_widget_width_outer=2131165189;
    }
    public static final class drawable {
        public static final int badge_counter=2130837504;
        public static final int directory_icon=2130837505;
        public static final int directory_up=2130837506;
        public static final int file_icon=2130837507;
        public static final int headset_pro_cancel_icn=2130837508;
        public static final int headset_pro_focus_xs_icn=2130837509;
        public static final int headset_pro_ok_icn=2130837510;
        public static final int ic_launcher=2130837511;
        public static final int icn_18x18_black_white_sample_control=2130837512;
        public static final int icon_blu_easy_gallery_new=2130837513;
        public static final int icon_extension=2130837514;
        public static final int loa_oldd=2130837515;
        public static final int load=2130837516;
        public static final int swipe_smartwatch=2130837517;
        public static final int swipe_smartwatch_old=2130837518;
        public static final int text_bg=2130837519;
        public static final int widget_frame=2130837520;
    }
    public static final class id {
        public static final int imageView_Container=2131296256;
        public static final int imageView_YEP=2131296257;
        public static final int smart_watch_notification_widget_background=2131296258;

        public static final int smart_watch_notification_widget_text_background=2131296259;
        public static final int smart_watch_notification_widget_text_name=2131296262;
        public static final int smart_watch_notification_widget_text_time=2131296260;
        public static final int smart_watch_notification_widget_text_title=2131296261;
        public static final int smart_watch_widget_custom_image=2131296263;
        public static final int smart_watch_widget_custom_text_view=2131296264;

        public static final int smart_watch_widget_event_counter_badge=2131296266;
        public static final int smart_watch_widget_event_counter_text=2131296267;
        public static final int smart_watch_widget_icon=2131296265;
    }
    public static final class layout {
        public static final int main=2130903040;
        public static final int smart_watch_notification_widget=2130903041;
        public static final int smart_watch_widget=2130903042;
    }
    public static final class string {
        public static final int ResolutionCamera=2131099653;
        public static final int RootFolder=2131099650;
        public static final int app_name=2131099648;
        public static final int configuration_text=2131099658;
        public static final int extension_name=2131099659;
        public static final int hello=2131099651;

        public static final int preference_activity_title=2131099652;
        public static final int preference_key_read_me=2131099649;
        public static final int preference_option_read_me=2131099655;
        public static final int preference_option_read_me_txt=2131099656;

        public static final int preview_activity_title=2131099654;
        public static final int sample_control_headset_pro_text=2131099657;
    }
    public static final class xml {
        public static final int preference=2131034112;
    }
}
