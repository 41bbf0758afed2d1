/*
 * Holds the views of one transaction row, found once by id so a list adapter can set their text
 * without searching again. Both inflate overloads end in bind, which checks every id before
 * building the object; the constructor is private, so bind is the only way to get an instance. The
 * root must be a FrameLayout and all seven children must exist, or bind throws before any object
 * is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for one corporate card transaction row: date (day and month), location, MCC
 * name, amount and status.
 */
public final class ItemObdeDexTransactionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutFront;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textDay;

    @NonNull
    public final TextView textLocation;

    @NonNull
    public final TextView textMccName;

    @NonNull
    public final TextView textMonth;

    @NonNull
    public final TextView textStatus;

    private ItemObdeDexTransactionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutFront, @NonNull TextView textAmount, @NonNull TextView textDay, @NonNull TextView textLocation, @NonNull TextView textMccName, @NonNull TextView textMonth, @NonNull TextView textStatus) {
        this.rootView = rootView;
        this.layoutFront = layoutFront;
        this.textAmount = textAmount;
        this.textDay = textDay;
        this.textLocation = textLocation;
        this.textMccName = textMccName;
        this.textMonth = textMonth;
        this.textStatus = textStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemObdeDexTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the row gets no layout params from a container until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemObdeDexTransactionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false lets the parent supply the root's layout
        // params while the view stays unattached, so the addView below is the only attach.
        View root = inflater.inflate(R.layout.item_obde_dex_transaction, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemObdeDexTransactionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the single throw after it; id
        // keeps the last id tried, so the message names the first missing view in this fixed
        // order, and later ids are never checked.
        missing: {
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
            id = R.id.text_day;
            TextView textDay = ViewBindings.findChildViewById(rootView, id);
            if (textDay == null) {
                break missing;
            }
            id = R.id.text_location;
            TextView textLocation = ViewBindings.findChildViewById(rootView, id);
            if (textLocation == null) {
                break missing;
            }
            id = R.id.text_mcc_name;
            TextView textMccName = ViewBindings.findChildViewById(rootView, id);
            if (textMccName == null) {
                break missing;
            }
            id = R.id.text_month;
            TextView textMonth = ViewBindings.findChildViewById(rootView, id);
            if (textMonth == null) {
                break missing;
            }
            id = R.id.text_status;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missing;
            }
            // The cast throws ClassCastException if the given root is not a FrameLayout.
            return new ItemObdeDexTransactionBinding((FrameLayout) rootView, layoutFront, textAmount, textDay, textLocation, textMccName, textMonth, textStatus);
        }
        // getResourceName turns the int id into a full name; a row without text_day fails with a
        // message ending in "id/text_day".
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
