/*
 * Holds named int identifiers, so other code can refer to each one by a field name instead of a
 * literal number. The class is final and has only static final fields and no methods, so it keeps
 * no state and needs no instance or call order.
 */
package app.resources;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant that javac
 * copies into every class that reads it. After changing a value, recompile those readers or they
 * keep the old number.
 */
public final class StringResources
{
    /**
     * Values in this first group climb by one, from 2131689472 to 2131689491: twenty fields in a
     * row with no repeat.
     */
    public final static int abc_action_bar_home_description = 2131689472;
    public final static int abc_action_bar_up_description = 2131689473;
    public final static int abc_action_menu_overflow_description = 2131689474;
    public final static int abc_action_mode_done = 2131689475;
    public final static int abc_activity_chooser_view_see_all = 2131689476;
    public final static int abc_activitychooserview_choose_application = 2131689477;
    public final static int abc_capital_off = 2131689478;
    public final static int abc_capital_on = 2131689479;
    public final static int abc_font_family_body_1_material = 2131689480;
    public final static int abc_font_family_body_2_material = 2131689481;
    public final static int abc_font_family_button_material = 2131689482;
    public final static int abc_font_family_caption_material = 2131689483;
    public final static int abc_font_family_display_1_material = 2131689484;
    public final static int abc_font_family_display_2_material = 2131689485;
    public final static int abc_font_family_display_3_material = 2131689486;
    public final static int abc_font_family_display_4_material = 2131689487;
    public final static int abc_font_family_headline_material = 2131689488;
    public final static int abc_font_family_menu_material = 2131689489;
    public final static int abc_font_family_subhead_material = 2131689490;
    public final static int abc_font_family_title_material = 2131689491;

    /**
     * Numbering resumes at 2131689502, eleven above the previous field, so the values in between
     * have no name in this class. No two fields here share a value.
     */
    public final static int abc_search_hint = 2131689502;
    public final static int abc_searchview_description_clear = 2131689503;
    public final static int abc_searchview_description_query = 2131689504;
    public final static int abc_searchview_description_search = 2131689505;
    public final static int abc_searchview_description_submit = 2131689506;
    public final static int abc_searchview_description_voice = 2131689507;
    public final static int abc_shareactionprovider_share_with = 2131689508;
    public final static int abc_shareactionprovider_share_with_application = 2131689509;
    public final static int abc_toolbar_collapse_description = 2131689510;

    /**
     * app_name takes 2131689511, the next value after abc_toolbar_collapse_description.
     */
    public final static int app_name = 2131689511;

    /**
     * The last group skips ahead again, from 2131689511 to 2131689551, and then runs by one up to
     * 2131689557.
     */
    public final static int search_menu_title = 2131689551;
    public final static int status_bar_notification_info_overflow = 2131689552;
    public final static int timedatepickers_day = 2131689553;
    public final static int timedatepickers_hours = 2131689554;
    public final static int timedatepickers_minutes = 2131689555;
    public final static int timedatepickers_month = 2131689556;
    public final static int timedatepickers_year = 2131689557;
}
