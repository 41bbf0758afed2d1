/*
 * Shows an account's balance and product details on an AmountView. attachView attaches the view,
 * shows a payment hint, then subscribes to two streams on the ProductListViewModel that the
 * provider returns. The balance stream's pair is formatted as a ruble amount, and the event
 * stream's DocumentPosition items go straight to the view. Errors on either stream are mapped to
 * an app error with a default message resource. Each subscription is handed to addDisposable, and
 * every callback checks getView for null first, so an emission with no view attached does nothing.
 * Pausing hides the content, and resuming sets the start, end and icon colours.
 */
package app.payments.amount;

import app.resource.ids.ColorRes;
import app.resource.ids.ResourceIds2;

import kotlin.Unit;
import kotlin.Pair;

import app.util.ConstantsLookup;
import extensions.ThrowableMapper;

import app.rx.ChartMarkerView;

import productlist.ProductListViewModel;
import products.DocumentPosition;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;

import product.account.DefaultFeedItemText;

import app.service.EmptyResult;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import app.ui.util.AmountFormatter;

import mvp.BasePresenter;

public final class AmountPresenter extends BasePresenter<AmountView, EmptyResult> {
   /**
    * Read only in onBalanceLoaded, where it is passed to the amount formatter.
    */
   private final Context context;
   /**
    * Invoked again on each subscribe and in refreshProduct rather than stored, so each call uses
    * whatever view model the provider returns at that moment.
    */
   private final Function0<ProductListViewModel> productViewModelProvider;

   public AmountPresenter(EmptyResult interactor, Context ctx, Function0<ProductListViewModel> productViewModel) {
      super(interactor);
      this.context = ctx;
      this.productViewModelProvider = productViewModel;
   }

   private final void subscribeToProduct() {
      // The event subject is wrapped by applySchedulers before subscribing; the lambdas below send
      // each item to onProductLoaded and each error to onProductError.
      Observable observable = ChartMarkerView.applySchedulers(this.productViewModelProvider.invoke().getEventSubject());
      AmountPresenter presenter = this;
      Function1<DocumentPosition, Unit> onLoaded = product -> onProductLoaded(presenter, product);
      Consumer onLoadedConsumer = o -> invokeProductConsumer(onLoaded, o);
      Function1<Throwable, Unit> onError = throwable -> onProductError(presenter, throwable);
      // The disposable goes to addDisposable, the same as the balance subscription.
      Disposable disposable = observable.subscribe(onLoadedConsumer, o -> invokeProductError(onError, o));
      this.addDisposable(disposable);
   }

   private static final Unit onProductLoaded(AmountPresenter presenter, DocumentPosition product) {
      AmountView view = presenter.getView();
      if (view != null) {
         view.showProductInfo(product);
      }

      return Unit.INSTANCE;
   }

   private static final void invokeProductConsumer(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final Unit onProductError(AmountPresenter presenter, Throwable throwable) {
      AmountView view = presenter.getView();
      if (view != null) {
         // The throwable is mapped through ThrowableMapper together with
         // ResourceIds2.defaultError; onBalanceError does the same for balance failures.
         view.showError(ThrowableMapper.toAppError(throwable, ResourceIds2.defaultError));
      }

      return Unit.INSTANCE;
   }

   private static final void invokeProductError(Function1 function, Object value) {
      function.invoke(value);
   }

   private final void subscribeToBalance() {
      Observable observable = ChartMarkerView.applySchedulers(this.productViewModelProvider.invoke().getBalanceSubject());
      AmountPresenter presenter = this;
      Function1<Pair, Unit> onLoaded = balancePair -> onBalanceLoaded(presenter, balancePair);
      Consumer onLoadedConsumer = o -> invokeBalanceConsumer(onLoaded, o);
      Function1<Throwable, Unit> onError = throwable -> onBalanceError(presenter, throwable);
      Disposable disposable = observable.subscribe(onLoadedConsumer, o -> invokeBalanceError(onError, o));
      this.addDisposable(disposable);
   }

   private static final Unit onBalanceLoaded(AmountPresenter presenter, Pair balancePair) {
      // Only the first component of the pair is read, and the second is ignored. That first
      // component must be a BigDecimal, or the cast throws ClassCastException.
      BigDecimal balance = (BigDecimal)balancePair.component1();
      AmountView view = presenter.getView();
      if (view != null) {
         AmountFormatter formatter = AmountFormatter.INSTANCE;
         Context context = presenter.context;
         int positiveColor;
         // The same content colour is used for both the positive and the negative argument, so the
         // sign of the balance does not change its colour.
         int negativeColor = positiveColor = ColorRes.contentColor;
         // The omitted argument takes its default value.
         Spannable amount = AmountFormatter.format$default(formatter, context, balance, "RUB", positiveColor, negativeColor, null, 32, null);
         // A null from the formatter is replaced by a SpannableString built from
         // ConstantsLookup.empty, so showAmount is never passed null.
         view.showAmount(amount == null ? SpannableString.valueOf(ConstantsLookup.empty(StringCompanionObject.INSTANCE)) : amount);
      }

      return Unit.INSTANCE;
   }

   private static final void invokeBalanceConsumer(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final Unit onBalanceError(AmountPresenter presenter, Throwable throwable) {
      AmountView view = presenter.getView();
      if (view != null) {
         view.showError(ThrowableMapper.toAppError(throwable, ResourceIds2.defaultError));
      }

      return Unit.INSTANCE;
   }

   private static final void invokeBalanceError(Function1 function, Object value) {
      function.invoke(value);
   }

   @Override
   public void onViewPause() {
      super.onViewPause();
      AmountView view = this.getView();
      if (view != null) {
         // Content is hidden on every pause. onViewResume only reapplies colours and does not call
         // anything to show the content again.
         view.hideContent();
      }

   }

   @Override
   public void onViewResume() throws GeneralSecurityException {
      super.onViewResume();
      AmountView view = this.getView();
      if (view != null) {
         // Each of the three colour steps reads getView again and checks it, so if there is no
         // view that step is skipped instead of throwing.
         view.setStartColor(ColorRes.accentColor);
      }

      AmountView viewForEnd = this.getView();
      if (viewForEnd != null) {
         viewForEnd.setEndColor(ColorRes.contentColor);
      }

      AmountView viewForIcon = this.getView();
      if (viewForIcon != null) {
         viewForIcon.setIconColor(ColorRes.contentColor);
      }

   }

   public void attachView(AmountView view) {
      // The view is attached before either subscription starts, so items delivered right away
      // already find it through getView.
      super.attach(view);
      view.showPaymentHint(new DefaultFeedItemText());
      // Balance is subscribed before product. Calling attachView again subscribes to both streams
      // again, which adds a second pair of subscriptions.
      this.subscribeToBalance();
      this.subscribeToProduct();
   }

   public final void refreshProduct() {
      // Pushes a new DocumentPosition into the event subject. If the provider returns the same
      // view model that subscribeToProduct used, the item reaches onProductLoaded and then
      // showProductInfo.
      this.productViewModelProvider.invoke().getEventSubject().onNext(new DocumentPosition(true, null, null, 6, null));
   }
}
