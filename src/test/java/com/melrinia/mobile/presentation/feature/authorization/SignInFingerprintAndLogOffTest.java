/*
 * Drives the app's sign-in and logoff through Robolectric. The first test makes the shadow package
 * manager report a fingerprint feature and the shadow fingerprint manager report hardware with one
 * enrolled print, then signs in with the phone, the bank's one-time code and the PIN, lands on the
 * fingerprint setup screen and skips to the client choice. The second signs in, logs off through
 * the reports tab's logout button and its confirmation dialog, and reads the session manager,
 * which sessionManager reaches by reflection on the app's component.
 */
package com.melrinia.mobile.presentation.feature.authorization;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import androidx.appcompat.app.AlertDialog;

import app.session.SessionManager;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Signing in on a device with a fingerprint, and logging off from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInFingerprintAndLogOffTest {

    @Test
    public void theFingerprintScreenTriesTheSensorAndSkipOpensTheClientChoice() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Set before any screen opens, so the sign-in flow meets a device that has a fingerprint
        // sensor.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // Shadow.extract returns the Robolectric shadow behind the system FingerprintManager,
        // whose hardware and enrolled-print answers the test sets.
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // One enrolled fingerprint, so the sensor looks usable to the app.
        sensor.setDefaultFingerprints(1);
        try (Screens s = Screens.withExampleData()) {
            s.open(new Intent(app, LoginActivity.class));
            s.type("ef_user_phone", Screens.LOGIN).tap("button_enter");
            s.type("input_code", s.bank.lastOtp(Screens.LOGIN)).tap("btn_send");
            // The PIN's digits are tapped on the keypad buttons named btn plus the digit, in two
            // full passes; only after the second pass is the fingerprint screen expected.
            for (int i = 0; i < 2; i++) {
                for (char digit : Screens.PIN.toCharArray()) {
                    s.tap("btn" + digit);
                }
            }
            s.current(SetFingerprintActivity.class);
            System.out.println("FINGERPRINT " + s.texts());
            // The sensor was tried on resume: here it can't encrypt, so the screen says it is off.
            assertTrue(s.texts().toString(), s.texts().contains(app.getString(R.string.fingerprint_off)));
            // Skip moves on to the client choice, which must list the example organization.
            s.tap("btn_skip");
            s.current(ClientSelectActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains(Screens.ORGANIZATION));
        }
    }

    @Test
    public void logOffFromTheMainScreenEndsTheSession() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // Fetched before logoff so the same instance is read again afterward.
            SessionManager session = sessionManager();
            assertTrue(session.isLoggedIn());
            s.tap(RuntimeEnvironment.getApplication().getString(R.string.tab_reports)).tap("btn_logout");
            // The confirmation's positive button (whatever its label) logs off.
            System.out.println("LOGOFF " + s.texts());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Settled after the click so the session is read only once the logoff has run its
            // course.
            s.settle();
            // Both flags are checked, since being logged in and being authorized are read
            // separately.
            assertFalse(session.isLoggedIn());
            assertFalse(session.isAuthorized());
        }
    }

    /** The app's one session manager, from its dependency graph. */
    static SessionManager sessionManager() throws Exception {
        // The component's graph field is read by reflection; setAccessible lifts Java's access
        // check whatever the field's modifier, and NetModule.sessionManager then returns the
        // session manager held in that graph.
        Object component = com.melrinia.mobile.App.Companion.getComponent();
        java.lang.reflect.Field graph = component.getClass().getDeclaredField("graph");
        graph.setAccessible(true);
        return app.di.impl.NetModule.sessionManager((app.di.impl.CoreGraph) graph.get(component));
    }
}
