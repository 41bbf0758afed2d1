/*
 * Lets the user choose one employee filter type from a radio group and returns it to the caller as
 * an activity result. The caller builds the launch intent with createIntent. injectComponent reads
 * the params back from that intent and passes them to the DI builder that injects the presenter.
 * The presenter is attached in onPostCreate and detached in onDestroy. While attached, it drives
 * the screen through the view callbacks: setFilter to show state, collectFilter to read the choice
 * and finishWithResult to close.
 */
package com.melrinia.mobile.presentation.feature.filter.category.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.ui.base.BindingActivity
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.ActivityZalnoBexBinding
import app.di.AppComponent
import dialog.ConfirmDialog
import employeefilter.EmployeesFilterPresenter
import employeefilter.EmployeesFilterView
import employeetype.EmployeeFilterType
import extensions.tag as tagName
import filterparams.EmployeeFilterParams
import javax.inject.Inject
import app.ui.util.UiUtils
import extensions.setSafeOnClickListener as clicks
import extensions.setVisible as showView

class ZalnoBexActivity : BindingActivity<ActivityZalnoBexBinding>(ActivityZalnoBexBinding::inflate), EmployeesFilterView {

    companion object {
        /**
         * The extra key must match the one injectComponent reads and finishWithResult writes,
         * since one key carries the params both in and out.
         */
        fun createIntent(ctx: Context, filterParam: EmployeeFilterParams): Intent {
            val intent = Intent(ctx, ZalnoBexActivity::class.java)
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filterParam)
            return intent
        }
    }

    @Inject
    lateinit var presenter: EmployeesFilterPresenter

    /**
     * If no button is checked (checkedRadioButtonId is then -1) or the id is not one of the four,
     * error throws IllegalStateException.
     */
    private val selectedType: EmployeeFilterType
        get() = when (binding.rgEmployeeType.checkedRadioButtonId) {
            R.id.rb_employee_all -> EmployeeFilterType.ALL
            R.id.rb_employee_salary_project -> EmployeeFilterType.THERE_SALARY_PROJECT
            R.id.rb_employee_access -> EmployeeFilterType.THERE_ACCESS
            R.id.rb_employee_es -> EmployeeFilterType.THERE_ES
            else -> error("Неизвестный тип сотрудника")
        }

    override fun injectComponent(component: AppComponent) {
        // The params must be read before injection because the component builder takes them. A
        // missing extra throws, so the activity depends on an intent shaped like createIntent's.
        val filterParam = intent?.extras?.getParcelable<EmployeeFilterParams>("EXTRA_KEY_FILTER_CATEGORY")
            ?: error("Не переданы параметры фильтрации списка сотрудников")
        component.zalnoBexComponentBuilder()
            .filter(filterParam)
            .build()
            .inject(this)
    }

    override fun setFilter(filter: EmployeeFilterParams) {
        when (filter.type) {
            EmployeeFilterType.ALL -> binding.rbEmployeeAll.isChecked = true
            EmployeeFilterType.THERE_SALARY_PROJECT -> binding.rbEmployeeSalaryProject.isChecked = true
            EmployeeFilterType.THERE_ACCESS -> binding.rbEmployeeAccess.isChecked = true
            EmployeeFilterType.THERE_ES -> binding.rbEmployeeEs.isChecked = true
        }

        // Only visibility changes here. The ALL button is always left visible, and the checked
        // state set above is not touched.
        binding.rbEmployeeAccess.showView(filter.availableTypes.contains(EmployeeFilterType.THERE_ACCESS))
        binding.rbEmployeeSalaryProject.showView(filter.availableTypes.contains(EmployeeFilterType.THERE_SALARY_PROJECT))
        binding.rbEmployeeEs.showView(filter.availableTypes.contains(EmployeeFilterType.THERE_ES))
    }

    override fun collectFilter(filter: EmployeeFilterParams): EmployeeFilterParams {
        // The checked type goes in as copy's first positional argument, and every other property
        // keeps its value from filter.
        return filter.copy(selectedType)
    }

    override fun finishWithResult(success: Boolean, filter: EmployeeFilterParams?) {
        if (success) {
            val intent = Intent().apply {
                // When success is true, filter must be non-null, because casting null to the
                // non-null Parcelable type throws.
                putExtra("EXTRA_KEY_FILTER_CATEGORY", filter as Parcelable)
            }
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        UiUtils.setNavigationBarColor(this, window, R.color.system_bar)

        // The lateinit presenter must already be injected by this point, or accessing it throws.
        binding.btnApply.clicks(presenter::onButtonApplyClick)

        binding.btnCancel.clicks(presenter::onButtonCancelClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attaching after onCreate means the binding and click listeners already exist. This pairs
        // with detachView in onDestroy.
        presenter.attachView(this)
    }

    override fun showClearConfirmDialog() {
        ConfirmDialog.newInstance(
            "", getString(R.string.clear_filters_confirmation),
            getString(R.string.clear_filters), null
        ).apply {
            setOnConfirmListener(presenter::onClearConfirmClick)
        }.show(supportFragmentManager, tagName())
    }

}
