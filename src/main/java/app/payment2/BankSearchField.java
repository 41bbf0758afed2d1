/*
 * Drives the bank-name search on a payment form and fills the bank name, BIC and account fields
 * from the pick. bind must run first, because it creates the popup that every result and click
 * handler uses and then starts the search subscription. Typed queries go through switchMapSingle
 * to the search use case, so only the latest query's result reaches the popup. Choosing an
 * ordinary bank copies its details. Choosing a federal-treasury bank, which is possible only when
 * the restricted flag was "1" at construction, instead offers its treasury accounts in the account
 * field's dropdown.
 */
package app.payment2;

import app.documents3.BankInfo;
import app.documents3.BankSearchUseCase;
import app.inputfield.InputFieldViewModel;
import app.binding2.EditFieldBindingsKt;
import app.binding2.ObservableBindingsKt;
import app.model4.TreasuryAccountModel;
import app.resource.ids.LayoutIds;
import app.ui.util.ListPopupFactory;
import app.rx.FlowUtils;
import app.rx.RxUtils;
import ui.adapter.StringDropdownAdapter;
import input.widget.DropdownAction;
import payment.document2.AccountTypeResult;
import payment.document2.AccountTypeSuccess;
import app.model.ModelHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.util.ConstantsLookup;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Поле поиска банка в форме платежа.
 */
public final class BankSearchField extends BaseFieldPresenter {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_MAX_ITEMS = 8;

    private final BankSearchUseCase searchBankByName;
    /**
     * Null when bound through bindEditText, so showBankOptions and clearBankFields check it before
     * use.
     */
    private EditFieldView editField;
    /**
     * Created in setupPopup; any access before bind throws the uninitialized-property exception.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * Holds the last applied search result in the same order as the popup rows, so a click
     * position indexes it directly. It is always replaced together with the popup items.
     */
    private List<BankInfo> banks = CollectionsKt.emptyList();
    /**
     * Read once from the restricted flag field ("1" means true), so later changes to that field
     * are not seen. It is sent with each search, decides whether treasury banks are filtered out
     * of results, and decides whether picking one opens its accounts.
     */
    private final boolean includeRestricted;

    public BankSearchField(ModelHolder modelHolder, BankSearchUseCase searchBankByNameUseCase) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(searchBankByNameUseCase, "searchBankByNameUseCase");
        this.searchBankByName = searchBankByNameUseCase;
        includeRestricted = Intrinsics.areEqual(getTransactionModel().getRestrictedFlagField().getDisplayText(), "1");
    }

    /**
     * Overwrites all three fields, so a pick through here replaces any account left from the
     * previous bank.
     */
    private void applyBank(BankInfo bank) {
        getTransactionModel().getBankNameField().setText(bank.getName());
        getTransactionModel().getBicField().setText(bank.getBic());
        getTransactionModel().getAccountField().setText(bank.getAccount());
    }

    /**
     * The click handler calls this only for a treasury bank. The account field is focused first,
     * but with no treasury accounts clearBankFields unfocuses it again. showBankOptions then runs
     * with an empty list, leaving the plain bank name and a disabled account field.
     */
    private void handleBankSelection(Context context, BankInfo selectedBank) {
        boolean isEks = selectedBank.isFederalTreasury();

        getTransactionModel().getAccountField().setFocused(isEks);

        if (!isEks) {
            applyBank(selectedBank);
            return;
        }

        if (selectedBank.getEksAccounts().isEmpty()) {
            clearBankFields();
        }

        showBankOptions(context, selectedBank);
    }

    /**
     * Queries under three characters return an empty success without calling the use case, which
     * makes applySearchResult dismiss the popup (e.g. "ab"). Failures are mapped to an error
     * result instead of an error signal, so switchMapSingle in observeSearchInput keeps the stream
     * alive for the next query.
     */
    private Single<AccountTypeResult<List<BankInfo>>> searchBanks(String query) {
        // Поиск выполняется начиная с трёх символов
        if (query.length() < 3) {
            return Single.just(AccountTypeResult.Companion.success(CollectionsKt.emptyList()));
        }

        Single<List<BankInfo>> searchResults = searchBankByName.execute(
                new BankSearchUseCase.Params(query, includeRestricted)
        );

        // Drops treasury banks unless restricted results are allowed, keeping the use case's
        // order.
        Function1<List<BankInfo>, AccountTypeResult<List<BankInfo>>> filterBanks = banks -> {
            List<BankInfo> filtered = new ArrayList<>();
            for (BankInfo bank : banks) {
                if (!includeRestricted && bank.isFederalTreasury()) {
                    continue;
                }
                filtered.add(bank);
            }
            return AccountTypeResult.Companion.success(filtered);
        };

        Function1<Throwable, AccountTypeResult<List<BankInfo>>> handleError = throwable ->
                AccountTypeResult.Companion.error("Ошибка поиска банка по имени", throwable);

        return RxUtils.asSingle(searchResults.map(filterBanks::invoke).onErrorReturn(handleError::invoke));
    }

    /**
     * Rows keep the order of bankNames, which is built from banks, so row position equals the
     * index into banks.
     */
    private void setPopupItems(ListPopupWindow popupWindow, Context context, List<String> bankNames) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_list_item_1,
                bankNames.toArray(new String[0])
        );
        popupWindow.setAdapter(adapter);
    }

    /**
     * index must be a valid position in the bank's treasury accounts. The bank name becomes
     * "<account's bank name>//<bank name>", e.g. "A" and "B" give "A//B".
     */
    private void selectBankItem(BankInfo selectedBank, int index) {
        String bankName = selectedBank.getEksAccounts().get(index).getBankName();
        String result = bankName + "//" + selectedBank.getName();

        getTransactionModel().getBankNameField().setText(result);
        getTransactionModel().getAccountField().setText(selectedBank.getEksAccounts().get(index).getAccountNumber());
        getTransactionModel().getBicField().setHint("");
    }

    /**
     * The account field is enabled only when there is more than one account to choose from. With
     * exactly one, it is selected and written at once. With none or several, only the plain bank
     * name is set until the user picks from the dropdown, whose listener writes later choices.
     * Without an editField or a DropdownAction there is no dropdown, but a single account is still
     * written.
     */
    private void showBankOptions(Context context, BankInfo bank) {
        List<String> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bank.getEksAccounts(), 10));

        Iterator<TreasuryAccountModel> iterator = bank.getEksAccounts().iterator();
        while (iterator.hasNext()) {
            TreasuryAccountModel account = iterator.next();
            options.add(account.getAccountNumber());
        }

        StringDropdownAdapter adapter = new StringDropdownAdapter(context, LayoutIds.item_dropdown_account);
        adapter.addAll(options);
        adapter.notifyDataSetChanged();

        DropdownAction dropdownAction = editField != null ? (DropdownAction) editField.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class)) : null;
        if (dropdownAction != null) {
            dropdownAction.setAdapter(adapter);
        }

        getTransactionModel().getAccountField().setEnabled(options.size() > 1);

        if (options.size() == 1) {
            if (dropdownAction != null) {
                dropdownAction.selectIndex(0);
            }
            selectBankItem(bank, 0);
        } else {
            getTransactionModel().getBankNameField().setText(bank.getName());
        }

        BankSearchField searchField = this;
        if (dropdownAction != null) {
            dropdownAction.setOnItemSelected(index -> {
                searchField.selectBankItem(bank, (int) index);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Each of these three helpers delegates one binding of the account model to the edit field:
     * enabled state, error, and visibility respectively.
     */
    private void bindInputState(EditFieldView editField, InputFieldViewModel model) {
        EditFieldBindingsKt.bindEnabled(editField, model);
    }

    private void bindEnabledState(EditFieldView editField, InputFieldViewModel model) {
        EditFieldBindingsKt.bindError(editField, model);
    }

    private void bindTextState(EditFieldView editField, InputFieldViewModel model) {
        EditFieldBindingsKt.bindVisibility(editField, model);
    }

    private void observeSearchInput(TextInputEditText view) {
        // Only changes typed into this view start a search, so setText calls made while applying a
        // selection do not search again, nor does another step's field bound to the same bank name
        // (its list would open too, over the next step, and stay after this one's pick).
        Observable<String> searchQuery = ObservableBindingsKt.observeChanges(getTransactionModel().getBankNameField())
                .filter(valueChange -> valueChange.getChangedFromView() && view.hasFocus())
                .map(valueChange -> valueChange.getNewValue());

        BankSearchField searchField = this;
        // switchMapSingle drops the pending search when a new query arrives, so a slow earlier
        // response cannot overwrite the list for newer text.
        Observable<AccountTypeResult<List<BankInfo>>> searchResult = searchQuery.switchMapSingle(
                query -> searchBankInfo(searchField, query)
        );

        // Results are handled on the main thread because they touch the popup. Search failures
        // already arrive as error results, so the error consumer sees only failures raised
        // elsewhere in the chain, after which the subscription has ended.
        Disposable subscription = FlowUtils.observeOnMain(searchResult).subscribe(
                result -> searchField.applySearchResult(view, result),
                throwable -> {
                    // Ошибки потока игнорируются
                }
        );

        addDisposable(subscription);
    }

    /**
     * On success the popup rows are rebuilt from the new list; it is shown when the list is
     * non-empty and dismissed when empty. On an error result both banks and the rows are emptied
     * and the popup dismissed, keeping row positions and banks in step.
     */
    private void applySearchResult(TextInputEditText view, AccountTypeResult<List<BankInfo>> result) {
        if (result instanceof AccountTypeSuccess) {
            banks = ((AccountTypeSuccess<List<BankInfo>>) result).getData();
            ListPopupWindow listPopupWindow = this.listPopupWindow;
            if (listPopupWindow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                listPopupWindow = null;
            }
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            List<String> bankNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banks, 10));
            for (BankInfo bank : banks) {
                bankNames.add(bank.getName());
            }
            setPopupItems(listPopupWindow, context, bankNames);

            if (banks.isEmpty()) {
                ListPopupWindow listPopupWindow2 = this.listPopupWindow;
                if (listPopupWindow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                    listPopupWindow2 = null;
                }
                listPopupWindow2.dismiss();
            } else {
                ListPopupWindow listPopupWindow3 = this.listPopupWindow;
                if (listPopupWindow3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                    listPopupWindow3 = null;
                }
                listPopupWindow3.show();
            }
        } else {
            banks = CollectionsKt.emptyList();
            ListPopupWindow listPopupWindow5 = this.listPopupWindow;
            if (listPopupWindow5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                listPopupWindow5 = null;
            }
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            setPopupItems(listPopupWindow5, context2, CollectionsKt.emptyList());

            ListPopupWindow listPopupWindow6 = this.listPopupWindow;
            if (listPopupWindow6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                listPopupWindow6 = null;
            }
            listPopupWindow6.dismiss();
        }
    }

    /**
     * Runs at the start of every popup pick so an account from the previous bank does not survive.
     * It writes the ConstantsLookup value to both the model account field and the bound editField,
     * and drops the account field's focus.
     */
    private void clearBankFields() {
        getTransactionModel().getAccountField().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        getTransactionModel().getAccountField().setFocused(false);
        EditFieldView editField = this.editField;
        if (editField != null) {
            editField.setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        }
    }

    /**
     * The popup is anchored to the search view. Bank name and BIC are set from the pick before
     * branching, and these setText calls do not come from the view, so observeSearchInput does not
     * search again. The popup is dismissed after either branch.
     */
    private void setupPopup(TextInputEditText view) {
        ListPopupWindow anchor = ListPopupFactory.INSTANCE.create(view);
        this.listPopupWindow = anchor;
        if (anchor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
            anchor = null;
        }
        BankSearchField searchField = this;
        anchor.setOnItemClickListener((parent, itemView, position, id) -> {
            clearBankFields();

            BankInfo selectedBank = banks.get(position);
            getTransactionModel().getBicField().setText(selectedBank.getBic());
            getTransactionModel().getBankNameField().setText(selectedBank.getName());

            if (includeRestricted && selectedBank.isFederalTreasury()) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                handleBankSelection(context, selectedBank);
            } else {
                applyBank(selectedBank);
            }

            ListPopupWindow listPopupWindow = searchField.listPopupWindow;
            if (listPopupWindow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                listPopupWindow = null;
            }
            listPopupWindow.dismiss();
        });
    }

    /**
     * setupPopup must precede observeSearchInput, because results and clicks both dereference the
     * popup. The account field's error, visibility and enabled state are bound only when an
     * editField is given.
     */
    public final void bind(TextInputEditText view, EditFieldView editField) {
        Intrinsics.checkNotNullParameter(view, "view");

        applyInputRestrictions(getTransactionModel().getBankNameField().getCurrentState(), view);

        this.editField = editField;
        setupPopup(view);
        observeSearchInput(view);

        if (editField != null) {
            bindEnabledState(editField, getTransactionModel().getAccountField());
            bindTextState(editField, getTransactionModel().getAccountField());
            bindInputState(editField, getTransactionModel().getAccountField());
        }
    }

    /**
     * bind without an edit field (the name the recipient account step calls it by).
     */
    public final void bindEditText(TextInputEditText view) {
        bind(view, null);
    }

    /**
     * Bit value 2 in mask forces editField to null whatever was passed, e.g. mask 2 behaves like
     * bindEditText and mask 0 uses editField. marker is ignored.
     */
    public static void bindWithDefaults(BankSearchField field, TextInputEditText view, EditFieldView editField, int mask, Object marker) {
        if ((mask & 2) != 0) {
            editField = null;
        }
        field.bind(view, editField);
    }

    /** bindWithDefaults under the Kotlin bridge name the recipient details step calls. */
    public static void bind$default(BankSearchField field, TextInputEditText view, EditFieldView editField, int mask, Object marker) {
        bindWithDefaults(field, view, editField, mask, marker);
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getBankNameField();
    }

    /**
     * Static entry used by the switchMapSingle lambda in observeSearchInput. It returns the
     * untyped Single from searchBanks, so the three-character rule and error mapping apply.
     */
    public static final Single searchBankInfo(BankSearchField bankSearchField, String query) {
        return bankSearchField.searchBanks(query);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
