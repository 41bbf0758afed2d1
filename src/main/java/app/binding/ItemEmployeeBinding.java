/*
 * Wraps one item_employee row with a FrameLayout root. bind looks up eleven views by id in a fixed
 * order: the swipe layout, the back and front layouts, a delete button, name and position texts,
 * and five icons. It builds the binding only when all of them are found. The first absent id ends
 * the search and is named in a NullPointerException. Both inflate overloads reach bind, so every
 * path runs these checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for item_employee.xml: its root and the views the code reads by id.
 */
public final class ItemEmployeeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final ImageButton buttonMenuDelete;
    @NonNull
    public final ConstraintLayout layoutFront;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final ImageView ivAccess;
    @NonNull
    public final ImageView ivCertificate;
    @NonNull
    public final ImageView ivAdmin;
    @NonNull
    public final ImageView ivCorporate;
    @NonNull
    public final ImageView ivSalary;

    /**
     * Each argument reaching here has already passed its null check in bind, which is what backs
     * the NonNull marks on the fields.
     */
    private ItemEmployeeBinding(@NonNull FrameLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout layoutBack, @NonNull ImageButton buttonMenuDelete, @NonNull ConstraintLayout layoutFront, @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull ImageView ivAccess, @NonNull ImageView ivCertificate, @NonNull ImageView ivAdmin, @NonNull ImageView ivCorporate, @NonNull ImageView ivSalary) {
        this.rootView = rootView;
        this.swipeLayout = swipeLayout;
        this.layoutBack = layoutBack;
        this.buttonMenuDelete = buttonMenuDelete;
        this.layoutFront = layoutFront;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.ivAccess = ivAccess;
        this.ivCertificate = ivCertificate;
        this.ivAdmin = ivAdmin;
        this.ivCorporate = ivCorporate;
        this.ivSalary = ivSalary;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and the parent only supplies layout params. With
        // attachToParent true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_employee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemEmployeeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup searches the views below rootView. On a null result the block is left with
        // id still holding the id just tried, and no later lookup runs.
        missing: {
            // All eleven lookups start from the root, so their order sets which missing id gets
            // reported, not where each view must sit in the tree.
            id = R.id.swipe_layout;
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missing;
            }
            id = R.id.layout_back;
            LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missing;
            }
            id = R.id.button_menu_delete;
            ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuDelete == null) {
                break missing;
            }
            id = R.id.layout_front;
            ConstraintLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutFront == null) {
                break missing;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missing;
            }
            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missing;
            }
            id = R.id.iv_access;
            ImageView ivAccess = ViewBindings.findChildViewById(rootView, id);
            if (ivAccess == null) {
                break missing;
            }
            id = R.id.iv_certificate;
            ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
            if (ivCertificate == null) {
                break missing;
            }
            id = R.id.iv_admin;
            ImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
            if (ivAdmin == null) {
                break missing;
            }
            id = R.id.iv_corporate;
            ImageView ivCorporate = ViewBindings.findChildViewById(rootView, id);
            if (ivCorporate == null) {
                break missing;
            }
            id = R.id.iv_salary;
            ImageView ivSalary = ViewBindings.findChildViewById(rootView, id);
            if (ivSalary == null) {
                break missing;
            }
            // The FrameLayout cast runs only after all eleven views are found, so a missing view
            // is reported before a wrong root type could throw ClassCastException.
            return new ItemEmployeeBinding((FrameLayout) rootView, swipeLayout, layoutBack, buttonMenuDelete, layoutFront, tvName, tvPosition, ivAccess, ivCertificate, ivAdmin, ivCorporate, ivSalary);
        }
        // For example, if iv_admin is absent, the lookups from swipe_layout to iv_certificate
        // succeed and id holds R.id.iv_admin. iv_corporate and iv_salary are never looked up, and
        // the message ends with the full resource name of iv_admin.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
