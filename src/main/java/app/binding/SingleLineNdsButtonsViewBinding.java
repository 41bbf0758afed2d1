package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melrinia.mobile.R;

/**
 * Data binding for the single_line_nds_buttons_view layout: one group of VAT options, the service VAT rate the first. The layout binds no variables.
 */
public class SingleLineNdsButtonsViewBinding extends StaticLayoutBinding {
    @NonNull
    public final RadioGroup rgNds;
    @NonNull
    public final TextView serviceNds;

    public SingleLineNdsButtonsViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.rgNds = root.findViewById(R.id.rg_nds);
        this.serviceNds = root.findViewById(R.id.service_nds);
        setRootTag(root);
        invalidateAll();
    }
}
