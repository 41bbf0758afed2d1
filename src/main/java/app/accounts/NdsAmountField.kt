package app.accounts

import com.melrinia.mobile.R
import app.util.empty
import app.util.orDefault
import app.profile.SystemProperties
import app.profile.HcsPaymentType
import app.payment.type.PaymentTransferType
import app.platform.ResourceStrings
import app.document.DocumentChangeAction
import app.model.ModelHolder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParsePosition
import java.util.regex.Pattern

/**
 * Presenter class for handling the NDS (VAT) fields of a payment document.
 */
class NdsAmountField(modelHolder: ModelHolder, clientProperties: SystemProperties, private val mode: DocumentChangeAction?, private val resources: ResourceStrings) : DocumentHolderPresenter(modelHolder) {

    /** NDS rate from client properties (default "20"). */
    private val ndsRate = clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS").orDefault("20")
    /** Whether NDS is manual-input enabled: based on channel type and NDS.MANUAL_INPUT.ENABLE property. */
    private val ndsManualInput = if (listOf(PaymentTransferType.SBP_QR, PaymentTransferType.SBP_B2B_QR_CODE_REG).contains(channel)) clientProperties.getProperty("NDS.MANUAL_INPUT.ENABLE").toBoolean() else false

    /** List of NDS options. */
    private val ndsOptions: Array<String>
        get() = arrayOf(ndsRate + "%", "10%", "0%", resources.getStringById(R.string.nds_not_subject), resources.getStringById(R.string.nds_manual))

    /** Default NDS option. */
    private val ndsDefault: String
        get() {
            val result: String
            // Not-subject is the default unless manual input is enabled or the channel is
            // TO_RECIPIENT. Those cases get ndsRate plus "%", e.g. "20%".
            result = if (!ndsManualInput && channel !== PaymentTransferType.TO_RECIPIENT) {
                resources.getStringById(R.string.nds_not_subject)
            } else {
                ndsRate + "%"
            }
            return result
        }

    /** Whether the selected NDS option is the manual one. */
    private val isNoNds: Boolean
        get() {
            return session.ndsPercent.get() == resources.getStringById(R.string.nds_manual)
        }

    /** Builds the purpose text joined with the NDS text. */
    fun buildNdsText(): String {
        val purpose = session.purpose.get()
        val ndsText = session.ndsText.get()
        val ndsMatcher = ndsWithRatePattern.matcher(purpose)
        val exemptMatcher = ndsExemptPattern.matcher(purpose)
        val hcsMatcher = hcsPattern.matcher(purpose)

        val result: String
        if (ndsMatcher.find()) {
            // With the manual option selected, the existing NDS part is kept and ndsText is
            // appended after it.
            if (isNoNds) {
                result = purpose + " " + ndsText
            } else {
                // Everything from the match start onward is dropped, including any text after the
                // NDS part, before the current ndsText is appended.
                val base = purpose.substring(0, ndsMatcher.start())
                result = base.trim() + " " + session.ndsText.get()
            }
        } else if (exemptMatcher.find()) {
            val base = purpose.substring(0, exemptMatcher.start())
            result = base.trim() + " " + session.ndsText.get()
        } else if (hcsMatcher.find()) {
            // Here ndsText goes in front, so the HCS marker stays after it.
            result = ndsText + " " + purpose
        } else {
            result = purpose + " " + ndsText
        }
        return result
    }

    /** Updates the selected NDS option from the purpose text. */
    fun updateNdsField() {
        val purpose: CharSequence = session.purpose.get()
        // An empty purpose resets the option to ndsDefault and clears the hint.
        if (purpose.length == 0) {
            session.ndsPercent.set(ndsDefault)
            session.ndsHint.set("")
            return
        }

        val ndsMatcher = ndsWithRatePattern.matcher(purpose)
        val exemptMatcher = ndsExemptPattern.matcher(purpose)

        when {
            ndsMatcher.find() -> {
                val options = ndsOptions
                var selected: String? = null
                for (option in options) {
                    // group(1) is the rate token, e.g. "20%". A rate not among ndsOptions, such as
                    // "18%", selects the manual option.
                    if (option == ndsMatcher.group(1)) {
                        selected = option
                        break
                    }
                }
                session.ndsPercent.set(selected ?: resources.getStringById(R.string.nds_manual))
            }
            exemptMatcher.find() -> {
                session.ndsPercent.set(resources.getStringById(R.string.nds_not_subject))
            }
            else -> {
                // In EDIT mode, a purpose with no NDS part is treated as manually entered.
                if (mode == DocumentChangeAction.EDIT) {
                    session.ndsPercent.set(resources.getStringById(R.string.nds_manual))
                } else {
                    session.ndsPercent.set(ndsDefault)
                    session.ndsHint.set("")
                }
            }
        }
    }

    /** Updates the NDS hint and NDS text based on payment sum and NDS option. */
    fun updateNdsAmounts() {
        val paymentSum = session.amount.get().orDefault("0")
        val vat = session.ndsPercent.get()
        val result = calculateNds(resources, paymentSum, vat)
        // ndsText is never set to null. The manual and empty cases store an empty string.
        session.ndsText.set(result.second ?: String.empty())
        session.ndsHint.set(result.first)
    }

    /** Computes the NDS amount from the payment sum and the selected NDS percent. */
    fun updateNetAmount() {
        val percentString = session.ndsPercent.get()
        val noNdsValues = setOf(resources.getStringById(R.string.nds_not_subject), resources.getStringById(R.string.nds_manual))

        if (noNdsValues.contains(percentString)) {
            // Not subject to VAT and Manually keep no VAT amount or rate that an earlier rate worked out.
            session.ndsAmount.set(String.empty())
            session.ndsRate.set(String.empty())
            return
        }

        val paymentSum = session.amount.get().orDefault("0")
        val paymentDecimal = Regex(" ").replace(paymentSum, "").toBigDecimalOrNull()

        val numberFormat = DecimalFormat("0.0#%")
        numberFormat.setParseBigDecimal(true)
        // Percent parsing divides by 100, so "20%" gives 0.2.
        val percentDecimal = numberFormat.parse(percentString, ParsePosition(0)) as BigDecimal

        // The VAT share of a gross sum is sum − sum/(1+rate), kept at scale 2. For example, 1200
        // at 20% gives 1200.00 − 1000.00 = 200.00.
        val ndsValue = paymentDecimal?.setScale(2, RoundingMode.HALF_EVEN)?.subtract(paymentDecimal.setScale(2, RoundingMode.HALF_EVEN).divide(BigDecimal.ONE.add(percentDecimal), RoundingMode.HALF_EVEN))
        session.ndsAmount.set(ndsValue.toString())
        // The rate goes with its amount, without "%" ("20%" is saved as 20).
        session.ndsRate.set(percentString.replace("%", ""))
    }

    /** Removes the NDS part from the purpose text unless the manual NDS option is selected. */
    fun normalizeNdsText() {
        val purpose = session.purpose.get()
        val ndsMatcher = ndsWithRatePattern.matcher(purpose)
        val exemptMatcher = ndsExemptPattern.matcher(purpose)

        if (ndsMatcher.find()) {
            // Unlike buildNdsText, only the matched span is removed, so text after it is kept.
            val result = if (isNoNds) purpose else purpose.removeRange(ndsMatcher.start(), ndsMatcher.end()).trim()
            session.purpose.set(result)
        } else if (exemptMatcher.find()) {
            val result = purpose.removeRange(exemptMatcher.start(), exemptMatcher.end()).trim()
            session.purpose.set(result)
        } else {
            session.purpose.set(purpose)
        }
    }

    /** Removes the HCS payment marker from the purpose text. */
    fun stripNdsText() {
        val purpose = session.purpose.get()
        val hcsMatcher = hcsPattern.matcher(purpose)
        if (hcsMatcher.find()) {
            // ".*>" is greedy, so removal runs up to the last ">" in purpose.
            val result = purpose.removeRange(hcsMatcher.start(), hcsMatcher.end()).trim()
            session.purpose.set(result)
        } else {
            session.purpose.set(purpose)
        }
    }

    /**
     * ndsWithRatePattern must keep matching the text built in calculateNds, e.g. "в т.ч. НДС 20% -
     * 200.00", because updateNdsField and normalizeNdsText parse it back. Group 2 may match empty.
     */
    companion object {
        /** Pattern to extract NDS rate and value from purpose text: "в т.ч. НДС X - Y". */
        private val ndsWithRatePattern = Pattern.compile("в т\\.ч\\. НДС (\\S+) - (\\d*\\.?\\d*)")
        /** Pattern to detect NDS exemption: "НДС не облагается". */
        private val ndsExemptPattern = Pattern.compile("НДС не облагается\\.?")
        /** Pattern to detect housing and utility sector (HCS) payment markers. */
        private val hcsPattern = Pattern.compile("<(" + HcsPaymentType.IPD.hcsName + "|" + HcsPaymentType.ZHKU.hcsName + "|" + HcsPaymentType.ELS.hcsName + ")\\d{2}[а-яА-ЯёЁ]{2}.*>")

        /**
         * Calculates the NDS hint and NDS text from payment sum and NDS option.
         * @return Pair of (hint text, NDS text or null)
         */
        fun calculateNds(resources: ResourceStrings, paymentSum: String, vat: String): Pair<String, String?> {
            val result: Pair<String, String?>
            // A blank sum, or a vat that is blank or only "%", gives the empty hint.
            result = if (!paymentSum.isBlank() && !vat.replace("%", "", false).isBlank()) {
                when (vat) {
                    resources.getStringById(R.string.nds_manual) -> {
                        resources.getStringById(R.string.nds_manual_hint) to null
                    }
                    resources.getStringById(R.string.nds_not_subject) -> {
                        resources.getStringById(R.string.nds_not_subject_hint) to "НДС не облагается"
                    }
                    else -> {
                        // Spaces are stripped so that "1 200" parses as 1200.
                        val sum = Regex(" ").replace(paymentSum, "").toBigDecimalOrNull()
                        val vatDecimal = DecimalFormat("0.0#%")
                        vatDecimal.setParseBigDecimal(true)
                        // An unparsable rate counts as zero, which makes the amount 0.00.
                        val percent = vatDecimal.parse(vat, ParsePosition(0)) as? BigDecimal ?: BigDecimal.ZERO.also { it.setScale(2, RoundingMode.HALF_EVEN) }
                        // divide keeps the sum's scale of 2 with HALF_EVEN rounding. For example,
                        // 100 at 20% gives 100/1.2 = 83.33, so the VAT is 16.67.
                        val vatValue = sum?.setScale(2, RoundingMode.HALF_EVEN)?.subtract(sum.setScale(2, RoundingMode.HALF_EVEN).divide(BigDecimal.ONE.add(percent), RoundingMode.HALF_EVEN))
                        resources.getFormattedString(R.string.nds_amount_format, vat, vatValue.toString()) to "в т.ч. НДС $vat - $vatValue"
                    }
                }
            } else {
                resources.getStringById(R.string.nds_empty_hint) to null
            }
            return result
        }

        /** calculateNds under the name IndicatorRightController calls. */
        fun calculate(resources: ResourceStrings, paymentSum: String, vat: String): Pair<String, String?> = calculateNds(resources, paymentSum, vat)
    }
}
