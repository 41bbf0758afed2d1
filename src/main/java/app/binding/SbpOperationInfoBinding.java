/*
 * Holds the title and amount text views of the SBP operation header, and nothing here writes to
 * them, so the screen sets both texts after inflate or bind. inflate builds the layout through
 * DataBindingUtil, while bind wraps a view that is already inflated, such as the included block,
 * with the default component.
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
 * Data binding for sbp_operation_info, the header block of the SBP operation screen (its title and amount),
 * included by fragment_sbp_operation_view. The layout binds no variables.
 */
public class SbpOperationInfoBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    /**
     * The two lookups happen once. invalidateAll only requests a rebind, and the empty
     * executeBindings leaves the texts as the screen set them.
     */
    public SbpOperationInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.titleText = root.findViewById(R.id.title_text);
        this.amountText = root.findViewById(R.id.amount_text);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SbpOperationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SbpOperationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.sbp_operation_info, parent, attachToParent);
    }

    @NonNull
    public static SbpOperationInfoBinding bind(@NonNull View view) {
        return new SbpOperationInfoBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
