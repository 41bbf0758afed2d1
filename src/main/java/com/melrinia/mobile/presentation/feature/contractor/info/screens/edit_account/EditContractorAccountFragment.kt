/*
 * Hosts the form for adding or editing one contractor bank account and passes user input to a
 * presenter that answers back through the view interface. Params travel in the fragment arguments,
 * are read back when the component is injected and feed the presenter's DI component, so injection
 * must finish before the view is created. The text listeners write edits straight into the bound
 * model, and that same model object goes to the presenter on save. The presenter pushes state,
 * suggestions and bank-name lists back through render and the setter overrides.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account

import params.EditAccountParams
import input.widget.DropdownAction
import input.widget.HelpPopupAction
import ui.adapter.StringDropdownAdapter
import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import app.ui.base.BindingFragment
import app.binding.FragmentContractorAccountBinding
import app.di.AppComponent
import dialog.ConfirmDialog
import extensions.addAfterTextChangedListener
import extensions.observeTextChanges
import extensions.setVisible
import model.ContractorAccountModel
import model.ContractorAccountParams
import model.ContractorAccountState
import popup.ListPopupFactory
import presenter.ContractorAccountEditPresenter
import presenter.ContractorAccountEditView
import com.melrinia.mobile.R
import util.fragmentTag
import javax.inject.Inject

class EditContractorAccountFragment : BindingFragment<FragmentContractorAccountBinding>(FragmentContractorAccountBinding::inflate),
    ContractorAccountEditView {

    companion object {

        /**
         * Stores params under the same key that injectComponent reads back, so the two literals
         * must stay identical.
         */
        fun newInstance(params: ContractorAccountParams) : EditContractorAccountFragment {
            val fragment = EditContractorAccountFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("EXTRA_KEY_PARAMS", params)
            }
            return fragment
        }

        /** Builds the fragment from the account edit screen's params (the same two ids). */
        @JvmField
        val FACTORY = Factory()
    }

    class Factory {
        /**
         * Copies only contractorId and accountId into the fragment's own params type.
         */
        fun create(params: EditAccountParams): EditContractorAccountFragment =
            EditContractorAccountFragment.newInstance(ContractorAccountParams(params.contractorId, params.accountId))
    }

    @Inject
    lateinit var presenter: ContractorAccountEditPresenter

    /**
     * Stays null until injectComponent runs and is then never cleared.
     */
    private var params: ContractorAccountParams? = null
    private var bankNameAdapter: StringDropdownAdapter? = null

    private lateinit var listPopupWindowBankName: ListPopupWindow

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_person_edit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The delete item shows only when the params carry existing account data, so a new account
        // has no delete action.
        menu.findItem(R.id.action_delete_person)?.isVisible = params?.editingAccountData != null
        super.onPrepareOptionsMenu(menu)
    }

    override fun injectComponent(component: AppComponent) {
        // A missing arguments bundle, or a value of another type under the key, becomes null and
        // makes this throw IllegalStateException.
        val params = arguments?.let { bundle ->
            // The typed getParcelable overload exists only from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("EXTRA_KEY_PARAMS", ContractorAccountParams::class.java)
            } else {
                bundle.getParcelable<Parcelable>("EXTRA_KEY_PARAMS") as? ContractorAccountParams
            }
        } ?: throw IllegalStateException(
            "\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c " +
                "EXTRA_KEY_PARAMS"
        )
        // Kept on the fragment so that onPrepareOptionsMenu can read editingAccountData later.
        this.params = params
        // The presenter is lateinit, so any use of it before this inject call throws
        // UninitializedPropertyAccessException.
        component.editContractorAccountComponentBuilder()
            .params(params)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called for its side effect only; its return value is dropped and binding.root is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is attached before the widgets are wired, so their listeners can call into an
        // attached presenter.
        presenter.attachView(this)
        setupToolbar()
        initViews()
        // Without this flag the menu callbacks above are not invoked for this fragment.
        setHasOptionsMenu(true)
        // This DropdownAction is the one that setSelectedIndex, setSelectionListener and
        // setSuggestions later look up by class.
        binding.efContractorBankAccount.addActions(DropdownAction())
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the attachView call in onCreateView.
        presenter.detachView()
    }

    /**
     * The host must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackClick()
        }
    }

    private fun initViews() = with(binding) {
        p()
        efAccount.addActions(HelpPopupAction(getString(R.string.account_help)))
        efBankName.addActions(HelpPopupAction(getString(R.string.bankName_help)))

        // The label is chosen once, from whatever model is bound at this point; a null model or
        // account id gives the add label.
        btnEdit.setText(
            if (model?.account?.id == null) R.string.button_add
            else R.string.button_save
        )

        btnEdit.setOnClickListener {
            presenter.onEditButtonClick(model)
        }

        efAccount.editText.addAfterTextChangedListener {
            presenter.onAccountChanged(it.toString())
            // Edits are written into the bound model in place; with no model bound the write is
            // skipped.
            model?.account?.accountNumber = it.toString()
        }

        efBic.editText.addAfterTextChangedListener {
            model?.account?.bic = it.toString()
        }

        listPopupWindowBankName = ListPopupFactory.create(efBankName)
        // A click passes the row position together with the current model, and it is ignored while
        // no model is bound.
        listPopupWindowBankName.setOnItemClickListener { _, _, position, _ ->
            model?.let { state -> presenter.onBankSelected(state, position) }
        }

        efBankName.editText.observeTextChanges(presenter::onBankNameWatcher)

        efBankName.editText.addAfterTextChangedListener {
            model?.account?.bankName = it.toString()
        }

        // Created empty; setSuggestions fills it and attaches it to the bank-account dropdown.
        bankNameAdapter = StringDropdownAdapter(requireContext(), R.layout.item_dropdown)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete_person -> {
                // Returning true consumes the event; deletion waits for the dialog's confirmation.
                showConfirmDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun showConfirmDialog() {
        val dialog = ConfirmDialog.create(
            getString(R.string.confirm_delete_title),
            getString(R.string.confirm_delete_message),
            getString(R.string.confirm_delete_button)
        )
        // Only the confirm button reaches the presenter, so dismissing the dialog deletes nothing.
        dialog.setOnConfirmListener { presenter.onDeleteConfirmed() }
        dialog.show(parentFragmentManager, fragmentTag(dialog))
    }

    override fun render(state: ContractorAccountState) {
        // The model is bound first, then the enabled and visibility flags are applied to the
        // bank-account field.
        bindModel(state.model)
        setAccountEnabled(state.accountEnabled)
        setBankAccountVisible(state.bankAccountVisible)
        binding.efContractorBankAccount.setEnable(state.accountEnabled)
    }

    override fun onSaveSuccess() {
        // activity is null-safe here, but requireActivity on the next line throws if the fragment
        // is detached.
        activity?.setResult(RESULT_OK)
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun bindModel(pe: ContractorAccountModel) {
        binding.model = pe
        // Forces the binding to update the views at once instead of on the next frame, so later
        // calls see the new model.
        binding.executePendingBindings()
    }

    override fun setSelectedIndex(index: Int) {
        // If no DropdownAction is attached, findAction yields null and the selection is skipped.
        binding.efContractorBankAccount.findAction(DropdownAction::class)?.selectIndex(index)
    }

    fun setAccountEnabled(value: Boolean) {
        binding.efContractorBankAccount.setEnable(value)
    }

    fun setBankAccountVisible(value: Boolean) {
        binding.efContractorBankAccount.setVisible(value)
    }

    override fun setBankNames(listPopup: List<String>) {
        showBankNames(listPopupWindowBankName, binding.efBankName.context, listPopup)
    }

    override fun setSelectionListener(listener: (Int?) -> Unit) {
        binding.efContractorBankAccount.findAction(DropdownAction::class)?.setOnItemSelected(listener)
    }

    override fun setSuggestions(items: List<String>) {
        // Before initViews the adapter is null, so no items are added and a null adapter is passed
        // on.
        bankNameAdapter?.let {
            it.clear()
            it.addAll(items)
            it.notifyDataSetChanged()
        }
        binding.efContractorBankAccount.findAction(DropdownAction::class)?.setAdapter(bankNameAdapter)
    }

    override fun showBankNamePopup() {
        listPopupWindowBankName.show()
    }

    override fun dismissBankNamePopup() {
        listPopupWindowBankName.dismiss()
    }

    private fun showBankNames(
        popup: ListPopupWindow,
        context: Context,
        list: List<String>
    ) {

        // Each call builds a new adapter from a copy of the list, replacing what the popup showed
        // before.
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, list.toTypedArray())
        popup.setAdapter(adapter)

    }

}
