/*
 * Decides where sign-key passwords may be kept and switches the stored mode. isOn reads a system
 * property and returns true only when fingerprints are supported and the property equals
 * FINGERPRINT or ALWAYS. setOptions first clears every password storage that does not belong to
 * the chosen mode, then records that mode. getOptions returns the recorded mode.
 */
package app.documents5;

import app.service.OptionsRepository;

import app.settings2.RequestSignKeyPassword;

import app.storage.RequestSignKeyPasswordStorage;

import app.keystorage.EncryptedByFingerSignKeyStorage;
import app.keystorage.LongTermPasswordSignKeyStorage;
import app.keystorage.ShortTermPasswordSignKeyStorage;

import app.profile.SystemProperties;

import com.melrinia.mobile.App;

import app.fingerprint.FingerprintSupport;

import app.util.ConstantsLookup;

public final class SignKeyPasswordPolicy implements OptionsRepository {
    private final RequestSignKeyPasswordStorage requestSignKeyPasswordStorage;
    private final EncryptedByFingerSignKeyStorage encryptedByFingerSignKeyStorage;
    private final LongTermPasswordSignKeyStorage longTermPasswordSignKeyStorage;
    private final ShortTermPasswordSignKeyStorage shortTermPasswordSignKeyStorage;
    private final SystemProperties systemProperties;

    public SignKeyPasswordPolicy(RequestSignKeyPasswordStorage requestSignKeyPasswordStorage, EncryptedByFingerSignKeyStorage encryptedByFingerSignKeyStorage, LongTermPasswordSignKeyStorage longTermPasswordSignKeyStorage, ShortTermPasswordSignKeyStorage shortTermPasswordSignKeyStorage, SystemProperties systemProperties) {
        this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
        this.encryptedByFingerSignKeyStorage = encryptedByFingerSignKeyStorage;
        this.longTermPasswordSignKeyStorage = longTermPasswordSignKeyStorage;
        this.shortTermPasswordSignKeyStorage = shortTermPasswordSignKeyStorage;
        this.systemProperties = systemProperties;
    }

    @Override
    public boolean isOn() {
        String password = this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.LOCAL.SAVING.PASSWORD");
        // Support is checked first, so the property is compared only when fingerprints are
        // supported; a value matching neither FINGERPRINT nor ALWAYS gives false even then.
        return (FingerprintSupport.Companion.isSupported(App.Companion.getContext()) && (ConstantsLookup.isEqual(password, RequestSignKeyPassword.FINGERPRINT.toString())
                || ConstantsLookup.isEqual(password, RequestSignKeyPassword.ALWAYS.toString())));
    }

    @Override
    public void setOptions(RequestSignKeyPassword requestSignKeyPassword) {
        // Each check clears one storage unless it belongs to the new mode. Choosing SESSION clears
        // the long-term and fingerprint storages and keeps the short-term one; null or any other
        // value clears all three.
        if (requestSignKeyPassword != RequestSignKeyPassword.ALWAYS) {
            this.longTermPasswordSignKeyStorage.clear();
        }
        if (requestSignKeyPassword != RequestSignKeyPassword.SESSION) {
            this.shortTermPasswordSignKeyStorage.clear();
        }
        if (requestSignKeyPassword != RequestSignKeyPassword.FINGERPRINT) {
            this.encryptedByFingerSignKeyStorage.clear();
        }
        // The mode is recorded only after the clears, so a clear that throws leaves the previous
        // mode stored.
        this.requestSignKeyPasswordStorage.set(requestSignKeyPassword);
    }

    @Override
    public RequestSignKeyPassword getOptions() {
        return requestSignKeyPasswordStorage.get();
    }
}
