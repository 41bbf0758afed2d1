/*
 * Maps colour names used by screens, adapters and bindings onto R.color ids, one static constant
 * each, with no logic. Several resources appear under two names, camelCase and snake_case or upper
 * and lower case, and both constants hold the same id, so callers may use either. Names that only
 * look alike, such as colorCurrency and currencyColor, point at different resources.
 */
package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * Colour resource ids the screens, adapters and bindings use, each pointing at R.color.
 */
public final class ColorRes {
    /**
     * COLOR_WITH_ACTIONS and COLOR_WITHOUT_ACTIONS point at two distinct resources, separate from
     * the navigation bar ones.
     */
    public static final int COLOR_WITHOUT_ACTIONS = R.color.color_without_actions;
    public static final int COLOR_WITH_ACTIONS = R.color.color_with_actions;
    public static final int NAVIGATION_BAR = R.color.navigation_bar;
    /**
     * NEGATIVE has no second name here, while POSITIVE shares its resource with positive below.
     */
    public static final int NEGATIVE = R.color.negative;
    /**
     * Same resource as positive, so retargeting only one of the two would split callers that now
     * show one colour.
     */
    public static final int POSITIVE = R.color.positive;
    public static final int accentColor = R.color.accent_color;
    public static final int action_background = R.color.action_background;
    public static final int allAccountsCard = R.color.all_accounts_card;
    /**
     * Same id as amount_primary, and amountSecondary matches amount_secondary; amount_text is a
     * separate resource.
     */
    public static final int amountPrimary = R.color.amount_primary;
    public static final int amountSecondary = R.color.amount_secondary;
    public static final int amount_primary = R.color.amount_primary;
    public static final int amount_secondary = R.color.amount_secondary;
    public static final int amount_text = R.color.amount_text;
    public static final int asteriskColor = R.color.asterisk_color;
    public static final int balancePrimary = R.color.balance_primary;
    public static final int balanceSecondary = R.color.balance_secondary;
    /**
     * Same resource as bottom_panel_background on the next line.
     */
    public static final int bottomPanelBackground = R.color.bottom_panel_background;
    public static final int bottom_panel_background = R.color.bottom_panel_background;
    /**
     * colorAmount and colorAmountPositive are separate resources from amountPrimary and
     * amount_text.
     */
    public static final int colorAmount = R.color.color_amount;
    public static final int colorAmountPositive = R.color.color_amount_positive;
    /**
     * Not the same resource as currencyColor: color_currency versus currency_color.
     */
    public static final int colorCurrency = R.color.color_currency;
    /**
     * The three colorStatus constants are separate from statusDefault, the other status constants
     * below and stateDefault.
     */
    public static final int colorStatusDefault = R.color.color_status_default;
    public static final int colorStatusError = R.color.color_status_error;
    public static final int colorStatusSuccess = R.color.color_status_success;
    public static final int contentColor = R.color.content_color;
    public static final int currencyColor = R.color.currency_color;
    /**
     * Same resource as currency_icon_text.
     */
    public static final int currencyIconText = R.color.currency_icon_text;
    public static final int currency_icon_text = R.color.currency_icon_text;
    public static final int defaultPopupText = R.color.default_popup_text;
    public static final int expiringSoon = R.color.expiring_soon;
    public static final int iconTint = R.color.icon_tint;
    public static final int instructions_navigation_bar = R.color.instructions_navigation_bar;
    public static final int linkColor = R.color.link_color;
    public static final int mark = R.color.mark;
    public static final int name_edit_underline = R.color.name_edit_underline;
    public static final int navigationBackground = R.color.navigation_background;
    /**
     * Separate from NAVIGATION_BAR and navigationBarWithActions, which are two more resources.
     */
    public static final int navigationBarDefault = R.color.navigation_bar_default;
    public static final int navigationBarWithActions = R.color.navigation_bar_with_actions;
    public static final int neutral = R.color.neutral;
    public static final int oper_date_absent = R.color.oper_date_absent;
    public static final int oper_date_present = R.color.oper_date_present;
    public static final int outlined_button_background = R.color.outlined_button_background;
    public static final int outlined_button_ripple = R.color.outlined_button_ripple;
    public static final int outlined_button_stroke = R.color.outlined_button_stroke;
    public static final int outlined_button_text = R.color.outlined_button_text;
    /**
     * pendingStatusColor and processedStatusColor are separate from the status constants further
     * down.
     */
    public static final int pendingStatusColor = R.color.pending_status_color;
    public static final int pinEmpty = R.color.pin_empty;
    public static final int pinFilled = R.color.pin_filled;
    /**
     * Same id as POSITIVE above.
     */
    public static final int positive = R.color.positive;
    public static final int processedStatusColor = R.color.processed_status_color;
    public static final int qrScannerMask = R.color.qr_scanner_mask;
    public static final int rate_indicator = R.color.rate_indicator;
    public static final int rate_neutral = R.color.rate_neutral;
    public static final int rate_up_color_blind = R.color.rate_up_color_blind;
    /**
     * Same resource as screen_background; windowBackground and transitionBackground are separate.
     */
    public static final int screenBackground = R.color.screen_background;
    public static final int screen_background = R.color.screen_background;
    public static final int snackbar_action = R.color.snackbar_action;
    /**
     * stateAccent, stateDefault and stateSecondary are a separate set from statusAccent and
     * statusDefault.
     */
    public static final int stateAccent = R.color.state_accent;
    public static final int stateDefault = R.color.state_default;
    public static final int stateSecondary = R.color.state_secondary;
    public static final int statusAccent = R.color.status_accent;
    public static final int statusAccepted = R.color.status_accepted;
    public static final int statusActive = R.color.status_active;
    public static final int statusDefault = R.color.status_default;
    public static final int statusDelivered = R.color.status_delivered;
    public static final int statusExecuted = R.color.status_executed;
    public static final int statusHighlight = R.color.status_highlight;
    public static final int statusIssued = R.color.status_issued;
    public static final int statusNew = R.color.status_new;
    public static final int statusOther = R.color.status_other;
    public static final int statusPartlySigned = R.color.status_partly_signed;
    public static final int statusRecalled = R.color.status_recalled;
    public static final int statusRejected = R.color.status_rejected;
    public static final int statusSigned = R.color.status_signed;
    public static final int status_bar_background = R.color.status_bar_background;
    public static final int textPrimary = R.color.text_primary;
    public static final int textSecondary = R.color.text_secondary;
    public static final int titleText = R.color.title_text;
    public static final int toolbar_content = R.color.toolbar_content;
    public static final int transitionBackground = R.color.transition_background;
    /**
     * trendDown and trendUp are separate from rate_indicator, rate_neutral and
     * rate_up_color_blind.
     */
    public static final int trendDown = R.color.trend_down;
    public static final int trendUp = R.color.trend_up;
    public static final int warning = R.color.warning;
    public static final int windowBackground = R.color.window_background;

    /**
     * Private, so the class holding only constants cannot be instantiated from outside.
     */
    private ColorRes() {
    }
}
