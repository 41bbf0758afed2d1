package accounts;

import app.accounts.filter.AccountListProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * What an account field of a payment form selects from: the side of the payment the field stands
 * for (recipient or payer) and the account preparer that loads its choices.
 */
public final class AccountSelection {
    private AccountSelection() {
    }

    public static final class AccountsPreparer {
        private AccountsPreparer() {
        }

        /**
         * The field's side with the preparer its account sheet loads from. A recipient field
         * falls back to the account marked selected before the first account; a payer field goes
         * straight to the first.
         */
        public abstract static class PreparerType {
            private final AccountListProvider.AccountPreparer accountPreparer;

            private PreparerType(AccountListProvider.AccountPreparer accountPreparer) {
                Intrinsics.checkNotNullParameter(accountPreparer, "accountPreparer");
                this.accountPreparer = accountPreparer;
            }

            public final AccountListProvider.AccountPreparer getAccountPreparer() {
                return this.accountPreparer;
            }

            public static final class RecipientPreparer extends PreparerType {
                public RecipientPreparer(AccountListProvider.AccountPreparer accountPreparer) {
                    super(accountPreparer);
                }
            }

            public static final class PayerPreparer extends PreparerType {
                public PayerPreparer(AccountListProvider.AccountPreparer accountPreparer) {
                    super(accountPreparer);
                }
            }
        }
    }
}
