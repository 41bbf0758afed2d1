/*
 * A fragment that builds its whole view from an SbpB2BOperationModel kept in its arguments under
 * OPERATION. newInstance puts the model there, and onCreateView reads it back, feeds label and
 * value pairs to DetailRows in a fixed order and returns the built view. If the argument is
 * absent, build is called with no rows added.
 */
package sbpb2binfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.melrinia.mobile.R;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import operation.model.SbpB2BOperationModel;
import operationinfo.DetailRows;

/** The details of an SBP operation between companies (B2B): amounts, counterparty, purpose, status. */
public final class SbpB2bOperationFragment extends Fragment {
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireArguments throws if the fragment has no arguments bundle; a bundle without the
        // key gives null, and that case skips the rows.
        SbpB2BOperationModel operation = requireArguments().getParcelable("OPERATION");
        DetailRows rows = new DetailRows(inflater.getContext());
        if (operation != null) {
            // The credit amount is shown when it is non-empty, else the debit amount. For credit
            // "100.00" the row shows "100.00"; for an empty or null credit it shows whatever debit
            // holds.
            rows.add(R.string.operation_detail_amount, operation.getAmountCredit() != null && !operation.getAmountCredit().isEmpty() ? operation.getAmountCredit() : operation.getAmountDebit())
                    .add(R.string.operation_detail_commission, operation.getCommission())
                    .add(R.string.operation_detail_date, operation.getSbpOperTime())
                    .add(R.string.operation_detail_counterparty, operation.getContractorName())
                    .add(R.string.operation_detail_inn, operation.getContractorInn())
                    .add(R.string.operation_detail_account, operation.getContractorAccount())
                    .add(R.string.operation_detail_bank, operation.getContractorBankName())
                    .add(R.string.operation_detail_merchant, operation.getMerchantName())
                    .add(R.string.operation_detail_purpose, operation.getPaymentPurpose())
                    .add(R.string.operation_detail_client_account, operation.getClientAccount())
                    .add(R.string.operation_detail_status, operation.getStatus())
                    .add(R.string.operation_detail_id, operation.getSbpOperId());
        }
        return rows.build();
    }

    public static final class Companion {
        private Companion() {
        }

        public final SbpB2bOperationFragment newInstance(SbpB2BOperationModel operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            SbpB2bOperationFragment fragment = new SbpB2bOperationFragment();
            // The key must match the one onCreateView reads, and the model must come back through
            // getParcelable there.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("OPERATION", operation)));
            return fragment;
        }
    }
}
