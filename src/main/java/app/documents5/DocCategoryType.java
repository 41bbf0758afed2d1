package app.documents5;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The category of a constructor document kind, by the code the server gives it (the kind's type
 * code, e.g. BANK_DOC_CLIENT_SIGN); an empty code is no category.
 */
public final class DocCategoryType {
    public static final Companion Companion = new Companion(null);
    private final String value;

    private DocCategoryType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The category with that code (null code: empty). */
        public final DocCategoryType fromValue(String value) {
            return new DocCategoryType(value != null ? value : "");
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DocCategoryType && Intrinsics.areEqual(this.value, ((DocCategoryType) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "DocCategoryType(value=" + this.value + ")";
    }
}
