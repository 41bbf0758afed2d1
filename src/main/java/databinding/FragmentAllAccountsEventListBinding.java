/*
 * Binds fragment_all_accounts_event_list to typed view fields under a LinearLayout root. These are
 * a selection header with the toolbar, its content row, amount text and selection title and
 * subtitle, two ComposeView slots for the selected summary, a spacer view, and a FrameLayout for
 * child content. inflate creates the tree unattached, attaches it if asked, and calls bind. bind
 * resolves the eleven ids one by one and throws NullPointerException naming the first one it
 * cannot find. Both ComposeView slots are required, so the layout must contain both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for the events list of all accounts: the header with toolbar, selection info and summaries, and the frame that holds the events feed.
 */
public final class FragmentAllAccountsEventListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout selectionHeader;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayout toolbarContent;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final LinearLayout layoutSelection;

    @NonNull
    public final TextView tvSelectionTitle;

    @NonNull
    public final TextView tvSelectionSubtitle;

    /**
     * ComposeView is the androidx host for Jetpack Compose content inside a View tree. This
     * binding only finds it; the Compose content is set elsewhere.
     */
    @NonNull
    public final ComposeView selectedSummaryInAppBar;

    /**
     * Typed as plain View, so any view type carrying app_bar_space satisfies the lookup, though it
     * must still exist.
     */
    @NonNull
    public final View appBarSpace;

    @NonNull
    public final ComposeView selectedSummaryInLandscape;

    /**
     * A container the binding only finds and never fills; whatever shows inside it is added by the
     * code that uses the binding.
     */
    @NonNull
    public final FrameLayout childFrame;

    private FragmentAllAccountsEventListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout selectionHeader, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout toolbarContent, @NonNull TextView tvAmount, @NonNull LinearLayout layoutSelection, @NonNull TextView tvSelectionTitle, @NonNull TextView tvSelectionSubtitle, @NonNull ComposeView selectedSummaryInAppBar, @NonNull View appBarSpace, @NonNull ComposeView selectedSummaryInLandscape, @NonNull FrameLayout childFrame) {
        this.rootView = rootView;
        this.selectionHeader = selectionHeader;
        this.toolbar = toolbar;
        this.toolbarContent = toolbarContent;
        this.tvAmount = tvAmount;
        this.layoutSelection = layoutSelection;
        this.tvSelectionTitle = tvSelectionTitle;
        this.tvSelectionSubtitle = tvSelectionSubtitle;
        this.selectedSummaryInAppBar = selectedSummaryInAppBar;
        this.appBarSpace = appBarSpace;
        this.selectedSummaryInLandscape = selectedSummaryInLandscape;
        this.childFrame = childFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAllAccountsEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllAccountsEventListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but false, so the root takes its layout params from parent
        // without being attached. addView then attaches it once. With attachToParent true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.fragment_all_accounts_event_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentAllAccountsEventListBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it still names the view that was
        // missing.
        int id;
        missing: {
            // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. Such a
            // root is therefore reported as missing selection_header, the first id looked up.
            id = R.id.selection_header;
            LinearLayout selectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (selectionHeader == null) {
                break missing;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.toolbar_content;
            LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContent == null) {
                break missing;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missing;
            }
            id = R.id.layout_selection;
            LinearLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelection == null) {
                break missing;
            }
            id = R.id.tv_selection_title;
            TextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionTitle == null) {
                break missing;
            }
            id = R.id.tv_selection_subtitle;
            TextView tvSelectionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionSubtitle == null) {
                break missing;
            }
            // Each lookup runs only if every earlier one succeeded. With both summary slots
            // absent, only selected_summary_in_app_bar is reported.
            id = R.id.selected_summary_in_app_bar;
            ComposeView selectedSummaryInAppBar = ViewBindings.findChildViewById(rootView, id);
            if (selectedSummaryInAppBar == null) {
                break missing;
            }
            id = R.id.app_bar_space;
            View appBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (appBarSpace == null) {
                break missing;
            }
            id = R.id.selected_summary_in_landscape;
            ComposeView selectedSummaryInLandscape = ViewBindings.findChildViewById(rootView, id);
            if (selectedSummaryInLandscape == null) {
                break missing;
            }
            id = R.id.child_frame;
            FrameLayout childFrame = ViewBindings.findChildViewById(rootView, id);
            if (childFrame == null) {
                break missing;
            }
            // Reached only when all eleven lookups succeed. The root cast requires the layout's
            // root to be a LinearLayout.
            return new FragmentAllAccountsEventListBinding((LinearLayout) rootView, selectionHeader, toolbar, toolbarContent, tvAmount, layoutSelection, tvSelectionTitle, tvSelectionSubtitle, selectedSummaryInAppBar, appBarSpace, selectedSummaryInLandscape, childFrame);
        }
        // getResourceName converts the id into its full resource name for the message. It throws
        // Resources.NotFoundException if the id has no name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
