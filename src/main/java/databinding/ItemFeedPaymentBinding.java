/*
 * Binds a payment row whose FrameLayout root wraps a SwipeLayout. The swipe layout has a back pane
 * with six menu buttons and a front pane with a select button and day, month, title, description
 * and amount texts. bind looks up all fourteen child views from the root in a fixed order and
 * stops at the first one absent, throwing with that id's resource name. Only when every lookup
 * succeeds does it call the private constructor, which just stores the views. Both inflate
 * overloads end in bind, so an inflated row is checked the same way as one passed in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for a payment row of the product events feed (PaymentFeedDelegate): a swipe layout whose front shows the date,
 * title, description and amount and whose back holds the return, reply, delete, copy, restore and print buttons.
 */
public final class ItemFeedPaymentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A child of the FrameLayout root, unlike the contractor row binding, whose root is the swipe
     * layout itself.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    /**
     * Contains the menu buttons below, yet each button is still looked up from the root, not from
     * this pane.
     */
    @NonNull
    public final LinearLayout layoutBack;

    @NonNull
    public final ImageButton buttonMenuReturn;

    @NonNull
    public final ImageButton buttonMenuReply;

    @NonNull
    public final ImageButton buttonMenuDelete;

    @NonNull
    public final ImageButton buttonMenuCopy;

    @NonNull
    public final ImageButton buttonMenuRestore;

    @NonNull
    public final ImageButton buttonMenuPrint;

    @NonNull
    public final LinearLayout layoutFront;

    /**
     * Sits in the front pane with the texts; it is looked up like the others and held as a plain
     * ImageButton.
     */
    @NonNull
    public final ImageButton ibSelect;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvAmount;

    /**
     * Only bind calls this, after it has checked every argument, so each field is non-null once
     * the binding is built.
     */
    private ItemFeedPaymentBinding(@NonNull FrameLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout layoutBack, @NonNull ImageButton buttonMenuReturn, @NonNull ImageButton buttonMenuReply, @NonNull ImageButton buttonMenuDelete, @NonNull ImageButton buttonMenuCopy, @NonNull ImageButton buttonMenuRestore, @NonNull ImageButton buttonMenuPrint, @NonNull LinearLayout layoutFront, @NonNull ImageButton ibSelect, @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.swipeLayout = swipeLayout;
        this.layoutBack = layoutBack;
        this.buttonMenuReturn = buttonMenuReturn;
        this.buttonMenuReply = buttonMenuReply;
        this.buttonMenuDelete = buttonMenuDelete;
        this.buttonMenuCopy = buttonMenuCopy;
        this.buttonMenuRestore = buttonMenuRestore;
        this.buttonMenuPrint = buttonMenuPrint;
        this.layoutFront = layoutFront;
        this.ibSelect = ibSelect;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvAmount = tvAmount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFeedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a row not yet in any container; the result gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedPaymentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource is item_feed_payment_row, whose name differs from this class's. The
        // row is inflated without attaching, then added by hand when attachToParent asks for it.
        View root = inflater.inflate(R.layout.item_feed_payment_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemFeedPaymentBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw after the block can name whichever view failed.
        int id;
        missing: {
            // Lookups run back pane first, then front pane. For example, a row lacking both
            // button_menu_copy and tv_amount reports button_menu_copy, because the block is left
            // at the first null.
            id = R.id.swipe_layout;
            // Every lookup searches all descendants of the root, so views inside the swipe layout
            // are found without going through it. If an id occurs twice, the first match in the
            // search wins.
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missing;
            }
            id = R.id.layout_back;
            LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missing;
            }
            id = R.id.button_menu_return;
            ImageButton buttonMenuReturn = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuReturn == null) {
                break missing;
            }
            id = R.id.button_menu_reply;
            ImageButton buttonMenuReply = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuReply == null) {
                break missing;
            }
            id = R.id.button_menu_delete;
            ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuDelete == null) {
                break missing;
            }
            id = R.id.button_menu_copy;
            ImageButton buttonMenuCopy = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuCopy == null) {
                break missing;
            }
            id = R.id.button_menu_restore;
            ImageButton buttonMenuRestore = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuRestore == null) {
                break missing;
            }
            id = R.id.button_menu_print;
            ImageButton buttonMenuPrint = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuPrint == null) {
                break missing;
            }
            id = R.id.layout_front;
            LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutFront == null) {
                break missing;
            }
            id = R.id.ib_select;
            ImageButton ibSelect = ViewBindings.findChildViewById(rootView, id);
            if (ibSelect == null) {
                break missing;
            }
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missing;
            }
            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missing;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missing;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missing;
            }
            // The root cast must hold: a root that is not a FrameLayout throws ClassCastException
            // here, and only after all fourteen lookups have passed.
            return new ItemFeedPaymentBinding((FrameLayout) rootView, swipeLayout, layoutBack, buttonMenuReturn, buttonMenuReply, buttonMenuDelete, buttonMenuCopy, buttonMenuRestore, buttonMenuPrint, layoutFront, ibSelect, tvDay, tvMonth, tvTitle, tvDescription, tvAmount);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the missing id's resource name, the same
        // message format every binding here uses.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
