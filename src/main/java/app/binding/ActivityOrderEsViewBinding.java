/*
 * Wraps the inflated activity_order_es_view tree: the toolbar, two ComposeViews for the content
 * and the bottom action panel, and a FrameLayout attachment container, all under a LinearLayout
 * root. inflate builds the tree and hands it to bind, which resolves the four views in order and
 * is the only caller of the private constructor. This class sets no composable content and adds
 * nothing to the container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_order_es_view: the views its screen reaches, looked up by id.
 */
public final class ActivityOrderEsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * contentView and bottomActionPanel are both ComposeView, so only their ids, content_view and
     * bottom_action_panel, tell them apart.
     */
    @NonNull
    public final ComposeView contentView;
    @NonNull
    public final FrameLayout attachmentContainer;
    @NonNull
    public final ComposeView bottomActionPanel;

    private ActivityOrderEsViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ComposeView contentView, @NonNull FrameLayout attachmentContainer, @NonNull ComposeView bottomActionPanel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentView = contentView;
        this.attachmentContainer = attachmentContainer;
        this.bottomActionPanel = bottomActionPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOrderEsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderEsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. The add happens below only when requested, and then it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_order_es_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityOrderEsViewBinding bind(@NonNull View rootView) {
        // Records the lookup under way, so the thrown message names the first missing id. For
        // example, if attachment_container is absent, toolbar and content_view pass, the message
        // names attachment_container, and bottom_action_panel is never checked.
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.content_view;
            ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missing;
            }
            id = R.id.attachment_container;
            FrameLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachmentContainer == null) {
                break missing;
            }
            id = R.id.bottom_action_panel;
            ComposeView bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionPanel == null) {
                break missing;
            }
            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new ActivityOrderEsViewBinding((LinearLayout) rootView, toolbar, contentView, attachmentContainer, bottomActionPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
