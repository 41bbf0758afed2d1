package com.melrinia.mobile.presentation.feature.navigation;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;

/**
 * An action of the payments tab's panel: a new payment to one kind of recipient (PaymentCreateType),
 * titled as the payment type screen that it opens is.
 */
final class PaymentKindAction implements BottomActionType {
    private final PaymentCreateType kind;

    PaymentKindAction(PaymentCreateType kind) {
        this.kind = kind;
    }

    PaymentCreateType getKind() {
        return kind;
    }

    @Override
    public int getTitleRes() {
        return kind.getTitleResId();
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_bottom_action;
    }

    @Override
    public Object id() {
        return kind;
    }

    @Override
    public Object content() {
        return kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaymentKindAction && ((PaymentKindAction) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }
}
