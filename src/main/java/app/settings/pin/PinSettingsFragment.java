/*
 * Runs the PIN and fingerprint settings screen. Changing the PIN opens two screens in turn: a
 * confirmation whose result carries the PIN, then a reset screen that receives it, with a message
 * shown when the reset returns OK. A tap on the fingerprint switch also asks for the PIN, and the
 * confirmation result either clears fingerprint data or opens fingerprint set-up, depending on the
 * switch state. The switch is set again from the injected settings on each resume, and inject must
 * fill the two injected fields before any handler or onResume reads them.
 */
package app.settings.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.binding2.MessagesKt;
import app.binding2.PreferenceRxKt;
import app.di.AppComponent;
import navigation.NoOpNavigationAction;
import app.ui.base.BasePreferenceFragment;

import com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity;

import app.documents3.ClearFingerprintDataUseCase;

import fingerprint.FingerprintChecker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import resources.StringResources;
import resources.XmlResources;

import settings.SettingsValues;

import app.usecase.UseCase;

import utils.IntentExtras;

public final class PinSettingsFragment extends BasePreferenceFragment {

    public static final int $stable = 8;

    /**
     * Filled by inject; reading it through its getter before then throws.
     */
    public ClearFingerprintDataUseCase disableFingerprintUseCase;

    public SettingsValues settingsValues;

    /**
     * Both delegates run a fresh findPreference on each read, so they work only after the
     * preference XML has been added.
     */
    private final ReadOnlyProperty changePinPreferenceDelegate;
    private final ReadOnlyProperty useFingerprintPreferenceDelegate;
    /**
     * All three are registered in the constructor, because the AndroidX result API requires
     * registration before the fragment is created. Each launcher's callback is fixed here.
     */
    private final ActivityResultLauncher<Intent> resetPinLauncher;
    private final ActivityResultLauncher<Intent> confirmPinLauncher;
    private final ActivityResultLauncher<Intent> fingerprintConfirmLauncher;
    /**
     * Index 0 describes the change-PIN property and index 1 the fingerprint switch. They are used
     * only as the property argument passed to the delegates.
     */
    static final KProperty<Object>[] propertyDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(PinSettingsFragment.class, "preferenceChangePin", "getPreferenceChangePin()Landroidx/preference/Preference;", 0)), Reflection.property1(new PropertyReference1Impl(PinSettingsFragment.class, "preferenceUseFingerprint", "getPreferenceUseFingerprint()Landroidx/preference/SwitchPreferenceCompat;", 0))};

    // Looks up a preference by the key stored in a string resource; may return null.
    public static final class PreferenceDelegate implements ReadOnlyProperty<PreferenceFragmentCompat, Preference> {

        private final int resId;

        public PreferenceDelegate(int resId) {
            this.resId = resId;
        }

        @Override
        public Preference getValue(PreferenceFragmentCompat thisRef, KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
            // Returns null when no preference has that key, and the change-PIN caller checks for
            // that.
            return thisRef.findPreference(thisRef.getString(this.resId));
        }
    }

    // Looks up a switch preference by the key stored in a string resource; fails if it is absent.
    public static final class SwitchPreferenceDelegate<T, P> implements ReadOnlyProperty {

        private final int resId;

        public SwitchPreferenceDelegate(int resId) {
            this.resId = resId;
        }

        @Override
        public Object getValue(Object obj, KProperty property) {
            return getSwitchPreference((PreferenceFragmentCompat) obj, property);
        }

        public final T getSwitchPreference(PreferenceFragmentCompat thisRef, KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "<unused var>");
            String key = thisRef.getString(this.resId);
            Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
            Preference preference = thisRef.findPreference(key);
            // A preference that exists but is not a switch is treated the same as a missing one.
            if (!(preference instanceof SwitchPreferenceCompat)) {
                preference = null;
            }
            SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) preference;
            if (switchPreferenceCompat != null) {
                return (T) switchPreferenceCompat;
            }
            // Throws IllegalStateException naming the key, so a layout without this switch fails
            // on its first read.
            throw new IllegalStateException("Не найден Preference по ключу " + key);
        }
    }

    public PinSettingsFragment() {
        this.changePinPreferenceDelegate = new PreferenceDelegate(StringResources.changePinKey);
        this.useFingerprintPreferenceDelegate = new SwitchPreferenceDelegate<>(StringResources.useFingerprintKey);
        // A result code of -1 is Activity.RESULT_OK, and each callback below acts only on it.
        ActivityResultLauncher<Intent> resetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> resetPinLauncher$lambda$0(this, result));
        Intrinsics.checkNotNullExpressionValue(resetLauncher, "registerForActivityResult(...)");
        this.resetPinLauncher = resetLauncher;
        ActivityResultLauncher<Intent> confirmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> confirmPinLauncher$lambda$1(this, result));
        Intrinsics.checkNotNullExpressionValue(confirmLauncher, "registerForActivityResult(...)");
        this.confirmPinLauncher = confirmLauncher;
        ActivityResultLauncher<Intent> fingerprintLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> fingerprintConfirmLauncher$lambda$2(this, result));
        Intrinsics.checkNotNullExpressionValue(fingerprintLauncher, "registerForActivityResult(...)");
        this.fingerprintConfirmLauncher = fingerprintLauncher;
    }

    private final Preference getPreferenceChangePin() {
        return (Preference) this.changePinPreferenceDelegate.getValue(this, propertyDelegates[0]);
    }

    private final SwitchPreferenceCompat getPreferenceUseFingerprint() {
        return (SwitchPreferenceCompat) this.useFingerprintPreferenceDelegate.getValue(this, propertyDelegates[1]);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        // Must run first: both delegates look preferences up in the hierarchy this inflates, and
        // the switch delegate throws if its key is absent.
        addPreferencesFromResource(XmlResources.pinSettingsPreferences);
        FingerprintChecker fingerprintChecker = FingerprintChecker.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Without sensor hardware only setVisible(false) is applied. With hardware but no enrolled
        // fingerprint, the switch gets the three calls below, including the noFingerprintsSummary
        // text.
        if (fingerprintChecker.isHardwareDetected(context)) {
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
            if (!fingerprintChecker.hasEnrolledFingerprints(context2)) {
                getPreferenceUseFingerprint().setChecked(false);
                getPreferenceUseFingerprint().setEnabled(false);
                SwitchPreferenceCompat preferenceUseFingerprint = getPreferenceUseFingerprint();
                preferenceUseFingerprint.setSummary(getString(StringResources.noFingerprintsSummary));
            }
        } else {
            getPreferenceUseFingerprint().setVisible(false);
        }
        // The change-PIN entry is optional; without it no click handler is attached.
        Preference preferenceChangePin = getPreferenceChangePin();
        if (preferenceChangePin != null) {
            PreferenceRxKt.onPreferenceClick(preferenceChangePin, () -> onCreatePreferences$lambda$4$lambda$3(this));
        }
        // The switch handler is always attached, even when the switch was hidden or disabled
        // above.
        PreferenceRxKt.onSwitchClick(getPreferenceUseFingerprint(), it -> onCreatePreferences$lambda$6$lambda$5(this, it));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time onResume runs, the stored isFingerprintEnabled value is applied to the switch again,
        // so the switch follows settingsValues rather than its last toggled state.
        getPreferenceUseFingerprint().setChecked(getSettingsValues().isFingerprintEnabled());
    }

    @Override
    public void inject(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.pinSettingsComponent().inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException when inject has not run, so the null return
     * after it is not reached.
     */
    public final ClearFingerprintDataUseCase getDisableFingerprintUseCase() {
        ClearFingerprintDataUseCase clearFingerprintDataUseCase = this.disableFingerprintUseCase;
        if (clearFingerprintDataUseCase != null) {
            return clearFingerprintDataUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("disableFingerprintUseCase");
        return null;
    }

    /**
     * Same rule as the use case getter: it throws until inject has set the field.
     */
    public final SettingsValues getSettingsValues() {
        SettingsValues settingsValues = this.settingsValues;
        if (settingsValues != null) {
            return settingsValues;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsValues");
        return null;
    }

    /**
     * Starts the change-PIN flow; the confirmed PIN comes back to the confirmPinLauncher callback.
     */
    private static final Unit onCreatePreferences$lambda$4$lambda$3(PinSettingsFragment this$0) {
        Intent intent = new Intent(this$0.requireContext(), PinConfirmActivity.class);
        this$0.confirmPinLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    /**
     * The state left on the switch is the one the fingerprint confirmation callback later reads to
     * choose between clearing data and starting set-up.
     */
    private static final Unit onCreatePreferences$lambda$6$lambda$5(PinSettingsFragment this$0, SwitchPreferenceCompat it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The switch changes only after the PIN has been confirmed.
        it.setChecked(!it.isChecked());
        Intent intent = new Intent(this$0.requireContext(), PinConfirmActivity.class);
        this$0.fingerprintConfirmLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    /**
     * Last step of the change-PIN flow: an OK result shows the pin-changed message, and any other
     * result is ignored.
     */
    private static final void resetPinLauncher$lambda$0(PinSettingsFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == -1) {
            MessagesKt.showMessage(this$0, StringResources.pinChangedMessage, 0, 2, null);
        }
    }

    /**
     * The PIN is read from the confirmation result and passed to the reset screen under its own
     * key. It stays null if the extra is absent.
     */
    private static final void confirmPinLauncher$lambda$1(PinSettingsFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        if (result.getResultCode() == -1 && data != null) {
            String pin = data.getStringExtra("OAjo9Q512JKAg623Ge5N");
            ActivityResultLauncher<Intent> resetPinLauncher = this$0.resetPinLauncher;
            Intent intent = new Intent(this$0.requireContext(), PinResetActivity.class);
            intent.putExtra("HzOo2n235Og6SsQW5yyh3b3", pin);
            resetPinLauncher.launch(intent);
        }
    }

    private static final void fingerprintConfirmLauncher$lambda$2(PinSettingsFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        if (result.getResultCode() == -1 && data != null) {
            // isChecked() decides the branch on return: when it is true, fingerprint data is cleared and
            // set-up is not started.
            if (this$0.getPreferenceUseFingerprint().isChecked()) {
                // The switch is not unchecked here; its shown state comes from settingsValues the
                // next time onResume runs.
                UseCase.execute(this$0.getDisableFingerprintUseCase(), null, null, null, 7, null);
                return;
            }
            // A missing PIN extra becomes an empty string rather than null before it is passed to
            // set-up.
            String pinArg = IntentExtras.stringExtra(data, "OAjo9Q512JKAg623Ge5N");
            if (pinArg == null) {
                pinArg = "";
            }
            SetFingerprintActivity.Companion companion = SetFingerprintActivity.Companion;
            Context context = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Intent intent = companion.createIntent(context, pinArg, NoOpNavigationAction.INSTANCE);
            // Started with startActivity rather than a launcher, so this fragment receives no
            // result from it.
            this$0.startActivity(intent);
        }
    }
}
