/*
 * Manages a withdraw-all checkbox on a payment form and keeps it in step with the payer account
 * and the amount field. bindView stores the warning view, starts a stream that looks up the payer
 * account and its investment to show, check and enable the box, defaults WITHDRAWAL_OPTION to "1",
 * mirrors withdrawAllFundsField into the box, and attaches the toggle listener last. A checked box
 * is stored as "0" and fills the amount with the account balance; an unchecked one is "1" with
 * amount "0.00".
 */
package app.payment2

import android.widget.CheckBox
import android.widget.TextView
import app.binding2.ViewExtensions
import app.binding2.observeChanges
import app.util.empty
import app.documents3.ClientInfoLoader
import app.documents3.GetClientInvestmentListUseCase
import app.model.ModelHolder
import app.model4.ClientInfo
import app.model4.Investment
import app.settings2.AccountType
import com.melrinia.mobile.common.extension.rx.filterInstance
import com.melrinia.mobile.common.extension.rx.toResult
import io.reactivex.Observable
import io.reactivex.Single
import payment.document2.AccountTypeResult
import payment.document2.ResultSuccess

class WithdrawAllFundsPresenter(
    modelHolder: ModelHolder,
    private val getClientInvestmentListUseCase: GetClientInvestmentListUseCase,
    private val getClientInfoUseCase: ClientInfoLoader
) : BaseFieldPresenter(modelHolder) {

    /**
     * Set only in bindView and read by updateWarningAndAmount, so bindView must run before any
     * toggle.
     */
    private lateinit var warningTextView: TextView
    /**
     * Latest payer account resolved by the account stream; its balance becomes the amount when
     * withdraw-all is checked.
     */
    private var selectedAccount: ClientInfo.ClientAccountGroup.ClientAccount? = null
    private var selectedInvestment: Investment? = null

    companion object

    fun bindView(withdrawAllFundsView: CheckBox, warningTextView: TextView) {
        this.warningTextView = warningTextView

        bindWithdrawAllCheckbox(withdrawAllFundsView)
        
        if (transactionModel.field("WITHDRAWAL_OPTION").displayText == String.empty()) {
            transactionModel.field("WITHDRAWAL_OPTION").setText("1")
        }
        
        bindCheckboxState(withdrawAllFundsView)

        // Attached last; Android also calls this listener when isChecked is set in code and the
        // state changes, so later stream updates to the box rewrite the option and amount too.
        withdrawAllFundsView.setOnCheckedChangeListener { _, isChecked ->
            onWithdrawAllToggled(isChecked)
        }
    }

    /** Binds the withdraw-all checkbox and its warning text (bindView). */
    fun bind(withdrawAllFundsView: CheckBox, warningTextView: TextView) = bindView(withdrawAllFundsView, warningTextView)

    private fun onWithdrawAllToggled(isChecked: Boolean) {
        transactionModel.withdrawAllFundsField.setValue(if (isChecked) "0" else "1")
        updateWarningAndAmount(isChecked)
    }

    private fun updateWarningAndAmount(isChecked: Boolean) {
        ViewExtensions.setVisible(warningTextView, isChecked)
        // Checked copies the selected account's balance as text and locks the amount; unchecked
        // resets it to "0.00" and unlocks it.
        val amountText = if (isChecked) {
            selectedAccount?.balance.toString()
        } else {
            "0.00"
        }
        transactionModel.amountField.setText(amountText)
        transactionModel.amountField.setEnabled(!isChecked)
    }

    private fun bindWithdrawAllCheckbox(withdrawAllFundsView: CheckBox) {
        // Read once, before bindView applies its "1" default, so every later emission compares
        // against this captured text rather than later edits.
        val isChecked = transactionModel.field("WITHDRAWAL_OPTION").displayText

        // switchMapSingle drops a lookup still running when the payer account changes, so only the
        // newest account's result updates the box; error results are filtered out and leave the
        // box as it was.
        val disposable = observeChanges(
            transactionModel.payerAccountField
        )
            .map { it.newValue }
            .startWith(Observable.just(transactionModel.payerAccountField.displayText))
            .filter { it.isNotEmpty() }
            .switchMapSingle { getAccountInfo(it) }
            .filterInstance<ResultSuccess<Pair<ClientInfo.ClientAccountGroup.ClientAccount, Investment?>>>()
            .map { it.value }
            .subscribe(
                { (account, investment) ->
                    ViewExtensions.setVisible(
                        withdrawAllFundsView,
                        listOf(
                            AccountType.INVESTMENT,
                            AccountType.INVESTMENT_DU
                        ).contains(account.type)
                    )
                    // The box is reset to unchecked for every resolved account and stays so when
                    // no investment was found.
                    withdrawAllFundsView.isChecked = false
                    this.selectedAccount = account
                    this.selectedInvestment = investment

                    investment?.let {
                        // Checked when the captured option is "0" or the investment is not
                        // available; enabled only when it is both available and fully paid, so an
                        // unavailable investment is forced checked and disabled.
                        withdrawAllFundsView.isChecked = isChecked == "0" || !it.isAvailable()
                        withdrawAllFundsView.isEnabled =
                            it.isAvailable() && it.isFullyPaid()
                    }
                },
                { }
            )

        addDisposable(disposable)
    }

    private fun bindCheckboxState(withdrawAllFundsView: CheckBox) {
        // Keeps only events whose isChanged() is false; "0" maps to checked and any other text to
        // unchecked.
        val disposable = observeChanges(
            transactionModel.withdrawAllFundsField
        )
            .filter { !it.isChanged() }
            .map { it.newValue }
            .startWith(Observable.just(transactionModel.withdrawAllFundsField.displayText))
            .map { it == "0" }
            .subscribe {
                withdrawAllFundsView.isChecked = it
            }

        addDisposable(disposable)
    }

    private fun getAccountInfo(account: String):
            Single<AccountTypeResult<Pair<ClientInfo.ClientAccountGroup.ClientAccount, Investment?>>> {
        // first throws when no group or account has this number; such an error, if it reaches
        // onErrorReturn below, becomes an error result instead of ending the outer stream.
        return getClientInfoUseCase.execute()
            .map { clientInfo ->
                clientInfo.accountGroups
                    .first {
                        it.accounts.map { it.accountNumber }
                            .contains(account)
                    }
                    .accounts
                    .first { it.accountNumber == account }
            }
            .flatMap { accountInfo ->
                if (listOf(
                        AccountType.INVESTMENT,
                        AccountType.INVESTMENT_DU
                    ).contains(accountInfo.type)) {
                    // Only INVESTMENT and INVESTMENT_DU accounts fetch the investment list,
                    // matched by investmentId; a missing match or any other account type pairs the
                    // account with null.
                    getClientInvestmentListUseCase(GetClientInvestmentListUseCase.Params())
                        .map { investments ->
                            val investment = investments.firstOrNull { it.id == accountInfo.investmentId }
                            if (investment != null) {
                                accountInfo to investment
                            } else {
                                accountInfo to null
                            }
                        }
                } else {
                    Single.just(accountInfo to null)
                }
            }
            .map { AccountTypeResult.success(it) }
            .toResult()
            .doOnError { }
            .onErrorReturn { AccountTypeResult.error("Ошибка получения информации о счете", it) }
    }
}
