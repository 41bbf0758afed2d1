/*
 * Turns each BIC the user types into an AccountTypeResult and writes it into the payment
 * document's recipient bank fields. attachBankField starts everything by subscribing to BIC
 * changes. Each value then passes through getBankName, an RxJava chain of thesaurus lookup,
 * treasury check, optional treasury account fetch and mapping to BankInfo, with failures folded
 * into an ErrorResult by toErrorResult. The federal flag, fixed at construction, decides how
 * treasury banks are treated and whether results go to applyBankResult or applyResult. The
 * optional editField stored at attach time is the account view that populateAccounts and
 * resetSelection fill.
 */
package app.payment2;

import android.content.Context;

import app.util.ConstantsLookup;
import util.DialogHost;
import app.error.AppError;
import app.error.ErrorMapper;
import app.error.UserMessageException;
import app.inputfield.InputFieldViewModel;
import app.mapper4.AccountMapper3;
import app.mapper4.BankDetailsMapper;
import app.model4.TreasuryAccountModel;
import app.di5.ThesaurusRepository;
import repository.TreasuryAccountsRepository;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.settings2.ThesaurusType;
import app.model.ModelHolder;
import api.request.ThesaurusTopicRequest;
import api.request.TreasuryAccountRequest;
import app.binding2.ObservableBindingsKt;
import app.binding2.EditFieldBindingsKt;
import payment.document2.AccountTypeResult;
import payment.document2.ErrorResult;
import payment.document2.PaymentDocument;
import payment.document2.SuccessResult;
import thesaurus.ThesaurusRussianSwiftModel;
import input.widget.DropdownAction;
import ui.adapter.StringDropdownAdapter;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Drives the bank BIC field: on each change it looks the code up in the RUSSIAN_SWIFT thesaurus
 * and fills the recipient's bank name and correspondent account. In federal mode it can also load treasury
 * accounts into a dropdown.
 */
public final class BankBicFieldPresenter extends BaseFieldPresenter {

    public static final Companion Companion = new Companion(null);

    public static final int LIMIT;

    /**
     * The account view given to attachBankField. It stays null until then, or when attached
     * without one, which is why populateAccounts and resetSelection check it before use.
     */
    private EditFieldView editField;

    private final Context context;

    /**
     * Federal mode admits treasury banks and fetches their accounts. Otherwise a treasury bank is
     * rejected with an error.
     */
    private final boolean federal;

    private final ThesaurusRepository thesaurusRepo;

    private final TreasuryAccountsRepository treasuryAccountsRepo;

    static {
        LIMIT = 8;
    }

    public BankBicFieldPresenter(final ModelHolder modelHolder, final Context ctx,
                                 final ThesaurusRepository thesaurusRepo,
                                 final TreasuryAccountsRepository treasuryAccountsRepo) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(treasuryAccountsRepo, "treasuryAccountsRepo");
        this.context = ctx;
        this.thesaurusRepo = thesaurusRepo;
        this.treasuryAccountsRepo = treasuryAccountsRepo;
        // Read once here, so later edits to isCharge do not switch mode. Any value other than "1",
        // including an empty field, means non-federal.
        this.federal = Intrinsics.areEqual(this.getTransactionModel().getIsCharge().getDisplayText(), "1");
    }

    /**
     * Static entry point so BankBicFieldPresenter$BankNameFunction, a separate class, can reach
     * the private getBankName. It returns exactly what getBankName returns for the given
     * presenter.
     */
    public static final Single<AccountTypeResult<BankInfo>> lookupBank(final BankBicFieldPresenter presenter, final String bic) {
        return presenter.getBankName(bic);
    }

    /**
     * Federal-mode handler. The account field is enabled first on every result. A treasury bank
     * then focuses it and fills the dropdown from its accounts, while a non-treasury bank
     * unfocuses it and falls back to applyResult. An error clears the bank name and account and
     * shows the message as the BIC hint.
     */
    private final void applyBankResult(final Context context, final AccountTypeResult<BankInfo> result) {
        getTransactionModel().getRcptBankAcc().setEnabled(true);
        if (result instanceof SuccessResult) {
            final SuccessResult success = (SuccessResult) result;
            final boolean federalTreasury = ((BankInfo) success.getData()).isFederalTreasury();
            getTransactionModel().getRcptBankAcc().setFocused(federalTreasury);
            if (!federalTreasury) {
                applyResult(result);
            } else {
                // With no treasury accounts the previous selection is cleared here, because
                // populateAccounts writes an account only when the list is non-empty.
                if (((BankInfo) success.getData()).getEksAccounts().isEmpty()) {
                    resetSelection();
                }
                populateAccounts(context, success);
            }
        } else if (result instanceof ErrorResult) {
            getTransactionModel().getRcptBankName().setText("");
            getTransactionModel().getRcptBankAcc().setText("");
            getTransactionModel().getRcptBankBic().setHint(((ErrorResult) result).getMessage());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Wires the BIC field to the lookup. startWith feeds the current BIC first, so a field that is
     * already filled is looked up on attach, not only after an edit.
     */
    private final void subscribeBankLookup(final Context context, final PaymentDocument model) {
        final Observable bicChanges = ObservableBindingsKt.asObservable(ObservableBindingsKt.observeChanges(model.getRcptBankBic()))
                .startWith(model.getRcptBankBic().getDisplayText());
        final Function1 bankNameFunction = new BankBicFieldPresenter$BankNameFunction(this);
        // switchMapSingle drops a lookup still running when a newer BIC arrives, so a slow answer
        // for an older code cannot overwrite the fields for a newer one.
        final Observable lookups = bicChanges.switchMapSingle(o -> (SingleSource) bankNameFunction.invoke(o));
        Intrinsics.checkNotNullExpressionValue(lookups, "switchMapSingle(...)");
        final Observable scheduled = RxUtils.applySchedulers(lookups);
        final Function1 onResult = new Function1() {
            @Override
            public Object invoke(Object o) {
                return invoke((AccountTypeResult) o);
            }

            public final Unit invoke(AccountTypeResult c) {
                // Non-federal results skip applyBankResult, so the account field's enabled and
                // focused flags are left as they are.
                if (federal) {
                    Intrinsics.checkNotNull(c);
                    applyBankResult(context, (AccountTypeResult<BankInfo>) c);
                } else {
                    Intrinsics.checkNotNull(c);
                    applyResult((AccountTypeResult<BankInfo>) c);
                }
                return Unit.INSTANCE;
            }
        };
        final Function1 onError = new Function1() {
            @Override
            public Object invoke(Object o) {
                return invoke((Throwable) o);
            }

            // Errors reaching the subscriber are consumed here without changing any field.
            // Failures inside getBankName's chain arrive as ErrorResult values instead, through
            // its onErrorReturn.
            public final Unit invoke(Throwable e) {
                return Unit.INSTANCE;
            }
        };
        final Disposable subscription = scheduled.subscribe(o -> onResult.invoke(o), o -> onError.invoke(o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Builds the lookup for one BIC. Any length other than nine yields an immediate success with
     * an empty, non-treasury BankInfo, whose applyResult clears the bank name and account; eight
     * characters, for example, give name "" and account "". A nine-character code runs the chain
     * below, and onErrorReturn turns any failure in it into an ErrorResult, so the returned Single
     * emits a result instead of an error.
     */
    private final Single<AccountTypeResult<BankInfo>> getBankName(String bic) {
        Single bankResult;
        // Only a complete nine-character code is looked up
        if (bic.length() != 9) {
            bankResult = Single.just(AccountTypeResult.Companion.success(new BankInfo("", "", false, CollectionsKt.emptyList())));
            Intrinsics.checkNotNull(bankResult);
        } else {
            // Thesaurus request for the RUSSIAN_SWIFT topic keyed by the BIC. Its response is
            // mapped to ThesaurusRussianSwiftModel by BankDetailsMapper.
            final Single single = (Single) this.thesaurusRepo.getReader().execute(new ThesaurusTopicRequest(
                    ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic));
            final Function1 thesaurusMapper = new BankBicFieldPresenter$ThesaurusMapper(BankDetailsMapper.INSTANCE);
            final Single b = single.map(o -> thesaurusMapper.invoke(o));

            final Function1 checkTreasury = new Function1() {
                @Override
                public Object invoke(Object o) {
                    return invoke((ThesaurusRussianSwiftModel) o);
                }

                public final SingleSource invoke(ThesaurusRussianSwiftModel it) {
                    Single z;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Federal mode lets every bank through. Otherwise a treasury bank becomes a
                    // UserMessageException, which toErrorResult later turns into an ErrorResult
                    // with that message unless ErrorMapper yields an AppError for it.
                    if (federal) {
                        z = Single.just(it);
                    } else if (it.isFederalTreasury()) {
                        String string = context.getString(ResourceIds2.federal_treasury_bank_error);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Throwable error = new UserMessageException(string);
                        z = Single.error(error);
                    } else {
                        z = Single.just(it);
                    }
                    return z;
                }
            };
            final Single c = b.flatMap(o -> (SingleSource) checkTreasury.invoke(o));

            final Function1 attachAccounts = new Function1() {
                @Override
                public Object invoke(Object o) {
                    return invoke((ThesaurusRussianSwiftModel) o);
                }

                public final SingleSource invoke(final ThesaurusRussianSwiftModel result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    Single withAccounts;
                    if (federal) {
                        // In federal mode accounts are requested for every looked-up bank,
                        // treasury or not, using the BIC from the thesaurus model. The model is
                        // paired with the result so toBankInfo gets both.
                        Single accounts = (Single) treasuryAccountsRepo.getApi().getAccounts(new TreasuryAccountRequest(result.getBic()));
                        final Function1 accountMapper = new BankBicFieldPresenter$AccountMapper(AccountMapper3.INSTANCE);
                        final Single mappedAccounts = accounts.map(o -> accountMapper.invoke(o));
                        final Function1 toPair = new Function1() {
                            @Override
                            public Object invoke(Object o) {
                                return invoke((List) o);
                            }

                            public final Pair invoke(List it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                return TuplesKt.to(result, it);
                            }
                        };
                        final Single paired = mappedAccounts.map(o -> toPair.invoke(o));
                        // The error is replaced by a UserMessageException carrying the treasury
                        // accounts message, which onErrorReturn below passes through to the subscriber.
                        final Function1 onAccountsError = new Function1() {
                            @Override
                            public Object invoke(Object o) {
                                return invoke((Throwable) o);
                            }

                            public final Throwable invoke(Throwable e1) {
                                String string = context.getString(ResourceIds2.treasury_accounts_load_error);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                DialogHost.tagOf(BankBicFieldPresenter.this);
                                Intrinsics.checkNotNull(e1);
                                return new UserMessageException(((ErrorResult) toErrorResult(e1, string)).getMessage());
                            }
                        };
                        withAccounts = paired.onErrorResumeNext(o -> Single.error((Throwable) onAccountsError.invoke(o)));
                    } else {
                        // Outside federal mode the model is paired with an empty list, so the
                        // resulting BankInfo has no treasury accounts.
                        withAccounts = Single.just(TuplesKt.to(result, CollectionsKt.emptyList()));
                    }
                    return withAccounts;
                }
            };
            final Single d = c.flatMap(o -> (SingleSource) attachAccounts.invoke(o));

            final Function1 toBankInfo = new Function1() {
                @Override
                public Object invoke(Object o) {
                    return invoke((Pair) o);
                }

                // Unpacks the pair into a BankInfo: the thesaurus bank name, billCor as the
                // account, the treasury flag and the mapped accounts.
                public final AccountTypeResult invoke(Pair pair) {
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    Object first = pair.component1();
                    Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
                    ThesaurusRussianSwiftModel model = (ThesaurusRussianSwiftModel) first;
                    Object second = pair.component2();
                    Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
                    List accounts = (List) second;
                    return AccountTypeResult.Companion.success(new BankInfo(model.getBankName(), model.getBillCor(), model.isFederalTreasury(), (List<TreasuryAccountModel>) accounts));
                }
            };

            final Function1 onLookupError = new Function1() {
                @Override
                public Object invoke(Object o) {
                    return invoke((Throwable) o);
                }

                // Final fallback for the whole chain. The bank_lookup_error text is used only when
                // the error is not mapped by ErrorMapper and is neither a ConnectException nor a
                // UserMessageException.
                public final AccountTypeResult invoke(Throwable t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    DialogHost.tagOf(BankBicFieldPresenter.this);
                    context.getString(ResourceIds2.bank_lookup_error);
                    String string1 = context.getString(ResourceIds2.bank_lookup_error);
                    Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                    return toErrorResult(t, string1);
                }
            };

            // subscribeOn puts the thesaurus and account requests on the io scheduler. Where
            // results are observed is left to RxUtils.applySchedulers in subscribeBankLookup.
            final Single scheduled = d.map(o -> toBankInfo.invoke(o))
                    .onErrorReturn(o -> onLookupError.invoke(o))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            Intrinsics.checkNotNull(scheduled);
            bankResult = scheduled;
        }
        return bankResult;
    }

    /**
     * Clears the chosen treasury account. It resets the account text to the ConstantsLookup
     * constant, unfocuses the field, and resets the attached edit field's text the same way.
     */
    private final void resetSelection() {
        getTransactionModel().getRcptBankAcc().setText(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
        getTransactionModel().getRcptBankAcc().setFocused(false);
        final EditFieldView editField = this.editField;
        if (editField != null) {
            editField.setText(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
        }
    }

    /**
     * Chooses the message in a fixed order. An AppError from ErrorMapper wins; then a
     * ConnectException gets the connection_error text; then a UserMessageException keeps its own
     * message. Anything else gets the caller's fallback message with the throwable attached.
     */
    private final <T> AccountTypeResult<T> toErrorResult(final Throwable e, final String mapper4ErrorMessage) {
        final AppError errorInfo = ErrorMapper.INSTANCE.map(e);
        AccountTypeResult result;
        if (errorInfo == null) {
            if (e instanceof ConnectException) {
                final AccountTypeResult.Companion companion = AccountTypeResult.Companion;
                final String message = context.getString(ResourceIds2.connection_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                result = AccountTypeResult.Companion.error$default(companion, message, null, 2, null);
            } else {
                result = e instanceof UserMessageException ? AccountTypeResult.Companion.error$default(AccountTypeResult.Companion, ((UserMessageException) e).getMessage(), null, 2, null) : AccountTypeResult.Companion.error(mapper4ErrorMessage, e);
            }
        } else {
            result = AccountTypeResult.Companion.error(errorInfo.getMessage(), e);
        }
        return result;
    }

    /**
     * Delegates to bindEnabled, tying the edit field's enabled state to the given field.
     */
    private final void bindHint(final EditFieldView $this$bindEnabled, final InputFieldViewModel field) {
        EditFieldBindingsKt.bindEnabled($this$bindEnabled, field);
    }

    /**
     * Delegates to bindError, tying the edit field's error display to the given field.
     */
    private final void bindFormat(final EditFieldView $this$bindError, final InputFieldViewModel field) {
        EditFieldBindingsKt.bindError($this$bindError, field);
    }

    /**
     * Delegates to bindVisibility, tying the edit field's visibility to the given field.
     */
    private final void bindValidation(final EditFieldView $this$bindVisibility, final InputFieldViewModel field) {
        EditFieldBindingsKt.bindVisibility($this$bindVisibility, field);
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getRcptBankBic();
    }

    /**
     * Fills the dropdown from the treasury accounts and picks a selection. Exactly one account is
     * selected and the account field disabled. With several, the account already in the field is
     * kept if it is in the list. An empty list selects nothing here. The item listener is set
     * again on every call and applies any later choice through selectAccountAt.
     */
    private final void populateAccounts(final Context context, final SuccessResult<BankInfo> data) {
        // collectionSizeOrDefault only presizes the list. The loop copies account numbers in
        // order, so positions here match the eksAccounts indices that selectAccountAt reads.
        final List numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) data.getData().getEksAccounts(), 10));

        for (Object o : data.getData().getEksAccounts()) {
            numbers.add(((TreasuryAccountModel) o).getAccountNumber());
        }

        final StringDropdownAdapter accountDropdownAdapter = new StringDropdownAdapter(context, LayoutIds.item_dropdown);
        accountDropdownAdapter.addAll(numbers);
        accountDropdownAdapter.notifyDataSetChanged();
        final EditFieldView editField = this.editField;
        // The dropdown is the DropdownAction on the edit field. Without an edit field or such an
        // action, the selection still updates the model but nothing is shown.
        final DropdownAction dropdown = editField != null ? (DropdownAction) editField.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class)) : null;
        if (dropdown != null) {
            dropdown.setAdapter(accountDropdownAdapter);
        }

        if (numbers.size() == 1) {
            if (dropdown != null) {
                dropdown.selectIndex(0);
            }

            final int selectedIndex = 0;
            selectAccountAt(data, selectedIndex);
            // With a single account there is nothing to choose, so the field is disabled after
            // being filled.
            getTransactionModel().getRcptBankAcc().setEnabled(false);
        } else if (numbers.size() > 1) {
            // Linear search for the current account text. For example, accounts ["A","B","C"] with
            // "B" in the field stop at index 1, while "D" exhausts the iterator and gives -1.
            final Iterator iterator = numbers.iterator();
            int selectedIndex = 0;

            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }

                if (Intrinsics.areEqual((String) iterator.next(), getTransactionModel().getRcptBankAcc().getDisplayText())) {
                    break;
                }

                ++selectedIndex;
            }

            if (selectedIndex != -1) {
                if (dropdown != null) {
                    dropdown.selectIndex(selectedIndex);
                }

                selectAccountAt(data, selectedIndex);
            } else {
                getTransactionModel().getRcptBankAcc().setText(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
                getTransactionModel().getRcptBankAcc().setEnabled(true);
                // With no match, the bank name field shows just the bank name, without any
                // account bank prefix.
                getTransactionModel().getRcptBankName().setText(data.getData().getName());
                final EditFieldView canWriteSubscriptionAccount = this.editField;
                if (canWriteSubscriptionAccount != null) {
                    canWriteSubscriptionAccount.setText(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
                }
            }
        }

        if (dropdown != null) {
            dropdown.setOnItemSelected(new Function1() {
                @Override
                public Object invoke(Object o) {
                    return invoke(((Number) o).intValue());
                }

                // The position comes from the adapter built above, whose order matches
                // eksAccounts.
                private final Unit invoke(int position) {
                    selectAccountAt(data, position);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The position must be a valid index into eksAccounts. The bank name field becomes "<account
     * bank>//<bank name>", for example "X" and "Y" give "X//Y".
     */
    private final void selectAccountAt(final SuccessResult<BankInfo> data, final int position) {
        final String accountNumber = ((TreasuryAccountModel) data.getData().getEksAccounts().get(position)).getAccountNumber();
        final String bankNAme = ((TreasuryAccountModel) data.getData().getEksAccounts().get(position)).getBankName();
        final String bankName = data.getData().getName();
        getTransactionModel().getRcptBankName().setText(bankNAme + "//" + bankName);
        getTransactionModel().getRcptBankAcc().setText(accountNumber);
        // Clears the BIC hint as a successful applyResult does, so an earlier error message is
        // removed once an account is chosen.
        getTransactionModel().getRcptBankBic().setHint("");
    }

    /**
     * Non-federal handler, and the federal fallback for non-treasury banks. Success writes the
     * bank name and correspondent account and clears the BIC hint. An error empties both fields
     * and shows the message as the BIC hint.
     */
    private final void applyResult(final AccountTypeResult<BankInfo> result) {
        if (result instanceof SuccessResult) {
            getTransactionModel().getRcptBankName().setText(((BankInfo) ((SuccessResult) result).getData()).getName());
            getTransactionModel().getRcptBankAcc().setText(((BankInfo) ((SuccessResult) result).getData()).getAccount());
            getTransactionModel().getRcptBankBic().setHint("");
        } else if (result instanceof ErrorResult) {
            getTransactionModel().getRcptBankName().setText("");
            getTransactionModel().getRcptBankAcc().setText("");
            getTransactionModel().getRcptBankBic().setHint(((ErrorResult) result).getMessage());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Entry point for the view. It starts the BIC subscription, stores the optional account view
     * and limits BIC input by that field's current state. When an edit field is given, it binds it
     * to the account field's error, visibility and enabled state.
     */
    public final void attachBankField(final TextInputEditText bankBicView, final EditFieldView editField) {
        Intrinsics.checkNotNullParameter(bankBicView, "bankBicView");
        final Context context = bankBicView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.subscribeBankLookup(context, this.getTransactionModel());
        this.editField = editField;
        this.applyInputRestrictions(this.getTransactionModel().getRcptBankBic().getCurrentState(), bankBicView);
        if (editField != null) {
            this.bindFormat(editField, this.getTransactionModel().getRcptBankAcc());
            this.bindValidation(editField, this.getTransactionModel().getRcptBankAcc());
            this.bindHint(editField, this.getTransactionModel().getRcptBankAcc());
        }
    }

    /**
     * attachBankField without an edit field (the name the recipient account step calls it by).
     */
    public final void bindEditText(TextInputEditText bankBicView) {
        attachBankField(bankBicView, null);
    }

    /**
     * Applies the default for editField. When bit 2 of mask is set, the passed view is discarded
     * and null is used: mask 0 keeps it, mask 2 gives null. marker is not read.
     */
    public static void attachBankFieldDefault(BankBicFieldPresenter presenter, TextInputEditText bankBicView, EditFieldView editField, int mask, Object marker) {
        if ((mask & 2) != 0) {
            editField = null;
        }

        presenter.attachBankField(bankBicView, editField);
    }

    /** attachBankFieldDefault under the Kotlin bridge name the recipient details step calls. */
    public static void bind$default(BankBicFieldPresenter presenter, TextInputEditText bankBicView, EditFieldView editField, int mask, Object marker) {
        attachBankFieldDefault(presenter, bankBicView, editField, mask, marker);
    }

    /**
     * Result of one BIC lookup: bank name, correspondent account, treasury flag and treasury
     * accounts. Equality covers all four fields, so two lookups returning the same data compare
     * equal.
     */
    public static final class BankInfo {
        private final String account;
        private final List<TreasuryAccountModel> eksAccount;
        private final boolean isFederalTreasury;
        private final String name;

        public BankInfo(final String name, final String account, final boolean isFederalTreasury,
                        final List<TreasuryAccountModel> eksAccount) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(eksAccount, "eksAccount");
            this.name = name;
            this.account = account;
            this.isFederalTreasury = isFederalTreasury;
            this.eksAccount = eksAccount;
        }

        public final String getAccount() {
            return this.account;
        }

        public final List<TreasuryAccountModel> getEksAccounts() {
            return this.eksAccount;
        }

        public final String getName() {
            return this.name;
        }

        public final boolean isFederalTreasury() {
            return this.isFederalTreasury;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BankInfo)) {
                return false;
            } else {
                final BankInfo otherInfo = (BankInfo) other;
                if (!Intrinsics.areEqual(this.name, otherInfo.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.account, otherInfo.account)) {
                    return false;
                } else if (this.isFederalTreasury != otherInfo.isFederalTreasury) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.eksAccount, otherInfo.eksAccount);
                }
            }
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination over the same four fields that equals compares,
            // which keeps hashCode consistent with equals.
            return (((this.name.hashCode() * 31 + this.account.hashCode()) * 31 + Boolean.hashCode(this.isFederalTreasury)) * 31) + this.eksAccount.hashCode();
        }

        @Override
        public String toString() {
            return "BankInfo(name=" + this.name + ", account=" + this.account + ", isFederalTreasury=" + this.isFederalTreasury + ", eksAccount=" + this.eksAccount + ")";
        }
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
