/*
 * Wraps the binding's static inflate method as a three-argument Kotlin function object, so one
 * shared instance can be handed to an adapter that inflates contractor rows. Calls arrive untyped
 * through invoke, are cast to their real types and forwarded to the typed inflate.
 */
package app.payment.contractor;

import app.binding.ItemSelectContractorForSbpPaymentBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ContractorInflater extends FunctionReferenceImpl implements Function3 {
    public static final ContractorInflater INSTANCE = new ContractorInflater();

    ContractorInflater() {
        // Arity 3, the owner class, the name and the signature string describe the referenced
        // method for reflection; invoke still calls inflate directly.
        super(3, ItemSelectContractorForSbpPaymentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/mobile/databinding/ItemSelectContractorForSbpPaymentBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Unboxing the Boolean throws NullPointerException if attachToParent is null.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final ItemSelectContractorForSbpPaymentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ItemSelectContractorForSbpPaymentBinding.inflate(inflater, viewGroup, attachToParent);
    }
}
