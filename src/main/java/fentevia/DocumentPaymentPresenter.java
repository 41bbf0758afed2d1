package fentevia;

import api.request.DocumentContentType;
import payments.channel.PaymentChannel;

import app.attachments.model.AttachmentStatus;
import app.attachments.model.DocumentAttachment;
import app.common.AttachmentView;
import app.document.DocModel;
import app.documents.api.DocumentDataSource;
import app.document.DocStatus;
import app.document.DocumentChangeAction;
import app.documents3.ClientInfoLoader;
import app.documents3.DocSaveUseCase;
import app.documents3.DocumentUpdateUseCase;
import app.documents4.LoadDocumentUseCase;
import app.tuple.Quadruple;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import meta.MetaValue;

import mvp.BasePresenter;

import payment.document2.ObservableDocModel;

import processing.DocumentProcessingService;

import signkey.SignKeyParam;

import wizard.WizardOwner;

/**
 * The payment wizard's presenter (WizardActivity). Loads the document the wizard was opened on (a
 * saved one by type and id, else a new one from the given content), runs the wizard type's
 * pre-processing on it and hands it with the client's data to the wizard (WizardOwner); then
 * follows the wizard's steps and step actions: "save" saves a draft, "sign" saves the document (each
 * through the type's post-processing) and
 * opens its confirmation (DocumentConfirmActivity), whose result opens the saved document's view.
 * Back goes to the previous step, and from the first one closes the wizard.
 */
public final class DocumentPaymentPresenter extends BasePresenter<WizardView, WizardOwner> {
    public static final int $stable = 8;
    private final LoadDocumentUseCase loadDocumentUseCase;
    private final DocumentUpdateUseCase docSaveUseCase;
    private final ClientInfoLoader clientInfoLoader;
    private final DocumentProcessingService<ObservableDocModel> preProcessor;
    /** The wizard type's post-processor (asked for at each save, once the document is loaded). */
    private final javax.inject.Provider<DocumentDataSource> postProcessor;
    /** The document types' field descriptions (docs/{type}/meta). */
    private final app.di5.DocRepository docRepository;
    private final String docId;
    private String docType;
    private final Map<String, String> docContent;
    private final Map<String, String> extContent;
    private final DocumentChangeAction actionType;
    private final boolean navigateHome;
    /** The content the document was loaded with (null until loaded, reset on every load). */
    private Map<String, String> editParams;
    /** Ids of the attachments the document had when loaded (kept by the server on save). */
    private List<String> pendingIds = Collections.emptyList();
    /** The id the document got on its last save (the loaded id before that). */
    private String savedDocId;

    public DocumentPaymentPresenter(WizardOwner owner, LoadDocumentUseCase loadDocumentUseCase, DocumentUpdateUseCase docSaveUseCase, ClientInfoLoader clientInfoLoader, DocumentProcessingService<ObservableDocModel> preProcessor, javax.inject.Provider<DocumentDataSource> postProcessor, app.di5.DocRepository docRepository, String docId, String docType, Map<String, String> docContent, Map<String, String> extContent, DocumentChangeAction actionType, boolean navigateHome) {
        super(owner);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(loadDocumentUseCase, "loadDocumentUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(clientInfoLoader, "clientInfoLoader");
        Intrinsics.checkNotNullParameter(preProcessor, "preProcessor");
        Intrinsics.checkNotNullParameter(postProcessor, "postProcessor");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.loadDocumentUseCase = loadDocumentUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.clientInfoLoader = clientInfoLoader;
        this.preProcessor = preProcessor;
        this.postProcessor = postProcessor;
        this.docRepository = docRepository;
        this.docId = docId;
        this.docType = docType;
        this.docContent = docContent;
        this.extContent = extContent;
        this.actionType = actionType;
        this.navigateHome = navigateHome;
        this.savedDocId = actionType == DocumentChangeAction.NEW ? null : docId;
    }

    public static final void setEditParams(DocumentPaymentPresenter presenter, Map<String, String> params) {
        presenter.editParams = params;
    }

    public static final void setPendingIds(DocumentPaymentPresenter presenter, List<String> ids) {
        presenter.pendingIds = ids;
    }

    public static final String getDocType(DocumentPaymentPresenter presenter) {
        return presenter.docType;
    }

    /** The answer to "send the document?": yes saves it and opens its confirmation. */
    public static final void updateSubmitState(DocumentPaymentPresenter presenter, boolean confirmed) {
        if (confirmed) {
            presenter.save(true);
        }
    }

    /** The answer to "save a draft?": yes saves the draft. */
    public static final void updateSaveState(DocumentPaymentPresenter presenter, boolean confirmed) {
        if (confirmed) {
            presenter.save(false);
        }
    }

    public static final void triggerSubmit(DocumentPaymentPresenter presenter) {
        presenter.save(true);
    }

    @Override
    public void attachView(WizardView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        WizardOwner owner = getInteractor();
        addDisposable(owner.observeCurrentStep().observeOn(AndroidSchedulers.mainThread()).subscribe(index -> {
            WizardView v = getView();
            if (v != null) {
                v.showMessageRes(index);
            }
        }));
        addDisposable(owner.observeStepActions().observeOn(AndroidSchedulers.mainThread()).subscribe(action -> {
            if (action == WizardOwner.StepAction.SAVE) {
                save(false);
            } else {
                save(true);
            }
        }));
        addDisposable(owner.observeRefresh().observeOn(AndroidSchedulers.mainThread()).subscribe(unit -> refreshWizard()));
    }

    /** Loads the document, pre-processes it, and shows the wizard on it. */
    public final void loadDocumentFlow() {
        Single<ObservableDocModel> model = loadMeta().flatMap(meta -> this.docId != null ? loadSaved(this.docId, meta) : newDocument(meta));
        Single<ObservableDocModel> ready = model.flatMap(this.preProcessor::process)
                .zipWith(this.clientInfoLoader.getClientInfo(Boolean.FALSE), (doc, clientInfo) -> {
                    // The document first: putClientInfo refreshes the wizard, which would load it again.
                    getInteractor().putModel(doc);
                    getInteractor().putClientInfo(clientInfo);
                    return doc;
                });
        Disposable disposable = ready.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showProgress(true))
                .doFinally(() -> showProgress(false))
                .subscribe(doc -> refreshWizard(), this::showError);
        addDisposable(disposable);
    }

    /** The field descriptions (required, length, characters...) of the document's type. */
    private Single<Map<String, MetaValue>> loadMeta() {
        return this.docRepository.getDocMetaDs().execute(new api.request.DocMetaRequest(this.docType)).map(app.meta.MetaMapper.INSTANCE::map);
    }

    private Single<ObservableDocModel> loadSaved(String id, Map<String, MetaValue> meta) {
        DocModelCombiner<Quadruple, Triple, ObservableDocModel> combiner = new DocModelCombiner<>(this);
        return this.loadDocumentUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(this.docType, id)).zipWith(newNumber(), (doc, number) -> {
            Map<String, String> content = new HashMap<>(doc.getContent());
            if (this.docContent != null) {
                content.putAll(this.docContent);
            }
            content.putAll(number);
            Quadruple quadruple = new Quadruple(content, doc.getClientComment() == null ? "" : doc.getClientComment(), doc.getStatus(), attachmentsOf(doc));
            Triple triple = new Triple(meta, Boolean.FALSE, doc.getDescription() == null ? "" : doc.getDescription());
            this.editParams = content;
            return combiner.apply(quadruple, triple);
        });
    }

    /**
     * A copy (or a template's payment) is saved as a new document: the number and date the bank gives a new
     * one of its type (docs/{type}/new) replace the original's. A saved document keeps its own (none here).
     */
    private Single<Map<String, String>> newNumber() {
        if (this.savedDocId != null) {
            return Single.just(Collections.emptyMap());
        }
        return this.docRepository.getDocNewDs().execute(new api.request.DocNewRequest(this.docType, null, null)).map(template -> {
            Map<String, String> number = new HashMap<>();
            for (String key : new String[]{"NUM_DOC", "DATE_DOC"}) {
                if (template.getContent().get(key) != null) {
                    number.put(key, String.valueOf(template.getContent().get(key)));
                }
            }
            return number;
        });
    }

    /** A new document: what the bank gives a new one of its type (its number and date, docs/{type}/new), the content it was opened with over it. */
    private Single<ObservableDocModel> newDocument(Map<String, MetaValue> meta) {
        return this.docRepository.getDocNewDs().execute(new api.request.DocNewRequest(this.docType, null, null)).map(template -> {
            Map<String, String> content = new HashMap<>();
            for (Map.Entry<String, Object> value : template.getContent().entrySet()) {
                if (value.getValue() != null && !String.valueOf(value.getValue()).isEmpty()) {
                    content.put(value.getKey(), String.valueOf(value.getValue()));
                }
            }
            if (this.docContent != null) {
                content.putAll(this.docContent);
            }
            this.editParams = null;
            this.pendingIds = Collections.emptyList();
            return new ObservableDocModel(content, meta, this.docType, false, true, "", "", new ArrayList<>());
        });
    }

    private static List<DocumentAttachment> attachmentsOf(DocModel doc) {
        List<DocumentAttachment> result = new ArrayList<>();
        if (doc.getAttachments() == null) {
            return result;
        }
        for (DocModel.Attachment attachment : doc.getAttachments()) {
            String name = attachment.getName() == null ? "" : attachment.getName();
            int dot = name.lastIndexOf('.');
            String extension = dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : null;
            result.add(new DocumentAttachment(attachment.getAttachmentId(), name, attachment.getSize(), extension,
                    new AttachmentView.Content(null), AttachmentStatus.NotLoaded.INSTANCE, attachment.getMimeType()));
        }
        return result;
    }

    /** Shows the wizard on the loaded document again (after a recreation or a wizard refresh). */
    public final void refreshWizard() {
        WizardView view = getView();
        if (view == null) {
            return;
        }
        if (!getInteractor().hasDocument()) {
            loadDocumentFlow();
            return;
        }
        view.bindPresenter(getInteractor());
        view.showMessageRes(Math.max(getInteractor().getCurrentStepIndex(), 0));
    }

    /** An indicator click: only a step already passed can be gone back to. */
    public final void onStepClicked(int step) {
        if (step >= 0 && step < getInteractor().getCurrentStepIndex()) {
            getInteractor().setCurrentStep(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getInteractor().getStep(step).getClass()));
        }
    }

    /** Back: the previous step, or from the first step closes the wizard. */
    public final void checkSignAndRoute() {
        int index = getInteractor().getCurrentStepIndex();
        if (index > 0) {
            onStepClicked(index - 1);
            return;
        }
        WizardView view = getView();
        if (view != null) {
            view.closeScreen(false);
        }
    }

    /** Saves the document: a draft, or the document itself, which then goes to its confirmation. */
    private void save(boolean sign) {
        WizardOwner owner = getInteractor();
        if (!owner.hasDocument()) {
            return;
        }
        Map<String, String> content = owner.getDocument().toMap();
        List<Long> kept = new ArrayList<>();
        for (String id : this.pendingIds) {
            try {
                kept.add(Long.parseLong(id));
            } catch (NumberFormatException ignored) {
                // An id that is not a number is not a server attachment id.
            }
        }
        String clientComment = owner.getDocument().getClientCommentsInput().getText();
        // The document is saved, and then shown, under the type its steps left it (an own-accounts
        // transfer becomes an investment replenishment or withdrawal when an investment account is picked).
        this.docType = owner.getDocument().getDocType();
        // The wizard type's post-processor turns the field values into the content that is saved.
        Disposable disposable = this.postProcessor.get().fetchDocumentData(content, this.docType)
                .flatMap(processed -> this.docSaveUseCase.execute(new DocSaveUseCase.DocumentParams(this.docType, processed,
                        sign ? DocumentContentType.DOCUMENT : DocumentContentType.DRAFT, new ArrayList<>(), Boolean.FALSE,
                        clientComment, this.savedDocId, null, null, this.extContent, new ArrayList<>(), kept)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showProgress(true))
                .doFinally(() -> showProgress(false))
                .subscribe(id -> onSaved(id, sign), this::showError);
        addDisposable(disposable);
    }

    private void onSaved(String id, boolean sign) {
        this.savedDocId = id;
        WizardView view = getView();
        if (view == null) {
            return;
        }
        if (sign) {
            view.showAlert(id, this.docType);
        } else if (this.navigateHome) {
            view.closeScreen(true);
        } else if (openedOnItsScreen(view, id, this.docType)) {
            return;
        } else {
            view.showSuccess(id);
            view.closeScreen(true);
        }
    }

    /**
     * A merchant's new SBP QR code (sbp_qr_code_reg) opens on its own screen, a new payment link
     * (sbp_b2b_qr_code_reg) on its own, and the wizard closes: true. Other documents: false.
     */
    private static boolean openedOnItsScreen(WizardView view, String id, String docType) {
        if ("sbp_qr_code_reg".equals(docType)) {
            view.showClientType(id, PaymentChannel.QR);
        } else if ("sbp_b2b_qr_code_reg".equals(docType)) {
            view.showSnackbar(id);
        } else {
            return false;
        }
        view.closeScreen(true);
        return true;
    }

    /** A sign key was chosen: the key's password (fingerprint) screen, then the document's status. */
    public final void startSignFlow(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        WizardView view = getView();
        if (view != null && this.savedDocId != null) {
            view.showCardInfo(signKeyParam, DocStatus.Companion.DEFAULT, this.savedDocId);
        }
    }

    /** The confirmation screen's answer: the saved document's view (signed or not). */
    public final void showDocResult(boolean ok, String docId, String docType) {
        WizardView view = getView();
        if (view == null) {
            return;
        }
        String id = docId != null ? docId : this.savedDocId;
        if (id == null) {
            view.closeScreen(ok);
            return;
        }
        if (!openedOnItsScreen(view, id, docType != null ? docType : this.docType)) {
            WizardView.openDocumentViewScreen$default(view, id, docType != null ? docType : this.docType, false, 4, null);
        }
    }

    /** After the fingerprint screen: the document's view. */
    public final void onDocStatusChanged(DocStatus docStatus, String docId) {
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(docId, "docId");
        WizardView view = getView();
        if (view != null && !openedOnItsScreen(view, docId, this.docType)) {
            WizardView.openDocumentViewScreen$default(view, docId, this.docType, false, 4, null);
        }
    }

    public final void destroy() {
        onDestroy();
    }

    private void showProgress(boolean show) {
        WizardView view = getView();
        if (view != null) {
            view.setProgressVisible(show);
        }
    }

    private void showError(Throwable throwable) {
        WizardView view = getView();
        if (view != null) {
            String message = throwable.getMessage();
            view.showErrorMessage(message != null ? message : throwable.toString());
        }
    }
}
