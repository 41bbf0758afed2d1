/*
 * Wraps the inflated activity_jalne_vel_related_payments tree: a payments RecyclerView, a retry
 * button, error and loading LinearLayouts, and the toolbar. The static inflate methods build the
 * tree and call bind, which looks up each of the five views in turn. bind is the only path to the
 * private constructor, so every field of an instance is non-null. This class sets no visibility or
 * content on these views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_jalne_vel_related_payments: the views its screen reaches, looked up by id.
 */
public final class ActivityJalneVelRelatedPaymentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvPayments;
    @NonNull
    public final Button btnRetry;
    /**
     * errorLayout and loadingLayout share the LinearLayout type, so they differ only by their ids,
     * error_layout and loading_layout. A layout that swapped those ids would still bind.
     */
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LinearLayout loadingLayout;

    private ActivityJalneVelRelatedPaymentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPayments, @NonNull Button btnRetry, @NonNull LinearLayout errorLayout, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout loadingLayout) {
        this.rootView = rootView;
        this.rvPayments = rvPayments;
        this.btnRetry = btnRetry;
        this.errorLayout = errorLayout;
        this.toolbar = toolbar;
        this.loadingLayout = loadingLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityJalneVelRelatedPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJalneVelRelatedPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so attachToParent alone decides whether addView runs. A null parent
        // with attachToParent true throws at that call.
        View root = inflater.inflate(R.layout.activity_jalne_vel_related_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityJalneVelRelatedPaymentsBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the exception names the first missing view in lookup
        // order: rv_payments, btn_retry, error_layout, toolbar, loading_layout. If only
        // loading_layout is absent, the first four lookups succeed and the message names
        // loading_layout.
        int id;
        missing: {
            id = R.id.rv_payments;
            RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
            if (rvPayments == null) {
                break missing;
            }
            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missing;
            }
            id = R.id.error_layout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missing;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missing;
            }
            // All five views were found. The root cast needs a LinearLayout.
            return new ActivityJalneVelRelatedPaymentsBinding((LinearLayout) rootView, rvPayments, btnRetry, errorLayout, toolbar, loadingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
