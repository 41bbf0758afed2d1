/*
 * Wraps an inflated document card whose root is a MaterialCardView and gives typed access to its
 * menu button and four text views. inflate expands the card layout and passes the result to bind.
 * bind looks up each child by resource id and builds the holder only when all five are present;
 * otherwise it throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class DocumentCardItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView statusView;

    private DocumentCardItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton menuButton,
                                    @NonNull TextView titleView, @NonNull TextView subtitleView,
                                    @NonNull TextView amountView, @NonNull TextView statusView) {
        this.rootView = rootView;
        this.menuButton = menuButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // With attachToRoot false the inflater returns the card itself rather than the parent,
        // while a non-null parent still supplies layout params. The card is then attached by hand,
        // so bind always receives the card root.
        View root = inflater.inflate(LayoutIds.item_document_card, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentCardItemBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the view being sought, so after a break it names the
        // missing view. For example, if menu_button and title_view resolve but subtitle_view does
        // not, the block exits with id set to subtitle_view.
        int id;
        missingId: {
            id = ResourceIds.menu_button;
            ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = ResourceIds.title_view;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.subtitle_view;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ResourceIds.amount_view;
            TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = ResourceIds.status_view;
            TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded. The cast assumes the given root is
            // a MaterialCardView and fails with ClassCastException otherwise.
            return new DocumentCardItemBinding((MaterialCardView) rootView, menuButton, titleView,
                    subtitleView, amountView, statusView);
        }
        // getResourceName turns the numeric id into its package-qualified name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
