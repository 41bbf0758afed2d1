/*
 * Drives a letter form. On attach it loads field settings, recipient items and sign permission,
 * and, when the account-choice property is on, the main account. When the items arrive, the kind
 * of DocParam decides whether an existing document is loaded for editing, copying or replying, or
 * a default item is preselected for a new letter. One second after a loaded letter is shown, a
 * timer snapshots the form into lastState, and onExit compares a fresh snapshot with it; a new
 * letter never starts that timer, so it always closes directly. Save and sign go through demo,
 * field and permission checks and end in sendDocument, which saves, attaches, optionally signs,
 * and deletes a newly created document if a later step fails.
 */
package app.letter.info;

import ui.selectaccount.SelectAccountItem;

import attachmentmapper.AttachmentItemMapper;

import app.attachments.model.DocumentAttachment;
import attachments.AttachmentSource;

import app.model4.ClientInfo;

import completables.CompletableCombiner;

import app.connection.ConnectionType;

import errormappers.SaveErrorMapper;
import errormappers.SettingsErrorMapper;

import app.rx.ErrorTransformer;

import events.LetterCreateEvent;

import exceptions.DomainException;

import meta.MetaValue;

import app.accounts.AccountHandler;

import app.service.ShareRepository;

import itemmapper.DocListMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;

import letteritems.LetterAccountItem;

import feature.letter.mapper.LetterMapper;

import letter.model.LetterScreenModel;

import mail.doc.CopyDocParam;
import mail.doc.DocParam;
import mail.doc.EditDocParam;
import mail.doc.LetterSaveParam;
import mail.doc.ReplyDocParam;

import logging.Logger;

import app.action.DocumentAction;

import mvp.BasePresenter;
import mvp.BaseView;

import app.profile.SystemProperties;

import ui.state.EventRelay;

import app.resource.ids.ResourceIds2;

import rxutils.CompletableUtils;
import app.rx.RxUtils;

import app.session.SessionManager;

import signkey.SignKeyParam;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import app.platform.ResourceStrings;

import app.common.AttachmentView;

import app.util.ConstantsLookup;
import utils.ErrorMessages;

import io.reactivex.disposables.Disposable;
import kotlin.collections.CollectionsKt;

/**
 * Implements AccountHandler, so the account picker's choice arrives through onAccountSelected or
 * apply and only changes accountId.
 */
public final class LetterInfoPresenter extends BasePresenter<NotificationSettingsView, ShareRepository> implements AccountHandler {

    // form state taken shortly after loading, compared on exit to detect unsaved changes
    private LetterSaveParam lastState;

    /**
     * Set only by startTimer and never added to the disposables. A Single subscription that has
     * delivered its value reports isDisposed, so hasPendingChanges uses that as the sign that
     * lastState has been taken.
     */
    private Disposable timerSubscription;

    /**
     * Currently chosen recipient item. While it is null, runIfValid blocks save and sign and
     * buildState returns null.
     */
    private LetterAccountItem selectedItem;

    /**
     * How the form was opened. Its subclass picks the load path in onItemsLoaded, and only an
     * EditDocParam puts a document id into the save parameter and keeps a failed save from
     * deleting the document.
     */
    private final DocParam source;

    private final ShareRepository interactor;

    private final SystemProperties clientProperties;

    private final ResourceStrings resourceManager;

    private final EventRelay<LetterCreateEvent> letterCreateNotifier;

    private final SessionManager sessionManager;

    /**
     * Account sent with the letter. It is set from a loaded letter or the account picker, and
     * reset to empty when loadAccounts returns no accounts.
     */
    private String accountId;

    /**
     * Client id of the main account found by loadDefaultAccount. It is read when the items arrive,
     * so a new letter preselects with whatever value it holds at that moment.
     */
    private String defaultClientId;

    /**
     * Part of every LetterSaveParam built by buildState, so toggling it after the snapshot counts
     * as a form change.
     */
    private boolean isSignAvailable;

    /**
     * Starts true, so the recipient picker refuses to open until a non-empty item list has loaded;
     * a failed load leaves it true.
     */
    private boolean listEmpty;

    /**
     * Account filter from the field settings, passed to every account load and to the view. It
     * stays empty until onFieldSettingsLoaded runs.
     */
    private String accountFilter;

    public LetterInfoPresenter(DocParam docParam, ShareRepository shareRepository, SystemProperties systemProperties, ResourceStrings resourceStrings, EventRelay<LetterCreateEvent> eventRelay, SessionManager sessionManager) {
        super(shareRepository);
        this.source = docParam;
        this.interactor = shareRepository;
        this.clientProperties = systemProperties;
        this.resourceManager = resourceStrings;
        this.letterCreateNotifier = eventRelay;
        this.sessionManager = sessionManager;
        StringCompanionObject strings = StringCompanionObject.INSTANCE;
        this.accountId = ConstantsLookup.empty(strings);
        this.defaultClientId = ConstantsLookup.empty(strings);
        this.isSignAvailable = true;
        this.listEmpty = true;
        this.accountFilter = ConstantsLookup.empty(strings);
    }

    /**
     * The view's item-selected flag follows whether item is null. Accounts for the item are loaded
     * only when the account-choice property is on, and never for a null item.
     */
    public final void setSelectedItem(LetterAccountItem item) {
        this.selectedItem = item;
        NotificationSettingsView view = getView();
        if (view != null) {
            view.setItemSelected(item != null);
        }
        // Boolean.parseBoolean gives false for a missing property or any value other than "true"
        // (case ignored), so the account feature stays off unless it is set explicitly.
        if (Boolean.parseBoolean(this.clientProperties.getProperty("WEBLITE.LETTER.ACCOUNT_CHOICE.ENABLE")) && item != null) {
            loadAccounts(item);
        }
    }

    public final DocParam getSource() {
        return this.source;
    }

    @Override
    public void onAccountSelected(SelectAccountItem account) {
        this.accountId = account.getAccountId();
    }

    public final void setSignAvailable(boolean z) {
        this.isSignAvailable = z;
        NotificationSettingsView view = getView();
        if (view != null) {
            view.setSignAvailable(z);
        }
    }

    public void attachView(NotificationSettingsView view) {
        // Attach comes first so the loads below can reach the view through getView. The loads then
        // run side by side, with no ordering between their results.
        super.attach(view);
        if (Boolean.parseBoolean(this.clientProperties.getProperty("WEBLITE.LETTER.ACCOUNT_CHOICE.ENABLE"))) {
            loadDefaultAccount();
            view.showAccountChoice();
        }
        loadFieldSettings();
        loadAccountItems();
        loadSignPermission();
        // The attachment list starts empty. Only the edit path replaces it later, through
        // showAttachments.
        view.showAttachments(CollectionsKt.emptyList());
    }

    public final void onExit() {
        // Before the snapshot timer has finished, and always for a new letter, this is false and
        // the view closes without asking.
        if (hasPendingChanges()) {
            showConfirmDialog(ResourceIds2.unsavedChangesTitle, ResourceIds2.unsavedChangesMessage);
        } else {
            NotificationSettingsView view = getView();
            if (view != null) {
                view.close();
            }
        }
    }

    public final void onSaveClicked() {
        // Save goes through validation first; only a complete form with a recipient reaches the
        // permission check in saveIfPermitted.
        runIfValid(this::saveIfPermitted);
    }

    public final void onSignClicked() {
        runIfValid(this::signIfPermitted);
    }

    public final void onRecipientClicked() {
        // Even after a successful load, an empty list keeps the picker closed and shows the
        // no-recipients message instead.
        if (this.listEmpty) {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showMessage(ResourceIds2.noRecipients);
            }
            return;
        }
        NotificationSettingsView view = getView();
        if (view != null) {
            view.openItemPicker(this.selectedItem);
        }
    }

    /**
     * Used after a successful save. The toast is shown before the close so that both come from the
     * same attached view.
     */
    public final void showMessageAndClose(int messageId) {
        BaseView baseView = getView();
        if (baseView != null) {
            baseView.showToast(messageId);
        }
        NotificationSettingsView view = getView();
        if (view != null) {
            view.close();
        }
    }

    // The letter form's names for the actions above.

    @Override
    public void apply(SelectAccountItem account) {
        onAccountSelected(account);
    }

    public final void onShare() {
        onRecipientClicked();
    }

    public final void onSave() {
        onSaveClicked();
    }

    public final void onSign() {
        onSignClicked();
    }

    public final void showError(int messageId) {
        BaseView baseView = getView();
        if (baseView != null) {
            baseView.showError(messageId);
        }
    }

    /**
     * Goes straight to sendDocument with signing on. Validation and both permission checks happen
     * only on the onSignClicked path that leads to the key selection.
     */
    public final void signWithKey(SignKeyParam signKeyParam) {
        sendDocument(true, signKeyParam);
    }

    private final void loadSignPermission() {
        Single permission = RxUtils.applySchedulers(getInteractor().hasPermission("letter", DocumentAction.SIGN));
        // The view receives the permission result as given. On failure the sign control keeps
        // whatever state the view already had.
        Disposable disposable = permission.subscribe(allowed -> {
            NotificationSettingsView view = getView();
            if (view != null) {
                view.setSignEnabled((Boolean) allowed);
            }
        }, error -> {
            // a failed permission check changes nothing
        });
        addDisposable(disposable);
    }

    private final void startTimer() {
        // After one second on the configured schedulers, buildState's result becomes lastState. If
        // no item is selected by then, lastState is null, and choosing an item later counts as a
        // change.
        Single<Long> timer = Single.timer(1L, TimeUnit.SECONDS);
        Single scheduled = RxUtils.applySchedulers(timer);
        this.timerSubscription = scheduled.subscribe(tick -> lastState = buildState());
    }

    private final void loadAccountItems() {
        // Raw DocItem results are mapped to recipient items through DocListMapper before
        // scheduling. Progress shows from subscription until success or error.
        Single items = getInteractor().loadItems();
        Function1 mapper = new DocMapperListFunction(DocListMapper.INSTANCE);
        Single mapped = items.map(o -> (List) mapper.invoke(o));
        Single scheduled = RxUtils.applySchedulers(mapped);
        Single withProgress = scheduled.doOnSubscribe(subscription -> {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showProgress(true);
            }
        }).doFinally(() -> {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showProgress(false);
            }
        });
        Disposable disposable = withProgress.subscribe(loaded -> onItemsLoaded((List<LetterAccountItem>) loaded), error -> {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showError(ErrorMessages.fromThrowable((Throwable) error, ResourceIds2.errorLoadRecipients));
            }
        });
        addDisposable(disposable);
    }

    private final void onItemsLoaded(List<LetterAccountItem> items) {
        // Branch order: EditDocParam, then ReplyDocParam, then anything that is not a CopyDocParam
        // counts as a new letter, and CopyDocParam lands in the final else. For a new letter with
        // defaultClientId "42" and items with client ids "7" and "42", the second item is shown.
        // With no match the first item is shown, and with an empty list null is shown.
        this.listEmpty = items.isEmpty();
        DocParam docParam = this.source;
        if (docParam instanceof EditDocParam) {
            loadEditedLetter(docParam, items);
        } else if (docParam instanceof ReplyDocParam) {
            loadReplyLetter(docParam, items);
        } else if (!(docParam instanceof CopyDocParam)) {
            LetterAccountItem item = null;
            for (LetterAccountItem candidate : items) {
                if (Objects.equals(candidate.getClientId(), this.defaultClientId)) {
                    item = candidate;
                    break;
                }
            }
            if (item == null) {
                item = CollectionsKt.firstOrNull(items);
            }
            NotificationSettingsView view = getView();
            if (view != null) {
                view.showSelectedItem(item);
            }
        } else {
            loadCopiedLetter(docParam, items);
        }
    }

    private final void loadEditedLetter(DocParam docParam, List<LetterAccountItem> items) {
        // Only the edit path shows the letter's existing attachments and their ids. A load failure
        // opens a dialog whose dismissal closes the screen.
        Single document = getInteractor().loadDocument(docParam.getDocId());
        Function1 mapper = new EditedLetterMapper(LetterMapper.INSTANCE);
        Single mapped = document.map(o -> (LetterScreenModel) mapper.invoke(o));
        Single scheduled = RxUtils.applySchedulers(mapped);
        Disposable disposable = scheduled.subscribe(model -> {
            LetterScreenModel letter = (LetterScreenModel) model;
            accountId = letter.getAccountId();
            NotificationSettingsView view = getView();
            if (view != null) {
                view.showLetter(letter);
            }
            selectMatchingItem(items, letter);
            showAttachments(letter.getAttachments());
            showAttachmentIds(letter.getAttachments());
            // The timer starts last, so the snapshot is scheduled only after the letter, item and
            // attachments have gone to the view.
            startTimer();
        }, error -> {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showErrorDialog(ErrorMessages.fromThrowable((Throwable) error, ResourceIds2.errorLoadLetter), () -> {
                    NotificationSettingsView view = getView();
                    if (view != null) {
                        view.close();
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        addDisposable(disposable);
    }

    private final void loadCopiedLetter(DocParam docParam, List<LetterAccountItem> items) {
        // Same as the edit path but without attachments. Because source is not an EditDocParam,
        // buildState later passes a null document id, and a failed save deletes the newly saved
        // document.
        Single document = getInteractor().loadDocument(docParam.getDocId());
        Function1 mapper = new CopiedLetterMapper(LetterMapper.INSTANCE);
        Single mapped = document.map(o -> (LetterScreenModel) mapper.invoke(o));
        Single scheduled = RxUtils.applySchedulers(mapped);
        Disposable disposable = scheduled.subscribe(model -> {
            LetterScreenModel letter = (LetterScreenModel) model;
            accountId = letter.getAccountId();
            NotificationSettingsView view = getView();
            if (view != null) {
                view.showLetter(letter);
            }
            selectMatchingItem(items, letter);
            startTimer();
        }, error -> {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showErrorDialog(ErrorMessages.fromThrowable((Throwable) error, ResourceIds2.errorLoadLetter), () -> {
                    NotificationSettingsView view = getView();
                    if (view != null) {
                        view.close();
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        addDisposable(disposable);
    }

    private final void loadReplyLetter(DocParam docParam, List<LetterAccountItem> items) {
        // The original letter and the client info load side by side on the io scheduler and are
        // zipped into a pair. Either failure fails the whole load and shows the closing dialog.
        Single document = getInteractor().loadDocument(docParam.getDocId());
        Function1 mapper = new ReplyLetterMapper(LetterMapper.INSTANCE);
        Single mapped = document.map(o -> (LetterScreenModel) mapper.invoke(o));
        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;
        Single<ClientInfo> clientInfo = getInteractor().loadClientInfo();
        Single letterOnIo = mapped.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single<ClientInfo> clientInfoOnIo = clientInfo.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single zipped = RxUtils.applySchedulers(singles.zip(letterOnIo, clientInfoOnIo));
        // buildReply runs after applySchedulers, so it reads resource strings on whatever thread
        // applySchedulers delivers results on.
        Single reply = zipped.map(o -> buildReply((Pair) o));
        Disposable disposable = reply.subscribe(model -> {
            LetterScreenModel letter = (LetterScreenModel) model;
            accountId = letter.getAccountId();
            NotificationSettingsView view = getView();
            if (view != null) {
                view.showLetter(letter);
            }
            selectMatchingItem(items, letter);
            startTimer();
        }, error -> {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showErrorDialog(ErrorMessages.fromThrowable((Throwable) error, ResourceIds2.errorLoadLetter), () -> {
                    NotificationSettingsView view = getView();
                    if (view != null) {
                        view.close();
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        addDisposable(disposable);
    }

    /**
     * Builds the reply from the loaded letter and client info. It passes the client's name, the
     * original sender name and branch id, a new subject and text, and the current time into
     * copy$default. The first argument is replaced by an empty string, and fields not passed keep
     * the original letter's values.
     */
    private final LetterScreenModel buildReply(Pair pair) {
        LetterScreenModel letter = (LetterScreenModel) pair.component1();
        String clientName = ((ClientInfo) pair.component2()).getClient().getName();
        String senderName = letter.getSenderName();
        String branchId = letter.getBranchId();
        // With a prefix string "Re:" and subject "Invoice", the result is "Re: Invoice", joined by
        // one space.
        String subject = this.resourceManager.getString(ResourceIds2.replySubjectPrefix) + " " + letter.getSubject();
        // The text prefix is joined directly to the formatted original date, with no separator.
        String text = this.resourceManager.getString(ResourceIds2.replyTextPrefix) + ConstantsLookup.format(letter.getDate());
        Date time = Calendar.getInstance().getTime();
        return LetterScreenModel.copy$default(letter, "", null, clientName, senderName, branchId, null, subject, text, 0, false, false, false, time, null, 0, 0, null, null,
                257826, null);
    }

    private final void showAttachments(List<LetterScreenModel.Attachment> attachments) {
        // Nothing is mapped while no view is attached. collectionSizeOrDefault presizes each list
        // to the input's size, or 10 for an iterable that is not a collection.
        NotificationSettingsView view = getView();
        if (view != null) {
            Iterable<LetterScreenModel.Attachment> iterable = attachments;
            AttachmentItemMapper mapper = AttachmentItemMapper.INSTANCE;
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (AttachmentSource attachment : iterable) {
                items.add(mapper.map(attachment));
            }
            ArrayList<DocumentAttachment> uploadedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                // Each mapped attachment is copied with its content set to
                // AttachmentView.Content(null) before being shown.
                uploadedItems.add(DocumentAttachment.copy$default((DocumentAttachment) iterator.next(), 0L, null, 0L, null, new AttachmentView.Content(null), null, null, 111,
                        null));
            }
            view.showAttachments(uploadedItems);
        }
    }

    private final void showAttachmentIds(List<LetterScreenModel.Attachment> attachments) {
        NotificationSettingsView view = getView();
        if (view != null) {
            Iterable<LetterScreenModel.Attachment> iterable = attachments;
            // Gives the view the ids of the edited letter's attachments, in list order.
            ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (LetterScreenModel.Attachment attachment : iterable) {
                ids.add(attachment.getId());
            }
            view.setAttachmentIds(ids);
        }
    }

    private final void selectMatchingItem(List<LetterAccountItem> items, LetterScreenModel letter) {
        LetterAccountItem match;
        // With exactly one item, that item is chosen whatever its bank code and branch. Otherwise
        // the first item whose bank code and branch id both equal the letter's is chosen, or null
        // if none match. Example: items (A,1) and (B,2) with letter (B,2) select the second, while
        // letter (B,3) selects nothing. Objects.equals treats two nulls as equal.
        if (items.size() != 1) {
            match = null;
            for (LetterAccountItem candidate : items) {
                if (Objects.equals(candidate.getBankCode(), letter.getBankCode()) && Objects.equals(candidate.getBranchId(), letter.getBranchId())) {
                    match = candidate;
                    break;
                }
            }
        } else {
            match = CollectionsKt.firstOrNull(items);
        }
        NotificationSettingsView view = getView();
        if (view != null) {
            view.showSelectedItem(match);
        }
    }

    /**
     * The dialog's buttons are "Delete" and "Cancel": deleting drops the letter's changes and closes
     * the screen, cancelling stays on the form. The same dialog serves the unsaved-changes and
     * no-permission cases.
     */
    private final void showConfirmDialog(int titleId, Integer messageId) {
        NotificationSettingsView view = getView();
        if (view != null) {
            // Only a positive answer closes the screen. The callback fetches the view again
            // because the view captured when the dialog opened may have been detached by then.
            view.showConfirmDialog(titleId, messageId, confirmed -> {
                if ((boolean) confirmed) {
                    NotificationSettingsView currentView = getView();
                    if (currentView != null) {
                        currentView.close();
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }

    private final void runIfValid(Function0<Unit> action) {
        // Demo sessions stop here with a log entry and a message, before any field is read.
        if (this.sessionManager.isDemo()) {
            Logger.log$default(this,
                    "\u041e\u043f\u0435\u0440\u0430\u0446\u0438\u044f \u043d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u043d\u0430 \u0432 \u0434\u0435\u043c\u043e\u043d\u0441\u0442\u0440\u0430\u0446\u0438\u043e\u043d\u043d\u043e\u0439 \u0443\u0447\u0435\u0442\u043d\u043e\u0439 \u0437\u0430\u043f\u0438\u0441\u0438",
                    null, 2, null);
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showMessage(ResourceIds2.demoModeRestricted);
            }
            return;
        }
        NotificationSettingsView subjectView = getView();
        CharSequence text = "";
        CharSequence subject;
        // The assignment sits inside the condition: subject falls back to empty when there is no
        // view or getSubject returns null.
        if (subjectView == null || (subject = subjectView.getSubject()) == null) {
            subject = "";
        }
        NotificationSettingsView textView = getView();
        if (textView != null) {
            CharSequence currentText = textView.getText();
            if (currentText != null) {
                text = currentText;
            }
        }
        // Only the first missing piece is reported, in the order subject, text, recipient. Subject
        // "Hi" with empty text shows only showTextRequired. With no view attached the subject
        // counts as empty, and nothing is shown either.
        if (subject.length() == 0) {
            NotificationSettingsView view = getView();
            if (view != null) {
                view.showSubjectRequired();
            }
        } else if (text.length() == 0) {
            NotificationSettingsView view = getView();
            if (view != null) {
                view.showTextRequired();
            }
        } else if (this.selectedItem == null) {
            NotificationSettingsView view = getView();
            if (view != null) {
                view.showItemRequired();
            }
        } else {
            action.invoke();
        }
    }

    private final LetterSaveParam buildState() {
        // Returns null while no recipient is selected. Null subject and text become empty strings,
        // so a missing view and empty fields give equal states.
        LetterAccountItem item = this.selectedItem;
        LetterSaveParam state = null;
        if (item != null) {
            DocParam docParam = this.source;
            NotificationSettingsView subjectView = getView();
            String subject = subjectView != null ? subjectView.getSubject() : null;
            NotificationSettingsView textView = getView();
            String text = textView != null ? textView.getText() : null;
            LetterAccountItem currentItem = this.selectedItem;
            // The document id is set only when editing, and the branch id comes from the selected
            // item.
            state = new LetterSaveParam(docParam instanceof EditDocParam ? ((EditDocParam) docParam).getDocId() : null, item,
                    subject == null ? "" : subject, text != null ? text : "", this.accountId, this.isSignAvailable,
                    currentItem != null ? currentItem.getBranchId() : null);
        }
        return state;
    }

    private final boolean hasPendingChanges() {
        // Changes count only once the snapshot timer has finished: either a fresh state that
        // differs from lastState, or attachment changes reported by the view. Objects.equals
        // treats two null states as equal, so a form that had no item at snapshot time and still
        // has none shows no field changes.
        Disposable subscription = this.timerSubscription;
        if (subscription != null) {
            if (subscription.isDisposed()) {
                if (!Objects.equals(buildState(), this.lastState)) {
                    return true;
                }
                NotificationSettingsView view = getView();
                if (view != null && view.hasAttachmentChanges()) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean canSignWith(SignKeyParam signKey) {
        // The key must be present, must not use a TOKEN connection, and must be reported available
        // by the interactor. A false result after saving closes the screen with the
        // saved-but-not-signed message.
        return signKey != null && signKey.getConnectionType() != ConnectionType.TOKEN && getInteractor().isKeyAvailable(signKey.getId());
    }

    private final void loadAccounts(LetterAccountItem item) {
        // An empty result resets accountId. Otherwise the current accountId is passed to the view
        // unchanged, together with the list, the item id and the filter.
        Single accounts = RxUtils.applySchedulers(getInteractor().loadAccounts(item.getId(), this.accountFilter));
        Disposable disposable = accounts.subscribe(loaded -> {
            List list = (List) loaded;
            if (list.isEmpty()) {
                accountId = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
            }
            NotificationSettingsView view = getView();
            if (view != null) {
                view.showAccounts(list, item.getId(), accountId, accountFilter);
            }
        }, error -> {
            // the account list stays as it is
        });
        addDisposable(disposable);
    }

    private final void loadDefaultAccount() {
        // Loads accounts without an item id and keeps the client id of the first main account. A
        // list without a main account throws in findMainAccount, which lands in the error handler
        // and leaves defaultClientId unchanged.
        Single accounts = RxUtils.applySchedulers(getInteractor().loadAccounts(null, this.accountFilter));
        Single mainAccount = accounts.map(o -> findMainAccount((List) o));
        Disposable disposable = mainAccount.subscribe(account -> defaultClientId = ((SelectAccountItem) account).getClientId(), error -> {
            // without a main account no item is preselected
        });
        addDisposable(disposable);
    }

    private static final SelectAccountItem findMainAccount(List accounts) {
        // Returns the first account marked main, in list order.
        for (SelectAccountItem account : (List<SelectAccountItem>) accounts) {
            if (account.isMain()) {
                return account;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    private final void loadFieldSettings() {
        // Repository errors are mapped through SettingsErrorMapper, and the original throwable is
        // kept when the mapper returns null. A failure is fatal to the form: dismissing the dialog
        // closes the screen.
        Single settings = RxUtils.applySchedulers(ErrorTransformer.mapError(this.interactor.loadFieldSettings("letter"), error -> {
            DomainException mapped = SettingsErrorMapper.INSTANCE.map(error);
            return mapped != null ? mapped : error;
        }));
        Single withProgress = settings.doOnSubscribe(subscription -> {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showProgress(true);
            }
        }).doFinally(() -> {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showProgress(false);
            }
        });
        Disposable disposable = withProgress.subscribe(pair -> onFieldSettingsLoaded((Pair) pair), error -> {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showErrorDialog(ErrorMessages.fromThrowable((Throwable) error, ResourceIds2.errorLoadSettings), () -> {
                    NotificationSettingsView view = getView();
                    if (view != null) {
                        view.close();
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        addDisposable(disposable);
    }

    private final void onFieldSettingsLoaded(Pair pair) {
        // The pair holds the field-settings map and the account filter. The filter is stored
        // before the view is updated, so later account loads use it.
        Map map = (Map) pair.component1();
        this.accountFilter = (String) pair.component2();
        // Map.get gives null for an absent key, so either setting may reach the view as null.
        MetaValue bodySettings = (MetaValue) map.get("LETTER_BODY");
        MetaValue subjectSettings = (MetaValue) map.get("SUBJ_LETTER");
        NotificationSettingsView view = getView();
        if (view != null) {
            view.applyFieldSettings(bodySettings, subjectSettings);
        }
    }

    private final Unit saveIfPermitted() {
        // A denied permission and a failed check both open the same dialog. The Unit return lets
        // runIfValid take this method as a Function0.
        Single permission = RxUtils.applySchedulers(getInteractor().hasPermission("letter", DocumentAction.SAVE));
        Disposable disposable = permission.subscribe(allowed -> {
            if ((boolean) allowed) {
                // Mask 2 makes the helper pass a null sign key, so this is a plain save.
                sendDocument$default(this, false, null, 2, null);
            } else {
                showConfirmDialog(ResourceIds2.noPermissionTitle, ResourceIds2.noPermissionMessage);
            }
        }, error -> showConfirmDialog(ResourceIds2.noPermissionTitle, ResourceIds2.noPermissionMessage));
        addDisposable(disposable);
        return Unit.INSTANCE;
    }

    private final Unit signIfPermitted() {
        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;
        // Both sign and save permission are required, checked side by side on io. Only then does
        // the view offer key selection.
        Single<Boolean> signPermission = getInteractor().hasPermission("letter", DocumentAction.SIGN);
        Single<Boolean> savePermission = getInteractor().hasPermission("letter", DocumentAction.SAVE);
        Single<Boolean> signPermissionOnIo = signPermission.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single<Boolean> savePermissionOnIo = savePermission.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single permissions = RxUtils.applySchedulers(singles.zip(signPermissionOnIo, savePermissionOnIo));
        Disposable disposable = permissions.subscribe(o -> {
            Pair pair = (Pair) o;
            boolean canSign = (Boolean) pair.component1();
            boolean canSave = (Boolean) pair.component2();
            if (canSign && canSave) {
                NotificationSettingsView view = getView();
                if (view != null) {
                    view.showSignKeySelection();
                }
            } else {
                showConfirmDialog(ResourceIds2.noPermissionTitle, ResourceIds2.noPermissionMessage);
            }
        }, error -> showConfirmDialog(ResourceIds2.noPermissionTitle, ResourceIds2.noPermissionMessage));
        addDisposable(disposable);
        return Unit.INSTANCE;
    }

    private final void sendDocument(boolean signing, SignKeyParam signKey) {
        // With no selected item there is nothing to send. The message depends only on whether this
        // is a sign or a save.
        LetterSaveParam state = buildState();
        if (state == null) {
            if (signing) {
                BaseView baseView = getView();
                if (baseView != null) {
                    baseView.showMessage(ResourceIds2.errorSignLetter);
                }
            } else {
                BaseView baseView = getView();
                if (baseView != null) {
                    baseView.showMessage(ResourceIds2.errorSaveLetter);
                }
            }
            return;
        }
        // id of a newly created letter, deleted again if a later step fails
        String[] createdDocId = new String[1];
        Single saved = this.interactor.saveLetter(state);
        // For an edited letter nothing is remembered, so a later failure never deletes the
        // existing document.
        Single remembered = saved.doOnSuccess(docId -> createdDocId[0] = source instanceof EditDocParam ? null : (String) docId);
        // The doc id is passed through: saveAttachments re-emits it, and signIfNeeded receives it.
        // A failure in any step skips the rest and reaches onSendFailed.
        Single withAttachments = remembered.flatMap(docId -> saveAttachments(state, (String) docId));
        Single signed = withAttachments.flatMap(docId -> signIfNeeded(signing, signKey, (String) docId));
        // Errors are mapped through SaveErrorMapper, and the original is kept when the mapper
        // returns null.
        Single scheduled = RxUtils.applySchedulers(ErrorTransformer.mapError(signed, error -> {
            DomainException mapped = SaveErrorMapper.INSTANCE.map(error);
            return mapped != null ? mapped : error;
        }));
        Single withProgress = scheduled.doOnSubscribe(subscription -> {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showProgress(true);
            }
        }).doFinally(() -> {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showProgress(false);
            }
        });
        // The success value is ignored; only the flags and the key decide what follows.
        Disposable disposable = withProgress.subscribe(result -> onDocumentSent(createdDocId, signing, signKey),
                error -> onSendFailed(signing, createdDocId, (Throwable) error));
        addDisposable(disposable);
    }

    private final SingleSource saveAttachments(LetterSaveParam state, String docId) {
        // The recipient list holds just the selected item's id; buildState has already ensured
        // that item is not null.
        List recipientIds = CollectionsKt.listOf(state.getAccountItem().getId());
        io.reactivex.Completable recipients = this.interactor.saveRecipients(docId, recipientIds);
        CompletableCombiner combiner = CompletableCombiner.INSTANCE;
        NotificationSettingsView uploadView = getView();
        // Long.parseLong throws NumberFormatException for a non-numeric id. Inside flatMap this
        // becomes a pipeline error and goes to onSendFailed. With no view, null is passed for both
        // upload and removal.
        io.reactivex.Completable upload = uploadView != null ? uploadView.uploadAttachments(Long.parseLong(docId)) : null;
        NotificationSettingsView removeView = getView();
        return combiner.combine(recipients, upload, removeView != null ? removeView.removeAttachments(Long.parseLong(docId)) : null).toSingleDefault(docId);
    }

    private final SingleSource signIfNeeded(boolean signing, SignKeyParam signKey, String docId) {
        Single result;
        // The signing service is called only when signing with a key. Otherwise Single.just(0)
        // keeps the chain's shape, so a plain save, or signWithKey(null), finishes without a
        // signing call.
        if (signing && signKey != null) {
            result = this.interactor.signDocument(docId, signKey.getId(), signKey.getKeyName(), signKey.getContainer(), signKey.getPin(),
                    signKey.getConnectionType().getValue());
        } else {
            result = Single.just(0);
        }
        return result;
    }

    private final void onDocumentSent(String[] createdDocId, boolean signing, SignKeyParam signKey) {
        // The event is sent after every successful save, edits included.
        this.letterCreateNotifier.emit(LetterCreateEvent.INSTANCE);
        createdDocId[0] = null;
        NotificationSettingsView view = getView();
        if (view != null) {
            view.onLetterSaved();
        }
        if (signing) {
            // With signing, the view starts its own signing step only when canSignWith passes. For
            // a TOKEN or null key, the saved letter closes with the not-signed message.
            if (signKey != null && canSignWith(signKey)) {
                NotificationSettingsView signView = getView();
                if (signView != null) {
                    signView.startSigning(signKey);
                }
            } else {
                showMessageAndClose(ResourceIds2.letterSavedNotSigned);
            }
        } else {
            showMessageAndClose(ResourceIds2.letterSaved);
        }
    }

    private final void onSendFailed(boolean signing, String[] createdDocId, Throwable error) {
        // Reports the error with the sign or save fallback text, then deletes only a document that
        // this attempt created.
        if (signing) {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showError(ErrorMessages.fromThrowable(error, ResourceIds2.errorSignLetter));
            }
        } else {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showError(ErrorMessages.fromThrowable(error, ResourceIds2.errorSaveLetter));
            }
        }
        String docId = createdDocId[0];
        // createdDocId is null for edits and when saveLetter itself failed, so nothing is deleted
        // then. Deletion errors are ignored.
        if (docId != null) {
            io.reactivex.Completable deletion = CompletableUtils.applySchedulers(this.interactor.deleteDocument(docId));
            Disposable disposable = deletion.subscribe(() -> {
            }, deleteError -> {
                // a failed cleanup is ignored
            });
            addDisposable(disposable);
        }
    }

    static void sendDocument$default(LetterInfoPresenter letterInfoPresenter, boolean signing, SignKeyParam signKeyParam, int mask, Object unused) {
        // Bit 2 of mask replaces the key with null; other bits and the last argument are ignored.
        letterInfoPresenter.sendDocument(signing, (mask & 2) != 0 ? null : signKeyParam);
    }
}
