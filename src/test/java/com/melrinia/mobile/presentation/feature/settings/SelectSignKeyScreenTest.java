package com.melrinia.mobile.presentation.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import signkey.SignKeyParam;

/**
 * The signing key choice, as the screens that sign open it (SelectSignKeyActivity.createIntent: every
 * screen that opens it does so in the middle of its own signing job), over the main screen, with the
 * example data's cloud key 3101 (alias Cloud-Alpha, valid until 2035).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectSignKeyScreenTest {

    @Test
    public void aValidCloudKeyChosenWithItsPasswordComesBackByItsId() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(SelectSignKeyActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
            Activity picker = s.current();
            System.out.println("KEYS " + s.texts());
            s.tap("Cloud-Alpha");
            System.out.println("CHOSEN " + s.texts());
            s.type("ef_password", "alpha-pass").tap("btn_apply");
            SignKeyParam key = shadowOf(picker).getResultIntent().getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
            assertEquals("3101", key.getId());
            assertEquals("alpha-pass", key.getPassword());
        }
    }
}
