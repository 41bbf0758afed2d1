package com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.di.AppComponent
import app.merchant.MerchantCustomerItem
import app.sbp.editcustomer.SbpEditCustomerPresenter
import app.sbp.editcustomer.SbpEditCustomerView
import app.ui.base.BindingActivity
import com.melrinia.mobile.R
import databinding.ActivitySbpEditCustomerBinding
import javax.inject.Inject

/**
 * Edits the customer (id and name) of an SBP QR code: the form is filled from the customer passed
 * in, Save stores the edited pair for the QR code and finishes the screen with RESULT_OK.
 */
class SbpEditCustomerAcitvity :
    BindingActivity<ActivitySbpEditCustomerBinding>(ActivitySbpEditCustomerBinding::inflate),
    SbpEditCustomerView {

    @Inject
    lateinit var presenter: SbpEditCustomerPresenter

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
        binding.btnSave.setOnClickListener {
            presenter.save(binding.etCustomerId.text.toString(), binding.etCustomerName.text.toString())
        }
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showCustomer(customerId: String, customerName: String) {
        // Kept as typed after a recreation: the fields restore their own text.
        if (binding.etCustomerId.text.isNullOrEmpty() && binding.etCustomerName.text.isNullOrEmpty()) {
            binding.etCustomerId.setText(customerId)
            binding.etCustomerName.setText(customerName)
        }
    }

    override fun showFieldErrors(customerIdEmpty: Boolean, customerNameEmpty: Boolean) {
        val required = getString(R.string.sbp_edit_customer_field_required)
        binding.etCustomerId.error = if (customerIdEmpty) required else null
        binding.etCustomerName.error = if (customerNameEmpty) required else null
    }

    override fun closeWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
