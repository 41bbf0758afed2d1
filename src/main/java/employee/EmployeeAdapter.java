/*
 * Binds Employee items to an ItemEmployeeBinding row for the shared BaseBindingAdapter, which is
 * built with EmployeeInflater to create the binding. isForViewType claims an item by type alone.
 * bindItem fills the name and position, chooses and shows status icons, enables swiping and wires
 * two click handlers. The handlers read the onDeleteClick and onItemClick fields only when
 * clicked, so listeners set through the setters take effect for rows already bound; until then
 * both fields hold no-op functions.
 */
package employee;

import adapter.BaseBindingAdapter;

import app.binding.ItemEmployeeBinding;

import app.binding2.ViewExtensions;

import app.document.EsStatus;
import app.document.LoginStatus;

import app.resource.ids.DrawableRes;

import app.settings2.EmployeeRoleType;

import employeeitem.Employee;

import items.ListItem;
import kotlin.Unit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * адаптер элементов списка сотрудников
 */
public final class EmployeeAdapter extends BaseBindingAdapter<Employee, ItemEmployeeBinding> {
    /**
     * Fixed for the adapter's life. The delete button is shown only when this is true and the item
     * also allows it.
     */
    private final boolean canDelete;
    /**
     * Both listeners start as functions that only return Unit, so a click before a setter is
     * called does nothing.
     */
    private Function1<? super Employee, Unit> onDeleteClick = EmployeeAdapter::ignoreDeleteClick;
    private Function1<? super Employee, Unit> onItemClick = EmployeeAdapter::ignoreItemClick;

    /**
     * конструктор
     * @param canDelete признак возможности удалить сотрудника
     */
    public EmployeeAdapter(boolean canDelete) {
        super(EmployeeInflater.INSTANCE);
        this.canDelete = canDelete;
    }

    private static final Unit ignoreDeleteClick(Employee it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Called from the delete button's click lambda, with the item captured when bindItem ran.
     */
    private static final Unit notifyDeleteClick(EmployeeAdapter this$0, Employee $item) {
        this$0.onDeleteClick.invoke($item);
        return Unit.INSTANCE;
    }

    private static final Unit notifyItemClick(EmployeeAdapter this$0, Employee $item) {
        this$0.onItemClick.invoke($item);
        return Unit.INSTANCE;
    }

    private static final Unit ignoreItemClick(Employee it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * A null listener throws from the check instead of being stored.
     */
    public final void setOnDeleteClickListener(Function1<? super Employee, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onDeleteClick = listener;
    }

    public final void setOnItemClickListener(Function1<? super Employee, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onItemClick = listener;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof Employee;
    }

    @Override
    protected void bindItem(View view, Employee item, ItemEmployeeBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The position text is set first, and its view is then hidden via setVisible when the
        // position is null or empty.
        binding.tvName.setText(item.getName());
        binding.tvPosition.setText(item.getPosition());
        TextView tvPosition = binding.tvPosition;
        Intrinsics.checkNotNullExpressionValue(tvPosition, "tvPosition");
        CharSequence position = item.getPosition();
        ViewExtensions.setVisible(tvPosition, !(position == null || position.length() == 0));
        // NONE gets the active icon here, but the view is hidden below when the status is NONE.
        // Any value outside these three cases throws NoWhenBranchMatchedException.
        switch (item.getLoginStatus()) {
            case ACTIVE:
            case NONE:
                binding.ivAccess.setImageResource(DrawableRes.ic_login_active);
                break;
            case BLOCKED:
                binding.ivAccess.setImageResource(DrawableRes.ic_login_blocked);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // ORDER and SIGN_AND_ORDER share the order icon, and SIGN and NONE share the sign icon.
        // NONE is then hidden below, and any other value throws.
        switch (item.getEsStatus()) {
            case SIGN_AND_ORDER:
            case ORDER:
                binding.ivCertificate.setImageResource(DrawableRes.ic_certificate_order);
                break;
            case SIGN:
            case NONE:
                binding.ivCertificate.setImageResource(DrawableRes.ic_certificate_sign);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ImageView ivAccess = binding.ivAccess;
        Intrinsics.checkNotNullExpressionValue(ivAccess, "ivAccess");
        ViewExtensions.setVisible(ivAccess, item.getLoginStatus() != LoginStatus.NONE);
        ImageView ivCertificate = binding.ivCertificate;
        Intrinsics.checkNotNullExpressionValue(ivCertificate, "ivCertificate");
        ViewExtensions.setVisible(ivCertificate, item.getEsStatus() != EsStatus.NONE);
        ImageView ivAdmin = binding.ivAdmin;
        Intrinsics.checkNotNullExpressionValue(ivAdmin, "ivAdmin");
        ViewExtensions.setVisible(ivAdmin, item.getAccountType() == EmployeeRoleType.ADMINISTRATOR);
        ImageView ivCorporate = binding.ivCorporate;
        Intrinsics.checkNotNullExpressionValue(ivCorporate, "ivCorporate");
        ViewExtensions.setVisible(ivCorporate, item.isCorporate());
        ImageView ivSalary = binding.ivSalary;
        Intrinsics.checkNotNullExpressionValue(ivSalary, "ivSalary");
        ViewExtensions.setVisible(ivSalary, item.isSalary());
        // Swipe follows the item's own flag, independent of canDelete.
        binding.swipeLayout.setSwipeEnabled(item.isSwipeEnabled());
        ImageButton buttonMenuDelete = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
        // For example, with canDelete false, a non-deleted swipeable item shows the back layout
        // below but not this delete button; a deleted item hides both.
        ViewExtensions.setVisible(buttonMenuDelete, !item.isDeleted() && item.isSwipeEnabled() && this.canDelete);
        LinearLayout layoutBack = binding.layoutBack;
        Intrinsics.checkNotNullExpressionValue(layoutBack, "layoutBack");
        ViewExtensions.setVisible(layoutBack, !item.isDeleted() && item.isSwipeEnabled());
        ImageButton buttonMenuDelete2 = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDelete2, "buttonMenuDelete");
        // Both click lambdas capture the item passed to this bindItem call and forward it to
        // whichever listener is current.
        ViewExtensions.setOnClick(buttonMenuDelete2, () -> {
            return notifyDeleteClick(this, item);
        });
        ConstraintLayout layoutFront = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(layoutFront, "layoutFront");
        ViewExtensions.setOnClick(layoutFront, () -> {
            return notifyItemClick(this, item);
        });
    }
}
