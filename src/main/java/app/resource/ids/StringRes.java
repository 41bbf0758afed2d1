/*
 * Gathers string resource ids under the names their callers use, each constant holding the same
 * value as its R.string id. The constants are grouped by screen: general labels with the
 * attachment, account and date errors first, then the card alias and order dialogs, then the VSK
 * confirmation screen. The private constructor leaves the class as a holder of constants only.
 */
package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * String resource ids named as their callers use them, each pointing at R.string.
 */
public final class StringRes {
    public static final int allSelectedLabel = R.string.all_selected_label;
    public static final int actions_title = R.string.actions_title;
    public static final int link_button_view = R.string.link_button_view;
    public static final int button_ok_caption = R.string.button_ok_caption;
    public static final int allUnselectedLabel = R.string.all_unselected_label;
    public static final int attachments_not_added = R.string.attachments_not_added;
    public static final int attachments_size_exceeded = R.string.attachments_size_exceeded;
    public static final int cancel = R.string.cancel;
    public static final int empty_attachments = R.string.empty_attachments;
    public static final int error_accounts_unavailable = R.string.error_accounts_unavailable;
    public static final int error_min_date_after_max_date = R.string.error_min_date_after_max_date;
    public static final int lettersEmpty = R.string.letters_empty;
    public static final int open = R.string.open;
    public static final int open_with = R.string.open_with;
    public static final int productClosedOn = R.string.product_closed_on;
    public static final int save = R.string.save;

    /**
     * The card alias pair keeps its resource name as its field name.
     */
    public static final int corp_card_alias_save = R.string.corp_card_alias_save;
    public static final int corp_card_alias_title = R.string.corp_card_alias_title;
    /**
     * These fields drop the order_ prefix of their resource names, so the R.string name on the
     * right, not the field name, is what the resource files list.
     */
    public static final int dismissDialogTitle = R.string.order_dismiss_dialog_title;
    public static final int dismissDialogConfirm = R.string.order_dismiss_dialog_confirm;
    public static final int dismissDialogCancel = R.string.order_dismiss_dialog_cancel;
    public static final int retryDialogTitle = R.string.order_retry_dialog_title;
    public static final int retryDialogConfirm = R.string.order_retry_dialog_confirm;
    public static final int retryDialogCancel = R.string.order_retry_dialog_cancel;
    public static final int fingerprintSetupResult = R.string.order_fingerprint_setup_result;
    public static final int signKeyNotSelected = R.string.order_sign_key_not_selected;
    // The VSK confirmation screen (ConfirmNotificationVskActivity, viewmodel.ConfirmNotificationViewModel).
    public static final int actionCompleted = R.string.vsk_confirmation_action_completed;
    /**
     * As with the rest of this group, the field name differs from its resource name, which carries
     * the vsk_confirmation prefix.
     */
    public static final int notificationClosed = R.string.vsk_confirmation_closed;
    public static final int backPressedHint = R.string.vsk_confirmation_back_hint;
    public static final int dateTimeFormat = R.string.vsk_confirmation_date_time;
    public static final int close = R.string.close;
    public static final int vskConfirmationFailed = R.string.vsk_confirmation_failed;
    private StringRes() {
    }
}
