/*
 * Runs the add-contractor form, with an injected presenter driving it through the
 * ContractorAddView callbacks this activity implements. onCreate wires the toolbar, help popups,
 * add button and name watcher to the presenter. onPostCreate attaches the view, after which the
 * presenter can show or hide looked-up contractor data, show errors, and open the saved contractor
 * or a web page. The presenter reads input back through collectFormData and hears of destruction
 * in onDestroy. Companion and Launcher both build the plain intent that starts this screen.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor;

import input.widget.HelpPopupAction;

import binding.ContractorAddBinding;
import binding.ContractorDataBinding;
import app.binding2.ViewExtensions;
import app.di.AppComponent;
import app.resource.ids.ResourceIds2;
import app.ui.base.BindingActivity;

import kotlin.Unit;

import app.util.ConstantsLookup;
import util.DialogHost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import dialog.ConfirmDialog;

import model.ContractorData;

import addcontractor.ContractorAddPresenter;
import addcontractor.ContractorAddView;

public final class ContractorAddActivity extends BindingActivity<ContractorAddBinding> implements ContractorAddView {

    /**
     * Shared entry point for building the start intent; Companion delegates to it.
     */
    public static final Launcher launcher = new Launcher(null);

    /** The launcher under the type and name the contractor list uses. */
    public static final Companion companion = new Companion();

    public static final class Companion {
        Companion() {
        }

        public final Intent newIntent(Context ctx) {
            return launcher.createIntent(ctx);
        }
    }
    public static final int DEFAULT_LIMIT = 8;
    /**
     * Set by injectComponent through the contractor-add component, and public so the injector can
     * write it. Read it through getPresenter, which throws while it is still null.
     */
    public ContractorAddPresenter presenter;

    public ContractorAddActivity() {
        super(ContractorAddInflater.INSTANCE);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        appComponent.contractorAddComponent().inject(this);
    }

    /**
     * presenter must have been set by injectComponent; the null branch goes to Intrinsics.throwUninitializedPropertyAccessException before being
     * returned.
     */
    public final ContractorAddPresenter getPresenter() {
        ContractorAddPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar becomes the action bar so the up arrow enabled below appears on it;
        // getSupportActionBar can still return null, hence the check.
        this.setSupportActionBar(((ContractorAddBinding)this.getBinding()).toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ((ContractorAddBinding)this.getBinding()).nameField.addActions(new HelpPopupAction(
                this.getString(ResourceIds2.NAME_HELP), false, 2, null));
        ((ContractorAddBinding)this.getBinding()).innField.addActions(new HelpPopupAction(
                this.getString(ResourceIds2.INN_HELP), false, 2, null));
        Button addButton = ((ContractorAddBinding)this.getBinding()).addButton;
        Intrinsics.checkNotNullExpressionValue(addButton, "btnAdd");
        // The click action captures the presenter returned at this point, so the presenter must be
        // injected before onCreate reaches this line or getPresenter throws.
        ViewExtensions.setOnClick(addButton, new OnButtonAddClickAction(getPresenter()));
        EditText et = ((ContractorAddBinding)this.getBinding()).nameField.getEditText();
        // The presenter's own watcher sees every edit of the name text.
        et.addTextChangedListener(this.getPresenter().getNameWatcher());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getPresenter().onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching only after onCreate has finished means every view the presenter may touch
        // through this interface already has its listeners set.
        this.getPresenter().attachView(this);
    }

    /**
     * Hands the name as typed right now, not as it was when the data was shown, to the presenter's
     * link handler.
     */
    private static final Unit onTitleClicked(ContractorAddActivity activity, ContractorAddBinding binding) {
        String name = binding.nameField.getText();
        activity.getPresenter().onLinkClick(name);
        return Unit.INSTANCE;
    }

    /**
     * Behaves exactly like onTitleClicked, so the data block and the linked title lead to the same
     * onLinkClick.
     */
    private static final Unit onDataClicked(ContractorAddActivity activity, ContractorAddBinding binding) {
        String name = binding.nameField.getText();
        activity.getPresenter().onLinkClick(name);
        return Unit.INSTANCE;
    }

    @Override
    public void setInputEnabled(boolean isEnabled) {
        ((ContractorAddBinding)this.getBinding()).kppField.setEnable(isEnabled);
        // Disabling also overwrites the KPP text with the ConstantsLookup label, so
        // collectFormData then reads that label rather than what was typed; enabling leaves the
        // text as it is.
        if (!isEnabled) {
            ((ContractorAddBinding)this.getBinding()).kppField.setText(ConstantsLookup.label(StringCompanionObject.INSTANCE));
        }

    }

    @Override
    public void showErrorDialog(String errorMessage, Function0<Unit> okCallback) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(okCallback, "okCallback");
        String title = ConstantsLookup.label(StringCompanionObject.INSTANCE);
        // The error text is placed into the format resource, and the title comes from the same
        // ConstantsLookup label used for KPP.
        String message = this.getString(ResourceIds2.ERROR_MESSAGE_FORMAT, errorMessage);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // mask 48: the two trailing flags take their default values
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, title, message,
                this.getString(ResourceIds2.BUTTON_OK), this.getString(ResourceIds2.BUTTON_CANCEL), false, false,
                48, null);
        // Only OK runs okCallback; nothing is attached to cancel here.
        dialog.setOnConfirm(okCallback);
        String tag = DialogHost.tagOf(this);
        dialog.show(this.getSupportFragmentManager(), tag);
    }

    @Override
    public void openContractorView(long id) {
        // The new screen starts before this one finishes, so the user lands on the saved
        // contractor instead of returning to the form.
        this.startActivity(ContractorViewActivity.Companion.createIntent(this, id));
        // The contractor is saved: the list that opened this form reloads.
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void openWebView(String html, String inn) {
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(inn, "inn");
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        String title = this.getString(ResourceIds2.WEB_TITLE_FORMAT, inn);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // The INN goes only into the page title; the HTML is handed to the web screen unchanged.
        this.startActivity(launcher.createIntent(this, html, title));
    }

    @Override
    public void showContractorData(ContractorData data) {
        // Shows the looked-up result. The linked name gets a click handler, and INN and KPP fill
        // the editable fields, with an empty string for null. The four registry codes fill
        // read-only values with "0" for null, so a null okpo shows as 0.
        Intrinsics.checkNotNullParameter(data, "result");
        ContractorAddBinding binding = (ContractorAddBinding)this.getBinding();
        binding.resultLayout.setVisibility(View.VISIBLE);
        TextView linkedNameView = binding.title;
        linkedNameView.setVisibility(View.VISIBLE);
        linkedNameView.setText(data.title());
        Intrinsics.checkNotNull(linkedNameView);
        ViewExtensions.setOnClick(linkedNameView, () -> {
            return onTitleClicked(ContractorAddActivity.this, binding);
        });
        EditFieldView field = binding.innField;
        String value = data.inn();
        if (value == null) {
            value = "";
        }

        field.setText(value);
        field = binding.kppField;
        value = data.kpp();
        if (value == null) {
            value = "";
        }

        field.setText(value);
        ContractorDataBinding dataBinding = binding.dataBinding;
        TextView valueView = dataBinding.ogrnValue;
        String text = data.ogrn();
        if (text == null) {
            text = "0";
        }

        valueView.setText(text);
        valueView = dataBinding.okpoValue;
        text = data.okpo();
        if (text == null) {
            text = "0";
        }

        valueView.setText(text);
        valueView = dataBinding.okatoValue;
        text = data.okato();
        if (text == null) {
            text = "0";
        }

        valueView.setText(text);
        valueView = dataBinding.oktmoValue;
        text = data.oktmo();
        if (text == null) {
            text = "0";
        }

        valueView.setText(text);
        View dataLayout = dataBinding.getRoot();
        Intrinsics.checkNotNull(dataLayout);
        // The data block is enabled and clickable only while a result is shown; hideContractorData
        // turns it off again.
        ViewExtensions.setEnabledState(dataLayout, true);
        ViewExtensions.setOnClick(dataLayout, () -> {
            return onDataClicked(ContractorAddActivity.this, binding);
        });
    }

    @Override
    public void hideContractorData() {
        ContractorAddBinding binding = (ContractorAddBinding)this.getBinding();
        // Undoes the visibility and enabled state set by showContractorData and blanks the title,
        // but keeps the INN, KPP and code values already written.
        binding.resultLayout.setVisibility(View.GONE);
        TextView linkedNameView = binding.title;
        linkedNameView.setVisibility(View.GONE);
        linkedNameView.setText("");
        View dataLayout = binding.dataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(dataLayout, "getRoot(...)");
        ViewExtensions.setEnabledState(dataLayout, false);
    }

    @Override
    public ContractorAddView.FormData collectFormData() {
        ContractorAddBinding binding = (ContractorAddBinding)this.getBinding();
        String name = binding.nameField.getText();
        String inn = binding.innField.getText();
        CharSequence kppText = binding.kppField.getText();
        String kpp;
        if (kppText.length() == 0) {
            kpp = null;
        } else {
            kpp = binding.kppField.getText();
        }

        String address = binding.addressField.getText();
        return new ContractorAddView.FormData(name, inn, kpp, address);
    }

    /**
     * Builds an intent with no extras; the screen needs none to start.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, ContractorAddActivity.class);
        }

        /**
         * Public path to the private constructor; the marker argument is ignored and may be null,
         * as in the launcher field.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
