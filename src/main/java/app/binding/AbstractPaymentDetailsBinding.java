/*
 * Declares an abstract data-binding base for a card of payment detail rows. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding and keeps six non-null
 * child views, and subclasses implement the three nullable setters.
 */
package app.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import details.DetailsModel;

public abstract class AbstractPaymentDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final RelativeLayout rowLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    /**
     * The three protected variables have the same types as the setters' parameters (Spanned,
     * String, DetailsModel) and stay null until a subclass stores a value.
     */
    protected String stringValue;

    protected DetailsModel detailsModel;

    protected Spanned spannedText;

    protected AbstractPaymentDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                            @NonNull MaterialCardView rootCard, @NonNull LinearLayout firstLayout,
                                            @NonNull LinearLayout secondLayout, @NonNull RelativeLayout rowLayout,
                                            @NonNull TextView titleView, @NonNull TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.rootCard = rootCard;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.rowLayout = rowLayout;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * All three setters accept null, so implementations must handle an unset title, value or
     * model.
     */
    public abstract void setTitle(@Nullable Spanned title);

    public abstract void setValue(@Nullable String value);

    public abstract void setModel(@Nullable DetailsModel model);
}
