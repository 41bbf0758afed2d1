/*
 * Loads the client's account groups when bind is called, keeps only groups with enough distinct
 * usable accounts, converts them to PaymentDetails and shows them in a dropdown on the field view.
 * The loaded list replaces the items of a lazily built adapter. The entry whose name equals the
 * current bank name text is selected again, and when none matches the first entry is selected. The
 * initial load and later dropdown selections both go through fillAccountFields, so both paths
 * write the same two fields. The load subscription is handed to the base presenter's
 * addDisposable.
 */
package app.payment2;

import android.content.Context;

import app.settings2.AccountStatus;
import app.settings2.AccountType;
import app.document.AccessMode;
import app.documents3.ClientInfoLoader;
import app.inputfield.InputFieldViewModel;
import app.model4.ClientAccounts;
import app.model4.ClientInfo;
import app.model.ModelHolder;
import app.payment.mapper.PaymentDetailsMapper;
import paymentdata.PaymentDetails;
import app.resource.ids.LayoutIds;
import app.rx.RxUtils;
import app.usecase.UseCase2;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import input.widget.DropdownAction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ui.adapter.ModelLabelAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Fills an account dropdown from the client's account groups. The chosen group's name goes into
 * the bank name field and its BIC into the purchase sum field.
 */
public final class AccountGroupSelectPresenter extends BaseFieldPresenter {
    /**
     * Each call to bind starts a new client info load through this loader.
     */
    private final ClientInfoLoader clientInfoUseCase;
    /**
     * Used only to build the dropdown adapter.
     */
    private final Context context;
    /**
     * Holds the ModelLabelAdapter, which is created on the first getAdapter call; the same
     * instance then serves every later bind, reload and selection.
     */
    private final Lazy adapter$delegate;

    public AccountGroupSelectPresenter(ModelHolder modelHolder, ClientInfoLoader clientInfoUseCase, Context ctx) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.clientInfoUseCase = clientInfoUseCase;
        this.context = ctx;
        this.adapter$delegate = LazyKt.lazy(() -> adapter_delegate$lambda$0(this));
    }

    /**
     * Builds the load chain. Client info is passed through ClientAccounts.withAccess with
     * WITH_ACCESS, reduced to its account groups, filtered by the group rule below, mapped to
     * PaymentDetails and moved to the schedulers chosen by RxUtils.applySchedulers. The success
     * handler updates the adapter, the selection and the fields. The error handler returns without
     * acting, so a failed load leaves the previous items and field text as they were.
     */
    private final void loadBanks(EditFieldView view) {
        ClientInfoLoader clientInfoLoader = this.clientInfoUseCase;
        io.reactivex.Single single = UseCase2.load$default(clientInfoLoader, null, 1, null);
        io.reactivex.Single andAccounts = ClientAccounts.withAccess(single, AccessMode.WITH_ACCESS);
        Function1 accountGroupsOf = (Function1<ClientInfo, List>) clientInfo -> loadBanks$lambda$0(clientInfo);
        io.reactivex.Single the_accounts = andAccounts.map(o -> loadBanks_delegate$lambda$1(accountGroupsOf, o));
        Function1 bankFilter = (Function1<List, List>) banks -> AccountGroupSelectPresenter$lambda$5$lambda$4(banks);
        io.reactivex.Single filtered_account = the_accounts.map(o -> loadBanks_delegate$lambda$2(bankFilter, o));
        Function1 detailsMapper = new PaymentDetailsMapFunction(PaymentDetailsMapper.INSTANCE);
        io.reactivex.Single single2 = filtered_account.map(o -> loadBanks_delegate$lambda$3(detailsMapper, o));
        Intrinsics.checkNotNullExpressionValue(single2, "map(...)");
        io.reactivex.Single receiver$iv$iv$iv = RxUtils.applySchedulers(single2);
        Function1 onBanksLoaded = (Function1<List, Unit>) list -> AccountGroupSelectPresenter$loadBanks$lambda$5(this, view, list);
        io.reactivex.functions.Consumer consumer = o -> loadBanks_delegate$lambda$7(onBanksLoaded, o);
        Function1 function1 = (Function1<Throwable, Unit>) error -> loadBanks_delegate$lambda$8(this, error);
        io.reactivex.functions.Consumer consumer2 = o -> loadBanks_delegate$lambda$6(function1, o);
        io.reactivex.disposables.Disposable disposable = receiver$iv$iv$iv.subscribe(consumer, consumer2);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final List loadBanks$lambda$0(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        return clientInfo.getAccountGroups();
    }

    private static final List loadBanks_delegate$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final List loadBanks_delegate$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final List loadBanks_delegate$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final void loadBanks_delegate$lambda$7(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * The adapter is refilled first so that the index chosen below refers to the new items. An
     * empty list clears the adapter but leaves the dropdown selection and both fields untouched.
     */
    private static final Unit AccountGroupSelectPresenter$loadBanks$lambda$5(AccountGroupSelectPresenter this$0, EditFieldView view, List it) {
        this$0.replaceItems(it);
        if (true ^ it.isEmpty()) {
            Iterator it$iv = it.iterator();
            int index$iv = 0;
            int index;
            while (true) {
                if (it$iv.hasNext()) {
                    Object item$iv = it$iv.next();
                    // The group name is matched exactly against getPreparedAccount(), which is
                    // the bank name field that fillAccountFields writes group names into. A
                    // previous choice is therefore found again after a reload. Example: items A1,
                    // A2, A3 with field text A2 give index 1; field text X gives -1.
                    if (!Intrinsics.areEqual(((PaymentDetails) item$iv).getName(), this$0.getPreparedAccount().getDisplayText())) {
                        index$iv++;
                    } else {
                        index = index$iv;
                        break;
                    }
                } else {
                    index = -1;
                    break;
                }
            }
            DropdownAction dropdown = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
            if (dropdown != null) {
                // With no match (index -1) the dropdown shows position 0, and the next line fills
                // the fields from the first item so they agree with it. Example: items A1, A2 with
                // field text X select 0 and write A1's name and BIC. If the view has no
                // DropdownAction, only the fields are filled.
                dropdown.selectIndex(index >= 0 ? index : 0);
            }
            this$0.fillAccountFields(index < 0 ? (PaymentDetails) CollectionsKt.firstOrNull(it) : (PaymentDetails) it.get(index));
        }
        return Unit.INSTANCE;
    }

    private static final Unit loadBanks_delegate$lambda$8(AccountGroupSelectPresenter this$0, Throwable error) {
        return Unit.INSTANCE;
    }

    private static final void loadBanks_delegate$lambda$6(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    // Keeps groups that are not empty and hold at least two distinct active accounts of an allowed type
    private static final List AccountGroupSelectPresenter$lambda$5$lambda$4(List banks) {
        Intrinsics.checkNotNullParameter(banks, "banks");
        Iterable $this$filter$iv = banks;
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$filter$iv) {
            List<ClientInfo.ClientAccountGroup.ClientAccount> list = ((ClientInfo.ClientAccountGroup) element$iv$iv).getAccounts();
            Iterable $this$count$iv = list;
            Collection destination$iv$iv2 = new ArrayList();
            for (Object element$iv$iv2 : $this$count$iv) {
                AccountType type = ((ClientInfo.ClientAccountGroup.ClientAccount) element$iv$iv2).getAccountType();
                if (AccountType.Companion.getAllowedTypes().contains(type)) {
                    destination$iv$iv2.add(element$iv$iv2);
                }
            }
            List allowed = (List) destination$iv$iv2;
            Collection destination$iv$iv3 = new ArrayList();
            for (Object element$iv$iv3 : allowed) {
                AccountStatus status = ((ClientInfo.ClientAccountGroup.ClientAccount) element$iv$iv3).getStatus();
                if (CollectionsKt.listOf(AccountStatus.ACTIVE).contains(status)) {
                    destination$iv$iv3.add(element$iv$iv3);
                }
            }
            List $this$count$iv2 = (List) destination$iv$iv3;
            Iterable $this$mapTo$iv$iv = $this$count$iv2;
            Collection destination$iv$iv4 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$count$iv2, 10));
            Iterator it = $this$mapTo$iv$iv.iterator();
            while (it.hasNext()) {
                Object item$iv$iv = it.next();
                ClientInfo.ClientAccountGroup.ClientAccount it2 = (ClientInfo.ClientAccountGroup.ClientAccount) item$iv$iv;
                destination$iv$iv4.add(it2.getAccountNumber());
            }
            // Distinct account numbers are counted, so a duplicated number counts once. Example:
            // active accounts of allowed types numbered N1, N1 and N2 give a set of size 2 and the
            // group is kept, while N1 and N1 alone give size 1 and the group is dropped.
            int i = CollectionsKt.toSet(destination$iv$iv4).size();
            if (i >= 2) {
                // The group's own isEmpty is checked only after the count passes, so a group can
                // pass the count and still be dropped here.
                if (true ^ ((ClientInfo.ClientAccountGroup) element$iv$iv).isEmpty()) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
        }
        return (List) destination$iv$iv;
    }

    /**
     * A null details argument writes an empty string to both fields instead of failing.
     */
    private final void fillAccountFields(PaymentDetails details) {
        InputFieldViewModel bankName = getTransactionModel().getBankName();
        String accountNumber = details != null ? details.getName() : null;
        bankName.setTextFromUser(accountNumber == null ? "" : accountNumber);
        InputFieldViewModel purchaseSumField = getTransactionModel().getPurchaseSumField();
        String name = details != null ? details.getBic() : null;
        purchaseSumField.setTextFromUser(name != null ? name : "");
    }

    private final ModelLabelAdapter getAdapter() {
        return (ModelLabelAdapter) this.adapter$delegate.getValue();
    }

    /**
     * The adapter and the selection listener are attached only when the view carries a
     * DropdownAction. Without one, loaded items still reach the adapter, but no selection callback
     * is registered.
     */
    private final void bindAdapter(EditFieldView view) {
        DropdownAction dropdown = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdown != null) {
            dropdown.setAdapter(getAdapter());
            dropdown.setOnItemSelected(position -> bindAdapter$lambda$1$lambda$0(this, (int) position));
        }
    }

    private static final ModelLabelAdapter adapter_delegate$lambda$0(AccountGroupSelectPresenter this$0) {
        return new ModelLabelAdapter(this$0.context, LayoutIds.dropdownItem);
    }

    /**
     * The selected row is read back from the adapter, so the fields receive the same
     * PaymentDetails object that the load placed there.
     */
    private static final Unit bindAdapter$lambda$1$lambda$0(AccountGroupSelectPresenter this$0, int it) {
        this$0.fillAccountFields((PaymentDetails) this$0.getAdapter().getItem(it));
        return Unit.INSTANCE;
    }

    /**
     * Clearing before adding makes each load replace the list rather than append to it.
     */
    private final void replaceItems(List<PaymentDetails> list) {
        getAdapter().clear();
        getAdapter().addAll((Collection) list);
    }

    /**
     * The adapter is attached before loading starts so the index chosen in the success handler
     * applies to the adapter the dropdown shows. Each bind call adds another load and another
     * subscription.
     */
    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAdapter(view);
        loadBanks(view);
    }

    /**
     * Returns the bank name field to the base presenter; the reload matching compares against this
     * same field.
     */
    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getBankName();
    }
}
