/*
 * Gives the credit tranches tab typed access to fragment_credit_tranches. These are a content
 * FrameLayout, the RecyclerView, the empty-list image and text, and a ProgressBar, all inside a
 * FrameLayout root. The static inflate overloads inflate the layout unattached, add it to the
 * parent when asked, and go through bind. bind finds the five views by id and constructs the
 * binding only if all of them exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * View binding for fragment_credit_tranches, the tranches tab of a credit line
 * (CreditTranchesFragment): the list with its empty state, and the progress.
 */
public final class FragmentCreditTranchesBinding implements ViewBinding {
    /**
     * Value returned by getRoot; bind casts the root view to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView ivEmptyList;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmptyList;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so every field is non-null.
     */
    private FragmentCreditTranchesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content, @NonNull ImageView ivEmptyList, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyList) {
        this.rootView = rootView;
        this.content = content;
        this.ivEmptyList = ivEmptyList;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.tvEmptyList = tvEmptyList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCreditTranchesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditTranchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets this layout's root rather than the parent an
        // attaching inflate would return.
        View root = inflater.inflate(R.layout.fragment_credit_tranches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentCreditTranchesBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a break leaves the block, id is the first one not found.
        // With recycler_view missing, content, iv_empty_list and progress pass, and the error
        // names recycler_view.
        int id;
        missing: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missing;
            }
            id = R.id.iv_empty_list;
            ImageView ivEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyList == null) {
                break missing;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missing;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.tv_empty_list;
            TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missing;
            }
            return new FragmentCreditTranchesBinding((FrameLayout) rootView, content, ivEmptyList, progress, recyclerView, tvEmptyList);
        }
        // The message carries the resource name rather than the int id, so the missing view can be
        // identified.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
