package qrcodeitems;

import kotlin.jvm.internal.Intrinsics;

/**
 * The result of signing an SBP QR code's account change, as the QR code screen reads it: the
 * document's status code, the server's status text, the account the QR code now credits
 * (payload) and the QR code's type code (signKeyType, null when the answer names none). Kotlin
 * data class.
 */
public final class QrCodeItem {
    private final int code;
    private final String text;
    private final String payload;
    private final String signKeyType;

    public QrCodeItem(int code, String text, String payload, String signKeyType) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.code = code;
        this.text = text;
        this.payload = payload;
        this.signKeyType = signKeyType;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getText() {
        return this.text;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getSignKeyType() {
        return this.signKeyType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrCodeItem)) {
            return false;
        }
        QrCodeItem item = (QrCodeItem) other;
        return this.code == item.code && Intrinsics.areEqual(this.text, item.text)
                && Intrinsics.areEqual(this.payload, item.payload) && Intrinsics.areEqual(this.signKeyType, item.signKeyType);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.code);
        result = result * 31 + this.text.hashCode();
        result = result * 31 + this.payload.hashCode();
        return result * 31 + (this.signKeyType == null ? 0 : this.signKeyType.hashCode());
    }

    @Override
    public String toString() {
        return "QrCodeItem(code=" + this.code + ", text=" + this.text + ", payload=" + this.payload + ", signKeyType=" + this.signKeyType + ")";
    }
}
