/*
 * Wraps ItemEmployeeBinding.inflate as a three-argument Kotlin function reference, the form
 * EmployeeAdapter hands to its base class. invoke casts the untyped arguments and forwards them to
 * inflate13.
 */
package employee;

import app.binding.ItemEmployeeBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Ссылка на inflate биндинга элемента сотрудника для адаптера.
 */
final class EmployeeInflater extends FunctionReferenceImpl implements Function3 {
    public static final EmployeeInflater INSTANCE = new EmployeeInflater();

    EmployeeInflater() {
        // The arity of 3, the owner class, the name and the signature describe the referenced
        // method for the reference machinery; they do not change what invoke does.
        super(3, ItemEmployeeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemEmployeeBinding;", 0);
    }

    public final ItemEmployeeBinding inflate13(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemEmployeeBinding.inflate(p0, parent, attachToParent);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A third argument that is not a Boolean throws ClassCastException, and a null one throws
        // on unboxing.
        return inflate13((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }
}
