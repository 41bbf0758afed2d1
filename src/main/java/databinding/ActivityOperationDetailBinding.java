/*
 * Gives activity_operation_detail typed access to its toolbar, Compose action panel and fragment
 * container, built on StaticLayoutBinding. There are two ways to create it. inflate and bind check
 * each id and use DataBindingUtil's default component. The public two-argument constructor takes a
 * component and looks the same views up with findViewById before delegating to the private
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;

/**
 * View binding for activity_operation_detail: the views its screen reaches, looked up by id.
 */
public final class ActivityOperationDetailBinding extends StaticLayoutBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ComposeView bottomActionPanel;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public ActivityOperationDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // View.findViewById also matches root itself and returns null for an absent id; that null
        // is passed on as is, where bind would throw. Arguments are positional and must follow the
        // private constructor's order.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.toolbar), root.findViewById(R.id.bottom_action_panel), root.findViewById(R.id.fragment_container));
        setRootTag(root);
    }

    private ActivityOperationDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ComposeView bottomActionPanel, @NonNull FragmentContainerView fragmentContainer) {
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.bottomActionPanel = bottomActionPanel;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOperationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOperationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below when attachToParent is
        // true, and a null parent then throws at addView.
        View root = inflater.inflate(R.layout.activity_operation_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityOperationDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves the first missing id for the
        // message; ids after it are not checked.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.bottom_action_panel;
            ComposeView bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionPanel == null) {
                break missing;
            }
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missing;
            }
            // bind takes no component, so the binding gets DataBindingUtil's default component,
            // which is null unless one was set with setDefaultComponent.
            return new ActivityOperationDetailBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, toolbar, bottomActionPanel, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
