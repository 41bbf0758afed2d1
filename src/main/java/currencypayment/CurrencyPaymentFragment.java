/*
 * Shows a currency payment on the document screen through data binding. newInstance puts the
 * document model into the arguments; onCreateView reads it back, inflates the layout and binds the
 * model together with a resident flag from the app's system properties. The fragment must be
 * created through newInstance so the arguments exist.
 */
package currencypayment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.DocumentPaymentBinding;
import app.document.DocModel;
import com.melrinia.mobile.App;
import com.melrinia.mobile.R;
import document.addparams.DocumentViewAddParams;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view of a currency payment on the document screen (fragment_currency_payment_view): its fields
 * in the rows of the payment's blocks, labelled for a resident client or not (the client's RESIDENT
 * property, as the currency payment wizard reads it).
 */
public final class CurrencyPaymentFragment extends Fragment {
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireArguments throws IllegalStateException when no arguments were set.
        Bundle args = requireArguments();
        // API 33 and later use the typed lookup, older systems the untyped one; a bundle without
        // the key yields null, and the binding gets a null document.
        DocModel docModel = Build.VERSION.SDK_INT >= 33 ? args.getParcelable("KEY_DOC_MODEL", DocModel.class) : args.getParcelable("KEY_DOC_MODEL");
        DocumentPaymentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_currency_payment_view, container, false);
        binding.setDocument(docModel);
        // Only the exact string "1" counts as resident; a missing property, "0" or any other value
        // binds false.
        binding.setIsResident("1".equals(App.Companion.getComponent().getSystemProperties().getProperty("RESIDENT")));
        return binding.getRoot();
    }

    public static final class Companion {
        private Companion() {
        }

        public final CurrencyPaymentFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            CurrencyPaymentFragment fragment = new CurrencyPaymentFragment();
            // Keeping the model in the arguments lets the system rebuild the fragment with its
            // document; the keys must match those onCreateView reads.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return fragment;
        }
    }
}
