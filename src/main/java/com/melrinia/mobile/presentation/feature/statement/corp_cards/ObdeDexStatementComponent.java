package com.melrinia.mobile.presentation.feature.statement.corp_cards;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Subcomponent of the corporate card statement ({@link ObdeDexStatementFragment}). Its builder
 * takes the screen's arguments.
 */
public interface ObdeDexStatementComponent {
    void inject(ObdeDexStatementFragment fragment);

    interface Builder {
        Builder accountId(String accountId);
        Builder openDate(String openDate);
        Builder rxPermissions(RxPermissions rxPermissions);
        ObdeDexStatementComponent build();
    }
}
