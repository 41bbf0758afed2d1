package app.settings2

import android.os.Parcel
import android.os.Parcelable
import flag.Flag

/**
 * The type of an account event or document event: which feed row shows it, which screen opens it
 * and which rights it needs. A sealed family of objects (Payment, Operation, SbpRefund ...) and
 * three data classes (CashRequest with its direction, Custom for constructor documents with their
 * currency flag, Unspecified for a document type not known here). The marker interfaces
 * (PaymentEvent, CashRequestEvent ...) group types for rights checks and screens; the holders
 * without objects of their own (B2cOperation, SbpTransfer, PaymentView ...) name one of the
 * objects under the name some screens use. Parcelable: sent to the event screens in an Intent.
 */
sealed interface EventType : Parcelable {
    /** The server's document type code of events of this type ("" where it has none). */
    val docType: String

    /** Types opened in the main payment flow (the "payment" document rights). */
    interface PaymentEvent : EventType

    /** Payment documents checked under their own document type with the payment accounts. */
    interface PaymentDocEvent : EventType

    interface CashRequestEvent : EventType {
        val cashRequestType: CashRequestType
    }

    interface RenteLioEvent : EventType

    interface CreditTrancheEvent : EventType

    interface InvestmentReplenishmentEvent : EventType

    interface InvestmentWithdrawalEvent : EventType

    interface SelfTransferEvent : EventType

    interface SbpB2cTransferEvent : EventType

    /** Requests to the bank shown with create and reply actions only. */
    interface ActionEvent : EventType

    /** Types shown on the generic document details screen. */
    interface PririBex : EventType

    /** Constructor documents; kind is their currency flag. */
    interface Constructor : EventType {
        fun kind(): Flag
    }

    /** The types mappers name by kind: PAYMENT, DEFAULT (an account operation), CREDIT_TRANCHE. */
    sealed interface Kind : EventType {
        companion object {
            @JvmField
            val PAYMENT: Kind = Payment

            @JvmField
            val DEFAULT: Kind = Operation

            @JvmField
            val CREDIT_TRANCHE: Kind = CreditTranche
        }
    }

    /** Holds the document type and writes the type into a Parcel (by class, plus its fields). */
    abstract class Base(override val docType: String) : EventType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(javaClass.name)
            when (this) {
                is CashRequest -> dest.writeString(direction.name)
                is Custom -> {
                    dest.writeString(code)
                    dest.writeString(flag.name)
                }
                is Unspecified -> dest.writeString(type)
                else -> Unit
            }
        }

        override fun toString(): String = javaClass.simpleName

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventType> = object : Parcelable.Creator<EventType> {
                override fun createFromParcel(source: Parcel): EventType = read(source)

                override fun newArray(size: Int): Array<EventType?> = arrayOfNulls(size)
            }

            private val objects: List<EventType>
                get() = listOf(
                    Payment, PaymentWithText, SpecialPayment, CurrencyPayment, Transfer, CreditTranche,
                    CreditAdvancedRepayment, RenteLio, Operation, OperationPrefixed, SbpOperation,
                    CurrencyConvertOnline, InvestmentReplenishment, InvestmentWithdrawal, Refund,
                    SbpB2cTransfer, SbpB2bTransfer, SbpB2bTransaction, SbpB2cTransaction, SbpB2bQrCodeRef,
                    EventTypeCodes, DefaultDocument, Other, Incoming, Outgoing, Transaction, SimplePositive,
                    SimpleNegative, NegativeSigned, NoteNegative, FormattedNote, Plain, Pending, Status, Rub,
                    RubPrimary, RubSecondary
                )

            private fun read(source: Parcel): EventType {
                val name = source.readString()
                return when (name) {
                    CashRequest::class.java.name -> CashRequest(CashRequestType.valueOf(source.readString()!!))
                    Custom::class.java.name -> Custom(source.readString()!!, Flag.valueOf(source.readString()!!))
                    Unspecified::class.java.name -> Unspecified(source.readString())
                    else -> objects.first { it.javaClass.name == name }
                }
            }
        }
    }

    object Payment : Base("payment"), Kind, PaymentEvent {
        /** The type a payment opens with for viewing. */
        @JvmField
        val OPEN: EventType = this
    }

    object PaymentWithText : Base("payment"), PaymentEvent

    object SpecialPayment : Base("payment"), PaymentEvent

    object CurrencyPayment : Base("currency_payment"), PaymentDocEvent

    /** A transfer between the client's own accounts. */
    object Transfer : Base("payment"), SelfTransferEvent

    object CreditTranche : Base("credit_tranche"), Kind, CreditTrancheEvent

    object CreditAdvancedRepayment : Base("credit_advanced_repayment"), ActionEvent

    object RenteLio : Base(""), RenteLioEvent

    /** An account operation (the default kind). */
    object Operation : Base("opers"), Kind

    /** An account operation whose server event type is prefixed "o". */
    object OperationPrefixed : Base("opers")

    object SbpOperation : Base("opers")

    object CurrencyConvertOnline : Base("currency_convert_online")

    object InvestmentReplenishment : Base("investment_replenishment"), InvestmentReplenishmentEvent, ActionEvent

    object InvestmentWithdrawal : Base("investment_withdrawal"), InvestmentWithdrawalEvent, ActionEvent

    /** An SBP refund. */
    object Refund : Base("sbp_refund")

    object SbpB2cTransfer : Base("sbp_b2c_transfer"), SbpB2cTransferEvent

    object SbpB2bTransfer : Base("sbp_b2b_transfer")

    object SbpB2bTransaction : Base("sbp_b2b_transaction")

    object SbpB2cTransaction : Base("sbp_b2c_transaction")

    object SbpB2bQrCodeRef : Base("sbp_b2b_qr_code_ref")

    /** Letters. TARGET is this type, under the name the feed filter uses. */
    object EventTypeCodes : Base("letter") {
        val TARGET: EventType
            get() = this
    }

    /** A document with no screen of its own. */
    object DefaultDocument : Base("")

    /** No type given. */
    object Other : Base("")

    object Incoming : Base("")

    object Outgoing : Base("")

    object Transaction : Base("")

    object SimplePositive : Base("")

    object SimpleNegative : Base("")

    object NegativeSigned : Base("")

    object NoteNegative : Base("")

    object FormattedNote : Base("")

    object Plain : Base("")

    object Pending : Base("")

    object Status : Base("")

    object Rub : Base("")

    object RubPrimary : Base("")

    object RubSecondary : Base("")

    data class CashRequest(val direction: CashRequestType) : Base("cash_request"), CashRequestEvent, ActionEvent {
        override val cashRequestType: CashRequestType
            get() = direction

        override fun toString(): String = "CashRequest(direction=$direction)"
    }

    /** A constructor document: its type code and currency flag. */
    data class Custom(val code: String, val flag: Flag) : Base(code), Constructor, PririBex {
        override fun kind(): Flag = flag

        override fun toString(): String = "Custom(code=$code, flag=$flag)"
    }

    /** A document type this app has no type for (or none). */
    data class Unspecified(val type: String?) : Base(type ?: "") {
        override fun toString(): String = "Unspecified(type=$type)"
    }

    /** SbpB2cTransaction under the operation screens' name. */
    class B2cOperation private constructor() {
        companion object {
            @JvmField
            val INSTANCE: EventType = SbpB2cTransaction
        }
    }

    /** SbpB2cTransaction under the operation details' name. */
    class SbpB2cOperation private constructor() {
        companion object {
            @JvmField
            val INSTANCE: EventType = SbpB2cTransaction
        }
    }

    /** SbpB2bTransaction under the operation screens' name. */
    class B2bOperation private constructor() {
        companion object {
            @JvmField
            val INSTANCE: EventType = SbpB2bTransaction
        }
    }

    /** SbpB2bTransaction under the operation details' name. */
    class SbpB2bOperation private constructor() {
        companion object {
            @JvmField
            val INSTANCE: EventType = SbpB2bTransaction
        }
    }

    /** SbpB2cTransfer under the document screen's name. */
    class SbpTransfer private constructor() {
        companion object {
            @JvmField
            val INSTANCE: EventType = SbpB2cTransfer
        }
    }

    /** Refund under the name the feed mapper and wizard use. */
    class SbpRefund private constructor() {
        companion object {
            @JvmField
            val INSTANCE: EventType = Refund
        }
    }

    /** CurrencyConvertOnline under the document screen's name. */
    class Conversion private constructor() {
        companion object {
            @JvmField
            val INSTANCE: EventType = CurrencyConvertOnline
        }
    }

    /** Payment under the document screen's name. */
    class PaymentView private constructor() {
        companion object {
            @JvmField
            val INSTANCE: EventType = Payment
        }
    }

    /** DefaultDocument under another name of the document screen. */
    class GenericDocument private constructor() {
        companion object {
            @JvmField
            val INSTANCE: EventType = DefaultDocument
        }
    }

    /** DefaultDocument under another name of the document screen. */
    class OtherDocument private constructor() {
        companion object {
            @JvmField
            val INSTANCE: EventType = DefaultDocument
        }
    }
}
