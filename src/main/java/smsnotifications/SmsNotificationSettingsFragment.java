/*
 * Shows the SMS notification settings: a pager of phone numbers, four channel checkboxes and an
 * add-phone button, all backed by a PhoneInputPresenter injected into the public presenter field.
 * The presenter is attached in onViewCreated and detached in onDestroyView, and in between it
 * reaches the screen through the PhoneInputView methods that fill the pager, switch the empty
 * state and open dialogs. User actions flow the other way: page swipes, delete options, add
 * clicks, dialog results and throttled checkbox clicks each end in a presenter call.
 */
package smsnotifications;

import channels.NotificationChannelSettings;

import basefragment.MvpBindingFragment;

import presenters.MvpPresenter;

import app.binding.FragmentNotificationSettingsSmsBinding;
import app.di.AppComponent;
import app.dialog.AddChannelDialog;
import app.pager.OptionPagerAdapter;
import app.resource.ids.ResourceIds2;

import app.binding2.ViewExtensions;

import notificationsettingspresenter.PhoneInputPresenter;
import notificationsettingspresenter.PhoneInputView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.google.android.material.button.MaterialButton;
import com.uber.autodispose.ObservableSubscribeProxy;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import dialog.ConfirmDialog;
import signkey.SignKeyParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import util.DialogHost;

public final class SmsNotificationSettingsFragment extends MvpBindingFragment<FragmentNotificationSettingsSmsBinding> implements PhoneInputView {
    /**
     * Set by NotificationPresenterInjector; every handler reaches it through getPresenter, which
     * throws while it is unset.
     */
    public PhoneInputPresenter presenter;

    @Override
    public MvpPresenter<?> getMvpPresenter() {
        // Hands the base fragment the same instance, so this also throws if injection has not run.
        return getPresenter();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // The notification component's builder injects this fragment directly, which fills the
        // presenter field.
        appComponent.notificationComponentBuilder().inject(this);
    }

    public SmsNotificationSettingsFragment() {
        // Inflater.INSTANCE tells the base fragment how to create the binding that getBinding
        // returns.
        super(Inflater.INSTANCE);
    }

    public final PhoneInputPresenter getPresenter() {
        PhoneInputPresenter phoneInputPresenter = this.presenter;
        if (phoneInputPresenter != null) {
            return phoneInputPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // super is called first and its returned view is ignored; the binding's root is what this
        // method returns.
        super.onCreateView(inflater, container, savedInstanceState);
        MaterialButton materialButton = getBinding().btnAddPhone;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddPhone");
        // The presenter is captured now, so clicks go to the instance that was injected when the
        // view was created.
        ViewExtensions.setOnClickListener(materialButton, new PhoneAddClickFunction(getPresenter()));
        TabletContentFrameLayout tabletContentFrameLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(tabletContentFrameLayout, "getRoot(...)");
        return tabletContentFrameLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // attachView here pairs with detachView in onDestroyView.
        getPresenter().attachView(this);
    }

    @Override
    public void showAddressPager(List<String> addressList, boolean isTablet) {
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        ViewPager viewPager = getBinding().viewPager;
        // The last list's page listener goes: it would send an address of the old list.
        viewPager.clearOnPageChangeListeners();
        // A fresh adapter on each call replaces the old one, so the pager shows only the new list.
        OptionPagerAdapter adapter = new OptionPagerAdapter(isTablet);
        adapter.setItems(addressList);
        viewPager.setAdapter(adapter);
        getBinding().pageIndicator.attachToPager(viewPager);
        Intrinsics.checkNotNull(viewPager);
        // Centering runs before the page listener is added, so a page selection raised by the
        // centering itself is not sent to changePhone.
        adapter.scrollToCenter(viewPager);
        viewPager.addOnPageChangeListener(new PhonePageChangeListener(adapter, this));
        // A delete option on a page goes to onDeletePhoneClick with the phone string the adapter
        // supplies.
        adapter.setOnOptionSelected(new DeletePhoneFunction(getPresenter()));
    }

    /**
     * The flag means the empty state: true shows tvEmptyMessage and hides both the indicator and
     * the channel settings, and false does the opposite.
     */
    @Override
    public void setContentVisible(boolean isVisible) {
        FrameLayout frameLayout = getBinding().notificationIndicator;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "notificationIndicator");
        ViewExtensions.setVisible(frameLayout, !isVisible);
        LinearLayout linearLayout = getBinding().layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutChannelSettings");
        ViewExtensions.setVisible(linearLayout, !isVisible);
        TextView textView = getBinding().tvEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "tvEmptyMessage");
        ViewExtensions.setVisible(textView, isVisible);
    }

    @Override
    public void setAddPhoneVisible(boolean visible) {
        MaterialButton materialButton = getBinding().btnAddPhone;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddPhone");
        ViewExtensions.setVisible(materialButton, visible);
    }

    @Override
    public void openSignKeyScreen(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        SetFingerprintEsPasswordActivity.Companion setFingerprintEsPasswordActivityCompanion = SetFingerprintEsPasswordActivity.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Starts the fingerprint-password activity with an intent built from the key parameter.
        startActivity(setFingerprintEsPasswordActivityCompanion.createIntent(requireActivity, signKeyParam));
    }

    @Override
    public void bindChannelSettings(NotificationChannelSettings.Settings channelSettings, boolean isViewEnabled) {
        Intrinsics.checkNotNullParameter(channelSettings, "channelSettings");
        FragmentNotificationSettingsSmsBinding binding = getBinding();
        NotificationChannelSettings.Channels channels = channelSettings.getChannels();
        NotificationChannelSettings.Channel channel = channels.getEnterSystem();
        NotificationChannelSettings.Channel channel2 = channels.getCredit();
        NotificationChannelSettings.Channel channel3 = channels.getDebit();
        NotificationChannelSettings.Channel channel4 = channels.getNewLetter();
        binding.cbEnterSystem.setChecked(channel.isChecked());
        binding.cbCredit.setChecked(channel2.isChecked());
        binding.cbDebit.setChecked(channel3.isChecked());
        binding.cbNewLetter.setChecked(channel4.isChecked());
        binding.cbEnterSystem.setEnabled(channel.isEnabled());
        binding.cbCredit.setEnabled(channel2.isEnabled());
        binding.cbDebit.setEnabled(channel3.isEnabled());
        binding.cbNewLetter.setEnabled(channel4.isEnabled());
        CheckBox checkBox = binding.cbEnterSystem;
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbEnterSystem");
        Observable<Pair<CheckBox, NotificationChannelSettings.Channel>> enter = createCheckboxStream(checkBox, channel);
        CheckBox checkBox2 = binding.cbCredit;
        Intrinsics.checkNotNullExpressionValue(checkBox2, "cbCredit");
        Observable<Pair<CheckBox, NotificationChannelSettings.Channel>> credit = createCheckboxStream(checkBox2, channel2);
        CheckBox checkBox3 = binding.cbDebit;
        Intrinsics.checkNotNullExpressionValue(checkBox3, "cbDebit");
        Observable<Pair<CheckBox, NotificationChannelSettings.Channel>> debit = createCheckboxStream(checkBox3, channel3);
        CheckBox checkBox4 = binding.cbNewLetter;
        Intrinsics.checkNotNullExpressionValue(checkBox4, "cbNewLetter");
        Observable merge = Observable.merge(enter, credit, debit, createCheckboxStream(checkBox4, channel4));
        Function1 toggleCheckbox = (Function1<Pair, Unit>) pair -> toggleChecked(pair);
        // doOnNext runs before the throttle, so every click is reverted at once, even a click the
        // throttle then drops; a dropped click leaves the box as it was and reaches no presenter.
        Observable withToggle = merge.doOnNext(value -> runToggle(toggleCheckbox, value));
        // Only the first click in each one-second window reaches the handler; a second tap 0.4 s
        // later is reverted and ignored.
        Observable throttleFirst = withToggle.throttleFirst(1L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // AutoDispose ends the subscription through the view lifecycle, so clicks stop reaching
        // the presenter once the view is torn down.
        ObservableSubscribeProxy subscribeProxy = (com.uber.autodispose.ObservableSubscribeProxy) throttleFirst.as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycle)));
        Function1 onCheckboxChanged = (Function1<Pair, Unit>) pair -> onCheckboxClicked(this, pair);
        subscribeProxy.subscribe(value -> runClickHandler(onCheckboxChanged, value));
    }

    /**
     * Tags each click with its box and channel, so the merged stream tells the handler which
     * channel was tapped.
     */
    private final Observable<Pair<CheckBox, NotificationChannelSettings.Channel>> createCheckboxStream(CheckBox checkBox, NotificationChannelSettings.Channel channel) {
        Observable clicks = com.jakewharton.rxbinding3.view.RxView.clicks(checkBox);
        Function1 function1 = (Function1<Unit, Pair>) it -> toCheckboxPair(checkBox, channel, it);
        Observable mapped = clicks.map(value -> applyMapper(function1, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Bridges the Rx map call to the Kotlin function; a null item fails the check.
     */
    private static final Pair applyMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    /**
     * The click's Unit value is dropped; only the box and channel go on.
     */
    private static final Pair toCheckboxPair(CheckBox checkBox, NotificationChannelSettings.Channel channel, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TuplesKt.to(checkBox, channel);
    }

    /**
     * Result of the add-phone dialog; the entered phone goes to submitPhone.
     */
    private static final Unit onPhoneSubmitted(SmsNotificationSettingsFragment fragment, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getPresenter().submitPhone(it);
        return Unit.INSTANCE;
    }

    /**
     * Runs only when the user confirms the delete dialog.
     */
    private static final Unit onPhoneDeleteConfirmed(SmsNotificationSettingsFragment fragment, String phoneNumber) {
        fragment.getPresenter().deletePhone(phoneNumber);
        return Unit.INSTANCE;
    }

    // Flips the checkbox back; the new state is applied only after the presenter handles it
    private static final Unit toggleChecked(Pair pair) {
        CompoundButton button = (CheckBox) pair.component1();
        button.setChecked(!button.isChecked());
        return Unit.INSTANCE;
    }

    /**
     * Adapts the Kotlin toggle function to the Rx doOnNext consumer.
     */
    private static final void runToggle(Function1 action, Object value) {
        action.invoke(value);
    }

    /**
     * By now the box has been flipped back to its stored state, so !isChecked is the state the
     * user asked for: tapping an unchecked box calls updateChannel(channel, true).
     */
    private static final Unit onCheckboxClicked(SmsNotificationSettingsFragment fragment, Pair pair) {
        CheckBox box = (CheckBox) pair.component1();
        NotificationChannelSettings.Channel channel = (NotificationChannelSettings.Channel) pair.component2();
        fragment.handleViewClick(box);
        fragment.getPresenter().updateChannel(channel, !box.isChecked());
        return Unit.INSTANCE;
    }

    /**
     * Adapts the Kotlin click handler to the Rx subscribe consumer.
     */
    private static final void runClickHandler(Function1 action, Object value) {
        action.invoke(value);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        ConfirmDialog instance = ConfirmDialog.Companion.newInstance$default(
            ConfirmDialog.Companion,
            getString(ResourceIds2
            .confirmDeleteTitle),
            null,
            getString(ResourceIds2
            .confirmDeletePositive),
            getString(ResourceIds2
            .confirmDeleteNegative),
            false,
            false,
            50
            , null);
        instance.setOnConfirm(() -> {
            return onPhoneDeleteConfirmed(this, phoneNumber);
        });
        instance.show(getParentFragmentManager(), DialogHost.tagOf(instance));
    }

    @Override
    public void showPhoneConfirmation() {
        AddChannelDialog instance = AddChannelDialog.COMPANION.newInstance("sms");
        // Opens the add-channel dialog with the "sms" argument; a submitted phone goes to
        // submitPhone through onPhoneSubmitted.
        instance.setOnSubmit(phone -> onPhoneSubmitted(this, phone));
        instance.show(getParentFragmentManager(), DialogHost.tagOf(instance));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after super pairs with attachView in onViewCreated.
        getPresenter().detachView();
    }
}
