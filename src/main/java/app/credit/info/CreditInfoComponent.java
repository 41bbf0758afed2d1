package app.credit.info;

/**
 * Subcomponent of the credit info screen ({@link CreditInfoFragment}). Its builder takes the
 * screen's arguments.
 */
public interface CreditInfoComponent {
    void inject(CreditInfoFragment fragment);

    interface Builder {
        Builder productId(long productId);
        Builder branchId(Long branchId);
        CreditInfoComponent build();
    }
}
