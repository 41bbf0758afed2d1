/*
 * Supplies, as a Kotlin Function1, the step that inflates the employee access screen's view
 * binding from a LayoutInflater. A single instance is created when the class loads and is passed
 * to the fragment's base constructor.
 */
package app.employee.access;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentEmployeeAccessBinding;

import kotlin.jvm.functions.Function1;

final class BindingInflater implements Function1<LayoutInflater, FragmentEmployeeAccessBinding> {

    public static final BindingInflater INSTANCE;

    @Override
    public final FragmentEmployeeAccessBinding invoke(LayoutInflater inflater) {
        return FragmentEmployeeAccessBinding.inflate(inflater);
    }

    static {
        BindingInflater instance = new BindingInflater();
        INSTANCE = instance;
    }

    BindingInflater() {
    }
}
