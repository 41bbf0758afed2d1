package constructor;

import kotlin.jvm.internal.Intrinsics;

/**
 * A document kind of the documents constructor, as the server lists them: its document type code
 * ("constr_..."), whether its events are flagged in the feed (isIncluded) and its currency code
 * (the currency flag of the kind).
 */
public final class ConstructorDoc {
    private final String docType;
    private final boolean included;
    private final String currency;

    public ConstructorDoc(String docType, boolean included, String currency) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docType = docType;
        this.included = included;
        this.currency = currency;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final boolean isIncluded() {
        return this.included;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstructorDoc)) {
            return false;
        }
        ConstructorDoc doc = (ConstructorDoc) other;
        return this.docType.equals(doc.docType) && this.included == doc.included && Intrinsics.areEqual(this.currency, doc.currency);
    }

    @Override
    public int hashCode() {
        return (this.docType.hashCode() * 31 + Boolean.hashCode(this.included)) * 31 + (this.currency == null ? 0 : this.currency.hashCode());
    }

    @Override
    public String toString() {
        return "ConstructorDoc(docType=" + this.docType + ", included=" + this.included + ", currency=" + this.currency + ")";
    }
}
