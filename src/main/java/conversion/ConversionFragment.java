/*
 * Shows a currency conversion order, read from the DocModel in its arguments, as rows of labelled
 * values built by DetailRows. Companion.newInstance stores the DocModel and action params in the
 * arguments under fixed keys. onCreateView reads the model back by KEY_DOC_MODEL, so those keys
 * must stay in step.
 */
package conversion;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.document.DocModel;
import com.melrinia.mobile.R;

import java.util.Map;

import operationinfo.DetailRows;
import document.addparams.DocumentViewAddParams;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/** The view of a currency conversion order on the document screen: its status and fields, labelled. */
public final class ConversionFragment extends Fragment {
    /**
     * The single factory instance; its constructor is private, so fragments are made through
     * newInstance.
     */
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle args = requireArguments();
        // API 33 and later use the typed getParcelable, and older releases use the untyped one;
        // both give null when the key is missing.
        DocModel docModel = Build.VERSION.SDK_INT >= 33 ? args.getParcelable("KEY_DOC_MODEL", DocModel.class) : args.getParcelable("KEY_DOC_MODEL");
        DetailRows rows = new DetailRows(inflater.getContext());
        // Without a model, the screen is the empty row container rather than a crash.
        if (docModel == null) {
            return rows.build();
        }
        // the conversion's fields under the form's own labels, each amount in its currency
        Map<String, String> content = docModel.getContent();
        // The status text comes from DocStatus in the inflater's context; a missing status passes
        // null as the value.
        rows.add(R.string.operation_detail_status, docModel.getStatus() != null ? docModel.getStatus().getName(inflater.getContext()) : null)
                .add(R.string.wizard_ef_date_doc, content.get("DATE_DOC"))
                .add(R.string.wizard_ef_from_bank, content.get("BANK_NAME"))
                .add(R.string.wizard_ef_from_account, content.get("SALE_ACCOUNT"))
                .add(R.string.wizard_ef_sale_amount, amount(content.get("SALE_AMOUNT"), content.get("SALE_CURRENCY")))
                .add(R.string.wizard_ef_to_account, content.get("PURCHASE_ACCOUNT"))
                .add(R.string.wizard_ef_purchase_amount, amount(content.get("PURCHASE_AMOUNT"), content.get("PURCHASE_CURRENCY")))
                .add(R.string.label_conv_rate, content.get("CONVERT_RATE"))
                .add(R.string.wizard_ef_from_fee_account, content.get("COMMISSION_ACCOUNT"))
                .add(R.string.conversion_execute_date, content.get("EXECUTE_DATE"));
        return rows.build();
    }

    /**
     * Joins an amount and its currency: "1500.00" and "USD" give "1500.00 USD". A null or empty
     * amount gives null whatever the currency, and a null currency leaves the amount alone.
     */
    private static String amount(String value, String currency) {
        return value == null || value.isEmpty() ? null : currency == null ? value : value + " " + currency;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ConversionFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            ConversionFragment fragment = new ConversionFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return fragment;
        }
    }
}
