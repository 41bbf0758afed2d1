/*
 * Shows and edits an employee's bank access: the bank-access switch, the login email and phone,
 * and the list of electronic signature orders and keys. The fragment acts as a passive view.
 * injectComponent builds the presenter from the employee in the arguments, onViewCreated attaches
 * it and routes clicks and text edits to it, and the presenter answers through the EmployeeView
 * setters. Screens opened for a result report back through five launchers registered at
 * construction, three of which reload employees on success. The employee view model lives in the
 * host activity's store and reaches the injection graph through a deferred provider.
 */
package app.employee.access;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding2.EditTextExtensionsKt;
import app.binding2.ViewExtensions;

import app.di.AppComponent;

import app.employee.access.adapter.KeyDelegate;
import app.employee.access.adapter.OrderDelegate;

import app.employee.dialog.EmployeePresenter;
import app.employee.dialog.EmployeeView;

import app.employee.dialog.model.DialogType;

import app.employee.model.EmployeeViewModel;
import app.transfer.TransferModel;

import app.keys.model.KeyTimestamp;
import app.es.order.EsOrderParam;
import signkey.SignKeyParam;

import app.loading.LoadableView;

import app.modular.ModularState;

import com.melrinia.mobile.R;

import adapters.CardPagerAdapter;

import app.ui.base.BindingFragment;

import util.DialogHost;
import utils.RecyclerViewUtils;

import app.ui.dialog.chooser.ChooserDialog;
import dialog.ConfirmDialog;
import items.ListItem;
import app.ui.util.IntentHelper;

import viewmodel.ViewModelFactory;

import com.melrinia.mobile.databinding.FragmentEmployeeAccessBinding;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewActivity;
import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;
import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;

import customs.wizard.state.WizardState;

import employeeinfo.EmployeeInfoView;

import parcel.result.ParcelableError;

import ui.dialog.SimpleMessageDialog;

import ui.phonemask.PhoneMaskWatcher;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Фрагмент с информацией о доступе сотрудника: доступ в банк, данные для входа и ключи ЭП.
 */
public final class EmployeeAccessFragment extends BindingFragment<FragmentEmployeeAccessBinding> implements EmployeeView, LoadableView {

    public static final Companion Companion = new Companion(null);

    public static final int SPAN_COUNT = 8;

    /**
     * Filled in by the injection in injectComponent; this file reads it only through getPresenter,
     * which throws while it is still unset.
     */
    @Inject
    public EmployeePresenter presenter;

    /**
     * Injected along with the presenter and consumed by the view model lazy's factory lambda
     * through getViewModelFactory.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Created on the first getValue. The store comes from the host activity, so the view model is
     * scoped to the activity, and the extras are the activity's defaults because the provider gets
     * no producer. The factory lambda needs viewModelFactory to be injected already.
     */
    private final Lazy<EmployeeViewModel> employeeViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(EmployeeViewModel.class),
            new ViewModelOwnerProvider(this),
            new ViewModelFactoryProvider(null, this),
            () -> getViewModelFactory())
            ;

    /**
     * Built on the first getAdapter call; its click callbacks capture getPresenter() at that
     * moment, so it cannot be touched before injection.
     */
    private final Lazy<CardPagerAdapter> adapter = LazyKt.lazy(() -> createAdapter());

    // регистрируем лаунчеры для запуска активити и получения от них результата
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Only RESULT_OK and RESULT_CANCELED are handled; any other code is
                        // ignored, as is an OK result whose data intent is null.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            if (intent != null) {
                                // Filled by the typed getParcelableExtra on API 33 and later, or
                                // by the untyped call plus an instanceof check before that, and
                                // left null when the extra is missing or of another type.
                                SignKeyParam value = null;
                                // noinspection deprecation
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    value = intent.getParcelableExtra(
                                            "EXTRA_KEY_RESULT_SELECT_PARAM",
                                            SignKeyParam.class);
                                } else {
                                    Parcelable parcelable = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                                    if (parcelable instanceof SignKeyParam)
                                        value = (SignKeyParam) parcelable;
                                }
                                if (value != null) {
                                    getPresenter().saveSignKey(value);
                                } else {
                                    // An OK result without the selected key counts as a missing
                                    // required argument and throws IllegalStateException, instead
                                    // of silently skipping the save.
                                    String parameterName =
                                            "EXTRA_KEY_RESULT_SELECT_PARAM";
                                    String message = "Не передан обязательный аргумент " + parameterName;
                                    throw new IllegalStateException(message.toString());
                                }
                            }
                        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                            // Backing out of key selection shows a message and saves nothing.
                            showMessage(R.string.error_clicked_no_save_fingerprint_key);
                        }
                    });

    /**
     * Like every launcher here, it is registered in a field initializer during construction, which
     * AndroidX requires before the fragment is created. Whatever code the fingerprint screen
     * returns, the presenter's onEsLoadFinished runs.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> getPresenter().onEsLoadFinished());

    /**
     * This launcher, the key view one and the step manager one reload employees only on RESULT_OK,
     * so a cancelled screen leaves the current data untouched.
     */
    private final ActivityResultLauncher<Intent> orderViewLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            getPresenter().reloadEmployees();
                        }
                    });

    private final ActivityResultLauncher<Intent> keyViewLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            getPresenter().reloadEmployees();
                        }
                    });

    private final ActivityResultLauncher<Intent> stepManagerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            getPresenter().reloadEmployees();
                        }
                    });

    /**
     * Builds an adapter with two delegates, one for order items and one for key items. Each of the
     * four callbacks is a function reference bound to the presenter returned at build time and
     * forwards the tapped item to the matching presenter handler.
     */
    private CardPagerAdapter createAdapter() {
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
        OrderDelegate orderDelegate = new OrderDelegate();
        orderDelegate.setOnOrderClick(new OrderClickRef(getPresenter()));
        CardPagerAdapter.ThesaurusAdapterBuilder withOrders = builder.addDelegate(orderDelegate);
        KeyDelegate keyDelegate = new KeyDelegate();
        keyDelegate.setOnKeyClick(new KeyClickRef(getPresenter()));
        keyDelegate.setOnPrintCertificateClick(new PrintCertificateClickRef(getPresenter()));
        keyDelegate.setOnChangePasswordClick(new ChangePasswordClickRef(getPresenter()));
        return withOrders.addDelegate(keyDelegate).build();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before the adapter and listeners are set up; getPresenter throws here if
        // injectComponent has not run yet.
        getPresenter().attachView(this);

        FragmentEmployeeAccessBinding vb = getBinding();
        // This is the first getAdapter call, so the adapter is built at this point.
        vb.rvEsKeys.setAdapter(getAdapter());

        // Устанавливаем для списка ключей параметры отображения
        RecyclerViewUtils.setup(vb.rvEsKeys);

        ViewExtensions.setOnClick(vb.switchAccessBank, () -> {
            // The presenter receives whatever checked state the switch reports when the click is
            // handled.
            getPresenter().setActive(vb.switchAccessBank.isChecked());
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(vb.btnSave, () -> {
            // In Kotlin's default-argument call form, mask 1 makes refreshState use its own
            // default for the first parameter, so the false placeholder passed here is not used.
            EmployeePresenter.refreshState$default(getPresenter(), false, 1, null);
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(vb.btnSend, () -> {
            getPresenter().reloadEs();
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(vb.btnCreateEs, () -> {
            getPresenter().loadClientInfo();
            return Unit.INSTANCE;
        });

        final PhoneMaskWatcher phoneMaskWatcher = new PhoneMaskWatcher();
        phoneMaskWatcher.attach(vb.efPhone);

        vb.efPhone.addAfterTextChangedListener((editText, editable) -> {
            // The presenter receives a '+' followed by what FORMAT_PHONE_FILTER keeps of the
            // field's current text, rebuilt on every change.
            getPresenter().updatePhone("+" + PhoneMaskWatcher.FORMAT_PHONE_FILTER.filter(editText.getText()
                    .toString()));
            return Unit.INSTANCE;
        });

        EditTextExtensionsKt.addAfterTextChangedListener(vb.efEmail.getEditText(), editable -> {
            // Each edit of the email field is sent unchanged to the presenter as the login.
            getPresenter().updateLogin(editable.toString());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showChooserDialog(@NonNull String[] list) {
        ChooserDialog dialog = ChooserDialog.Companion.newInstance(getString(R.string.access_bank_account), list);
        dialog.show(getParentFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void showConfirmation(@NonNull String message, @NonNull Function0<Unit> confirmListener) {
        // By Kotlin's default-argument mask, 50 (binary 110010) marks the second, fifth and sixth
        // arguments. The null and both false values are replaced by the dialog's defaults, while
        // the message and the yes/no labels are used as given.
        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion,
                message,
                null,
                getString(R.string.dialog_common_yes),
                getString(R.string.dialog_common_no),
                false,
                false,
                50,
                null
                );
        // The listener is set after creation and runs when the user confirms.
        confirmDialog.setOnConfirm(confirmListener);
        confirmDialog.show(getParentFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void showConfirmDialog() {
        // Mask 4 (binary 100) marks only the third argument, so the false is replaced by its
        // default and the two strings are used.
        SimpleMessageDialog dialog = SimpleMessageDialog.Companion.createDefault$default(
                SimpleMessageDialog.Companion,
                getString(R.string.dialog_no_employer_email),
                getString(R.string.dialog_no_employer_contact),
                false,
                4,
                null
        );
        dialog.show(getParentFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void showEmployee(@NonNull TransferModel employee) {
        FragmentEmployeeAccessBinding vb = getBinding();
        // A null contact, or a null email or phone inside it, shows as an empty field instead of
        // leaving old text; the contact is read once per field.
        TransferModel.ContactInfo contact = employee.getContact().getValue();
        String email = contact != null ? contact.getEmail() : null;
        vb.efEmail.setText(email != null ? email : "");
        TransferModel.ContactInfo phoneContact = employee.getContact().getValue();
        String phone = phoneContact != null ? phoneContact.getPhone() : null;
        vb.efPhone.setText(phone != null ? phone : "");
    }

    @Override
    public void showPhoneError(@StringRes int message) {
        getBinding().efPhone.setError(getString(message));
    }

    @Override
    public void showClickableMessage(@StringRes int message, @NonNull DialogType dialogType) {
        // Builds a message whose tail is a link that asks the presenter to show the dialog for
        // dialogType.
        String messageString = getString(message);
        SpannableString spannableString = new SpannableString(messageString);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                getPresenter().showDialog(dialogType);
            }
        };
        // Case-sensitive search from index 0 for the dialog type's purpose text. The link spans
        // from that match to the end, so with a 40-character message and a match at 28, characters
        // 28 to 39 are clickable.
        int startIndex = StringsKt.indexOf(messageString,
                getString(dialogType.getPurpose()),
                0,
                false
        );
        spannableString.setSpan(
                clickableSpan,
                startIndex,
                messageString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        TextView tvAccessMessage = getBinding().tvAccessMessage;
        ViewExtensions.setVisible(tvAccessMessage, true);
        tvAccessMessage.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvAccessMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void showSentEmail(@NonNull String email) {
        FragmentEmployeeAccessBinding vb = getBinding();
        // The email fills the send_message_to_email format string.
        vb.tvSendMessage.setText(getString(R.string.send_message_to_email, email));
        ViewExtensions.setVisible(vb.tvSendMessage, true);

        // The send button appears together with the message; its click calls reloadEs.
        ViewExtensions.setVisible(vb.btnSend, true);
    }

    @Override
    public void showFieldErrors(@Nullable Integer emailMessage, @Nullable Integer phoneMessage) {
        FragmentEmployeeAccessBinding vb = getBinding();
        String emailErrorText = null;
        // A null id for either field gives empty error text; a non-null id is resolved to its
        // string.
        if (emailMessage != null) emailErrorText = getString(emailMessage);
        vb.efEmail.setError(emailErrorText != null ? emailErrorText : "");
        String phoneErrorText = null;
        if (phoneMessage != null) phoneErrorText = getString(phoneMessage);
        vb.efPhone.setError(phoneErrorText != null ? phoneErrorText : "");
    }

    @Override
    public void setAuthBlockVisible(boolean isVisible) {
        FragmentEmployeeAccessBinding vb = getBinding();
        ViewExtensions.setVisible(vb.groupAuthBlock, isVisible);
    }

    @Override
    public void setAccessBankGroupVisible(boolean isVisible) {
        FragmentEmployeeAccessBinding vb = getBinding();
        ViewExtensions.setVisible(vb.groupAccessBank, isVisible);
    }

    @Override
    public void setLoginAuthVisible(boolean isVisible) {
        FragmentEmployeeAccessBinding vb = getBinding();
        ViewExtensions.setVisible(vb.groupLoginAuth, isVisible);
    }

    @Override
    public void setAccessErrorVisible(boolean isVisible) {
        FragmentEmployeeAccessBinding vb = getBinding();
        ViewExtensions.setVisible(vb.tvErrorAccessMessage, isVisible);
    }

    @Override
    public void setAccessBankChecked(boolean isChecked) {
        getBinding().switchAccessBank.setChecked(isChecked);
    }

    @Override
    public void setAccessBankEnabled(boolean isEnabled) {
        getBinding().switchAccessBank.setEnabled(isEnabled);
    }

    @Override
    public void setEmailFieldEnabled(boolean isEditable) {
        getBinding().efEmail.setEnable(isEditable);
    }

    @Override
    public void setPhoneFieldEnabled(boolean isEditable) {
        getBinding().efPhone.setEnable(isEditable);
    }

    @Override
    public void setSaveVisible(boolean isVisible) {
        FragmentEmployeeAccessBinding vb = getBinding();
        ViewExtensions.setVisible(vb.btnSave, isVisible);
    }

    @Override
    public void setCreateEsVisible(boolean isVisible) {
        FragmentEmployeeAccessBinding vb = getBinding();
        ViewExtensions.setVisible(vb.btnCreateEs, isVisible);
    }

    @Override
    public void setKeysListVisible(boolean isVisible) {
        FragmentEmployeeAccessBinding vb = getBinding();
        ViewExtensions.setVisible(vb.expListKeys, isVisible);
    }

    @Override
    public void setKeys(@NonNull List<? extends ListItem> list) {
        getAdapter().submitList(list);
        FragmentEmployeeAccessBinding vb = getBinding();
        // The section title shows only when the list has at least one item.
        vb.expListKeys.setTitleVisibility(!list.isEmpty());
    }

    /**
     * Nothing is shown while loading; only the end of loading is acted on.
     */
    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {
        // The end of loading refreshes presenter state with an explicit true, whereas the save
        // button relies on the parameter's default.
        getPresenter().refreshState(true);
    }

    @Override
    public boolean isEnabled() {
        FragmentEmployeeAccessBinding vb = getBinding();
        // True only when the save button is both visible and enabled.
        return (vb.btnSave.getVisibility() == View.VISIBLE) && vb.btnSave.isEnabled();
    }

    @Override
    public void setSaveEnabled(boolean isEnabled) {
        getBinding().btnSave.setEnabled(isEnabled);
    }

    @Override
    public void injectComponent(@NonNull AppComponent component) {
        Bundle arguments = getArguments();
        TransferModel transferModel = null;

        // достаём сотрудника из аргументов, если он там есть и имеет нужный тип
        if (arguments != null) {
            // noinspection deprecation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Same split as for the key selection result: a typed lookup on API 33 and later,
                // an instanceof check before that.
                transferModel = arguments.getParcelable("EXTRA_KEY_EMPLOYEE", TransferModel.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("EXTRA_KEY_EMPLOYEE");
                if (parcelable instanceof TransferModel) transferModel = (TransferModel) parcelable;
            }
        }

        // без сотрудника экран работать не может
        if (transferModel != null) {
            // The employee and a deferred view model provider go into the employee subcomponent,
            // which injects presenter and viewModelFactory. The lambda postpones
            // getEmployeeViewModel, whose lazy creation needs viewModelFactory, until the graph
            // asks for the view model.
            component.employeeBuilder()
                    .employee(transferModel)
                    .viewModelProvider(() -> getEmployeeViewModel())
                    .build()
                    .inject(this);
        } else {
            throw new IllegalStateException("Не передан сотрудник");
        }

    }

    private EmployeeViewModel getEmployeeViewModel() {
        // The first call creates the view model, so viewModelFactory must already be injected.
        return employeeViewModel.getValue();
    }

    @Override
    public void showCertificate(@NonNull File file) {
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context context = requireContext();
        // requireContext throws if the fragment is not attached; opening the file is left to
        // IntentHelper.
        intentHelper.openFile(file, context);
    }

    @Override
    public void openSignKeySelection() {
        ActivityResultLauncher<Intent> launcher = selectSignKeyLauncher;
        SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.Companion;
        FragmentActivity activity = requireActivity();
        Intent intent = companion.createIntent(activity);
        // The chosen key comes back through selectSignKeyLauncher, which saves it via the
        // presenter.
        launcher.launch(intent);
    }

    @Override
    public void openOrderView(@NonNull EsOrderParam param) {
        // On RESULT_OK the order and key screens both lead to an employee reload through their
        // launchers.
        orderViewLauncher.launch(OrderEsViewActivity.Companion.createIntent(requireContext(), param));
    }

    @Override
    public void openKeyView(@NonNull KeyTimestamp param) {
        keyViewLauncher.launch(KeyEsViewActivity.Companion.createIntent(requireContext(), param));
    }

    @Override
    public void openSetFingerprintPassword(@NonNull SignKeyParam signKeyParam) {
        ActivityResultLauncher<Intent> launcher = fingerprintLauncher;
        SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.Companion;
        Context context = requireContext();
        Intent intent = companion.createIntent(context, signKeyParam);
        // Whatever the fingerprint screen returns, its launcher calls onEsLoadFinished.
        launcher.launch(intent);
    }

    @Override
    public void navigateBack() {
        FragmentActivity activity = requireActivity();
        // Only a host that implements EmployeeInfoView is told to show its error; with any other
        // host this method does nothing.
        if (activity instanceof EmployeeInfoView) {
            ((EmployeeInfoView) activity).showError();
        }
    }

    @Override
    public void showTemporaryBlockedMessage(@StringRes int message) {
        TextView temporaryBlockedMessage = getBinding().tvTemporaryBlockedMessage;
        // Made visible before its text is set; nothing in this fragment hides it again.
        ViewExtensions.setVisible(temporaryBlockedMessage, true);
        temporaryBlockedMessage.setText(getString(message));
    }

    @Override
    public void openStepManager(@NonNull ParcelableError param) {

            ActivityResultLauncher<Intent> launcher = stepManagerLauncher;
            StepManagerActivity.Companion companion = StepManagerActivity.Companion;
            Context context = requireContext();
            // Uses a new ModularState and the result launcher, so a successful finish reloads
            // employees; openStepManagerWithFallback differs on both points.
            ModularState modularState = new ModularState();
            Intent intent = companion.createIntent(context, param, modularState);
            launcher.launch(intent);

    }

    @Override
    public void openStepManagerWithFallback(@NonNull ParcelableError param) {

        StepManagerActivity.Companion companion = StepManagerActivity.Companion;
        Context context = requireContext();
        // A new WizardState and a plain startActivity mean no result comes back, so nothing is
        // reloaded when the step manager closes.
        WizardState wizardState = new WizardState();
        Intent intent = companion.createIntent(context, param, wizardState);
        startActivity(intent);

    }

    private final CardPagerAdapter getAdapter() {
        return adapter.getValue();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the employee under EXTRA_KEY_EMPLOYEE, the key injectComponent reads back; a
         * fragment built without that argument throws at injection.
         */
        public final EmployeeAccessFragment newInstance(@NonNull TransferModel employee) {
            EmployeeAccessFragment employeeAccessFragment = new EmployeeAccessFragment();
            String key = "EXTRA_KEY_EMPLOYEE";
            Pair<String, Object> pair = TuplesKt.to(key, employee);
            Bundle bundleOf = BundleKt.bundleOf(pair);
            employeeAccessFragment.setArguments(bundleOf);

            return employeeAccessFragment;
        }
    }

    public EmployeeAccessFragment() {
        // The shared BindingInflater tells the base class how to inflate this screen's binding.
        super(BindingInflater.INSTANCE);
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // Throws UninitializedPropertyAccessException until injection sets the field; the return
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    public final EmployeePresenter getPresenter() {
        EmployeePresenter employeePresenter = presenter;
        if (employeePresenter != null) {
            return employeePresenter;
        }
        // Same unset check as getViewModelFactory; every presenter access in this fragment goes
        // through here.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }


    /** The bank's contacts, from the link in the access message. */
    @Override
    public void openBankContacts() {
        // Started with startActivity, so nothing the contacts screen returns is observed.
        startActivity(new Intent(requireContext(), com.melrinia.mobile.presentation.feature.bank_contact.BankContactActivity.class));
    }
}
