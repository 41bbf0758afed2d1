/*
 * Builds an operation's detail screen in code, with no layout. onCreateView reads the operation
 * and the indicator's name and status from the arguments that Companion.newInstance stored under
 * fixed keys. It passes them to DetailRows, which drops every empty value. join merges pairs of
 * fields into one row, and typeName turns the type code into a word.
 */
package operationinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.melrinia.mobile.R;

import app.model4.IndicatorCheckModel;
import app.model4.OperationModel;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The details of an account operation (a statement line): amount, dates, counterparty and its
 * bank, purpose and document; with the counterparty check (indicator) when there is one.
 */
public final class OperationFragment extends Fragment {
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle args = requireArguments();
        // The keys must match those written in newInstance; if there is no operation,
        // getParcelable gives null and only the check row can appear.
        OperationModel operation = args.getParcelable("OPERATION");
        String indicatorName = args.getString("INDICATOR_NAME");
        String indicatorStatus = args.getString("INDICATOR_STATUS");
        DetailRows rows = new DetailRows(inflater.getContext());
        if (operation != null) {
            rows.add(R.string.operation_detail_amount, join(operation.getPaymentAmount(), operation.getClientAccountCurrency()))
                    .add(R.string.operation_detail_date, operation.getOperationDate())
                    .add(R.string.operation_detail_type, typeName(inflater.getContext(), operation.getOperationType()))
                    .add(R.string.operation_detail_counterparty, operation.getCounterpartName())
                    .add(R.string.operation_detail_inn, operation.getCounterpartINN())
                    .add(R.string.operation_detail_account, operation.getCounterpartAccount())
                    .add(R.string.operation_detail_bank, join(operation.getCounterpartBankName(), operation.getCounterpartBankBIC()))
                    .add(R.string.operation_detail_purpose, operation.getOperationComment())
                    .add(R.string.operation_detail_document, join(operation.getDocumentNumber(), operation.getDocumentDate()))
                    .add(R.string.operation_detail_client_account, operation.getClientAccountNumber());
        }
        // Added even when there is no operation; when both name and status are empty, join yields
        // an empty or null value and DetailRows leaves the row out.
        rows.add(R.string.operation_detail_check, join(indicatorName, indicatorStatus));
        return rows.build();
    }

    /** The operation's direction as a word: "-1" a debit, "1" a credit; any other code as it is. */
    private static String typeName(android.content.Context context, String type) {
        // Example: "-1" gives the debit word, "1" the credit word, and "0" stays "0"; a null type
        // stays null, so its row is dropped.
        if ("-1".equals(type)) {
            return context.getString(R.string.analytics_debit);
        }
        return "1".equals(type) ? context.getString(R.string.analytics_credit) : type;
    }

    /**
     * Joins with one space and skips an empty or null side: ("100", "RUB") gives "100 RUB", (null,
     * "RUB") gives "RUB", and ("", null) gives null.
     */
    private static String join(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second;
        }
        return second == null || second.isEmpty() ? first : first + " " + second;
    }

    public static final class Companion {
        private Companion() {
        }

        public final OperationFragment newInstance(OperationModel operation, IndicatorCheckModel indicator) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            Intrinsics.checkNotNullParameter(indicator, "indicator");
            OperationFragment fragment = new OperationFragment();
            // The indicator is stored as its name and status strings rather than as the model, and
            // the operation as a Parcelable under "OPERATION".
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("OPERATION", operation),
                    TuplesKt.to("INDICATOR_NAME", indicator.getName()), TuplesKt.to("INDICATOR_STATUS", indicator.getStatus())));
            return fragment;
        }
    }
}
