/*
 * Wraps fragment_card_transactions, a FrameLayout root holding the transactions RecyclerView, an
 * empty-list text and a progress bar. Both inflate overloads end in bind. It looks the three views
 * up in order and stops at the first absent one, throwing an exception that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * View binding for fragment_card_transactions (a corporate card's transactions list): the views
 * its screen reaches, looked up by id.
 */
public final class FragmentCardTransactionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView rvTransactions;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final ProgressBar progress;

    private FragmentCardTransactionsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvTransactions, @NonNull TextView tvEmpty, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.rvTransactions = rvTransactions;
        this.tvEmpty = tvEmpty;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCardTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, with no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent still supplies layout params, even though attaching waits for addView.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_card_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentCardTransactionsBinding bind(@NonNull View rootView) {
        // Keeps the id being tried. With the list and tv_empty found but progress absent, id ends
        // as R.id.progress and the thrown message names it.
        int id;
        missing: {
            id = R.id.rv_transactions;
            // The generic lookup casts to RecyclerView on assignment. A view of another type under
            // this id throws ClassCastException instead of taking the break.
            RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rvTransactions == null) {
                break missing;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missing;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missing;
            }
            // Reached only when all three views were found. The root must be a FrameLayout for
            // this cast.
            return new FragmentCardTransactionsBinding((FrameLayout) rootView, rvTransactions, tvEmpty, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
