package com.melrinia.mobile.presentation.feature.statement.account;

/**
 * Subcomponent of the account statement ({@link StatementFragment}). Its builder takes the
 * statement's account.
 */
public interface StatementComponent {
    void inject(StatementFragment fragment);

    interface Builder {
        Builder accountId(String accountId);

        StatementComponent build();
    }
}
