package api.response;

/**
 * Body of the bank server's answer to GET client/accounts/{accountId}/restrictions (BankApi.getAccountRestrictions).
 */
public final class AccountRestrictions implements AccountRestrictionsResponse {
    private final java.util.List<AccountRestrictionsResponse.Restriction> restrictions;
    private final java.util.Map<String, String> texts;

    public AccountRestrictions() {
        this(java.util.Collections.emptyList(), java.util.Collections.emptyMap());
    }

    public AccountRestrictions(java.util.List<AccountRestrictionsResponse.Restriction> restrictions, java.util.Map<String, String> texts) {
        this.restrictions = restrictions;
        this.texts = texts;
    }

    /** The restrictions on the account; an answer without the list counts as none. */
    @Override
    public java.util.List<AccountRestrictionsResponse.Restriction> getRestrictions() {
        return this.restrictions == null ? java.util.Collections.emptyList() : this.restrictions;
    }

    @Override
    public java.util.Map<String, String> getTexts() {
        return this.texts == null ? java.util.Collections.emptyMap() : this.texts;
    }
}
