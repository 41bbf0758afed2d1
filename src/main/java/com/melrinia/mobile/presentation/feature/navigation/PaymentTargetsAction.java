package com.melrinia.mobile.presentation.feature.navigation;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

/**
 * The payments tab panel's action that opens the payment targets (PaymentTypeChooseActivity): a
 * contractor, the tax office, customs, the budget or a private person.
 */
final class PaymentTargetsAction implements BottomActionType {
    @Override
    public int getTitleRes() {
        return R.string.payment_targets_title;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_bottom_action;
    }

    @Override
    public Object id() {
        return PaymentTargetsAction.class;
    }

    @Override
    public Object content() {
        return PaymentTargetsAction.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaymentTargetsAction;
    }

    @Override
    public int hashCode() {
        return PaymentTargetsAction.class.hashCode();
    }
}
