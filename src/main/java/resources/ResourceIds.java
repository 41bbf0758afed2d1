/*
 * Gives screens one place to look up Android resource ids. Each public static final int field
 * copies the id of a field in the app's generated R class, mostly from R.string and once from
 * R.bool. Callers pass these ints to resource lookups such as Context.getString or
 * Resources.getBoolean, so the text itself stays in the resource files. The class holds no state
 * beyond these ids and cannot be instantiated. Field values are set when the class initializes,
 * and no code here reads or changes them.
 */
package resources;

import com.melrinia.mobile.R;

/**
 * String resource ids named as the screens use them, each pointing at R.string.
 */
public final class ResourceIds {
    /**
     * Each field holds the same int as the R field it names, so the two can be used
     * interchangeably. For example, getString(ResourceIds.ok) and getString(R.string.ok) return
     * the same text.
     */
    public static final int accept = R.string.accept;
    public static final int cancel = R.string.cancel;
    /**
     * The field name and the resource name differ here: confirmButton holds the id of
     * R.string.confirm, so a search of the resources for confirm_button finds nothing.
     */
    public static final int confirmButton = R.string.confirm;
    public static final int decline = R.string.decline;
    public static final int deeplinkHost = R.string.deeplink_host;
    public static final int deeplinkScheme = R.string.deeplink_scheme;
    public static final int emailEmptyError = R.string.email_empty_error;
    public static final int errorTitle = R.string.error_title;
    public static final int installPermissionTitle = R.string.install_permission_title;
    public static final int loadingMessage = R.string.loading_message;
    public static final int ok = R.string.ok;
    public static final int openSettings = R.string.open_settings;
    public static final int phoneEmptyError = R.string.phone_empty_error;
    public static final int termsTitle = R.string.terms_title;
    public static final int update = R.string.update;
    public static final int updateAvailableTitle = R.string.update_available_title;
    public static final int updateFailedMessage = R.string.update_failed_message;
    public static final int updateFailedTitle = R.string.update_failed_title;
    /**
     * Unlike its neighbours, this id points into R.bool, so it must be read with
     * Resources.getBoolean. Passing it to getString would look up a string resource under that id
     * and fail.
     */
    public static final int replaceLineBreaks = R.bool.replace_line_breaks;
    /**
     * This name and several below copy the resource name in snake_case instead of camelCase, so
     * both spellings occur in this class.
     */
    public static final int field_required = R.string.field_required;
    public static final int weakPassword = R.string.weak_password;
    public static final int emptyRepeatPassword = R.string.empty_repeat_password;
    public static final int passwordsMismatch = R.string.passwords_mismatch;
    public static final int emptyKeyName = R.string.empty_key_name;
    public static final int passwordCheckError = R.string.password_check_error;

    public static final int descriptionHelp = R.string.description_help;
    public static final int loadTypesFailedMessage = R.string.load_types_failed_message;
    public static final int merchantNameHelp = R.string.merchant_name_help;
    public static final int ndsHelp = R.string.nds_help;
    public static final int notAvailableMessage = R.string.not_available_message;
    public static final int requestCompletedMessage = R.string.request_completed_message;
    public static final int requestFailedMessage = R.string.request_failed_message;

    public static final int error_load_qr_code = R.string.error_load_qr_code;
    public static final int qr_code_deleted = R.string.qr_code_deleted;
    public static final int error_delete_qr_code = R.string.error_delete_qr_code;
    public static final int error_sign_qr_code = R.string.error_sign_qr_code;
    public static final int qr_code_file_name = R.string.qr_code_file_name;
    public static final int error_share_qr_code = R.string.error_share_qr_code;
    public static final int share_amount_label = R.string.share_amount_label;
    public static final int share_purpose_label = R.string.share_purpose_label;
    public static final int share_validity_label = R.string.share_validity_label;
    public static final int share_payload_label = R.string.share_payload_label;
    public static final int qr_code_refreshed = R.string.qr_code_refreshed;
    public static final int error_refresh_qr_code = R.string.error_refresh_qr_code;
    public static final int error_check_account_change = R.string.error_check_account_change;
    public static final int qr_code_title = R.string.qr_code_title;
    public static final int error_account_change_blocked = R.string.error_account_change_blocked;
    public static final int qr_code_status_error = R.string.qr_code_status_error;
    public static final int qr_code_status_changed = R.string.qr_code_status_changed;

    /**
     * The private constructor leaves only static access, so no instance of the class is ever
     * created.
     */
    private ResourceIds() {
    }
    /**
     * Static fields declared after the constructor are still initialized, in textual order, along
     * with the rest when the class loads.
     */
    public static final int yes = R.string.yes;
    public static final int no = R.string.no;
    /** "Contract No %1$s of %2$s". */
    public static final int credit_contract = R.string.credit_contract;
    /** Stands in for the number of a credit contract that has none. */
    public static final int without_number = R.string.without_number;
    /** A credit contract still to be concluded (number "new"). */
    public static final int new_credit_contract = R.string.new_credit_contract;
    /** The online conversion's time window (begin, end). */
    public static final int conversionPeriod = R.string.conversion_period;
    /** The online conversion's execution date was moved (new date). */
    public static final int conversionDateChanged = R.string.conversion_date_changed;
    /** The bounds of the online conversion's rate (min, max). */
    public static final int rateBounds = R.string.conversion_rate_bounds;
}
