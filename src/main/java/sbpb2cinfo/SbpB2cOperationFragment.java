/*
 * The same pattern as the B2B details screen: newInstance stores an SbpB2COperationModel under
 * OPERATION, and onCreateView reads it, adds a fixed sequence of label and value rows to
 * DetailRows and returns the built view. Nothing is added when the argument is absent. This screen
 * shows a single amount field and no commission, INN or contractor account.
 */
package sbpb2cinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.melrinia.mobile.R;

import b2cmodel.SbpB2COperationModel;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import operationinfo.DetailRows;

/** The details of an SBP transfer to or from a person (B2C): amount, counterparty, purpose, status. */
public final class SbpB2cOperationFragment extends Fragment {
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getSerializable returns only a value stored as Serializable, so the key and the way
        // newInstance stores the model must agree with this call.
        SbpB2COperationModel operation = (SbpB2COperationModel) requireArguments().getSerializable("OPERATION");
        DetailRows rows = new DetailRows(inflater.getContext());
        if (operation != null) {
            rows.add(R.string.operation_detail_amount, operation.getAmount())
                    .add(R.string.operation_detail_date, operation.getSbpOperTime())
                    .add(R.string.operation_detail_counterparty, operation.getContractorName())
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

        public final SbpB2cOperationFragment newInstance(SbpB2COperationModel operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            SbpB2cOperationFragment fragment = new SbpB2cOperationFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("OPERATION", operation)));
            // Uses the same key, OPERATION, that onCreateView reads back.
            return fragment;
        }
    }
}
