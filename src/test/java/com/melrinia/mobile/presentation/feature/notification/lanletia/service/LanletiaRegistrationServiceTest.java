/*
 * This test registers a device and then checks what the bank recorded. The service is built by
 * Robolectric, its fields are injected by LanletiaComponentImpl from a graph signed in as
 * organization 42, and its work method is called directly. The test then checks the bank's record
 * against the settings' public key and the token provider's token.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.di.impl.CoreGraph;
import app.di.impl.LanletiaComponentImpl;
import app.push.FirebaseTokenProvider;
import app.settings.SettingsProvider;

import auth.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/**
 * The VSK registration service, injected by LanletiaComponentImpl, against the stand-in bank: it
 * registers this device's key with the push token the push service (its stand-in) gave this install.
 */
@RunWith(RobolectricTestRunner.class)
public class LanletiaRegistrationServiceTest {

    @Test
    public void registersTheDevicesKeyWithThisInstallsPushToken() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            // get() returns the service without running its lifecycle, so the component's inject
            // call below supplies everything it needs.
            LanletiaRegistrationService service = Robolectric.buildService(LanletiaRegistrationService.class).get();
            new LanletiaComponentImpl(g).inject(service);
            service.onHandleWork(new Intent());
            // Registration may finish off the test thread, so the test polls every 50 ms, up to
            // 100 times (about 5 s), for the device record.
            for (int i = 0; i < 100 && server.vskDevice("+79000000001") == null; i++) {
                Thread.sleep(50);
            }
            String publicKey = SettingsProvider.INSTANCE.getSettings().getKeys().getPublicKey();
            // Both sides come from the app's own sources, so the checks hold whatever key and
            // token this install has.
            assertEquals(publicKey, server.vskDevice("+79000000001").get("publicKey"));
            assertEquals(new FirebaseTokenProvider().getToken().blockingGet(), server.vskDevice("+79000000001").get("pushKey"));
        }
    }
}
