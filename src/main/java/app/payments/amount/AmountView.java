/*
 * Screen contract for the amount block: the presenter sends it the formatted balance, product
 * details, errors, a payment hint and three colours.
 */
package app.payments.amount;

import mvp.BaseView;

import products.DocumentPosition;

import android.text.Spannable;

import product.account.FeedItemText;

public interface AmountView extends BaseView {
   void showAmount(Spannable amount);

   void showProductInfo(DocumentPosition product);

   void hideContent();

   void setIconColor(int color);

   void setEndColor(int color);

   void showPaymentHint(FeedItemText hint);

   void setStartColor(int color);
}
