/*
 * Holds the ids of the themes, text appearances, dialog styles and popup animations the screens
 * apply, one constant per resource, in a class whose private constructor keeps it from being
 * instantiated.
 */
package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * Style resource ids the screens use, each pointing at R.style (navigation_bar is the colour its caller applies to the navigation bar).
 */
public final class StyleRes {
    public static final int AppTheme = R.style.AppTheme;
    /**
     * The currency icon styles come in single-char and multi-char pairs, both as a style and as a
     * text style, so a caller chooses one style from each pair.
     */
    public static final int CurrencyIconMultiChar = R.style.CurrencyIconMultiChar;
    public static final int CurrencyIconSingleChar = R.style.CurrencyIconSingleChar;
    public static final int HelpPopupAnimation = R.style.HelpPopupAnimation;
    public static final int STATUS_BAR_STYLE = R.style.StatusBarStyle;
    public static final int alertDialog = R.style.AppAlertDialog;
    public static final int bottom_sheet_dialog = R.style.AppBottomSheetDialog;
    public static final int currencyIconTextMulti = R.style.CurrencyIconTextMulti;
    public static final int currencyIconTextSingle = R.style.CurrencyIconTextSingle;
    public static final int detailText = R.style.DetailText;
    public static final int feedTheme = R.style.FeedTheme;
    public static final int navigation_bar = R.color.navigation_bar;
    public static final int popupAnimation = R.style.PopupAnimation;
    public static final int titleTextAppearance = R.style.TitleTextAppearance;
    private StyleRes() {
    }
}
