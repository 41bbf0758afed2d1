/*
 * Hosts SettingsSignScreen with its own fixed local state: a PASSWORD sign request, a NEVER
 * password requirement, the three requirement options, and fingerprint marked available. The state
 * lives in a remembered MutableState created on first composition. Two remembered callbacks
 * replace it with a copy that changes one field. Reading it through getState subscribes this
 * composition, so each change draws the screen again. The Function2 entry point forwards the
 * composer and flags to renderPasswordScreen.
 */
package settings.sign.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import security.PasswordRequestType;

import sign.keypassword.RequestSignKeyPasswordItemModel;
import sign.keypassword.SignRequestType;

import kotlinx.collections.immutable.PersistentList;

final class PasswordContent implements Function2 {
    public static final PasswordContent INSTANCE = new PasswordContent();

    private static final SettingsSignState getState(MutableState<SettingsSignState> stateHolder) {
        return (SettingsSignState) stateHolder.getValue();
    }

    private static final void setState(MutableState<SettingsSignState> stateHolder, SettingsSignState state) {
        stateHolder.setValue(state);
    }

    /**
     * copy$default mask 14 (binary 1110) keeps the last three constructor values of the old state,
     * so only the sign request type changes; choosing FINGERPRINT, for example, leaves the
     * requirement and items as they were.
     */
    private static final Unit onRequestTypeChanged(MutableState stateHolder, SignRequestType requestType) {
        setState(stateHolder, SettingsSignState.copy$default(getState(stateHolder), requestType, null, null, false, 14, null));
        return Unit.INSTANCE;
    }

    /**
     * Mask 13 (binary 1101) keeps every field but the second, the password requirement, so picking
     * SESSION replaces NEVER and nothing else.
     */
    private static final Unit onPasswordRequestTypeChanged(MutableState stateHolder, PasswordRequestType passwordRequestType) {
        setState(stateHolder, SettingsSignState.copy$default(getState(stateHolder), null, passwordRequestType, null, false, 13, null));
        return Unit.INSTANCE;
    }

    public final void renderPasswordScreen(Composer composer, int changed) {
        // With bit 1 set and bit 0 clear the caller reports no change, so a skipping composer can
        // leave the whole group as it was.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1123854473, changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ComposableSingletons$SettingsSignKeyPasswordScreenKt.lambda-2.<anonymous> (SettingsSignKeyPasswordScreen.kt:110)");
        }
        SignRequestType requestType = SignRequestType.PASSWORD;
        PasswordRequestType neverType = PasswordRequestType.NEVER;
        RequestSignKeyPasswordItemModel neverItem = new RequestSignKeyPasswordItemModel(neverType);
        PasswordRequestType sessionType = PasswordRequestType.SESSION;
        RequestSignKeyPasswordItemModel sessionItem = new RequestSignKeyPasswordItemModel(sessionType);
        PasswordRequestType alwaysType = PasswordRequestType.ALWAYS;
        RequestSignKeyPasswordItemModel alwaysItem = new RequestSignKeyPasswordItemModel(alwaysType);
        // The list holds the options as NEVER, SESSION, ALWAYS. NEVER is also the initial
        // requirement, so the field's label starts on NEVER's name.
        PersistentList items = kotlinx.collections.immutable.ExtensionsKt.persistentListOf(neverItem, sessionItem, alwaysItem);
        // Built on every call but consumed only the first time, when nothing is remembered yet;
        // later passes keep whatever the callbacks last stored.
        SettingsSignState initialState = new SettingsSignState(requestType, neverType, items, true);
        composer.startReplaceGroup(2081752165);
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == Composer.Companion.getEmpty()) {
            rememberedState = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedState);
        }
        MutableState stateHolder = (MutableState) rememberedState;
        composer.endReplaceGroup();
        SettingsSignState currentState = getState(stateHolder);
        composer.startReplaceGroup(2081755737);
        Object rememberedRequestTypeCallback = composer.rememberedValue();
        if (rememberedRequestTypeCallback == Composer.Companion.getEmpty()) {
            // Remembered once with no keys. It captures only stateHolder, which the remember above
            // keeps as the same object across recompositions, so the lambda never needs
            // rebuilding.
            rememberedRequestTypeCallback = (Function1<SignRequestType, Unit>) type -> onRequestTypeChanged(stateHolder, type);
            composer.updateRememberedValue(rememberedRequestTypeCallback);
        }
        Function1 requestTypeCallback = (Function1) rememberedRequestTypeCallback;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2081758945);
        Object rememberedPasswordRequestTypeCallback = composer.rememberedValue();
        if (rememberedPasswordRequestTypeCallback == Composer.Companion.getEmpty()) {
            rememberedPasswordRequestTypeCallback = (Function1<PasswordRequestType, Unit>) type -> onPasswordRequestTypeChanged(stateHolder, type);
            composer.updateRememberedValue(rememberedPasswordRequestTypeCallback);
        }
        Function1 passwordRequestTypeCallback = (Function1) rememberedPasswordRequestTypeCallback;
        composer.endReplaceGroup();
        SettingsSignKeyPasswordScreenKt.SettingsSignScreen(currentState, requestTypeCallback, passwordRequestTypeCallback, composer, 432);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderPasswordScreen((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
