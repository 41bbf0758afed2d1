/*
 * Drives the recipient-account field of a payment form on top of SelfAccountFieldPresenter. After
 * bindView, it watches the payer-account field from its current value onward, resolves each
 * non-empty value through findAccount, and passes each found group to selectBank and then
 * validateField. The recipient account list is loaded through the injected AccountListProvider
 * with a preparer built from the current payer account, then mapped to SelectAccountItem rows.
 */
package app.payment2

import accounts.AccountSelection.AccountsPreparer.PreparerType
import app.accounts.filter.AccountListProvider
import app.profile.SystemProperties
import app.resource.ids.ResourceIds2
import app.model4.ClientInfo
import com.melrinia.mobile.common.extension.rx.filterInstance
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView
import app.field.ValueChange
import app.inputfield.InputFieldViewModel
import io.reactivex.Observable
import io.reactivex.Single
import app.model.ModelHolder
import payment.document2.AccountTypeResult
import payment.document2.SuccessResult as DocDeleteUseCase
import app.binding2.observeChanges
import ui.selectaccount.SelectAccountItem
import ui.selectaccount.SelectAccountMapper

class AccountSelectionPresenter(
    private val accountsPreparer: AccountListProvider,
    modelHolder: ModelHolder,
    systemProperties: SystemProperties,
) : SelfAccountFieldPresenter(modelHolder, systemProperties) {

    /**
     * The recipient value is read from the model field keyed "ABSTRACT_RCPT_ACCOUNT".
     */
    override fun getPreparedAccount(): InputFieldViewModel {
        return transactionModel.getField("ABSTRACT_RCPT_ACCOUNT")
    }

    /**
     * An empty required field gets the message as its error (hint) and fails validation.
     */
    override fun isValid(): Boolean {
        // A non-empty value returns true and leaves any hint set by an earlier call in place.
        return if (transactionModel.requiredField().displayText.isEmpty()) {
            transactionModel.requiredField().setHint(resourceManager.getStringById(ResourceIds2.requiredFieldMessage))
            false
        } else {
            true
        }
    }

    override fun getPreparerType(): PreparerType {
        // Each call builds a new Recipient preparer that holds the payer account text as it is at
        // that moment.
        return PreparerType.RecipientPreparer(AccountListProvider.AccountPreparer.BaseInvestmentPreparer.Recipient(
            transactionModel.docType,
            transactionModel.docTypeDescription,
            analytics,
            transactionModel.getField("ABSTRACT_PAYER_ACCOUNT").displayText
        ))
    }

    override fun bindView(view: EditFieldView) {
        // пытаемся установить информацио о выбранном счете плательщика
        subscribeToPayerAccount(view)
    }

    private fun subscribeToPayerAccount(view: EditFieldView) {
        val initialValue: Observable<String> =
            Observable.just(transactionModel.getField("ABSTRACT_PAYER_ACCOUNT").displayText)

        // Emits the current payer value first, then each change; empty values are dropped, and
        // only SuccessResult values pass filterInstance, so a failed lookup is skipped without a
        // callback. The empty error handler ends the stream quietly on error.
        val disposable = observeChanges(transactionModel.getField("ABSTRACT_PAYER_ACCOUNT"))
            .map(ValueChange::getNewValue)
            .startWith(initialValue)
            .filter { it.isNotEmpty() }
            .map { resolveAccount(it) }
            .filterInstance<DocDeleteUseCase<ClientInfo.ClientAccountGroup>>()
            .map { it.value }
            .subscribe(
                { onAccountResolved(view, it) },
                { }
            )

        addDisposable(disposable)
    }

    private fun resolveAccount(account: String): AccountTypeResult<ClientInfo.ClientAccountGroup> {
        val clientInfo = findAccount(account)
        // A null from findAccount becomes an error result, which the stream above then filters
        // out.
        return clientInfo?.let { AccountTypeResult.success(it) }
            ?: AccountTypeResult.error("Ошибка получения информации о банке")
    }

    private fun onAccountResolved(view: EditFieldView, account: ClientInfo.ClientAccountGroup) {
        // The bank is selected before the field is validated against accountsState.
        selectBank(account)
        validateField(view, accountsState)
    }

    override fun loadAccounts(accountViewMode: String): Single<List<SelectAccountItem>> {
        // getPreparerType runs three times here, building three preparers; all read the same payer
        // value unless it changes in between.
        val mapper = SelectAccountMapper(
            getPreparerType().accountPreparer.filterKey,
            accountViewMode,
            getPreparerType().accountPreparer.filterType
        )
        return accountsPreparer.getAccountsFor(getPreparerType().accountPreparer)
            .map { mapper.map(it) }
    }
}
