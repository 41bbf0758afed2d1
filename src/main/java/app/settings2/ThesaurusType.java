package app.settings2;

/**
 * Reference books (thesauri) the bank server serves: branches and mailboxes, bank directories
 * (BIC, SWIFT), budget codes, SBP registers, card and credit references and others. Each is
 * requested by its thesaurus name.
 */
public enum ThesaurusType {
    BRANCHES("BRANCHES"),
    MAILBOXES("MAILBOXES"),
    BANK_WITH_MAILBOXES("BANK_WITH_MAILBOXES"),
    EMPLOYEE("EMPLOYEE"),
    CHARGE_CREATOR("CHARGE_CREATOR"),
    CHARGE_BASIS("CHARGE_BASIS"),
    RUSSIAN_SWIFT("RUSSIAN_SWIFT"),
    SWIFT("SWIFT"),
    COUNTRY("COUNTRY"),
    KBK("KBK"),
    INCOME_SOURCE("INCOME_SOURCE"),
    PURPOSE("PURPOSE"),
    CODE_PURPOSE("CODE_PURPOSE"),
    CORP_CARD_BLOCK_REASON("CORP_CARD_BLOCK_REASON"),
    CORP_CARD_LIMITS_REF("CORP_CARD_LIMITS_REF"),
    CREDIT_TERMS_CHANGES("CREDIT_TERMS_CHANGES"),
    CRYPTO_TYPE("CRYPTO_TYPE"),
    DEFAULT_ACCOUNTS("DEFAULT_ACCOUNTS"),
    HCS_PROVIDER("HCS_PROVIDER"),
    IDENTITY_TYPE("IDENTITY_TYPE"),
    KYC_RISKS_REF("KYC_RISKS_REF"),
    MCC_CODE_REF("MCC_CODE_REF"),
    NON_RESIDENTIAL_ACCOUNT_MASK("NON_RESIDENTIAL_ACCOUNT_MASK"),
    RCPT_CHARGE_ACCOUNTS("RCPT_CHARGE_ACCOUNTS"),
    SBP_B2B_CONTRACTORS_REF("SBP_B2B_CONTRACTORS_REF"),
    SBP_B2B_QR_CODE_REF("SBP_B2B_QR_CODE_REF"),
    SBP_CUSTOMERS_REF("SBP_CUSTOMERS_REF"),
    SBP_MEMBER_REF("SBP_MEMBER_REF"),
    SBP_MERCHANT_REF("SBP_MERCHANT_REF"),
    SBP_QR_CODE_REF("SBP_QR_CODE_REF"),
    WEBLAYT_SALARY_PAY_METHOD_REF("WEBLAYT_SALARY_PAY_METHOD_REF"),
    WEBLITE_NDFL_RATE_REF("WEBLITE_NDFL_RATE_REF"),
    WEBLITE_RECENT_RECIPIENT("WEBLITE_RECENT_RECIPIENT");

    private final String thesaurusName;

    ThesaurusType(String thesaurusName) {
        this.thesaurusName = thesaurusName;
    }

    /** Name of the reference book in requests to the server. */
    public final String getThesaurusName() {
        return this.thesaurusName;
    }

    /**
     * Whether the server gives this reference whole, in one answer, so a paged list of it ends after
     * its first page. These are the references the app requests whole (a ThesaurusRequest, with no
     * offset and page size) and never page by page (a ThesaurusFilteredRequest with a page); the
     * others (SBP contractors, QR codes, banks, MCC codes...) come in pages.
     */
    public final boolean isSinglePage() {
        switch (this) {
            case CORP_CARD_BLOCK_REASON:
            case CREDIT_TERMS_CHANGES:
            case CRYPTO_TYPE:
            case IDENTITY_TYPE:
            case RCPT_CHARGE_ACCOUNTS:
            case SBP_MEMBER_REF:
            case SBP_MERCHANT_REF:
            case WEBLAYT_SALARY_PAY_METHOD_REF:
            case WEBLITE_NDFL_RATE_REF:
                return true;
            default:
                return false;
        }
    }
}
