package com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import app.di.AppComponent
import app.merchant.MerchantCustomerItem
import app.sbp.SbpQrCodePresenter
import app.sbp.SbpQrCodeView
import app.ui.base.BindingActivity
import databinding.ActivitySbpEditCustomerBinding
import javax.inject.Inject
import meta.MetaValue

/**
 * Edits the customer (id and name) of an SBP QR code: the form is filled from the customer passed
 * in once the registration document's fields are loaded; Save is enabled while the id or name
 * differs from the customer's and one of them is filled in; a saved customer finishes the screen
 * with RESULT_OK.
 */
class SbpEditCustomerAcitvity :
    BindingActivity<ActivitySbpEditCustomerBinding>(ActivitySbpEditCustomerBinding::inflate),
    SbpQrCodeView {

    @Inject
    lateinit var presenter: SbpQrCodePresenter

    companion object {
        private const val EXTRA_CUSTOMER = "EXTRA_KEY_CUSTOMER"

        /** The screen editing the customer model. */
        fun createIntent(context: Context, model: MerchantCustomerItem): Intent =
            Intent(context, SbpEditCustomerAcitvity::class.java).putExtra(EXTRA_CUSTOMER, model)
    }

    override fun injectComponent(component: AppComponent) {
        val customer: MerchantCustomerItem = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_CUSTOMER, MerchantCustomerItem::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_CUSTOMER) as? MerchantCustomerItem
        } ?: error("Не передан обязательный аргумент $EXTRA_CUSTOMER")
        component.sbpEditCustomerComponent().customer(customer).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnSave.isEnabled = false
        binding.btnSave.setOnClickListener { presenter.save() }
        binding.etCustomerId.addTextChangedListener(afterChanged { presenter.onClientIdChanged(it) })
        binding.etCustomerName.addTextChangedListener(afterChanged { presenter.onClientNameChanged(it) })
        presenter.onAttach(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showClientModel(clientModel: MerchantCustomerItem) {
        // Kept as typed after a recreation: the fields restore their own text.
        if (binding.etCustomerId.text.isNullOrEmpty() && binding.etCustomerName.text.isNullOrEmpty()) {
            binding.etCustomerId.setText(clientModel.customerId)
            binding.etCustomerName.setText(clientModel.customerName)
        }
    }

    override fun showCustomer(customerId: MetaValue?, customerName: MetaValue?) {
        applyMeta(binding.etCustomerId, customerId)
        applyMeta(binding.etCustomerName, customerName)
    }

    override fun setSaveEnabled(isEnabled: Boolean) {
        binding.btnSave.isEnabled = isEnabled
    }

    override fun onRegistered() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** The field's length limit from its meta (none for a field the meta does not describe). */
    private fun applyMeta(field: EditText, meta: MetaValue?) {
        val maxLength = meta?.restriction?.maxLength ?: return
        if (maxLength in 1 until Int.MAX_VALUE) {
            field.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun afterChanged(action: (String) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            action(s?.toString().orEmpty())
        }
    }
}
