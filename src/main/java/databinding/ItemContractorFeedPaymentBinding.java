/*
 * Wraps the inflated item_contractor_feed_payment row, whose root is itself a SwipeLayout. It
 * keeps direct references to the row's front and back panes, its text views and its menu buttons.
 * inflate builds the view tree and bind wraps a tree that already exists. Both end in the private
 * constructor, which does every view lookup once, so later code reads fields instead of searching
 * the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for item_contractor_feed_payment: a swipeable feed row (date, title, name,
 * description, status on the front; the action buttons behind it).
 */
public final class ItemContractorFeedPaymentBinding implements ViewBinding {
    /**
     * Same object as swipeLayout, and the value getRoot returns.
     */
    @NonNull
    private final SwipeLayout rootView;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final LinearLayout layoutFront;
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final TextView textDay;
    @NonNull
    public final TextView textMonth;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final ImageButton buttonMenuReturn;
    @NonNull
    public final ImageButton buttonMenuReply;
    @NonNull
    public final ImageButton buttonMenuPrint;
    @NonNull
    public final ImageButton buttonMenuCopy;
    @NonNull
    public final ImageButton buttonMenuDelete;

    /**
     * Resolves each field with findViewById on the root, which searches the root and all of its
     * descendants and returns the first view whose id matches.
     */
    private ItemContractorFeedPaymentBinding(@NonNull SwipeLayout rootView) {
        this.rootView = rootView;
        // The root is the swipe layout itself, so this field needs no lookup and shares one
        // reference with rootView.
        this.swipeLayout = rootView;
        this.layoutFront = rootView.findViewById(R.id.layoutFront);
        this.layoutBack = rootView.findViewById(R.id.layoutBack);
        this.textDay = rootView.findViewById(R.id.textDay);
        this.textMonth = rootView.findViewById(R.id.textMonth);
        this.textTitle = rootView.findViewById(R.id.textTitle);
        this.textName = rootView.findViewById(R.id.textName);
        this.textDescription = rootView.findViewById(R.id.textDescription);
        this.textStatus = rootView.findViewById(R.id.textStatus);
        this.buttonMenuReturn = rootView.findViewById(R.id.buttonMenuReturn);
        this.buttonMenuReply = rootView.findViewById(R.id.buttonMenuReply);
        this.buttonMenuPrint = rootView.findViewById(R.id.buttonMenuPrint);
        this.buttonMenuCopy = rootView.findViewById(R.id.buttonMenuCopy);
        this.buttonMenuDelete = rootView.findViewById(R.id.buttonMenuDelete);
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemContractorFeedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractorFeedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the row's own root rather than the parent.
        // When attachToParent is true the row is added by hand, which needs a non-null parent or
        // addView throws.
        View root = inflater.inflate(R.layout.item_contractor_feed_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractorFeedPaymentBinding bind(@NonNull View rootView) {
        // A root of any type other than SwipeLayout fails here with ClassCastException before any
        // lookup runs.
        return new ItemContractorFeedPaymentBinding((SwipeLayout) rootView);
    }
}
