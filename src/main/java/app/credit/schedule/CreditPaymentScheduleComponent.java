package app.credit.schedule;

import app.settings2.AccountStatus2;

/**
 * Subcomponent of the credit payment schedule ({@link CreditPaymentScheduleFragment}). Its builder
 * takes the screen's arguments.
 */
public interface CreditPaymentScheduleComponent {
    void inject(CreditPaymentScheduleFragment fragment);

    interface Builder {
        Builder productId(long productId);
        Builder creditStatus(AccountStatus2 creditStatus);
        Builder currency(String currency);
        Builder accentColorRes(int accentColorRes);
        CreditPaymentScheduleComponent build();
    }
}
