/*
 * Exposes the brand book screen's views as typed final fields, so the screen can fill its colour
 * samples and wire its buttons without doing its own lookups. inflate creates the tree from
 * activity_brand_book and passes it to bind. bind resolves eighteen children in a fixed order and
 * builds the binding only when all are found; otherwise it throws naming the first missing id. The
 * object holds no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the brand book screen: its toolbar, two sample toolbars, two theme colour samples (attribute name, hex value, swatch) and the pressed-style and dialog buttons.
 */
public final class ActivityBrandBookBinding implements ViewBinding {
    /**
     * The root stays private and is reached through getRoot, as the ViewBinding contract requires;
     * the child views are public.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Toolbar toolbarSampleFirst;
    @NonNull
    public final Toolbar toolbarSampleSecond;
    @NonNull
    public final TextView tvFirstColorAttr;
    @NonNull
    public final TextView tvFirstColorHex;
    /**
     * Typed as a plain View, so any widget carrying this id satisfies the lookup.
     */
    @NonNull
    public final View viewFirstColor;
    @NonNull
    public final TextView tvSecondColorAttr;
    @NonNull
    public final TextView tvSecondColorHex;
    @NonNull
    public final View viewSecondColor;
    @NonNull
    public final Button btnPrimaryPressed;
    @NonNull
    public final Button btnSecondaryPressed;
    @NonNull
    public final Button btnLinkPressed;
    @NonNull
    public final Button btnSurfacePressed;
    @NonNull
    public final Button btnDialogTextInputs;
    @NonNull
    public final Button btnDialogSimple;
    @NonNull
    public final Button btnDialogWarning;
    @NonNull
    public final Button btnDialogProgress;
    @NonNull
    public final Button btnDialogTypeDiff;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; the arguments follow the field order.
     */
    private ActivityBrandBookBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull Toolbar toolbarSampleFirst, @NonNull Toolbar toolbarSampleSecond, @NonNull TextView tvFirstColorAttr, @NonNull TextView tvFirstColorHex, @NonNull View viewFirstColor, @NonNull TextView tvSecondColorAttr, @NonNull TextView tvSecondColorHex, @NonNull View viewSecondColor, @NonNull Button btnPrimaryPressed, @NonNull Button btnSecondaryPressed, @NonNull Button btnLinkPressed, @NonNull Button btnSurfacePressed, @NonNull Button btnDialogTextInputs, @NonNull Button btnDialogSimple, @NonNull Button btnDialogWarning, @NonNull Button btnDialogProgress, @NonNull Button btnDialogTypeDiff) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarSampleFirst = toolbarSampleFirst;
        this.toolbarSampleSecond = toolbarSampleSecond;
        this.tvFirstColorAttr = tvFirstColorAttr;
        this.tvFirstColorHex = tvFirstColorHex;
        this.viewFirstColor = viewFirstColor;
        this.tvSecondColorAttr = tvSecondColorAttr;
        this.tvSecondColorHex = tvSecondColorHex;
        this.viewSecondColor = viewSecondColor;
        this.btnPrimaryPressed = btnPrimaryPressed;
        this.btnSecondaryPressed = btnSecondaryPressed;
        this.btnLinkPressed = btnLinkPressed;
        this.btnSurfacePressed = btnSurfacePressed;
        this.btnDialogTextInputs = btnDialogTextInputs;
        this.btnDialogSimple = btnDialogSimple;
        this.btnDialogWarning = btnDialogWarning;
        this.btnDialogProgress = btnDialogProgress;
        this.btnDialogTypeDiff = btnDialogTypeDiff;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind received, cast to LinearLayout.
        return this.rootView;
    }

    @NonNull
    public static ActivityBrandBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrandBookBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a given parent only supplies layout params. When attachToParent
        // is true, the root is added to the parent, which must then be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_brand_book, parent, false);
        if (attachToParent) {
            // addView runs before bind, so the root is already in the parent when its children are
            // resolved; the lookups themselves do not depend on attachment.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityBrandBookBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id and then breaks out on null. Because id changes only
        // just before a lookup, at the exit it holds the id that failed. The lookup order decides
        // which id is reported when several are missing: with both sample toolbars absent,
        // toolbar_sample_first is named.
        missing: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            // The two sample toolbars are separate from the screen's own toolbar and are required
            // just the same.
            id = R.id.toolbar_sample_first;
            Toolbar toolbarSampleFirst = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSampleFirst == null) {
                break missing;
            }
            id = R.id.toolbar_sample_second;
            Toolbar toolbarSampleSecond = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSampleSecond == null) {
                break missing;
            }
            id = R.id.tv_first_color_attr;
            TextView tvFirstColorAttr = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstColorAttr == null) {
                break missing;
            }
            id = R.id.tv_first_color_hex;
            TextView tvFirstColorHex = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstColorHex == null) {
                break missing;
            }
            id = R.id.view_first_color;
            View viewFirstColor = ViewBindings.findChildViewById(rootView, id);
            if (viewFirstColor == null) {
                break missing;
            }
            id = R.id.tv_second_color_attr;
            TextView tvSecondColorAttr = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondColorAttr == null) {
                break missing;
            }
            id = R.id.tv_second_color_hex;
            TextView tvSecondColorHex = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondColorHex == null) {
                break missing;
            }
            id = R.id.view_second_color;
            View viewSecondColor = ViewBindings.findChildViewById(rootView, id);
            if (viewSecondColor == null) {
                break missing;
            }
            // The four pressed-style buttons and the five dialog buttons below are looked up the
            // same way. The assignment casts each result to Button, so a view of another class
            // under one of these ids fails with a ClassCastException rather than the missing-id
            // error.
            id = R.id.btn_primary_pressed;
            Button btnPrimaryPressed = ViewBindings.findChildViewById(rootView, id);
            if (btnPrimaryPressed == null) {
                break missing;
            }
            id = R.id.btn_secondary_pressed;
            Button btnSecondaryPressed = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondaryPressed == null) {
                break missing;
            }
            id = R.id.btn_link_pressed;
            Button btnLinkPressed = ViewBindings.findChildViewById(rootView, id);
            if (btnLinkPressed == null) {
                break missing;
            }
            id = R.id.btn_surface_pressed;
            Button btnSurfacePressed = ViewBindings.findChildViewById(rootView, id);
            if (btnSurfacePressed == null) {
                break missing;
            }
            id = R.id.btn_dialog_text_inputs;
            Button btnDialogTextInputs = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogTextInputs == null) {
                break missing;
            }
            id = R.id.btn_dialog_simple;
            Button btnDialogSimple = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSimple == null) {
                break missing;
            }
            id = R.id.btn_dialog_warning;
            Button btnDialogWarning = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogWarning == null) {
                break missing;
            }
            id = R.id.btn_dialog_progress;
            Button btnDialogProgress = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogProgress == null) {
                break missing;
            }
            id = R.id.btn_dialog_type_diff;
            Button btnDialogTypeDiff = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogTypeDiff == null) {
                break missing;
            }
            // Reached only when all eighteen lookups returned non-null; the root is cast to
            // LinearLayout, so a root of another type fails here.
            return new ActivityBrandBookBinding((LinearLayout) rootView, toolbar, toolbarSampleFirst, toolbarSampleSecond, tvFirstColorAttr, tvFirstColorHex, viewFirstColor, tvSecondColorAttr, tvSecondColorHex, viewSecondColor, btnPrimaryPressed, btnSecondaryPressed, btnLinkPressed, btnSurfacePressed, btnDialogTextInputs, btnDialogSimple, btnDialogWarning, btnDialogProgress, btnDialogTypeDiff);
        }
        // getResourceName gives the full package:type/entry name of the id that failed, so the
        // message identifies the view by name rather than by number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
