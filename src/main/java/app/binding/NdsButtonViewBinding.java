package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melrinia.mobile.R;

/**
 * Data binding for the nds_button_view layout: the VAT rate group, the VAT service option group and the service VAT rate's button. The layout binds no variables.
 */
public class NdsButtonViewBinding extends StaticLayoutBinding {
    @NonNull
    public final RadioGroup rgNdsNum;
    @NonNull
    public final RadioGroup rgNdsService;
    @NonNull
    public final TextView serviceNds;

    public NdsButtonViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.rgNdsNum = root.findViewById(R.id.rg_nds_num);
        this.rgNdsService = root.findViewById(R.id.rg_nds_service);
        this.serviceNds = root.findViewById(R.id.service_nds);
        setRootTag(root);
        invalidateAll();
    }
}
