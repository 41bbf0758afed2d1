package loanpayment;

/**
 * Dependency that AppComponent hands out as {@code getLoanPaymentProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface LoanPaymentProvider {
}
