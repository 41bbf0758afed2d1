package signkey;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ConnectionType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The signing key chosen for an operation: its id (alias), the password that unlocks it, how it
 * is reached (server, cloud or USB token), the token it lives on and its display name. Passed
 * between screens as a Parcelable.
 */
public final class SignKeyParam implements Parcelable {
    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<SignKeyParam> CREATOR = new Parcelable.Creator<SignKeyParam>() {
        @Override
        public SignKeyParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SignKeyParam(parcel.readString(), parcel.readString(), ConnectionType.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public SignKeyParam[] newArray(int size) {
            return new SignKeyParam[size];
        }
    };

    private final String id;
    private final String password;
    private final ConnectionType connectionType;
    private final String tokenId;
    private final String name;

    public SignKeyParam(String id, String password, ConnectionType connectionType, String tokenId, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(connectionType, "connectionType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.password = password;
        this.connectionType = connectionType;
        this.tokenId = tokenId;
        this.name = name;
    }

    /** Key id; the alias the key is stored under. */
    public final String getId() {
        return this.id;
    }

    public final String getAlias() {
        return this.id;
    }

    /** Password that unlocks the key. */
    public final String getPassword() {
        return this.password;
    }

    public final String getKeyPassword() {
        return this.password;
    }

    public final String getPin() {
        return this.password;
    }

    public final String getSignKey() {
        return this.password;
    }

    public final ConnectionType getConnectionType() {
        return this.connectionType;
    }

    public final ConnectionType getType() {
        return this.connectionType;
    }

    /** Id of the USB token holding the key; null for server and cloud keys. */
    public final String getTokenId() {
        return this.tokenId;
    }

    /** The token id as a number (the key's external id); null without a token. */
    public final Long getDeadline() {
        return this.tokenId == null ? null : kotlin.text.StringsKt.toLongOrNull(this.tokenId);
    }

    /** The key's external id (its token id as a number, null when none), as document signing sends it. */
    public final Long getSerial() {
        return getDeadline();
    }

    /** The password that unlocks the key, as document signing sends it. */
    public final String getIssuer() {
        return this.password;
    }

    /** Where the key is stored, as document signing sends it (its token id; empty for a key kept by the app or the bank). */
    public final String getSubject() {
        return this.tokenId == null ? "" : this.tokenId;
    }

    public final String getContainer() {
        return this.tokenId;
    }

    public final String getContainerName() {
        return this.tokenId;
    }

    /** Display name of the key. */
    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.name;
    }

    public final String getKeyName() {
        return this.name;
    }

    // The fields in the order an employee login save sends them (EmployeePresenter.saveSignKey):
    // key id, external id, password, storage type, then the connection type.

    /** The key's external id (its token id as a number); null without one. */
    public final Long getRequestId() {
        return getSerial();
    }

    /** The password that unlocks the key. */
    public final String getSubjectName() {
        return this.password;
    }

    /** The fourth field, sent as the key's storage type; empty when there is none. */
    public final String getSubjectCode() {
        return this.tokenId != null ? this.tokenId : "";
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.password;
    }

    public final ConnectionType component3() {
        return this.connectionType;
    }

    public final String component4() {
        return this.tokenId;
    }

    public final String component5() {
        return this.name;
    }

    public final SignKeyParam copy(String id, String password, ConnectionType connectionType, String tokenId, String name) {
        return new SignKeyParam(id, password, connectionType, tokenId, name);
    }

    /** Kotlin default-argument bridge: each set bit of mask keeps that field of signKeyParam. */
    public static SignKeyParam copy$default(SignKeyParam signKeyParam, String id, String password, ConnectionType connectionType,
                                            String tokenId, String name, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = signKeyParam.id;
        }
        if ((mask & 2) != 0) {
            password = signKeyParam.password;
        }
        if ((mask & 4) != 0) {
            connectionType = signKeyParam.connectionType;
        }
        if ((mask & 8) != 0) {
            tokenId = signKeyParam.tokenId;
        }
        if ((mask & 16) != 0) {
            name = signKeyParam.name;
        }
        return signKeyParam.copy(id, password, connectionType, tokenId, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.password);
        dest.writeString(this.connectionType.name());
        dest.writeString(this.tokenId);
        dest.writeString(this.name);
    }

    @Override
    public String toString() {
        return "SignKeyParam(id=" + this.id + ", password=" + this.password + ", connectionType=" + this.connectionType
                + ", tokenId=" + this.tokenId + ", name=" + this.name + ")";
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.password.hashCode();
        result = result * 31 + this.connectionType.hashCode();
        result = result * 31 + (this.tokenId == null ? 0 : this.tokenId.hashCode());
        return result * 31 + this.name.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignKeyParam)) {
            return false;
        }
        SignKeyParam that = (SignKeyParam) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.password, that.password)
                && this.connectionType == that.connectionType && Intrinsics.areEqual(this.tokenId, that.tokenId)
                && Intrinsics.areEqual(this.name, that.name);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /** A key param with nothing chosen yet: empty id, password and name, server connection. */
        public final SignKeyParam empty() {
            return new SignKeyParam("", "", ConnectionType.SERVER, null, "");
        }
    }

    /** The key's external id as a number (getSerial), as the QR code account change signing sends it. */
    public final Long getCertificate() {
        return getSerial();
    }

    /** The key's password, as the QR code account change signing sends it. */
    public final String getSignature() {
        return this.password;
    }

    /** The key's external id as a number (getSerial), as the SBP new purchase signing sends it. */
    public final Long getValidUntil() {
        return getSerial();
    }

    /** Where the key is stored (its token id; "" for a key kept by the app), as the SBP new purchase signing sends it. */
    public final String getNonce() {
        return this.tokenId != null ? this.tokenId : "";
    }
}
