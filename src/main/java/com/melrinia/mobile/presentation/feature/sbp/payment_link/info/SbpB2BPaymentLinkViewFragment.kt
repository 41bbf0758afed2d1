/*
 * Shows one payment link document and lets the user act on it. injectComponent builds the
 * presenter from the document id stored in the arguments, together with a permission requester
 * tied to this fragment. onViewCreated attaches the presenter and wires the toolbar, the copy
 * button and a Compose bottom panel. After that the presenter drives the screen through the
 * PaymentLinkView callbacks. The only state shared with Compose is `state`: showActions replaces
 * it and the panel redraws. onDestroyView releases the presenter.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.info

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.util.Linkify
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import app.ui.base.BindingFragment
import bottomaction.BottomActionPanel
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.FragmentSbpB2bPaymentLinkViewBinding
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType
import common.placeholder
import common.tagName
import app.ui.compose.AppTheme
import app.ui.compose.disableSplitMotionEvents
import dialog.ConfirmDialog
import app.di.AppComponent
import dialogs.ConfirmDialogFactory
import documentstatus.DocumentStatus
import app.binding2.getColorCompat
import extensions.getStringArgument
import extensions.setOnClick
import extensions.setVisible
import extensions.showToast
import app.ui.util.AmountFormatter
import app.ui.util.IntentHelper
import app.ui.util.UiUtils
import investmentinfo.InvestmentInfoScreen
import investmentinfoargs.InvestmentInfoArgs
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import app.sbp.paymentlink2.PaymentLinkPresenter
import app.sbp.paymentlink2.PaymentLinkView
import permissions.PermissionRequester
import profile.ProfileType
import app.sbp.paymentlinkinfo.PaymentLinkScreenModel

class SbpB2BPaymentLinkViewFragment : BindingFragment<FragmentSbpB2bPaymentLinkViewBinding>(
    FragmentSbpB2bPaymentLinkViewBinding::inflate
), PaymentLinkView {

    companion object {
        /**
         * The key "EXTRA_KEY_DOC_ID" must match the key read in injectComponent, so a change to
         * one needs the same change to the other.
         */
        fun newInstance(docId: String): SbpB2BPaymentLinkViewFragment {
            val fragment = SbpB2BPaymentLinkViewFragment()
            fragment.arguments = bundleOf(
                "EXTRA_KEY_DOC_ID" to docId
            )
            return fragment
        }
    }

    @Inject
    lateinit var presenter: PaymentLinkPresenter

    @Inject
    lateinit var permissionRequester: PermissionRequester

    /**
     * Backed by mutableStateOf so that the BottomActionPanel composable, which reads
     * state.actions, recomposes whenever showActions assigns a new copy.
     */
    private var state by mutableStateOf(PaymentLinkState.empty())

    /**
     * Text that does not parse falls back to zero, so "12,5" (comma decimal) makes
     * toBigDecimalOrNull return null and shows as 0. The currency is always RUB.
     */
    private fun formatAmount(amount: String): Spannable {
        return AmountFormatter.format(
            requireContext(),
            amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            "RUB"
        )
    }

    /**
     * The unused View parameter lets this method serve as the toolbar's navigation click listener
     * through the method reference in onViewCreated.
     */
    private fun onBackClicked(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onCopyClicked(binding: FragmentSbpB2bPaymentLinkViewBinding) {
        // Sends the text the link layout currently holds, not a value re-read from the screen
        // model.
        presenter.copyLink(binding.layoutLink.link.toString())
    }

    private fun onQrCodeClicked(qr: Bitmap, view: View) {
        showQrDialog(qr)
    }

    private fun showQrDialog(qr: Bitmap) {
        ConfirmDialogFactory.INSTANCE.createImageDialog(requireContext(), qr).show()
    }

    /**
     * Replaces the system primary clip, then confirms with a toast.
     */
    override fun copyToClipboard(clipData: ClipData) {
        val clipboard = (requireContext().getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
        clipboard.setPrimaryClip(clipData)
        showToast(getString(R.string.copied_to_clipboard))
    }

    override fun showPaymentLink(paymentLinkScreenModel: PaymentLinkScreenModel) {
        binding.apply {
            // An empty code gives a null status, which leaves the title blank and the text colour
            // unchanged. A non-empty code must be numeric, because toInt throws otherwise: "3"
            // becomes DocumentStatus.from(3).
            val status = paymentLinkScreenModel.statusCode.takeIf { it.isNotEmpty() }?.let {
                DocumentStatus.from(it.toInt())
            }
            tvStatus.text = status?.let {
                it.getTitle(requireContext())
            } ?: ""
            status?.let {
                tvStatus.setTextColor(getColorCompat(requireActivity(), it.color))
            }
            // A profile type code that ProfileType does not recognise shows as an empty string.
            rowType.setValue(ProfileType.fromCode(paymentLinkScreenModel.profileTypeCode)?.let { getString(it.nameResId) } ?: "")
            // "1" is shown as yes, anything else as no
            rowReusable.setValue(if (paymentLinkScreenModel.reusable == "1") getString(R.string.yes) else getString(R.string.no))
            layoutLink.setLink(paymentLinkScreenModel.link)
            layoutLink.tvLink.autoLinkMask = Linkify.WEB_URLS
            rowAccount.setValue(paymentLinkScreenModel.accountNumber)
            // A blank amount skips the row, so it keeps whatever it showed before. By contrast, an
            // empty VAT amount shows the placeholder, and a whitespace-only VAT amount is not
            // empty, so it is formatted as 0.
            if (!paymentLinkScreenModel.amount.isBlank()) {
                rowAmount.setValue(formatAmount(paymentLinkScreenModel.amount))
            }
            rowVatAmount.setValue(
                if (paymentLinkScreenModel.vatAmount.isNotEmpty())
                    formatAmount(paymentLinkScreenModel.vatAmount)
                else
                    String.placeholder()
            )
            rowMerchant.setValue(paymentLinkScreenModel.merchantName)
            rowPurpose.setValue(paymentLinkScreenModel.purpose)
            rowCreatedDate.setValue(paymentLinkScreenModel.createdDate)
            rowLinkId.setValue(paymentLinkScreenModel.linkId)
            rowExpirationDate.setValue(paymentLinkScreenModel.expirationDate)

            // Each call replaces the click listener, so the dialog always shows the bitmap from
            // the latest model. Whether the QR frame is visible depends on qrCodeData, not on the
            // bitmap.
            val qr = paymentLinkScreenModel.qrCodeBitmap
            ivQrCode.setImageBitmap(qr)
            ivQrCode.setOnClickListener { view ->
                onQrCodeClicked(qr, view)
            }
            flQrCode.setVisible(paymentLinkScreenModel.qrCodeData.isNotEmpty())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onAttach(this)
        with(binding) {
            toolbar.setNavigationOnClickListener(this@SbpB2BPaymentLinkViewFragment::onBackClicked)
            layoutLink.copyBtn.setOnClick { onCopyClicked(this) }
            // setContent runs once per view. Later updates reach the panel only through
            // recomposition on `state`.
            bottomActionPanel.setContent {
                AppTheme {
                    BottomActionPanel(
                        state.actions,
                        presenter::onActionClick,
                        Modifier.disableSplitMotionEvents()
                    )
                }
            }
        }
    }

    override fun injectComponent(component: AppComponent) {
        component
            .sbpPaymentLinkViewComponent()
            .docId(getStringArgument("EXTRA_KEY_DOC_ID"))
            .permissionRequester(PermissionRequester(this))
            .build()
            .inject(this)
    }

    /**
     * Reports RESULT_OK and finishes the host activity. Both calls are skipped when the fragment
     * is detached and activity is null.
     */
    override fun close() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun shareFile(text: String, qrUri: Uri) {
        IntentHelper.shareFile(requireContext(), qrUri, text)
    }

    /**
     * Asks whether to delete the link. Only confirming calls presenter.onDeleteConfirmClicked;
     * cancelling just dismisses the dialog. The dialog is hosted by the activity's fragment
     * manager.
     */
    override fun showShareError() {
        val dialog = ConfirmDialog.newInstance(
            getString(R.string.delete_link_question), null,
            getString(R.string.delete),
            getString(R.string.cancel)
        )
        dialog.setOnConfirmListener(presenter::onDeleteConfirmClicked)
        dialog.show(requireActivity().supportFragmentManager, dialog.tagName())
    }

    /**
     * The navigation bar colour follows the panel. With a non-empty list the panel is shown and
     * the bar takes the panel background. An empty list hides the panel and restores the screen
     * background.
     */
    override fun showActions(actions: List<BottomActionType>) {
        state = state.copy(actions = actions.toImmutableList())
        binding.bottomActionPanel.setVisible(actions.isNotEmpty())
        val context = requireContext()
        val window = requireActivity().window
        if (actions.isNotEmpty()) {
            UiUtils.setNavigationBarColor(context, window, R.color.action_panel_background)
        } else {
            UiUtils.setNavigationBarColor(context, window, R.color.screen_background)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so the presenter is released once per destroyed view and
        // is attached again in the next onViewCreated.
        presenter.onDestroy()
    }

    /**
     * Hosted by childFragmentManager, so the dialog is bound to this fragment's lifecycle rather
     * than the activity's.
     */
    override fun showLink(qrCodeId: String) {
        val dialog = InvestmentInfoScreen.newInstance(InvestmentInfoArgs(qrCodeId))
        dialog.show(childFragmentManager, dialog.tagName())
    }
}
