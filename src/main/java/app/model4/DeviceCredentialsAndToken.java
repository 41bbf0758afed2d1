/*
 * Bundles a device's internal id, password and token with a marker of where the credentials came
 * from. The constructor rejects null in all four. The default-argument constructor fills in
 * Default as the source when the caller leaves it out. The source is a closed hierarchy with a
 * private constructor, so its only subclasses are the nested Default singleton and Flagged, which
 * carries one boolean.
 */
package app.model4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Модель с учетными данными устройства и токеном.
 */
public final class DeviceCredentialsAndToken {

    /**
     * Внутренний идентификатор
     */
    private final String internalId;
    /**
     * Пароль
     */
    private final String password;
    /**
     * Токен
     */
    private final String token;

    /**
     * Never null; Default.INSTANCE stands in when no source is given.
     */
    private final CredentialsSource source;

    public DeviceCredentialsAndToken(String internalId, String password, String token, CredentialsSource source) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(source, "source");
        this.internalId = internalId;
        this.password = password;
        this.token = token;
        this.source = source;
    }

    public DeviceCredentialsAndToken(String str, String str2, String str3, CredentialsSource credentialsSource, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 8 of i2, which stands for the fourth parameter, is examined. When it is set the
        // source becomes Default.INSTANCE; otherwise the passed value is kept. The other three
        // arguments go through unchanged and are still null-checked, so i2 = 8 with a null token
        // still throws.
        this(str, str2, str3, (i2 & 8) != 0 ? CredentialsSource.Default.INSTANCE : credentialsSource);
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }

    public final CredentialsSource getSource() {
        return this.source;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public int hashCode() {
        return (((((this.internalId.hashCode() * 31) + this.password.hashCode()) * 31) + this.token.hashCode()) * 31) + this.source.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceCredentialsAndToken(internalId=" + this.internalId + ", password=" + this.password + ", token=" + this.token + ", source=" + this.source + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceCredentialsAndToken)) {
            return false;
        }
        DeviceCredentialsAndToken deviceCredentialsAndToken = (DeviceCredentialsAndToken) other;
        // Source equality relies on CredentialsSource.equals. Default is one shared instance.
        // Flagged, as shown, does not override equals, so two Flagged sources match only when they
        // are the same object.
        return Intrinsics.areEqual(this.internalId, deviceCredentialsAndToken.internalId) && Intrinsics.areEqual(this.password, deviceCredentialsAndToken.password) && Intrinsics.areEqual(this.token, deviceCredentialsAndToken.token) && Intrinsics.areEqual(this.source, deviceCredentialsAndToken.source);
    }

    public static abstract class CredentialsSource {
        /**
         * Private, so only the classes nested here can extend CredentialsSource; they reach it
         * through the marker constructor below.
         */
        private CredentialsSource() {
        }

        public static final class Default extends CredentialsSource {
            /**
             * The single Default instance, so comparing two Default sources by identity gives
             * true.
             */
            public static final Default INSTANCE = new Default();

            private Default() {
                super(null);
            }
        }

        public static final class Flagged extends CredentialsSource {
            private final boolean flag;

            public Flagged(boolean flag) {
                super(null);
                this.flag = flag;
            }

            public final boolean getFlag() {
                return this.flag;
            }
        }

        public /* synthetic */ CredentialsSource(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
