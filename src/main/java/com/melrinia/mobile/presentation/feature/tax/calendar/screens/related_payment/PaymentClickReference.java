/*
 * Wraps the presenter's onPaymentClick as a Kotlin one-argument function so it can serve as the
 * delegate's item-click listener.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment;

import kotlin.Unit;

import relatedpayments.JalneVelRelatedPaymentsPresenter;

import feed.model.ProductEventItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to the presenter's onPaymentClick
final class PaymentClickReference extends FunctionReferenceImpl implements Function1 {
  PaymentClickReference(Object presenter) {
    // Passes arity 1, the presenter as the bound receiver, and the owner class, name and signature
    // that describe the reference.
    super(1, presenter, JalneVelRelatedPaymentsPresenter.class, "onPaymentClick", "onPaymentClick(Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;)V", 0);
  }

  @Override
  public Object invoke(Object item) {
    // The untyped argument is cast to ProductEventItemModel, so any other type throws
    // ClassCastException.
    this.onPaymentClick3((ProductEventItemModel) item);
    return Unit.INSTANCE;
  }

  /**
   * Calls onPaymentClick on the receiver the constructor stored.
   */
  public final void onPaymentClick3(ProductEventItemModel item) {
    ((JalneVelRelatedPaymentsPresenter) this.receiver).onPaymentClick(item);
  }
}
