package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewFragment;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import payments.channel.PaymentChannel;

/** The example merchant's QR code 3251 on the SBP QR code screen. */
@RunWith(RobolectricTestRunner.class)
public class SbpQrCodeViewScreenTest {

    @Test
    public void theQrCodesValuesShowUnderTheirLabels() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The merchant's QR code list (velleren.VelleRenFragment) opens a code with this intent; no screen of the app hosts that list yet.
            s.open(SbpQrCodeViewHostActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "3251", PaymentChannel.QR));
            List<String> texts = s.texts();
            assertEquals(texts.toString(), "Coffee beans", texts.get(texts.indexOf("Payment purpose") + 1));
            assertEquals(texts.toString(), "Romashka shop", texts.get(texts.indexOf("Merchant") + 1));
            assertEquals(texts.toString(), "40702810900000000101", texts.get(texts.indexOf("Account") + 1));
            assertEquals(texts.toString(), "https://romashka.example/paid", texts.get(texts.indexOf("Link after payment") + 1));
        }
    }

    @Test
    public void rotatedWhileTheCodeLoadsTheScreenShowsItAllTheSame() throws Exception {
        try (Screens s = Screens.signedIn()) {
            ActivityController<SbpQrCodeViewHostActivity> screen = Robolectric.buildActivity(SbpQrCodeViewHostActivity.class,
                    SbpQrCodeViewHostActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "3251", PaymentChannel.QR)).create().start().postCreate(null).resume();
            // Rotated before the code came (the main looper not run yet): the new screen loads it.
            screen.recreate();
            s.settle();
            assertTrue(screen.get().getSupportFragmentManager().findFragmentById(com.melrinia.mobile.R.id.single_fragment_container) instanceof SbpQrCodeViewFragment);
            screen.pause().stop().destroy();
        }
    }
}
