/*
 * Builds the "more" screen: onViewCreated wires each row either to a fixed Intent or to the
 * NavigationActivity presenter, then loads the user's MoreMenuRights asynchronously, and
 * showEntries sets each row's visibility from the result. The subscription is held in rightsLoad
 * and disposed in onDestroyView, so a late result cannot reach a destroyed view. The fragment must
 * be hosted by NavigationActivity, whose presenter handles SBP and logout and whose moreMenuRights
 * supplies the rights.
 */
package more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.environment.MoreMenuRights;
import app.payment.type.PaymentTransferType;
import app.rx.RxUtils;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.bank_contact.BankContactActivity;
import com.melrinia.mobile.presentation.feature.brandbook.BrandBookActivity;
import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.CorpCardsListActivity;
import com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListActivity;
import com.melrinia.mobile.presentation.feature.fingerprint_device.FingerprintDeviceActivity;
import com.melrinia.mobile.presentation.feature.help.HelpActivity;
import com.melrinia.mobile.presentation.feature.letters.list.LettersActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.settings.SettingsGroupActivity;
import com.melrinia.mobile.presentation.feature.tax.calendar.JalneVelActivity;
import com.melrinia.mobile.presentation.feature.templates.list.TemplateListActivity;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The "more" screen of the main navigation (NavigationActivity.openProfile): a row for each entry
 * the user's MoreMenuRights allow, each opening its screen; SBP goes through the navigation
 * presenter's check (MorePresenter.onSbpClick), and logging out through its confirmation
 * (MorePresenter.onLogoutClick).
 */
public final class MoreFragment extends Fragment {
    /**
     * The pending rights load; it is null until onViewCreated runs and is disposed together with
     * the view.
     */
    private Disposable rightsLoad;

    /**
     * Passing the layout to the Fragment constructor lets the base class inflate fragment_more, so
     * no onCreateView override is needed.
     */
    public MoreFragment() {
        super(R.layout.fragment_more);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Logout and SBP are not plain Intents: both go through the NavigationActivity presenter,
        // which decides what happens next.
        view.findViewById(R.id.btn_logout).setOnClickListener(v -> onLogoutClick());
        view.findViewById(R.id.more_sbp).setOnClickListener(v -> navigation().getPresenter().onSbpClick());
        Context context = requireContext();
        // Each Intent is built once here, with the fragment's context, and reused by every click
        // on its row.
        entry(view, R.id.more_letters, new Intent(context, LettersActivity.class));
        entry(view, R.id.more_templates, TemplateListActivity.LAUNCHER.createIntent(context, false));
        entry(view, R.id.more_chat, ChatMellelorActivity.Companion.createIntent(context));
        entry(view, R.id.more_conversion, WizardActivity.Companion.createIntent$default(WizardActivity.Companion, context, PaymentTransferType.ONLINE_CURRENCY_CONVERSION, "currency_convert_online", false, 8, null));
        entry(view, R.id.more_currency_rates, CurrencyRatesListActivity.Companion.createIntent(context));
        entry(view, R.id.more_cash_request, WizardActivity.Companion.createIntent$default(WizardActivity.Companion, context, PaymentTransferType.CASH_REQUEST, "cash_request", false, 8, null));
        entry(view, R.id.more_notifications, new Intent(context, NotificationSettingsActivity.class));
        entry(view, R.id.more_bank_support, new Intent(context, BankContactActivity.class));
        entry(view, R.id.more_brand_book, new Intent(context, BrandBookActivity.class));
        entry(view, R.id.more_fingerprint_device, new Intent(context, FingerprintDeviceActivity.class));
        // All the organization's corporate cards (no account chosen).
        entry(view, R.id.more_corp_cards, CorpCardsListActivity.Companion.createIntent(context, ""));
        entry(view, R.id.more_settings, new Intent(context, SettingsGroupActivity.class));
        entry(view, R.id.more_help, new Intent(context, HelpActivity.class));
        entry(view, R.id.more_tax, new Intent(context, JalneVelActivity.class));
        // This runs after all the listeners are set. Until the rights arrive, the rows keep their
        // layout visibility. On an error, showEntries(null) hides every entry row and leaves only
        // logout.
        rightsLoad = RxUtils.applySchedulers(navigation().moreMenuRights.load()).subscribe(this::showEntries, error -> showEntries(null));
    }

    @Override
    public void onDestroyView() {
        // rightsLoad is null if onViewCreated never ran for this fragment.
        if (rightsLoad != null) {
            rightsLoad.dispose();
        }
        super.onDestroyView();
    }

    private void entry(View view, int id, Intent intent) {
        // The lambda captures this one intent, so every click on the row starts the same Intent
        // object.
        view.findViewById(id).setOnClickListener(v -> startActivity(intent));
    }

    /** Shows the entries the rights allow; with none loaded (an error) only logging out shows. */
    private void showEntries(MoreMenuRights rights) {
        View view = getView();
        // A result that arrives when the fragment has no view is dropped rather than touching rows
        // that no longer exist.
        if (view == null) {
            return;
        }
        // When rights is null, "loaded && ..." short-circuits to false, so no getter is called on
        // null. For example, an error hides all fourteen entry rows.
        boolean loaded = rights != null;
        show(view, R.id.more_letters, loaded && rights.getLetterShow());
        show(view, R.id.more_templates, loaded && rights.getTemplateShow());
        show(view, R.id.more_chat, loaded && rights.getChatMellelorShow());
        show(view, R.id.more_conversion, loaded && rights.getCurrencyConversionOnlineShow());
        show(view, R.id.more_currency_rates, loaded && rights.getCurrencyRateShow());
        show(view, R.id.more_cash_request, loaded && rights.getCashRequestShow());
        show(view, R.id.more_notifications, loaded && rights.getNotificationShow());
        show(view, R.id.more_bank_support, loaded && rights.getBankSupportShow());
        show(view, R.id.more_brand_book, loaded && rights.getBrandBookShow());
        show(view, R.id.more_fingerprint_device, loaded && rights.getFingerprintDeviceShow());
        show(view, R.id.more_corp_cards, loaded && rights.getObdeDexShow());
        show(view, R.id.more_settings, loaded && rights.getSettingsShow());
        show(view, R.id.more_help, loaded && rights.getHelpShow());
        show(view, R.id.more_tax, loaded && rights.getTaxShow());
        // Logout follows the inverted rule: it shows when the rights failed to load or when
        // getExitShow is true, so a failed load still leaves a way to log out.
        show(view, R.id.btn_logout, !loaded || rights.getExitShow());
    }

    private static void show(View view, int id, boolean visible) {
        view.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private NavigationActivity navigation() {
        // This throws if the fragment is detached or hosted by another activity. It is called only
        // from onViewCreated and the SBP click listener.
        return (NavigationActivity) requireActivity();
    }

    private void onLogoutClick() {
        // Unlike navigation(), this tolerates a missing activity or a different host and simply
        // does nothing.
        FragmentActivity activity = getActivity();
        if (activity instanceof NavigationActivity) {
            ((NavigationActivity) activity).getPresenter().onLogoutClick();
        }
    }
}
