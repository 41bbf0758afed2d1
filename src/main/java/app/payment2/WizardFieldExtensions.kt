package app.payment2

import app.inputfield.InputFieldViewModel
import app.inputfield.action.ChangeAction
import app.model4.Investment
import payment.document2.PaymentDocument
import payment.document2.ResultSuccess
import payment.document2.SuccessResult

/**
 * Field accessors of the wizard's account presenters (SelfPayerAccountPresenter,
 * WithdrawAllFundsPresenter, AccountSelectionPresenter).
 */

/** The document field stored under key (created empty when the document has none). */
fun PaymentDocument.field(key: String): InputFieldViewModel = findOrCreateField(key)

/** WITHDRAWAL_OPTION: "0" withdraws everything, "1" a partial amount. */
val PaymentDocument.withdrawAllFundsField: InputFieldViewModel
    get() = withdrawalOption

/** ABSTRACT_PAYER_ACCOUNT. */
val PaymentDocument.payerAccountField: InputFieldViewModel
    get() = payerAccount

/** The value of a success result. */
val <T> ResultSuccess<T>.value: T
    get() = (this as SuccessResult<T>).value

/** True when the change came from the view (the user), false when the code set the value. */
fun ChangeAction.isChanged(): Boolean = changedFromView

/** The contract allows a partial withdrawal; otherwise only the whole amount can be taken. */
fun Investment.isAvailable(): Boolean = isWithdrawalAllowed

/** The contract's withdrawal flag is not turned off (full withdrawal may be chosen freely). */
fun Investment.isFullyPaid(): Boolean = withdrawalFlag != false

/** The field the recipient account selection requires: ABSTRACT_RCPT_ACCOUNT. */
fun PaymentDocument.requiredField(): InputFieldViewModel = rcptAccount
