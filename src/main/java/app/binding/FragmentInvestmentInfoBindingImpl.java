package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding com.melrinia.mobile.DataBinderMapperImpl builds for fragment_investment_info: the
 * implementation of FragmentInvestmentInfoBinding, which holds the views and puts the investment
 * into them; this layout binds no expressions beyond that.
 */
public class FragmentInvestmentInfoBindingImpl extends FragmentInvestmentInfoBinding {

    public FragmentInvestmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
