/*
 * Holds an alias and a password, both rejected if null. With no getters or equals, instances
 * compare by identity.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class KeyCredentials {
    private final String alias;
    private final String password;

    public KeyCredentials(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "alias");
        Intrinsics.checkNotNullParameter(str2, "password");
        this.alias = str;
        this.password = str2;
    }
}
