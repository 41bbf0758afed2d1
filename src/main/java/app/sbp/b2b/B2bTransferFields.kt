@file:JvmName("B2bTransferFields")

package app.sbp.b2b

import app.inputfield.InputFieldViewModel
import meta.InputSpec
import meta.MetaValue
import payment.document2.PaymentDocument

// The SBP B2B transfer form's names for document fields and field descriptions (B2bTransferPresenter).

/** Payer's bank correspondent account. */
internal val PaymentDocument.payerBankCorrAccount: InputFieldViewModel get() = payerBankAcc

/** Payer's KPP. */
internal val PaymentDocument.payerKpp: InputFieldViewModel get() = kpp

internal val PaymentDocument.recipientName: InputFieldViewModel get() = rcptName

internal val PaymentDocument.recipientInn: InputFieldViewModel get() = rcptInn

internal val PaymentDocument.recipientKpp: InputFieldViewModel get() = rcptKpp

internal val PaymentDocument.recipientAccount: InputFieldViewModel get() = rcptAccount

internal val PaymentDocument.recipientBankBic: InputFieldViewModel get() = rcptBankBic

internal val PaymentDocument.recipientBankName: InputFieldViewModel get() = rcptBankName

/** Recipient's bank correspondent account. */
internal val PaymentDocument.recipientBankCorrAccount: InputFieldViewModel get() = rcptBankAcc

/** The field's description from the document meta (name, required flag, input format); null before meta is known. */
internal val InputFieldViewModel.description: MetaValue? get() = currentState

/** The input format of the field (its fraction digits among others). */
internal val MetaValue.format: InputSpec? get() = restriction
