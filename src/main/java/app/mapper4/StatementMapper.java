/*
 * Converts an api.response.Credit into the model Credit in one pass. The credit lines are mapped
 * first; each keeps code, payment and repayment and gains an owner cut from the payment text. Then
 * each scalar is read: some text fields default to "", date strings are parsed by DateFormatter
 * after the same "" default, and account status, last operation and account kind are resolved to
 * enums. All values go by position into one constructor call, and the CreditResponse overload
 * delegates here after a cast.
 */
package app.mapper4;

import api.response.Credit;
import app.settings2.AccountStatus2;
import app.settings2.Kind;
import app.settings2.Operation;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;
import format.DateFormatter;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StatementMapper extends AbstractMapper<Credit, app.model4.Credit> {

    public static final StatementMapper INSTANCE = new StatementMapper();

    private StatementMapper() {}

    @Override
    public app.model4.Credit map(final Credit from) {
        Intrinsics.checkNotNullParameter(from, "from");

        app.model4.Credit credit;

        // toPayBase is read first but passed near the end of the constructor; read order and
        // argument order differ throughout this method.
        BigDecimal toPayBase = from.getToPayBase();

        List<Credit.CreditLine> items = from.getLines();
        // A null list becomes an empty one, so a credit without lines maps to an empty converted
        // list instead of failing in the loop.
        final Iterable<Credit.CreditLine> source = (items != null
                ? items
                : CollectionsKt.emptyList());

        // The capacity equals the number of lines, since the source is a List at runtime.
        final ArrayList<app.model4.Credit.CreditLine> destination = new ArrayList<app.model4.Credit.CreditLine>(
                CollectionsKt.collectionSizeOrDefault(source, 10));

        for (final Credit.CreditLine item : source) {

            final String code = item.getCode();
            final String payment = item.getPayment();
            final BigDecimal repayment = item.getRepayment();
            // owner is derived from the payment text through StringsKt.substringAfterLast with "." and "", not from a
            // separate field.
            final String owner = StringsKt.substringAfterLast(item.getPayment(), ".", "");

            // The owner is the text after the last dot of payment: "acc.main.0042" gives "0042",
            // and a payment with no dot gives "". The last three arguments (null, 16, null) are
            // fixed.
            final app.model4.Credit.CreditLine creditLine
                    = new app.model4.Credit.CreditLine(
                            code,
                            payment,
                            repayment,
                            owner,
                            null,
                            16,
                            null);

            destination.add(creditLine);
        }

        // converted is the same list object as destination and goes to the model as it is.
        final List<app.model4.Credit.CreditLine> converted = destination;
        final BigDecimal forPayment = from.getForPayment();
        final long creditId = from.getCreditId();
        // creditNumber, currency, protestStatus, incomeStatus, account, bankName, bic and the
        // recipient account fall back to ""; product, kind, linkNumber, repayType and the alias
        // pass through as they are.
        final String creditNumber = null != from.getCreditNumber()
                ? from.getCreditNumber()
                : "";
        // Each missing date becomes "" before parsing, the same as in CreditsPaymentLinesMapper.
        final Date openDate = DateFormatter.parse(DateFormatter.INSTANCE,
                null != from.getOpenDate()
                        ? from.getOpenDate()
                        : "",
                null, 2, null);
        final Date planCloseDate = DateFormatter.parse(DateFormatter.INSTANCE,
                    null != from.getPlanCloseDate()
                        ? from.getPlanCloseDate()
                        : "",
                null, 2, null);
        final Date closeDate = DateFormatter.parse(DateFormatter.INSTANCE,
                null != from.getCloseDate()
                        ? from.getCloseDate()
                        : "",
                null, 2, null);
        final String currency = null != from.getCurrency()
                ? from.getCurrency()
                : "";
        final String kind = from.getKind();
        // The BigDecimal amounts and dueDay are copied without defaults, so a null in the response
        // stays null in the model.
        final BigDecimal maxCreditAmount = from.getMaxCreditAmount();
        final BigDecimal toPayInterestCurrMonth = from.getToPayInterestCurrMonth();
        final BigDecimal toPayInterestNextMonth = from.getToPayInterestNextMonth();
        final Integer dueDay = from.getDueDay();
        final BigDecimal permonamt = from.getPerMonthAmount();
        final BigDecimal lastpaydebtother = from.getLastPayDebtOther();
        final BigDecimal debtcurmonthpay0 = from.getDebtCurMonthPay0();
        final BigDecimal debtcurmonthpay = from.getDebtCurMonthPay();
        final BigDecimal interestpay = from.getInterestPay();
        final BigDecimal accountPenalty = from.getAccountPenalty();
        final long todayMillisPost = from.getTodayMillisPost();

        final String linkNumber = from.getLinkNumber();
        final Date nextReportDate = DateFormatter.parse(DateFormatter.INSTANCE,
                    null != from.getNextReportDate()
                        ? from.getNextReportDate()
                        : "",
                null, 2, null);
        final BigDecimal prevBalance = from.getPrevBalance();
        final BigDecimal nextBalance = from.getNextBalance();
        final BigDecimal nextAccountPayment = from.getNextAccountPayment();
        final BigDecimal nextAccountBorrow = from.getNextAccountBorrow();
        final BigDecimal monthBill = from.getMonthBill();
        final BigDecimal interestBill = from.getInterestBill();
        final BigDecimal upcomingInterstBill = from.getUpcomingInterestBill();
        final BigDecimal overduePayment = from.getOverduePayment();
        final String protestStatus = null != from.getProtestStatus()
                ? from.getProtestStatus()
                : "";
        final String incomeStatus = null != from.getIncomeStatus()
                ? from.getIncomeStatus()
                : "";
        final BigDecimal prevMonthPayment = from.getPrevMonthPayment();
        final BigDecimal prevInterest = from.getPrevInterest();
        // Account status and last operation are null when missing or not a known name. typeOfAccount
        // instead goes through Kind.Companion.fromValue.
        final AccountStatus2 accountStatus = AccountStatus2.getEntries().stream().filter(status -> status.name().equals(from.getAccountStatus())).findFirst().orElse(null);
        // lastUpdate is held as a primitive int.
        final int lastUpdate = from.getLastUpdate();
        // The null check runs first, so Operation.Companion.fromCode only ever receives a present
        // code.
        final Operation lastOperation = from.getLastOperation() == null ? null : Operation.Companion.fromCode(from.getLastOperation());
        final String account = null != from.getAccount()
                ? from.getAccount()
                : "";
        final Integer transfer = from.getTransfer();
        // Unlike the two lookups above, the type of account goes to Kind.Companion.fromValue with
        // no null check first.
        final Kind typeOfAccount = Kind.Companion.fromValue(from.getTypeOfAccount());
        final String product = from.getProduct();
        final Date closedDate = DateFormatter.parse(DateFormatter.INSTANCE,
                null != from.getClosedDate()
                        ? from.getClosedDate()
                        : "",
                null, 2, null);
        final boolean pledged = from.isPledged();
        final String repayType = from.getRepayType();
        final String bankName = null != from.getBankName()
                ? from.getBankName()
                : "";
        final String bic = null != from.getBic()
                ? from.getBic()
                : "";
        final String account2 = null != from.getRecipientAccount()
                ? from.getRecipientAccount()
                : "";

        // Arguments are positional, and many neighbours share the type BigDecimal or String.
        // Swapping two of them still compiles but moves values between model fields, so check the
        // model constructor when adding or reordering a field.
        credit = new app.model4.Credit(
                todayMillisPost,
                creditId,
                accountPenalty,
                maxCreditAmount,
                interestpay,
                toPayInterestCurrMonth,
                forPayment,
                debtcurmonthpay,
                permonamt,
                debtcurmonthpay0,
                lastpaydebtother,
                toPayInterestNextMonth,
                dueDay,
                accountStatus,
                product,
                nextAccountBorrow,
                prevBalance,
                nextAccountPayment,
                nextBalance,
                nextReportDate,
                protestStatus,
                currency,
                openDate,
                closeDate,
                planCloseDate,
                linkNumber,
                typeOfAccount,
                incomeStatus,
                toPayBase,
                kind,
                prevMonthPayment,
                prevInterest,
                lastUpdate,
                lastOperation,
                transfer,
                account,
                overduePayment,
                monthBill,
                upcomingInterstBill,
                interestBill,
                converted,
                creditNumber,
                closedDate,
                pledged,
                repayType,
                bankName,
                bic,
                account2,
                from.getAlias());

        return credit;
    }

    /** The same mapping for a credit typed as the response interface (it is an api.response.Credit). */
    public final app.model4.Credit map(api.response.CreditResponse from) {
        // The cast throws ClassCastException for any CreditResponse that is not an
        // api.response.Credit; otherwise the result is the same as the other map.
        return map((Credit) from);
    }
}
