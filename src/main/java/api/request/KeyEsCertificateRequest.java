/*
 * Describes an export of a key certificate: export type, locale, key id and two flags. toJson2
 * reduces it to a JSON array holding one Body with just the id and newKeyWithEmployeeId, while
 * export type, locale and print are read through getters. equals, hashCode and toString on both
 * classes span all their fields.
 */
package api.request;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEsCertificateRequest {
    public static final int $stable = 0;
    private final String exportType;
    private final String locale;
    private final String id;
    private final boolean print;
    private final boolean newKeyWithEmployeeId;

    /**
     * The three strings are required; print and newKeyWithEmployeeId are primitives, so no null
     * check applies.
     */
    public KeyEsCertificateRequest(String exportType, String locale, String id, boolean print, boolean newKeyWithEmployeeId) {
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(id, "id");
        this.exportType = exportType;
        this.locale = locale;
        this.id = id;
        this.print = print;
        this.newKeyWithEmployeeId = newKeyWithEmployeeId;
    }

    public final String toJson2() {
        // Only two of the five fields reach the JSON; exportType, locale and print are left out.
        Body body = new Body(this.id, this.newKeyWithEmployeeId);
        // Wrapping the Body in a one-element array makes Gson emit a JSON array, for example id
        // "k1" with false gives [{"id":"k1","newKeyWithEmployeeId":false}].
        String json = new Gson().toJson(new Body[]{body});
        // Guards the toJson result against null so the method can return a non-null string.
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final String getLocale() {
        return this.locale;
    }

    /** The id of the key whose certificate is exported. */
    public final String getKeyId() {
        return this.id;
    }

    public final boolean isPrint() {
        return this.print;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyEsCertificateRequest)) {
            return false;
        }
        KeyEsCertificateRequest keyEsCertificateRequest = (KeyEsCertificateRequest)object;
        if (!Intrinsics.areEqual(this.exportType, keyEsCertificateRequest.exportType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, keyEsCertificateRequest.locale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, keyEsCertificateRequest.id)) {
            return false;
        }
        if (this.print != keyEsCertificateRequest.print) {
            return false;
        }
        if (this.newKeyWithEmployeeId != keyEsCertificateRequest.newKeyWithEmployeeId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all five fields, multiplying by 31 between steps; Boolean.hashCode gives 1231 for
        // true and 1237 for false, so flipping either flag changes the hash.
        return (((this.exportType.hashCode() * 31 + this.locale.hashCode()) * 31 + this.id.hashCode()) * 31 + Boolean.hashCode(this.print)) * 31 + Boolean.hashCode(this.newKeyWithEmployeeId);
    }

    @Override
    public String toString() {
        return "KeyEsCertificateRequest(exportType=" + this.exportType + ", locale=" + this.locale + ", id=" + this.id + ", print=" + this.print + ", newKeyWithEmployeeId=" + this.newKeyWithEmployeeId + ")";
    }

    /**
     * Gson takes the JSON keys in toJson2 from these field names, so renaming them changes the
     * output.
     */
    public static final class Body {
        public static final int $stable = 0;
        private final String id;
        private final boolean newKeyWithEmployeeId;

        public Body(String id, boolean newKeyWithEmployeeId) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.newKeyWithEmployeeId = newKeyWithEmployeeId;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Body)) {
                return false;
            }
            Body body = (Body)object;
            if (!Intrinsics.areEqual(this.id, body.id)) {
                return false;
            }
            if (this.newKeyWithEmployeeId != body.newKeyWithEmployeeId) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: id "a" with false gives 97 * 31 + 1237 = 3007 + 1237 = 4244.
            return this.id.hashCode() * 31 + Boolean.hashCode(this.newKeyWithEmployeeId);
        }

        @Override
        public String toString() {
            return "Body(id=" + this.id + ", newKeyWithEmployeeId=" + this.newKeyWithEmployeeId + ")";
        }
    }
}
