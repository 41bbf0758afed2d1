/*
 * Drives the screen for an SBP business-to-business transfer tied to one QR id. Once signing
 * permission is confirmed, it loads the client, document content and field description, builds an
 * ObservableDocModel, passes it through the pre-processor and the QR and HCS checks, and binds it
 * to the view. Edits to the amount, VAT (NDS) and payer account feed the VAT recalculation and
 * commission requests. Validation leads to a save, then a sign-key request, document creation and
 * signing, and finally status polling. docModel is lateinit and is assigned only by a successful
 * load, so every handler that touches it depends on that load having finished.
 */
package app.sbp.b2b

import android.content.Context
import android.net.Uri
import docsave.ModelToSaveProcessor
import app.document.DocStatus
import document.DocStatusResponse
import errormapping.DocumentErrorMapper
import errormapping.SignErrorMapper
import extensions.empty
import extensions.orDefault
import extensions.parseHtml
import extensions.toStringMap
import extensions.toUserMessage
import formatting.NumberFormatter
import app.inputfield.InputFieldViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.SocketTimeoutException
import java.text.DecimalFormat
import java.text.ParsePosition
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import app.connection.ConnectionType
import logging.logDebug
import logging.logError
import client.KeyType as OperationType
import app.action.DocumentAction
import mvp.BasePresenter
import app.sbp.details.SbpBanksLoader
import app.sbp.details.SbpDetailsLoader
import request.CommissionRequest
import app.resource.ids.ResourceIds2
import response.CommissionModel
import rxerrors.mapError
import rxschedulers.applySchedulers
import app.service.LoginService
import signkey.SignKeyParam
import wizard.steps.WizardStepsProvider
import app.payment.type.PaymentTransferType
import warnings.WarningMapper
import payment.document2.ObservableDocModel
import app.model.ModelHolder
import app.model4.ClientInfo

/**
 * qrId is copied into the document's QR id field and is sent with the commission, save, decline
 * and existence-check calls. The two processors run before binding and before saving.
 */
class B2bTransferPresenter(
    interactor: LoginService,
    private val qrId: String,
    private val modelToSaveProcessor: ModelToSaveProcessor,
    private val sbpCreateB2bTransferPreProcessor: SbpDetailsLoader,
    private val sbpCreateB2bTransferPostProcessor: SbpBanksLoader,
    private val context: Context
) : BasePresenter<B2bTransferView, LoginService>(interactor) {

    /**
     * The document type key passed to the permission check and to every document call.
     */
    private val transferType = "sbp_b2b_transfer"
    /**
     * Reading this before loadDocument succeeds throws UninitializedPropertyAccessException.
     */
    private lateinit var docModel: ObservableDocModel
    /**
     * Set inside loadDocument's first flatMap, so the success callback can read it with !! because
     * every successful emission passed through that step.
     */
    private var clientInfo: ClientInfo? = null
    /**
     * Null means no payment status has been rendered yet; polling uses this to choose between a
     * full render and a status-only update.
     */
    private var lastPaymentStatus: DocStatusResponse? = null
    /**
     * Holds the string content of the last save that came back with no warnings or errors;
     * onSignKey creates the document from it.
     */
    private var lastDocContent: Map<String, String> = emptyMap()
    /**
     * True only while a refreshCommissionState request is running; saveDocument polls it so two
     * commission requests do not overlap.
     */
    private val isLoading = AtomicBoolean(false)
    /**
     * True when the last commission response carried a message. saveDocument then clears the
     * commission field so the message text is not saved as a value.
     */
    private var hasCommission = false
    /**
     * The current status-polling subscription. It starts disposed, so disposing it before any
     * polling has begun does nothing.
     */
    private var activeSubscription: Disposable = Disposables.disposed()
    /**
     * The field text captured on focus gain, compared on focus loss to decide whether the
     * commission must be reloaded.
     */
    private var previousAmount = ""

    companion object {
        /**
         * These keys serve two purposes: validateFields checks only these fields for
         * required-but-empty, and showFieldErrors leaves them out of the summary text while still
         * setting their hints.
         */
        private val IGNORED_FIELD_KEYS = arrayOf(
            "PAYER_ACCOUNT",
            "AMOUNT",
            "NDS_AMOUNT",
            "PAYMENT_PURPOSE",
            "UIP"
        )

        // Sign result codes after which the document status is polled
        private val RETRY_STATUS_CODES =
            listOf(
                DocStatus.NeedsSign.code,
                2,
                DocStatus.Success.code,
                DocStatus.Failed.code,
                DocStatus.Processing.code
            )
    }

    /**
     * Every attach starts a permission check; the document loads only when permission is granted.
     */
    override fun attachView(view: B2bTransferView) {
        super.attachView(view)
        checkSignPermission()
    }

    /**
     * On failure, the callback passed with the error message closes the view.
     */
    private fun checkSignPermission() {
        addDisposable(
            interactor.hasPermission(transferType, DocumentAction.SIGN)
                .applySchedulers()
                .subscribe({ hasSign ->
                    if (hasSign) loadDocument() else view?.showNoSignPermission()
                }, { error ->
                    view?.showErrorWithRetry(error.toUserMessage(ResourceIds2.errorCheckPermissions)) { view?.close() }
                })
        )
    }

    /**
     * Steps run in sequence: client info, then content and description in parallel, then the
     * pre-processor, then the QR-existence check, then the HCS visibility check, which is keyed on
     * the recipient INN text. Errors the DocumentErrorMapper recognises are replaced; others pass
     * through unchanged.
     */
    private fun loadDocument() {
        addDisposable(
            interactor.getClientInfo()
                .flatMap {
                    clientInfo = it
                    // zip emits only after both the content and the description arrive. The
                    // description is destructured into fields, the UIP flag and a notice.
                    Singles.zip(
                        interactor.getDocumentContent(transferType, null).subscribeOn(Schedulers.io()),
                        interactor.getDocumentDescription(transferType).subscribeOn(Schedulers.io())
                    ) { docContent, (fields, isUipRequired, notice) ->
                        ObservableDocModel(
                            docContent,
                            fields,
                            transferType,
                            isUipRequired,
                            false,
                            String.empty(),
                            notice
                        ).also { it.qrIdField.setText(qrId) }
                    }
                }
                .flatMap(sbpCreateB2bTransferPreProcessor::process)
                .flatMap { doc ->
                    interactor.checkQrCodeExists(qrId).map { qrCodeAlreadyExists -> doc to qrCodeAlreadyExists }
                }
                .flatMap { (doc, qrCodeAlreadyExists) ->
                    interactor.checkHcsFieldsVisible(doc.getField("RCPT_INN").displayText)
                        .map { isShowHcsFields -> Triple(doc, qrCodeAlreadyExists, isShowHcsFields) }
                }
                .mapError { DocumentErrorMapper.map(it) ?: it }
                .applySchedulers()
                .doOnSubscribe { view?.setProgressVisible(true) }
                .doFinally { view?.setProgressVisible(false) }
                .subscribe({ (doc, qrCodeAlreadyExists, isShowHcsFields) ->
                    docModel = doc
                    // docModel is already assigned above; if the view has detached, the rest of
                    // the binding is skipped.
                    val workflow = ModelHolder(clientInfo!!, view ?: return@subscribe, PaymentTransferType.TO_RECIPIENT_SBP, doc)
                    // The amount listener is registered before binding, so changes made during
                    // binding also trigger the VAT recalculation.
                    observeDocumentChanges()
                    view?.bindDocument(doc, workflow)
                    // The QR type field's text is converted through OperationType.fromCode for
                    // display.
                    view?.showQrInfo(qrCodeAlreadyExists, OperationType.fromCode(doc.qrType.displayText))
                    view?.setHcsFieldsVisible(isShowHcsFields)
                    // The HCS fields are bound only when the check said to show them.
                    if (isShowHcsFields) view?.showHcsFields(doc, workflow)
                }, { e ->
                    view?.showErrorWithRetry(e.toUserMessage(ResourceIds2.errorLoadDocument)) { view?.close() }
                })
        )
    }

    /**
     * The list is checked before code 1, so its codes always lead to polling. Code 1 opens the
     * document straight away, and any other code shows an unknown-result error.
     */
    fun onResultCode(code: Int, docId: String) {
        when {
            RETRY_STATUS_CODES.contains(code) -> {
                view?.showSuccessMessage(ResourceIds2.documentSent)
                startStatusPolling(docId)
            }
            code == 1 -> {
                view?.showSuccessMessage(ResourceIds2.documentSent)
                view?.openDocument(docId)
            }
            else -> view?.showErrorDialog(context.getString(ResourceIds2.errorUnknownSignResult))
        }
    }

    /**
     * Losing focus reformats fields that have a format to that format's fraction digits.
     * Formatting runs before the AMOUNT comparison, so a change made by reformatting alone also
     * triggers a commission reload.
     */
    fun onFieldFocus(field: InputFieldViewModel, hasFocus: Boolean) {
        when {
            hasFocus -> previousAmount = field.displayText
            else -> {
                field.description?.format?.let { applyNdsRate(field, it.fractionDigits) }
                if ((field.description?.name ?: "") == "AMOUNT") {
                    if (previousAmount != field.displayText) refreshCommissionState()
                }
            }
        }
    }

    /**
     * Progress is turned on here and left on after success; signDocument's doFinally hides it, and
     * the error branch here hides it otherwise.
     */
    fun onSignKey(signKeyParam: SignKeyParam) {
        addDisposable(
            interactor.createDocument(transferType, lastDocContent)
                .mapError { DocumentErrorMapper.map(it) ?: it }
                .applySchedulers()
                .doOnSubscribe { view?.setProgressVisible(true) }
                .subscribe({ docId ->
                    signDocument(docId, signKeyParam)
                }, { error ->
                    view?.setProgressVisible(false)
                    view?.showError(error.toUserMessage(ResourceIds2.errorCreateDocument))
                })
        )
    }

    /**
     * The rate is stored as user input and the VAT amount is recomputed at once.
     */
    fun onNdsValueChanged(nds: String) {
        docModel.ndsRate.setTextFromUser(nds)
        recalcNds()
    }

    fun onAccountSelected(selectedAccount: String) {
        // Computed before the async update, because setText below makes the field equal to
        // selectedAccount.
        val accountChanged = docModel.payerAccount.displayText != selectedAccount
        addDisposable(
            interactor.getClientInfo()
                .map { clientInfo ->
                    val bank = clientInfo.banks.first { bank ->
                        bank.accounts.map { it.number }.contains(selectedAccount)
                    }
                    // first() throws NoSuchElementException if no bank lists the account, which
                    // routes to the error callback and leaves these fields unchanged.
                    docModel.payerAccount.setText(selectedAccount)
                    docModel.payerBankBic.setText(bank.bic)
                    docModel.payerBankName.setText(bank.name)
                }
                .applySchedulers()
                .doOnSubscribe { view?.setProgressVisible(true) }
                .doFinally { view?.setProgressVisible(false) }
                .subscribe({
                    // The commission is reloaded only when the account actually changed.
                    if (accountChanged) {
                        refreshCommissionState()
                    }
                }, { error ->
                    view?.showError(error.toUserMessage(ResourceIds2.errorLoadDocument))
                })
        )
    }

    fun onCancelClick() {
        view?.showCancelConfirmation()
    }

    /**
     * Called from the signing-screen result and from checkDocumentSigned; polling restarts only
     * when requested.
     */
    fun showLastStatus(restartPolling: Boolean, documentId: String) {
        lastPaymentStatus?.let { renderPaymentStatus(it) }
        if (restartPolling) {
            startStatusPolling(documentId)
        }
    }

    /**
     * On success the document list is told to refresh and the screen closes.
     */
    fun onDeclineQrConfirmed() {
        addDisposable(
            interactor.declineQr(qrId)
                .applySchedulers()
                .mapError { DocumentErrorMapper.map(it) ?: it }
                .subscribe({
                    view?.showSuccessMessage(ResourceIds2.qrDeclined)
                    view?.notifyDocumentsChanged()
                    view?.close()
                }, { error ->
                    view?.showError(error.toUserMessage(ResourceIds2.errorDeclineQr))
                })
        )
    }

    fun onOpenDocument(docId: String) {
        view?.openDocument(docId)
    }

    fun onRedirectUrlClick(url: String) {
        view?.openUrl(Uri.parse(url))
    }

    /**
     * The values from the view are written into the model first. validateFields returns true when
     * errors remain, so the save is skipped.
     */
    fun onValidate() {
        // With no view attached the map is empty, so only the limit check and the required-field
        // check run.
        val invalidFields = view?.getFieldValues() ?: emptyMap()
        when {
            validateFields(invalidFields) -> view?.showErrors(docModel, String.empty())

            // If the HCS text contains "<", everything before the first "<" is dropped before
            // saving; for example "abc<x>" becomes "<x>".
            docModel.getField("HCS_INFO").displayText.contains("<") -> {
                val fieldVal = docModel.getField("HCS_INFO").displayText.let {
                    it.substring(it.indexOf("<"))
                }
                docModel.getField("HCS_INFO").setText(fieldVal)
                saveDocument()
            }

            else -> saveDocument()
        }
    }

    /**
     * Keeps the QR code and refreshes the document list; the screen stays open.
     */
    fun onSaveQrClick() {
        addDisposable(
            interactor.saveQr(qrId)
                .applySchedulers()
                .mapError { DocumentErrorMapper.map(it) ?: it }
                .subscribe({
                    view?.showSuccessMessage(ResourceIds2.qrSaved)
                    view?.notifyDocumentsChanged()
                }, { error ->
                    view?.showError(error.toUserMessage(ResourceIds2.errorSaveQr))
                })
        )
    }

    /**
     * Extracts the VAT contained in the amount as amount − amount / (1 + rate).
     */
    private fun recalcNds() {
        val ndsValue = docModel.ndsRate.displayText
        // An empty rate only logs and leaves the VAT amount unchanged.
        if (ndsValue.isEmpty()) {
            logError("Не указанно значение НДС")
            return
        }
        // A non-numeric amount gives null, which ends in an empty VAT text.
        val amt = docModel.amount.displayText.orDefault("0").toBigDecimalOrNull()
        // The "%" in the pattern makes parsing divide by 100, so "20%" gives 0.2;
        // isParseBigDecimal makes the result a BigDecimal.
        val ndsRate = DecimalFormat("0.0#%").run {
            isParseBigDecimal = true
            parse(ndsValue, ParsePosition(0)) as BigDecimal
        }
        // Scale 2 fixes the division's scale. For example, 120 becomes 120.00; 120.00 / 1.2 =
        // 100.00, and the VAT is 20.00.
        val scaledAmount = amt?.setScale(2, RoundingMode.HALF_EVEN)
        docModel.ndsAmount.setText(
            scaledAmount?.let {
                // divide(divisor, RoundingMode) keeps the dividend's scale, so the quotient also
                // has two decimals.
                it.subtract(
                    it.divide(
                        BigDecimal.ONE.add(ndsRate),
                        RoundingMode.HALF_EVEN
                    )
                )
            }?.toString().orEmpty()
        )
    }

    /**
     * Sets a hint only when both values parse and the amount exceeds the limit. AMOUNT is one of
     * the keys validateFields checks, so an amount of 1500 against a limit of 1000 blocks the
     * save.
     */
    private fun checkAmountLimit() {
        val amount = docModel.getField("AMOUNT").displayText.toBigDecimalOrNull()
        val limit = interactor.getMaxAmount().toBigDecimalOrNull()
        if (amount != null && limit != null && amount > limit) {
            docModel.getField("AMOUNT").hint = context.getString(ResourceIds2.errorAmountLimit, limit)
        }
    }

    /**
     * The arguments are positional, so their order must match CommissionRequest's constructor;
     * each value is the current display text.
     */
    private fun buildSaveModel() = CommissionRequest(
        docModel.payerName.displayText,
        docModel.payerInn.displayText,
        docModel.payerAccount.displayText,
        docModel.payerBankBic.displayText,
        docModel.payerBankName.displayText,
        docModel.payerBankCorrAccount.displayText,
        docModel.recipientName.displayText,
        docModel.recipientInn.displayText,
        docModel.recipientAccount.displayText,
        docModel.recipientBankBic.displayText,
        docModel.recipientBankName.displayText,
        docModel.recipientBankCorrAccount.displayText,
        docModel.payerKpp.displayText,
        docModel.recipientKpp.displayText,
        docModel.merchantId.displayText,
        qrId,
        docModel.qrType.displayText,
        docModel.currency.displayText,
        docModel.amount.displayText
    )

    /**
     * The interval checks every 500 ms and takes the first tick on which no commission request is
     * running. It then loads a fresh commission, reads the content again, processes and saves it.
     * Warnings come first and offer onIgnoreWarnings, which repeats the whole save; errors come
     * next; otherwise the result is stored and a sign key is requested.
     */
    private fun saveDocument() {
        addDisposable(
            Observable.interval(0L, 500L, TimeUnit.MILLISECONDS)
                // waits until a running commission request has finished
                .skipWhile { isLoading.get() }
                .take(1L)
                .flatMapSingle {
                    // The commission is always requested again here, even if
                    // refreshCommissionState just loaded it.
                    loadCommission().flatMap {
                        // A message in the commission field is not an amount, so the field is
                        // emptied before the model is converted for saving.
                        if (hasCommission) {
                            docModel.commission.setText(String.empty())
                        }
                        // Fresh content is fetched on each save and merged with the model by
                        // modelToSaveProcessor before the post-processor runs.
                        interactor.getDocumentContent(transferType, null)
                            .map { docContent -> modelToSaveProcessor.process(docModel, docContent) }
                            .flatMap { sbpCreateB2bTransferPostProcessor.process(it) }
                            .flatMap { interactor.saveDocument(transferType, it, true) }
                            .map { (saveResult, docContent) -> saveResult to docContent.toStringMap() }
                    }
                }
                .mapError { DocumentErrorMapper.map(it) ?: it }
                .applySchedulers()
                .doOnSubscribe { view?.setProgressVisible(true) }
                .doFinally { view?.setProgressVisible(false) }
                .subscribe({ (saveResult, docContent) ->
                    when {
                        // Errors are shown only when there are no warnings.
                        saveResult.warnings.isNotEmpty() ->
                            view?.showWarnings(saveResult.warnings.map { WarningMapper.map(it) }, ::onIgnoreWarnings)

                        saveResult.errors.isNotEmpty() -> showFieldErrors(saveResult.errors)

                        else -> {
                            // Stored only on a clean save, so onSignKey always creates the
                            // document from content the server accepted.
                            lastDocContent = docContent
                            view?.requestSignKey()
                        }
                    }
                }, { error ->
                    view?.setProgressVisible(false)
                    view?.showError(error.toUserMessage(ResourceIds2.errorSaveDocument))
                })
        )
    }

    /**
     * Has the side effects of applyCommission: it updates the commission field and hasCommission.
     */
    private fun loadCommission(): Single<Unit> =
        interactor.getCommission(buildSaveModel()).map { applyCommission(it) }

    /**
     * A message takes priority over the amount. For example, message "x" with amount "10" shows
     * "x" and sets hasCommission true; an empty or null message shows "10" and sets it false.
     */
    private fun applyCommission(commission: CommissionModel) {
        docModel.commission.setText(
            if (!commission.message.isNullOrEmpty())
                commission.message.orEmpty() else commission.amount.orEmpty()
        )
        hasCommission = commission.message.orEmpty().isNotEmpty()
    }

    /**
     * Does nothing when commissions are disabled, when the account or amount is empty, or while a
     * request is already running.
     */
    private fun refreshCommissionState() {
        if (!interactor.isCommissionEnabled()) {
            return
        }
        if (docModel.payerAccount.displayText.isNotEmpty() &&
            docModel.amount.displayText.isNotEmpty() &&
            !isLoading.get()
        ) {
            addDisposable(
                loadCommission()
                    .applySchedulers()
                    .doOnSubscribe {
                        // Setting the flag on subscribe makes saveDocument wait. doFinally clears
                        // it on success, error or disposal.
                        isLoading.set(true)
                        view?.setProgressVisible(true)
                    }
                    .doFinally {
                        isLoading.set(false)
                        view?.setProgressVisible(false)
                    }
                    .subscribe({}, {
                        // A failed request leaves an "unavailable" text in place of the
                        // commission.
                        docModel.commission.setText(context.getString(ResourceIds2.commissionUnavailable))
                    })
            )
        }
    }

    /**
     * The warnings are not sent anywhere; the full save, including a new commission request, runs
     * again.
     */
    private fun onIgnoreWarnings() {
        saveDocument()
    }

    /**
     * Rewrites the field text through NumberFormatter with the given number of fraction digits.
     */
    private fun applyNdsRate(field: InputFieldViewModel, fractionDigits: Int) {
        field.setText(NumberFormatter.format(field.displayText, fractionDigits))
    }

    /**
     * Token connections never ask for confirmation; for other key types the interactor decides by
     * key id.
     */
    private fun needsSignConfirmation(signKeyParam: SignKeyParam): Boolean =
        signKeyParam.type != ConnectionType.TOKEN && interactor.isSignConfirmationRequired(signKeyParam.id)

    /**
     * The listener is added only if the VAT amount field is enabled, so a disabled field is never
     * recalculated.
     */
    private fun observeDocumentChanges() {
        if (docModel.ndsAmount.isEnabled) {
            docModel.amount.addChangeListener { _, _ ->
                recalcNds()
            }
        }
    }

    /**
     * The result code is paired with docId so the confirmation and result handlers know which
     * document was signed.
     */
    private fun signDocument(docId: String, signKeyParam: SignKeyParam) {
        addDisposable(
            interactor.signDocument(
                transferType,
                docId,
                signKeyParam.id,
                signKeyParam.containerName,
                signKeyParam.alias,
                signKeyParam.password,
                signKeyParam.type.value
            )
                .mapError { SignErrorMapper.map(it) ?: it }
                .map { resultCode -> resultCode to docId }
                .applySchedulers()
                .doFinally { view?.setProgressVisible(false) }
                .subscribe({ (resultCode, signedDocId) ->
                    if (needsSignConfirmation(signKeyParam)) {
                        // The view shows a confirmation step and then hands the code back through
                        // handleResultCode.
                        view?.showSignConfirmation(signKeyParam, resultCode, signedDocId)
                    } else {
                        onResultCode(resultCode, signedDocId)
                    }
                }, { t ->
                    if (t is SocketTimeoutException) {
                        // After a timeout the document is kept: one action starts polling its
                        // status and the other opens it.
                        view?.showTimeoutDialog(
                            ResourceIds2.connectionTimeout,
                            ResourceIds2.retry,
                            { startStatusPolling(docId) })
                        {
                            view?.openDocument(docId)
                        }
                    } else {
                        // Any other signing error deletes the just-created document before the
                        // error is shown.
                        deleteDocument(docId)
                        view?.showError(t.toUserMessage(ResourceIds2.errorSignDocument))
                    }
                })
        )
    }

    /**
     * On success it only logs; on failure it shows an error.
     */
    private fun deleteDocument(docId: String) {
        addDisposable(
            interactor.deleteDocument(transferType, docId)
                .mapError { DocumentErrorMapper.map(it) ?: it }
                .applySchedulers()
                .subscribe({
                    logDebug("Документ удален после неудачного подписания")
                }, { error ->
                    view?.showError(error.toUserMessage(ResourceIds2.errorDeleteDocument))
                })
        )
    }

    /**
     * Every key gets a hint, and unknown keys get a new field through findOrCreateField; a null
     * message falls back to a fixed text. For example, {AMOUNT: "a", RCPT_INN: "b"} gives the
     * summary "RCPT_INN : b".
     */
    private fun showFieldErrors(errors: Map<String, String?>) {
        errors.forEach { (key, value) ->
            docModel.findOrCreateField(key).hint = value?.parseHtml() ?: "Ошибка"
        }
        val summary = errors
            .filter { !IGNORED_FIELD_KEYS.contains(it.key) }
            .map { "${it.key} : ${it.value}" }
            .joinToString("\n")
        view?.showErrors(docModel, summary)
    }

    /**
     * The parameter shadows the docModel property. Missing fields become empty strings, and
     * HAS_NDS counts only when it equals "1".
     */
    private fun renderPaymentStatus(docModel: DocStatusResponse) {
        view?.showPaymentStatus(
            docModel.status,
            docModel.id,
            docModel.fields["AMOUNT"].orEmpty(),
            docModel.fields["RCPT_MERCHANT_NAME"].orEmpty(),
            docModel.fields["REDIRECT_URL"].orEmpty(),
            docModel.message.orEmpty(),
            docModel.fields["RCPT_NAME"].orEmpty(),
            docModel.fields["PAYMENT_PURPOSE"].orEmpty(),
            docModel.fields["NDS_AMOUNT"].orEmpty(),
            docModel.fields["HAS_NDS"] == "1",
            docModel.fields["COMMISSION"].orEmpty()
        )
    }

    /**
     * The first tick fires at once and the rest every 2 seconds; take ends the stream after 30
     * seconds, so about 15 requests run at most. If no final status arrives by then, nothing more
     * happens.
     */
    private fun startStatusPolling(documentName: String) {
        addDisposable(
            Observable.interval(0L, 2L, TimeUnit.SECONDS)
                .take(30L, TimeUnit.SECONDS)
                .flatMapSingle {
                    interactor.getDocumentStatus(documentName, transferType)
                }
                .applySchedulers()
                .subscribe({ docStatus ->
                    logDebug("проверка статуса")
                    when (docStatus.status.code) {
                        DocStatus.Success.code, DocStatus.Failed.code -> {
                            // Disposing stops further ticks; the subscription also stays in the
                            // base class's disposables.
                            activeSubscription.dispose()
                            // A status shown earlier is only updated; otherwise the full status is
                            // rendered.
                            if (lastPaymentStatus == null) {
                                renderPaymentStatus(docStatus)
                            } else {
                                view?.updatePaymentStatus(docStatus.status, docStatus.message.orEmpty())
                            }
                        }

                        // Status code 1 stops polling and opens the document.
                        1 -> {
                            activeSubscription.dispose()
                            view?.openDocument(documentName)
                        }

                        // The status is kept for showLastStatus, and the signing check decides
                        // between the signing screen and showing that status.
                        DocStatus.NeedsSign.code -> {
                            activeSubscription.dispose()
                            lastPaymentStatus = docStatus
                            checkDocumentSigned(transferType, documentName)
                        }

                        DocStatus.Rejected.code -> {
                            activeSubscription.dispose()
                            view?.showErrorMessage(ResourceIds2.errorSignDocument)
                            // The document is deleted by the id in the status response, not by
                            // documentName.
                            deleteDocument(docStatus.id)
                        }

                        else -> {
                            // Intermediate statuses are rendered once and polling continues.
                            if (lastPaymentStatus == null) {
                                renderPaymentStatus(docStatus)
                                lastPaymentStatus = docStatus
                            }
                        }
                    }
                }, { t ->
                    if (t is SocketTimeoutException) {
                        view?.showTimeoutDialog(
                            ResourceIds2.connectionTimeout,
                            ResourceIds2.retry,
                            { startStatusPolling(documentName) })
                        {
                            view?.openDocument(documentName)
                        }
                    } else {
                        // If a status was shown earlier, it is rendered again and marked failed;
                        // otherwise an error is shown and the document is opened.
                        val status = lastPaymentStatus
                        if (status != null) {
                            renderPaymentStatus(status)
                            view?.updatePaymentStatus(
                                DocStatus.Failed,
                                String.empty())
                        } else {
                            view?.showError(t.toUserMessage(ResourceIds2.errorCheckStatus))
                            view?.openDocument(documentName)
                        }
                    }
                })
                .also { activeSubscription = it }
        )
    }

    /**
     * If the user can sign, the signing screen opens; otherwise the last status is shown and
     * polling restarts. On error, the callback shows the last status without polling.
     */
    private fun checkDocumentSigned(docType: String, docId: String) {
        addDisposable(
            interactor.canSignDocument(docType, docId)
                .mapError { DocumentErrorMapper.map(it) ?: it }
                .applySchedulers()
                .subscribe({ canSign ->
                    if (canSign) {
                        view?.openSigning(docId, docType)
                    } else {
                        showLastStatus(true, docId)
                    }
                }, { error ->
                    view?.showErrorWithRetry(error.toUserMessage(ResourceIds2.errorCheckSignResult)) {
                        showLastStatus(false, docId)
                    }
                })
        )
    }

    /**
     * Null values become empty text. Returns true when any checked field has a non-empty hint,
     * including a hint set by the limit check or left by an earlier server error.
     */
    private fun validateFields(invalidFields: Map<String, String?>): Boolean {
        invalidFields.forEach {
            // getField is used here, while the check below uses findOrCreateField for its keys.
            docModel.getField(it.key).setText(it.value ?: "")
        }

        checkAmountLimit()

        return IGNORED_FIELD_KEYS.map { docModel.findOrCreateField(it) }.map { field ->
            field.description?.takeIf { it.isRequired && field.displayText.isEmpty() }
                ?.run {
                    // A required field with empty text gets the required-field hint.
                    field.hint = context.getString(ResourceIds2.requiredField)
                }
            field
        }.any { it.hint.isNotEmpty() }
    }

    // The names B2bTransferFragment calls.

    fun validateSignKey(signKeyParam: SignKeyParam) = onSignKey(signKeyParam)

    fun onChangeNds(nds: String) = onNdsValueChanged(nds)

    fun validateAndProceed() = onValidate()

    fun closeScreen() = onCancelClick()

    fun onFieldFocusChanged(field: InputFieldViewModel, hasFocus: Boolean) = onFieldFocus(field, hasFocus)

    fun onDialogDoneClicked(docId: String) = onOpenDocument(docId)

    fun onDialogToUrlClicked(url: String) = onRedirectUrlClick(url)

    /**
     * Commission reloads only when the account differs from the current one.
     */
    fun onAccountChanged(accountId: String) = onAccountSelected(accountId)

    /**
     * Also the path used after the view's sign confirmation.
     */
    fun handleResultCode(resultCode: Int, docId: String) = onResultCode(resultCode, docId)

    /** The menu's save action: keeps the reusable QR code (shown while it is not saved). */
    fun loadCommissionRates() = onSaveQrClick()

    /** The menu's action for a saved reusable QR code: declines (removes) it. */
    fun loadDocumentDetails() = onDeclineQrConfirmed()

    /** The signing screen returned: on success status polling starts again, otherwise the last status is shown. */
    fun loadDocument(success: Boolean, docId: String) = showLastStatus(success, docId)

    /** Nothing to refresh when the screen comes back: the document's state arrives through status polling. */
    fun onResume() = Unit
}
