package com.example.wordfall;

/** A class which provides the references of resources. */
@SuppressWarnings("all")
public final class R {

  private R() {}

  public static final class bool {
    /** @bool/rating_prompt_enabled */
    public static int rating_prompt_enabled = 0x7f020000;

    private bool() {}
  }

  public static final class color {
    /** @color/black */
    public static int black = 0x7f030002;

    /** @color/ic_launcher_background */
    public static int ic_launcher_background = 0x7f030005;

    /** @color/purple_200 */
    public static int purple_200 = 0x7f030008;

    /** @color/purple_500 */
    public static int purple_500 = 0x7f030009;

    /** @color/purple_700 */
    public static int purple_700 = 0x7f03000a;

    /** @color/teal_200 */
    public static int teal_200 = 0x7f03000b;

    /** @color/teal_700 */
    public static int teal_700 = 0x7f03000c;

    /** @color/white */
    public static int white = 0x7f03000f;

    private color() {}
  }

  public static final class drawable {
    /** @drawable/app_logo */
    public static int app_logo = 0x7f050000;

    private drawable() {}
  }

  public static final class mipmap {
    /** @mipmap/ic_launcher */
    public static int ic_launcher = 0x7f090000;

    /** @mipmap/ic_launcher_foreground */
    public static int ic_launcher_foreground = 0x7f090001;

    /** @mipmap/ic_launcher_round */
    public static int ic_launcher_round = 0x7f090002;

    private mipmap() {}
  }

  public static final class plurals {
    /** @plurals/answer_option_value */
    public static int answer_option_value = 0x7f0a0000;

    private plurals() {}
  }

  public static final class string {
    /** @string/answer_options */
    public static int answer_options = 0x7f0b0003;

    /** @string/answer_options_capped */
    public static int answer_options_capped = 0x7f0b0004;

    /** @string/answer_options_hint */
    public static int answer_options_hint = 0x7f0b0005;

    /** @string/answer_options_lives */
    public static int answer_options_lives = 0x7f0b0006;

    /** @string/app_name */
    public static int app_name = 0x7f0b0007;

    /** @string/back */
    public static int back = 0x7f0b0008;

    /** @string/cancel */
    public static int cancel = 0x7f0b0010;

    /** @string/categories */
    public static int categories = 0x7f0b0011;

    /** @string/category_title */
    public static int category_title = 0x7f0b0012;

    /** @string/choose_other_category */
    public static int choose_other_category = 0x7f0b0013;

    /** @string/clear_search */
    public static int clear_search = 0x7f0b0014;

    /** @string/continue_study */
    public static int continue_study = 0x7f0b0017;

    /** @string/difficulty */
    public static int difficulty = 0x7f0b001a;

    /** @string/difficulty_easy */
    public static int difficulty_easy = 0x7f0b001b;

    /** @string/difficulty_easy_short */
    public static int difficulty_easy_short = 0x7f0b001c;

    /** @string/difficulty_hard */
    public static int difficulty_hard = 0x7f0b001d;

    /** @string/difficulty_hard_short */
    public static int difficulty_hard_short = 0x7f0b001e;

    /** @string/difficulty_normal */
    public static int difficulty_normal = 0x7f0b001f;

    /** @string/difficulty_normal_short */
    public static int difficulty_normal_short = 0x7f0b0020;

    /** @string/exit */
    public static int exit = 0x7f0b0022;

    /** @string/filter_all */
    public static int filter_all = 0x7f0b0023;

    /** @string/filter_learned */
    public static int filter_learned = 0x7f0b0024;

    /** @string/filter_to_review */
    public static int filter_to_review = 0x7f0b0025;

    /** @string/game_setup_all */
    public static int game_setup_all = 0x7f0b0026;

    /** @string/game_setup_empty */
    public static int game_setup_empty = 0x7f0b0027;

    /** @string/game_setup_learned */
    public static int game_setup_learned = 0x7f0b0028;

    /** @string/game_setup_message */
    public static int game_setup_message = 0x7f0b0029;

    /** @string/game_setup_title */
    public static int game_setup_title = 0x7f0b002a;

    /** @string/group_categories */
    public static int group_categories = 0x7f0b002b;

    /** @string/group_progress */
    public static int group_progress = 0x7f0b002c;

    /** @string/groups */
    public static int groups = 0x7f0b002d;

    /** @string/home_layout */
    public static int home_layout = 0x7f0b002e;

    /** @string/home_layout_feed */
    public static int home_layout_feed = 0x7f0b002f;

    /** @string/home_layout_groups */
    public static int home_layout_groups = 0x7f0b0030;

    /** @string/home_subtitle */
    public static int home_subtitle = 0x7f0b0031;

    /** @string/learned */
    public static int learned = 0x7f0b0034;

    /** @string/lives */
    public static int lives = 0x7f0b0035;

    /** @string/nothing_found */
    public static int nothing_found = 0x7f0b007a;

    /** @string/open_group */
    public static int open_group = 0x7f0b007b;

    /** @string/play */
    public static int play = 0x7f0b007c;

    /** @string/play_wordfall */
    public static int play_wordfall = 0x7f0b007d;

    /** @string/progress_reset */
    public static int progress_reset = 0x7f0b007e;

    /** @string/rate_close */
    public static int rate_close = 0x7f0b0081;

    /** @string/rate_later */
    public static int rate_later = 0x7f0b0082;

    /** @string/rate_low_note */
    public static int rate_low_note = 0x7f0b0083;

    /** @string/rate_low_thanks */
    public static int rate_low_thanks = 0x7f0b0084;

    /** @string/rate_low_title */
    public static int rate_low_title = 0x7f0b0085;

    /** @string/rate_message */
    public static int rate_message = 0x7f0b0086;

    /** @string/rate_never */
    public static int rate_never = 0x7f0b0087;

    /** @string/rate_now */
    public static int rate_now = 0x7f0b0088;

    /** @string/rate_open_store */
    public static int rate_open_store = 0x7f0b0089;

    /** @string/rate_stars_label */
    public static int rate_stars_label = 0x7f0b008a;

    /** @string/rate_store_missing */
    public static int rate_store_missing = 0x7f0b008b;

    /** @string/rate_thanks */
    public static int rate_thanks = 0x7f0b008c;

    /** @string/rate_title */
    public static int rate_title = 0x7f0b008d;

    /** @string/reset_progress */
    public static int reset_progress = 0x7f0b008e;

    /** @string/reset_progress_confirm */
    public static int reset_progress_confirm = 0x7f0b008f;

    /** @string/reset_progress_message */
    public static int reset_progress_message = 0x7f0b0090;

    /** @string/reset_progress_title */
    public static int reset_progress_title = 0x7f0b0091;

    /** @string/retry_hard */
    public static int retry_hard = 0x7f0b0092;

    /** @string/review_title */
    public static int review_title = 0x7f0b0093;

    /** @string/round_finished */
    public static int round_finished = 0x7f0b0094;

    /** @string/round_perfect */
    public static int round_perfect = 0x7f0b0095;

    /** @string/round_result */
    public static int round_result = 0x7f0b0096;

    /** @string/score */
    public static int score = 0x7f0b0097;

    /** @string/search_hint */
    public static int search_hint = 0x7f0b0098;

    /** @string/settings */
    public static int settings = 0x7f0b009a;

    /** @string/sound */
    public static int sound = 0x7f0b009c;

    /** @string/store_url_google_play */
    public static int store_url_google_play = 0x7f0b00a1;

    /** @string/store_url_rustore */
    public static int store_url_rustore = 0x7f0b00a2;

    /** @string/study */
    public static int study = 0x7f0b00a3;

    /** @string/theme */
    public static int theme = 0x7f0b00a7;

    /** @string/theme_dark */
    public static int theme_dark = 0x7f0b00a8;

    /** @string/theme_light */
    public static int theme_light = 0x7f0b00a9;

    /** @string/theme_system */
    public static int theme_system = 0x7f0b00aa;

    /** @string/to_review */
    public static int to_review = 0x7f0b00ab;

    /** @string/words_progress */
    public static int words_progress = 0x7f0b00ae;

    private string() {}
  }

  public static final class style {
    /** @style/Theme.WordFall */
    public static int Theme_WordFall = 0x7f0c0009;

    private style() {}
  }

  public static final class xml {
    /** @xml/backup_rules */
    public static int backup_rules = 0x7f0e0000;

    /** @xml/data_extraction_rules */
    public static int data_extraction_rules = 0x7f0e0001;

    private xml() {}
  }
}
