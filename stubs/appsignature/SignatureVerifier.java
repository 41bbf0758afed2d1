// Stand-in for the vendor security SDK's signature verifier that SigningKeyCheck uses, which no
// registry here serves (and whose vendor can't be told from the code: the folder is named by its
// role). Only what the app uses.
package appsignature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Checks that the installed app is signed with the expected certificate. The expected value is
 * the certificate's SHA-256 fingerprint in hex (colons and case ignored) or the certificate, or
 * its SHA-256 digest, in Base64.
 */
public final class SignatureVerifier {
    private final Context context;

    public SignatureVerifier(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Throws SignatureMismatchException unless one of the app's signing certificates matches
     * expectedCertificate. With enabled false the check is not made.
     */
    public void verify(String expectedCertificate, boolean enabled) throws SignatureMismatchException {
        if (!enabled) {
            return;
        }
        if (expectedCertificate == null || expectedCertificate.trim().isEmpty()) {
            throw new SignatureMismatchException("No expected signing certificate was given");
        }
        List<byte[]> certificates = signingCertificates();
        if (certificates.isEmpty()) {
            throw new SignatureMismatchException("The app has no signing certificate");
        }
        for (byte[] certificate : certificates) {
            if (matches(expectedCertificate.trim(), certificate)) {
                return;
            }
        }
        throw new SignatureMismatchException("The app's signing certificate is not the expected one");
    }

    private List<byte[]> signingCertificates() throws SignatureMismatchException {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        List<byte[]> result = new ArrayList<>();
        try {
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = info.signingInfo;
                if (signingInfo == null) {
                    return result;
                }
                signatures = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
            } else {
                signatures = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures != null) {
                for (Signature signature : signatures) {
                    result.add(signature.toByteArray());
                }
            }
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            throw new SignatureMismatchException("The app's package " + packageName + " is not installed", e);
        }
    }

    private static boolean matches(String expected, byte[] certificate) throws SignatureMismatchException {
        byte[] sha256 = sha256(certificate);
        String hex = expected.replace(":", "").replaceAll("\\s", "").toLowerCase(Locale.ROOT);
        if (hex.matches("[0-9a-f]{64}")) {
            return hex.equals(toHex(sha256));
        }
        byte[] decoded;
        try {
            decoded = Base64.decode(expected, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return Arrays.equals(decoded, certificate) || Arrays.equals(decoded, sha256);
    }

    private static byte[] sha256(byte[] data) throws SignatureMismatchException {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new SignatureMismatchException("SHA-256 is not available", e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
