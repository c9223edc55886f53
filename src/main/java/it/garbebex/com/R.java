package it.garbebex.com;

public final class R {
    public static final class anim {
        public static final int fade=0x7f040000;
        public static final int hold=0x7f040001;
        public static final int hyperspace_in=0x7f040002;
        public static final int hyperspace_out=0x7f040003;
        public static final int layout_animation_row_left_slide=0x7f040004;
        public static final int layout_animation_row_right_slide=0x7f040005;
        public static final int layout_animation_table=0x7f040006;
        public static final int layout_bottom_to_top_slide=0x7f040007;
        public static final int layout_grid_fade=0x7f040008;
        public static final int layout_grid_inverse_fade=0x7f040009;
        public static final int layout_random_fade=0x7f04000a;
        public static final int layout_wave_scale=0x7f04000b;
        public static final int push_left_in=0x7f04000c;
        public static final int push_left_out=0x7f04000d;
        public static final int push_up_in=0x7f04000e;
        public static final int push_up_out=0x7f04000f;
        public static final int rotate_picture=0x7f040010;
        public static final int rotate_picture_view=0x7f040011;
        public static final int slide_left=0x7f040012;
        public static final int slide_right=0x7f040013;
        public static final int slide_top_to_bottom=0x7f040014;
        public static final int wave_scale=0x7f040015;
        public static final int zoom_enter=0x7f040016;
        public static final int zoom_exit=0x7f040017;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int smart_watch_text_color_grey=0x7f080000;
        public static final int smart_watch_text_color_orange=0x7f080001;
        public static final int smart_watch_text_color_white=0x7f080002;
    }

    public static final class dimen {
        public static final int headset_pro_control_height=0x7f070002;
        public static final int headset_pro_control_width=0x7f070001;
        public static final int headset_pro_text_size=0x7f070000;
        public static final int smart_watch_control_height=0x7f070004;
        public static final int smart_watch_control_width=0x7f070003;
        public static final int smart_watch_text_size_normal=0x7f07000b;
        public static final int smart_watch_text_size_small=0x7f07000c;
        public static final int smart_watch_text_size_widget_badge=0x7f070010;
        public static final int smart_watch_text_size_widget_name=0x7f07000d;
        public static final int smart_watch_text_size_widget_text=0x7f07000f;
        public static final int smart_watch_text_size_widget_time=0x7f07000e;
        public static final int smart_watch_widget_height_inner=0x7f070008;
        public static final int smart_watch_widget_height_outer=0x7f070006;
        public static final int smart_watch_widget_text_background_height=0x7f07000a;
        public static final int smart_watch_widget_text_background_width=0x7f070009;
        public static final int smart_watch_widget_width_inner=0x7f070007;
        public static final int smart_watch_widget_width_outer=0x7f070005;
    }

    public static final class drawable {
        public static final int badge_counter=0x7f020000;
        public static final int directory_icon=0x7f020001;
        public static final int directory_up=0x7f020002;
        public static final int file_icon=0x7f020003;
        public static final int headset_pro_cancel_icn=0x7f020004;
        public static final int headset_pro_focus_xs_icn=0x7f020005;
        public static final int headset_pro_ok_icn=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int icn_18x18_black_white_sample_control=0x7f020008;
        public static final int icon_blu_easy_gallery_new=0x7f020009;
        public static final int icon_extension=0x7f02000a;
        public static final int loa_oldd=0x7f02000b;
        public static final int load=0x7f02000c;
        public static final int swipe_smartwatch=0x7f02000d;
        public static final int swipe_smartwatch_old=0x7f02000e;
        public static final int text_bg=0x7f02000f;
        public static final int widget_frame=0x7f020010;
    }

    public static final class id {
        public static final int imageView_Container=0x7f090000;
        public static final int imageView_YEP=0x7f090001;
        public static final int smart_watch_notification_widget_background=0x7f090002;
        public static final int smart_watch_notification_widget_text_background=0x7f090003;
        public static final int smart_watch_notification_widget_text_name=0x7f090006;
        public static final int smart_watch_notification_widget_text_time=0x7f090004;
        public static final int smart_watch_notification_widget_text_title=0x7f090005;
        public static final int smart_watch_widget_custom_image=0x7f090007;
        public static final int smart_watch_widget_custom_text_view=0x7f090008;
        public static final int smart_watch_widget_event_counter_badge=0x7f09000a;
        public static final int smart_watch_widget_event_counter_text=0x7f09000b;
        public static final int smart_watch_widget_icon=0x7f090009;
    }

    public static final class layout {
        public static final int main=0x7f030000;
        public static final int smart_watch_notification_widget=0x7f030001;
        public static final int smart_watch_widget=0x7f030002;
    }

    public static final class string {
        public static final int ResolutionCamera=0x7f060005;
        public static final int RootFolder=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int configuration_text=0x7f06000a;
        public static final int extension_name=0x7f06000b;
        public static final int hello=0x7f060003;
        public static final int preference_activity_title=0x7f060004;
        public static final int preference_key_read_me=0x7f060001;
        public static final int preference_option_read_me=0x7f060007;
        public static final int preference_option_read_me_txt=0x7f060008;
        public static final int preview_activity_title=0x7f060006;
        public static final int sample_control_headset_pro_text=0x7f060009;
    }

    public static final class xml {
        public static final int preference=0x7f050000;
    }
}
