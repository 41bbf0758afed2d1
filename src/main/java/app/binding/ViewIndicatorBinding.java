package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * The indicator block as the transfer wizard's recipient step includes it: the same layout and
 * counters as IndicatorBinding, so IndicatorRightController can fill it.
 */
public class ViewIndicatorBinding extends IndicatorBinding {
    public ViewIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ViewIndicatorBinding bind(@NonNull View view) {
        return new ViewIndicatorBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
