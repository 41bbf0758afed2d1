/*
 * Shows the notification email addresses in a pager and the per-channel notification checkboxes,
 * driven by NotificationSettingsEmailPresenter. The presenter is injected through injectComponent,
 * attached in onViewCreated and detached in onDestroyView; in between it calls the view methods
 * here to switch between empty state, email confirmation and channel settings. User actions go
 * back to it: the add button, dialog submits, page swipes through AddressPageListener, deletes
 * through EmailDeleteHandler, and checkbox clicks through a throttled Rx stream that reverts each
 * box and leaves the new state to the presenter.
 */
package app.notification.settings;

import channels.NotificationChannelSettings;

import presenters.MvpPresenter;

import emailsettings.NotificationSettingsEmailPresenter;
import emailsettings.NotificationSettingsEmailView;

import app.dialog.AddChannelDialog;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import util.DialogHost;

import ui.pager.OptionPagerAdapter;

import app.resource.ids.ResourceIds2;

import app.di.AppComponent;

import com.melrinia.mobile.databinding.FragmentNotificationSettingsEmailBinding;

import signkey.SignKeyParam;

import dialog.ConfirmDialog;
import app.binding2.ViewExtensions;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import basefragment.MvpBindingFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NotificationSettingsEmailFragment extends MvpBindingFragment<FragmentNotificationSettingsEmailBinding> implements NotificationSettingsEmailView {

    /**
     * Public so an injector can assign it; read through getPresenter, which throws while it is
     * still null.
     */
    public NotificationSettingsEmailPresenter presenter;

    public NotificationSettingsEmailFragment() {
        // Passes the shared binding factory up to MvpBindingFragment; no other state is set at
        // construction.
        super(LayoutInflaterFunction.INSTANCE);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Dependencies come from the app component's notification settings subcomponent; the
        // presenter must be assigned before any getPresenter call, or that call throws.
        component.notificationSettingsComponent().inject(this);
    }

    @Override
    public MvpPresenter<?> getMvpPresenter() {
        return getPresenter();
    }

    @Override
    public void setAddButtonVisible(boolean visible) {
        MaterialButton btnAddMailFrame = getBinding().btnAddMailFrame;
        Intrinsics.checkNotNullExpressionValue(btnAddMailFrame, "btnAddMailFrame");
        ViewExtensions.setVisible(btnAddMailFrame, visible);
    }

    @Override
    public void showEmailDialog() {
        // The dialog is created for the email channel; on submit the entered text goes straight to
        // presenter.addEmail with no check here.
        AddChannelDialog addMailFrameDialogFragment = AddChannelDialog.COMPANION.newInstance("email");
        addMailFrameDialogFragment.setOnSubmit(email -> {
            getPresenter().addEmail(email);
            return Unit.INSTANCE;
        });
        addMailFrameDialogFragment.show(getParentFragmentManager(), DialogHost.tagOf(addMailFrameDialogFragment));
    }

    @Override
    public void showDeleteEmailDialog(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Title and both button labels come from string resources and the second argument is null;
        // a fresh dialog is built for each delete request.
        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance$default(
                ConfirmDialog.Companion,
                getString(ResourceIds2.confirmDeleteTitle),
                null,
                getString(ResourceIds2.confirmDeletePositive),
                getString(ResourceIds2.confirmDeleteNegative),
                false,
                false,
                50,
                null
        );
        // The lambda captures this call's email, so confirming deletes exactly the address the
        // dialog was opened for; nothing here runs if the dialog is dismissed without confirming.
        confirmDialog.setOnConfirm(() -> {
            getPresenter().deleteEmail(email);
            return Unit.INSTANCE;
        });
        confirmDialog.show(getParentFragmentManager(), DialogHost.tagOf(confirmDialog));
    }

    @Override
    public void showAddresses(List<String> addressList, boolean isEmailRegistered) {
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        ViewPager viewPager = getBinding().viewPager;
        // The last list's page listener goes: it would send an address of the old list.
        viewPager.clearOnPageChangeListeners();
        // A new adapter is built on every call from the registration flag and the full list, so
        // nothing from an earlier list is kept.
        OptionPagerAdapter pagerAdapter = new OptionPagerAdapter(isEmailRegistered);
        pagerAdapter.setOptions(addressList);
        viewPager.setAdapter(pagerAdapter);
        getBinding().pageIndicator.attachToPager(viewPager);
        Intrinsics.checkNotNull(viewPager);
        // Centering runs before the page listener is added on the next line, so any page change it
        // causes is not forwarded to the presenter as a selection.
        pagerAdapter.scrollToCenter(viewPager);
        viewPager.addOnPageChangeListener(new AddressPageListener(pagerAdapter, this));
        // Selecting an option in the adapter routes its address to presenter.onDeleteEmailClick
        // through EmailDeleteHandler.
        pagerAdapter.setOnOptionSelected(new EmailDeleteHandler(getPresenter()));
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // The flag splits the screen in two: isEmpty true hides the indicator, channel settings
        // and confirmation blocks and shows tvEmptyMessage; false does the reverse.
        FrameLayout notificationIndicator = getBinding().notificationIndicator;
        Intrinsics.checkNotNullExpressionValue(notificationIndicator, "notificationIndicator");
        ViewExtensions.setVisible(notificationIndicator, !isEmpty);
        LinearLayout layoutChannelSettings = getBinding().layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(layoutChannelSettings, "layoutChannelSettings");
        ViewExtensions.setVisible(layoutChannelSettings, !isEmpty);
        LinearLayoutCompat layoutEmailConfirmation = getBinding().layoutEmailConfirmation;
        Intrinsics.checkNotNullExpressionValue(layoutEmailConfirmation, "layoutEmailConfirmation");
        ViewExtensions.setVisible(layoutEmailConfirmation, !isEmpty);
        TextView tvEmptyMessage = getBinding().tvEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(tvEmptyMessage, "tvEmptyMessage");
        ViewExtensions.setVisible(tvEmptyMessage, isEmpty);
    }

    @Override
    public void setChannelSettingsVisible(boolean visible) {
        // Only this block's visibility changes; its checkboxes keep whatever showChannelSettings
        // last set.
        LinearLayout layoutChannelSettings = getBinding().layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(layoutChannelSettings, "layoutChannelSettings");
        ViewExtensions.setVisible(layoutChannelSettings, visible);
    }

    @Override
    public void setEmailConfirmationVisible(boolean visible) {
        LinearLayoutCompat layoutEmailConfirmation = getBinding().layoutEmailConfirmation;
        Intrinsics.checkNotNullExpressionValue(layoutEmailConfirmation, "layoutEmailConfirmation");
        ViewExtensions.setVisible(layoutEmailConfirmation, visible);
    }

    @Override
    public void showEmailConfirmation(NotificationChannelSettings.Settings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        FragmentNotificationSettingsEmailBinding binding = getBinding();
        TextView tvEmailConfirmationDescription = binding.tvEmailConfirmationDescription;
        Intrinsics.checkNotNullExpressionValue(tvEmailConfirmationDescription, "tvEmailConfirmationDescription");
        // The description is shown only for a non-empty email, but its text is set from the
        // formatted resource either way.
        ViewExtensions.setVisible(tvEmailConfirmationDescription, settings.email().length() > 0);
        binding.tvEmailConfirmationDescription.setText(getString(ResourceIds2.emailConfirmationDescription, settings.email()));
        TextView tvConfirmEmail = getBinding().tvConfirmEmail;
        Intrinsics.checkNotNullExpressionValue(tvConfirmEmail, "tvConfirmEmail");
        // The action captures this call's settings and hands them to presenter.confirmEmail when
        // tapped.
        ViewExtensions.setClickAction(tvConfirmEmail, () -> {
            getPresenter().confirmEmail(settings);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showChannelSettings(NotificationChannelSettings.Settings channelSettings, boolean isSuccessEnterSystemEnabled) {
        Intrinsics.checkNotNullParameter(channelSettings, "channelSettings");
        FragmentNotificationSettingsEmailBinding binding = getBinding();
        LinearLayout layoutChannelSettings = binding.layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(layoutChannelSettings, "layoutChannelSettings");
        // Channel settings and email confirmation are treated as alternatives here: this call
        // shows the first and hides the second.
        ViewExtensions.setVisible(layoutChannelSettings, true);
        LinearLayoutCompat layoutEmailConfirmation = binding.layoutEmailConfirmation;
        Intrinsics.checkNotNullExpressionValue(layoutEmailConfirmation, "layoutEmailConfirmation");
        ViewExtensions.setVisible(layoutEmailConfirmation, false);
        NotificationChannelSettings.Channels channels = channelSettings.channels();
        NotificationChannelSettings.Channel enterSystem = channels.enterSystem();
        NotificationChannelSettings.Channel credit = channels.credit();
        NotificationChannelSettings.Channel debit = channels.debit();
        NotificationChannelSettings.Channel newLetter = channels.newLetter();
        // Checked and enabled flags are copied from the model before the click streams are built;
        // RxView.clicks reports only clicks, so these setChecked calls emit nothing.
        binding.cbEnterSystem.setChecked(enterSystem.isChecked());
        binding.cbCredit.setChecked(credit.isChecked());
        binding.cbDebit.setChecked(debit.isChecked());
        binding.cbNewLetter.setChecked(newLetter.isChecked());
        binding.cbEnterSystem.setEnabled(enterSystem.isEnabled());
        binding.cbCredit.setEnabled(credit.isEnabled());
        binding.cbDebit.setEnabled(debit.isEnabled());
        binding.cbNewLetter.setEnabled(newLetter.isEnabled());
        CheckBox cbEnterSystem = binding.cbEnterSystem;
        Intrinsics.checkNotNullExpressionValue(cbEnterSystem, "cbEnterSystem");
        Observable<Pair<CheckBox, NotificationChannelSettings.Channel>> enterSystemChanges = bindCheckBox(cbEnterSystem, enterSystem);
        CheckBox cbCredit = binding.cbCredit;
        Intrinsics.checkNotNullExpressionValue(cbCredit, "cbCredit");
        Observable<Pair<CheckBox, NotificationChannelSettings.Channel>> creditChanges = bindCheckBox(cbCredit, credit);
        CheckBox cbDebit = binding.cbDebit;
        Intrinsics.checkNotNullExpressionValue(cbDebit, "cbDebit");
        Observable<Pair<CheckBox, NotificationChannelSettings.Channel>> debitChanges = bindCheckBox(cbDebit, debit);
        CheckBox cbNewLetter = binding.cbNewLetter;
        Intrinsics.checkNotNullExpressionValue(cbNewLetter, "cbNewLetter");
        Observable<Pair<CheckBox, NotificationChannelSettings.Channel>> newLetterChanges = bindCheckBox(cbNewLetter, newLetter);
        // Merging gives one subscriber for all four boxes; each item already carries its checkbox
        // and channel from bindCheckBox.
        Observable allChanges = Observable.merge(enterSystemChanges, creditChanges, debitChanges, newLetterChanges);
        // Undo the toggle made by the click; the new state is requested from the presenter
        Function1<Pair, Unit> toggleHandler = pair -> {
            CheckBox checkBox = (CheckBox) pair.getFirst();
            checkBox.setChecked(!checkBox.isChecked());
            return Unit.INSTANCE;
        };
        // doOnNext sits before throttleFirst, so every click is reverted but only the first per
        // one-second window reaches the presenter. Example: clicks at 0 ms, 400 ms and 1200 ms are
        // all reverted; the ones at 0 and 1200 ms are forwarded, and the box clicked at 400 ms
        // just stays at its old state.
        Observable throttleFirst = allChanges.doOnNext(o -> onToggle(toggleHandler, o)).throttleFirst(1L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        // getViewLifecycleOwner throws when there is no view, so this method may only run between
        // onCreateView and onDestroyView.
        androidx.lifecycle.Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The AutoDispose proxy is scoped to this fragment's view lifecycle.
        com.uber.autodispose.ObservableSubscribeProxy subscription = (com.uber.autodispose.ObservableSubscribeProxy) throttleFirst.as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycle)));
        // By now toggleHandler has reverted the box, so isChecked shows the old state and its
        // negation is the state the user asked for. Example: a checked box is tapped, Android
        // unchecks it, the handler rechecks it, and the presenter receives the channel with false.
        Function1<Pair, Unit> checkedHandler = pair -> {
            CheckBox checkBox = (CheckBox) pair.getFirst();
            NotificationChannelSettings.Channel channel = (NotificationChannelSettings.Channel) pair.getSecond();
            handleViewClick(checkBox);
            getPresenter().onChannelChanged(channel, !checkBox.isChecked());
            return Unit.INSTANCE;
        };
        // Items that pass the throttle go to checkedHandler; disposal is left to the AutoDispose
        // proxy, so no disposable is kept here.
        subscription.subscribe(o -> onChannelToggled(checkedHandler, o));
    }

    @Override
    public void openSetFingerprintPassword(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The intent is built from the hosting activity and signKeyParam and started from this
        // fragment with no result expected.
        startActivity(companion.createIntent(requireActivity, signKeyParam));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view returned by super is ignored; this method always returns the binding's root.
        super.onCreateView(inflater, container, savedInstanceState);
        MaterialButton btnAddMailFrame = getBinding().btnAddMailFrame;
        Intrinsics.checkNotNullExpressionValue(btnAddMailFrame, "btnAddMailFrame");
        // getPresenter is read here, so injection must already have happened before onCreateView;
        // the button then calls presenter.onEmailAddClick.
        ViewExtensions.setClickHandler(btnAddMailFrame, new EmailAddClickHandler(getPresenter()));
        TabletContentFrameLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Attaching here pairs with detachView in onDestroyView().
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attaching after super.onViewCreated means any view call the presenter makes while
        // attaching finds the inflated views in place.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    /**
     * Turns each click on the box into a (checkbox, channel) pair; the click value itself is
     * dropped, and the pair holds the channel passed at bind time even if the model changes later.
     */
    private Observable<Pair<CheckBox, NotificationChannelSettings.Channel>> bindCheckBox(
            CheckBox checkBox, NotificationChannelSettings.Channel channel) {
        Observable changes = com.jakewharton.rxbinding3.view.RxView.clicks(checkBox);
        Function1 mapper = it -> TuplesKt.to(checkBox, channel);
        Observable mapped = changes.map(o -> mapToPair(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Rejects a null click item, then casts the mapper's result to Pair for the stream.
     */
    private static final Pair mapToPair(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) function1.invoke(p0);
    }

    /**
     * This and onChannelToggled only call the given function, letting the Kotlin function handlers
     * serve as Rx callbacks.
     */
    private static final void onToggle(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    private static final void onChannelToggled(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    /**
     * Throws UninitializedPropertyAccessException while presenter is unset, e.g. if nothing has
     * assigned it yet; the trailing return null is never reached.
     */
    public final NotificationSettingsEmailPresenter getPresenter() {
        NotificationSettingsEmailPresenter notificationSettingsEmailPresenter = this.presenter;
        if (notificationSettingsEmailPresenter != null) {
            return notificationSettingsEmailPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
}
