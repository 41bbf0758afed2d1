/*
 * Holds the payment row's views for a list adapter. Unlike the other view bindings here, the
 * private constructor does the lookups itself with findViewById and checks none of them. inflate
 * sends the new root to bind, which casts it to LinearLayout and calls that constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrinia.mobile.R;

/**
 * View binding for item_payment: a row's title, description and amount, and its pay button.
 */
public final class ItemPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titlePayment;
    @NonNull
    public final TextView descriptionPayment;
    @NonNull
    public final TextView amountPayment;
    @NonNull
    public final Button btnPay;

    private ItemPaymentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById also matches the root itself and returns null for an absent id, so a layout
        // without one of these ids yields a null field rather than an exception.
        this.titlePayment = rootView.findViewById(R.id.titlePayment);
        this.descriptionPayment = rootView.findViewById(R.id.descriptionPayment);
        this.amountPayment = rootView.findViewById(R.id.amountPayment);
        this.btnPay = rootView.findViewById(R.id.btnPay);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentBinding bind(@NonNull View rootView) {
        return new ItemPaymentBinding((LinearLayout) rootView);
    }
}
