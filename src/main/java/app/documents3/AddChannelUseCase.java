/*
 * Saves and signs a channel-settings document built from one request's channel type and address.
 * Callers pass a Params holding those two values plus the signing-key details. saveAndSign turns
 * the first two into a fixed-shape settings map and hands it, with the key fields, to the injected
 * SaveAndSignDocumentUseCase under the document type "channels_settings". Only completion or
 * failure is exposed to the caller. Params is an immutable value holder with field-by-field
 * equality.
 */
package app.documents3;

import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.docsign.SaveAndSignDocumentUseCase;
import app.settings2.ConnectionMode;
import app.usecase.UseCase;

import io.reactivex.Completable;

/**
 * Single-step use case: every call delegates to the save-and-sign use case, and no state is kept
 * between calls apart from that injected dependency.
 */
public final class AddChannelUseCase extends UseCase<AddChannelUseCase.Params> {
    /**
     * Shared by every saveAndSign call; set once in the constructor and never replaced.
     */
    private final SaveAndSignDocumentUseCase saveAndSignUseCase;

    /**
     * Immutable request for one channel. signKeyExternalId and signMode may be null; the other
     * object fields are null-checked in the constructor.
     */
    public static final class Params {
        private final String address;
        private final String channelType;
        private final boolean isNeedPostfixId;
        private final Long signKeyExternalId;
        private final String signKeyId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;

        /**
         * Order differs from the field order: channelType comes first, then address. A null in any
         * of the five checked strings throws before any field is set.
         */
        public Params(String channelType, String address, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, boolean isNeedPostfixId) {
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.channelType = channelType;
            this.address = address;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.isNeedPostfixId = isNeedPostfixId;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getChannelType() {
            return this.channelType;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final ConnectionMode getSignMode() {
            return this.signMode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            // All eight fields take part, including isNeedPostfixId even though it has no getter.
            // signMode is compared by reference, the rest through Intrinsics.areEqual, which
            // treats two nulls as equal.
            if (!Intrinsics.areEqual(this.channelType, params.channelType) || !Intrinsics.areEqual(this.address, params.address) || !Intrinsics.areEqual(this.signKeyId, params.signKeyId) || !Intrinsics.areEqual(this.signKeyExternalId, params.signKeyExternalId) || !Intrinsics.areEqual(this.signKeyPassword, params.signKeyPassword) || !Intrinsics.areEqual(this.signKeyStorageType, params.signKeyStorageType) || this.signMode != params.signMode || this.isNeedPostfixId != params.isNeedPostfixId) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Standard 31-multiplier chain over the fields in constructor order. Only the two
            // nullable fields need a null guard; each contributes 0 when absent.
            int keyHash = ((((this.channelType.hashCode() * 31) + this.address.hashCode()) * 31) + this.signKeyId.hashCode()) * 31;
            Long externalId = this.signKeyExternalId;
            int partialHash = (((((keyHash + (externalId == null ? 0 : externalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            ConnectionMode connectionMode = this.signMode;
            return ((partialHash + (connectionMode != null ? connectionMode.hashCode() : 0)) * 31) + Boolean.hashCode(this.isNeedPostfixId);
        }

        public String toString() {
            return "Param(channelType=" + this.channelType + ", address=" + this.address + ", signKeyId=" + this.signKeyId
                    + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=" + this.signKeyPassword
                    + ", signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode
                    + ", isNeedPostfixId=" + this.isNeedPostfixId + ")";
        }

        /**
         * Default-argument form: bit 8 of mask (fourth parameter) forces signKeyExternalId to
         * null, and bit 128 (eighth parameter) forces isNeedPostfixId to false. For example, mask
         * 136 applies both defaults, and mask 0 passes every argument through unchanged.
         */
        public Params(String channelType, String address, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, boolean isNeedPostfixId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(channelType, address, signKeyId, (mask & 8) != 0 ? null : signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, (mask & 128) != 0 ? false : isNeedPostfixId);
        }
    }

    public AddChannelUseCase(SaveAndSignDocumentUseCase saveAndSignDocumentUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.saveAndSignUseCase = saveAndSignDocumentUseCase;
    }

    /**
     * Builds a new HashMap on each call, so callers may mutate it. Only TYPE and PHONE_ADDRESS
     * come from params; STATE, LANG, TRANSLIT, FORMAT and INFO are the same literal values for
     * every channel.
     */
    private final Map<String, Object> buildChannelSettings(Params params) {
        return MapsKt.hashMapOf(TuplesKt.to("TYPE", params.getChannelType()), TuplesKt.to("PHONE_ADDRESS", params.getAddress()), TuplesKt.to("STATE", "on"), TuplesKt.to("LANG", "russian"), TuplesKt.to("TRANSLIT", "0"), TuplesKt.to("FORMAT", ""), TuplesKt.to("INFO", ""));
    }

    @Override
    protected Completable saveAndSign(Params params) {
        if (params != null) {
            // Only the key fields and the settings map come from params; the remaining slots are
            // null or false, with the trailing mask and null in the same default-argument form as
            // Params' second constructor. ignoreElement drops the saved result, so subscribers see
            // only completion or the error from saving or signing.
            Completable completable = this.saveAndSignUseCase.execute(new SaveAndSignDocumentUseCase.SaveAndSignDocumentParams("channels_settings", null, buildChannelSettings(params), null, null, null, params.getSignKeyId(), params.getSignKeyExternalId(), params.getSignKeyPassword(), params.getSignKeyStorageType(), params.getSignMode(), null, false, 6202, null)).ignoreElement();
            Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
            return completable;
        }
        // If failOnNullParams ever returns, the throw still guarantees the method never proceeds
        // with null params.
        failOnNullParams();
        throw new KotlinNothingValueException();
    }
}
