package app.ui.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

/**
 * Reads the file name out of a Content-Disposition header value, for downloads whose name comes
 * from the server. The RFC 5987 form filename*=charset''percent-encoded wins over the plain
 * filename="..." (or unquoted filename=token) form. A null header, or one without a file name,
 * gives null.
 */
public final class ContentDispositionParser {

    public static final ContentDispositionParser INSTANCE = new ContentDispositionParser();

    public static final Companion Companion = new Companion();

    private ContentDispositionParser() {
    }

    public final String parse(String header) {
        return fileNameOf(header);
    }

    public final String getFileName(String header) {
        return fileNameOf(header);
    }

    public final String parseFileName(String header) {
        return fileNameOf(header);
    }

    public static final class Companion {

        private Companion() {
        }

        public final String parse(String header) {
            return fileNameOf(header);
        }
    }

    static String fileNameOf(String header) {
        if (header == null) {
            return null;
        }
        String plain = null;
        for (String part : splitParams(header)) {
            int eq = part.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = part.substring(0, eq).trim().toLowerCase(Locale.ROOT);
            String value = part.substring(eq + 1).trim();
            if (key.equals("filename*")) {
                String extended = decodeExtended(value);
                if (extended != null && !extended.isEmpty()) {
                    return extended;
                }
            } else if (key.equals("filename") && plain == null) {
                plain = unquote(value);
            }
        }
        return plain == null || plain.isEmpty() ? null : plain;
    }

    /** Splits on ';' outside double quotes. */
    private static java.util.List<String> splitParams(String header) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < header.length(); i++) {
            char c = header.charAt(i);
            if (c == '"' && (i == 0 || header.charAt(i - 1) != '\\')) {
                quoted = !quoted;
            }
            if (c == ';' && !quoted) {
                parts.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        parts.add(current.toString());
        return parts;
    }

    private static String unquote(String value) {
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
        }
        return value;
    }

    /** charset'language'percent-encoded text, e.g. UTF-8''%D0%90.pdf */
    private static String decodeExtended(String value) {
        value = unquote(value);
        int first = value.indexOf('\'');
        int second = first < 0 ? -1 : value.indexOf('\'', first + 1);
        if (second < 0) {
            return null;
        }
        String charset = first == 0 ? "UTF-8" : value.substring(0, first);
        try {
            return URLDecoder.decode(value.substring(second + 1).replace("+", "%2B"), charset);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
    }
}
