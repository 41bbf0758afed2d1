package app.sbp.transfer;

import app.binding.SbpTransferBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to SbpTransferBinding.inflate, handed to BindingFragment so the base class can create
 * the view binding.
 */
final class Inflater extends FunctionReferenceImpl implements Function1<LayoutInflater, SbpTransferBinding> {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
        super(1, SbpTransferBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentPrivatePersonSbpTransferViewBinding;", 0);
    }

    @Override
    public final SbpTransferBinding invoke(LayoutInflater p0) {
        return SbpTransferBinding.inflate(p0);
    }
}
