/*
 * Maps plural resource ids to the names their callers use, each constant equal to its R.plurals
 * id, so a caller can pass it to a quantity lookup such as Resources.getQuantityString, which
 * picks the wording for a given count. The class holds only constants, and its private constructor
 * keeps it from being instantiated.
 */
package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * Plural resource ids, each pointing at R.plurals.
 */
public final class PluralRes {
    public static final int ITEMS = R.plurals.items;
    public static final int LETTERS = R.plurals.letters;
    public static final int attempts_left = R.plurals.attempts_left;
    public static final int days = R.plurals.days;
    public static final int duplicate_attachments = R.plurals.duplicate_attachments;
    public static final int field_length_error = R.plurals.field_length_error;
    public static final int months = R.plurals.months;
    public static final int notAnsweredNotifications = R.plurals.not_answered_notifications;
    public static final int pin_attempts_left = R.plurals.pin_attempts_left;
    public static final int refund_warning = R.plurals.refund_warning;
    public static final int retryCount = R.plurals.retry_count;
    public static final int warnings = R.plurals.warnings;
    public static final int warnings_count = R.plurals.warnings_count;
    public static final int years = R.plurals.years;
    private PluralRes() {
    }
}
