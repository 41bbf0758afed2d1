/*
 * Displays a credit model in a bottom sheet. newInstance stores the model in the fragment
 * arguments under one key, and onViewCreated reads it back and hands it to the binding. A sheet
 * opened without that argument throws as soon as its view is created.
 */
package dialogs;

import app.binding.DialogBottomSheetCreditInfoBinding;
import app.credit.CreditModel;
import bottomsheet.BindingBottomSheetFragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreditInfoBottomSheet extends BindingBottomSheetFragment<DialogBottomSheetCreditInfoBinding> {
    public static final Companion Companion = new Companion(null);
    public CreditInfoBottomSheet() {
        super(CreditInfoInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle0 = this.getArguments();
        if(bundle0 != null) {
            Parcelable v3;
            // From API 33 the typed getParcelable overload is used. Earlier releases read the
            // untyped value and keep it only if it is a CreditModel, so a value of another type
            // counts as missing.
            if (Build.VERSION.SDK_INT >= 33) {
                v3 = bundle0.getParcelable("EXTRA_KEY_CREDIT_MODEL", CreditModel.class);
            } else {
                Parcelable parcelable = bundle0.getParcelable("EXTRA_KEY_CREDIT_MODEL");
                v3 = (CreditModel)(parcelable instanceof CreditModel ? parcelable : null);
            }
            if(v3 != null) {
                CreditModel v = (CreditModel) v3;
                this.getBinding().setModel(v);
                return;
            }
        }
        // Reached when there are no arguments or the key holds no CreditModel, so a sheet created
        // without newInstance ends here.
        throw new IllegalStateException(
            "Не передан обязательный параметр с ключом EXTRA_KEY_CREDIT_MODEL".toString());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final CreditInfoBottomSheet newInstance(CreditModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            CreditInfoBottomSheet creditInfoBottomSheet0 = new CreditInfoBottomSheet();
            creditInfoBottomSheet0.setArguments(
                BundleKt.bundleOf(new Pair[]{TuplesKt.to("EXTRA_KEY_CREDIT_MODEL", model)}));
            return creditInfoBottomSheet0;
        }
    }
}
