/*
 * Screen where the user names and password-protects a cloud key. It needs a CloudKey in the launch
 * intent, which injectComponent reads to build the DI component that injects the presenter.
 * onPostCreate attaches the presenter and routes the buttons, text changes and back presses to it,
 * and onDestroy detaches it. The presenter then drives the view through this class's overrides: it
 * binds config and validation models, sets the name and the confirm button's state, shows the
 * delete dialog, stores the result and closes the screen.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.ActionBar;

import app.ui.base.BindingActivity;
import cloudkey.CloudKey;
import cloudkey.KeyConfigModel;
import cloudkey.KeyFields;
import cloudkey.PasswordValidateModel;
import confirmkey.ConfirmCloudKeyPresenter;
import confirmkey.ConfirmCloudKeyView;
import databinding.ActivityConfirmCloudKeyBinding;
import app.di.AppComponent;
import dialog.ConfirmDialog;
import app.binding2.TextViewRxKt;
import app.binding2.ViewExtensions;
import input.widget.PasswordToggleAction;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.resource.ids.ResourceIds2;

public final class ConfirmCloudKeyActivity extends BindingActivity<ActivityConfirmCloudKeyBinding> implements ConfirmCloudKeyView {
    public static final int DEFAULT_SIZE = 8;
    public static final ConfirmCloudKeyCompanion Companion = new ConfirmCloudKeyCompanion((DefaultConstructorMarker) null);
    /**
     * Set by the injection in injectComponent; reading it through getPresenter before that throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public ConfirmCloudKeyPresenter presenter;

    public ConfirmCloudKeyActivity() {
        super(ConfirmCloudKeyBindingFactory.INSTANCE);
    }

    @Override
    public void bindConfig(KeyConfigModel keyConfigModel) {
        getBinding().setConfigModel(keyConfigModel);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    public final ConfirmCloudKeyPresenter getPresenter() {
        ConfirmCloudKeyPresenter confirmCloudKeyPresenter = this.presenter;
        if (confirmCloudKeyPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return confirmCloudKeyPresenter;
    }

    /**
     * Back press handler body: the presenter decides what back does, so the screen is not closed
     * here directly.
     */
    private static final Unit invokePresenterLoad$lambda_0(ConfirmCloudKeyActivity this$0) {
        this$0.getPresenter().onBackPressed();
        return Unit.INSTANCE;
    }

    /**
     * Requires a CloudKey stored under "EXTRA_KEY", as createIntent puts it. A missing intent,
     * missing extras, missing entry or a value of another type all end in IllegalStateException,
     * so the screen never runs without a key.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        CloudKey parcelableExtra;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // The typed getParcelable overload is only available from API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelableExtra = extras.getParcelable("EXTRA_KEY", CloudKey.class);
                } else {
                    Parcelable parcelable = extras.getParcelable("EXTRA_KEY");
                    // The untyped read may return any Parcelable; the instanceof check turns a
                    // wrong type into null so it reaches the exception below rather than a
                    // ClassCastException.
                    parcelableExtra = parcelable instanceof CloudKey ? (CloudKey) parcelable : null;
                }
                if (parcelableExtra != null) {
                    CloudKey cloudKey = parcelableExtra;
                    // The key is handed to the component builder so the injected presenter is
                    // bound to this specific key.
                    appComponent.confirmCloudKeyComponentBuilder().key(cloudKey).build().inject(this);
                    return;
                }
                throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY");
            }
            throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY");
        }
        throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar must become the support action bar first so getSupportActionBar returns it
        // and the up arrow is shown on it.
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ConfirmCloudKeyActivity confirmCloudKeyActivity = this;
        setBackPressHandler(() -> invokePresenterLoad$lambda_0(confirmCloudKeyActivity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConfirmCloudKeyPresenter confirmCloudKeyPresenter = this.presenter;
        if (confirmCloudKeyPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        confirmCloudKeyPresenter.detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        ConfirmCloudKeyPresenter confirmCloudKeyPresenter = this.presenter;
        if (confirmCloudKeyPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // The view is attached before any listener is wired, so the presenter already has this
        // view when the first text change or click reaches it.
        confirmCloudKeyPresenter.attachView(this);
        getBinding().password.setEndIconAction(new PasswordToggleAction(0, 1, null));
        getBinding().passwordConfirm.setEndIconAction(new PasswordToggleAction(0, 1, null));
        // Only the password field is observed; the presenter gets its text changes as an
        // Observable through watchPassword, while the confirmation field is read only on demand
        // via readKeyFields.
        TextViewRxKt.observeTextChanges(getBinding().password.getEditText(), new WatchPasswordRef(getPresenter()));
        // Clicks on both buttons go to presenter methods through function-reference wrappers bound
        // to the presenter instance.
        ViewExtensions.setOnClick(getBinding().btnCreate, new ConfirmClickRef(getPresenter()));
        ViewExtensions.setOnClick(getBinding().btnRefuse, new RefuseClickRef(getPresenter()));
    }

    @Override
    public KeyFields readKeyFields() {
        // Snapshots the current texts of the name, password and confirmation fields; nothing is
        // cached, so each call reflects what is on screen now.
        return new KeyFields(getBinding().keyName.getText(), getBinding().password.getText(), getBinding().passwordConfirm.getText());
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        getBinding().btnCreate.setEnabled(enabled);
    }

    @Override
    public void setKeyName(String name) {
        getBinding().keyName.setText(name);
    }

    /**
     * Stores the result without finishing; closeScreen does that. The key always travels back
     * under "EXTRA_KEY". Deletion wins: isDeleted true with isActivated true still gives 14317;
     * only isActivated alone gives RESULT_OK; neither gives RESULT_CANCELED.
     */
    @Override
    public void setKeyResult(boolean isDeleted, boolean isActivated, CloudKey key) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY", key);
        if (isDeleted) {
            setResult(14317, intent);
        } else if (isActivated) {
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
    }

    @Override
    public void showDeleteKeyDialog() {
        ConfirmDialog.Companion companion = ConfirmDialog.Companion;
        String string = getString(ResourceIds2.cloud_key_delete_title);
        String string2 = getString(ResourceIds2.cloud_key_delete_message);
        // Builds a confirm dialog with title, message and positive/negative labels from resources.
        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance$default(companion, string, string2, getString(ResourceIds2.dialog_positive), getString(ResourceIds2.dialog_negative), false, false, 48, null);
        // Confirming the dialog calls presenter.onConfirmKeyDelete; declining sets no callback
        // here.
        confirmDialog.setOnConfirmListener(new KeyDeleteRef(getPresenter()));
        confirmDialog.show(getSupportFragmentManager(), confirmDialog.getTag());
    }

    @Override
    public void showPasswordValidation(PasswordValidateModel passwordValidateModel) {
        getBinding().setPasswordValidateModel(passwordValidateModel);
    }

    public static final class ConfirmCloudKeyCompanion {
        private ConfirmCloudKeyCompanion() {
        }

        public ConfirmCloudKeyCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Puts the key under the same "EXTRA_KEY" name that injectComponent reads, so launching
         * through this method meets that method's requirement.
         */
        public final Intent createIntent(Context ctx, CloudKey key) {
            Intent intent = new Intent(ctx, (Class<?>) ConfirmCloudKeyActivity.class);
            intent.putExtra("EXTRA_KEY", key);
            return intent;
        }
    }
}
