/*
 * Names one piece of web text by its locale and text name, with value equality, hashing and string
 * form over both strings.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class WebTextRequest {
    public static final int $stable = 0;

    private final String locale;

    private final String webTextName;

    public WebTextRequest(String locale, String webTextName) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Both must be non-null, but empty strings are still accepted.
        Intrinsics.checkNotNullParameter(webTextName, "webTextName");

        this.locale = locale;
        this.webTextName = webTextName;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getWebTextName() {
        return this.webTextName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WebTextRequest)) {
            return false;
        } else {
            WebTextRequest that = (WebTextRequest) other;
            if (!Intrinsics.areEqual(this.locale, that.locale)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.webTextName, that.webTextName);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: locale "a" and webTextName "b" give 97 * 31 + 98 = 3105, using the string hash
        // of each one-character string.
        return this.locale.hashCode() * 31 + this.webTextName.hashCode();
    }

    @Override
    public String toString() {
        return "WebTextRequest(locale=" + this.locale + ", webTextName=" + this.webTextName + ")";
    }
}
