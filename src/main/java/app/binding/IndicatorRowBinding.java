/*
 * Wraps an indicator_row view: the constructor finds four text views by id and tags the root, and
 * the layout has no variables to set. Both inflate overloads go through DataBindingUtil, which
 * builds this binding for the layout id. bind wraps a view that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;

/**
 * Data binding for indicator_row, one row of the counterparty check result on the payment screen: title, value,
 * subtitle and hint. The layout binds no variables.
 */
public class IndicatorRowBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView hintView;

    public IndicatorRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.titleView = root.findViewById(R.id.title_view);
        this.valueView = root.findViewById(R.id.value_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.hintView = root.findViewById(R.id.hint_view);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IndicatorRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // No views are found here; DataBindingUtil selects the binding by the layout id, and the
        // lookups happen in the constructor.
        return DataBindingUtil.inflate(inflater, R.layout.indicator_row, parent, attachToParent);
    }

    @NonNull
    public static IndicatorRowBinding bind(@NonNull View view) {
        // Uses the default component; the constructor does the four lookups and the root tag, as
        // it does on the inflate path.
        return new IndicatorRowBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
