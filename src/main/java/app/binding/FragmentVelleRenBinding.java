/*
 * Plain view binding rather than data binding: bind looks up each required view of an inflated
 * tree, throws on the first one absent, and hands the results to a private constructor that only
 * stores them. The nested FragmentContainers does the same for the three frame containers inside
 * the fragment_containers view, and the outer bind calls it before checking anything else. Neither
 * class holds anything beyond final view references, and getRoot returns the LinearLayout the tree
 * was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * View binding for fragment_velle_ren (the merchant's SBP QR code list, velleren.VelleRenFragment):
 * the filter panel's containers, the list with its pull-to-refresh and empty placeholder, and the
 * create button.
 */
public final class FragmentVelleRenBinding implements ViewBinding {
    /**
     * The bound root, cast only after every lookup succeeds, so a root that is not a LinearLayout
     * throws ClassCastException even when all views are present.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FragmentContainers fragmentContainers;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView rvQrDocList;
    @NonNull
    public final LinearLayout lnEmptyCodesList;
    @NonNull
    public final Button btnQrCreate;

    private FragmentVelleRenBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainers fragmentContainers,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvQrDocList, @NonNull LinearLayout lnEmptyCodesList,
            @NonNull Button btnQrCreate) {
        this.rootView = rootView;
        this.fragmentContainers = fragmentContainers;
        this.swipeRefresh = swipeRefresh;
        this.rvQrDocList = rvQrDocList;
        this.lnEmptyCodesList = lnEmptyCodesList;
        this.btnQrCreate = btnQrCreate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVelleRenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVelleRenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind works on the tree before it joins the parent; passing the
        // parent still lets the inflater build layout params for the root. With attachToParent
        // true the parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_velle_ren, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the bound views up by id; a missing one fails with the name of its id. */
    @NonNull
    public static FragmentVelleRenBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view. Example: swipe_refresh found, rv_qr_doc_list absent, gives id equal to
        // R.id.rv_qr_doc_list when the block exits.
        int id;
        missing: {
            id = R.id.fragment_containers;
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but not the root itself, and returns null when the root is not a ViewGroup.
            View containers = ViewBindings.findChildViewById(rootView, id);
            if (containers == null) {
                break missing;
            }
            // The nested bind runs before the remaining lookups, so a missing inner container
            // throws with its own id even if outer views are also absent.
            FragmentContainers fragmentContainers = FragmentContainers.bind(containers);
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missing;
            }
            id = R.id.rv_qr_doc_list;
            RecyclerView rvQrDocList = ViewBindings.findChildViewById(rootView, id);
            if (rvQrDocList == null) {
                break missing;
            }
            id = R.id.ln_empty_codes_list;
            LinearLayout lnEmptyCodesList = ViewBindings.findChildViewById(rootView, id);
            if (lnEmptyCodesList == null) {
                break missing;
            }
            id = R.id.btn_qr_create;
            Button btnQrCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnQrCreate == null) {
                break missing;
            }
            return new FragmentVelleRenBinding((LinearLayout) rootView, fragmentContainers, swipeRefresh, rvQrDocList,
                    lnEmptyCodesList, btnQrCreate);
        }
        // getResourceName returns the full package:type/entry name, so the message ends in id/
        // followed by the view's id name; an id with no resource entry would make this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The filter panel: the search row, the category row and the period row. */
    public static final class FragmentContainers implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        @NonNull
        public final FrameLayout summaryContainer;
        @NonNull
        public final FrameLayout filterContainer;
        @NonNull
        public final FrameLayout docsContainer;

        private FragmentContainers(@NonNull LinearLayout rootView, @NonNull FrameLayout summaryContainer,
                @NonNull FrameLayout filterContainer, @NonNull FrameLayout docsContainer) {
            this.rootView = rootView;
            this.summaryContainer = summaryContainer;
            this.filterContainer = filterContainer;
            this.docsContainer = docsContainer;
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return this.rootView;
        }

        @NonNull
        public static FragmentContainers bind(@NonNull View rootView) {
            // Same labelled-block pattern as the outer bind: the containers are checked in the
            // order summary, filter, docs, and the first absent one is named.
            int id;
            missing: {
                id = R.id.summary_container;
                FrameLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
                if (summaryContainer == null) {
                    break missing;
                }
                id = R.id.filter_container;
                FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
                if (filterContainer == null) {
                    break missing;
                }
                id = R.id.docs_container;
                FrameLayout docsContainer = ViewBindings.findChildViewById(rootView, id);
                if (docsContainer == null) {
                    break missing;
                }
                // The cast to LinearLayout runs only after all three containers are found.
                return new FragmentContainers((LinearLayout) rootView, summaryContainer, filterContainer, docsContainer);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
