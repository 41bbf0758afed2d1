/*
 * Ties the create-employee form in content_create_employee to typed fields under a LinearLayout
 * root: name, phone and SNILS edit fields, a no-middle-name checkbox, an administrator label and
 * switch with its info button, and a save button. inflate inflates the layout without attaching
 * it, adds it to parent on request, and passes it to bind. bind finds the ten child views in a
 * fixed order. It either builds the binding or throws, naming the first id it could not find. The
 * binding only holds references; it sets no listeners and reads no values.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for content_create_employee: the views its screen reaches, looked up by id.
 */
public final class ContentCreateEmployeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditFieldView efLastName;
    @NonNull
    public final EditFieldView efFirstName;
    @NonNull
    public final EditFieldView efMiddleName;
    @NonNull
    public final CheckBox cbNoMiddleName;
    @NonNull
    public final EditFieldView efPhone;
    @NonNull
    public final EditFieldView efSnils;
    @NonNull
    public final TextView tvAdministrator;
    @NonNull
    public final SwitchCompat switchAdministrator;
    @NonNull
    public final PopupImageButton switchAdministratorInfo;
    @NonNull
    public final Button btnSave;

    private ContentCreateEmployeeBinding(@NonNull LinearLayout rootView, @NonNull EditFieldView efLastName, @NonNull EditFieldView efFirstName, @NonNull EditFieldView efMiddleName, @NonNull CheckBox cbNoMiddleName, @NonNull EditFieldView efPhone, @NonNull EditFieldView efSnils, @NonNull TextView tvAdministrator, @NonNull SwitchCompat switchAdministrator, @NonNull PopupImageButton switchAdministratorInfo, @NonNull Button btnSave) {
        this.rootView = rootView;
        this.efLastName = efLastName;
        this.efFirstName = efFirstName;
        this.efMiddleName = efMiddleName;
        this.cbNoMiddleName = cbNoMiddleName;
        this.efPhone = efPhone;
        this.efSnils = efSnils;
        this.tvAdministrator = tvAdministrator;
        this.switchAdministrator = switchAdministrator;
        this.switchAdministratorInfo = switchAdministratorInfo;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentCreateEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentCreateEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from parent's layout params
        // without attaching it, so addView below attaches it exactly once. With attachToParent
        // true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.content_create_employee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ContentCreateEmployeeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was missing.
        int id;
        missing: {
            id = R.id.ef_last_name;
            EditFieldView efLastName = ViewBindings.findChildViewById(rootView, id);
            if (efLastName == null) {
                break missing;
            }
            id = R.id.ef_first_name;
            EditFieldView efFirstName = ViewBindings.findChildViewById(rootView, id);
            if (efFirstName == null) {
                break missing;
            }
            id = R.id.ef_middle_name;
            EditFieldView efMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (efMiddleName == null) {
                break missing;
            }
            // Lookups stop at the first miss. If both cb_no_middle_name and ef_phone are absent,
            // only cb_no_middle_name is reported, because it is looked up first.
            id = R.id.cb_no_middle_name;
            CheckBox cbNoMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (cbNoMiddleName == null) {
                break missing;
            }
            id = R.id.ef_phone;
            EditFieldView efPhone = ViewBindings.findChildViewById(rootView, id);
            if (efPhone == null) {
                break missing;
            }
            id = R.id.ef_snils;
            EditFieldView efSnils = ViewBindings.findChildViewById(rootView, id);
            if (efSnils == null) {
                break missing;
            }
            id = R.id.tv_administrator;
            TextView tvAdministrator = ViewBindings.findChildViewById(rootView, id);
            if (tvAdministrator == null) {
                break missing;
            }
            id = R.id.switch_administrator;
            SwitchCompat switchAdministrator = ViewBindings.findChildViewById(rootView, id);
            if (switchAdministrator == null) {
                break missing;
            }
            // The lookup is generic, so a view with this id but of another type fails at this
            // assignment with ClassCastException rather than with the missing-view error.
            id = R.id.switch_administrator_info;
            PopupImageButton switchAdministratorInfo = ViewBindings.findChildViewById(rootView, id);
            if (switchAdministratorInfo == null) {
                break missing;
            }
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missing;
            }
            // The root cast assumes the layout's root is a LinearLayout. The ten found views go to
            // the constructor in the order of its parameters.
            return new ContentCreateEmployeeBinding((LinearLayout) rootView, efLastName, efFirstName, efMiddleName, cbNoMiddleName, efPhone, efSnils, tvAdministrator, switchAdministrator, switchAdministratorInfo, btnSave);
        }
        // Reached only through a break. The message names the missing view by its full resource
        // name, for example one ending in id/ef_snils.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
