package res;

import com.melrinia.mobile.R;

/**
 * String resource ids of the payment wizard's steps, named as their callers use them (help popups of the
 * budget payment details step), each pointing at R.string.
 */
public final class Strings {
    public static final int payment_wizard_payer_inn_tooltip = R.string.payment_details_help;
    public static final int rez_field_info_limit = R.string.rez_field_help;
    public static final int payment_wizard_manual_input_nds_tooltip = R.string.nds_help;

    private Strings() {
    }
}
