/*
 * Holds the SBP customer screen's toolbar, bottom panel and a nested binding for the customer
 * card. Both inflate overloads inflate detached and call bind, which checks the three ids in order
 * and throws on the first absent one. The card's view is not kept directly: bind hands it to
 * SbpCustomerQrCardBinding.bind and keeps the result in cardQrCode, so the card's own views are
 * reached through it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_sbp_customer_view (an SBP QR code's customer): toolbar, the customer card (cardQrCode) and the bottom action panel.
 */
public final class FragmentSbpCustomerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar m3Toolbar;
    /**
     * Built from the card_qr_code view by SbpCustomerQrCardBinding.bind during this class's bind.
     */
    @NonNull
    public final SbpCustomerQrCardBinding cardQrCode;
    @NonNull
    public final ComposeView bottomActionPanel;

    private FragmentSbpCustomerViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar m3Toolbar, @NonNull SbpCustomerQrCardBinding cardQrCode, @NonNull ComposeView bottomActionPanel) {
        this.rootView = rootView;
        this.m3Toolbar = m3Toolbar;
        this.cardQrCode = cardQrCode;
        this.bottomActionPanel = bottomActionPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSbpCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpCustomerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the returned view is the layout's root rather than
        // parent; layout params still come from parent.
        View root = inflater.inflate(R.layout.fragment_sbp_customer_view, parent, false);
        // When this is true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentSbpCustomerViewBinding bind(@NonNull View rootView) {
        // Each failing lookup throws at once with the full resource name of its id, instead of
        // breaking out of a shared block.
        int id = R.id.m3_toolbar;
        MaterialToolbar m3Toolbar = ViewBindings.findChildViewById(rootView, id);
        if (m3Toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.card_qr_code;
        // Kept as a plain View; SbpCustomerQrCardBinding.bind takes it as found.
        View cardQrCodeView = ViewBindings.findChildViewById(rootView, id);
        if (cardQrCodeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Runs only after card_qr_code was found, and before bottom_action_panel is checked.
        SbpCustomerQrCardBinding cardQrCode = SbpCustomerQrCardBinding.bind(cardQrCodeView);
        id = R.id.bottom_action_panel;
        ComposeView bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
        if (bottomActionPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to LinearLayout only after all three views exist.
        return new FragmentSbpCustomerViewBinding((LinearLayout) rootView, m3Toolbar, cardQrCode, bottomActionPanel);
    }
}
