/*
 * Gives the payment kind tile's card, icon and name to the code that fills them. The constructor
 * looks the three views up by id, sets the root tag and calls invalidateAll. inflate goes through
 * DataBindingUtil with item_payment_create, and bind builds the object directly from an existing
 * view with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

/**
 * Data binding for item_payment_create, one tile of the "create a payment" list: a card with the payment kind's
 * icon and name. The layout binds no variables.
 */
public class ItemPaymentCreateBinding extends StaticLayoutBinding {
    @NonNull
    public final ShadowCardLayout card;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    public ItemPaymentCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The lookups are unchecked, so a missing id leaves its field null; if the card id sits on
        // a view that is not a ShadowCardLayout, this assignment throws ClassCastException.
        this.card = root.findViewById(R.id.card);
        this.ivIcon = root.findViewById(R.id.iv_icon);
        this.tvName = root.findViewById(R.id.tv_name);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemPaymentCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_payment_create, parent, attachToParent);
    }

    @NonNull
    public static ItemPaymentCreateBinding bind(@NonNull View view) {
        return new ItemPaymentCreateBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
