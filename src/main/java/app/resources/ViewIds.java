/*
 * Maps names to int identifiers, so code can compare or look up an identifier by field name rather
 * than by literal. Fields are grouped by shared name prefixes, not sorted by value, so
 * neighbouring fields can hold far-apart numbers. The class has no methods and no mutable state,
 * and every field is a compile-time constant.
 */
package app.resources;

/**
 * Each field is a compile-time constant, so it can serve as a case label in a switch and is copied
 * into calling classes at compile time. Changing a value therefore requires recompiling every
 * class that reads it.
 */
public final class ViewIds
{
    /**
     * Every value in this class lies between 2131296263 and 2131296591, and each field holds its
     * own number, which keeps equality tests between fields unambiguous.
     */
    public final static int none = 2131296430;

    public final static int uniform = 2131296577;

    /**
     * action_divider (2131296272) sits far below none and uniform in value; its place here follows
     * grouping, not numeric order.
     */
    public final static int action_divider = 2131296272;

    public final static int forever = 2131296383;
    public final static int chronometer = 2131296322;

    public final static int wrap_content = 2131296591;
    /**
     * action_container, action_image and action_text are not consecutive (2131296270, 2131296273,
     * 2131296279); other action_ fields fill the gaps.
     */
    public final static int action_container = 2131296270;
    public final static int action_image = 2131296273;
    public final static int action_text = 2131296279;
    public final static int actions = 2131296280;

    public final static int action_menu_presenter = 2131296275;

    public final static int expand_activities_button = 2131296365;
    public final static int expanded_menu = 2131296366;
    public final static int default_activity_button = 2131296341;
    public final static int image = 2131296395;

    /**
     * The search_ fields span 2131296479 to 2131296488 with no gap, but search_voice_btn
     * (2131296488) is declared much further down. submit_area and edit_query lie outside that
     * range.
     */
    public final static int submit_area = 2131296525;
    public final static int edit_query = 2131296352;
    public final static int search_bar = 2131296480;
    public final static int search_button = 2131296481;
    public final static int search_edit_frame = 2131296483;
    public final static int search_go_btn = 2131296484;
    public final static int search_mag_icon = 2131296485;
    public final static int search_badge = 2131296479;
    public final static int search_plate = 2131296486;
    public final static int search_src_text = 2131296487;
    public final static int search_close_btn = 2131296482;

    public final static int add = 2131296282;
    public final static int multiply = 2131296423;

    public final static int spacer = 2131296512;

    /**
     * These six run in no numeric order: bottom is lowest at 2131296305 and top highest at
     * 2131296566.
     */
    public final static int end = 2131296357;
    public final static int left = 2131296406;
    public final static int right = 2131296461;
    public final static int start = 2131296518;
    public final static int top = 2131296566;
    public final static int bottom = 2131296305;

    public final static int split_action_bar = 2131296514;

    public final static int icon_group = 2131296393;

    public final static int async = 2131296295;
    public final static int blocking = 2131296302;
    public final static int listMode = 2131296413;
    public final static int tabMode = 2131296532;

    public final static int italic = 2131296399;
    public final static int normal = 2131296431;

    public final static int custom = 2131296336;

    public final static int right_icon = 2131296462;
    /**
     * action_mode_bar, action_mode_bar_stub and action_mode_close_button take 2131296276,
     * 2131296277 and 2131296278, an order different from the one in which they are declared.
     */
    public final static int action_mode_bar = 2131296276;
    public final static int action_mode_close_button = 2131296278;
    public final static int action_mode_bar_stub = 2131296277;

    public final static int home = 2131296389;

    public final static int up = 2131296579;
    public final static int icon = 2131296392;
    public final static int info = 2131296397;

    public final static int action_bar_subtitle = 2131296268;
    public final static int action_bar_title = 2131296269;
    public final static int screen = 2131296473;
    public final static int action_bar_spinner = 2131296267;

    public final static int shortcut = 2131296497;

    public final static int progress_circular = 2131296451;
    public final static int progress_horizontal = 2131296452;

    public final static int action_bar = 2131296263;

    public final static int action_context_bar = 2131296271;

    /**
     * The seven action_bar fields, from action_bar to action_bar_title, occupy 2131296263 to
     * 2131296269, though they are spread over several places in this class.
     */
    public final static int action_bar_activity_content = 2131296264;
    public final static int action_bar_container = 2131296265;

    /**
     * src_atop, src_in and src_over hold three consecutive values, 2131296515 to 2131296517.
     */
    public final static int src_atop = 2131296515;
    public final static int src_in = 2131296516;
    public final static int src_over = 2131296517;

    public final static int decor_content_parent = 2131296340;

    public final static int tag_transition_group = 2131296534;


    public final static int action_menu_divider = 2131296274;

    public final static int action_bar_root = 2131296266;

    public final static int checkbox = 2131296321;

    public final static int right_side = 2131296463;

    public final static int scrollIndicatorUp = 2131296476;
    public final static int scrollIndicatorDown = 2131296475;

    public final static int submenuarrow = 2131296524;

    public final static int select_dialog_listview = 2131296493;

    public final static int activity_chooser_view_content = 2131296281;
    public final static int text = 2131296539;
    public final static int text2 = 2131296540;
    public final static int time = 2131296554;
    public final static int title = 2131296561;

    public final static int message = 2131296417;

    public final static int title_template = 2131296563;

    /**
     * cancel, cancelImage and cancelText take three consecutive values, 2131296314 to 2131296316,
     * as do ok, okImage and okText below at 2131296436 to 2131296438.
     */
    public final static int cancel = 2131296314;
    public final static int cancelImage = 2131296315;
    public final static int cancelText = 2131296316;

    public final static int layout = 2131296405;

    public final static int ok = 2131296436;
    public final static int okImage = 2131296437;
    public final static int okText = 2131296438;

    public final static int root = 2131296467;

    /**
     * The six panel and title fields here are unrelated in value, ranging from 2131296285 for
     * alertTitle to 2131296567 for topPanel.
     */
    public final static int topPanel = 2131296567;
    public final static int contentPanel = 2131296332;
    public final static int customPanel = 2131296337;
    public final static int buttonPanel = 2131296313;
    public final static int parentPanel = 2131296445;
    public final static int alertTitle = 2131296285;

    public final static int titleDividerNoCustom = 2131296562;
    public final static int scrollView = 2131296477;

    public final static int textSpacerNoButtons = 2131296541;

    public final static int textSpacerNoTitle = 2131296542;

    public final static int radio = 2131296454;

    public final static int list_item = 2131296414;

    public final static int search_voice_btn = 2131296488;

    public final static int divider = 2131296350;

    /**
     * line1 and line3 sit one apart, at 2131296410 and 2131296411.
     */
    public final static int line1 = 2131296410;
    public final static int line3 = 2131296411;

    /**
     * The three notification_ fields take 2131296432 to 2131296434, with notification_background
     * lowest even though it is declared last.
     */
    public final static int notification_main_column = 2131296433;
    public final static int notification_main_column_container = 2131296434;
    public final static int notification_background = 2131296432;
}
