package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertTrue;

import app.connection.ConnectionType;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import signkey.SignKeyParam;

/** The offer to sign with the fingerprint after a cloud key signed (the login's example key 3100), by the intent the signing screens start it with. */
@RunWith(RobolectricTestRunner.class)
public class SetFingerprintEsPasswordScreenTest {

    @Test
    public void theScreenSaysWhatTheFingerprintIsFor() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(SetFingerprintEsPasswordActivity.createIntent(RuntimeEnvironment.getApplication(),
                    new SignKeyParam("3100", "example-pass", ConnectionType.CLOUD, null, "Director key")));
            List<String> texts = s.texts();
            assertTrue(texts.toString(), texts.contains("Signing with the fingerprint is off") && texts.contains("Enter the password instead"));
        }
    }
}
