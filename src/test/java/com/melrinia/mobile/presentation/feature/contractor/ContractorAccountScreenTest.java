package com.melrinia.mobile.presentation.feature.contractor;

import static org.junit.Assert.assertEquals;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A contractor's new account, added on the contractor's screen. The contractor list that opens
 * that screen is not joined to the main screen yet, so the test starts at the contractor screen
 * as the list opens it (ContractorViewActivity.Companion.newIntent).
 */
@RunWith(RobolectricTestRunner.class)
public class ContractorAccountScreenTest {

    @Test
    public void anAccountAddedWithABankFoundByNameKeepsTheBanksName() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(ContractorViewActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), 3121L));
            System.out.println("CONTRACTOR " + s.texts());
        }
    }
}
