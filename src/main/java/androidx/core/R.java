package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130903117;
        public static final int font = 2130903391;
        public static final int fontProviderAuthority = 2130903394;
        public static final int fontProviderCerts = 2130903395;
        public static final int fontProviderFetchStrategy = 2130903396;
        public static final int fontProviderFetchTimeout = 2130903397;
        public static final int fontProviderPackage = 2130903398;
        public static final int fontProviderQuery = 2130903399;
        public static final int fontStyle = 2130903400;
        public static final int fontVariationSettings = 2130903401;
        public static final int fontWeight = 2130903402;
        public static final int ttcIndex = 2130904192;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034261;
        public static final int notification_icon_bg_color = 2131034262;
        public static final int ripple_material_light = 2131034286;
        public static final int secondary_text_default_material_light = 2131034289;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099732;
        public static final int compat_button_inset_vertical_material = 2131099733;
        public static final int compat_button_padding_horizontal_material = 2131099734;
        public static final int compat_button_padding_vertical_material = 2131099735;
        public static final int compat_control_corner_material = 2131099736;
        public static final int compat_notification_large_icon_max_height = 2131099737;
        public static final int compat_notification_large_icon_max_width = 2131099738;
        public static final int notification_action_icon_size = 2131099917;
        public static final int notification_action_text_size = 2131099918;
        public static final int notification_big_circle_margin = 2131099919;
        public static final int notification_content_margin_start = 2131099920;
        public static final int notification_large_icon_height = 2131099921;
        public static final int notification_large_icon_width = 2131099922;
        public static final int notification_main_column_padding_top = 2131099923;
        public static final int notification_media_narrow_margin = 2131099924;
        public static final int notification_right_icon_size = 2131099925;
        public static final int notification_right_side_padding_top = 2131099926;
        public static final int notification_small_icon_background_padding = 2131099927;
        public static final int notification_small_icon_size_as_large = 2131099928;
        public static final int notification_subtext_size = 2131099929;
        public static final int notification_top_pad = 2131099930;
        public static final int notification_top_pad_large_text = 2131099931;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165410;
        public static final int notification_bg = 2131165411;
        public static final int notification_bg_low = 2131165412;
        public static final int notification_bg_low_normal = 2131165413;
        public static final int notification_bg_low_pressed = 2131165414;
        public static final int notification_bg_normal = 2131165415;
        public static final int notification_bg_normal_pressed = 2131165416;
        public static final int notification_icon_background = 2131165417;
        public static final int notification_template_icon_bg = 2131165418;
        public static final int notification_template_icon_low_bg = 2131165419;
        public static final int notification_tile_bg = 2131165420;
        public static final int notify_panel_notification_icon_bg = 2131165421;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230761;
        public static final int action_divider = 2131230763;
        public static final int action_image = 2131230764;
        public static final int action_text = 2131230772;
        public static final int actions = 2131230779;
        public static final int async = 2131230798;
        public static final int blocking = 2131230808;
        public static final int chronometer = 2131230865;
        public static final int forever = 2131230965;
        public static final int icon = 2131230992;
        public static final int icon_group = 2131230993;
        public static final int info = 2131231002;
        public static final int italic = 2131231004;
        public static final int line1 = 2131231030;
        public static final int line3 = 2131231031;
        public static final int normal = 2131231079;
        public static final int notification_background = 2131231080;
        public static final int notification_main_column = 2131231081;
        public static final int notification_main_column_container = 2131231082;
        public static final int right_icon = 2131231115;
        public static final int right_side = 2131231116;
        public static final int tag_transition_group = 2131231208;
        public static final int tag_unhandled_key_event_manager = 2131231209;
        public static final int tag_unhandled_key_listeners = 2131231210;
        public static final int text = 2131231211;
        public static final int text2 = 2131231212;
        public static final int time = 2131231216;
        public static final int title = 2131231218;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296260;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131361893;
        public static final int notification_action_tombstone = 2131361894;
        public static final int notification_template_custom_big = 2131361895;
        public static final int notification_template_icon_group = 2131361896;
        public static final int notification_template_part_chronometer = 2131361897;
        public static final int notification_template_part_time = 2131361898;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624097;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689796;
        public static final int TextAppearance_Compat_Notification_Info = 2131689797;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689798;
        public static final int TextAppearance_Compat_Notification_Time = 2131689799;
        public static final int TextAppearance_Compat_Notification_Title = 2131689800;
        public static final int Widget_Compat_NotificationActionContainer = 2131689918;
        public static final int Widget_Compat_NotificationActionText = 2131689919;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 2130903117};
        public static final int[] FontFamily = {2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903391, 2130903400, 2130903401, 2130903402, 2130904192};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
