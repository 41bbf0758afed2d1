/*
 * Shows one SBP QR code's details as a passive view: every decision comes from
 * ThesaurusQrCodePresenter through the SbpMerchantView callbacks. The QR model travels from
 * newInstance's arguments into the DI component in injectComponent, which must succeed before the
 * presenter exists. onViewCreated then attaches the view, and onDestroyView detaches it. Presenter
 * callbacks either fill the bound views and the bottom action panel, or launch activities and
 * dialogs whose results flow back to the presenter: a chosen sign key goes to updateSignKey, a
 * successful wizard triggers reload, and the fingerprint screen's return runs the stored
 * pendingAction. The only mutable state is pendingAction and the Compose-backed actionsState.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info

import Cm.SbpMerchantView
import Cm.ThesaurusQrCodePresenter
import dialogs.ActionMoreBottomSheet
import com.melrinia.mobile.databinding.FragmentSbpQrCodeViewBinding
import com.melrinia.mobile.R
import app.accounts.filter.AccountListProvider
import dialogs.ConfirmDialogFactory
import common.empty
import common.stringExtra
import common.tagOf
import bottomsheet.SelectItemBottomSheetDialog
import app.selectitem.SelectItemBottomSheetDialogParam
import app.di.AppComponent
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType
import bottomaction.BottomActionPanel
import app.payment.type.PaymentTransferType
import app.profile.SignKeyType
import params.SbpQrCodeIdParam
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity
import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity
import sbp.qr.model.SbpQrCodeItemModel
import qrcodeitems.QrCodeItem
import signkey.SignKeyParam
import app.ui.util.AmountFormatter
import app.ui.util.IntentHelper
import app.ui.util.UiUtils
import app.binding2.getColorCompat
import extensions.setSafeOnClickListener
import extensions.setVisible
import extensions.showToast
import kotlinx.collections.immutable.toPersistentList
import documentstatus.DocumentStatus
import info.InvestmentInfoScreen
import dialog.ConfirmDialog
import app.ui.base.BindingFragment
import app.ui.compose.AppTheme as InvestmentTheme
import app.ui.compose.disableSplitMotionEvents
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.util.Linkify
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import javax.inject.Inject

class SbpQrCodeViewFragment : BindingFragment<FragmentSbpQrCodeViewBinding>(FragmentSbpQrCodeViewBinding::inflate),SbpMerchantView {


    // Runs once the fingerprint password screen returns, then is reset
    private var pendingAction:() -> Unit={}

    companion object {

        /**
         * Stores the model under the same key that injectComponent reads; creating the fragment
         * any other way leaves the arguments empty and makes injection throw.
         */
        fun newInstance(qrModel: SbpQrCodeItemModel) = SbpQrCodeViewFragment().apply {
            arguments = bundleOf("KEY_QR_DOC_MODEL" to qrModel)
        }

    }
    @Inject lateinit var presenter: ThesaurusQrCodePresenter
    /**
     * Compose snapshot state, so reassigning it in showActions recomposes the BottomActionPanel
     * set up in onViewCreated without touching the view again.
     */
    private var actionsState by mutableStateOf(ActionsState.initial())

    /**
     * The launchers are property initializers, so they are registered while the fragment is
     * constructed, which the Activity Result API requires to happen before the fragment is
     * created.
     */
    private val signKeyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onFingerprintSetResult
    )

    private fun onFingerprintSetResult(result: ActivityResult) {
        // The stored action runs whatever result code or data the fingerprint screen returns, and
        // clearing it afterwards keeps a later return from repeating the same presenter call.
        pendingAction.invoke()
        pendingAction={}
    }

    override fun injectComponent(component: AppComponent) {
        arguments?.let {
            // API 33 added the type-checked getParcelable overload; older versions use the untyped
            // call with a safe cast, so a value of another type yields null just like a missing
            // one.
            val docModel: SbpQrCodeItemModel? = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("KEY_QR_DOC_MODEL", SbpQrCodeItemModel::class.java)
            } else {
                it.getParcelable<Parcelable>("KEY_QR_DOC_MODEL") as? SbpQrCodeItemModel
            }
            if (docModel != null) {
                component.sbpQrCodeViewComponent().qrModel(docModel).build().inject(this)
                // Returning from inside let skips the throw below, so the throw is reached only
                // when the arguments are null or hold no SbpQrCodeItemModel.
                return
            }
        }
        throw IllegalStateException("Не передан обязательный параметр с ключом KEY_QR_DOC_MODEL")
    }

    private val selectSignKeyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onSelectSignKeyResult
    )

    private fun onSelectSignKeyResult(result: ActivityResult) {
        // A cancelled selection, or a result without an Intent, is reported as an error and leaves
        // the presenter's sign key unchanged.
        if (result.resultCode != Activity.RESULT_OK || result.data == null) {
            showError(R.string.sign_key_not_selected)
            return
        }

        // Here the result is OK and carries data, so a missing or mistyped extra breaks the
        // contract with SelectSignKeyActivity, and checkNotNull throws IllegalStateException
        // instead of failing silently.
        val param: SignKeyParam = checkNotNull(
            result.data?.let {
                if (Build.VERSION.SDK_INT >= 33)
                    it.getParcelableExtra(
                        "EXTRA_KEY_RESULT_SELECT_PARAM",
                        SignKeyParam::class.java
                    )
                else
                    it.getParcelableExtra<Parcelable>("EXTRA_KEY_RESULT_SELECT_PARAM") as? SignKeyParam
            }
        ) {
            "Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM"
        }

        presenter.updateSignKey(param)
    }

    private val newPurchaseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::createPaymentResult
    )

    private val wizardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onWizardResult
    )

    private fun onWizardResult(result: ActivityResult) {
        // Only RESULT_OK refreshes the presenter; any other wizard outcome leaves the displayed
        // data as it was.
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.reload()
        }
    }

    /**
     * This callback only opens sign key selection; the chosen key comes back through
     * onSelectSignKeyResult.
     */
    override fun showContent() {
        selectSignKeyLauncher.launch(SelectSignKeyActivity.createIntent(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with detachView in onDestroyView(); attached before the click listeners below can reach the
        // presenter.
        presenter.attachView(this)

        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        val copyQrText = binding.content.tPayload.copyBtn
        // Clicks pass straight to the presenter, which decides what to copy and answers through
        // copyToClipboard.
        copyQrText.setSafeOnClickListener(presenter::onCopyPayloadClick)
        // The panel reads actionsState, so it starts from ActionsState.initial() and follows every
        // showActions call; both the panel and the bottom-sheet menu report clicks to
        // presenter.onActionClick.
        binding.bottomActionPanel.setContent {
            InvestmentTheme {
                BottomActionPanel(
                    actionsState.actions,
                    presenter::onActionClick,
                    modifier = Modifier.disableSplitMotionEvents()
                )
            }
        }
    }

    private fun createPaymentResult(result: ActivityResult) {
        // Without result data no toast is shown, whatever the result code.
        result.data?.let {
            showToast(
                it.stringExtra("KEY_RESULT_MESSAGE"),
                Toast.LENGTH_LONG
            )
        }
    }


    override fun showQrImage(qrCode: Bitmap) {
        binding.content.ivQrCode.apply {
            setImageBitmap(qrCode)
            // The listener captures this bitmap, so each new call replaces both the image and what
            // the full-screen dialog will show.
            setOnClickListener { onQrImageClick(qrCode, it) }
        }
    }




    override fun showQrRef(thesaurusQrCodeModel: SbpQrCodeItemModel) {
        binding.content.run {
            // An empty status code gives no status; a non-empty one must be an integer, because
            // toInt throws NumberFormatException otherwise.
            val status =
                if (thesaurusQrCodeModel.status.isNotEmpty()) DocumentStatus.fromCode(thesaurusQrCodeModel.status.toInt()) else null
            val qrType =
                SignKeyType.Companion.fromValue(thesaurusQrCodeModel.qrType)
            // The text and colour are set for every QR type, but the line is visible only for
            // DISPOSABLE; a null status leaves the text empty and the colour unchanged.
            tvPaymentStatus.text = status?.let { it.getTitle(requireContext()) }.orEmpty()
            tvPaymentStatus.setVisible(qrType == SignKeyType.DISPOSABLE)

            status?.let {
                tvPaymentStatus.setTextColor(requireActivity().getColorCompat(it.color))
            }
            // tPayload is blanked first and filled with the payload again at the end of this
            // block.
            tPayload.setValue(String.empty())
            tNameOrganizationDepartment.setValue(thesaurusQrCodeModel.paymentPurpose)
            // An amount that is null or not a valid number becomes a null BigDecimal before
            // formatting; when the formatted text is null or empty, TAmount keeps whatever value
            // it already had.
            val amount = AmountFormatter.format(thesaurusQrCodeModel.amount?.toBigDecimalOrNull())
            if (!amount.isNullOrEmpty()) {
                TAmount.setValue(amount)
            }
            tNameOrganization.setValue(thesaurusQrCodeModel.merchantName)
            DAccount.setValue(thesaurusQrCodeModel.account)
            // An unknown qrType leaves tQrType unchanged instead of showing a blank.
            if (qrType != null) {
                tQrType.setValue(getString(qrType.nameResId))
            }
            TSbpNDS.setValue(thesaurusQrCodeModel.ndsRate)
            TName.setValue(thesaurusQrCodeModel.clientName)
            TCodeOrganization.setValue(thesaurusQrCodeModel.clientId)
            TMnemonics.setValue(thesaurusQrCodeModel.mnemonic)
            TBANK.setValue(thesaurusQrCodeModel.getBankDisplayName(requireContext()))
            TDestination.setValue(thesaurusQrCodeModel.description)
            TSubscriptionId.setValue(thesaurusQrCodeModel.subscriptionServiceId)
            TPeriod.setValue(thesaurusQrCodeModel.subscriptionServiceName)
            // The QR image container is shown only when the model has non-empty content.
            flQrCode.setVisible(thesaurusQrCodeModel.content.isNotEmpty())
            tPayload.setValue(thesaurusQrCodeModel.payload)
            // Setting this mask makes web URLs in the payload clickable.
            tPayload.tvValue.autoLinkMask = Linkify.WEB_URLS
            roDeepLink.setValue(thesaurusQrCodeModel.redirectLink)
        }
    }

    override fun showCustomer(
        signKeyParam: SignKeyParam,
        qrCode: QrCodeItem,
        generateQr: Boolean,
        register: Boolean,
        replaceDisposal: Boolean
    ) {
        // The presenter call waits until the fingerprint password screen returns; a second
        // showCustomer before then overwrites the earlier action.
        pendingAction={
            presenter.showQrCode(qrCode,generateQr,register, replaceDisposal)
        }

        signKeyLauncher.launch(SetFingerprintEsPasswordActivity.createIntent(requireContext(),signKeyParam))
    }


    override fun showCopiedText(qrCodeId: String) {
        // Opens the new purchase screen for this QR code id; its outcome only shows a toast via
        // createPaymentResult.
        newPurchaseLauncher.launch(SbpNewPurchaseActivity.createIntent(requireContext(), qrCodeId))
    }

    override fun closeScreen() {
        // Sets the result to OK before finishing, so the calling screen sees success; nothing
        // happens when the fragment has no activity.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun copyToClipboard(clipData: ClipData) {
        // The confirmation toast appears only after the clip has been set.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clipData)
        showToast(getString(R.string.copied_to_clipboard))
    }

    override fun showMessage(merchantId: String,qrId:String) {
        // The merchant and QR ids go to the wizard as document parameters; on RESULT_OK,
        // onWizardResult reloads the presenter.
        val parameters = hashMapOf(
            "MERCHANT_ID" to merchantId,
            "QR_ID" to qrId
        )
        wizardLauncher.launch(
            WizardActivity.createDocumentIntent(
                requireContext(),
                PaymentTransferType.SBP_GET_PAYMENT,
                parameters,
                hashMapOf(),
                "sbp_qr_code_payment_reg"
            )
        )
    }

    override fun shareFile(text: String, qrUri: Uri) {
        IntentHelper.shareImage(
            requireContext(),
            qrUri,
            text
        )
    }

    override fun showEmptyState() {
            // Opens an account picker for changing the QR code's account, passing an empty string
            // as the preparer's argument; the picked item goes to presenter.onAccountSelected.
            val param = SelectItemBottomSheetDialogParam(AccountListProvider.AccountPreparer.SbpQrCodeChangeAccount(""))
            val dialog = SelectItemBottomSheetDialog.newInstance(param)
            dialog.setOnItemSelected(presenter::onAccountSelected)
            dialog.show(getParentFragmentManager(), tagOf(this))
    }

    override fun showActions(actions: List<BottomActionType>) {
        // toPersistentList gives Compose an immutable list, and the panel is hidden when that list
        // is empty.
        actionsState = actionsState.copy(actions = actions.toPersistentList())
        binding.bottomActionPanel.apply {
            setVisible(actions.isNotEmpty())
        }
        // The navigation bar colour follows the panel: the panel's background colour while actions
        // exist, the screen background otherwise.
        if(actions.isNotEmpty()) UiUtils.setNavigationBarColor(requireContext(),requireActivity().window,R.color.bottom_action_panel_background)
        else UiUtils.setNavigationBarColor(requireContext(),requireActivity().window,R.color.background)
    }

    override fun showActionsMenu(actions: List<BottomActionType>) {
        val dropdownMenuSheet = ActionMoreBottomSheet()
        dropdownMenuSheet.submitActions(actions)
        dropdownMenuSheet.setActionListener(presenter::onActionClick)
        // Shown with the child fragment manager, while the other dialogs here use the parent
        // fragment manager or the activity's.
        dropdownMenuSheet.show(getChildFragmentManager(), tagOf(this))
    }

    override fun setTitle(titleResId: Int) {
        binding.toolbar.title = getString(titleResId)
    }

    override fun showSbpQrCode(sbpQrCodeId: String) {
        // Opens an info screen for the given QR code id through the parent fragment manager.
        val dialog=InvestmentInfoScreen.newInstance(SbpQrCodeIdParam(sbpQrCodeId))
        dialog.show(getParentFragmentManager(),tagOf(dialog))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so a recreated view attaches afresh.
        presenter.detachView()
    }

    override fun openSettings() {
        // Asks the user to confirm deleting the QR code; only the confirm button reaches
        // presenter.onDeleteConfirmClicked.
        val dialog = ConfirmDialog.newInstance(
            getString(R.string.delete_qr_code_question), null,
            getString(R.string.delete),
            getString(R.string.cancel)
        ).apply {

            setOnConfirmListener(presenter::onDeleteConfirmClicked)
        }
        dialog.show(requireActivity().getSupportFragmentManager(), tagOf(dialog))
    }

    private fun onNavigationClick(view: View) {
        // Toolbar navigation goes through the back dispatcher, so any registered back callbacks
        // run just as they do for the system back button.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onQrImageClick(qrCode: Bitmap, view: View) {
        showQrFullScreen(qrCode)
    }

    private fun showQrFullScreen(qrCode: Bitmap) {
        // Opens an image dialog with the same bitmap the QR view shows.
        ConfirmDialogFactory.INSTANCE.createImageDialog(requireContext(), qrCode).show()
    }


}
