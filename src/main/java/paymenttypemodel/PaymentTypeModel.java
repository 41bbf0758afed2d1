package paymenttypemodel;

/**
 * The texts of the payment type screen, as string resource ids: the screen title and, for each of
 * the two ways to pay (by account details, through SBP), its title and description.
 */
public final class PaymentTypeModel {
    private final int title;
    private final int accountTitle;
    private final int accountDescription;
    private final int sbpTitle;
    private final int sbpDescription;

    public PaymentTypeModel(int title, int accountTitle, int accountDescription, int sbpTitle, int sbpDescription) {
        this.title = title;
        this.accountTitle = accountTitle;
        this.accountDescription = accountDescription;
        this.sbpTitle = sbpTitle;
        this.sbpDescription = sbpDescription;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getAccountTitle() {
        return this.accountTitle;
    }

    public final int getAccountDescription() {
        return this.accountDescription;
    }

    public final int getSbpTitle() {
        return this.sbpTitle;
    }

    public final int getSbpDescription() {
        return this.sbpDescription;
    }
}
