/*
 * Shows one pending confirmation notification with its content, up to three action buttons and a
 * close button, and forwards the user's choice to the view model. In onResume the view model is
 * fetched and attached, the notification is loaded, and a receiver is registered that reloads it
 * whenever the unanswered-counter broadcast arrives. onPause unregisters that receiver and clears
 * the shared resumed flag. The view model reports back through showConfirmForm, showCounter,
 * showError and the success and close callbacks, which bind data, show toasts or leave the screen.
 * A main-thread handler hides the action buttons once the notification's remaining lifetime has
 * run out.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notificationprovider.activity.NotificationProviderVskActivity;

import java.sql.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BindingActivity;
import contract.ConfirmNotificationVskView;
import databinding.ActivityConfirmNotificationBinding;
import app.di.AppComponent;
import extensions.ContextUtils;
import extensions.ToastUtils;
import ui.ViewUtils;
import viewmodel.ViewModelFactory;
import form.ConfirmForm;
import form.FormAction;
import format.DateFormatter;
import helpers.ScreenNavigator;
import helpers.UiHelper;
import app.util.WindowBackgroundHelper;
import model.PendingSender;
import model.VskNotification;
import app.resource.ids.ColorRes;
import app.resource.ids.PluralRes;
import app.resource.ids.StringRes;
import viewmodel.ConfirmNotificationViewModel;

public final class ConfirmNotificationVskActivity extends BindingActivity<ActivityConfirmNotificationBinding> implements ConfirmNotificationVskView {
    /**
     * Static, so every instance shares it; it is true between onResume and onPause and is read
     * from outside through isScreenResumed or Companion.isActivityResumed.
     */
    private static boolean resumed;
    public static final int $stable;
    private PendingSender pendingSender;
    /**
     * Timer that hides the action buttons when the notification expires; showConfirmForm clears
     * and replaces it on each call, and onDestroy clears it.
     */
    private Handler currentNotificationValidHandler;
    @javax.inject.Inject
    public ViewModelFactory viewModelFactory;
    public ConfirmNotificationViewModel viewModel;
    /**
     * A new receiver is created in each onResume and unregistered in onPause, so it is registered
     * only while the screen is in the foreground.
     */
    private BroadcastReceiver receiverUpdateNotificationCounter;
    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void onSenderReady(@org.jetbrains.annotations.NotNull
    PendingSender sender) {
        pendingSender = sender;
        applyScreenColor();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable
    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 555 with RESULT_OK (-1); a missing data intent or a missing
        // extra passes -1 as the action code.
        if (requestCode == 555 && resultCode == -1) {
            getViewModel().confirmAction(data != null ? data.getIntExtra("PARAM_KEY_ACTION_CODE", -1) : -1);
        }
    }

    private final void exitScreen() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // When this is the task root, finishing alone would leave the task with no screen, so the
        // provider screen is started first; otherwise a pending fragment back stack is popped, and
        // only an empty one finishes the activity.
        if (isTaskRoot()) {
            startActivity(new Intent(this, NotificationProviderVskActivity.class));
            finish();
        } else if (backStackEntryCount == 0) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    // Server-side lifetime minus the time that has passed since the notification was received
    private final long calculateTimeLeft(VskNotification notification) {
        long expiresAt = notification.getExpiresAt();
        long createdAt = notification.getCreatedAt();
        // Example: expiresAt 60000, createdAt 0 and received 10000 ms ago gives 60000 - 0 - 10000
        // = 50000 ms. The result goes negative once more time has passed than the lifetime, and it
        // is 0 when expiresAt is not after createdAt; showConfirmForm treats both cases as
        // expired.
        return expiresAt > createdAt ? expiresAt - createdAt - (System.currentTimeMillis() - notification.getReceivedAt()) : 0L;
    }

    private final void setButtonText(TextView view, String text) {
        view.setText(text);
        // Also makes the view visible, which is needed because bindNotification hides every button
        // before filling them.
        ViewUtils.setGone(view, false);
    }

    @Override
    protected void onCreate(@org.jetbrains.annotations.Nullable
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses are routed to showBackPressedHint, which shows a hint toast.
        setOnBackPressedAction(() -> showBackPressedHint(this));
    }

    @Override
    public void showProgress() {
        UiHelper uiHelper = UiHelper.INSTANCE;
        ContentLoadingProgressBar pbLoad = getBinding().pbLoad;
        uiHelper.setProgressVisible(this, pbLoad, true);
    }

    @Override
    public void hideProgress() {
        UiHelper uiHelper = UiHelper.INSTANCE;
        ContentLoadingProgressBar pbLoad = getBinding().pbLoad;
        uiHelper.setProgressVisible(this, pbLoad, false);
    }

    @Override
    public void injectComponent(@org.jetbrains.annotations.NotNull
    AppComponent component) {
        super.injectComponent(component);
        // Fills the injected fields, including viewModelFactory, which onResume needs.
        component.confirmNotificationComponent().inject(this);
    }

    @Override
    public void showConfirmForm(@org.jetbrains.annotations.NotNull
    VskNotification notification, @org.jetbrains.annotations.NotNull
    ConfirmForm confirmForm) {
        bindNotification(notification, confirmForm);
        long timeLeft = calculateTimeLeft(notification);
        // Cancels the timer from an earlier load, so a reload such as the one the counter
        // broadcast triggers does not leave an older timeout that would hide the buttons early.
        if (currentNotificationValidHandler != null) {
            currentNotificationValidHandler.removeCallbacksAndMessages(null);
        }
        // With time left, the buttons stay visible until the delay ends; with none, they are
        // hidden at once and the time-left notice is shown.
        if (timeLeft > 0L) {
            setButtonsVisible(true);
            currentNotificationValidHandler = new Handler(Looper.getMainLooper());
            currentNotificationValidHandler.postDelayed(() -> onConfirmTimeExpired(this), timeLeft);
        } else {
            setButtonsVisible(false);
        }
    }

    @Override
    public void onActionSuccess() {
        ToastUtils.showToast$default(this, StringRes.actionCompleted, 0, 2, null);
        exitScreen();
    }

    @Override
    public void onScreenClosed() {
        exitScreen();
    }

    @Override
    public void onNotificationCanceled() {
        Handler handler = this.currentNotificationValidHandler;
        if (handler != null) {
            // Drops pending messages of code 0 on the expiry handler before the toast; unlike
            // showError, this path keeps the screen open.
            handler.removeMessages(0);
        }
        ToastUtils.showToast$default(this, StringRes.notificationClosed, 0, 2, null);
    }

    @Override
    public void onOpenSettings() {
        ScreenNavigator.INSTANCE.openNotificationSettings(this);
    }

    @Override
    public void showError(@org.jetbrains.annotations.NotNull
    String errorMessage) {
        Handler handler = this.currentNotificationValidHandler;
        if (handler != null) {
            // Drops pending messages of code 0 on the expiry handler, then shows the message and
            // leaves through exitScreen.
            handler.removeMessages(0);
        }
        ToastUtils.showToast$default(this, errorMessage, 0, 2, null);
        exitScreen();
    }

    @Override
    public void showCounter(int count) {
        // A count of 0 clears the text; otherwise, for example with 3, the plural form is chosen
        // by 3 and the text is formatted with 3.
        getBinding().tvCounter.setText(count != 0 ? getResources().getQuantityString(PluralRes.notAnsweredNotifications, count, Integer.valueOf(count)) : "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ViewModelProvider returns the same view model for this activity on later resumes;
        // attachView runs before loadNotification so the load can report back to this screen.
        setViewModel(new ViewModelProvider(this, getViewModelFactory()).get(ConfirmNotificationViewModel.class));
        getViewModel().attachView(this);
        resumed = true;
        // The first load passes false; reloads from the counter broadcast pass true.
        getViewModel().loadNotification(false);
        receiverUpdateNotificationCounter = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConfirmNotificationVskActivity.this.getViewModel().loadNotification(true);
            }
        };
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        ContextCompat.registerReceiver(this, receiverUpdateNotificationCounter, new IntentFilter("ACTION_UPDATE_NOT_ANSWERED_NOTIFICATIONS_COUNTER"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        BroadcastReceiver receiver = this.receiverUpdateNotificationCounter;
        if (receiver == null) {
            // In the activity lifecycle onPause follows onResume, so the receiver is normally set
            // here; this check throws if that order is broken.
            Intrinsics.throwUninitializedPropertyAccessException("receiverUpdateNotificationCounter");
            receiver = null;
        }
        unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        // Removes every pending callback so the expiry runnable cannot run after the activity is
        // destroyed.
        if (currentNotificationValidHandler != null) {
            currentNotificationValidHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @org.jetbrains.annotations.NotNull
    public final ConfirmNotificationViewModel getViewModel() {
        ConfirmNotificationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        // Throws when read before onResume assigns the view model; the return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(@org.jetbrains.annotations.NotNull
    ConfirmNotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @org.jetbrains.annotations.NotNull
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        // Throws when read before injectComponent has filled the field.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    public ConfirmNotificationVskActivity() {
        // BindingInflater builds the view binding that the base class exposes through getBinding.
        super(BindingInflater.INSTANCE);
    }

    @org.jetbrains.annotations.NotNull
    public ConfirmNotificationVskActivity asActivity() {
        return this;
    }

    static {
        $stable = 8;
    }

    public static final boolean isScreenResumed() {
        return resumed;
    }

    private static final Unit showBackPressedHint(ConfirmNotificationVskActivity activity) {
        ToastUtils.showToast$default(activity, StringRes.backPressedHint, 0, 2, null);
        return Unit.INSTANCE;
    }

    private static final void onConfirmTimeExpired(ConfirmNotificationVskActivity activity) {
        // Runs on the main looper once the remaining lifetime has passed, switching the screen
        // from the buttons to the time-left notice.
        activity.setButtonsVisible(false);
    }

    private final void bindNotification(VskNotification notification, ConfirmForm confirmForm) {
        ActivityConfirmNotificationBinding binding = getBinding();
        TextView tvDate = binding.tvDate;
        int format = StringRes.dateTimeFormat;
        Object[] args = new Object[2];
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        // Both parts of the date text come from the same timestamp and fill the format resource as
        // date, then time.
        args[0] = dateFormatter.formatDate(asActivity(), new Date(notification.getTimestamp()));
        args[1] = dateFormatter.formatTime(asActivity(), new Date(notification.getTimestamp()));
        tvDate.setText(getString(format, args));
        binding.tvTitle.setText(confirmForm.getContent().getTitle());
        UiHelper uiHelper = UiHelper.INSTANCE;
        ConfirmNotificationVskActivity activity = asActivity();
        LinearLayout llContent = getBinding().llContent;
        List<List<String>> body = confirmForm.getContent().getBody();
        // The body, a list of string lists, is passed to UiHelper to fill llContent.
        uiHelper.fillContent(activity, llContent, body);
        List<FormAction> actions = confirmForm.getActionBlock().getActions();
        // The first primary action takes the first button, the others fill the remaining buttons in order
        boolean firstActionSet = false;
        boolean secondActionSet = false;
        boolean thirdActionSet = false;
        // All three buttons start hidden, so buttons left over from an earlier bind disappear when
        // the new form has fewer actions.
        ViewUtils.setGone(getBinding().btnFirstAction, true);
        ViewUtils.setGone(getBinding().btnSecondAction, true);
        ViewUtils.setGone(getBinding().btnThirdAction, true);
        // Example: actions [A, B primary, C, D] put A on the second button, B on the first and C
        // on the third, while D is not shown; a second primary action is handled like any
        // non-primary one.
        for (int i = 0; i < actions.size(); i++) {
            FormAction action = actions.get(i);
            if (action.isPrimary() && !firstActionSet) {
                Button btnFirstAction = getBinding().btnFirstAction;
                setButtonText(btnFirstAction, action.getName());
                setActionClickListener(getBinding().btnFirstAction, action.getCode());
                firstActionSet = true;
            } else if (!secondActionSet) {
                Button btnSecondAction = getBinding().btnSecondAction;
                setButtonText(btnSecondAction, action.getName());
                setActionClickListener(getBinding().btnSecondAction, action.getCode());
                secondActionSet = true;
            } else if (!thirdActionSet) {
                TextView btnThirdAction = getBinding().btnThirdAction;
                setButtonText(btnThirdAction, action.getName());
                setActionClickListener(getBinding().btnThirdAction, action.getCode());
                thirdActionSet = true;
            }
        }
        TextView tvClose = getBinding().tvClose;
        String closeText = getString(StringRes.close);
        setButtonText(tvClose, closeText);
        // A close click shows the closed toast and asks the view model to cancel the notification.
        getBinding().tvClose.setOnClickListener(view -> onCloseClicked(this, view));
    }

    private static final void onCloseClicked(ConfirmNotificationVskActivity activity, View view) {
        ToastUtils.showToast$default(activity, StringRes.notificationClosed, 0, 2, null);
        activity.getViewModel().cancelNotification();
    }

    private final void applyScreenColor() {
        WindowBackgroundHelper helper = WindowBackgroundHelper.INSTANCE;
        // Called from onSenderReady; paints the window background with the screen background
        // color.
        helper.applyBackground(this, helper.createBackground(this, ContextCompat.getColor(asActivity(), ColorRes.screenBackground)));
    }

    private final void setButtonsVisible(boolean visible) {
        LinearLayout llButton = getBinding().llButton;
        ViewUtils.setVisible(llButton, visible);
        LinearLayout llConfirmTimeLeft = getBinding().llConfirmTimeLeft;
        // The button row and the time-left row are always set to opposite states.
        ViewUtils.setVisible(llConfirmTimeLeft, !visible);
    }

    private final void setActionClickListener(TextView view, int actionCode) {
        // The action code is captured per button, so each click confirms the action bound to that
        // button.
        view.setOnClickListener(clickedView -> onActionClicked(this, actionCode, clickedView));
    }

    private static final void onActionClicked(ConfirmNotificationVskActivity activity, int actionCode, View view) {
        activity.getViewModel().confirmAction(actionCode);
        // After confirming, a broadcast announces the confirmation; setPackage limits its delivery
        // to this app's own package.
        Intent intent = new Intent("com.melrinia.mobile.CONFIRM_FROM_VSK");
        intent.setPackage(ContextUtils.getAppContext(activity).getPackageName());
        activity.sendBroadcast(intent);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        @org.jetbrains.annotations.NotNull
        public final Intent createIntent(@org.jetbrains.annotations.NotNull
        Context ctx) {
            // Builds an explicit intent that launches this screen and carries no extras.
            return new Intent(ctx, ConfirmNotificationVskActivity.class);
        }

        /**
         * Lets other code check the static resumed flag without an instance of the activity.
         */
        public final boolean isActivityResumed() {
            return ConfirmNotificationVskActivity.isScreenResumed();
        }
    }
}
