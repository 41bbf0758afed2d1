/*
 * Resolves the payer's bank details from the selected payer account, and fills the account
 * selector from a filtered account list. bind starts two streams. One watches payerAccount, looks
 * up the account's group in the loaded client info, and writes the bank name, BIC, correspondent
 * account, bank id and trust mark into the transaction model. The other loads accounts through the
 * list provider with the payment parameters and picks the account the selector shows. Both
 * subscriptions go through addDisposable, and the field's value, state and focus are bound to the
 * view.
 */
package app.payment2

import app.accounts.PayerNameResolver
import app.accounts.ResidencyPresenter
import app.accounts.filter.AccountListProvider
import app.accounts.filter.AccountListProvider.AccountPreparer.Payment as AccountSelectPayment
import app.binding.bindFieldFocus
import app.binding.bindFieldState
import app.binding.bindFieldValue
import app.binding.mapChangedValues
import app.binding.observeChanges
import app.documents3.ClientInfoLoader
import app.model.ModelHolder
import app.inputfield.InputFieldViewModel
import app.model4.ClientInfo
import app.payment.type.PaymentTransferType
import app.profile.SystemProperties
import app.settings2.AccountType
import app.util.empty
import com.melrinia.mobile.common.extension.rx.filterInstance
import com.melrinia.mobile.common.extension.rx.ignoreErrors
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView
import input.widget.AccountSelectAction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import payment.document2.AccountTypeResult
import payment.document2.SuccessResult
import ui.selectaccount.SelectAccountMapper

/**
 * Обнаружение и заполнение сведений о счёте плательщика платежа. Заполнение полей Банк и БИК.
 */
class AccountSelectPresenter2(
    modelHolder: ModelHolder,
    private val getClientInfoUseCase: ClientInfoLoader,
    private val payerNameController: PayerNameResolver,
    private val countryCodeController: ResidencyPresenter,
    private val accountsPreparer: AccountListProvider,
    private val systemProperties: SystemProperties
) : BaseFieldPresenter(modelHolder) {

    /**
     * On any load or lookup error this emits a failure result instead of an error, so the
     * account-change stream stays subscribed.
     */
    private fun getBankByAccount(s: String): Single<AccountTypeResult<ClientInfo.ClientAccountGroup>> {
        return getClientInfoUseCase.load()
            .map { findAccountByNumber(s, it) }
            .map { AccountTypeResult.success(it) }
            // errors are turned into a failure result below
            .doOnError { }
            .onErrorReturn {
                AccountTypeResult.failure("Ошибка получения информации о банке", it)
            }
    }

    /**
     * first throws when no group holds the number; inside getBankByAccount's map that exception
     * becomes a failure result.
     */
    private fun findAccountByNumber(s: String, clientInfo: ClientInfo): ClientInfo.ClientAccountGroup {
        return clientInfo.accountGroups.first { group ->
            group.accounts.any { s == it.number }
        }
    }

    /**
     * An empty string is passed as the name when the field has no selected item.
     */
    private fun buildPaymentParams(): AccountSelectPayment {
        return AccountSelectPayment(
            transactionModel.documentType,
            transactionModel.documentSubtype,
            analytics,
            field.selectedItem?.name ?: ""
        )
    }

    private fun loadPayerAccounts(view: EditFieldView) {
        val mode = systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE")

        // mode comes from a system property and may be null; it is handed to the mapper unchanged,
        // together with the filter key and type of the payment parameters.
        val selectAccountMapper = SelectAccountMapper(buildPaymentParams().filterKey, mode, buildPaymentParams().filterType)

        addDisposable(
            accountsPreparer.getAccountsFor(buildPaymentParams())
                .map { accounts -> selectAccountMapper.map(accounts) }
                .ignoreErrors()
                // The accounts may arrive on a worker thread; the field's views are updated on the main one.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val accountEditField = view.findAction(AccountSelectAction::class)
                    // Picks the account whose number equals the field's value, else the one marked
                    // selected, else the first. For example, an empty value with no selected mark
                    // shows the first account, and an empty list shows nothing.
                    val account = it.find {
                        it.accountNumber == field.value
                    } ?: it.find { it.isSelected } ?: it.firstOrNull()

                    if (account != null && accountEditField != null) {
                        accountEditField.updateAccountInfo(account)
                    }
                    // The action gets the payment parameters even when no account was found.
                    accountEditField?.accountsPreparerType = buildPaymentParams()

                    // For SBP QR the first account is always written into the model, overriding
                    // the choice above, and a list of exactly one account disables the field.
                    if (analytics == PaymentTransferType.SBP_QR) {
                        val firstAccount = it.firstOrNull()
                        if (firstAccount != null) {
                            transactionModel.payerAccount.select(firstAccount.accountNumber)
                            transactionModel.payerBankBic.update(firstAccount.bic)
                            transactionModel.payerAccountInfo.update(firstAccount.defaultAccountInfo)
                        }
                        if (it.size == 1) {
                            view.setEnabled(false)
                        }
                    }
                }, { })
        )
    }

    private fun bindEditField(view: EditFieldView){
        bindFieldValue(view, field)
    }
    private fun bindEditFieldState(view: EditFieldView){
        bindFieldState(view, field)
    }
    private fun bindEditFieldFocus(view: EditFieldView){
        bindFieldFocus(view, field)
    }


    private fun observeAccountChanges() {
        // startWith resolves the account already present at bind time, and empty numbers are
        // skipped. switchMapSingle drops a pending lookup when the account changes again, and
        // failure results are filtered out.
        addDisposable(transactionModel.payerAccount
            .observeChanges().map { it.newValue }.startWith(transactionModel.payerAccount.value)
            .filter { it.isNotEmpty() }
            .switchMapSingle { getBankByAccount(it) }
            .filterInstance<SuccessResult<ClientInfo.ClientAccountGroup>>()
            .map { it.data }
            .subscribe({ accountGroup ->

                transactionModel.payerBankName.update(accountGroup.bankName)
                transactionModel.payerBankBic.update(accountGroup.bic)
                transactionModel.payerBankCorrAccount.update(accountGroup.corrAccount)

                // bankId is compared as text. The bank-dependent field is cleared only when the
                // bank changes, so switching between accounts of one bank keeps it.
                if (transactionModel.payerBankId.value != accountGroup.bankId.toString()) {
                    transactionModel.payerBankId.update(accountGroup.bankId.toString())
                    transactionModel.bankDependentField.update(String.empty())
                }

                val currentAccount = accountGroup.accounts.first {
                    transactionModel.payerAccount.value == it.number
                }

                when (currentAccount.type) {
                    AccountType.SETTLEMENT_DU -> {
                        // Trust-managed settlement accounts get a fixed mark, with the trust
                        // details appended after a space when they are present; other account
                        // types clear the mark.
                        transactionModel.payerTrustMark.update(if(currentAccount.trustDetails.isEmpty()) "Д.У." else "Д.У. ${currentAccount.trustDetails}")
                    }
                    else -> {
                        transactionModel.payerTrustMark.update("")
                    }
                }
                // Runs only after a successful lookup, once the bank fields and trust mark are
                // written.
                payerNameController.updatePayerName()
                countryCodeController.updateCountryCode()
            }, { }))
    }

    val field: InputFieldViewModel
        get() = transactionModel.payerAccount

    override fun getPreparedAccount(): InputFieldViewModel = field

    override fun isValid(): Boolean {
        return super.isValid()
    }

    fun bind(view: EditFieldView) {
        // The change observer starts before the list load, so an account selected by the load is
        // seen as a change and resolved to its bank.
        observeAccountChanges()
        loadPayerAccounts(view)
        bindEditFieldState(view)
        bindEditField(view)
        bindEditFieldFocus(view)
    }
}
