/*
 * Adapter delegate that draws each BottomAction in a mixed ListItem list as an extra-action row,
 * inflated through ExtraActionInflater, filled from resource ids and passing row clicks to a
 * replaceable listener.
 */
package app.bottomsheet;

import app.binding.ExtraActionBinding;
import app.binding2.ViewExtensions;

import bottomaction.BottomAction;

import kotlin.Unit;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import adapters.BaseBindingAdapter;

public final class ExtraActionDelegate extends BaseBindingAdapter<BottomAction, ExtraActionBinding> {
    // Does nothing until a listener is set
    private Function1<? super BottomAction, Unit> clickListener = action -> Unit.INSTANCE;

    public final void setClickListener(Function1<? super BottomAction, Unit> listener) {
        // A null listener throws here, so the field never holds null and the click lambda can
        // invoke it without a check.
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.clickListener = listener;
    }

    public ExtraActionDelegate() {
        super(ExtraActionInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Tests the element at index i of items rather than the item argument, so the result
        // depends on i being the item's position.
        return items.get(i) instanceof BottomAction;
    }

    @Override
    protected void bindView(View view, BottomAction bottomAction, ExtraActionBinding extraActionBinding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(bottomAction, "item");
        Intrinsics.checkNotNullParameter(extraActionBinding, "binding");
        // The title id is resolved through the row view's context; the icon id goes straight to
        // the ImageView.
        extraActionBinding.title.setText(view.getContext().getString(bottomAction.getTitleRes()));
        extraActionBinding.icon.setImageResource(bottomAction.getIconRes());
        LinearLayout linearLayout = extraActionBinding.llAction;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llAction");
        // The listener is read on each click, so a later setClickListener still applies
        ViewExtensions.onClick(linearLayout, () -> {
            clickListener.invoke(bottomAction);
            return Unit.INSTANCE;
        });
    }
}
