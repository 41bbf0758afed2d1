/*
 * Lets the user pick one QR code filter type and returns it to the caller as an activity result.
 * Unlike the employee screen, the enum itself travels in and out under one extra key, with no
 * wrapping params object. injectComponent reads that enum and hands it to the DI builder that
 * injects the presenter. The presenter attaches in onPostCreate and detaches in onDestroy. While
 * attached, it pushes the current type through showFilter, pulls the choice through getCheckedType
 * and closes the screen through finishWithResult.
 */
package com.melrinia.mobile.presentation.feature.filter.category.qr_codes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.ui.base.BindingActivity
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.ActivityQrCodesFilterBinding
import app.di.AppComponent
import dialog.ConfirmDialog
import extensions.exhaustive
import extensions.tag as tagName
import javax.inject.Inject
import qrcodefilter.QrCodesFilterPresenter
import qrcodefilter.QrCodesFilterView
import qrcodetype.QrCodeFilterType
import app.ui.util.UiUtils
import extensions.setSafeOnClickListener as clicks

class QrCodesFilterActivity : BindingActivity<ActivityQrCodesFilterBinding>(ActivityQrCodesFilterBinding::inflate), QrCodesFilterView {

    companion object {

        fun createIntent(ctx: Context, filterParam: QrCodeFilterType): Intent {
            val intent = Intent(ctx, QrCodesFilterActivity::class.java)
            // Enums are also Serializable, so the cast picks the Parcelable overload of putExtra,
            // matching the getParcelable read in injectComponent.
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filterParam as Parcelable)
            return intent
        }
    }

    @Inject
    lateinit var presenter: QrCodesFilterPresenter

    /**
     * If no button is checked (id -1) or the id is unknown, error throws IllegalStateException.
     */
    private val selectedType: QrCodeFilterType
        get() = when (binding.rgQrCodeType.checkedRadioButtonId) {
            R.id.rb_qr_code_all -> QrCodeFilterType.ALL
            R.id.rb_qr_code_constant -> QrCodeFilterType.CONSTANT
            R.id.rb_qr_code_disposable -> QrCodeFilterType.DISPOSABLE
            R.id.rb_qr_code_changeable -> QrCodeFilterType.CHANGEABLE
            else -> error("Неизвестный тип Qr-кода")
        }

    override fun injectComponent(component: AppComponent) {
        // A missing extra throws, so the activity depends on an intent shaped like createIntent's.
        // The value must be read before the component builder can be given it.
        val filterParam = intent?.extras?.getParcelable<QrCodeFilterType>("EXTRA_KEY_FILTER_CATEGORY")
            ?: error("Не переданы параметры фильтрации списка Qr-кодов")
        component.qrCodesFilterComponentBuilder()
            .filter(filterParam)
            .build()
            .inject(this)
    }

    override fun getCheckedType(): QrCodeFilterType {
        return selectedType
    }

    override fun showFilter(filter: QrCodeFilterType) {
        // Calling exhaustive makes this when an expression, so adding a QrCodeFilterType value
        // without a branch here fails to compile.
        when(filter) {
            QrCodeFilterType.ALL -> { binding.rbQrCodeAll.isChecked = true }
            QrCodeFilterType.CONSTANT -> { binding.rbQrCodeConstant.isChecked = true }
            QrCodeFilterType.DISPOSABLE -> { binding.rbQrCodeDisposable.isChecked = true }
            QrCodeFilterType.CHANGEABLE -> { binding.rbQrCodeChangeable.isChecked = true }
        }.exhaustive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        UiUtils.setNavigationBarColor(this, window, R.color.system_bar)

        // The lateinit presenter must already be injected here, or accessing it throws.
        binding.btnApply.clicks(presenter::onButtonApplyClick)

        binding.btnCancel.clicks(presenter::onButtonCancelClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun showClearConfirmDialog() {
        ConfirmDialog.newInstance(
            "", getString(R.string.clear_filters_confirmation),
            getString(R.string.clear_filters), null
        ).apply {
            // Only the confirm callback is wired up; the dialog itself is shown under this
            // activity's tag.
            setOnConfirmListener(presenter::onClearConfirmClick)
        }.show(supportFragmentManager, tagName())
    }

    override fun finishWithResult(success: Boolean, filter: QrCodeFilterType?) {
        if (success) {
            val intent = Intent().apply {
                // When success is true, filter must be non-null; casting null to the non-null
                // Parcelable type throws.
                putExtra("EXTRA_KEY_FILTER_CATEGORY", filter as Parcelable)
            }
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_CANCELED)
        }
        // Runs in both branches, so every call closes the screen, either with RESULT_OK and an
        // extra or with RESULT_CANCELED and no data.
        finish()
    }
}
