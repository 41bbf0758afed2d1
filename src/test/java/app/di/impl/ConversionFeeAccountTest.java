/*
 * Sets up a conversion document with a fixed bank BIC and sale currency, injects the
 * OnlineConversion step into an OnlineConversionFragment, and binds its fee account field. Binding
 * the field lets the controller choose a fee account. Organization 42 has five accounts across two
 * banks and three currencies, all with access granted, so the choice has to filter by both bank
 * and currency. After the main looper runs, the test checks the document's commission account and
 * currency. It then changes the sale account and checks that the commission account follows to the
 * same number.
 */
package app.di.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentOnlineCurConvertWithoutRateBinding;
import app.model.ModelHolder;
import app.onlineconversion.OnlineConversionFragment;
import app.payment.type.PaymentTransferType;
import app.remote.RxTestSchedulers;
import app.wizard.WizardNavigator;

import auth.SignedIn;

import com.melrinia.mobile.R;

import input.widget.AccountSelectAction;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payment.document2.PaymentDocument;

import standin.bank.BankServer;

import wizard.DocumentWizard;

/**
 * The fee (commission) account of the conversion step, its presenter injected as WizardStepComponents does, against
 * the stand-in bank: it is picked from the chosen bank's accounts in the sale currency, and follows the sale account.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionFeeAccountTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    @Test
    public void picksASaleCurrencyAccountOfTheBankAndFollowsTheSaleAccount() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The only account under BIC 044525999 is USD, so only its bank sets it apart from the
            // wanted accounts, and the EUR account sits before the matching USD ones.
            server.account(42L, "2", "044525999", "5", "40702840000000000005", "USD", "CURRENT")
                    .account(42L, "1", "044525225", "1", "40702810000000000001", "RUB", "CURRENT")
                    .account(42L, "1", "044525225", "4", "40702978000000000004", "EUR", "CURRENT")
                    .account(42L, "1", "044525225", "2", "40702840000000000002", "USD", "CURRENT")
                    .account(42L, "1", "044525225", "3", "40702840000000000003", "USD", "CURRENT");
            // Access is granted on all five ids, so bank and currency alone decide the choice.
            for (String id : new String[]{"1", "2", "3", "4", "5"}) {
                server.accountAccess(42L, id, true);
            }
            CoreGraph g = SignedIn.organization(server, 42L);
            Map<String, String> content = new LinkedHashMap<>();
            content.put("BANK_BIC", "044525225");
            content.put("SALE_CURRENCY", "USD");
            content.put("PURCHASE_CURRENCY", "RUB");
            content.put("PURCHASE_AMOUNT", "1000");
            // This sale account matches none of the accounts above, so the first fee choice cannot
            // be a copy of it.
            content.put("SALE_ACCOUNT", "40702840000000009999");
            // Only the content map carries values; the other constructor arguments are empty
            // collections, empty strings or false.
            PaymentDocument document = new PaymentDocument(content, Collections.emptyMap(), "currency_conversion", false, false, "", "",
                    Collections.emptyList());
            DocumentWizard owner = new DocumentWizard(PaymentTransferType.ONLINE_CUR_CONVERT_WITHOUT_RATE, g.context());
            // The client is loaded for organization 42 and blocked on. The holder ties the wizard
            // navigator and the document to the same transfer type the wizard was created with.
            ModelHolder holder = new ModelHolder(AuthModule.authInteractor(g).findClient(42L).blockingGet(), new WizardNavigator(owner),
                    PaymentTransferType.ONLINE_CUR_CONVERT_WITHOUT_RATE, document);
            OnlineConversionFragment fragment = new OnlineConversionFragment();
            new WizardStepComponents.OnlineConversion(g, owner, holder).inject(fragment);

            // A set-up activity supplies the fragment manager the select action needs, and the
            // binding is inflated under AppTheme so the layout's themed attributes resolve.
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            FragmentOnlineCurConvertWithoutRateBinding binding = FragmentOnlineCurConvertWithoutRateBinding.inflate(
                    LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme)));
            binding.efFromFeeAccount.addAction(new AccountSelectAction(activity.getSupportFragmentManager(), fragment.accountFeeController));
            // Binding the field starts the fee account choice; the looper idle then runs posted
            // work before the document is read.
            fragment.feeAccountViewProcessor.bindView(binding.efFromFeeAccount);
            shadowOf(Looper.getMainLooper()).idle();
            // Not the EUR account before it (another currency), nor the USD account of the other bank.
            assertEquals("40702840000000000002", document.getCommissionAccount().getValue());
            assertEquals("USD", document.getCommissionCurrency().getValue());

            // The sale account moves to the other USD account of the same bank; once the looper
            // idles, the fee account should equal it, since both share bank and currency.
            document.getSaleAccount().setTextFromUser("40702840000000000003");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("40702840000000000003", document.getCommissionAccount().getValue());
        }
    }
}
