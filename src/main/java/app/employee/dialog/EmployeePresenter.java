/*
 * Drives the employee dialog. On attach it copies the saved employee into a working copy, loads
 * the employee's signature orders and keys, and pushes the list and many enable and visibility
 * flags to the view. The flags come from the employee's contact group (blocked, dismissed,
 * enabled, login, phone) combined with answers from ConfigService. Login and phone edits change
 * only currentEmployee. The save button compares that copy with employee, and employee is replaced
 * only when saveSignKey succeeds. Asynchronous work runs through RxUtils.applyIo and is registered
 * with addDisposable, and each view call is skipped when getView returns null, so late callbacks
 * after detach do nothing.
 */
package app.employee.dialog;

import android.content.Context;

import app.action.DocumentAction;
import mvp.BasePresenter;
import app.cards.mapping.CardNameDescriptionMapper;
import app.cards.mapping.CardItemMapper;
import app.cards.mapping.CardTypeMapper;
import app.connection.ConnectionType;
import app.employee.EmployeeKeyItem;
import app.employee.EmployeeOrderItem;
import app.employee.data.DocDeleteUseCase;
import app.transfer.TransferModel;
import app.employee.dialog.model.DialogType;
import app.employee.dialog.model.UsageCheckResult;
import app.error.AppError;
import errorconverters.ErrorConverter;
import util.ErrorMessageResolver;
import app.keypassword.StepInitParam;
import app.esign.model.CreateEsStartParam;
import app.es.order.EsOrderParam;
import app.keys.model.KeyTimestamp;
import app.model4.ClientInfo;
import app.model4.EmployeeKeys;
import app.resource.ids.ResourceIds2;
import rxerrors.CompletableErrorMapper;
import app.rx.SingleErrorMapper;
import app.rx.RxUtils;
import app.service.ConfigService;
import app.settings2.KeyStatus;
import signkey.SignKeyParam;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class EmployeePresenter extends BasePresenter<EmployeeView, ConfigService> {
    /**
     * Status codes that count as a usable key in toItems. They are boxed so ArraysKt.contains can
     * compare them with each key's status code.
     */
    private static final Integer[] activeStatusCodes = {Integer.valueOf(KeyStatus.ACTIVE.getCode()), Integer.valueOf(KeyStatus.NOT_CONFIRMED_VIEW_ONLY.getCode())};
    public static final Companion Companion = new Companion(null);
    public static final int spanCount = 8;
    private final Context context;
    /**
     * Invoked afresh on every loadEmployees call, so each load asks the provider for its use case.
     */
    private final Function0<DocDeleteUseCase> esKeysProvider;
    /**
     * Last saved state of the employee. Only onSignKeySaved replaces it; every "changed" check
     * compares the working copy against it.
     */
    private TransferModel employee;
    /**
     * Set by refreshState and read later in onEsLoadFinished to decide whether the retry hint is
     * shown.
     */
    private boolean pendingRetry;
    /**
     * Working copy edited by updateLogin, updatePhone and onActivityChanged, always by replacing
     * it with a new copy. It stays null until attachView sets it, and the methods that read it do
     * nothing or use empty values while it is null.
     */
    private TransferModel currentEmployee;

    public EmployeePresenter(ConfigService interactor, Context ctx, TransferModel employee, Function0<DocDeleteUseCase> employeeEsKeysManager) {
        super(interactor);
        this.context = ctx;
        this.employee = employee;
        this.esKeysProvider = employeeEsKeysManager;
    }

    /**
     * Only keys in the NEW status open the key picker; see openKeyDetail.
     */
    private final boolean isNewItem(EmployeeKeyItem employeeKeyItem) {
        return employeeKeyItem.getStatusParam().getCode() == KeyStatus.NEW.getCode();
    }

    /**
     * Used after a failed load so that no delete or edit control stays enabled over a list that
     * could not be shown.
     */
    private final void resetButtons() {
        EmployeeView view = (EmployeeView) getView();
        if (view != null) {
            view.setDeleteEnabled(false);
        }
        EmployeeView view2 = (EmployeeView) getView();
        if (view2 != null) {
            view2.setPhoneEditable(false);
        }
        EmployeeView view3 = (EmployeeView) getView();
        if (view3 != null) {
            view3.setAccountEditable(false);
        }
        EmployeeView view4 = (EmployeeView) getView();
        if (view4 != null) {
            view4.setEditable(false);
        }
    }

    private final void updateVisibility() {
        String str2;
        // A blocked or dismissed employee shows the warning and hides delete and the list.
        // updateFlags may already have enabled these, so this block runs later to override it.
        if (isFlagged(this.employee)) {
            EmployeeView view = (EmployeeView) getView();
            if (view != null) {
                view.setWarningVisible(true);
            }
            EmployeeView view2 = (EmployeeView) getView();
            if (view2 != null) {
                view2.setDeleteEnabled(false);
            }
            EmployeeView view3 = (EmployeeView) getView();
            if (view3 != null) {
                view3.setListVisible(false);
            }
        }
        // When editing is not allowed, the interactor maps "has contact info" to an optional
        // string resource id. A non-null id is shown, and its text picks the dialog type through
        // resolveDialogType.
        if (!canEditEmployee(this.employee)) {
            Number numValueOf = getInteractor().codeForFlag(this.employee.getContacts().getInfo() != null);
            if (numValueOf != null) {
                int iIntValue = numValueOf.intValue();
                EmployeeView view4 = (EmployeeView) getView();
                if (view4 != null) {
                    view4.setDialogType(iIntValue, resolveDialogType(iIntValue));
                }
            }
        } else if (isPhoneUsed(this.employee)) {
            ConfigService interactor = getInteractor();
            TransferModel.ContactInfo info = this.employee.getContacts().getInfo();
            // A missing contact info passes a null key here and in the isSupported check below.
            Number numPriorityOf = interactor.priorityOf(info != null ? info.getKey() : null);
            if (numPriorityOf != null) {
                int iIntValue2 = numPriorityOf.intValue();
                EmployeeView view5 = (EmployeeView) getView();
                if (view5 != null) {
                    view5.setPriority(iIntValue2);
                }
            }
        }
        ConfigService interactor2 = getInteractor();
        TransferModel.ContactInfo info2 = this.employee.getContacts().getInfo();
        if (interactor2.isSupported(info2 != null ? info2.getKey() : null)) {
            TransferModel.ContactInfo info3 = this.employee.getContacts().getInfo();
            // A missing login only skips setPhone, because nothing else follows in this method.
            if (info3 == null || (str2 = info3.getLogin()) == null) {
                return;
            }
            EmployeeView view6 = (EmployeeView) getView();
            if (view6 != null) {
                view6.setPhone(str2);
            }
        }
    }

    /**
     * Runs after updateFlags in showItems. updateVisibility is called last so its blocked or
     * dismissed overrides win over the flags set here.
     */
    private final void updateViewState() {
        EmployeeView view = (EmployeeView) getView();
        if (view != null) {
            view.setMessageEnabled(canSendMessage(this.employee));
        }
        EmployeeView view2 = (EmployeeView) getView();
        if (view2 != null) {
            view2.setPhoneMenuVisible(canShowPhoneMenu(this.employee));
        }
        EmployeeView view3 = (EmployeeView) getView();
        if (view3 != null) {
            view3.bindEmployee(this.employee);
        }
        EmployeeView view4 = (EmployeeView) getView();
        if (view4 != null) {
            // The phone and account fields need an active employee as well as the matching canEdit
            // check.
            view4.setPhoneEditable(this.employee.isActive() && canEditPhone(this.employee));
        }
        EmployeeView view5 = (EmployeeView) getView();
        if (view5 != null) {
            view5.setAccountEditable(this.employee.isActive() && canEditAccount(this.employee));
        }
        updateVisibility();
    }

    /**
     * Editable only when the employee is not explicitly disabled and can be edited. In trusted
     * mode the field is then locked when the key reports email in use, otherwise when the key
     * reports phone in use. Example: trusted, checkEmailUsed true, gives false even if canEdit is
     * false.
     */
    private final boolean canEditPhone(TransferModel transferModel) {
        return !isDisabled(transferModel) && canEditEmployee(transferModel) && (getInteractor().isTrusted() ? !isEmailUsed(transferModel) : !isPhoneUsed(transferModel));
    }

    /**
     * Same gating as canEditPhone, except it always checks email use, whatever the trusted mode.
     */
    private final boolean canEditAccount(TransferModel transferModel) {
        return (isDisabled(transferModel) || !canEditEmployee(transferModel) || isEmailUsed(transferModel)) ? false : true;
    }

    /**
     * Two ways to allow editing: trusted mode with an update available, or a synced employee
     * (isEmployeeSynced) while the interactor reports shouldRetry.
     */
    private final boolean canEditEmployee(TransferModel transferModel) {
        return (getInteractor().isTrusted() && getInteractor().hasUpdate()) || (isEmployeeSynced(transferModel) && getInteractor().shouldRetry());
    }

    /**
     * Delegates to the interactor's canEdit with the contact key, or with null when there is no
     * contact info.
     */
    private final boolean isPhoneUsed(TransferModel transferModel) {
        ConfigService interactor = getInteractor();
        TransferModel.ContactInfo info = transferModel.getContacts().getInfo();
        return interactor.canEdit(info != null ? info.getKey() : null);
    }

    private final boolean isEmailUsed(TransferModel transferModel) {
        ConfigService interactor = getInteractor();
        TransferModel.ContactInfo info = transferModel.getContacts().getInfo();
        return interactor.checkEmailUsed(info != null ? info.getKey() : null);
    }

    /**
     * Objects.equals against Boolean.TRUE makes a null blocked or dismissed flag count as not
     * flagged.
     */
    private final boolean isFlagged(TransferModel transferModel) {
        return Objects.equals(transferModel.getContacts().getBlocked(), Boolean.TRUE) || Objects.equals(transferModel.getContacts().getDismissed(), Boolean.TRUE);
    }

    /**
     * Only an explicit FALSE counts as disabled, so an unknown (null) enabled flag leaves editing
     * possible.
     */
    private final boolean isDisabled(TransferModel transferModel) {
        return Objects.equals(transferModel.getContacts().getEnabled(), Boolean.FALSE);
    }

    /**
     * A null saved login matches only a null argument. Used by confirmContactChange to see whether
     * the edited login differs.
     */
    private final boolean hasLogin(TransferModel transferModel, String login) {
        TransferModel.ContactInfo info = transferModel.getContacts().getInfo();
        return Objects.equals(info != null ? info.getLogin() : null, login);
    }

    private final boolean hasPhone(TransferModel transferModel, String phone) {
        TransferModel.ContactInfo info = transferModel.getContacts().getInfo();
        return Objects.equals(info != null ? info.getPhone() : null, phone);
    }

    private final boolean canShowPhoneMenu(TransferModel transferModel) {
        TransferModel.ContactInfo info = transferModel.getContacts().getInfo();
        CharSequence login = info != null ? info.getLogin() : null;
        // Needs either a non-empty login or edit rights, plus canSendMessage, and the employee's
        // filter key must not match.
        return ((login != null && login.length() != 0) || canEditEmployee(transferModel)) && canSendMessage(transferModel) && !getInteractor().matchesFilter(transferModel.getFilterKey());
    }

    private final boolean canSendMessage(TransferModel transferModel) {
        // Without the right to manage signatures, nothing else matters.
        if (!getInteractor().canManageEs()) {
            return false;
        }
        // Synced employees skip the login and filter checks below.
        if (isEmployeeSynced(transferModel)) {
            return true;
        }
        TransferModel.ContactInfo info = transferModel.getContacts().getInfo();
        CharSequence login = info != null ? info.getLogin() : null;
        // Without a login the message can only be sent when the interactor reports an update
        boolean missingLogin = (login == null || login.length() == 0) && !getInteractor().hasUpdate();
        return !missingLogin && !getInteractor().matchesFilter(transferModel.getFilterKey());
    }

    private final boolean canSendInvite(TransferModel transferModel, boolean isEsCreationAllowed) {
        // All must hold: trusted mode, not synced, a known (non-null) enabled flag, and either a
        // full contact with signature management or a usable key (isEsCreationAllowed comes from
        // toItems' second value), with no filter match.
        return getInteractor().isTrusted() && !isEmployeeSynced(transferModel) && transferModel.getContacts().getEnabled() != null && ((hasContact(transferModel) && getInteractor().canManageEs()) || isEsCreationAllowed) && !getInteractor().matchesFilter(transferModel.getFilterKey());
    }

    /**
     * Compares the saved and edited logins, with null read as empty, so null against "" counts as
     * unchanged.
     */
    private final boolean hasPhoneChanged() {
        TransferModel.ContactInfo info = this.employee.getContacts().getInfo();
        String login = info != null ? info.getLogin() : null;
        if (login == null) {
            login = "";
        }
        String currentLogin = null;
        TransferModel transferModel = this.currentEmployee;
        if (transferModel != null) {
            TransferModel.ContactGroup contacts = transferModel.getContacts();
            if (contacts != null) {
                TransferModel.ContactInfo info2 = contacts.getInfo();
                if (info2 != null) {
                    currentLogin = info2.getLogin();
                }
            }
        }
        return !Objects.equals(login, currentLogin != null ? currentLogin : "");
    }

    /**
     * True only when both login and phone are non-empty.
     */
    private final boolean hasContact(TransferModel transferModel) {
        TransferModel.ContactInfo info = transferModel.getContacts().getInfo();
        CharSequence login = info != null ? info.getLogin() : null;
        if (login != null && login.length() != 0) {
            TransferModel.ContactInfo info2 = transferModel.getContacts().getInfo();
            CharSequence phone = info2 != null ? info2.getPhone() : null;
            if (phone != null && phone.length() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the saved and edited phones, with null read as empty in the same way as
     * hasPhoneChanged.
     */
    private final boolean hasEmailChanged() {
        TransferModel.ContactInfo info = this.employee.getContacts().getInfo();
        String phone = info != null ? info.getPhone() : null;
        if (phone == null) {
            phone = "";
        }
        String currentPhone = null;
        TransferModel transferModel = this.currentEmployee;
        if (transferModel != null) {
            TransferModel.ContactGroup contacts = transferModel.getContacts();
            if (contacts != null) {
                TransferModel.ContactInfo info2 = contacts.getInfo();
                if (info2 != null) {
                    currentPhone = info2.getPhone();
                }
            }
        }
        return !Objects.equals(phone, currentPhone != null ? currentPhone : "");
    }

    /**
     * Save is enabled only for a valid edit that differs from the saved state. Example: saved
     * login "a" and phone "+1". Editing the login to "b" enables save; editing it back to "a"
     * disables it again.
     */
    private final void updateSaveButton() {
        boolean z = hasValidPhone() && (hasPhoneChanged() || hasEmailChanged());
        EmployeeView view = (EmployeeView) getView();
        if (view != null) {
            view.setSaveEnabled(z);
        }
    }

    /**
     * Checks the working copy only. A null copy, info, login or phone reads as empty.
     */
    private final boolean hasValidPhone() {
        CharSequence login;
        TransferModel.ContactGroup contacts;
        String phone;
        TransferModel transferModel = this.currentEmployee;
        if (transferModel == null || (contacts = transferModel.getContacts()) == null) {
            login = null;
        } else {
            TransferModel.ContactInfo info = contacts.getInfo();
            login = info != null ? info.getLogin() : null;
        }
        if (login == null) {
            login = "";
        }
        TransferModel transferModel2 = this.currentEmployee;
        String phone2 = "";
        if (transferModel2 != null) {
            TransferModel.ContactGroup contacts2 = transferModel2.getContacts();
            if (contacts2 != null) {
                TransferModel.ContactInfo info2 = contacts2.getInfo();
                if (info2 != null && (phone = info2.getPhone()) != null) {
                    phone2 = phone;
                }
            }
        }
        // Rejects a blank login, a blank phone, or a phone that is exactly "+". Example: login "x"
        // with phone "+" is invalid, and login "x" with phone "+7" is valid.
        return (StringsKt.isBlank(login) || StringsKt.isBlank(phone2) || Objects.equals(phone2, "+")) ? false : true;
    }

    /**
     * Sends the login details (interactor.sendReceipt) for the working copy's id and login.
     * Success and failure each show a message.
     */
    private final void loadEsKeys() {
        Long lValueOf;
        TransferModel.ContactGroup contacts;
        TransferModel transferModel = this.currentEmployee;
        String login = null;
        if (transferModel != null) {
            lValueOf = Long.valueOf(transferModel.getId());
        } else {
            lValueOf = null;
        }
        TransferModel transferModel2 = this.currentEmployee;
        if (transferModel2 != null && (contacts = transferModel2.getContacts()) != null) {
            TransferModel.ContactInfo info = contacts.getInfo();
            login = info != null ? info.getLogin() : null;
        }
        // With no working copy or a null login nothing is sent and no message appears. An empty
        // login is still sent.
        if (lValueOf == null || login == null) {
            return;
        }
        io.reactivex.Completable completableApplyIo = RxUtils.applyIo(getInteractor().sendReceipt(lValueOf, login));
        io.reactivex.disposables.Disposable disposableB = completableApplyIo.subscribe(() -> showReceiptSent(), error -> showReceiptError((Throwable) error));
        addDisposable(disposableB);
    }

    private final void showReceiptSent() {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.showSuccessMessage(ResourceIds2.credentialsSent);
        }
    }

    private final void showReceiptError(Throwable error) {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.showError(ErrorMessageResolver.resolve(error, ResourceIds2.credentialsSendError));
        }
    }

    private final void loadResponsibleEmployees() {
        // Loads the responsible employees' documents, maps them to display strings through
        // MapListReference, and shows them as a list.
        Single employeeDocs = getInteractor().getResponsibleEmployeeDocs();
        Function1 mapper = new MapListReference(CardNameDescriptionMapper.INSTANCE);
        Single names = employeeDocs.map(docs -> mapper.invoke(docs));
        Single singleApplyIo = RxUtils.applyIo(names);
        // Progress is shown on subscribe and hidden by doFinally on success, error or disposal
        // alike.
        Single singleK = singleApplyIo.doOnSubscribe(disposable -> showProgress()).doFinally(() -> hideProgress());
        io.reactivex.disposables.Disposable disposableA = singleK.subscribe(list -> showResponsibleEmployees((List) list), error -> showResponsibleEmployeesError((Throwable) error));
        addDisposable(disposableA);
    }

    private final void showResponsibleEmployees(List list) {
        Collection collection = (Collection) list;
        // An empty result shows a message instead of opening an empty list.
        if (!collection.isEmpty()) {
            EmployeeView employeeView = (EmployeeView) getView();
            if (employeeView != null) {
                employeeView.showResponsibleEmployees((String[]) collection.toArray(new String[0]));
            }
        } else {
            EmployeeView employeeView = (EmployeeView) getView();
            if (employeeView != null) {
                employeeView.showSuccessMessage(ResourceIds2.noResponsibleEmployeesMessage);
            }
        }
    }

    private final void showResponsibleEmployeesError(Throwable error) {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.showError(ErrorMessageResolver.resolve(error, ResourceIds2.loadResponsibleEmployeesError));
        }
    }

    private final void loadEmployees(boolean refresh) {
        // Pipeline: observeEsKeys returns (keys, date). toItems turns that into (items, has usable
        // key, has ACTIVE key). attachCanCreateEs swaps the third value for "can create
        // signature", and showItems renders the result.
        Single singleObserveEsKeys = this.esKeysProvider.invoke().observeEsKeys(this.employee.getId(), refresh);
        Single singleB = singleObserveEsKeys.map(pair -> toItems((Pair) pair));
        Single singleS = singleB.flatMap(triple -> attachCanCreateEs((Triple) triple));
        Single singleApplyIo = RxUtils.applyIo(singleS);
        Single singleK = singleApplyIo.doOnSubscribe(disposable -> showProgress()).doFinally(() -> hideProgress());
        io.reactivex.disposables.Disposable disposableA = singleK.subscribe(triple -> showItems((Triple) triple), error -> showItemsError((Throwable) error));
        addDisposable(disposableA);
    }

    // Maps the loaded keys to (sorted orders + keys, has a key in an active status, has an ACTIVE key)
    private final Triple toItems(Pair pair) {
        EmployeeKeys employeeKeys = (EmployeeKeys) pair.component1();
        // The date from the pair is handed to CardItemMapper for every key.
        Date date = (Date) pair.component2();
        Iterable<EmployeeKeys.EmployeeOrder> orders = (Iterable) employeeKeys.getOrders();
        // Order cards are mapped differently in trusted mode.
        CardTypeMapper orderMapper = new CardTypeMapper(this.context, getInteractor().isTrusted());
        // Pre-sizes the list to the source size, or to 10 when the source is not a Collection.
        Collection<EmployeeOrderItem> orderItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
        for (EmployeeKeys.EmployeeOrder order : orders) {
            orderItems.add(orderMapper.map(order));
        }
        // Orders are sorted newest status date first; keys keep their source order and come after
        // all orders.
        List sortedOrders = CollectionsKt.sortedWith(orderItems, new ItemDateComparator<>());
        CardItemMapper keyMapper = new CardItemMapper(this.context, getInteractor().getKeySettings(), date, isEmployeeSynced(this.employee), this.employee.isActive());
        Iterable<EmployeeKeys.EmployeeKey> keys = (Iterable) employeeKeys.getKeys();
        ArrayList<EmployeeKeyItem> keyItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (EmployeeKeys.EmployeeKey key : keys) {
            keyItems.add(keyMapper.map(key));
        }
        // Only ACTIVE counts here. This value later decides signature creation in checkEsCreation.
        boolean hasActiveKey = false;
        for (EmployeeKeyItem keyItem : keyItems) {
            if (keyItem.getStatusParam().getCode() == KeyStatus.ACTIVE.getCode()) {
                hasActiveKey = true;
                break;
            }
        }
        // ACTIVE or NOT_CONFIRMED_VIEW_ONLY counts here. This value later decides the invite
        // button in updateFlags.
        boolean hasUsableKey = false;
        for (EmployeeKeyItem keyItem : keyItems) {
            if (ArraysKt.contains(activeStatusCodes, keyItem.getStatusParam().getCode())) {
                hasUsableKey = true;
                break;
            }
        }
        // Example: two orders and one key in NOT_CONFIRMED_VIEW_ONLY give ([newer order, older
        // order, key], true, false).
        return new Triple(CollectionsKt.plus((Collection) sortedOrders, keyItems), hasUsableKey, hasActiveKey);
    }

    /**
     * The has-ACTIVE-key value is consumed by observeCanCreateEs and replaced by its result; the
     * items and the usable-key value pass through unchanged.
     */
    private final SingleSource attachCanCreateEs(Triple triple) {
        List list = (List) triple.component1();
        boolean hasUsableKey = (Boolean) triple.component2();
        boolean hasActiveKey = (Boolean) triple.component3();
        Single canCreateEs = observeCanCreateEs(this.employee, hasActiveKey);
        return canCreateEs.map(allowed -> new Triple(list, hasUsableKey, (Boolean) allowed));
    }

    private final void showItems(Triple triple) {
        List list = (List) triple.component1();
        boolean hasUsableKey = (Boolean) triple.component2();
        boolean canCreateEs = (Boolean) triple.component3();
        // updateFlags must run before updateViewState, because updateVisibility inside it may turn
        // delete and the list off again for a flagged employee.
        updateFlags(hasUsableKey);
        updateViewState();
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            // The content area stays visible when there are no items but a signature can be
            // created, so the create button can still be shown.
            employeeView.setContentVisible(!((Collection) list).isEmpty() || canCreateEs);
        }
        EmployeeView employeeView2 = (EmployeeView) getView();
        if (employeeView2 != null) {
            employeeView2.setItems(list);
        }
        EmployeeView employeeView3 = (EmployeeView) getView();
        if (employeeView3 != null) {
            employeeView3.setCreateEsVisible(canCreateEs);
        }
        EmployeeView employeeView4 = (EmployeeView) getView();
        if (employeeView4 != null) {
            // The list is editable only for an active employee for whom the phone menu may be
            // shown.
            employeeView4.setEditable(this.employee.isActive() && canShowPhoneMenu(this.employee));
        }
    }

    /**
     * Hides the content, shows the error with a keys-load fallback message, and disables all edit
     * controls.
     */
    private final void showItemsError(Throwable error) {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.setContentVisible(false);
        }
        EmployeeView employeeView2 = (EmployeeView) getView();
        if (employeeView2 != null) {
            employeeView2.showError(ErrorMessageResolver.resolve(error, ResourceIds2.keysLoadError));
        }
        resetButtons();
    }

    /**
     * The interactor flag is read through fromCallable, so it is evaluated when the chain is
     * subscribed, not when this method is called. The second argument is the has-ACTIVE-key value
     * from toItems.
     */
    private final Single<Boolean> observeCanCreateEs(final TransferModel employee, final boolean isEsCreationAllowed) {
        Single singleX = Single.fromCallable(() -> getInteractor().isDebug());
        return singleX.flatMap(isControlOneActiveEsKey -> checkEsCreation(isEsCreationAllowed, employee, (Boolean) isControlOneActiveEsKey));
    }

    private final SingleSource checkEsCreation(boolean isEsCreationAllowed, TransferModel employee, Boolean isControlOneActiveEsKey) {
        // With the flag set, creation is allowed only when no ACTIVE key exists and the employee
        // is active. Example: an active employee who already has an ACTIVE key gives false.
        if (isControlOneActiveEsKey) {
            return Single.just(!isEsCreationAllowed && employee.isActive());
        }
        // Otherwise creation needs save access to the "certificate_cloud_es_order" document, a
        // synced employee and an active one.
        Single access = getInteractor().checkDocumentAccess("certificate_cloud_es_order", DocumentAction.SAVE);
        return access.map(canCreateEs -> (Boolean) canCreateEs && isEmployeeSynced(employee) && employee.isActive());
    }

    /**
     * The argument is the usable-key value from toItems; it only affects the invite button.
     */
    private final void updateFlags(final boolean isEsCreationAllowed) {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.setInviteEnabled(canSendInvite(this.employee, isEsCreationAllowed));
        }
        EmployeeView employeeView2 = (EmployeeView) getView();
        if (employeeView2 != null) {
            // The list is hidden for flagged or explicitly disabled employees.
            employeeView2.setListVisible(!isFlagged(this.employee) && !isDisabled(this.employee));
        }
        EmployeeView employeeView3 = (EmployeeView) getView();
        if (employeeView3 != null) {
            employeeView3.setDeleteEnabled(this.employee.isActive() && !isFlagged(this.employee));
        }
    }

    /**
     * Picks the dialog by comparing texts, not ids. If the resource's text contains the
     * RESPONSIBLE_EMPLOYEE purpose text (case-sensitive), that type is chosen; any other text
     * gives BANK.
     */
    private final DialogType resolveDialogType(int resourceId) {
        String string = this.context.getString(resourceId);
        Context context = this.context;
        DialogType dialogType = DialogType.RESPONSIBLE_EMPLOYEE;
        String string2 = context.getString(dialogType.getPurpose());
        return StringsKt.contains(string, string2, false) ? dialogType : DialogType.BANK;
    }

    public final void onDialogSelected(DialogType dialogType) {
        switch (dialogType) {
            case RESPONSIBLE_EMPLOYEE:
                loadResponsibleEmployees();
                break;
            case BANK: {
                EmployeeView employeeView = (EmployeeView) getView();
                if (employeeView != null) {
                    employeeView.openBankContacts();
                }
                break;
            }
            default:
                // Reached only for an enum value neither branch handles.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void downloadFile(EmployeeKeyItem item) {
        // Loads the key's file by item id and hands it to the view to open. Failures show a
        // generic action-failed message.
        Single singleApplyIo = RxUtils.applyIo(getInteractor().loadKeyFile(item.getId()));
        io.reactivex.disposables.Disposable disposableA = singleApplyIo.subscribe(file -> openFile((File) file), error -> showFileError((Throwable) error));
        addDisposable(disposableA);
    }

    private final void openFile(File file) {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.openFile(file);
        }
    }

    private final void showFileError(Throwable error) {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.showError(ErrorMessageResolver.resolve(error, ResourceIds2.actionFailedError));
        }
    }

    public final void requestDelete(EmployeeKeyItem item) {
        // While the interactor reports isLoaded, the action is refused with a message.
        // refreshState and setActive use the same gate.
        if (getInteractor().isLoaded()) {
            EmployeeView employeeView = (EmployeeView) getView();
            if (employeeView != null) {
                employeeView.showMessageId(ResourceIds2.actionUnavailable);
                return;
            }
            return;
        }
        EmployeeView employeeView2 = (EmployeeView) getView();
        if (employeeView2 != null) {
            String id2 = item.getId();
            String string = this.context.getString(ResourceIds2.deleteEsTitle);
            employeeView2.openEsDelete(new StepInitParam(id2, string));
        }
    }

    /**
     * The view is bound first so load callbacks find it, and the working copy is reset to the
     * saved employee before anything reads it.
     */
    public void attachView(EmployeeView view) {
        super.bindView(view);
        this.currentEmployee = this.employee;
        loadEmployees$default(this, false, 1, null);
    }

    // Default-argument bridge: refresh is false unless bit 0 of the mask is clear
    static void loadEmployees$default(EmployeePresenter employeePresenter, boolean z, int i, Object obj) {
        // attachView passes mask 1, so its first load always runs with refresh false.
        if ((i & 1) != 0) {
            z = false;
        }
        employeePresenter.loadEmployees(z);
    }

    public final void reloadEmployees() {
        // Forces a refresh, unlike the load done on attach.
        loadEmployees(true);
    }

    public final void sendReceipt() {
        loadEsKeys();
    }

    /**
     * Used after a save when no sign-key confirmation is needed. It resends the login details,
     * reports the save, and writes the saved login into the phone field. The retry hint follows if
     * the last refreshState asked for one.
     */
    public final void onEsLoadFinished() {
        loadEsKeys();
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.showSuccessMessage(ResourceIds2.employeeSaved);
        }
        TransferModel.ContactInfo info = this.employee.getContacts().getInfo();
        String login = info != null ? info.getLogin() : null;
        if (login != null) {
            EmployeeView employeeView2 = (EmployeeView) getView();
            if (employeeView2 != null) {
                employeeView2.setPhone(login);
            }
        }
        if (this.pendingRetry) {
            EmployeeView employeeView3 = (EmployeeView) getView();
            if (employeeView3 != null) {
                employeeView3.showRetryHint();
            }
        }
    }

    // Default-argument bridge: retry is false unless bit 0 of the mask is clear
    public static void refreshState$default(EmployeePresenter employeePresenter, boolean z, int i, Object obj) {
        // With mask 1 the retry flag is forced to false.
        if ((i & 1) != 0) {
            z = false;
        }
        employeePresenter.refreshState(z);
    }

    /**
     * Starts the save flow for the working copy. It is refused while the interactor reports
     * isLoaded, and it stops early if the interactor returns counters for the login or phone.
     * Otherwise it checks employee-management access, then checks whether the contacts are in use.
     */
    public final void refreshState(boolean retry) {
        if (getInteractor().isLoaded()) {
            EmployeeView employeeView = (EmployeeView) getView();
            if (employeeView != null) {
                employeeView.showMessageId(ResourceIds2.actionUnavailable);
                return;
            }
            return;
        }
        // Stored before the counters check, so it is kept even when the flow stops there.
        this.pendingRetry = retry;
        ConfigService interactor = getInteractor();
        TransferModel transferModel = this.currentEmployee;
        String phone = null;
        TransferModel.ContactGroup contacts;
        TransferModel.ContactInfo info;
        String login;
        if (transferModel != null && (contacts = transferModel.getContacts()) != null && (info = contacts.getInfo()) != null) {
            login = info.getLogin();
        } else {
            login = null;
        }
        Integer numCodeOfKey = interactor.codeOfKey(login);
        ConfigService interactor2 = getInteractor();
        TransferModel transferModel2 = this.currentEmployee;
        if (transferModel2 != null) {
            TransferModel.ContactGroup contacts2 = transferModel2.getContacts();
            if (contacts2 != null) {
                TransferModel.ContactInfo info2 = contacts2.getInfo();
                if (info2 != null) {
                    phone = info2.getPhone();
                }
            }
        }
        Integer numIndexOf = interactor2.indexOf(phone);
        // If either value is non-null the view shows both (one may be null) and no access check is
        // started.
        if (numCodeOfKey != null || numIndexOf != null) {
            EmployeeView employeeView2 = (EmployeeView) getView();
            if (employeeView2 != null) {
                employeeView2.setCounters(numCodeOfKey, numIndexOf);
                return;
            }
            return;
        }
        // The snapshot is captured so the callback uses the copy that was current when the flow
        // began, even if later edits replace currentEmployee.
        final TransferModel transferModel3 = this.currentEmployee;
        if (transferModel3 != null) {
            Single singleApplyIo = RxUtils.applyIo(getInteractor().checkDocumentAccess("employee_management", DocumentAction.SAVE));
            Single singleP = singleApplyIo.doOnSuccess(hasAccess -> onManagementAccessChecked(transferModel3, (Boolean) hasAccess));
            io.reactivex.disposables.Disposable disposableJ = singleP.doOnError(error -> showAccessCheckError()).subscribe();
            addDisposable(disposableJ);
        }
    }

    private final void onManagementAccessChecked(TransferModel employee, Boolean hasAccess) {
        // The employee argument is the edited snapshot and this.employee is the saved state. A
        // synced employee whose saved contacts are complete first has the saved contacts' use
        // checked. A synced employee without complete contacts goes straight on as FREE. An
        // unsynced employee has the edited contacts checked directly.
        if (hasAccess) {
            if (isEmployeeSynced(employee)) {
                if (hasContact(this.employee)) {
                    fetchUsageStatus(this.employee, result -> {
                        confirmContactChange(employee, result);
                        return Unit.INSTANCE;
                    });
                } else {
                    confirmContactChange(employee, UsageCheckResult.FREE);
                }
            } else {
                fetchUsageStatus(employee, result -> {
                    handleUsageResult(result);
                    return Unit.INSTANCE;
                });
            }
        } else {
            EmployeeView employeeView = (EmployeeView) getView();
            if (employeeView != null) {
                employeeView.showMessageId(ResourceIds2.noEmployeeManagementAccess);
            }
        }
    }

    /**
     * Shown when the access request fails; the usage flow is not started.
     */
    private final void showAccessCheckError() {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.showMessageId(ResourceIds2.accessCheckError);
        }
    }

    // Asks for confirmation when the new login or phone is already in use, otherwise checks usage right away
    private final void confirmContactChange(TransferModel employee, UsageCheckResult result) {
        // The step that follows confirmation: check the edited contacts' use, then report the
        // result.
        Function0<Unit> proceed = () -> {
            fetchUsageStatus(employee, usage -> {
                handleUsageResult(usage);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // Only these two results need confirmation. FREE and any other result proceed at once.
        if (ArraysKt.contains(new UsageCheckResult[]{UsageCheckResult.USED_WITH_DIFFERENT_PHONE, UsageCheckResult.USED}, result)) {
            TransferModel.ContactInfo newInfo = employee.getContacts().getInfo();
            // A changed login asks for confirmation and shows the old and new login. If only the
            // phone changed, a phone confirmation is shown instead. When both match the saved
            // values, neither a dialog nor the follow-up step runs.
            if (!hasLogin(this.employee, newInfo != null ? newInfo.getLogin() : null)) {
                EmployeeView employeeView = (EmployeeView) getView();
                if (employeeView != null) {
                    TransferModel.ContactInfo currentInfo = this.employee.getContacts().getInfo();
                    String currentLogin = currentInfo != null ? currentInfo.getLogin() : null;
                    TransferModel.ContactInfo newInfo2 = employee.getContacts().getInfo();
                    String string = this.context.getString(ResourceIds2.loginChangeConfirmation, currentLogin, newInfo2 != null ? newInfo2.getLogin() : null);
                    employeeView.showConfirmation(string, proceed);
                }
            } else {
                TransferModel.ContactInfo newInfo3 = employee.getContacts().getInfo();
                if (!hasPhone(this.employee, newInfo3 != null ? newInfo3.getPhone() : null)) {
                    EmployeeView employeeView = (EmployeeView) getView();
                    if (employeeView != null) {
                        String string = this.context.getString(ResourceIds2.phoneChangeConfirmation);
                        employeeView.showConfirmation(string, proceed);
                    }
                }
            }
        } else {
            proceed.invoke();
        }
    }

    /**
     * Sends the id, login and phone, with null login and phone as "", to formatValue. It converts
     * the returned string with UsageCheckResult.from and passes the result to the callback;
     * failures show a usage-check error.
     */
    private final void fetchUsageStatus(TransferModel employee, Function1<? super UsageCheckResult, Unit> callback) {
        ConfigService interactor = getInteractor();
        long id2 = employee.getId();
        TransferModel.ContactInfo info = employee.getContacts().getInfo();
        String phone = null;
        String login;
        if (info != null) {
            login = info.getLogin();
        } else {
            login = null;
        }
        String str = "";
        if (login == null) {
            login = "";
        }
        TransferModel.ContactInfo info2 = employee.getContacts().getInfo();
        if (info2 != null) {
            phone = info2.getPhone();
        }
        Single singleMapErrors = SingleErrorMapper.mapErrors(interactor.formatValue(id2, login, phone != null ? phone : str), error -> mapUsageError(error));
        Single singleB = singleMapErrors.map(value -> UsageCheckResult.Companion.from((String) value));
        Single single = RxUtils.applyIo(singleB).doOnSuccess(result -> callback.invoke((UsageCheckResult) result));
        addDisposable(single.doOnError(error -> showUsageError((Throwable) error)).subscribe());
    }

    /**
     * Replaces the error with the converter's AppError when it returns one, otherwise keeps the
     * original.
     */
    private static final Throwable mapUsageError(Throwable it) {
        AppError error = ErrorConverter.INSTANCE.convert(it);
        return error != null ? error : it;
    }

    private final void showUsageError(Throwable error) {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.showError(ErrorMessageResolver.resolve(error, ResourceIds2.usageCheckError));
        }
    }

    /**
     * Only two results get specific messages; any other result shows the view's unknown-error
     * state.
     */
    private final void handleUsageResult(UsageCheckResult result) {
        if (result == UsageCheckResult.USED_WITH_DIFFERENT_PHONE) {
            EmployeeView employeeView = (EmployeeView) getView();
            if (employeeView != null) {
                employeeView.showMessageId(ResourceIds2.loginUsedWithDifferentPhone);
            }
            EmployeeView employeeView2 = (EmployeeView) getView();
            if (employeeView2 != null) {
                employeeView2.showFailed(ResourceIds2.loginUsedHint);
                return;
            }
            return;
        }
        if (result == UsageCheckResult.USED_BY_ANOTHER_EMPLOYEE) {
            EmployeeView employeeView3 = (EmployeeView) getView();
            if (employeeView3 != null) {
                employeeView3.showMessageId(ResourceIds2.loginUsedByAnotherEmployee);
                return;
            }
            return;
        }
        EmployeeView employeeView4 = (EmployeeView) getView();
        if (employeeView4 != null) {
            employeeView4.showUnknownError();
        }
    }

    /**
     * Refused while the interactor reports isLoaded. Activating calls setBlocked with false, and
     * deactivating calls it with true.
     */
    public final void setActive(final boolean active) {
        if (getInteractor().isLoaded()) {
            EmployeeView employeeView = (EmployeeView) getView();
            if (employeeView != null) {
                employeeView.showMessageId(ResourceIds2.actionUnavailable);
                return;
            }
            return;
        }
        io.reactivex.Completable completable = RxUtils.applyIo(getInteractor().setBlocked(this.employee.getId(), !active));
        io.reactivex.Completable completableDoOnSubscribe = completable.doOnSubscribe(disposable -> showProgress()).doFinally(() -> hideProgress());
        io.reactivex.disposables.Disposable disposableB = completableDoOnSubscribe.subscribe(() -> onActivityChanged(active), error -> onActivityChangeFailed(active, (Throwable) error));
        addDisposable(disposableB);
    }

    /**
     * On success the working copy gets a contact group copy built with the new active value. The
     * edit flags are then recomputed: they need the saved employee to be editable, the new active
     * state, and the updated copy's phone or account check.
     */
    private final void onActivityChanged(boolean active) {
        TransferModel transferModel = this.currentEmployee;
        if (transferModel != null) {
            this.currentEmployee = TransferModel.copy$default(transferModel, 0L, null, null, null, null, null, null, null,
                    TransferModel.ContactGroup.copy$default(transferModel.getContacts(), active, null, null, null, 14, null),
                    false, false, false, false, false, false, 32511, null);
        }
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            TransferModel updated = this.currentEmployee;
            employeeView.setPhoneEditable(canEditEmployee(this.employee) && active && (updated != null ? canEditPhone(updated) : false));
        }
        EmployeeView employeeView2 = (EmployeeView) getView();
        if (employeeView2 != null) {
            TransferModel updated = this.currentEmployee;
            employeeView2.setAccountEditable(canEditEmployee(this.employee) && active && (updated != null ? canEditAccount(updated) : false));
        }
        EmployeeView employeeView3 = (EmployeeView) getView();
        if (employeeView3 != null) {
            employeeView3.setEditable(canEditEmployee(this.employee) && active);
        }
    }

    private final void onActivityChangeFailed(boolean active, Throwable error) {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            // The list is set to the opposite of the requested state. Example: a failed activation
            // (active true) hides the list, and a failed deactivation shows it.
            employeeView.setListVisible(!active);
        }
        EmployeeView employeeView2 = (EmployeeView) getView();
        if (employeeView2 != null) {
            employeeView2.showError(ErrorMessageResolver.resolve(error, ResourceIds2.actionFailedError));
        }
    }

    public final void openEditor(EmployeeOrderItem item) {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            // Opens the order editor with the order's doc type and id plus the employee's id and
            // active state.
            employeeView.openEsOrder(new EsOrderParam(item.getDocType(), item.getId(), this.employee.getId(), this.employee.isActive()));
        }
    }

    public final void openKeyDetail(EmployeeKeyItem item) {
        // Keys in any status other than NEW are ignored.
        if (isNewItem(item)) {
            EmployeeView employeeView = (EmployeeView) getView();
            if (employeeView != null) {
                employeeView.openKeyPicker(new KeyTimestamp(item.getId(), this.employee.getId()));
            }
        }
    }

    public final void updateLogin(String login) {
        // When the working copy has no contact info, the copy keeps a null info and the typed
        // login is dropped. The save button is re-evaluated either way.
        TransferModel transferModel = this.currentEmployee;
        if (transferModel != null) {
            TransferModel.ContactGroup contacts = transferModel.getContacts();
            TransferModel.ContactInfo info = transferModel.getContacts().getInfo();
            this.currentEmployee = TransferModel.copy$default(transferModel, 0L, null, null, null, null, null, null, null,
                    TransferModel.ContactGroup.copy$default(contacts, null, null, null,
                            info != null ? TransferModel.ContactInfo.copy$default(info, login, null, null, null, null, null, 62, null) : null, 7, null),
                    false, false, false, false, false, false, 32511, null);
        }
        updateSaveButton();
    }

    public final void updatePhone(String phone) {
        // Same as updateLogin but for the phone. It is dropped when the working copy has no
        // contact info.
        TransferModel transferModel = this.currentEmployee;
        if (transferModel != null) {
            TransferModel.ContactGroup contacts = transferModel.getContacts();
            TransferModel.ContactInfo info = transferModel.getContacts().getInfo();
            this.currentEmployee = TransferModel.copy$default(transferModel, 0L, null, null, null, null, null, null, null,
                    TransferModel.ContactGroup.copy$default(contacts, null, null, null,
                            info != null ? TransferModel.ContactInfo.copy$default(info, null, phone, null, null, null, null, 61, null) : null, 7, null),
                    false, false, false, false, false, false, 32511, null);
        }
        updateSaveButton();
    }

    public final void loadClientInfoFor() {
        // Checks the organisation's contacts; if a phone or email exists the signature creation
        // flow opens, otherwise an unavailability message is shown.
        Single singleD = getInteractor().getClientInfo();
        Single singleB = singleD.map(clientInfo -> hasClientContacts((ClientInfo) clientInfo));
        Single singleApplyIo = RxUtils.applyIo(singleB);
        Single singleK = singleApplyIo.doOnSubscribe(disposable -> showProgress()).doFinally(() -> hideProgress());
        io.reactivex.disposables.Disposable disposableA = singleK.subscribe(canCreate -> onClientInfoChecked((Boolean) canCreate), error -> showClientInfoError());
        addDisposable(disposableA);
    }

    private final Boolean hasClientContacts(ClientInfo clientInfo) {
        CharSequence charSequenceA;
        // The device id "actual" selects the actual email; any other id, null included, selects
        // the regular email.
        if (Objects.equals(getInteractor().deviceId(), "actual")) {
            charSequenceA = clientInfo.getContact().getActualEmail();
        } else {
            charSequenceA = clientInfo.getContact().getEmail();
        }
        // Example: empty phone and regular email "a@b" with a non-"actual" device id gives true;
        // empty phone and empty chosen email gives false.
        return clientInfo.getContact().getPhone().length() > 0 || charSequenceA.length() > 0;
    }

    private final void onClientInfoChecked(Boolean canCreate) {
        if (canCreate) {
            EmployeeView employeeView = (EmployeeView) getView();
            if (employeeView != null) {
                long id2 = this.employee.getId();
                String string = this.context.getString(ResourceIds2.createEsTitle);
                employeeView.openCreateEs(new CreateEsStartParam(id2, string));
            }
        } else {
            EmployeeView employeeView = (EmployeeView) getView();
            if (employeeView != null) {
                employeeView.showMessageId(ResourceIds2.esRegistrationUnavailable);
            }
        }
    }

    private final void showClientInfoError() {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.showMessageId(ResourceIds2.clientInfoLoadError);
        }
    }

    /**
     * Holds no members; the public constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Paired with hideProgress through doOnSubscribe and doFinally in the load chains.
     */
    private final void showProgress() {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.setProgressVisible(true);
        }
    }

    private final void hideProgress() {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.setProgressVisible(false);
        }
    }

    public final void saveSignKey(final SignKeyParam signKeyParam) {
        // Does nothing without a working copy. The captured snapshot is what onSignKeySaved later
        // stores as the saved employee, even if edits continue meanwhile.
        final TransferModel transferModel = this.currentEmployee;
        if (transferModel != null) {
            ConfigService interactor = getInteractor();
            String id = signKeyParam.getId();
            Long requestId = signKeyParam.getRequestId();
            String subjectName = signKeyParam.getSubjectName();
            String subjectCode = signKeyParam.getSubjectCode();
            String connectionType = signKeyParam.getConnectionType().getValue();
            // Names and position come from the saved employee. Login and phone are sent twice,
            // saved then edited, each with null as "".
            long employeeId = this.employee.getId();
            String lastName = this.employee.getLastName();
            String firstName = this.employee.getFirstName();
            String middleName = this.employee.getMiddleName();
            String position = this.employee.getPosition();
            TransferModel.ContactInfo info = this.employee.getContacts().getInfo();
            String newPhone = null;
            String login;
            if (info != null) {
                login = info.getLogin();
            } else {
                login = null;
            }
            if (login == null) {
                login = "";
            }
            TransferModel.ContactInfo info2 = transferModel.getContacts().getInfo();
            String newLogin;
            if (info2 != null) {
                newLogin = info2.getLogin();
            } else {
                newLogin = null;
            }
            if (newLogin == null) {
                newLogin = "";
            }
            TransferModel.ContactInfo info3 = this.employee.getContacts().getInfo();
            String phone;
            if (info3 != null) {
                phone = info3.getPhone();
            } else {
                phone = null;
            }
            if (phone == null) {
                phone = "";
            }
            TransferModel.ContactInfo info4 = transferModel.getContacts().getInfo();
            if (info4 != null) {
                newPhone = info4.getPhone();
            }
            // Errors are converted to AppError where possible before showSaveError resolves the
            // message.
            io.reactivex.Completable completable = CompletableErrorMapper.mapErrors(RxUtils.applyIo(interactor.buildSignRequest(id, requestId, subjectName, subjectCode, connectionType, employeeId, lastName, firstName, middleName, position, login, newLogin, phone,
                    newPhone == null ? "" : newPhone)), error -> mapSaveError(error));
            io.reactivex.disposables.Disposable disposableB = completable.subscribe(() -> onSignKeySaved(transferModel, signKeyParam), error -> showSaveError((Throwable) error));
            addDisposable(disposableB);
        }
    }

    private static final Throwable mapSaveError(Throwable it) {
        AppError error = ErrorConverter.INSTANCE.convert(it);
        return error != null ? error : it;
    }

    /**
     * Save is disabled and the snapshot becomes the saved state, so later change checks compare
     * against it. A usable sign key then opens its confirmation; otherwise onEsLoadFinished runs.
     */
    private final void onSignKeySaved(TransferModel savedEmployee, SignKeyParam signKeyParam) {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.setSaveEnabled(false);
        }
        this.employee = savedEmployee;
        if (canUseSignKey(signKeyParam)) {
            EmployeeView employeeView2 = (EmployeeView) getView();
            if (employeeView2 != null) {
                employeeView2.openSignKeyConfirmation(signKeyParam);
            }
        } else {
            onEsLoadFinished();
        }
    }

    private final void showSaveError(Throwable error) {
        EmployeeView employeeView = (EmployeeView) getView();
        if (employeeView != null) {
            employeeView.showError(ErrorMessageResolver.resolve(error, ResourceIds2.saveError));
        }
    }

    /**
     * TOKEN connections never open the confirmation; the others need the interactor to allow the
     * key id.
     */
    private final boolean canUseSignKey(SignKeyParam signKeyParam) {
        return signKeyParam.getConnectionType() != ConnectionType.TOKEN && getInteractor().isKeyAllowed(signKeyParam.getId());
    }

    /**
     * Delegates to the interactor's isExpired for the employee id; every "synced" check in this
     * class goes through here.
     */
    private final boolean isEmployeeSynced(TransferModel transferModel) {
        return getInteractor().isExpired(transferModel.getId());
    }

    // Entry points the access tab (EmployeeAccessFragment and its list's click references) calls.

    /** The screen is paused: nothing to stop, the requests in flight finish and are disposed on detach. */
    public final void onPause() {
        onViewPause();
    }

    /** The "send again" button: sends the login details to the employee once more. */
    public final void reloadEs() {
        sendReceipt();
    }

    /** The "create signature" button: checks the organisation's contacts, then opens the creation flow. */
    public final void loadClientInfo() {
        loadClientInfoFor();
    }

    /** The link in the access message: the responsible employees, or the bank's contacts. */
    public final void showDialog(DialogType dialogType) {
        onDialogSelected(dialogType);
    }

    /**
     * Only NEW keys open the key picker; other clicks are ignored.
     */
    public final void onKeyClick(EmployeeKeyItem item) {
        openKeyDetail(item);
    }

    public final void onOrderClick(EmployeeOrderItem item) {
        openEditor(item);
    }

    /**
     * Downloads the key's file and opens it.
     */
    public final void onPrintCertificateKeyClick(EmployeeKeyItem item) {
        downloadFile(item);
    }

    /**
     * Goes through requestDelete, so the isLoaded gate applies here as well.
     */
    public final void onChangePasswordClick(EmployeeKeyItem item) {
        requestDelete(item);
    }
}
