/*
 * Shows a purchase passed in through the fragment's arguments. The Companion's newInstance packs
 * the purchase under ARG_PURCHASE. onViewCreated reads it back, fills the amount, purpose and
 * lifetime texts, and wires the close button. The fragment needs those arguments: without any,
 * requireArguments throws, and without the purchase the explicit check throws.
 */
package newpurchase;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.model4.SbpNewPurchaseModel;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The purchase an SBP QR code is activated for (amount, purpose, lifetime), shown while the
 * activity polls for its payment. Close answers the activity (fragment result
 * "KEY_FRAGMENT_WAIT_FOR_PAYMENT"), which closes the payment link and the screen.
 */
public final class NewPurchaseFragment extends Fragment {
    public static final Companion Companion = new Companion();

    private static final String ARG_PURCHASE = "ARG_PURCHASE";

    /**
     * The layout id goes to the Fragment constructor, which inflates it, so no onCreateView is
     * needed.
     */
    public NewPurchaseFragment() {
        super(R.layout.sbp_new_purchase_wait);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // From API 33 the typed getParcelable is used. Older versions use the untyped call, whose
        // result is assigned as the purchase model.
        SbpNewPurchaseModel purchase = Build.VERSION.SDK_INT >= 33
                ? args.getParcelable(ARG_PURCHASE, SbpNewPurchaseModel.class)
                : args.getParcelable(ARG_PURCHASE);
        if (purchase == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " + ARG_PURCHASE);
        }
        ((TextView) view.findViewById(R.id.tv_amount)).setText(getString(R.string.sbp_new_purchase_amount_value, purchase.getAmount()));
        ((TextView) view.findViewById(R.id.tv_payment_purpose)).setText(getString(R.string.sbp_new_purchase_purpose_value, purchase.getPaymentPurpose()));
        ((TextView) view.findViewById(R.id.tv_qr_ttl_value)).setText(getString(R.string.sbp_new_purchase_ttl_value, purchase.getQrTtlValue()));
        // The result Bundle is empty: the parent fragment manager's listener reacts to the key
        // alone.
        view.findViewById(R.id.btn_close).setOnClickListener(v -> getParentFragmentManager().setFragmentResult("KEY_FRAGMENT_WAIT_FOR_PAYMENT", new Bundle()));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The supported way to create this fragment, because onViewCreated requires the argument
         * this sets.
         */
        public final NewPurchaseFragment newInstance(SbpNewPurchaseModel purchase) {
            Intrinsics.checkNotNullParameter(purchase, "purchase");
            Bundle args = new Bundle();
            args.putParcelable(ARG_PURCHASE, purchase);
            NewPurchaseFragment fragment = new NewPurchaseFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
