/*
 * Typed references to the views of the full screen thesaurus layout, made by inflating it or by
 * binding an existing root. bind looks up the toolbar, icon, list and empty text in that order and
 * throws with the name of the first id it cannot find.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for activity_full_screen_thesaurus: the toolbar with its search field, the SBP
 * mark, the list of reference book rows and the text shown when nothing is found.
 */
public final class ActivityFullScreenThesaurusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivSbpIcon;
    @NonNull
    public final RecyclerView rvReferenceList;
    @NonNull
    public final TextView tvEmptyText;

    /**
     * Private, so only bind creates instances, and only after all four views are found.
     */
    private ActivityFullScreenThesaurusBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView ivSbpIcon, @NonNull RecyclerView rvReferenceList, @NonNull TextView tvEmptyText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivSbpIcon = ivSbpIcon;
        this.rvReferenceList = rvReferenceList;
        this.tvEmptyText = tvEmptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFullScreenThesaurusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullScreenThesaurusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent can lend layout params, then attaches by hand;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_full_screen_thesaurus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityFullScreenThesaurusBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error below names the view that broke the block.
        int id;
        missing: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.iv_sbp_icon;
            ImageView ivSbpIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSbpIcon == null) {
                break missing;
            }
            id = R.id.rv_reference_list;
            RecyclerView rvReferenceList = ViewBindings.findChildViewById(rootView, id);
            if (rvReferenceList == null) {
                break missing;
            }
            id = R.id.tv_empty_text;
            TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyText == null) {
                break missing;
            }
            // A root other than a LinearLayout fails here with ClassCastException.
            return new ActivityFullScreenThesaurusBinding((LinearLayout) rootView, toolbar, ivSbpIcon, rvReferenceList, tvEmptyText);
        }
        // If both the list and the empty text are missing, only the list's id is named, since it
        // is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
