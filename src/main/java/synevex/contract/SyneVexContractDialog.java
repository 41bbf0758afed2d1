/*
 * Shows a currency-control contract in a bottom sheet. newInstance stores the SyneVexContractModel
 * in the fragment arguments under "EXTRA_KEY_CONTRACT". onViewCreated reads it back under the same
 * key and gives it to the data binding. If the arguments or the model are missing, opening the
 * sheet fails with IllegalStateException, so creating the dialog through newInstance is the way to
 * pass it the required contract.
 */
package synevex.contract;

import synevex.models.SyneVexContractModel;

import app.binding.DialogBottomSheetCurrencyControlContractBinding;

import kotlin.TuplesKt;

import bottomsheet.BindingBottomSheetFragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SyneVexContractDialog extends BindingBottomSheetFragment<DialogBottomSheetCurrencyControlContractBinding> {

    /**
     * Static holder for the factory method.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public SyneVexContractDialog() {
        super(SyneVexContractBindingInflater.inflateBinding);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Rejects a null contract, then packs it into a one-entry arguments bundle so it is kept
         * with the fragment's arguments.
         */
        public final SyneVexContractDialog newInstance(SyneVexContractModel syneVexContractModel) {
            Intrinsics.checkNotNullParameter(syneVexContractModel, "contract");
            SyneVexContractDialog syneVexContractDialog = new SyneVexContractDialog();
            syneVexContractDialog.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CONTRACT", syneVexContractModel)));
            return syneVexContractDialog;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Stays null when there are no arguments or the key holds no contract, which leads to the
        // throw below.
        SyneVexContractModel syneVexContractModel = null;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The typed getParcelable overload exists from API 33; older releases read the untyped
            // value and keep it only if it is a SyneVexContractModel, otherwise null.
            if (Build.VERSION.SDK_INT >= 33) {
                syneVexContractModel = arguments.getParcelable("EXTRA_KEY_CONTRACT", SyneVexContractModel.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("EXTRA_KEY_CONTRACT");
                syneVexContractModel = parcelable instanceof SyneVexContractModel
                        ? (SyneVexContractModel) parcelable : null;
            }
        }
        if (syneVexContractModel != null) {
            DialogBottomSheetCurrencyControlContractBinding binding = getBinding();
            binding.setContract(syneVexContractModel);
            // Setting the view lifecycle owner lets the bound layout follow the view's lifecycle
            // for any observable values it reads.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            return;
        }
        // Reached only when no contract could be read; the message names the missing key.
        throw new IllegalStateException("Не передан обязательный параметр с ключом " + "EXTRA_KEY_CONTRACT");
    }

    /**
     * A stateless, single-instance Function1 the base bottom sheet uses to inflate the contract
     * layout.
     */
    private static final class SyneVexContractBindingInflater implements Function1<LayoutInflater, DialogBottomSheetCurrencyControlContractBinding> {
        public static final SyneVexContractBindingInflater inflateBinding = new SyneVexContractBindingInflater();

        SyneVexContractBindingInflater() {
        }

        @Override
        public final DialogBottomSheetCurrencyControlContractBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return DialogBottomSheetCurrencyControlContractBinding.inflate(layoutInflater);
        }
    }
}
