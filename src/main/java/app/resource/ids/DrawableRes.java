/*
 * Maps drawable names used by screens and adapters onto R.drawable ids, one static constant each,
 * with no logic. Some resources are published under two names, such as HOME_INDICATOR and
 * homeIndicator or icFingerprintOn and ic_fingerprint_on, and both names hold the same id. Other
 * names that look alike, such as homeIndicator and icHomeIndicator or ic_favorite_on and
 * ic_favourite_selected, point at different resources, so retargeting a constant needs the exact
 * resource checked.
 */
package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * Drawable resource ids the screens and adapters use, each pointing at R.drawable.
 */
public final class DrawableRes {
    /**
     * ACTIVE_BACKGROUND and INACTIVE_BACKGROUND are two separate resources.
     */
    public static final int ACTIVE_BACKGROUND = R.drawable.active_background;
    /**
     * Same id as homeIndicator below; icHomeIndicator is a different resource.
     */
    public static final int HOME_INDICATOR = R.drawable.home_indicator;
    public static final int INACTIVE_BACKGROUND = R.drawable.inactive_background;
    /**
     * backArrow, ic_back, navigation_back and navigationIcon are four separate resources.
     */
    public static final int backArrow = R.drawable.back_arrow;
    /**
     * Buy and sell each have a plain and a selected drawable, four resources in all.
     */
    public static final int bgBuy = R.drawable.bg_buy;
    public static final int bgBuySelected = R.drawable.bg_buy_selected;
    public static final int bgSell = R.drawable.bg_sell;
    public static final int bgSellSelected = R.drawable.bg_sell_selected;
    public static final int bg_currency_icon = R.drawable.bg_currency_icon;
    public static final int contentBackground = R.drawable.content_background;
    /**
     * currencyAllowed, currencyEur, currencyIconBlank and currencyOther are separate resources,
     * and bg_currency_icon is another.
     */
    public static final int currencyAllowed = R.drawable.currency_allowed;
    public static final int currencyEur = R.drawable.currency_eur;
    public static final int currencyIconBlank = R.drawable.currency_icon_blank;
    public static final int currencyOther = R.drawable.currency_other;
    public static final int emptyIcon = R.drawable.empty_icon;
    public static final int emptyLetters = R.drawable.empty_letters;
    /**
     * fingerprint_icon_active and fingerprint_icon_inactive are separate from the
     * ic_fingerprint_on and ic_fingerprint_off pair.
     */
    public static final int fingerprint_icon_active = R.drawable.fingerprint_icon_active;
    public static final int fingerprint_icon_inactive = R.drawable.fingerprint_icon_inactive;
    /**
     * Same resource as HOME_INDICATOR.
     */
    public static final int homeIndicator = R.drawable.home_indicator;
    /**
     * icArrowDown and icArrowUp are separate from ic_dropdown.
     */
    public static final int icArrowDown = R.drawable.ic_arrow_down;
    public static final int icArrowUp = R.drawable.ic_arrow_up;
    /**
     * Same id as ic_fingerprint_off, and icFingerprintOn likewise matches ic_fingerprint_on.
     */
    public static final int icFingerprintOff = R.drawable.ic_fingerprint_off;
    public static final int icFingerprintOn = R.drawable.ic_fingerprint_on;
    /**
     * ic_home_indicator, a different resource from home_indicator.
     */
    public static final int icHomeIndicator = R.drawable.ic_home_indicator;
    public static final int ic_account_default = R.drawable.ic_account_default;
    public static final int ic_action = R.drawable.ic_action;
    public static final int ic_attachment = R.drawable.ic_attachment;
    public static final int ic_back = R.drawable.ic_back;
    public static final int ic_cancel = R.drawable.ic_cancel;
    public static final int ic_certificate_order = R.drawable.ic_certificate_order;
    public static final int ic_certificate_sign = R.drawable.ic_certificate_sign;
    public static final int ic_close = R.drawable.ic_close;
    public static final int ic_copy = R.drawable.ic_copy;
    public static final int ic_count = R.drawable.ic_count;
    public static final int ic_date_picker = R.drawable.ic_date_picker;
    public static final int ic_delete = R.drawable.ic_delete;
    public static final int ic_dropdown = R.drawable.ic_dropdown;
    /**
     * Spelled favorite; ic_favourite and ic_favourite_selected below are different resources.
     */
    public static final int ic_favorite_off = R.drawable.ic_favorite_off;
    public static final int ic_favorite_on = R.drawable.ic_favorite_on;
    public static final int ic_favourite = R.drawable.ic_favourite;
    public static final int ic_favourite_selected = R.drawable.ic_favourite_selected;
    /**
     * Same ids as icFingerprintOff and icFingerprintOn above.
     */
    public static final int ic_fingerprint_off = R.drawable.ic_fingerprint_off;
    public static final int ic_fingerprint_on = R.drawable.ic_fingerprint_on;
    public static final int ic_flag = R.drawable.ic_flag;
    public static final int ic_help = R.drawable.ic_help;
    /**
     * ic_home_as_up and ic_home_up are separate resources.
     */
    public static final int ic_home_as_up = R.drawable.ic_home_as_up;
    public static final int ic_home_up = R.drawable.ic_home_up;
    public static final int ic_indicator_first = R.drawable.ic_indicator_first;
    public static final int ic_indicator_second = R.drawable.ic_indicator_second;
    public static final int ic_login_active = R.drawable.ic_login_active;
    public static final int ic_login_blocked = R.drawable.ic_login_blocked;
    public static final int ic_marked = R.drawable.ic_marked;
    public static final int ic_navigation = R.drawable.ic_navigation;
    public static final int ic_no_device_license = R.drawable.ic_no_device_license;
    public static final int ic_open = R.drawable.ic_open;
    public static final int ic_overflow = R.drawable.ic_overflow;
    /**
     * ic_password_hidden and ic_password_visible are two separate resources.
     */
    public static final int ic_password_hidden = R.drawable.ic_password_hidden;
    public static final int ic_password_visible = R.drawable.ic_password_visible;
    /**
     * ic_pin_state_off and ic_pin_state_on are separate from pinEmpty and pinFilled, which are
     * colours in ColorRes.
     */
    public static final int ic_pin_state_off = R.drawable.ic_pin_state_off;
    public static final int ic_pin_state_on = R.drawable.ic_pin_state_on;
    public static final int ic_print = R.drawable.ic_print;
    public static final int ic_product_event_menu = R.drawable.ic_product_event_menu;
    public static final int ic_rate_diff = R.drawable.ic_rate_diff;
    public static final int ic_rate_diff_opposite = R.drawable.ic_rate_diff_opposite;
    /**
     * ic_rate_down and ic_rate_up are separate from rateDown and rateUp below and from the
     * rate_diff pair.
     */
    public static final int ic_rate_down = R.drawable.ic_rate_down;
    public static final int ic_rate_up = R.drawable.ic_rate_up;
    public static final int ic_reply = R.drawable.ic_reply;
    public static final int ic_save = R.drawable.ic_save;
    public static final int ic_unmarked = R.drawable.ic_unmarked;
    /**
     * markerBackground and markerBackgroundShifted are separate resources.
     */
    public static final int markerBackground = R.drawable.marker_background;
    public static final int markerBackgroundShifted = R.drawable.marker_background_shifted;
    public static final int navigationIcon = R.drawable.navigation_icon;
    public static final int navigation_back = R.drawable.navigation_back;
    /**
     * Same id as operator_avatar_placeholder two lines below.
     */
    public static final int operatorAvatarPlaceholder = R.drawable.operator_avatar_placeholder;
    public static final int operatorQuoteFilePlaceholder = R.drawable.operator_quote_file_placeholder;
    public static final int operator_avatar_placeholder = R.drawable.operator_avatar_placeholder;
    /**
     * Three overflow icon variants, each its own resource, apart from ic_overflow.
     */
    public static final int overflowIconContrast = R.drawable.overflow_icon_contrast;
    public static final int overflowIconDefault = R.drawable.overflow_icon_default;
    public static final int overflowIconHighlighted = R.drawable.overflow_icon_highlighted;
    public static final int qrScannerFrame = R.drawable.qr_scanner_frame;
    public static final int quote_image_error = R.drawable.quote_image_error;
    /**
     * rate_down and rate_up, distinct from ic_rate_down and ic_rate_up.
     */
    public static final int rateDown = R.drawable.rate_down;
    public static final int rateUp = R.drawable.rate_up;
    public static final int riskDefaultIcon = R.drawable.risk_default_icon;
    public static final int riskHighIcon = R.drawable.risk_high_icon;
    /**
     * The status drawables are separate resources; statusDelivered here is a drawable, not the
     * ColorRes colour of the same name.
     */
    public static final int statusCreatedIcon = R.drawable.status_created_icon;
    public static final int statusDelivered = R.drawable.status_delivered;
    public static final int statusPaymentIcon = R.drawable.status_payment_icon;
    public static final int statusRejectedIcon = R.drawable.status_rejected_icon;
    public static final int statusSending = R.drawable.status_sending;
    public static final int statusSent = R.drawable.status_sent;
    /**
     * summaryBackgroundCollapsed and summaryBackgroundExpanded are separate resources.
     */
    public static final int summaryBackgroundCollapsed = R.drawable.summary_background_collapsed;
    public static final int summaryBackgroundExpanded = R.drawable.summary_background_expanded;
    public static final int visitorQuoteFilePlaceholder = R.drawable.visitor_quote_file_placeholder;

    /**
     * Private, so the class holding only constants cannot be instantiated from outside.
     */
    private DrawableRes() {
    }
}
