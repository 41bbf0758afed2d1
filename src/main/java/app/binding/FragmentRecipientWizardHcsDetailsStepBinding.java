/*
 * Holds the HCS step's title, its included HCS edit block and its Next button, built either by the
 * library's inflate path or by bind on an existing view. The layout has no variables, so the
 * holder only exposes views for the step's screen to fill and listen to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;

/**
 * Data binding for fragment_recipient_wizard_hcs_details_step (the HCS step of the payment to a recipient):
 * title, the HCS block (common_hcs_edit: the HCS payment check box, type, id, month and year) and Next.
 * The layout binds no variables.
 */
public class FragmentRecipientWizardHcsDetailsStepBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final CommonHcsEditBinding layoutHcs;

    @NonNull
    public final Button btnNext;

    public FragmentRecipientWizardHcsDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        // The HCS block is wrapped by its own binding built from the included layout's root;
        // findViewById returns null for an id the layout lacks.
        this.layoutHcs = CommonHcsEditBinding.bind(root.findViewById(R.id.layout_hcs));
        this.btnNext = root.findViewById(R.id.btn_next);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentRecipientWizardHcsDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecipientWizardHcsDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recipient_wizard_hcs_details_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentRecipientWizardHcsDetailsStepBinding bind(@NonNull View view) {
        // Builds the binding directly on an existing view, using the default DataBindingComponent,
        // which stays null unless one has been set.
        return new FragmentRecipientWizardHcsDetailsStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
