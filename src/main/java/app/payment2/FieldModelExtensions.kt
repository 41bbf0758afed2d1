package app.payment2

import app.accounts.PayerNameResolver
import app.accounts.ResidencyPresenter
import app.accounts.filter.AccountListProvider
import app.documents3.ClientInfoLoader
import app.inputfield.InputFieldViewModel
import app.model4.ClientInfo
import app.model4.DefaultAccountId
import io.reactivex.Single
import meta.MetaValue
import payment.document2.PaymentDocument

/**
 * The names the Kotlin field presenters of this package use for members the document, its fields, the
 * account preparers and the field controllers have under other names.
 */

/** Sets the field's value (a programmatic write; null clears it). */
fun InputFieldViewModel.update(value: String?) = setText(value ?: "")

/** Keeps the id of the client's default account (empty when there is none). */
fun InputFieldViewModel.update(value: DefaultAccountId?) = setText(value?.accountId ?: "")

/** Selects the given account number in the account field. */
fun InputFieldViewModel.select(accountNumber: String?) = setText(accountNumber ?: "")

/** The field's current meta: its name is the document field name. */
val InputFieldViewModel.selectedItem: MetaValue?
    get() = currentState

/** The document's subtype: its type description. */
val PaymentDocument.documentSubtype: String
    get() = docTypeDescription

/** The payer bank's correspondent account (ABSTRACT_PAYER_BANK_ACC). */
val PaymentDocument.payerBankCorrAccount: InputFieldViewModel
    get() = payerBankAcc

/** The id of the payer's bank (client side field). */
val PaymentDocument.payerBankId: InputFieldViewModel
    get() = findOrCreateField("ABSTRACT_PAYER_BANK_ID")

/** The id of the payer's default account for the document (client side field). */
val PaymentDocument.payerAccountInfo: InputFieldViewModel
    get() = findOrCreateField("ABSTRACT_PAYER_ACCOUNT_ID")

/** The trust management mark ("Д.У.") that follows the payer's name: PAYER_NAME_POSTFIX. */
val PaymentDocument.payerTrustMark: InputFieldViewModel
    get() = payerNamePostfix

/**
 * The field that changes when the payer's bank changes (ACCOUNT_RESET): its change makes the account
 * fields drop errors checked against the former bank.
 */
val PaymentDocument.bankDependentField: InputFieldViewModel
    get() = accountReset

/** The account's trust management details (its comment). */
val ClientInfo.ClientAccountGroup.ClientAccount.trustDetails: String
    get() = details ?: ""

/** Whether the account picker offers choosing (the favourites button) for these accounts. */
val AccountListProvider.AccountPreparer.filterKey: Boolean
    get() = isFavouriteBtnEnabled

/** Whether the accounts are the payer's. */
val AccountListProvider.AccountPreparer.filterType: Boolean
    get() = isPayerField

/** The client info, cached when there is one. */
fun ClientInfoLoader.load(): Single<ClientInfo> = load(null)

/** Writes the payer's name for the chosen payer account. */
fun PayerNameResolver.updatePayerName() = subscribeToAccounts()

/** Refreshes the country code fields for the payer's residency. */
fun ResidencyPresenter.updateCountryCode() = refreshResidency()
