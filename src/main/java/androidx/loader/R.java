package androidx.loader;

/** A class which provides the references of resources. */
@SuppressWarnings("all")
public final class R {

  private R() {}

  public static final class attr {
    /** @attr ref androidx.loader.R$styleable#ColorStateListItem_alpha */
    public static int alpha = 0x7f010002;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_font */
    public static int font = 0x7f01000e;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderAuthority */
    public static int fontProviderAuthority = 0x7f01000f;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderCerts */
    public static int fontProviderCerts = 0x7f010010;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderFetchStrategy */
    public static int fontProviderFetchStrategy = 0x7f010012;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderFetchTimeout */
    public static int fontProviderFetchTimeout = 0x7f010013;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderPackage */
    public static int fontProviderPackage = 0x7f010014;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderQuery */
    public static int fontProviderQuery = 0x7f010015;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_fontStyle */
    public static int fontStyle = 0x7f010017;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_fontVariationSettings */
    public static int fontVariationSettings = 0x7f010018;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_fontWeight */
    public static int fontWeight = 0x7f010019;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_ttcIndex */
    public static int ttcIndex = 0x7f01002f;

    private attr() {}
  }

  public static final class color {
    /** @color/notification_action_color_filter */
    public static int notification_action_color_filter = 0x7f030006;

    /** @color/notification_icon_bg_color */
    public static int notification_icon_bg_color = 0x7f030007;

    private color() {}
  }

  public static final class dimen {
    /** @dimen/compat_button_inset_horizontal_material */
    public static int compat_button_inset_horizontal_material = 0x7f040000;

    /** @dimen/compat_button_inset_vertical_material */
    public static int compat_button_inset_vertical_material = 0x7f040001;

    /** @dimen/compat_button_padding_horizontal_material */
    public static int compat_button_padding_horizontal_material = 0x7f040002;

    /** @dimen/compat_button_padding_vertical_material */
    public static int compat_button_padding_vertical_material = 0x7f040003;

    /** @dimen/compat_control_corner_material */
    public static int compat_control_corner_material = 0x7f040004;

    /** @dimen/compat_notification_large_icon_max_height */
    public static int compat_notification_large_icon_max_height = 0x7f040005;

    /** @dimen/compat_notification_large_icon_max_width */
    public static int compat_notification_large_icon_max_width = 0x7f040006;

    /** @dimen/notification_action_icon_size */
    public static int notification_action_icon_size = 0x7f040007;

    /** @dimen/notification_action_text_size */
    public static int notification_action_text_size = 0x7f040008;

    /** @dimen/notification_big_circle_margin */
    public static int notification_big_circle_margin = 0x7f040009;

    /** @dimen/notification_content_margin_start */
    public static int notification_content_margin_start = 0x7f04000a;

    /** @dimen/notification_large_icon_height */
    public static int notification_large_icon_height = 0x7f04000b;

    /** @dimen/notification_large_icon_width */
    public static int notification_large_icon_width = 0x7f04000c;

    /** @dimen/notification_main_column_padding_top */
    public static int notification_main_column_padding_top = 0x7f04000d;

    /** @dimen/notification_media_narrow_margin */
    public static int notification_media_narrow_margin = 0x7f04000e;

    /** @dimen/notification_right_icon_size */
    public static int notification_right_icon_size = 0x7f04000f;

    /** @dimen/notification_right_side_padding_top */
    public static int notification_right_side_padding_top = 0x7f040010;

    /** @dimen/notification_small_icon_background_padding */
    public static int notification_small_icon_background_padding = 0x7f040011;

    /** @dimen/notification_small_icon_size_as_large */
    public static int notification_small_icon_size_as_large = 0x7f040012;

    /** @dimen/notification_subtext_size */
    public static int notification_subtext_size = 0x7f040013;

    /** @dimen/notification_top_pad */
    public static int notification_top_pad = 0x7f040014;

    /** @dimen/notification_top_pad_large_text */
    public static int notification_top_pad_large_text = 0x7f040015;

    private dimen() {}
  }

  public static final class drawable {
    /** @drawable/notification_action_background */
    public static int notification_action_background = 0x7f050007;

    /** @drawable/notification_bg */
    public static int notification_bg = 0x7f050008;

    /** @drawable/notification_bg_low */
    public static int notification_bg_low = 0x7f050009;

    /** @drawable/notification_bg_low_normal */
    public static int notification_bg_low_normal = 0x7f05000a;

    /** @drawable/notification_bg_low_pressed */
    public static int notification_bg_low_pressed = 0x7f05000b;

    /** @drawable/notification_bg_normal */
    public static int notification_bg_normal = 0x7f05000c;

    /** @drawable/notification_bg_normal_pressed */
    public static int notification_bg_normal_pressed = 0x7f05000d;

    /** @drawable/notification_icon_background */
    public static int notification_icon_background = 0x7f05000e;

    /** @drawable/notification_template_icon_bg */
    public static int notification_template_icon_bg = 0x7f050010;

    /** @drawable/notification_template_icon_low_bg */
    public static int notification_template_icon_low_bg = 0x7f050011;

    /** @drawable/notification_tile_bg */
    public static int notification_tile_bg = 0x7f050012;

    /** @drawable/notify_panel_notification_icon_bg */
    public static int notify_panel_notification_icon_bg = 0x7f050013;

    private drawable() {}
  }

  public static final class id {
    /** @id/action_container */
    public static int action_container = 0x7f060021;

    /** @id/action_divider */
    public static int action_divider = 0x7f060022;

    /** @id/action_image */
    public static int action_image = 0x7f060023;

    /** @id/action_text */
    public static int action_text = 0x7f060024;

    /** @id/actions */
    public static int actions = 0x7f060025;

    /** @id/async */
    public static int async = 0x7f06002c;

    /** @id/blocking */
    public static int blocking = 0x7f06002e;

    /** @id/chronometer */
    public static int chronometer = 0x7f060030;

    /** @id/forever */
    public static int forever = 0x7f060038;

    /** @id/icon */
    public static int icon = 0x7f06003e;

    /** @id/icon_group */
    public static int icon_group = 0x7f06003f;

    /** @id/info */
    public static int info = 0x7f060040;

    /** @id/italic */
    public static int italic = 0x7f060043;

    /** @id/line1 */
    public static int line1 = 0x7f060045;

    /** @id/line3 */
    public static int line3 = 0x7f060046;

    /** @id/normal */
    public static int normal = 0x7f06004a;

    /** @id/notification_background */
    public static int notification_background = 0x7f06004b;

    /** @id/notification_main_column */
    public static int notification_main_column = 0x7f06004c;

    /** @id/notification_main_column_container */
    public static int notification_main_column_container = 0x7f06004d;

    /** @id/right_icon */
    public static int right_icon = 0x7f060051;

    /** @id/right_side */
    public static int right_side = 0x7f060052;

    /** @id/tag_transition_group */
    public static int tag_transition_group = 0x7f060062;

    /** @id/tag_unhandled_key_event_manager */
    public static int tag_unhandled_key_event_manager = 0x7f060063;

    /** @id/tag_unhandled_key_listeners */
    public static int tag_unhandled_key_listeners = 0x7f060064;

    /** @id/text */
    public static int text = 0x7f060066;

    /** @id/text2 */
    public static int text2 = 0x7f060067;

    /** @id/time */
    public static int time = 0x7f060068;

    /** @id/title */
    public static int title = 0x7f060069;

    private id() {}
  }

  public static final class integer {
    /** @integer/status_bar_notification_info_maxnum */
    public static int status_bar_notification_info_maxnum = 0x7f070001;

    private integer() {}
  }

  public static final class layout {
    /** @layout/notification_action */
    public static int notification_action = 0x7f080003;

    /** @layout/notification_action_tombstone */
    public static int notification_action_tombstone = 0x7f080004;

    /** @layout/notification_template_custom_big */
    public static int notification_template_custom_big = 0x7f080005;

    /** @layout/notification_template_icon_group */
    public static int notification_template_icon_group = 0x7f080006;

    /** @layout/notification_template_part_chronometer */
    public static int notification_template_part_chronometer = 0x7f080007;

    /** @layout/notification_template_part_time */
    public static int notification_template_part_time = 0x7f080008;

    private layout() {}
  }

  public static final class string {
    /** @string/status_bar_notification_info_overflow */
    public static int status_bar_notification_info_overflow = 0x7f0b00a0;

    private string() {}
  }

  public static final class style {
    /** @style/TextAppearance_Compat_Notification */
    public static int TextAppearance_Compat_Notification = 0x7f0c0004;

    /** @style/TextAppearance_Compat_Notification_Info */
    public static int TextAppearance_Compat_Notification_Info = 0x7f0c0005;

    /** @style/TextAppearance_Compat_Notification_Line2 */
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f0c0006;

    /** @style/TextAppearance_Compat_Notification_Time */
    public static int TextAppearance_Compat_Notification_Time = 0x7f0c0007;

    /** @style/TextAppearance_Compat_Notification_Title */
    public static int TextAppearance_Compat_Notification_Title = 0x7f0c0008;

    /** @style/Widget_Compat_NotificationActionContainer */
    public static int Widget_Compat_NotificationActionContainer = 0x7f0c000a;

    /** @style/Widget_Compat_NotificationActionText */
    public static int Widget_Compat_NotificationActionText = 0x7f0c000b;

    private style() {}
  }

  public static final class styleable {
    /** @attr ref androidx.loader.R$styleable#ColorStateListItem_alpha */
    public static int ColorStateListItem_alpha = 3;

    /** @attr ref androidx.loader.R$styleable#ColorStateListItem_lStar */
    public static int ColorStateListItem_lStar = 4;

    /** @attr ref android.R.styleable#ColorStateListItem_color */
    public static int ColorStateListItem_android_color = 0;

    /** @attr ref android.R.styleable#ColorStateListItem_alpha */
    public static int ColorStateListItem_android_alpha = 1;

    /** @attr ref android.R.styleable#ColorStateListItem_lStar */
    public static int ColorStateListItem_android_lStar = 2;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderAuthority */
    public static int FontFamily_fontProviderAuthority = 0;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderCerts */
    public static int FontFamily_fontProviderCerts = 1;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderFallbackQuery */
    public static int FontFamily_fontProviderFallbackQuery = 2;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderFetchStrategy */
    public static int FontFamily_fontProviderFetchStrategy = 3;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderFetchTimeout */
    public static int FontFamily_fontProviderFetchTimeout = 4;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderPackage */
    public static int FontFamily_fontProviderPackage = 5;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderQuery */
    public static int FontFamily_fontProviderQuery = 6;

    /** @attr ref androidx.loader.R$styleable#FontFamily_fontProviderSystemFontFamily */
    public static int FontFamily_fontProviderSystemFontFamily = 7;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_android_font */
    public static int FontFamilyFont_android_font = 0;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_android_fontStyle */
    public static int FontFamilyFont_android_fontStyle = 2;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_android_fontVariationSettings */
    public static int FontFamilyFont_android_fontVariationSettings = 4;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_android_fontWeight */
    public static int FontFamilyFont_android_fontWeight = 1;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_android_ttcIndex */
    public static int FontFamilyFont_android_ttcIndex = 3;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_font */
    public static int FontFamilyFont_font = 5;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_fontStyle */
    public static int FontFamilyFont_fontStyle = 6;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_fontVariationSettings */
    public static int FontFamilyFont_fontVariationSettings = 7;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_fontWeight */
    public static int FontFamilyFont_fontWeight = 8;

    /** @attr ref androidx.loader.R$styleable#FontFamilyFont_ttcIndex */
    public static int FontFamilyFont_ttcIndex = 9;

    /** @attr ref android.R.styleable#GradientColor_startColor */
    public static int GradientColor_android_startColor = 0;

    /** @attr ref android.R.styleable#GradientColor_endColor */
    public static int GradientColor_android_endColor = 1;

    /** @attr ref android.R.styleable#GradientColor_type */
    public static int GradientColor_android_type = 2;

    /** @attr ref android.R.styleable#GradientColor_centerX */
    public static int GradientColor_android_centerX = 3;

    /** @attr ref android.R.styleable#GradientColor_centerY */
    public static int GradientColor_android_centerY = 4;

    /** @attr ref android.R.styleable#GradientColor_gradientRadius */
    public static int GradientColor_android_gradientRadius = 5;

    /** @attr ref android.R.styleable#GradientColor_tileMode */
    public static int GradientColor_android_tileMode = 6;

    /** @attr ref android.R.styleable#GradientColor_centerColor */
    public static int GradientColor_android_centerColor = 7;

    /** @attr ref android.R.styleable#GradientColor_startX */
    public static int GradientColor_android_startX = 8;

    /** @attr ref android.R.styleable#GradientColor_startY */
    public static int GradientColor_android_startY = 9;

    /** @attr ref android.R.styleable#GradientColor_endX */
    public static int GradientColor_android_endX = 10;

    /** @attr ref android.R.styleable#GradientColor_endY */
    public static int GradientColor_android_endY = 11;

    /** @attr ref android.R.styleable#GradientColorItem_android_color */
    public static int GradientColorItem_android_color = 0;

    /** @attr ref android.R.styleable#GradientColorItem_offset */
    public static int GradientColorItem_android_offset = 1;

    public static int[] ColorStateListItem = new int[] {
      0x010101a5,
      0x0101031f,
      0x01010647,
      0x7f010002,
      0x7f01001b,
    };

    public static int[] FontFamily = new int[] {
      0x7f01000f,
      0x7f010010,
      0x7f010011,
      0x7f010012,
      0x7f010013,
      0x7f010014,
      0x7f010015,
      0x7f010016,
    };

    public static int[] FontFamilyFont = new int[] {
      0x01010532,
      0x01010533,
      0x0101053f,
      0x0101056f,
      0x01010570,
      0x7f01000e,
      0x7f010017,
      0x7f010018,
      0x7f010019,
      0x7f01002f,
    };

    public static int[] GradientColor = new int[] {
      0x0101019d,
      0x0101019e,
      0x010101a1,
      0x010101a2,
      0x010101a3,
      0x010101a4,
      0x01010201,
      0x0101020b,
      0x01010510,
      0x01010511,
      0x01010512,
      0x01010513,
    };

    public static int[] GradientColorItem = new int[] {
      0x010101a5,
      0x01010514,
    };

    private styleable() {}
  }
}
