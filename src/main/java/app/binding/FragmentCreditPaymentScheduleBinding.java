/*
 * Gives the credit payment schedule screen typed access to the views of
 * fragment_credit_payment_schedule. These are a ChipGroup, a content LinearLayout, the schedule
 * RecyclerView, the empty-list image and text, and a ProgressBar. inflate inflates the layout
 * unattached, adds the root to the parent when asked and calls bind. bind finds the six views by
 * id in the order they are declared and builds the binding only if every one is there. The first
 * missing view ends the lookup with a NullPointerException that carries its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_credit_payment_schedule.xml: a field per bound view.
 */
public final class FragmentCreditPaymentScheduleBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind requires the passed view to be a FrameLayout and casts it.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView ivEmptyList;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvPaymentSchedule;
    @NonNull
    public final TextView tvEmptyList;

    /**
     * Private; bind is the only caller, after all six lookups have succeeded.
     */
    private FragmentCreditPaymentScheduleBinding(@NonNull FrameLayout rootView, @NonNull ChipGroup chipGroup, @NonNull LinearLayout content, @NonNull ImageView ivEmptyList, @NonNull ProgressBar progress, @NonNull RecyclerView rvPaymentSchedule, @NonNull TextView tvEmptyList) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.content = content;
        this.ivEmptyList = ivEmptyList;
        this.progress = progress;
        this.rvPaymentSchedule = rvPaymentSchedule;
        this.tvEmptyList = tvEmptyList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params come from a container; the caller attaches getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false on purpose: an attaching inflate would return parent
        // rather than this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.fragment_credit_payment_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentCreditPaymentScheduleBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it still names the view that failed.
        int id;
        // A break jumps past the return to the exception. For example, if rv_payment_schedule is
        // absent, the four lookups before it pass and the error names rv_payment_schedule.
        missing: {
            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missing;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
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
            id = R.id.rv_payment_schedule;
            RecyclerView rvPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentSchedule == null) {
                break missing;
            }
            id = R.id.tv_empty_list;
            TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missing;
            }
            return new FragmentCreditPaymentScheduleBinding((FrameLayout) rootView, chipGroup, content, ivEmptyList, progress, rvPaymentSchedule, tvEmptyList);
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
