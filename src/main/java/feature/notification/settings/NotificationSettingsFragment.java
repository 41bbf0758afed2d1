/*
 * Runs the notification settings screen: an address pager, four notification-channel checkboxes,
 * an add-phone button, an add-channel dialog and a phone confirmation dialog. The presenter is
 * injected through injectDependencies, and onCreateView already calls it, so it must be set before
 * the view is created. It is attached in onViewCreated and detached in onDestroyView. The
 * presenter draws the screen through the NotificationSettingsView callbacks. User actions go back
 * through presenter methods, either directly or through the PhoneAddClickAdapter,
 * PhoneDeleteClickAdapter and AddressPageChangeListener wrappers.
 */
package feature.notification.settings;

import basefragment.MvpBindingFragment;

import presenters.MvpPresenter;

import channels.NotificationChannelSettings;

import app.dialog.AddChannelDialog;

import com.melrinia.mobile.R;

import app.pager.OptionPagerAdapter;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import notificationsettings.NotificationSettingsPresenter;
import notificationsettings.NotificationSettingsView;

import com.melrinia.mobile.databinding.FragmentNotificationSettingsVskBinding;

import app.di.AppComponent;

import dialog.ConfirmDialog;

import signkey.SignKeyParam;

import util.DialogHost;

import app.binding2.ViewExtensions;

import app.rx.AutoDisposeExtensions;

import io.reactivex.Observable;

import com.jakewharton.rxbinding3.view.RxView;

import com.uber.autodispose.ObservableSubscribeProxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NotificationSettingsFragment
        extends MvpBindingFragment<FragmentNotificationSettingsVskBinding>
        implements NotificationSettingsView {

    /**
     * Set by NotificationSettingsFragmentInjector.injectPresenter. It stays null until then, so
     * read it through getPresenter().
     */
    public NotificationSettingsPresenter presenter;

    /**
     * Holds the listener from the last showAddresses call so the next call can remove it before
     * adding a new one.
     */
    private ViewPager.OnPageChangeListener addressPageChangeListener;

    public NotificationSettingsFragment() {
        super(NotificationSettingsBindingInflater.INSTANCE);
    }

    /**
     * If the field is unset, this throws UninitializedPropertyAccessException, so the null return
     * after the throw is never reached.
     */
    public final NotificationSettingsPresenter getPresenter() {
        NotificationSettingsPresenter current = presenter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attach runs after the base class has set up the view, so presenter callbacks that reach
        // getVb() find the binding in place.
        getPresenter().attach(this);
    }

    @Override
    public void showAddresses(List<String> addressList, boolean canDelete) {
        ViewPager viewPager = getVb().viewPager;
        // Each call builds a new adapter from the given list. canDelete decides whether items
        // offer a delete option.
        OptionPagerAdapter adapter = new OptionPagerAdapter(canDelete);
        adapter.setItems(addressList);
        viewPager.setAdapter(adapter);

        getVb().pagerIndicator.attachToPager(viewPager);
        // Centring has to wait until the adapter is set on the pager and the indicator is
        // attached.
        adapter.scrollToCenter(viewPager);

        // Without this removal, listeners from earlier calls would stay on the pager and each
        // would report pages from its own old adapter.
        if (addressPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(addressPageChangeListener);
        }
        addressPageChangeListener = new AddressPageChangeListener(adapter, this);
        viewPager.addOnPageChangeListener(addressPageChangeListener);
        // Delete taps in the pager send the phone string to the presenter's onDeletePhoneClick.
        adapter.setOnOptionSelected(new PhoneDeleteClickAdapter(getPresenter()));
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // When isEmpty is true, the indicator and channel settings are hidden and the empty
        // message is shown. When it is false, the reverse happens.
        ViewExtensions.setVisible(getVb().notificationIndicator, !isEmpty);
        ViewExtensions.setVisible(getVb().layoutChannelSettings, !isEmpty);
        ViewExtensions.setVisible(getVb().tvEmptyMessage, isEmpty);
    }

    @Override
    public void injectDependencies(AppComponent component) {
        component.notificationSettingsComponent().inject(this);
    }

    @Override
    public void setAddPhoneVisible(boolean isVisible) {
        ViewExtensions.setVisible(getVb().btnAddPhone, isVisible);
    }

    @Override
    public MvpPresenter<?> getMvpPresenter() {
        return getPresenter();
    }

    @Override
    public void showSetFingerprintPassword(SignKeyParam signKeyParam) {
        SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.Companion;
        FragmentActivity activity = requireActivity();
        startActivity(companion.createIntent(activity, signKeyParam));
    }

    @Override
    public void showChannelSettings(NotificationChannelSettings.Settings channelSettings, boolean isVskOperAllowed) {
        FragmentNotificationSettingsVskBinding vb = getVb();
        NotificationChannelSettings.ChannelStates channelStates = channelSettings.getChannelStates();
        NotificationChannelSettings.ChannelState enterSystemState = channelStates.getEnterSystem();
        NotificationChannelSettings.ChannelState creditState = channelStates.getCredit();
        NotificationChannelSettings.ChannelState debitState = channelStates.getDebit();
        NotificationChannelSettings.ChannelState newLetterState = channelStates.getNewLetter();

        // Checked state comes from isEnabled, while whether the user may change a box comes from
        // getEnableAlter.
        vb.cbEnterSystem.setChecked(enterSystemState.isEnabled());
        vb.cbCredit.setChecked(creditState.isEnabled());
        vb.cbDebit.setChecked(debitState.isEnabled());
        vb.cbNewLetter.setChecked(newLetterState.isEnabled());

        vb.cbEnterSystem.setEnabled(enterSystemState.getEnableAlter());
        vb.cbCredit.setEnabled(creditState.getEnableAlter());
        vb.cbDebit.setEnabled(debitState.getEnableAlter());
        vb.cbNewLetter.setEnabled(newLetterState.getEnableAlter());

        Observable<Pair<CheckBox, NotificationChannelSettings.ChannelState>> enterSystemObservable =
                createCheckBoxClicks(vb.cbEnterSystem, enterSystemState);
        Observable<Pair<CheckBox, NotificationChannelSettings.ChannelState>> creditObservable =
                createCheckBoxClicks(vb.cbCredit, creditState);
        Observable<Pair<CheckBox, NotificationChannelSettings.ChannelState>> debitObservable =
                createCheckBoxClicks(vb.cbDebit, debitState);
        Observable<Pair<CheckBox, NotificationChannelSettings.ChannelState>> newLetterObservable =
                createCheckBoxClicks(vb.cbNewLetter, newLetterState);

        // doOnNext runs before throttleFirst, so every click reverts its box, but only the first
        // click in each one-second window reaches the presenter. For example, with two clicks 300
        // ms apart, both boxes flip back, yet only the first click is sent and the second leaves
        // its box unchanged.
        Observable<Pair<CheckBox, NotificationChannelSettings.ChannelState>> clicks = Observable
                .merge(enterSystemObservable, creditObservable, debitObservable, newLetterObservable)
                .doOnNext(pair -> toggleCheckBox(pair.getFirst()))
                .throttleFirst(1L, TimeUnit.SECONDS);
        Lifecycle lifecycle = getLifecycle();
        // AutoDispose ties the subscription to this fragment's lifecycle, so it is disposed at the
        // point its lifecycle scope chooses.
        ObservableSubscribeProxy<Pair<CheckBox, NotificationChannelSettings.ChannelState>> proxy =
                AutoDisposeExtensions.autoDisposable$default(clicks, lifecycle, null, 2, null);
        proxy.subscribe(pair -> onChannelClicked(pair.getFirst(), pair.getSecond()));
    }

    private Observable<Pair<CheckBox, NotificationChannelSettings.ChannelState>> createCheckBoxClicks(
            CheckBox checkbox, NotificationChannelSettings.ChannelState state) {
        // Each click is paired with its checkbox and the state captured when the settings were
        // shown, so the handler knows which channel was pressed.
        return RxView.clicks(checkbox).map(unit -> TuplesKt.to(checkbox, state));
    }

    // Undoes the toggle the click has already made; the new state is sent to the presenter instead.
    private static void toggleCheckBox(CheckBox checkbox) {
        checkbox.setChecked(!checkbox.isChecked());
    }

    private void onChannelClicked(CheckBox checkbox, NotificationChannelSettings.ChannelState state) {
        changeCheckBoxLock(checkbox);
        // The box was reverted in doOnNext, so the inverse of its current checked value is the
        // state the user asked for.
        getPresenter().updateSettings(state, !checkbox.isChecked());
    }

    @Override
    public void showAddChannelDialog() {
        AddChannelDialog dialog = AddChannelDialog.COMPANION.newInstance("lanletia");
        // The text submitted in the dialog goes to the presenter's onSearchTyped. The lambda
        // returns Unit to satisfy the Kotlin function type.
        dialog.setOnSubmit(text -> {
            getPresenter().onSearchTyped(text);
            return Unit.INSTANCE;
        });
        dialog.show(getChildFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void showPhoneConfirmDialog(String phoneNumber) {
        // Builds a confirmation dialog with a message, a permit label and a cancel label. The
        // remaining arguments are passed as they stand.
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(
                ConfirmDialog.Companion,
                getString(R.string.dialog_r_og_want_to_include_notification),
                null,
                getString(R.string.action_sign_permit),
                getString(R.string.cancel),
                false,
                false,
                50,
                null
        );
        // phoneNumber is captured here, so confirming reports the same number the dialog was
        // opened for.
        dialog.setOnPositiveClick(() -> {
            getPresenter().onPhoneConfirmed(phoneNumber);
            return Unit.INSTANCE;
        });
        dialog.show(getChildFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call's return value is dropped. getVb() is used right after, so the binding
        // must already exist once the base call returns, and the binding's root is returned in its
        // place.
        super.onCreateView(inflater, container, savedInstanceState);

        // The add-phone button calls the presenter's onPhoneAddClick through the safe click
        // listener.
        ViewExtensions.setOnSafeClickListener(getVb().btnAddPhone, new PhoneAddClickAdapter(getPresenter()));

        TabletContentFrameLayout root = getVb().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach runs after the base teardown, and views are not touched after this point.
        getPresenter().detach();
    }

}
