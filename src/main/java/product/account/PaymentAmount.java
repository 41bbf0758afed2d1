package product.account;

/**
 * A product of the products feed that stands for one account of the client (an account, an
 * investment, a credit product): its product id, the account it is held on, the texts of its
 * details and what the user may do with it. The summary row of all accounts is no PaymentAmount.
 */
public interface PaymentAmount {

    /** The product's numeric id (the same id the list uses). */
    long getProductId();

    /** The id of the client account the product is held on. */
    String getAccountId();

    String getAccountNumber();

    /** The product's name as the list shows it: the user's name for it, else the bank's. */
    String getDisplayName();

    String getCurrency();

    /** The name the user gave the product, empty when none. */
    String getTitleText();

    /** The product's own name as the bank gives it. */
    String getDescription();

    /** True for a closed product: it is listed among the closed ones. */
    boolean isTerminated();

    boolean canRename();

    boolean canClose();

    /** True when the product's requisites can be shared. */
    boolean isShareEnabled();

    /** True when the product's analytics can be opened. */
    boolean isAnalyticsAvailable();
}
