/*
 * Wraps the item_select_contractor_for_sbp_payment row, whose root is a SwipeLayout holding a
 * delete button, a front LinearLayout and four TextViews for title, subtitle, description and
 * amount. Either inflate overload ends in bind. bind looks up the six child views in a fixed order
 * and builds the binding, or throws for the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for item_select_contractor_for_sbp_payment.xml: a field per bound view.
 */
public final class ItemSelectContractorForSbpPaymentBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;
    /**
     * This field is not looked up by id. bind passes the root itself here, so swipeLayout and
     * getRoot() return the same SwipeLayout object.
     */
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final ImageButton buttonMenuDelete;
    @NonNull
    public final LinearLayout layoutFront;
    @NonNull
    public final TextView textAmount;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textTitle;

    private ItemSelectContractorForSbpPaymentBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull ImageButton buttonMenuDelete, @NonNull LinearLayout layoutFront, @NonNull TextView textAmount, @NonNull TextView textDescription, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.swipeLayout = swipeLayout;
        this.buttonMenuDelete = buttonMenuDelete;
        this.layoutFront = layoutFront;
        this.textAmount = textAmount;
        this.textDescription = textDescription;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelectContractorForSbpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not resolved against any
        // parent and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectContractorForSbpPaymentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and the explicit addView below does the
        // attaching. A null parent with attachToParent true therefore throws NullPointerException.
        View root = inflater.inflate(R.layout.item_select_contractor_for_sbp_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemSelectContractorForSbpPaymentBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so on break it still holds the id that came back
        // null. For example, if layout_front is missing, the exception names the resource for
        // R.id.layout_front, and text_amount onward are never searched.
        missing: {
            id = R.id.button_menu_delete;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself.
            ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuDelete == null) {
                break missing;
            }
            id = R.id.layout_front;
            LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutFront == null) {
                break missing;
            }
            id = R.id.text_amount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missing;
            }
            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missing;
            }
            id = R.id.text_subtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missing;
            }
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missing;
            }
            // rootView is passed twice, as the root and as swipeLayout. The cast throws
            // ClassCastException if the inflated root is not a SwipeLayout.
            return new ItemSelectContractorForSbpPaymentBinding((SwipeLayout) rootView, (SwipeLayout) rootView, buttonMenuDelete, layoutFront, textAmount, textDescription, textSubtitle, textTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
