/*
 * Draws the sign-method settings screen in Compose as a padded column. It shows radio options for
 * fingerprint (only when the state says it is available) and for password. While password is the
 * chosen method, it also shows a dropdown for how often the key password is asked. Both
 * composables are stateless: selections only call the supplied callbacks, and the caller must pass
 * back a new SettingsSignState for the screen to change. Each builds a dirty bit set from its
 * inputs, skips its body when all inputs read unchanged, and registers a restart lambda that calls
 * it again with the same arguments.
 */
package settings.sign.compose;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.compose.ModifierKt;
import app.ui.compose.RadioButtonKt;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignState;

import editfield.EditFieldDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.R;

import security.PasswordRequestType;

import sign.keypassword.RequestSignKeyPasswordItemModel;
import sign.keypassword.SignRequestType;

import kotlinx.collections.immutable.PersistentList;

public final class SettingsSignKeyPasswordScreenKt {
    /**
     * Renders the password-requirement dropdown. Defaults bit 4 makes the modifier fall back to
     * Modifier.Companion; bits 1 and 2 only mark state and the callback as not to be checked in
     * dirty.
     */
    private static final void ExpandedPasswordRequestType(SettingsSignState state, Function1<? super PasswordRequestType, Unit> onRequestSelected, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier currentModifier;
        Composer restartComposer = composer.startRestartGroup(-260287880);
        int stateDefault = defaults & 1;
        if (stateDefault != 0) {
            dirty = changed | 6;
        } else {
            // Each parameter gets two bits in dirty: state 2 or 4 (mask 6), onRequestSelected 16
            // or 32 (mask 48), modifier 128 or 256 (mask 384). The composer is asked only when the
            // caller left those bits at zero.
            dirty = (changed & 6) == 0 ? (restartComposer.changed(state) ? 4 : 2) | changed : changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onRequestSelected) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(currentModifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 147 masks the values 1, 2, 16 and 128. The body is skipped only when all three
        // parameters read unchanged (2 + 16 + 128 = 146), bit 0 is clear and the composer is
        // skipping. A restart ORs in bit 0, so it always runs the body.
        if ((dirty & 147) != 146 || !restartComposer.getSkipping()) {
            Modifier resolvedModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-260287880, dirty, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ExpandedPasswordRequestType (SettingsSignKeyPasswordScreen.kt:85)");
            }
            // The context is captured by the selection callback below and is one of that
            // callback's cache keys.
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            EditFieldDefaults editFieldDefaults = EditFieldDefaults.INSTANCE;
            // The shown text is the name of the requirement in state, so it changes only when the
            // caller supplies a new state.
            String selectedLabel = StringResources_androidKt.stringResource(state.getPasswordRequirement().getNameId(), restartComposer, 0);
            Modifier fieldModifier = SizeKt.fillMaxWidth(resolvedModifier, 1.0f);
            String title = StringResources_androidKt.stringResource(R.string.password_request_type, restartComposer, 0);
            PersistentList<RequestSignKeyPasswordItemModel> items = state.getItems();
            restartComposer.startReplaceGroup(-1937630930);
            // (dirty & 112) == 32 means onRequestSelected arrived as a different instance; that or
            // a changed context rebuilds the cached callback. The non-short-circuit | makes
            // changedInstance(context) run on every pass, so the composer's recorded values stay
            // in step.
            boolean callbackChanged = (dirty & 112) == 32;
            boolean invalid = restartComposer.changedInstance(context) | callbackChanged;
            Object rememberedCallback = restartComposer.rememberedValue();
            if (invalid || rememberedCallback == Composer.Companion.getEmpty()) {
                rememberedCallback = (Function1<RequestSignKeyPasswordItemModel, Unit>) selectedItem -> onPasswordRequestSelected(onRequestSelected, context, selectedItem);
                restartComposer.updateRememberedValue(rememberedCallback);
            }
            Function1 onItemSelected = (Function1) rememberedCallback;
            restartComposer.endReplaceGroup();
            // Only label, title, items, selection callback, modifier and row renderer are given;
            // the rest use DropDownField's defaults. Each row is drawn by ItemContent through
            // SettingsSignComposables.
            editFieldDefaults.DropDownField(selectedLabel, title, items, onItemSelected, fieldModifier, false, null, 0, null, SettingsSignComposables.INSTANCE.getItemContent(), restartComposer, 805306368, EditFieldDefaults.$stable, 480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            currentModifier = resolvedModifier;
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope is returned, it gets a lambda that reruns this composable with the same
        // state, callback, resolved modifier and original flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = currentModifier;
            scope.updateScope((recomposer, force) -> restartExpandedPasswordRequestType(state, onRequestSelected, finalModifier, changed, defaults, recomposer, (int) force));
        }
    }

    private static final Unit onPasswordRequestSelected(Function1 onRequestSelected, Context context, RequestSignKeyPasswordItemModel selectedItem) {
        // Passes the picked item's PasswordRequestType to the caller. With PasswordContent this
        // replaces the requirement in state, and with it the shown label.
        onRequestSelected.invoke(selectedItem.getType());
        context.getString(selectedItem.getType().getNameId());
        return Unit.INSTANCE;
    }

    /**
     * Recomposer entry: ORs bit 0 into the original flags and calls through updateChangedFlags, so
     * the body runs again.
     */
    private static final Unit restartExpandedPasswordRequestType(SettingsSignState state, Function1 onRequestSelected, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ExpandedPasswordRequestType(state, onRequestSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry. state supplies the options and current choices, onRequestTypeChanged receives
     * FINGERPRINT or PASSWORD from the radio buttons, and onPasswordRequestTypeChanged receives
     * the dropdown pick.
     */
    @SuppressLint({"ComposeModifierMissing"})
    public static final void SettingsSignScreen(final SettingsSignState state, final Function1<? super SignRequestType, Unit> onRequestTypeChanged, final Function1<? super PasswordRequestType, Unit> onPasswordRequestTypeChanged, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-35373149);
        // Same two-bit scheme as the dropdown: state in mask 6, onRequestTypeChanged in mask 48,
        // onPasswordRequestTypeChanged in mask 384.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onRequestTypeChanged) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onPasswordRequestTypeChanged) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-35373149, dirty, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignScreen (SettingsSignKeyPasswordScreen.kt:47)");
            }
            Modifier fillModifier = SizeKt.fillMaxSize(ModifierKt.disableSplitMotionEvents(Modifier.Companion), 1.0f);
            // 16 is also reused below as the dropdown's second padding value.
            float padding = 16;
            Modifier paddedModifier = ComposeInterop.padding(fillModifier, padding);
            // The Column is emitted inline. Its measure policy, composite key hash, composition
            // locals and materialized modifier are computed first, then applied to the node
            // created or reused below.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new node is created; on later passes the existing node is
            // reused and only its properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeInterop.updaterSet(updater, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the value
            // remembered last time.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materializedModifier, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            restartComposer.startReplaceGroup(2134890707);
            // The fingerprint option and its 8-unit spacer exist only when the state reports
            // fingerprint available; the replace group keeps the composer's slots aligned when
            // this toggles.
            if (state.isFingerprintAvailable()) {
                String fingerprintLabel = StringResources_androidKt.stringResource(R.string.sign_with_fingerprint, restartComposer, 0);
                boolean fingerprintSelected = state.getAuthType() == SignRequestType.FINGERPRINT;
                restartComposer.startReplaceGroup(2134897812);
                // The click lambda is rebuilt only when onRequestTypeChanged arrived as a new
                // instance.
                boolean callbackChanged = (dirty & 112) == 32;
                Object fingerprintCallback = restartComposer.rememberedValue();
                if (callbackChanged || fingerprintCallback == Composer.Companion.getEmpty()) {
                    fingerprintCallback = (Function0<Unit>) () -> onFingerprintClicked(onRequestTypeChanged);
                    restartComposer.updateRememberedValue(fingerprintCallback);
                }
                restartComposer.endReplaceGroup();
                RadioButtonKt.RadioButtonWithLabel(fingerprintLabel, fingerprintSelected, (Function0) fingerprintCallback, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, restartComposer, 3072, 16);
                SpacerKt.Spacer(ComposeInterop.height(Modifier.Companion, 8.0f), restartComposer, 6);
            }
            restartComposer.endReplaceGroup();
            String passwordLabel = StringResources_androidKt.stringResource(R.string.sign_with_password, restartComposer, 0);
            // Both selections derive from authType alone, so at most one radio button is on.
            boolean passwordSelected = state.getAuthType() == SignRequestType.PASSWORD;
            restartComposer.startReplaceGroup(2134908465);
            boolean passwordCallbackChanged = (dirty & 112) == 32;
            Object passwordCallback = restartComposer.rememberedValue();
            if (passwordCallbackChanged || passwordCallback == Composer.Companion.getEmpty()) {
                passwordCallback = (Function0<Unit>) () -> onPasswordClicked(onRequestTypeChanged);
                restartComposer.updateRememberedValue(passwordCallback);
            }
            restartComposer.endReplaceGroup();
            RadioButtonKt.RadioButtonWithLabel(passwordLabel, passwordSelected, (Function0) passwordCallback, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, restartComposer, 3072, 16);
            restartComposer.startReplaceGroup(2134911958);
            if (state.getAuthType() == SignRequestType.PASSWORD) {
                // Builds the callee's flags. State bits pass through (mask 14), 384 is set for the
                // modifier, and onPasswordRequestTypeChanged's bits move from mask 896 to 112 by a
                // right shift of 3. For example, a changed callback, 256, becomes 32, which the
                // callee's (dirty & 112) == 32 test reads as changed. Defaults 0 means all three
                // arguments are given.
                ExpandedPasswordRequestType(state, onPasswordRequestTypeChanged, ComposeInterop.padding(Modifier.Companion, 0.0f, padding, 0.0f, 0.0f), restartComposer, (dirty & 14) | 384 | (dirty >> 3 & 112), 0);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((recomposer, force) -> restartSettingsSignScreen(state, onRequestTypeChanged, onPasswordRequestTypeChanged, changed, recomposer, (int) force));
        }
    }

    /**
     * Radio click handlers only report their method; the state changes only if the caller passes a
     * new one back.
     */
    private static final Unit onFingerprintClicked(Function1 onRequestTypeChanged) {
        onRequestTypeChanged.invoke(SignRequestType.FINGERPRINT);
        return Unit.INSTANCE;
    }

    private static final Unit onPasswordClicked(Function1 onRequestTypeChanged) {
        onRequestTypeChanged.invoke(SignRequestType.PASSWORD);
        return Unit.INSTANCE;
    }

    private static final Unit restartSettingsSignScreen(SettingsSignState state, Function1 onRequestTypeChanged, Function1 onPasswordRequestTypeChanged, int changed, Composer composer, int force) {
        SettingsSignScreen(state, onRequestTypeChanged, onPasswordRequestTypeChanged, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
