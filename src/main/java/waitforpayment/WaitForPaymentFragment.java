/*
 * Carries the field rules from newInstance to the view through the fragment's argument bundle,
 * keyed by a prefix plus the field name. onViewCreated caps each field with its stored length. The
 * Create click reads all fields, marks the empty required ones, and only then posts a result. Both
 * buttons post through sendResult to the parent fragment manager, so the listener has to live
 * there.
 */
package waitforpayment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.model4.SbpNewPurchaseModel;

import com.melrinia.mobile.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import meta.MetaValue;

import purchaseresult.NewPurchaseResult;

/**
 * The form of a new purchase by an SBP QR code, built from the QR code activation document's meta
 * (its fields AMOUNT, PAYMENT_PURPOSE and QR_TTL_VALUE: which are required and how long each may
 * be). Create answers the activity NewPurchaseResult.Success with the purchase entered (fragment
 * result "KEY_FRAGMENT_NEW_PURCHASE", under "KEY_RESULT"), Cancel answers NewPurchaseResult.Cancel.
 * The amount is always required; a required field left empty is marked and nothing is sent.
 */
public final class WaitForPaymentFragment extends Fragment {
    public static final Companion Companion = new Companion();

    /**
     * FIELDS and FIELD_VIEWS are parallel arrays: index i names a meta key and its input, and
     * index 0, the amount, is always treated as required.
     */
    private static final String[] FIELDS = {"AMOUNT", "PAYMENT_PURPOSE", "QR_TTL_VALUE"};
    private static final int[] FIELD_VIEWS = {R.id.et_amount, R.id.et_payment_purpose, R.id.et_qr_ttl_value};
    /**
     * Each prefix is joined with a field name; for example, ARG_MAX_LENGTH_ plus AMOUNT gives
     * ARG_MAX_LENGTH_AMOUNT.
     */
    private static final String ARG_REQUIRED = "ARG_REQUIRED_";
    private static final String ARG_MAX_LENGTH = "ARG_MAX_LENGTH_";

    public WaitForPaymentFragment() {
        super(R.layout.sbp_new_purchase_form);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        for (int i = 0; i < FIELDS.length; i++) {
            // A missing key reads as 0, which leaves the field without a length cap.
            int maxLength = args.getInt(ARG_MAX_LENGTH + FIELDS[i], 0);
            if (maxLength > 0) {
                EditText field = view.findViewById(FIELD_VIEWS[i]);
                // Replaces any filters the field had with just the length cap.
                field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
        }
        view.findViewById(R.id.btn_create).setOnClickListener(v -> onCreateClicked(view));
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> sendResult(NewPurchaseResult.Cancel.INSTANCE));
    }

    private void onCreateClicked(View view) {
        Bundle args = requireArguments();
        String[] values = new String[FIELDS.length];
        boolean complete = true;
        for (int i = 0; i < FIELDS.length; i++) {
            EditText field = view.findViewById(FIELD_VIEWS[i]);
            // Trimmed, so a field holding only spaces counts as empty, and filled values are sent
            // without their outer spaces.
            values[i] = field.getText().toString().trim();
            boolean required = i == 0 || args.getBoolean(ARG_REQUIRED + FIELDS[i], false);
            if (required && values[i].isEmpty()) {
                field.setError(getString(R.string.sbp_edit_customer_field_required));
                complete = false;
            } else {
                // Clears an earlier mark once the field is filled or is not required.
                field.setError(null);
            }
        }
        // Any empty required field stops the send, and the marks stay so the user sees what to
        // fill.
        if (complete) {
            sendResult(new NewPurchaseResult.Success(new SbpNewPurchaseModel(values[0], values[1], values[2])));
        }
    }

    private void sendResult(NewPurchaseResult result) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_RESULT", result);
        // Posted to the parent fragment manager, where the listener for this key has to be
        // registered.
        getParentFragmentManager().setFragmentResult("KEY_FRAGMENT_NEW_PURCHASE", bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The form for the fields that meta (the activation document's meta) describes. */
        public final WaitForPaymentFragment newInstance(HashMap<String, MetaValue> meta) {
            Intrinsics.checkNotNullParameter(meta, "meta");
            Bundle args = new Bundle();
            for (String name : FIELDS) {
                MetaValue value = meta.get(name);
                if (value != null) {
                    args.putBoolean(ARG_REQUIRED + name, value.isRequired());
                    // Only a finite cap is stored, since Integer.MAX_VALUE means no limit. A field
                    // without meta gets no keys at all, so it stays optional and uncapped, apart
                    // from the amount, which is always required.
                    if (value.getRestriction() != null && value.getRestriction().getMaxLength() < Integer.MAX_VALUE) {
                        args.putInt(ARG_MAX_LENGTH + name, value.getRestriction().getMaxLength());
                    }
                }
            }
            WaitForPaymentFragment fragment = new WaitForPaymentFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
