/*
 * Wraps the presenter's onCreditLineClick as a one-argument Kotlin function that the credit line
 * delegate calls on a row tap. invoke casts the untyped argument to SelectCreditLineItemModel, so
 * any other type fails with ClassCastException. It then forwards the item to the receiver
 * presenter and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import refund.list.RefundListPresenter;
import app.creditline.SelectCreditLineItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the presenter's onCreditLineClick
final class CreditLineClickHandler extends FunctionReferenceImpl implements Function1 {
    CreditLineClickHandler(Object presenter) {
        super(1, presenter, RefundListPresenter.class, "onCreditLineClick",
                "onCreditLineClick(Lcom/melrinia/mobile/presentation/feature/payments/common/credit_line/adapter/model/SelectCreditLineItemModel;)V",
                0);
    }

    @Override
    public Object invoke(Object item) {
        onCreditLineClick((SelectCreditLineItemModel) item);
        return Unit.INSTANCE;
    }

    public final void onCreditLineClick(SelectCreditLineItemModel item) {
        ((RefundListPresenter) receiver).onCreditLineClick(item);
    }
}
