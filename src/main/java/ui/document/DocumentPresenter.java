/*
 * Drives one document form screen: it loads the document when a view attaches, runs checkDocument
 * through the repository before a send, saves the document (optionally signing it afterwards) and
 * fills bank requisites picked from SWIFT or Russian SWIFT directories. Each repository call has
 * its errors converted by ErrorConverter where that yields an AppError, runs through
 * RxUtils.applySchedulers, toggles the view's progress and is registered with addDisposable. A
 * send runs checkDocument, then shows field errors or warnings, then goes through sendDocument to
 * submitDocument, which chains create, local and remote reload and sign, and deletes a newly
 * created document if that chain fails. A 1.5 second timer started after loading gates change
 * detection: until it has fired, leaving the screen never asks for confirmation, and afterwards
 * the snapshots kept by setPendingContent are compared.
 */
package ui.document;

import app.connection.ConnectionType;
import app.document.DocumentTypeMapper;
import api.response.ResultMap;
import app.mode.ActionMode;
import app.resource.ids.ResourceIds2;
import app.service.RemoteRepository;
import app.settings2.ThesaurusType;

import requisites.field.FieldType;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.error.ErrorMapper;
import app.util.ConstantsLookup;

import app.rx.RxUtils;

import loading.LoadMerger;

import model.ConstructorThesaurusCallParam;
import model.ConstructorDocument;
import document.DocumentFields;
import app.form.model.FieldDescriptor;

import app.rx.RxErrors;

import app.error.AppError;

import errorconverters.ErrorConverter;

import mapping.AttachmentMapper;

import russianswift.RussianSwiftModel;

import swift.SwiftModel;

import mvp.BasePresenter;

import app.observable.ObservableValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import signkey.SignKeyParam;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class DocumentPresenter extends BasePresenter<DocumentView, RemoteRepository> {

    public static final Companion Companion = new Companion(null);

    public static final int STABILITY_FLAGS = 8;

    private final String docType;
    private final String docId;
    /**
     * EDIT is the only mode in which docId is passed to checkDocument and createDocument, and the
     * only one in which number and date are shown after loading.
     */
    private final @NotNull
    ActionMode action;

    /**
     * Id set by submitDocument once the document is created or updated and reloaded, before any
     * signing; it is cleared on any failure of that chain, and resolveComment prefers it over
     * docId.
     */
    private @Nullable
    String savedDocId;
    /**
     * Baseline snapshot: only setPendingContent assigns it, and only while it is still null, so
     * isSignDataChanged always compares against the first content reported.
     */
    private @Nullable
    Map<String, ?> pendingContent;
    private @Nullable
    String pendingComment;
    /**
     * Most recent snapshot after the first; it stays null until setPendingContent is called a
     * second time.
     */
    private @Nullable
    Map<String, ?> lastContent;
    private @Nullable
    String lastComment;
    /**
     * Subscription of the post-load timer; it is null until the first successful load, and
     * isSignDataChanged and onResume only act once it reports disposed.
     */
    private @Nullable
    io.reactivex.disposables.Disposable pollDisposable;

    /**
     * docId may be null for a document that does not exist yet; submitDocument then keeps the id
     * returned by createDocument so it can delete that document on failure.
     */
    public DocumentPresenter(@NotNull RemoteRepository interactor,
                             @NotNull String docType,
                             @Nullable String docId,
                             @NotNull ActionMode action) {
        super(interactor);
        this.docType = docType;
        this.docId = docId;
        this.action = action;
    }

    /**
     * An unchanged form dismisses the view at once; a changed one asks first, and a confirmed send
     * goes through sendDocumentNow with alreadySent false and closeOnFailure true, so a successful
     * save also dismisses the view.
     */
    public final void sendWithConfirmation(@NotNull Map<String, ?> content, @NotNull String clientComment) {
        if (isSignDataChanged()) {
            DocumentView view = getView();
            if (view != null) {
                // Declining closes the screen without saving anything.
                view.confirmAction(confirmed -> {
                    if (confirmed) {
                        sendDocumentNow(false, content, clientComment, true);
                    } else {
                        DocumentView view2 = getView();
                        if (view2 != null) {
                            view2.dismiss();
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        } else {
            DocumentView view = getView();
            if (view != null) {
                view.dismiss();
            }
        }
    }

    /**
     * Used for outcome messages such as doc_saved and doc_signed as well: it shows the message,
     * then refreshes the document info with the type and the id chosen by resolveComment.
     */
    public final void showErrorMessage(int messageResId) {
        DocumentView view = getView();
        if (view != null) {
            view.showMessage(messageResId);
        }
        DocumentView view2 = getView();
        if (view2 != null) {
            view2.showDocumentInfo(docType, resolveComment());
        }
    }

    /**
     * Goes straight to submitDocument with signing on and skips the checkDocument step that
     * sendDocumentNow runs; on success the view shows the key or the doc_signed message instead of
     * closing.
     */
    public final void signAndSend(@NotNull SignKeyParam signKeyParam,
                                  @NotNull Map<String, ?> content,
                                  @NotNull String clientComment) {
        submitDocument(true, signKeyParam, content, clientComment,
                false);
    }

    /**
     * Routes a thesaurus call by its type: SWIFT passes code and details, Russian SWIFT passes
     * only the code, and any other type shows the unsupported_bank_type alert.
     */
    public final void handleSignKeyResult(@NotNull ConstructorThesaurusCallParam param) {
        ThesaurusType type = param.getType();
        switch (type) {
            case SWIFT:
                DocumentView view1 = getView();
                if (view1 != null) {
                    view1.showSwiftDetails(param.getCode(), param.getDetails());
                }
                break;
            case RUSSIAN_SWIFT:
                DocumentView view2 = getView();
                if (view2 != null) {
                    view2.showRussianSwiftDetails(param.getCode());
                }
                break;
            default:
                DocumentView view3 = getView();
                if (view3 != null) {
                    view3.showAlert(ResourceIds2.unsupported_bank_type);
                }
                break;
        }
    }

    // The first call keeps the initial snapshot, later calls keep the latest one.
    public final void setPendingContent(@NotNull Map<String, ?> content, @NotNull String comment) {
        // Only the null test decides, so a first call with any map, even an empty one, fixes the
        // baseline for the rest of the screen's life.
        if (pendingContent == null) {
            pendingContent = content;
            pendingComment = comment;
        } else {
            lastContent = content;
            lastComment = comment;
        }
    }

    /**
     * Default-argument bridge: each set bit in mask replaces one argument, bit 1 alreadySent with
     * false, bit 4 clientComment with the ConstantsLookup.empty value, bit 8 closeOnFailure with
     * false; bit 2 would be content, which has no default. For example mask 13 (1+4+8) calls
     * sendDocumentNow(false, content, that empty value, false).
     */
    public static /* synthetic */ void sendDocumentNow$default(DocumentPresenter presenter, boolean alreadySent,
                                                              Map content, String clientComment,
                                                              boolean closeOnFailure, int mask,
                                                              Object unused) {
        if ((mask & 1) != 0) {
            alreadySent = false;
        }
        if ((mask & 4) != 0) {
            clientComment = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
        }
        if ((mask & 8) != 0) {
            closeOnFailure = false;
        }
        presenter.sendDocumentNow(alreadySent, content, clientComment, closeOnFailure);
    }

    /**
     * Branches on the checkDocument result: field errors are shown and stop the send, warnings are
     * shown with a callback that continues it, and a result with neither goes straight on to
     * sendDocument.
     */
    public final void sendDocumentNow(boolean alreadySent, @NotNull Map<String, ?> content,
                                      @NotNull String clientComment, boolean closeOnFailure) {
        String docIdOrNull = action == ActionMode.EDIT ? docId : null;
        Single<ResultMap> pending = RxUtils.applySchedulers(
                RxErrors.mapError(
                        getInteractor().checkDocument(DocumentTypeMapper.INSTANCE.map(docType), docIdOrNull, content),
                        error -> {
                            AppError appError = ErrorConverter.INSTANCE.convert(error);
                            return appError != null ? appError : error;
                        }
                )
        );
        Single<ResultMap> loading = pending.doOnSubscribe(disposable -> {
            DocumentView view = getView();
            if (view != null) {
                view.showProgress(true);
            }
        });
        // doOnEvent runs on success and on error before the subscriber's branches, so progress is
        // hidden before either branch below; unlike the doFinally used elsewhere, it does not run
        // on dispose.
        Single<ResultMap> done = loading.doOnEvent((result, throwable) -> {
            DocumentView view = getView();
            if (view != null) {
                view.showProgress(false);
            }
        });
        io.reactivex.disposables.Disposable subscription = done.subscribe(
                result -> {
                    Map<String, ?> fields = result.getFieldErrors();
                    Map<String, String> attachments = result.getWarnings();
                    // Field errors take priority: when any are present, warnings in the same
                    // result are not shown and nothing is saved.
                    if (!fields.isEmpty()) {
                        DocumentView view = getView();
                        if (view != null) {
                            // Copies the errors into a String-valued map presized with
                            // mapCapacity; as a LinkedHashMap it keeps the iteration order of the
                            // result.
                            Map<String, String> fieldResNames = new LinkedHashMap<>(
                                    MapsKt.mapCapacity(fields.size())
                            );
                            for (Map.Entry<String, ?> entry : fields.entrySet()) {
                                fieldResNames.put(
                                        entry.getKey(), (String) entry.getValue()
                                );
                            }
                            view.showFields(fieldResNames);
                        }
                    } else if (!attachments.isEmpty()) {
                        DocumentView view = getView();
                        if (view != null) {
                            // Each warning entry becomes a DocumentWarning through
                            // AttachmentMapper; the save only happens if the view invokes the
                            // callback, which reuses the arguments captured here.
                            view.showAttachments(
                                    attachments.entrySet().stream()
                                            .map(AttachmentMapper.INSTANCE::map)
                                            .collect(Collectors.toList()),
                                    () -> {
                                        sendDocument(alreadySent, content, clientComment, closeOnFailure);
                                        return Unit.INSTANCE;
                                    }
                            );
                        }
                    } else {
                        sendDocument(alreadySent, content, clientComment, closeOnFailure);
                    }
                },
                error -> {
                    DocumentView view = getView();
                    if (view != null) {
                        // ErrorMapper builds the message from the error together with
                        // doc_check_error; no save is attempted.
                        view.showError(ErrorMapper.toMessage(error, ResourceIds2.doc_check_error));
                    }
                }
        );
        addDisposable(subscription);
    }

    /**
     * A null account does nothing; otherwise name, id and account are put under fixed keys and
     * shown as BANK_ACCOUNT_REQUISITES_RU for the named component.
     */
    public final void onBankAccountSelected(@Nullable RussianSwiftModel bankAccount,
                                            @NotNull String componentName) {
        if (bankAccount != null) {
            Map<String, String> values = new LinkedHashMap<>();
            values.put("bankNameFieldName", bankAccount.getName());
            values.put("bankBicFieldName", bankAccount.getId());
            values.put("bankAccountFieldName", bankAccount.getAccount());
            DocumentView view = getView();
            if (view != null) {
                view.showRequisites(FieldType.BANK_ACCOUNT_REQUISITES_RU, componentName, values);
            }
        }
    }

    /**
     * The bank id goes under bankBicFieldName for BANK_ACCOUNT_REQUISITES_SWIFT and under
     * bankSwiftFieldName for BANK_REQUISITES_SWIFT; any other type gets no id entry but still gets
     * name, address, country code and city, in that insertion order.
     */
    public final void onBankSelected(@Nullable SwiftModel bank,
                                     @NotNull String componentName,
                                     @NotNull String componentType) {
        FieldType type = FieldType.Companion.fromType(componentType);
        if (bank != null) {
            Map<String, String> values = new LinkedHashMap<>();
            values.put("bankNameFieldName", bank.getName());
            values.put("bankAddressFieldName", bank.getAddress());
            switch (type) {
                case BANK_ACCOUNT_REQUISITES_SWIFT:
                    values.put("bankBicFieldName", bank.getId());
                    break;
                case BANK_REQUISITES_SWIFT:
                    values.put("bankSwiftFieldName", bank.getId());
                    break;
                default:
                    break;
            }
            values.put("bankCountryCodeFieldName", bank.getCountryCode());
            values.put("bankCityFieldName", bank.getCity());
            DocumentView view = getView();
            if (view != null) {
                view.showRequisites(type, componentName, values);
            }
        }
    }

    /**
     * Every attach reloads the document and, on success, starts a new timer.
     */
    public void attachView(@NotNull DocumentView view) {
        super.attachView(view);
        loadDocumentForView();
    }

    /**
     * On success, in order: starts the send-allowed check, shows the document, in EDIT mode shows
     * its number and date, and starts the change-detection timer. A load failure shows an error
     * dialog that closes the screen when dismissed.
     */
    private final void loadDocumentForView() {
        Single<ConstructorDocument> loading = RxUtils.applySchedulers(
                RxErrors.mapError(
                        getInteractor().getDocument(docType, docId, action),
                        error -> {
                            AppError appError = ErrorConverter.INSTANCE.convert(error);
                            return appError != null ? appError : error;
                        }
                )
        ).doOnSubscribe(disposable -> {
            DocumentView view = getView();
            if (view != null) {
                view.showProgress(true);
            }
        }).doFinally(() -> {
            DocumentView view = getView();
            if (view != null) {
                view.showProgress(false);
            }
        });

        io.reactivex.disposables.Disposable subscription = loading.subscribe(
                document -> {
                    validateDocument(document.getTypeCode(), document.isSendDisabled());
                    DocumentView view = getView();
                    if (view != null) {
                        view.showDocument(document);
                    }
                    if (action == ActionMode.EDIT) {
                        // A missing NUM_DOC or DATE_DOC field, or a null value in it, becomes an
                        // empty string, so showDateAndNumber always gets non-null text.
                        FieldDescriptor numDoc = DocumentFields.findField(document, "NUM_DOC");
                        ObservableValue numValue = numDoc != null ? numDoc.getValue() : null;
                        String number = numValue != null ? (String) numValue.get() : null;
                        if (number == null) {
                            number = "";
                        }
                        FieldDescriptor dateDoc = DocumentFields.findField(document, "DATE_DOC");
                        ObservableValue dateValue = dateDoc != null ? dateDoc.getValue() : null;
                        String date = dateValue != null ? (String) dateValue.get() : null;
                        if (date == null) {
                            date = "";
                        }
                        DocumentView view2 = getView();
                        if (view2 != null) {
                            view2.showDateAndNumber(number, date);
                        }
                    }
                    startTimer();
                },
                error -> {
                    DocumentView view = getView();
                    if (view != null) {
                        view.showErrorDialog(ResourceIds2.doc_load_error, () -> {
                            DocumentView view2 = getView();
                            if (view2 != null) {
                                view2.dismiss();
                            }
                            return Unit.INSTANCE;
                        });
                    }
                }
        );
        addDisposable(subscription);
    }

    /**
     * Creates or updates the document, reloads it, records savedDocId and, when signAfterCreate is
     * set and a key is given, signs it; only success or failure of the Integer result matters. On
     * failure savedDocId is cleared and a document created by this call is deleted.
     */
    private final void submitDocument(boolean signAfterCreate, SignKeyParam signKeyParam,
                                      Map<String, ?> content, String clientComment,
                                      boolean closeOnFailure) {
        // Id of a newly created document; it is deleted again if the chain fails.
        Ref.ObjectRef<String> docIdForSign = new Ref.ObjectRef<>();
        Single<Integer> flow = getInteractor()
                .createDocument(DocumentTypeMapper.INSTANCE.map(docType),
                        action == ActionMode.EDIT ? docId : null,
                        content,
                        clientComment)
                .doOnSuccess(createdDocId -> {
                    // Only a document that had no id before this call is a cleanup candidate; when
                    // docId is set, nothing is deleted on failure.
                    docIdForSign.element = docId != null ? null : createdDocId;
                })
                .flatMap(createdDocId -> loadDocument(createdDocId))
                .flatMap(documentId -> {
                    savedDocId = documentId.toString();
                    // Saving without signing still yields a value, so both paths share one success
                    // handler; a null signKeyParam skips signing even with signAfterCreate set.
                    if (!signAfterCreate || signKeyParam == null) {
                        return Single.just(0);
                    }
                    // A signing failure fails the whole chain: savedDocId is cleared and a
                    // document created by this call is deleted.
                    return getInteractor().signDocument(DocumentTypeMapper.INSTANCE.map(docType),
                            documentId,
                            signKeyParam.getId(),
                            signKeyParam.getSerial(),
                            signKeyParam.getPassword(),
                            signKeyParam.getContainer(),
                            signKeyParam.getType().getValue());
                });
        Single<Integer> single = RxUtils.applySchedulers(RxErrors.mapError(
                flow,
                error -> {
                    AppError appError = ErrorConverter.INSTANCE.convert(error);
                    return appError != null ? appError : error;
                }
        )).doOnSubscribe(disposable -> {
            DocumentView view = getView();
            if (view != null) {
                view.showProgress(true);
            }
        }).doFinally(() -> {
            DocumentView view = getView();
            if (view != null) {
                view.showProgress(false);
            }
        });

        io.reactivex.disposables.Disposable subscription = single.subscribe(
                result -> {
                    // The id is dropped on success, so only the error branch below ever has one to
                    // delete.
                    docIdForSign.element = null;
                    DocumentView view = getView();
                    if (view != null) {
                        view.clearError();
                    }
                    // After signing, a key that is not TOKEN and that the repository has is shown
                    // to the view, otherwise doc_signed is shown; without signing, closeOnFailure
                    // true dismisses the view and false shows doc_saved.
                    if (signAfterCreate) {
                        if (signKeyParam != null && isSignKeyUsable(signKeyParam)) {
                            DocumentView view2 = getView();
                            if (view2 != null) {
                                view2.showSignKey(signKeyParam);
                            }
                        } else {
                            showErrorMessage(ResourceIds2.doc_signed);
                        }
                    } else if (closeOnFailure) {
                        DocumentView view2 = getView();
                        if (view2 != null) {
                            view2.dismiss();
                        }
                    } else {
                        showErrorMessage(ResourceIds2.doc_saved);
                    }
                },
                error -> {
                    if (signAfterCreate) {
                        DocumentView view1 = getView();
                        if (view1 != null) {
                            view1.showError(ErrorMapper.toMessage(error, ResourceIds2.doc_sign_error));
                        }
                    } else {
                        DocumentView view2 = getView();
                        if (view2 != null) {
                            view2.showError(ErrorMapper.toMessage(error, ResourceIds2.doc_save_error));
                        }
                    }
                    // This also clears it when an existing document was updated and only signing
                    // failed, so resolveComment then falls back to docId.
                    savedDocId = null;
                    String cleanupId = docIdForSign.element;
                    if (cleanupId != null) {
                        // The delete runs on its own subscription and its success or error is
                        // ignored; it is registered through addDisposable like every other call
                        // here.
                        io.reactivex.disposables.Disposable cleanup = RxUtils.applySchedulers(
                                getInteractor().deleteDocument(
                                        DocumentTypeMapper.INSTANCE.map(docType),
                                        cleanupId)).subscribe(() -> {
                                }, cleanupError -> {
                                });
                        addDisposable(cleanup);
                    }
                }
        );
        addDisposable(subscription);
    }

    /**
     * TOKEN keys never count as usable; any other type counts only if the repository reports a key
     * for its id.
     */
    private final boolean isSignKeyUsable(SignKeyParam signKeyParam) {
        if (signKeyParam == null) {
            return false;
        }
        return signKeyParam.getType() != ConnectionType.TOKEN
                && getInteractor().hasKey(signKeyParam.getId());
    }

    /**
     * A document flagged as send-disabled turns sending off without a repository call; otherwise
     * isSendAllowed decides, and an error there also leaves sending off.
     */
    private final void validateDocument(String docTypeCode, boolean disableSend) {
        if (disableSend) {
            DocumentView view = getView();
            if (view != null) {
                view.setSendEnabled(false);
            }
            return;
        }
        io.reactivex.disposables.Disposable subscription = RxUtils.applySchedulers(
                RxErrors.mapError(
                        getInteractor().isSendAllowed(docTypeCode),
                        error -> {
                            AppError appError = ErrorConverter.INSTANCE.convert(error);
                            return appError != null ? appError : error;
                        }
                )).subscribe(
                enabled -> {
                    DocumentView view = getView();
                    if (view != null) {
                        view.setSendEnabled(enabled);
                    }
                },
                error -> {
                    DocumentView view = getView();
                    if (view != null) {
                        view.setSendEnabled(false);
                    }
                }
        );
        addDisposable(subscription);
    }

    /**
     * alreadySent skips the save and only reports success; otherwise the document is saved without
     * signing and closeOnFailure is passed through.
     */
    private final void sendDocument(boolean alreadySent, Map<String, ?> content,
                                    String clientComment, boolean closeOnFailure) {
        if (alreadySent) {
            DocumentView view = getView();
            if (view != null) {
                view.showSendSuccess();
            }
        } else {
            submitDocument(false, null, content, clientComment, closeOnFailure);
        }
    }

    /**
     * Both loads take the id parsed as a long, so a non-numeric id fails the chain with
     * NumberFormatException; a detached view gives null sources to LoadMerger. The result emits
     * the input id once the merged load completes.
     */
    private final SingleSource<String> loadDocument(String docIdToLoad) {
        DocumentView view = getView();
        io.reactivex.Completable localLoad = view != null
                ? view.getDocumentByIdLocal(Long.parseLong(docIdToLoad))
                : null;
        DocumentView view2 = getView();
        return LoadMerger.INSTANCE.merge(
                localLoad,
                view2 != null
                        ? view2.getDocumentById(Long.parseLong(docIdToLoad))
                        : null
        ).toSingleDefault(docIdToLoad);
    }

    // Reports whether the form was edited after the initial snapshot once the timer has finished.
    private final boolean isSignDataChanged() {
        DocumentView view = getView();
        if (view != null) {
            view.showTimerTick();
        }
        io.reactivex.disposables.Disposable sub = pollDisposable;
        // While the timer is missing or still pending, no change is reported, so leaving the
        // screen early simply dismisses it.
        if (sub == null || !sub.isDisposed()) {
            return false;
        }
        DocumentView view2 = getView();
        // hasChanges true means changed at once; otherwise, or with no view, the comments are
        // compared, then each key of the latest snapshot against the baseline. For example
        // baseline {AMOUNT=10} and latest {AMOUNT=12} return true, while a key present only in the
        // baseline is never checked.
        if (view2 == null || !view2.hasChanges()) {
            if (!Intrinsics.areEqual(lastComment, pendingComment)) {
                return true;
            }
            Map<String, ?> lastSnap = lastContent;
            // No later snapshot, or an empty one, means no field changes, whatever the baseline
            // holds.
            if (lastSnap == null || lastSnap.isEmpty()) {
                return false;
            }
            Iterator<? extends Map.Entry<String, ?>> iterator = lastSnap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ?> entry = iterator.next();
                if (!Intrinsics.areEqual(pendingContent != null ? pendingContent.get(entry.getKey()) : null, entry.getValue())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Fires once after 1500 ms on the RxUtils schedulers and asks the view for a tick; its
     * disposable replaces pollDisposable and reports disposed once the tick has been delivered.
     */
    private final void startTimer() {
        Single<Long> timer = Single.timer(1500L, TimeUnit.MILLISECONDS);
        Single<Long> scheduled = RxUtils.applySchedulers(timer);
        pollDisposable = scheduled.subscribe(tick -> {
            DocumentView view = getView();
            if (view != null) {
                view.showTimerTick();
            }
        });
    }

    /**
     * Prefers the id saved by submitDocument, then the constructor's docId, then an empty string;
     * a new document whose save failed therefore gives the empty string.
     */
    private final String resolveComment() {
        String saved = savedDocId;
        if (saved == null) {
            saved = docId;
        }
        return saved == null ? "" : saved;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /** The form's content on each tick of the edit screen. */
    public final void updateContent(@NotNull Map<String, ?> content, @NotNull String comment) {
        setPendingContent(content, comment);
    }

    /** Back from the edit screen: a changed form is offered for saving, an unchanged one closes. */
    public final void onBackPressed(@NotNull Map<String, ?> content, @NotNull String comment) {
        sendWithConfirmation(content, comment);
    }
    /** A form field asks for a thesaurus: the matching bank directory opens for its component. */
    public final void onThesaurusCall(@NotNull ConstructorThesaurusCallParam param) {
        // A null param is rejected with an exception before any routing.
        Intrinsics.checkNotNullParameter(param, "param");
        handleSignKeyResult(param);
    }

    /** The bank picked in the Russian SWIFT thesaurus fills the named component. */
    public final void showBankAccountRequisites(@Nullable RussianSwiftModel bankAccount, @Nullable String componentName) {
        // A null componentName becomes an empty string here, as do both strings in
        // showBankRequisites.
        onBankAccountSelected(bankAccount, componentName != null ? componentName : "");
    }

    /** The bank picked in the SWIFT thesaurus fills the named component of the given type. */
    public final void showBankRequisites(@Nullable SwiftModel bank, @Nullable String componentName, @Nullable String componentType) {
        onBankSelected(bank, componentName != null ? componentName : "", componentType != null ? componentType : "");
    }

    /** Default-argument bridge of send, the edit screen's name for sendDocumentNow (same mask bits). */
    public static /* synthetic */ void send$default(DocumentPresenter presenter, boolean alreadySent, Map content,
                                                   String clientComment, boolean closeOnFailure, int mask, Object unused) {
        sendDocumentNow$default(presenter, alreadySent, content, clientComment, closeOnFailure, mask, unused);
    }

    /** Saves the document and signs it with the chosen key. */
    public final void signDocument(@NotNull SignKeyParam signKeyParam, @NotNull Map<String, ?> content, @NotNull String clientComment) {
        signAndSend(signKeyParam, content, clientComment);
    }

    /**
     * Back on screen (also after a thesaurus or key screen): once the document has loaded and its
     * first snapshot was taken, the form's current content is taken again.
     */
    public final void onResume() {
        // Before the timer has fired this does nothing; afterwards each resume asks the view for a
        // fresh tick.
        io.reactivex.disposables.Disposable sub = pollDisposable;
        if (sub != null && sub.isDisposed()) {
            DocumentView view = getView();
            if (view != null) {
                view.showTimerTick();
            }
        }
    }
}
