/*
 * Emits the document confirmation options as a Compose column by driving the Composer by hand. An
 * outer replace group wraps everything. Inside it, when options are visible, a reusable column
 * node is created or reused and its properties are written. Each optional radio sits in its own
 * replace group, so showing or hiding one does not shift the slots of the other. Taps go through
 * select, which hands AuthType.VSK or AuthType.SMS to the caller.
 */
package app.ui.confirmation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.resource.ids.ResourceIds2;
import app.ui.compose.ColorsKt;
import app.ui.compose.ComposeInterop;
import app.ui.compose.CorporateTheme;
import app.ui.compose.RadioButtonKt;

import codes.AuthType;

import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import res.StringResources;

/**
 * The document confirmation settings as a column of radio options: the VSK app (its title, and
 * under it the phone) and SMS, each shown when offered, the chosen one selected; taps report the
 * type, and are off while changes are blocked. Nothing shows until the options are loaded.
 */
public final class DocumentConfirmScreen {
    private DocumentConfirmScreen() {
    }

    /**
     * Must run during composition with the current Composer. state decides which options show and
     * which is checked, and onTypeSelected receives the tapped type.
     */
    public static final void content(SettingsDocumentConfirmState state, Function1<? super AuthType, Unit> onTypeSelected, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onTypeSelected, "onTypeSelected");
        // Every path reaches the matching endReplaceGroup at the end, so starts and ends stay
        // balanced whether or not the options show.
        composer.startReplaceGroup(-1520415839);
        // While the options are not visible only the empty outer group is emitted, so nothing
        // appears until the state sets this flag.
        if (state.getOptionsVisible()) {
            float padding = 16;
            Modifier columnModifier = ComposeInterop.padding(Modifier.Companion, padding, padding);
            // The column stacks its children start-aligned, with 8 between them.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 6);
            // The key hash, locals and materialized modifier are read before the node starts
            // because they describe this position in the composition, and they are written onto
            // the node below.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            // A composition without an applier cannot hold UI nodes, and invalidApplier fails
            // rather than going on.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Must be closed by endNode after both options. While inserting, a new node is built
            // from the constructor factory; on recomposition the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node's properties are written in a set order: measure policy, locals, key hash,
            // then modifier.
            ComposeInterop.updaterSet(composer, policy, node.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged position causes no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            ComposeInterop.updaterSet(composer, materialized, node.getSetModifier());
            // While changes are blocked both radios stay shown, but taps on them are off.
            boolean enabled = !state.getChangesBlocked();
            // Each optional option has its own group key, so toggling the VSK option leaves the
            // slots of the SMS option after it untouched.
            composer.startReplaceGroup(-1520415001);
            // The VSK radio is checked exactly when the chosen type is VSK. Its description
            // follows in caption style.
            if (state.getVskOptionVisible()) {
                // Modifier defaulted (bit 3 of defaults).
                RadioButtonKt.RadioButtonWithLabel(state.getVskOptionTitle(), state.getSelectedConfirmType() == AuthType.VSK,
                        () -> select(onTypeSelected, AuthType.VSK), null, enabled, composer, 0, 8);
                CorporateTheme theme = CorporateTheme.INSTANCE;
                int themeStable = CorporateTheme.$stable;
                // The description colour is onSurface at medium emphasis from the theme, returned
                // as a packed long colour value.
                long color = ColorsKt.getOnSurfaceMediumEmphasis(theme.getColors(composer, themeStable), composer, 0);
                // Mask 65530 leaves color and style as given and defaults the rest.
                ComposeInterop.Text(state.getVskOptionDescription(), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.getTypography(composer, themeStable).getCaption(), composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1520414702);
            if (state.getSmsOptionVisible()) {
                // Unlike the VSK title, the SMS label comes from a string resource rather than the
                // state. It is checked when the chosen type is SMS.
                RadioButtonKt.RadioButtonWithLabel(StringResources.stringResource(ResourceIds2.channelSms, composer, 0),
                        state.getSelectedConfirmType() == AuthType.SMS, () -> select(onTypeSelected, AuthType.SMS), null, enabled, composer, 0, 8);
            }
            composer.endReplaceGroup();
            // Closes the column node, so both option groups above become its children.
            composer.endNode();
        }
        // Closes the outer group in both branches.
        composer.endReplaceGroup();
    }

    /**
     * Adapts the one-argument callback to the no-argument tap lambda the radio takes. It returns
     * Unit because the Kotlin function type needs a value.
     */
    private static Unit select(Function1<? super AuthType, Unit> onTypeSelected, AuthType type) {
        onTypeSelected.invoke(type);
        return Unit.INSTANCE;
    }
}
