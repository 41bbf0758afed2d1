package app.documents.presenter;

import api.request.DocTypeRequest;

import app.di5.ConfirmationRepository;
import app.documents3.GroupConfirmDocumentUseCase;
import app.error.ErrorMapper;
import app.model4.ConfirmResultModel;
import app.model4.ConfirmTypesModel;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.service.PaymentConfirmationContract;

import codes.AuthType;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * The document confirmation screen. It reads the client's payment confirmation ways (the VSK app,
 * a code by SMS) and the preferred one, and shows the preferred way, the only one, or the choice
 * between them. The VSK way is its own fragment (DocumentConfirmFragment); the SMS code way is
 * driven from here: a code is requested for the documents and the entered code confirms them all
 * at once. Results sent back one by one (sequential confirmation) are collected until every
 * document has one.
 */
public final class DocumentConfirmPresenter extends BasePresenter<DocumentConfirmView, PaymentConfirmationContract> {
    private final ConfirmationRepository confirmationRepository;
    private final GroupConfirmDocumentUseCase groupConfirmDocumentUseCase;
    private final ArrayList<String> docIds;
    private final String docType;
    private final List<ConfirmResultModel> results = new ArrayList<>();
    private List<ConfirmTypesModel.TokenInfoModel> confirmTypes = Collections.emptyList();
    private ConfirmTypesModel.TokenInfoModel codeType;
    private String sessionId;
    private CodeConfirmView codeView;

    /** documentIds wins when it is not empty; otherwise the single documentId is confirmed. */
    public DocumentConfirmPresenter(PaymentConfirmationContract interactor, ConfirmationRepository confirmationRepository,
            GroupConfirmDocumentUseCase groupConfirmDocumentUseCase, ArrayList<String> documentIds, String documentId, String documentType) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        Intrinsics.checkNotNullParameter(groupConfirmDocumentUseCase, "groupConfirmDocumentUseCase");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        this.confirmationRepository = confirmationRepository;
        this.groupConfirmDocumentUseCase = groupConfirmDocumentUseCase;
        ArrayList<String> ids = new ArrayList<>();
        if (documentIds != null && !documentIds.isEmpty()) {
            ids.addAll(documentIds);
        } else if (documentId != null && documentId.length() > 0) {
            ids.add(documentId);
        }
        this.docIds = ids;
        this.docType = documentType;
    }

    @Override
    public void attachView(DocumentConfirmView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.setSbpIconVisible(this.docType.startsWith("sbp"));
        loadConfirmTypes();
    }

    private void loadConfirmTypes() {
        Single<Pair<List<ConfirmTypesModel.TokenInfoModel>, Optional<ConfirmTypesModel.TokenInfoModel>>> types = Single.zip(
                getInteractor().loadPaymentTokenConfirmTypes(), getInteractor().loadDefaultConfirmType(), Pair::new);
        Disposable disposable = RxUtils.applySchedulers(types).subscribe(
                pair -> onConfirmTypesLoaded(pair.getFirst(), pair.getSecond()), this::onFailure);
        addDisposable(disposable);
    }

    private static boolean isCodeType(AuthType type) {
        return type == AuthType.SMS || type == AuthType.OTP || type == AuthType.SMS_AND_SIGN;
    }

    private void onConfirmTypesLoaded(List<ConfirmTypesModel.TokenInfoModel> types, Optional<ConfirmTypesModel.TokenInfoModel> preferred) {
        this.confirmTypes = types;
        this.codeType = null;
        for (ConfirmTypesModel.TokenInfoModel type : types) {
            if (isCodeType(type.getType())) {
                this.codeType = type;
                break;
            }
        }
        DocumentConfirmView view = getView();
        if (view == null) {
            return;
        }
        ConfirmTypesModel.TokenInfoModel chosen = preferred != null && preferred.isPresent() ? preferred.get() : null;
        if (chosen != null && chosen.getType() == AuthType.VSK && hasVsk()) {
            showVsk();
        } else if (chosen != null && isCodeType(chosen.getType())) {
            this.codeType = chosen;
            showCode();
        } else if (hasMultipleTypes()) {
            view.showSelectionFragment();
        } else if (hasVsk()) {
            showVsk();
        } else if (this.codeType != null) {
            showCode();
        } else {
            view.showError(ResourceIds2.confirmNoTypes);
            finish(false);
        }
    }

    private boolean hasVsk() {
        for (ConfirmTypesModel.TokenInfoModel type : this.confirmTypes) {
            if (type.getType() == AuthType.VSK) {
                return true;
            }
        }
        return false;
    }

    /** Whether the client has both ways (then each way offers switching to the other). */
    public final boolean hasMultipleTypes() {
        return hasVsk() && this.codeType != null;
    }

    /** The ways the selection offers: the VSK app and the SMS code, as the client has them. */
    public final List<AuthType> getConfirmTypes() {
        List<AuthType> types = new ArrayList<>();
        if (hasVsk()) {
            types.add(AuthType.VSK);
        }
        if (this.codeType != null) {
            types.add(this.codeType.getType());
        }
        return types;
    }

    /** A way chosen in the selection. */
    public final void onConfirmTypeSelected(AuthType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (type == AuthType.VSK) {
            showVsk();
        } else if (isCodeType(type)) {
            showCode();
        }
    }

    private void showVsk() {
        DocumentConfirmView view = getView();
        if (view != null) {
            view.showConfirmFragment(this.docIds, this.docType, hasMultipleTypes(), false);
        }
    }

    private void showCode() {
        this.sessionId = null;
        DocumentConfirmView view = getView();
        if (view != null) {
            view.showCreditFragment(this.docIds, this.docType, hasMultipleTypes());
        }
    }

    /** The screen was opened again (the confirmation way is to be changed): back to the choice. */
    public final void onNewIntent() {
        DocumentConfirmView view = getView();
        if (view != null && hasMultipleTypes()) {
            view.showSelectionFragment();
        }
    }

    /** The SMS code fragment: it receives the code state from here while it is shown. */
    public final void attachCodeView(CodeConfirmView codeView) {
        this.codeView = codeView;
    }

    public final void detachCodeView() {
        this.codeView = null;
    }

    /** Sends a confirmation code by SMS for the documents (a new confirmation session). */
    public final void requestCode() {
        setCodeProgress(true);
        Disposable disposable = RxUtils.applySchedulers(
                this.confirmationRepository.getRequestOtpDs().execute(new DocTypeRequest(this.docType, this.docIds)))
                .doFinally(() -> setCodeProgress(false))
                .subscribe(session -> {
                    this.sessionId = session;
                    CodeConfirmView view = this.codeView;
                    if (view != null) {
                        view.showCodeSent(this.codeType != null ? this.codeType.getPhone() : null);
                    }
                }, this::onCodeFailure);
        addDisposable(disposable);
    }

    /** Confirms the documents with the entered code; a code is requested first if none was sent. */
    public final void confirmCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        if (this.sessionId == null || this.codeType == null) {
            requestCode();
            return;
        }
        setCodeProgress(true);
        Disposable disposable = RxUtils.applySchedulers(this.groupConfirmDocumentUseCase.execute(
                new GroupConfirmDocumentUseCase.GroupConfirmParams(this.docType, this.docIds, this.codeType.getType(), code, null, this.sessionId, null)))
                .doFinally(() -> setCodeProgress(false))
                .subscribe(confirmed -> {
                    this.results.clear();
                    this.results.addAll(confirmed);
                    finish(true);
                }, this::onCodeFailure);
        addDisposable(disposable);
    }

    /** One document's result in sequential confirmation; the screen closes once all have one. */
    public final void onConfirmResult(ConfirmResultModel result) {
        if (result == null) {
            return;
        }
        this.results.add(result);
        if (this.results.size() >= this.docIds.size()) {
            finish(true);
        }
    }

    /** Back closes the screen as cancelled, with the results collected so far. */
    public final void onBackClick() {
        finish(false);
    }

    private void finish(boolean success) {
        DocumentConfirmView view = getView();
        if (view != null) {
            view.finishWithResult(success, this.docIds, this.docType, new ArrayList<>(this.results));
            view.closeScreen();
        }
    }

    private void setCodeProgress(boolean show) {
        CodeConfirmView view = this.codeView;
        if (view != null) {
            view.showCodeProgress(show);
        }
    }

    private void onCodeFailure(Throwable error) {
        CodeConfirmView view = this.codeView;
        if (view != null) {
            view.showCodeError(ErrorMapper.INSTANCE.map(error));
        }
    }

    private void onFailure(Throwable error) {
        DocumentConfirmView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.INSTANCE.map(error));
            finish(false);
        }
    }
}
