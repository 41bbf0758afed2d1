package investment;

/**
 * The tabs of an account's information screen; a requisites fragment embedded there is told which
 * tab it is (stored by its ordinal in the fragment's arguments).
 */
public enum InvestmentInfoTab {
    INFO,
    REQUISITES
}
