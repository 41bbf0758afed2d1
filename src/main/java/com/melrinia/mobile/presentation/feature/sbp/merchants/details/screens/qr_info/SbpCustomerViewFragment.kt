/*
 * Shows one SBP customer's QR details and relays the user's actions to an injected presenter. The
 * presenter is built from the SbpQrCodeItemModel passed in the arguments. It is attached in
 * onViewCreated and detached in onDestroyView, and between those calls it drives the screen
 * through the MerchantDetailsView callbacks below. The available actions are held in Compose
 * state, so each showActions call redraws the bottom panel. The edit and close flows return
 * RESULT_OK to the host activity.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info

import Cm.MerchantDetailsPresenter
import Cm.MerchantDetailsView
import dialogs.ActionMoreBottomSheet
import dialogs.ConfirmDialogFactory
import common.placeholder
import common.tagOf
import bottomaction.BottomActionPanel
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType
import infoscreen.InvestmentInfoScreen
import qrcode.ConfirmDialogFragment
import dialog.ConfirmDialog
import databinding.FragmentSbpCustomerViewBinding
import app.binding2.getColorCompat
import extensions.setOnClick
import extensions.setVisible
import extensions.showToast
import app.di.AppComponent
import status.CustomerStatus
import app.merchant.MerchantCustomerItem
import com.melrinia.mobile.R as ResourceR
import sbp.qr.model.SbpQrCodeItemModel
import app.ui.base.BindingFragment
import app.ui.util.UiUtils
import app.ui.compose.AppTheme as CustomerContainer
import app.ui.compose.disableSplitMotionEvents
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.util.Linkify
import android.view.View
import com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerAcitvity
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

class SbpCustomerViewFragment :
    BindingFragment<FragmentSbpCustomerViewBinding>(FragmentSbpCustomerViewBinding::inflate),
  MerchantDetailsView {

  @Inject
  lateinit var presenter: MerchantDetailsPresenter

  /**
   * Compose state read inside the bottomActionPanel content lambda, so reassigning it in
   * showActions recomposes the panel with the new actions.
   */
  private var actionsState by mutableStateOf(ActionsState.empty())

  /**
   * Registered as a field initializer because result launchers must be registered before the
   * fragment is started. Only RESULT_OK triggers a reload; a cancelled edit leaves the list
   * unchanged.
   */
  private val editCustomerLauncher = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      presenter.reloadCustomers()
    }
  }

  companion object {

    private const val KEY_QR_DOC_MODEL = "KEY_QR_DOC_MODEL"

    /**
     * This is the only place the argument key is written; injectComponent needs it to be present.
     */
    fun newInstance(qrModel: SbpQrCodeItemModel) = SbpCustomerViewFragment().apply {
      arguments = bundleOf(KEY_QR_DOC_MODEL to qrModel)
    }
  }

  override fun injectComponent(component: AppComponent) {
    // Uses the typed getParcelable overload on API 33 and newer, and a cast on older versions.
    // Missing arguments, a missing key or a value of another type all reach error(), which throws
    // IllegalStateException, so the presenter is never left uninjected.
    arguments
        ?.let { args ->
          if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(KEY_QR_DOC_MODEL, SbpQrCodeItemModel::class.java)
          } else {
            args.getParcelable<Parcelable>(KEY_QR_DOC_MODEL) as? SbpQrCodeItemModel
          }
        }
        ?.let { model ->
          component.merchantDetailsComponentBuilder()
              .model(model)
              .build()
              .inject(this)
        }
        ?: error("Не передан обязательный параметр с ключом $KEY_QR_DOC_MODEL")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Attached after super, so the binding already exists when the presenter starts calling back
    // into the view.
    presenter.attachView(this)

    with(binding) {
      m3Toolbar.setNavigationOnClickListener {
        requireActivity().onBackPressedDispatcher.onBackPressed()
      }

      bottomActionPanel.setContent {
        CustomerContainer {
          BottomActionPanel(
              actions = actionsState.bottomActions,
              onActionClick = presenter::onActionClick,
              modifier = Modifier.disableSplitMotionEvents()
          )
        }
      }
    }

    // Back press reports RESULT_OK and finishes the activity, the same as closeScreen.
    hostActivity?.setBackPressHandler {
      activity?.setResult(Activity.RESULT_OK)
      activity?.finish()
    }
  }

  override fun copyToClipboard(clipData: ClipData) {
    val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(clipData)
    showToast(getString(ResourceR.string.copied_qr_code))
  }

  override fun showCustomerQr(
      customerRefModel: MerchantCustomerItem,
      qrModel: SbpQrCodeItemModel?,
      qrNumber: String?
  ) {
    // tvPaymentStatus and layoutStatus get the same text and color, and exactly one of them is
    // visible. For example, a WAITING_FOR_BINDING status shows tvPaymentStatus; any other status,
    // including null, shows layoutStatus. A null status produces empty text in color G50.
    with(binding.cardQrCode) {
      tvPaymentStatus.text = customerRefModel.status
        ?.let { status -> getString(status.statusNameResId) }
        .orEmpty()

      tvPaymentStatus.setTextColor(
          getColorCompat(
              context = requireContext(),
              colorRes = customerRefModel.status?.indicatingColor ?: ResourceR.color.G50
          )
      )

      tvPaymentStatus.setVisible(customerRefModel.status == CustomerStatus.WAITING_FOR_BINDING)
      layoutStatus.setVisible(customerRefModel.status != CustomerStatus.WAITING_FOR_BINDING)

      lblStatus.text = customerRefModel.status
        ?.let { status -> getString(status.statusNameResId) }
        .orEmpty()

      lblStatus.setTextColor(
          getColorCompat(
              context = requireContext(),
              colorRes = customerRefModel.status?.indicatingColor ?: ResourceR.color.G50
          )
      )

      // The comments popup is hidden when the comments string is empty, but its text and color are
      // still set.
      popupComments.setVisible(customerRefModel.comments.isNotEmpty())
      popupComments.setPopupText(customerRefModel.comments)
      val indicatingColor = customerRefModel.status?.indicatingColor ?: ResourceR.color.G50
      popupComments.setPopupTextColor(indicatingColor)

      // Заносим данные по контрагенту
      tiePayerId.value = customerRefModel.customerId
      tieFullName.value = customerRefModel.customerName
      tiePayerAccount.value = qrNumber
      tiePayer.value = customerRefModel.merchantName
      tiePurpose.value = customerRefModel.subscriptionPurpose
      tiePaymentFor.value = customerRefModel.redirectLink
      tieBillNumber.value = customerRefModel.subscriptionServiceId
      tieBillFor.value = customerRefModel.subscriptionServiceName

      // When qrModel is null, the QR block (image frame, link, copy button, bank name) is not
      // touched and keeps whatever an earlier call set.
      if (qrModel != null) {
        flQrCode.setVisible(customerRefModel.status == CustomerStatus.WAITING_FOR_BINDING)

        // Пока клиент не ожидает привязки, вместо значений показываем заглушку
        linkDownload.setPayload(
            if (customerRefModel.status == CustomerStatus.WAITING_FOR_BINDING) qrModel.payload
            else String.placeholder()
        )

        // Делаем веб-ссылки кликабельными
        linkDownload.tvBody.autoLinkMask = Linkify.WEB_URLS
        // The copy button always hands the full qrModel to the presenter, whatever payload is
        // currently displayed.
        linkDownload.copyBtn.setOnClick {
          presenter.copyQrToClipboard(qrModel)
        }

        // The bank name is shown only while the client waits for binding; in every other case it
        // is replaced by the same placeholder as the link.
        tieDownloadApp.value = if (customerRefModel.status == CustomerStatus.WAITING_FOR_BINDING) qrModel.getBankDisplayName(requireContext())
        else String.placeholder()
      }
    }
  }

  override fun showQrImage(qrCode: Bitmap) {
    with(binding) {
      cardQrCode.imgQr.setImageBitmap(qrCode)
      // Each call replaces the click listener, so tapping the image opens the dialog with the most
      // recently shown bitmap.
      cardQrCode.imgQr.setOnClickListener {
        ConfirmDialogFactory.INSTANCE.createImageDialog(requireContext(), qrCode).show()
      }
    }
  }

  override fun showTitle(sbpQrCodeId: String) {
    // Shown in the parent fragment manager, tagged with the dialog's own tag.
    InvestmentInfoScreen
        .newInstance(ConfirmDialogFragment(sbpQrCodeId))
        .also { dlg -> dlg.show(parentFragmentManager, tagOf(dlg)) }
  }

  override fun showActions(actions: List<BottomActionType>) {
    // A copy is stored instead of mutating the state, so Compose sees a new value and recomposes.
    actionsState = actionsState.copy(bottomActions = actions.toImmutableList())

    with(binding) {
      // An empty list hides the panel and restores navigation bar color G0; a non-empty list shows
      // it and switches to the action-bar color.
      bottomActionPanel.setVisible(actions.isNotEmpty())
      if (actions.isNotEmpty()) {
        UiUtils.setNavigationBarColor(requireContext(), requireActivity().window, ResourceR.color.navigation_bar_with_actions)
      } else {
        UiUtils.setNavigationBarColor(requireContext(), requireActivity().window, ResourceR.color.G0)
      }
    }
  }

  override fun showCustomerRef(sbpCustomerRefModel: MerchantCustomerItem) {
    // The result comes back through editCustomerLauncher, which reloads customers on success.
    editCustomerLauncher.launch(
        SbpEditCustomerAcitvity.createIntent(
            context = requireContext(),
            model = sbpCustomerRefModel
        )
    )
  }

  override fun openSettings() {
    // Asks for confirmation before deleting; only the confirm button calls the presenter. The
    // dialog is hosted by the activity's supportFragmentManager.
    ConfirmDialog.create(
        getString(ResourceR.string.attention),
        getString(ResourceR.string.sbp_delete_register_client),
        getString(ResourceR.string.delete)
    ).also { dialog ->
      dialog.setOnConfirmListener {
        presenter.onDeleteConfirmClicked()
      }
      dialog.show(requireActivity().supportFragmentManager, tagOf(dialog))
    }
  }

  override fun showActionsMenu(actions: List<BottomActionType>) {
    // Selections go to presenter.onActionClick, the same entry point the bottom panel uses. The
    // sheet's tag is computed from this fragment, because the call sits outside apply.
    ActionMoreBottomSheet()
        .apply {
          submitActions(actions)
          setActionListener { presenter.onActionClick(it) }
        }
        .show(childFragmentManager, tagOf(this))
  }

  override fun closeScreen() {
    // Matches the back-press handler, so the caller gets RESULT_OK either way.
    activity?.setResult(Activity.RESULT_OK)
    activity?.finish()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Pairs with attachView in onViewCreated, so the presenter drops its view reference once the
    // binding is gone.
    presenter.detachView()
  }
}
