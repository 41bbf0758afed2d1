package jalnevel;

import databinding.FragmentTaxCalendarTasksListBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared inflate function handed to BindingFragment. The name and signature strings describe the
 * referenced target, and invoke performs the real inflation.
 */
final class JalneVelBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentTaxCalendarTasksListBinding> {
    public static final JalneVelBindingInflater INSTANCE = new JalneVelBindingInflater();

    JalneVelBindingInflater() {
        super(1, FragmentTaxCalendarTasksListBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTaxCalendarTasksListBinding;",
                0);
    }

    @Override
    public final FragmentTaxCalendarTasksListBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentTaxCalendarTasksListBinding.inflate(layoutInflater);
    }
}
