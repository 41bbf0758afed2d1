/*
 * Drives the payer-account field of a payment form and ties its account list to the recipient
 * account. bindView starts a stream on ABSTRACT_RCPT_ACCOUNT that resolves the recipient's bank
 * group, selects it and resubscribes the list, and only then lets the base class bind the view.
 * Account loading goes through getPreparerType, which is rebuilt from the model's current fields
 * on each call.
 */
package app.payment2

import app.binding2.observeChanges
import app.model.ModelHolder
import app.model4.ClientInfo
import ui.selectaccount.SelectAccountItem
import ui.selectaccount.SelectAccountMapper
import app.accounts.filter.AccountListProvider
import app.profile.SystemProperties
import com.melrinia.mobile.common.extension.rx.filterInstance
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView
import io.reactivex.Observable
import io.reactivex.Single
import payment.document2.AccountTypeResult
import accounts.AccountSelection.AccountsPreparer.PreparerType
import payment.document2.ResultSuccess

class SelfPayerAccountPresenter(
    private val accountsPreparer: AccountListProvider,
    modelHolder: ModelHolder,
    systemProperties: SystemProperties
) : SelfAccountFieldPresenter(modelHolder, systemProperties) {

    private fun bindRecipientAccount(view: EditFieldView) {
        // Emits the recipient field's current text first and then each new value, skipping empty
        // ones, so a prefilled recipient is resolved at bind time as well as after edits.
        val disposable = observeChanges(
            transactionModel.field("ABSTRACT_RCPT_ACCOUNT")
        )
            .map { it.newValue }
            .startWith(Observable.just(transactionModel.field("ABSTRACT_RCPT_ACCOUNT").displayText))
            .filter { it.isNotEmpty() }
            .map { account ->
                val bankAccounts = findAccountGroup(account)?.let { bank ->
                    AccountTypeResult.success(bank)
                } ?: AccountTypeResult.error("Ошибка получения информации о банке")

                // A recipient with no matching group becomes an error result, which the instance
                // filter below drops, so that value triggers no bank selection and no
                // resubscription.
                bankAccounts
            }
            .filterInstance<ResultSuccess<ClientInfo.ClientAccountGroup>>()
            .map { it.value }
            .subscribe(
                { bank ->
                    selectBank(bank)
                    subscribeAccounts(view, getPreparerType())
                },
                { }
            )

        addDisposable(disposable)
    }

    override fun bindView(view: EditFieldView) {
        bindRecipientAccount(view)

        // Only for "payment" is the list subscribed at once; other document types wait until a
        // recipient bank resolves.
        if (transactionModel.docType == "payment") {
            subscribeAccounts(view, getPreparerType())
        }

        super.bindView(view)
    }

    override fun getPreparedAccount() =
        transactionModel.field("ABSTRACT_PAYER_ACCOUNT")

    override fun loadAccounts(accountViewMode: String): Single<List<SelectAccountItem>> {
        // getPreparerType is called three times here, and each call builds a new preparer from the
        // fields as they stand at that moment.
        return accountsPreparer.getAccountsFor(getPreparerType().accountPreparer)
            .map<List<SelectAccountItem>>(
                SelectAccountMapper(
                    getPreparerType().accountPreparer.filterKey,
                    accountViewMode,
                    getPreparerType().accountPreparer.filterType
                )::map
            )
    }

    /**
     * The flag is true unless the document type is "investment_replenishment" or
     * "investment_withdrawal"; for example "payment" gives true and "investment_withdrawal" gives
     * false.
     */
    override fun getPreparerType(): PreparerType =
        PreparerType.PayerPreparer(AccountListProvider.AccountPreparer.BaseInvestmentPreparer.Payer(
            transactionModel.docType,
            transactionModel.docTypeDescription,
            analytics,
            !listOf(
                "investment_replenishment",
                "investment_withdrawal"
            ).contains(transactionModel.docType),
            transactionModel.field("ABSTRACT_RCPT_ACCOUNT").displayText
        ))
}
