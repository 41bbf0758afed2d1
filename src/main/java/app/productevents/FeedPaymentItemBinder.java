/*
 * Binds one product event to a swipeable feed row. It fills in the day, the lowercase month, the
 * title, a subtitle and description that subclasses build, and a colored status. It then sets up a
 * right-edge swipe menu with return, reply, delete, copy and print buttons. Whether each button
 * shows depends on the binder's three constructor flags, the item's own capability flags and its
 * DocStatus. A menu tap passes the item to an optional ActionListener and closes the swipe, while
 * a front tap goes to onItemClick, which ignores it by default. In selection mode the select
 * button shows, swiping is off and front taps do nothing.
 */
package app.productevents;

import app.binding.FeedPaymentBinding;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import app.document.DocStatus;

import app.resource.ids.ColorRes;

import app.settings2.EventType;

import feed.model.ProductEventItemModel;

import app.list.delegate.AbstractItemDelegate;

import app.util.ConstantsLookup;
import app.util.DateUtils;

import format.DateFormatter;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import java.util.Calendar;
import java.util.Locale;

/**
 * Subclasses must build the subtitle and the description; the visibility predicates and the status
 * text and color may be overridden.
 */
public abstract class FeedPaymentItemBinder extends AbstractItemDelegate<ProductEventItemModel, FeedPaymentBinding> {

	/**
	 * Gives the shared inflater to the base delegate, which uses it to create each row's binding.
	 * paymentAllowed gates return and payment, returnAllowed also allows return for the Returnable
	 * status, and replyAllowed gates reply.
	 */
	public FeedPaymentItemBinder(boolean returnAllowed, boolean replyAllowed, boolean paymentAllowed) {
		super(ItemFeedPaymentInflater.INSTANCE);
		this.returnAllowed = returnAllowed;
		this.replyAllowed = replyAllowed;
		this.paymentAllowed = paymentAllowed;
		this.onItemClick = (it) -> ignoreItem(it);
	}

	/**
	 * A null listener is allowed; the menu buttons then only close the swipe.
	 */
	public final void setListener(ActionListener listener) {
		this.listener = listener;
	}

	@Override
	protected void render(View view, ProductEventItemModel item, FeedPaymentBinding binding) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(binding, "binding");
		// The day number and the month name both come from this one calendar.
		Calendar calendar = DateUtils.toCalendar(item.getDate());
		Context ctx = view.getContext();
		ImageButton imageButton = binding.ibSelect;
		Intrinsics.checkNotNullExpressionValue(imageButton, "ibSelect");
		// The select button is visible exactly when selection mode is on.
		ViewExtensions.setVisible(imageButton, isSelectionMode());
		if (isSelectionMode()) {
			// The surface stays clickable with no handler: a touch on it must not fall through to the swipe menu under it.
			binding.layoutFront.setOnClickListener(null);
		} else {
			binding.layoutFront.setClickable(true);
			LinearLayout linearLayout = binding.layoutFront;
			Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutFront");
			// The lambda reads onItemClick at tap time, so a later setOnItemClick also covers rows
			// that are already bound.
			ViewExtensions.setOnClick(linearLayout, () -> onItemClicked(this, item));
		}
		// 5 is Calendar.DAY_OF_MONTH
		binding.textDay.setText(String.valueOf(calendar.get(5)));
		TextView textView = binding.textMonth;
		DateFormatter dateFormatter = DateFormatter.INSTANCE;
		// The month name and the status texts need a non-null context; checkNotNull throws if the
		// view has none.
		Intrinsics.checkNotNull(ctx);
		// Lowercasing with Locale.ROOT keeps the result independent of the device locale, where a
		// locale-sensitive lowercase could change letters such as a capital I.
		textView.setText(dateFormatter.formatMonth(calendar, ctx).toLowerCase(Locale.ROOT));
		binding.textTitle.setText(item.getTitle());
		binding.textSubtitle.setText(buildSubtitle(item, ctx));
		binding.textDescription.setText(buildSpannableDescription(item, ctx));
		binding.textStatus.setText(getStatusText(item, ctx));
		binding.textStatus.setTextColor(getStatusColor(item, ctx));
		bindMenuButtons(item, binding);
	}

	private void bindMenuButtons(ProductEventItemModel item, FeedPaymentBinding binding) {
		// With swipe disabled in selection mode, the menu stays shut while the select button is
		// shown.
		binding.swipeLayout.setSwipeEnabled(!isSelectionMode());
		// LayDown keeps layoutMenu in place under the front layer, which slides away when dragged
		// from the right edge; clickToClose lets a tap on the open row shut it again.
		binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
		binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutMenu);
		binding.swipeLayout.setClickToClose(true);
		ImageButton imageButton = binding.buttonMenuReturn;
		Intrinsics.checkNotNullExpressionValue(imageButton, "buttonMenuReturn");
		// Each button's visibility comes from an overridable predicate that is checked again on
		// every bind.
		ViewExtensions.setVisible(imageButton, isReturnable(item.getEventType(), item.getStatus()));
		ImageButton imageButton2 = binding.buttonMenuReply;
		Intrinsics.checkNotNullExpressionValue(imageButton2, "buttonMenuReply");
		ViewExtensions.setVisible(imageButton2, isReplyable(item));
		ImageButton imageButton3 = binding.buttonMenuDelete;
		Intrinsics.checkNotNullExpressionValue(imageButton3, "buttonMenuDelete");
		ViewExtensions.setVisible(imageButton3, isDeletable(item));
		ImageButton imageButton4 = binding.buttonMenuCopy;
		Intrinsics.checkNotNullExpressionValue(imageButton4, "buttonMenuCopy");
		ViewExtensions.setVisible(imageButton4, isCopyable(item));
		ImageButton imageButton5 = binding.buttonMenuPrint;
		Intrinsics.checkNotNullExpressionValue(imageButton5, "buttonMenuPrint");
		ViewExtensions.setVisible(imageButton5, isPrintable(item));
		// A null result keeps the reply button's icon from the layout; a subclass can return a
		// drawable resource to replace it.
		Number iconRes = getMenuIconRes();
		if (iconRes != null) {
			binding.buttonMenuReply.setImageResource(iconRes.intValue());
		}
		ImageButton imageButton6 = binding.buttonMenuReturn;
		Intrinsics.checkNotNullExpressionValue(imageButton6, "buttonMenuReturn");
		FeedPaymentItemBinder feedPaymentItemBinder = this;
		// The handlers capture this item and binding, so each rebind replaces them with handlers
		// for the current item.
		ViewExtensions.setOnClick(imageButton6, () -> onReturnClick(feedPaymentItemBinder, item, binding));
		ImageButton imageButton7 = binding.buttonMenuReply;
		Intrinsics.checkNotNullExpressionValue(imageButton7, "buttonMenuReply");
		ViewExtensions.setOnClick(imageButton7, () -> onReplyClick(feedPaymentItemBinder, item, binding));
		ImageButton imageButton8 = binding.buttonMenuPrint;
		Intrinsics.checkNotNullExpressionValue(imageButton8, "buttonMenuPrint");
		ViewExtensions.setOnClick(imageButton8, () -> onPrintClick(feedPaymentItemBinder, item, binding));
		ImageButton imageButton9 = binding.buttonMenuCopy;
		Intrinsics.checkNotNullExpressionValue(imageButton9, "buttonMenuCopy");
		ViewExtensions.setOnClick(imageButton9, () -> onCopyClick(feedPaymentItemBinder, item, binding));
		ImageButton imageButton10 = binding.buttonMenuDelete;
		Intrinsics.checkNotNullExpressionValue(imageButton10, "buttonMenuDelete");
		ViewExtensions.setOnClick(imageButton10, () -> onDeleteClick(feedPaymentItemBinder, item, binding));
	}

	/**
	 * Returns Unit so the click lambda yields a Kotlin Unit value; the actual reaction is whatever
	 * onItemClick holds at tap time.
	 */
	private static final Unit onItemClicked(FeedPaymentItemBinder binder, ProductEventItemModel item) {
		binder.onItemClick.invoke(item);
		return Unit.INSTANCE;
	}

	/**
	 * Each menu handler notifies the listener if one is set, then calls close on the swipe layout
	 * regardless.
	 */
	private static final Unit onReturnClick(FeedPaymentItemBinder binder, ProductEventItemModel item, FeedPaymentBinding binding) {
		ActionListener actionListener = binder.listener;
		if (actionListener != null) {
			actionListener.onReturn(item);
		}
		binding.swipeLayout.close();
		return Unit.INSTANCE;
	}

	private static final Unit onReplyClick(FeedPaymentItemBinder binder, ProductEventItemModel item, FeedPaymentBinding binding) {
		ActionListener actionListener = binder.listener;
		if (actionListener != null) {
			actionListener.onReply(item);
		}
		binding.swipeLayout.close();
		return Unit.INSTANCE;
	}

	private static final Unit onPrintClick(FeedPaymentItemBinder binder, ProductEventItemModel item, FeedPaymentBinding binding) {
		ActionListener actionListener = binder.listener;
		if (actionListener != null) {
			actionListener.onPrint(item);
		}
		binding.swipeLayout.close();
		return Unit.INSTANCE;
	}

	private static final Unit onCopyClick(FeedPaymentItemBinder binder, ProductEventItemModel item, FeedPaymentBinding binding) {
		ActionListener actionListener = binder.listener;
		if (actionListener != null) {
			actionListener.onCopy(item);
		}
		binding.swipeLayout.close();
		return Unit.INSTANCE;
	}

	private static final Unit onDeleteClick(FeedPaymentItemBinder binder, ProductEventItemModel item, FeedPaymentBinding binding) {
		ActionListener actionListener = binder.listener;
		if (actionListener != null) {
			actionListener.onDelete(item);
		}
		binding.swipeLayout.close();
		return Unit.INSTANCE;
	}

	/**
	 * Rejects null; to ignore taps again, pass a function that does nothing.
	 */
	public final void setOnItemClick(Function1<? super ProductEventItemModel, Unit> function1) {
		Intrinsics.checkNotNullParameter(function1, "<set-?>");
		this.onItemClick = function1;
	}

	/**
	 * The default onItemClick: it accepts the tapped item and does nothing.
	 */
	private static final Unit ignoreItem(ProductEventItemModel it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return Unit.INSTANCE;
	}

	/**
	 * Called from render with the row's context to fill in the description text, which may carry
	 * spans.
	 */
	public abstract Spannable buildSpannableDescription(ProductEventItemModel productEventItemModel, Context context);

	/**
	 * Called from render with the row's context to fill in the subtitle line.
	 */
	public abstract String buildSubtitle(ProductEventItemModel productEventItemModel, Context context);

	/**
	 * Maps the status to a state color for the return button. The long first group and the final
	 * fallback both give stateDefault, so only PaymentKind and Declined give stateAccent. For
	 * example, Delivered, a null status and any status not listed all give stateDefault.
	 */
	public int getReturnStateRes(ProductEventItemModel productEventItemModel) {
		Intrinsics.checkNotNullParameter(productEventItemModel, "<this>");
		DocStatus status = productEventItemModel.getStatus();
		return ((status instanceof DocStatus.Pending) || (status instanceof DocStatus.InProgress) || Intrinsics.areEqual(status, DocStatus.Created.INSTANCE) || Intrinsics.areEqual(status, DocStatus.Returnable.INSTANCE) || Intrinsics.areEqual(status, DocStatus.Accepted.INSTANCE) || Intrinsics.areEqual(status, DocStatus.Delivered.INSTANCE) || Intrinsics.areEqual(status, DocStatus.Queued.INSTANCE) || Intrinsics.areEqual(status, DocStatus.EventCategoryConstants.INSTANCE)) ? ColorRes.stateDefault : (Intrinsics.areEqual(status, DocStatus.PaymentKind.INSTANCE) || Intrinsics.areEqual(status, DocStatus.Declined.INSTANCE)) ? ColorRes.stateAccent : ColorRes.stateDefault;
	}

	/**
	 * PaymentKind or Declined give stateAccent; every other status, null included, gives
	 * stateSecondary.
	 */
	public int getPrintStateRes(ProductEventItemModel productEventItemModel) {
		Intrinsics.checkNotNullParameter(productEventItemModel, "<this>");
		DocStatus status = productEventItemModel.getStatus();
		return (Intrinsics.areEqual(status, DocStatus.PaymentKind.INSTANCE) || Intrinsics.areEqual(status, DocStatus.Declined.INSTANCE)) ? ColorRes.stateAccent : ColorRes.stateSecondary;
	}

	/**
	 * The default of null means bindMenuButtons keeps the reply icon as it is.
	 */
	public Integer getMenuIconRes() {
		return null;
	}

	/**
	 * Reply shows only when the binder allows replies and the status is not
	 * EventCategoryConstants; a null status passes that second test.
	 */
	public boolean isReplyable(ProductEventItemModel event) {
		Intrinsics.checkNotNullParameter(event, "event");
		return !Intrinsics.areEqual(event.getStatus(), DocStatus.EventCategoryConstants.INSTANCE) && this.replyAllowed;
	}

	/**
	 * Return needs paymentAllowed, and then either the status matcher's canReturn or, with
	 * returnAllowed, the Returnable status. Example: with paymentAllowed true, returnAllowed false
	 * and a Returnable status, the button shows only if canReturn accepts that status.
	 */
	public boolean isReturnable(EventType eventType, DocStatus eventStatus) {
		Intrinsics.checkNotNullParameter(eventType, "eventType");
		return this.paymentAllowed && (DocStatus.EventCategoryMatcher.canReturn(eventStatus) || (this.returnAllowed && Intrinsics.areEqual(eventStatus, DocStatus.Returnable.INSTANCE)));
	}

	/**
	 * Copy needs both the item's flag, read through isCreatable so that overrides apply, and the
	 * status matcher's canCopy.
	 */
	public boolean isCopyable(ProductEventItemModel event) {
		Intrinsics.checkNotNullParameter(event, "event");
		return isCreatable(event) && DocStatus.EventCategoryMatcher.canCopy(event.getStatus());
	}

	/**
	 * Whether a new document may be created from the event (the copy action); rows narrow it by
	 * status or refuse it.
	 */
	public boolean isCreatable(ProductEventItemModel event) {
		Intrinsics.checkNotNullParameter(event, "event");
		return event.getCanCopy();
	}

	/**
	 * Whether the event may be paid from the row: outgoing documents that can be created, on
	 * binders that allow payments.
	 */
	public boolean isPayable(ProductEventItemModel event) {
		Intrinsics.checkNotNullParameter(event, "event");
		return this.paymentAllowed && event.getCanCreateDocument() && !event.isIncoming();
	}

	/**
	 * Delete needs both the item's canDelete flag and the status matcher's approval.
	 */
	public boolean isDeletable(ProductEventItemModel event) {
		Intrinsics.checkNotNullParameter(event, "event");
		return event.getCanDelete() && DocStatus.EventCategoryMatcher.canDelete(event.getStatus());
	}

	/**
	 * Print depends only on the item's own flag, not on its status or on the binder's flags.
	 */
	public boolean isPrintable(ProductEventItemModel event) {
		Intrinsics.checkNotNullParameter(event, "event");
		return event.getCanPrint();
	}

	/**
	 * A null status or a null display name falls back to ConstantsLookup.empty, so the status view
	 * never gets null.
	 */
	public String getStatusText(ProductEventItemModel productEventItemModel, Context ctx) {
		Intrinsics.checkNotNullParameter(productEventItemModel, "<this>");
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		DocStatus docStatus = productEventItemModel.getStatus();
		String str = docStatus != null ? docStatus.getDisplayName(ctx) : null;
		return str == null ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : str;
	}

	/**
	 * Returns a resolved color value, not a resource id: Returnable gets statusHighlight,
	 * PaymentKind and Declined get statusAccent, and anything else, null included, gets
	 * statusDefault.
	 */
	public int getStatusColor(ProductEventItemModel productEventItemModel, Context ctx) {
		Intrinsics.checkNotNullParameter(productEventItemModel, "<this>");
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		DocStatus status = productEventItemModel.getStatus();
		return Intrinsics.areEqual(status, DocStatus.Returnable.INSTANCE) ? ContextExtensionsKt.getColorCompat(ctx, ColorRes.statusHighlight) : (Intrinsics.areEqual(status, DocStatus.PaymentKind.INSTANCE) || Intrinsics.areEqual(status, DocStatus.Declined.INSTANCE)) ? ContextExtensionsKt.getColorCompat(ctx, ColorRes.statusAccent) : ContextExtensionsKt.getColorCompat(ctx, ColorRes.statusDefault);
	}

	/**
	 * A mutable tap handler that starts as ignoreItem and is read on each tap.
	 */
	private Function1<? super ProductEventItemModel, Unit> onItemClick;

	private final boolean returnAllowed;

	private final boolean replyAllowed;

	private final boolean paymentAllowed;

	/**
	 * Nullable; every menu handler checks it before calling it.
	 */
	private ActionListener listener;

	/**
	 * Each method gets the item of the row whose swipe-menu button was tapped, and that row's
	 * swipe closes after the call.
	 */
	public interface ActionListener {
		void onPrint(ProductEventItemModel item);

		void onCopy(ProductEventItemModel item);

		void onReply(ProductEventItemModel item);

		void onReturn(ProductEventItemModel item);

		void onDelete(ProductEventItemModel item);
	}
}
