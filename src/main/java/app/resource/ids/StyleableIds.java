/*
 * Exposes the attribute arrays and attribute indexes of the app's custom views, each equal to its
 * R.styleable entry. An int[] field lists the attributes a view reads, in the form passed to
 * Context.obtainStyledAttributes. Each int field after it is an index into the TypedArray that
 * call returns, so an index is only valid with its own view's array.
 */
package app.resource.ids;

import com.melrinia.mobile.R;

/** Styleable attribute arrays and indexes of the app's custom views, under the names the code uses. */
public final class StyleableIds {
    /**
     * The android_ indexes refer to platform attributes, such as android:hint and
     * android:maxLength, that are declared in this view's styleable. The view reads them from the
     * same TypedArray as its own attributes.
     */
    public static final int[] EditFieldView = R.styleable.EditFieldView;
    public static final int EditFieldView_android_ellipsize = R.styleable.EditFieldView_android_ellipsize;
    public static final int EditFieldView_android_gravity = R.styleable.EditFieldView_android_gravity;
    public static final int EditFieldView_android_hint = R.styleable.EditFieldView_android_hint;
    public static final int EditFieldView_android_imeOptions = R.styleable.EditFieldView_android_imeOptions;
    public static final int EditFieldView_android_inputType = R.styleable.EditFieldView_android_inputType;
    public static final int EditFieldView_android_lines = R.styleable.EditFieldView_android_lines;
    public static final int EditFieldView_android_maxLength = R.styleable.EditFieldView_android_maxLength;
    public static final int EditFieldView_android_maxLines = R.styleable.EditFieldView_android_maxLines;
    public static final int EditFieldView_android_minLines = R.styleable.EditFieldView_android_minLines;
    public static final int[] ErrorPopupInputLayout = R.styleable.ErrorPopupInputLayout;
    public static final int ErrorPopupInputLayout_popup_text = R.styleable.ErrorPopupInputLayout_popup_text;
    public static final int[] InfoValueView = R.styleable.InfoValueView;
    public static final int InfoValueView_label = R.styleable.InfoValueView_label;
    public static final int[] MenuItemView = R.styleable.MenuItemView;
    public static final int MenuItemView_disabledIcon = R.styleable.MenuItemView_disabledIcon;
    public static final int MenuItemView_enabledIcon = R.styleable.MenuItemView_enabledIcon;
    public static final int MenuItemView_selectedIcon = R.styleable.MenuItemView_selectedIcon;
    public static final int MenuItemView_text = R.styleable.MenuItemView_text;
    public static final int MenuItemView_textColor = R.styleable.MenuItemView_textColor;
    public static final int MenuItemView_textSize = R.styleable.MenuItemView_textSize;
    public static final int[] NotificationIndicatorView = R.styleable.NotificationIndicatorView;
    public static final int NotificationIndicatorView_icon = R.styleable.NotificationIndicatorView_icon;
    public static final int NotificationIndicatorView_textColor = R.styleable.NotificationIndicatorView_textColor;
    public static final int NotificationIndicatorView_textSize = R.styleable.NotificationIndicatorView_textSize;
    /**
     * NotificationIndicatorView and PopupImageButton both declare an icon attribute. Use each
     * index only with its own view's array, because like-named attributes of different views have
     * separate index values.
     */
    public static final int[] PopupImageButton = R.styleable.PopupImageButton;
    public static final int PopupImageButton_icon = R.styleable.PopupImageButton_icon;
    public static final int PopupImageButton_popupText = R.styleable.PopupImageButton_popupText;
    public static final int[] RowDocumentValueView = R.styleable.RowDocumentValueView;
    public static final int RowDocumentValueView_label = R.styleable.RowDocumentValueView_label;

    private StyleableIds() {
    }
}
