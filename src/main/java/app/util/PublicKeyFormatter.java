package app.util;

import android.util.Base64;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text formatting for two details screens: the public key of a signing key (its Base64 bytes shown
 * as hex pairs) and the HCS tag that a housing payment carries in its purpose text.
 */
public final class PublicKeyFormatter {
    public static final PublicKeyFormatter INSTANCE = new PublicKeyFormatter();

    private PublicKeyFormatter() {
    }

    /**
     * The key's bytes as upper-case hex pairs separated by spaces. A value that is not Base64 is
     * returned as it is; null gives "".
     */
    public final String format(String publicKey) {
        if (publicKey == null) {
            return "";
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(publicKey, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return publicKey;
        }
        if (bytes == null || bytes.length == 0) {
            return publicKey;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * The HCS tag "<" + type + id + ">" for the purpose text; with both month and year given, the
     * period follows the id as ";MM.YYYY". An empty type gives "".
     */
    public final String formatDetails(String type, String id, String month, String year) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(year, "year");
        if (type.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder("<").append(type).append(id);
        if (month.length() > 0 && year.length() > 0) {
            sb.append(';').append(month.length() == 1 ? "0" + month : month).append('.').append(year);
        }
        return sb.append('>').toString();
    }
}
