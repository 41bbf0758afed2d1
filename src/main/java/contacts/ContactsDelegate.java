/*
 * One delegate of an AdapterDelegates list: it claims the ContractorContactItem rows, builds their
 * card in code from four text lines and a delete button, and binds a contact into it. The edit and
 * delete callbacks do nothing until the host sets them. The editable flag, fixed in the
 * constructor, decides on each bind whether the button shows and whether the card reacts to taps.
 */
package contacts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.contractor3.ContractorContactItem;
import items.ListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A contact person card of a contractor: name, position, phone and e-mail. When editable, a tap on
 * the card edits the contact and its delete button deletes it; otherwise the card only shows it.
 */
public final class ContactsDelegate extends AbsListItemAdapterDelegate<ContractorContactItem, ListItem, ContactsDelegate.ViewHolder> {
    private final boolean editable;
    /**
     * No-op defaults, so a tap before the host sets a callback does nothing instead of failing on
     * null.
     */
    private Function1<? super ContractorContactItem, Unit> onEditClick = item -> Unit.INSTANCE;
    private Function1<? super ContractorContactItem, Unit> onDeleteClick = item -> Unit.INSTANCE;

    public ContactsDelegate(boolean editable) {
        this.editable = editable;
    }

    public final void setOnEditClick(Function1<? super ContractorContactItem, Unit> onEditClick) {
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        this.onEditClick = onEditClick;
    }

    public final void setOnDeleteClick(Function1<? super ContractorContactItem, Unit> onDeleteClick) {
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    protected boolean isForViewType(@NonNull ListItem item, @NonNull List<ListItem> items, int position) {
        // Claims only contact rows; any other list item is left to the list's other delegates.
        return items.get(position) instanceof ContractorContactItem;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        // Converts 16 dp to pixels for the card's padding on all four sides.
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setPadding(padding, padding, padding, padding);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        // Four lines in a fixed order, name, position, phone and e-mail, which onBindViewHolder
        // addresses as indexes 0 to 3.
        TextView[] lines = new TextView[4];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = new TextView(context);
            texts.addView(lines[i]);
        }
        card.addView(texts);
        ImageButton delete = new ImageButton(context);
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        card.addView(delete);
        return new ViewHolder(card, lines, delete);
    }

    @Override
    protected void onBindViewHolder(@NonNull ContractorContactItem item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        setLine(holder.lines[0], item.getFio());
        setLine(holder.lines[1], item.getPosition());
        setLine(holder.lines[2], item.getPhone());
        setLine(holder.lines[3], item.getEmail());
        // The listeners are set again on every bind because their lambdas capture item; a recycled
        // holder would otherwise call back with the contact it showed before.
        holder.delete.setVisibility(this.editable ? View.VISIBLE : View.GONE);
        if (this.editable) {
            holder.itemView.setOnClickListener(v -> this.onEditClick.invoke(item));
            holder.delete.setOnClickListener(v -> this.onDeleteClick.invoke(item));
        } else {
            // Only the card's listener is cleared here; the delete button is already GONE, so it
            // cannot be tapped.
            holder.itemView.setOnClickListener(null);
        }
    }

    private static void setLine(TextView view, String text) {
        view.setText(text);
        // A null or empty field hides its line entirely; for example, a contact without a phone
        // shows three lines with no gap.
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView[] lines;
        final ImageButton delete;

        ViewHolder(View card, TextView[] lines, ImageButton delete) {
            super(card);
            this.lines = lines;
            this.delete = delete;
        }
    }
}
