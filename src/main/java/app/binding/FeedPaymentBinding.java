/*
 * Binds item_feed_payment, a FrameLayout root holding fifteen named views of a payment row in the
 * feed. inflate builds the layout and passes its root to bind, which looks each view up by id in a
 * fixed order and stops at the first one missing, throwing a NullPointerException that names it.
 * On success the constructor stores every view in a public final field, and getRoot returns the
 * FrameLayout. Callers reach the swipe container, the menu buttons and the front texts only
 * through these fields.
 */
package app.binding;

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
 * View binding for a payment row of the product events feed: a swipe layout whose front shows the date, texts and status and whose menu behind holds the return, reply, delete, copy and print buttons.
 */
public final class FeedPaymentBinding implements ViewBinding {
    /**
     * The root is kept private and is reachable only through getRoot, which returns it typed as
     * FrameLayout so callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every other view, this one is looked up from the root and not from inside the swipe
     * layout; if an id appeared twice, the first match in the children's order would be bound.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final LinearLayout layoutMenu;

    @NonNull
    public final ImageButton buttonMenuReturn;

    @NonNull
    public final ImageButton buttonMenuReply;

    @NonNull
    public final ImageButton buttonMenuDelete;

    @NonNull
    public final ImageButton buttonMenuCopy;

    @NonNull
    public final ImageButton buttonMenuPrint;

    @NonNull
    public final LinearLayout layoutFront;

    @NonNull
    public final ImageButton ibSelect;

    @NonNull
    public final TextView textDay;

    @NonNull
    public final TextView textMonth;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textStatus;

    /**
     * Takes the views in the same order bind finds them, and bind calls it only after all fifteen
     * were found, so no argument is null.
     */
    private FeedPaymentBinding(@NonNull FrameLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout layoutMenu, @NonNull ImageButton buttonMenuReturn, @NonNull ImageButton buttonMenuReply, @NonNull ImageButton buttonMenuDelete, @NonNull ImageButton buttonMenuCopy, @NonNull ImageButton buttonMenuPrint, @NonNull LinearLayout layoutFront, @NonNull ImageButton ibSelect, @NonNull TextView textDay, @NonNull TextView textMonth, @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull TextView textDescription, @NonNull TextView textStatus) {
        this.rootView = rootView;
        this.swipeLayout = swipeLayout;
        this.layoutMenu = layoutMenu;
        this.buttonMenuReturn = buttonMenuReturn;
        this.buttonMenuReply = buttonMenuReply;
        this.buttonMenuDelete = buttonMenuDelete;
        this.buttonMenuCopy = buttonMenuCopy;
        this.buttonMenuPrint = buttonMenuPrint;
        this.layoutFront = layoutFront;
        this.ibSelect = ibSelect;
        this.textDay = textDay;
        this.textMonth = textMonth;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textDescription = textDescription;
        this.textStatus = textStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FeedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ width and height attributes are not applied until the row is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedPaymentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; adding the root separately below
        // means bind always receives the row's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_feed_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FeedPaymentBinding bind(@NonNull View rootView) {
        // Holds the id being searched; the failure path after the labeled block reads it to name
        // the missing view.
        int id;
        // Every failed lookup breaks out of this block and skips the return, so reaching the end
        // of the block means a view was missing.
        missing: {
            id = R.id.swipe_layout;
            // findChildViewById searches the root's children and their descendants and returns
            // null when nothing matches, rather than throwing.
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missing;
            }
            id = R.id.layout_menu;
            LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu == null) {
                break missing;
            }
            // The five menu buttons are checked in the order return, reply, delete, copy, print;
            // if both reply and print were missing, the message would name only reply.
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
            id = R.id.text_day;
            TextView textDay = ViewBindings.findChildViewById(rootView, id);
            if (textDay == null) {
                break missing;
            }
            id = R.id.text_month;
            TextView textMonth = ViewBindings.findChildViewById(rootView, id);
            if (textMonth == null) {
                break missing;
            }
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missing;
            }
            id = R.id.text_subtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missing;
            }
            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missing;
            }
            id = R.id.text_status;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missing;
            }
            // The root must be a FrameLayout; any other root type makes this cast throw
            // ClassCastException even when every child was found.
            return new FeedPaymentBinding((FrameLayout) rootView, swipeLayout, layoutMenu, buttonMenuReturn, buttonMenuReply, buttonMenuDelete, buttonMenuCopy, buttonMenuPrint, layoutFront, ibSelect, textDay, textMonth, textTitle, textSubtitle, textDescription, textStatus);
        }
        // For example, with text_status missing, the last step sets id to R.id.text_status and
        // breaks, so getResourceName gives its full package:id/text_status name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
