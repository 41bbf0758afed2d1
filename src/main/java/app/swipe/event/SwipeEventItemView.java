/*
 * Base list adapter for swipeable feed event rows: bind fills a row's front panel from a
 * FeedEvent, then bindActions shows or hides the five back-panel buttons and wires them.
 * Subclasses supply titles, descriptions and the canSwipe and canCopy rules, and the three
 * constructor flags feed the reply and return checks. Button taps go to the optional
 * ActionListener and then close the swipe layout, while a tap on the front panel goes to
 * onItemClick. Row bindings come from ItemInflater, which is passed once to the base adapter.
 */
package app.swipe.event;

import adapter.BaseBindingAdapter;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import databinding.ItemContractorFeedPaymentBinding;

import app.contractor.ContractorEventType;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import feeditem.FeedEvent;
import entries.PaymentListItem;

import format.DateFormatter;

import java.util.Calendar;
import java.util.List;
import items.ListItem;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import res.ColorIds;

import app.document.DocStatus;

import app.util.DateUtils;

public abstract class SwipeEventItemView
        extends BaseBindingAdapter<FeedEvent, ItemContractorFeedPaymentBinding> {

    /**
     * Fixed at construction; forwardEnabled only widens canReturn to Highlighted events, and only
     * when returnEnabled is also true.
     */
    private final boolean forwardEnabled;
    private final boolean replyEnabled;
    private final boolean returnEnabled;
    /**
     * May stay null; each action tap then does nothing but close the swipe layout.
     */
    private ActionListener listener;
    /**
     * Starts as a no-op so bind can invoke it without a null check; setOnItemClick refuses null.
     */
    private Function1<? super FeedEvent, Unit> onItemClick;

    public SwipeEventItemView(boolean forwardEnabled,
                              boolean replyEnabled,
                              boolean returnEnabled) {
        // One shared ItemInflater instance creates row bindings for every adapter.
        super(ItemInflater.INSTANCE);
        this.forwardEnabled = forwardEnabled;
        this.replyEnabled = replyEnabled;
        this.returnEnabled = returnEnabled;
        this.onItemClick = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        };
    }

    public final void setListener(ActionListener listener) {
        // Handlers read this field at tap time, so changing or clearing it also affects rows that
        // are already bound.
        this.listener = listener;
    }

    public final void setOnItemClick(Function1<? super FeedEvent, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        onItemClick = function1;
    }

    @Override
    protected boolean h(ListItem item, List<ListItem> items, int position) {
        // Forwards its arguments unchanged to isPaymentItem.
        return isPaymentItem(item, items, position);
    }

    /** Whether the row at position is one of this adapter's events; subclasses narrow it. */
    protected boolean isPaymentItem(ListItem item, List<ListItem> items, int position) {
        // Looks at items.get(position), not the item argument; a position outside items throws
        // from List.get.
        return items.get(position) instanceof FeedEvent;
    }

    /**
     * Used by canReply and canDelete; print, copy and return visibility do not consult it.
     */
    public abstract boolean canSwipe(FeedEvent event);

    public abstract boolean canCopy(FeedEvent event);

    @Override
    protected void bind(View view, FeedEvent item, ItemContractorFeedPaymentBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");

        // Day and month text both come from this one Calendar built from the event date.
        Calendar calendar = DateUtils.toCalendar(item.getDate());
        Context context = view.getContext();
        LinearLayout layoutFront = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(layoutFront, "layoutFront");
        ViewExtensions.setOnClick(layoutFront, () -> {
            // Reads onItemClick at tap time, so a later setOnItemClick reaches rows already bound.
            onItemClick.invoke(item);
            return Unit.INSTANCE;
        });
        // Day of month without padding, e.g. the 5th shows "5".
        binding.textDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        TextView tv = binding.textMonth;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Intrinsics.checkNotNull(context);
        String formattedDate = dateFormatter.format(calendar, context);
        // Locale.ROOT lowercases the formatted month the same way whatever the device locale.
        tv.setText(formattedDate.toLowerCase(Locale.ROOT));
        binding.textName.setText(item.getName());
        binding.textDescription.setText(buildDescription(item, context));
        binding.textTitle.setText(buildTitle(item, context));
        TextView statusView = binding.textStatus;
        DocStatus status = item.getStatus();
        String statusText;
        // A null status, or a status whose title is null, leaves the status text empty.
        if (status == null || (statusText = status.getTitle(context)) == null) {
            statusText = "";
        }
        statusView.setText(statusText);
        binding.textStatus.setTextColor(resolveTextColor(item, context));
        // Runs on every bind, so a binding reused for another event gets buttons and handlers for
        // this one.
        bindActions(item, binding);
    }

    public abstract Spannable buildTitle(FeedEvent item, Context context);

    public abstract String buildDescription(FeedEvent item, Context context);

    private void bindActions(final FeedEvent item, final ItemContractorFeedPaymentBinding binding) {
        SwipeLayout swipeLayout = binding.swipeLayout;
        // LayDown keeps the back panel in place while the front slides off for the right-edge
        // drag; setClickToClose lets a tap close an open row.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutBack);
        binding.swipeLayout.setClickToClose(true);

        ImageButton buttonMenuReturn = binding.buttonMenuReturn;
        Intrinsics.checkNotNullExpressionValue(buttonMenuReturn, "buttonMenuReturn");
        // Each button's visibility comes from its own predicate; print and return take the event
        // type and status, not the whole event.
        ViewExtensions.setVisible(buttonMenuReturn, canReturn(item.getEventType(), item.getStatus()));
        ImageButton buttonMenuReply = binding.buttonMenuReply;
        Intrinsics.checkNotNullExpressionValue(buttonMenuReply, "buttonMenuReply");
        ViewExtensions.setVisible(buttonMenuReply, canReply(item));
        ImageButton buttonMenuDelete = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
        ViewExtensions.setVisible(buttonMenuDelete, canDelete(item));
        ImageButton buttonMenuCopy = binding.buttonMenuCopy;
        Intrinsics.checkNotNullExpressionValue(buttonMenuCopy, "buttonMenuCopy");
        ViewExtensions.setVisible(buttonMenuCopy, canCopy(item));
        ImageButton buttonMenuPrint = binding.buttonMenuPrint;
        Intrinsics.checkNotNullExpressionValue(buttonMenuPrint, "buttonMenuPrint");
        ViewExtensions.setVisible(buttonMenuPrint, canPrint(item.getEventType(), item.getStatus()));

        // Each handler calls the listener if one is set, then closes the swipe layout, so the row
        // closes even with no listener. The listener receives the FeedEvent captured here as a
        // PaymentListItem.
        ViewExtensions.setOnClick(binding.buttonMenuReturn, () -> {
            ActionListener actionListener = listener;
            if (actionListener != null) actionListener.onReturn(item);
            binding.swipeLayout.close();
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(binding.buttonMenuReply, () -> {
            ActionListener actionListener = listener;
            if (actionListener != null) actionListener.onReply(item);
            binding.swipeLayout.close();
            return Unit.INSTANCE;
        });

        ViewExtensions.setOnClick(binding.buttonMenuPrint, () -> {
            ActionListener actionListener = listener;
            if (actionListener != null) actionListener.onPrint(item);
            binding.swipeLayout.close();
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(binding.buttonMenuCopy, () -> {
            ActionListener actionListener = listener;
            if (actionListener != null) actionListener.onCopy(item);
            binding.swipeLayout.close();
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(binding.buttonMenuDelete, () -> {
            ActionListener actionListener = listener;
            if (actionListener != null) actionListener.onDelete(item);
            binding.swipeLayout.close();
            return Unit.INSTANCE;
        });
    }

    /**
     * Resolves an actual color through the context, unlike getStatusColor and getIndicatorColor,
     * which return ColorIds values. Highlighted maps to status_highlight, PaymentKind or Accented
     * to status_accent, and anything else, null included, to status_default.
     */
    private int resolveTextColor(FeedEvent item, Context context) {
        DocStatus status = item.getStatus();
        if (Intrinsics.areEqual(status, DocStatus.Highlighted.INSTANCE)) {
            return ContextExtensionsKt.getColorCompat(context, ColorIds.status_highlight);
        } else if (Intrinsics.areEqual(status, DocStatus.PaymentKind.INSTANCE) ||
                Intrinsics.areEqual(status, DocStatus.Accented.INSTANCE)) {
            return ContextExtensionsKt.getColorCompat(context, ColorIds.status_accent);
        } else {
            return ContextExtensionsKt.getColorCompat(context, ColorIds.status_default);
        }
    }

    /**
     * Returns a ColorIds value for the status. Every status except PaymentKind and Accented, null
     * included, ends at ColorIds.neutral, through either the first branch or the last.
     */
    public int getStatusColor(FeedEvent item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        DocStatus status = item.getStatus();
        if ((status instanceof DocStatus.NeutralDetailed) ||
                (status instanceof DocStatus.NeutralExtended) ||
                Intrinsics.areEqual(status, DocStatus.Neutral.INSTANCE) ||
                Intrinsics.areEqual(status, DocStatus.Highlighted.INSTANCE) ||
                Intrinsics.areEqual(status, DocStatus.Muted.INSTANCE) ||
                Intrinsics.areEqual(status, DocStatus.Dimmed.INSTANCE) ||
                Intrinsics.areEqual(status, DocStatus.Faded.INSTANCE) ||
                Intrinsics.areEqual(status, DocStatus.EventCategoryConstants.INSTANCE)) {
            return ColorIds.neutral;
        } else if (Intrinsics.areEqual(status, DocStatus.PaymentKind.INSTANCE) ||
                Intrinsics.areEqual(status, DocStatus.Accented.INSTANCE)) {
            return ColorIds.accent;
        } else {
            return ColorIds.neutral;
        }
    }

    /**
     * Returns ColorIds.accent for PaymentKind or Accented, and ColorIds.secondary for any other
     * status, null included.
     */
    public int getIndicatorColor(FeedEvent item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        DocStatus status = item.getStatus();
        if (Intrinsics.areEqual(status, DocStatus.PaymentKind.INSTANCE) ||
                Intrinsics.areEqual(status, DocStatus.Accented.INSTANCE)) {
            return ColorIds.accent;
        } else {
            return ColorIds.secondary;
        }
    }

    /**
     * True only when canSwipe holds, the status is not EventCategoryConstants and replyEnabled was
     * set; canSwipe runs first on every call.
     */
    public boolean canReply(FeedEvent it) {
        Intrinsics.checkNotNullParameter(it, "event");
        return canSwipe(it) && !Intrinsics.areEqual(it.getStatus(), DocStatus.EventCategoryConstants.INSTANCE) && replyEnabled;
    }

    /**
     * Requires canSwipe, then leaves the status, which may be null, to
     * EventCategoryMatcher.allowsDelete.
     */
    public boolean canDelete(FeedEvent it) {
        Intrinsics.checkNotNullParameter(it, "event");
        return canSwipe(it) && DocStatus.EventCategoryMatcher.allowsDelete(it.getStatus());
    }

    /**
     * False whenever returnEnabled is false. Otherwise allowsReturn decides, and a Highlighted
     * status is also accepted when forwardEnabled is set. With both flags true and a Highlighted
     * status that allowsReturn rejects, the result is true; with forwardEnabled false, it is
     * false.
     */
    public boolean canReturn(ContractorEventType eventType, DocStatus status) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        return returnEnabled && (DocStatus.EventCategoryMatcher.allowsReturn(status)
                || (forwardEnabled && Intrinsics.areEqual(status, DocStatus.Highlighted.INSTANCE)));
    }

    /**
     * True for any status, null included, except EventCategoryConstants; unlike reply and delete,
     * it ignores canSwipe.
     */
    public boolean canPrint(ContractorEventType eventType, DocStatus status) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        return !Intrinsics.areEqual(status, DocStatus.EventCategoryConstants.INSTANCE);
    }

    /**
     * One callback per back-panel button; each is called before the tapped row's swipe layout
     * closes.
     */
    public interface ActionListener {

        void onDelete(PaymentListItem item);

        void onCopy(PaymentListItem item);

        void onReply(PaymentListItem item);

        void onReturn(PaymentListItem item);

        void onPrint(PaymentListItem item);
    }

    /**
     * Reference to {@code ItemContractorFeedPaymentBinding.inflate}, used by the base adapter to create item bindings.
     */
    private static final class ItemInflater
            extends FunctionReferenceImpl
            implements Function3 {

        public static final ItemInflater INSTANCE = new ItemInflater();

        /**
         * Passes FunctionReferenceImpl the arity 3 and the owner, name and JVM signature of the
         * referenced static inflate.
         */
        ItemInflater() {
            super(
                    3,
                    ItemContractorFeedPaymentBinding.class,
                    "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemContractorFeedPaymentBinding;",
                    0
            );
        }

        /**
         * p0 must not be null; p1 and p2 go straight through as the parent and the attach flag.
         */
        public final ItemContractorFeedPaymentBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ItemContractorFeedPaymentBinding.inflate(p0, p1, p2);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2) {
            // Casts the untyped arguments; a non-Boolean third argument fails at the cast, and a
            // null one fails when it is unboxed.
            return inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
        }
    }
}
