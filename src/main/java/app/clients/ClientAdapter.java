/*
 * BaseBindingAdapter inflates each row with ItemClientBinding.inflate, accepts positions whose
 * item is a ClientWithWarningItemModel, and bind fills those rows in. The click handler is a field
 * read at tap time, so a handler set after rows are bound still gets their taps. Until one is set,
 * taps do nothing.
 */
package app.clients;

import android.view.View;
import android.widget.TextView;

import adapters.BaseBindingAdapter;

import app.binding.ItemClientBinding;
import app.binding2.ViewExtensions;

import items.ListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.ClientWithWarningItemModel;

/**
 * Rows of the client choice list: the client's name, the employee's name and, for a client with
 * warnings, the first warning's text. A tap goes to the click handler set through setOnClick.
 */
public final class ClientAdapter extends BaseBindingAdapter<ClientWithWarningItemModel, ItemClientBinding> {
    /**
     * The default is a no-op, so a tap before setOnClick does nothing instead of failing.
     */
    private Function1<? super ClientWithWarningItemModel, Unit> onClick = ClientAdapter::ignoreClick;

    public ClientAdapter() {
        super(ItemClientBinding::inflate);
    }

    private static Unit ignoreClick(ClientWithWarningItemModel it) {
        return Unit.INSTANCE;
    }

    public final void setOnClick(Function1<? super ClientWithWarningItemModel, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "<set-?>");
        this.onClick = onClick;
    }

    @Override
    protected boolean matches(ListItem item, List<ListItem> items, int position) {
        // Only the type of the item at position is checked; the item argument itself is not used.
        return items.get(position) instanceof ClientWithWarningItemModel;
    }

    @Override
    protected void bind(View view, ClientWithWarningItemModel item, ItemClientBinding binding) {
        binding.tvClientName.setText(item.getClient().getClientName());
        binding.tvEmployeeFio.setText(item.getClient().getEmployeeFio());
        TextView tvWarning = binding.tvWarning;
        ViewExtensions.setVisibleOrGone(tvWarning, item.hasWarnings());
        // When a client has several warnings, the row shows only the first one's text.
        if (item.hasWarnings()) {
            tvWarning.setText(item.getWarnings().get(0).getText());
        }
        ClientAdapter adapter = this;
        // The listener reads adapter.onClick when tapped, not when bound, and passes the item from
        // this bind.
        binding.clientContainer.setOnClickListener(clicked -> adapter.onClick.invoke(item));
    }
}
