/*
 * Drives the bank dropdown of a currency conversion form. Banks are loaded for the document's sale
 * and purchase currencies and mapped to PaymentDetails. They are put into a lazily made adapter,
 * and the one matching the bank name field is selected and written back into the document. A
 * non-empty convert rate, at bind time and on each later change, triggers another load, and a pick
 * in the dropdown writes that bank into the document too. Every subscription goes into the base
 * presenter's composite, so clearDisposables stops both loads and rate observation.
 */
package app.payment2;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.Unit;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.binding2.EditFieldBindingsKt;

import app.binding2.ObservableBindingsKt;

import app.documents3.ActiveBankAccountsSource;

import app.resource.ids.LayoutIds;

import app.payment.mapper.PaymentDetailsMapper;

import ui.adapter.ModelLabelAdapter;

import app.model4.ClientInfo;

import app.model.ModelHolder;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Single;

import io.reactivex.Observable;

import paymentdata.PaymentDetails;

import input.widget.DropdownAction;

import app.rx.RxUtils;

import kotlin.collections.CollectionsKt;

import app.inputfield.InputFieldViewModel;

public final class ConversionBankFieldPresenter extends BaseFieldPresenter {
    /**
     * Gives the account groups for a sale and purchase currency pair as a Single; loadBanks
     * queries it.
     */
    private final ActiveBankAccountsSource banksUseCase;
    private final Context context;
    /**
     * The adapter is made on first use from the context, so it is not built until the dropdown or
     * a load needs it.
     */
    private final Lazy adapter$delegate;

    public ConversionBankFieldPresenter(ModelHolder modelHolder, ActiveBankAccountsSource activeBankAccountsSource, Context context2) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(activeBankAccountsSource, "getBanksForConversionOperationUseCase");
        Intrinsics.checkNotNullParameter(context2, "ctx");
        this.banksUseCase = activeBankAccountsSource;
        this.context = context2;
        ConversionBankFieldPresenter presenter = this;
        this.adapter$delegate = LazyKt.lazy(() -> adapter_delegate$lambda$6(presenter));
    }

    private final void loadBanks(EditFieldView editFieldView) {
        // The pair is read from the document's currency fields at call time, so each reload uses
        // the currencies shown then.
        Single<List<ClientInfo.ClientAccountGroup>> execute = this.banksUseCase.execute(new ActiveBankAccountsSource.CurrencyPair(getTransactionModel().getSaleCurrency().getDisplayText(), getTransactionModel().getPurchaseCurrency().getDisplayText()));
        Function1 mapFunction = new BanksMapFunction(PaymentDetailsMapper.INSTANCE);
        // Turns the account groups into PaymentDetails rows through PaymentDetailsMapper.map.
        Single mapped = execute.map(o -> loadBanks$lambda$0(mapFunction, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single schedulersRx2 = RxUtils.applySchedulers(mapped);
        ConversionBankFieldPresenter presenter = this;
        Function1 onSuccess = (Function1<List, Unit>) list -> loadBanks$lambda$2(presenter, editFieldView, list);
        Consumer successConsumer = o -> loadBanks$lambda$1(onSuccess, o);
        // The error callback does nothing, so a failed load leaves the adapter items and the
        // selected bank as they were.
        Function1 onError = (Function1<Throwable, Unit>) e -> loadBanks$lambda$3(presenter, e);
        Disposable a11 = schedulersRx2.subscribe(successConsumer, o -> loadBanks$lambda$4(onError, o));
        Intrinsics.checkNotNullExpressionValue(a11, "subscribe(...)");
        // Kept in the base composite so that clearDisposables ends this load together with the
        // other subscriptions.
        addDisposable(a11);
    }

    private static final List loadBanks$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final Unit loadBanks$lambda$2(ConversionBankFieldPresenter conversionBankFieldPresenter, EditFieldView editFieldView, List list) {
        Intrinsics.checkNotNull(list);
        // The adapter is refilled even with an empty list; the selection below runs only when
        // there is at least one bank.
        conversionBankFieldPresenter.updateAdapterItems(list);
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            int i = 0;
            int index = 0;
            // Finds the index of the first bank whose name equals the bank name field's text, or
            // -1: for banks A, B, C and field text B the index is 1.
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((PaymentDetails) it.next()).getName(), conversionBankFieldPresenter.getPreparedAccount().getDisplayText())) {
                    break;
                }
                index++;
            }
            DropdownAction dropdownAction = (DropdownAction) editFieldView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
            if (dropdownAction != null) {
                // With no match the dropdown shows item 0 and the first bank is written into the
                // document, so a loaded list always replaces a bank name it does not contain.
                dropdownAction.selectIndex(index >= 0 ? index : i);
            }
            conversionBankFieldPresenter.selectBankInfo(index < 0 ? (PaymentDetails) CollectionsKt.firstOrNull(list) : (PaymentDetails) list.get(index));
        }
        return Unit.INSTANCE;
    }

    private static final void loadBanks$lambda$1(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final Unit loadBanks$lambda$3(ConversionBankFieldPresenter conversionBankFieldPresenter, Throwable th2) {
        return Unit.INSTANCE;
    }

    private static final void loadBanks$lambda$4(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final void selectBankInfo(PaymentDetails paymentDetails) {
        InputFieldViewModel bankName = getTransactionModel().getBankName();
        String str = null;
        // A null selection sets both fields to empty text.
        String name = paymentDetails != null ? paymentDetails.getName() : null;
        bankName.setTextFromUser(name == null ? "" : name);
        // The BIC goes into the field the document returns from getPurchaseSumField.
        InputFieldViewModel purchaseSumField = getTransactionModel().getPurchaseSumField();
        if (paymentDetails != null) {
            str = paymentDetails.getBic();
        }
        purchaseSumField.setTextFromUser(str != null ? str : "");
    }

    private final void observeAccountChanges(EditFieldView editFieldView) {
        // startWith emits the current rate, so an already filled rate triggers a load at
        // subscription time, not only on later edits.
        Observable x02 = ObservableBindingsKt.mapChangedValues(ObservableBindingsKt.observeChanges(getTransactionModel().getConvertRate())).startWith(getTransactionModel().getConvertRate().getDisplayText());
        NotEmptyPredicate notEmptyPredicate = NotEmptyPredicate.INSTANCE;
        // Empty rates are dropped, so clearing the rate does not start a load.
        Observable filtered = x02.filter(o -> observeAccountChanges$lambda$4(notEmptyPredicate, o));
        ConversionBankFieldPresenter presenter = this;
        Function1 onChange = (Function1<String, Unit>) s -> observeAccountChanges$lambda$5(presenter, editFieldView, s);
        Disposable h11 = filtered.subscribe(o -> observeAccountChanges$lambda$6(onChange, o));
        Intrinsics.checkNotNullExpressionValue(h11, "subscribe(...)");
        addDisposable(h11);
    }

    private static final boolean observeAccountChanges$lambda$4(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }

    private static final Unit observeAccountChanges$lambda$5(ConversionBankFieldPresenter conversionBankFieldPresenter, EditFieldView editFieldView, String str) {
        conversionBankFieldPresenter.loadBanks(editFieldView);
        return Unit.INSTANCE;
    }

    private static final void observeAccountChanges$lambda$6(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final ModelLabelAdapter getAdapter() {
        return (ModelLabelAdapter) this.adapter$delegate.getValue();
    }

    private static final ModelLabelAdapter adapter_delegate$lambda$6(ConversionBankFieldPresenter conversionBankFieldPresenter) {
        // Rows use the item_modellabel2 layout and are filled by updateAdapterItems.
        return new ModelLabelAdapter(conversionBankFieldPresenter.context, LayoutIds.item_modellabel2);
    }

    private final void bindListView(EditFieldView editFieldView) {
        // Without a DropdownAction on the view, no adapter or selection listener is set, and the
        // bank then comes only from loads.
        DropdownAction dropdownAction = (DropdownAction) editFieldView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setAdapter(getAdapter());
            ConversionBankFieldPresenter presenter = this;
            dropdownAction.setOnItemSelected(i -> bindListView$lambda$15(presenter, (int) i));
        }
    }

    private static final Unit bindListView$lambda$15(ConversionBankFieldPresenter conversionBankFieldPresenter, int i) {
        // The row at the picked position is written into the document in the same way as a load's
        // default choice.
        conversionBankFieldPresenter.selectBankInfo((PaymentDetails) conversionBankFieldPresenter.getAdapter().getItem(i));
        return Unit.INSTANCE;
    }

    private final void updateAdapterItems(List<PaymentDetails> list) {
        // Clearing first makes each load replace the list instead of adding to it.
        getAdapter().clear();
        getAdapter().addAll(list);
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        // The bank name field is both what validation checks and what loads match against.
        return getTransactionModel().getBankName();
    }

    public final void bindView(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");
        // bindListView runs first so the dropdown has its adapter and listener before any load
        // fills it; bindError then shows the bank name field's errors on the view.
        bindListView(editFieldView);
        loadBanks(editFieldView);
        observeAccountChanges(editFieldView);
        EditFieldBindingsKt.bindError(editFieldView, getPreparedAccount());
    }

    /** The same as bindView (the conversion step's name for it). */
    public final void setupView(EditFieldView editFieldView) {
        bindView(editFieldView);
    }
}
