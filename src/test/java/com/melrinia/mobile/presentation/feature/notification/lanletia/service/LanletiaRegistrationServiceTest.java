package com.melrinia.mobile.presentation.feature.notification.lanletia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import app.di.impl.CoreGraph;
import app.di.impl.LanletiaComponentImpl;
import app.lanletia.api.RegistrationResult;
import app.settings.SettingsProvider;

import auth.SignedIn;

import codes.PushProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/**
 * The VSK registration service, injected by LanletiaComponentImpl, against the stand-in bank. This
 * build has no push provider (no Firebase), so the service has no token to register and sends
 * nothing; the registration it would send reaches the bank through the injected interactor.
 */
@RunWith(RobolectricTestRunner.class)
public class LanletiaRegistrationServiceTest {

    @Test
    public void registersNothingWithoutAPushTokenAndTheDevicesKeyWithOne() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            LanletiaRegistrationService service = Robolectric.buildService(LanletiaRegistrationService.class).get();
            new LanletiaComponentImpl(g).inject(service);
            service.onHandleWork(new Intent());
            assertNull(server.vskDevice("+79000000001"));
            assertNull(SettingsProvider.INSTANCE.getSettings().getRegistration().getUserId());

            String publicKey = SettingsProvider.INSTANCE.getSettings().getKeys().getPublicKey();
            RegistrationResult result = service.getVskInteractor().registerDevice(publicKey, "push-token-1", PushProvider.Firebase).blockingGet();
            assertEquals("70001", result.getValue().replace("\"", ""));
            assertEquals(publicKey, server.vskDevice("+79000000001").get("publicKey"));
            assertEquals("push-token-1", server.vskDevice("+79000000001").get("pushKey"));
        }
    }
}
