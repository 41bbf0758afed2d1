package app.codec;

import android.util.Base64;

/**
 * Bytes that travel as text: a document content hash arrives from the server Base64-encoded and
 * DocHashSigner decodes it here before the token signs it.
 */
public final class ByteCodec {
    public static final ByteCodec INSTANCE = new ByteCodec();

    private ByteCodec() {
    }

    public byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
