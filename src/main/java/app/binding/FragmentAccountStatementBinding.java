/*
 * Binds fragment_account_statement, a LinearLayout root with a toolbar, a filter container, a
 * summary text, a progress bar, an empty-state text and the operations list. inflate creates the
 * layout and passes its root to bind. bind finds the six views by id in that order and either
 * builds the binding or throws a NullPointerException naming the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_account_statement: the views its screen reaches, looked up by id.
 */
public final class FragmentAccountStatementBinding implements ViewBinding {
    /**
     * The root is kept private; getRoot exposes it as a LinearLayout, the type bind casts it to.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FrameLayout filterContainer;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final RecyclerView rvOperations;

    /**
     * Only bind calls this, and only after all six lookups have succeeded.
     */
    private FragmentAccountStatementBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull FrameLayout filterContainer, @NonNull TextView tvSummary, @NonNull ProgressBar progress, @NonNull TextView tvEmpty, @NonNull RecyclerView rvOperations) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.filterContainer = filterContainer;
        this.tvSummary = tvSummary;
        this.progress = progress;
        this.tvEmpty = tvEmpty;
        this.rvOperations = rvOperations;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching; the parent, when given, only supplies layout
        // params, and the view returned is the layout's own root.
        View root = inflater.inflate(R.layout.fragment_account_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentAccountStatementBinding bind(@NonNull View rootView) {
        // This is set before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        // A break from this labeled block skips the return and lands on the exception below.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.filter_container;
            FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missing;
            }
            id = R.id.tv_summary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missing;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missing;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missing;
            }
            // The list is checked last; if it alone is missing, every earlier view was found but
            // none is kept, since the binding is never built.
            id = R.id.rv_operations;
            RecyclerView rvOperations = ViewBindings.findChildViewById(rootView, id);
            if (rvOperations == null) {
                break missing;
            }
            return new FragmentAccountStatementBinding((LinearLayout) rootView, toolbar, filterContainer, tvSummary, progress, tvEmpty, rvOperations);
        }
        // getResourceName turns the int id into its full name, for example
        // package:id/rv_operations when the list is missing, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
