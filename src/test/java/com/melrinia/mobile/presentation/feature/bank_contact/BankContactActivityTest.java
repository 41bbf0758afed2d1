package com.melrinia.mobile.presentation.feature.bank_contact;

import static org.junit.Assert.assertEquals;


import app.bank.contact.BankContactScreenModel;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.bank.BankServer;

/** The bank contact screen, built by the app's own components, shows the server's support contacts. */
@RunWith(RobolectricTestRunner.class)
public class BankContactActivityTest {

    @Test
    public void showsTheBanksSupportPhoneAndEmail() throws Exception {
        try (BankServer server = BankServer.start()) {
            RuntimeEnvironment.getApplication().getSharedPreferences(app.di.impl.PrefsUrlStorage.FILE, 0)
                    .edit().putString("server_url", server.url()).commit();
            BankContactActivity activity = Robolectric.buildActivity(BankContactActivity.class).setup().get();
            BankContactScreenModel model = BankContactActivity.stateOf(activity).getBankContact();
            for (int i = 0; i < 100 && model.getPhone().isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                model = BankContactActivity.stateOf(activity).getBankContact();
            }
            assertEquals("+70000000000", model.getPhone());
            assertEquals("support@localhost", model.getEmail());
        }
    }
}
