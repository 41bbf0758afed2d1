/*
 * Holds typed references to the contractor screen's views plus three bound values: a
 * ContractorInfo, a Context and a processing flag. The constructor finds views by id and wraps the
 * included card in its own CustomCardBinding. Setters, and setVariable through them, store a value
 * and call invalidateAll. bindViews copies the contractor's name and comment into etName and
 * tvComment and enables or disables four views from the flag. All other views are left for callers
 * to drive.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

import app.contractor.ContractorInfo;
import binding.CustomCardBinding;

/**
 * Data binding for the activity_contractor_view layout: one contractor with its name and comment
 * (editable in place), the indicator card, the account and contact card lists and the bottom sheet
 * with its events. The variables are the contractor (its name and comment fill the name field and
 * the comment line), the context and isProcessing (while true the edit buttons are disabled).
 */
public class ActivityContractorViewBinding extends DirtyFlagBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final TextView tvToolbarDescription;
    @NonNull
    public final FrameLayout layoutLoading;
    @NonNull
    public final NestedScrollView layoutContent;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageButton ibEditName;
    @NonNull
    public final ImageButton ibCancelName;
    @NonNull
    public final ImageButton ibSaveName;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final LinearLayout llCommentEdit;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final ImageButton ibCancelComment;
    @NonNull
    public final ImageButton ibSaveComment;
    @NonNull
    public final LinearLayout indicatorContainer;
    @NonNull
    public final TextView tvIndicatorText;
    /**
     * Binding of the included card layout, created from the view with id customCard; the card's
     * views are reached through it.
     */
    @NonNull
    public final CustomCardBinding customCard;
    @NonNull
    public final TextView tvIndicatorError;
    @NonNull
    public final LinearLayout llAccounts;
    @NonNull
    public final RecyclerView rvAccounts;
    @NonNull
    public final LinearLayout llContracts;
    @NonNull
    public final RecyclerView rvContacts;
    @NonNull
    public final FrameLayout layoutEventsSheet;
    @NonNull
    public final LinearLayout layoutEvents;
    @NonNull
    public final LinearLayout layoutSheetForward;
    @NonNull
    public final FrameLayout eventsContainer;
    @Nullable
    protected ContractorInfo mContractor;
    @Nullable
    protected Context mContext;
    /**
     * Defaults to false, so before any set the edit controls bind as enabled.
     */
    protected boolean mIsProcessing;

    public ActivityContractorViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvToolbarTitle = root.findViewById(R.id.tvToolbarTitle);
        this.tvToolbarDescription = root.findViewById(R.id.tvToolbarDescription);
        this.layoutLoading = root.findViewById(R.id.layoutLoading);
        this.layoutContent = root.findViewById(R.id.layoutContent);
        this.etName = root.findViewById(R.id.etName);
        this.ibEditName = root.findViewById(R.id.ibEditName);
        this.ibCancelName = root.findViewById(R.id.ibCancelName);
        this.ibSaveName = root.findViewById(R.id.ibSaveName);
        this.tvComment = root.findViewById(R.id.tvComment);
        this.llCommentEdit = root.findViewById(R.id.llCommentEdit);
        this.etComment = root.findViewById(R.id.etComment);
        this.ibCancelComment = root.findViewById(R.id.ibCancelComment);
        this.ibSaveComment = root.findViewById(R.id.ibSaveComment);
        this.indicatorContainer = root.findViewById(R.id.indicatorContainer);
        this.tvIndicatorText = root.findViewById(R.id.tvIndicatorText);
        // The included layout's root is found here and passed to CustomCardBinding.bind, so the
        // card gets its own typed binding.
        this.customCard = CustomCardBinding.bind(root.findViewById(R.id.customCard));
        this.tvIndicatorError = root.findViewById(R.id.tvIndicatorError);
        this.llAccounts = root.findViewById(R.id.llAccounts);
        this.rvAccounts = root.findViewById(R.id.rvAccounts);
        this.llContracts = root.findViewById(R.id.llContracts);
        this.rvContacts = root.findViewById(R.id.rvContacts);
        this.layoutEventsSheet = root.findViewById(R.id.layoutEventsSheet);
        this.layoutEvents = root.findViewById(R.id.layoutEvents);
        this.layoutSheetForward = root.findViewById(R.id.layoutSheetForward);
        this.eventsContainer = root.findViewById(R.id.eventsContainer);
        // Tagging the root and calling invalidateAll come after every lookup, so a bind that
        // follows finds all fields assigned.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityContractorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contractor_view, parent, false);
        // Inflation is always unattached, so a given parent only supplies layout params; the root
        // is added only when attachment is asked for and a parent exists.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ActivityContractorViewBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Nullable
    public ContractorInfo getContractor() {
        return this.mContractor;
    }

    /**
     * Each setter stores its field first and calls invalidateAll second, so a following bindViews
     * reads the new value.
     */
    public void setContractor(@Nullable ContractorInfo contractor) {
        this.mContractor = contractor;
        invalidateAll();
    }

    @Nullable
    public Context getContext() {
        return this.mContext;
    }

    public void setContext(@Nullable Context context) {
        this.mContext = context;
        invalidateAll();
    }

    public boolean getIsProcessing() {
        return this.mIsProcessing;
    }

    public void setIsProcessing(boolean isProcessing) {
        this.mIsProcessing = isProcessing;
        invalidateAll();
    }

    /**
     * Dispatches on the value's runtime type and ignores variableId. The checks run
     * ContractorInfo, then Context, then Boolean. A Boolean unboxes into setIsProcessing, and null
     * or any other type returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof ContractorInfo) {
            setContractor((ContractorInfo) variable);
            return true;
        }
        if (variable instanceof Context) {
            setContext((Context) variable);
            return true;
        }
        if (variable instanceof Boolean) {
            setIsProcessing((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bindViews() {
        // Read into a local once. When no contractor is set, the name and comment views keep
        // whatever text they already had.
        ContractorInfo contractor = this.mContractor;
        if (contractor != null) {
            // etName receives the name as its text, so any in-progress edit is replaced each time
            // bindViews runs with a contractor set.
            this.etName.setText(contractor.getName());
            this.tvComment.setText(contractor.getComment());
        }
        // Worked example: isProcessing true gives enabled false, which disables ibEditName,
        // ibSaveName, ibSaveComment and tvComment. The cancel buttons and both edit fields are not
        // touched.
        boolean enabled = !this.mIsProcessing;
        this.ibEditName.setEnabled(enabled);
        this.ibSaveName.setEnabled(enabled);
        this.ibSaveComment.setEnabled(enabled);
        this.tvComment.setEnabled(enabled);
    }
}
