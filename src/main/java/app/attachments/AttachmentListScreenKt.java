/*
 * Draws a list of document attachments with Jetpack Compose and reports user taps through
 * callbacks. AttachmentListScreen reads isEditMode() and picks one of two layouts:
 * AttachmentsListForCreate, a column with an optional add button, a title and one row per
 * attachment, or AttachmentsListForView, which hands the list to an expandable list. Both layouts
 * draw each DocumentAttachment through Attachment, which picks the icon, caption, colour and click
 * target from the attachment's status and settings. The state is only read, and every change goes
 * out through the callbacks. Each composable works out per-parameter change flags, skips its body
 * when nothing changed, and registers a restart lambda, and every group it starts on the Composer
 * must be ended in the same order.
 */
package app.attachments;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;

import app.settings2.AttachmentSettings;

import androidx.compose.ui.layout.MeasurePolicy;

import app.widgets.AddAttachmentButtonKt;
import app.widgets.AttachmentActionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import app.attachments.model.AttachmentListState;
import app.attachments.model.AttachmentStatus;
import app.attachments.model.DocumentAttachment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;


import androidx.compose.ui.text.TextStyle;

import app.emptystate.ExpandablesKt;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import app.ui.compose.ModifierKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.lists.AttachmentListItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables and their helpers, with no fields, so all state comes in through
 * parameters and the Composer.
 */
public final class AttachmentListScreenKt {
    /**
     * Draws one attachment row. It chooses one of four branches from the status and, for NotLoaded
     * or Loaded, from whether the settings are Editable. Each branch passes AttachmentAction a
     * click lambda that is cached in the composition.
     */
    private static final void Attachment(DocumentAttachment attachment, Function1<? super DocumentAttachment, Unit> onDeleteAttachClick, Function1<? super DocumentAttachment, Unit> onAttachmentClick, Function1<? super DocumentAttachment, Unit> onDownloadCancelClick, Composer parentComposer, int changed) {
        // Each parameter has a 3-bit field in changed: bits 1-3 for attachment, 4-6 for
        // onDeleteAttachClick, 7-9 for onAttachmentClick and 10-12 for onDownloadCancelClick. Bit
        // 0 is the force bit.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-426322833);
        // A zero field means the caller did not know whether the argument changed, so the composer
        // compares it here. For attachment, 4 means different and 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(attachment) ? 4 : 2) | changed;
        }
        // The callbacks are compared by instance, and each writes its different or same value into
        // its own field: 32/16, 256/128 and 2048/1024.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDeleteAttachClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onAttachmentClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onDownloadCancelClick) ? 2048 : 1024;
        }
        // Nothing changed and the composer allows skipping: reuse the previous output
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            // Mask 1171 is 1024+128+16+2+1, the same bit of each field plus the force bit. The
            // value 1170 means all four arguments are unchanged and force is clear, for example
            // 2|16|128|1024.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-426322833, dirty, -1, "com.example.client.presentation.feature.attachments.Attachment (AttachmentListScreen.kt:156)");
            }
            // Only the four statuses tested below are handled. Any other status throws in the last
            // branch.
            AttachmentStatus status = attachment.getStatus();
            if (Intrinsics.areEqual(status, AttachmentStatus.NotLoaded.INSTANCE) || (status instanceof AttachmentStatus.Loaded)) {
                composer.startReplaceGroup(-953100942);
                // Editable attachments that are not loaded or are loaded show a close icon, and
                // tapping the row deletes the attachment.
                if (attachment.getSettings() instanceof AttachmentSettings.Editable) {
                    composer.startReplaceGroup(518684900);
                    String name = attachment.getName();
                    int icon = DrawableRes.ic_close;
                    int deleteChanged = dirty & 112;
                    int attachmentChanged = dirty & 14;
                    composer.startReplaceGroup(-953094347);
                    // The cached lambda is rebuilt only when the delete callback is flagged
                    // different (32) or the attachment is flagged different (4). Otherwise
                    // AttachmentAction gets the same instance as before, so it can skip too.
                    boolean invalid = (deleteChanged == 32) | (attachmentChanged == 4);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0<Unit>) () -> notifyDeleteClick(onDeleteAttachClick, attachment);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceGroup();
                    // The last argument has one bit for each argument position left at its
                    // default. 108 = 4+8+32+64 covers positions 2, 3, 5 and 6, which are the null
                    // and 0L values passed here.
                    AttachmentActionsKt.AttachmentAction(name, icon, null, null, (Function0) onClick, null, 0L, composer, 0, 108);
                    composer.endReplaceGroup();
                } else {
                    // Read-only attachments show an attachment icon. Tapping the icon and tapping
                    // the row both call onAttachmentClick, but each lambda is cached in its own
                    // group.
                    composer.startReplaceGroup(518927289);
                    String name = attachment.getName();
                    int icon = DrawableRes.ic_attachment;
                    int clickChanged = dirty & 896;
                    int attachmentChanged = dirty & 14;
                    composer.startReplaceGroup(-953084141);
                    Object onIconClick = composer.rememberedValue();
                    // The key is the same as for the row lambda: bit 256 for a new
                    // onAttachmentClick, or bit 4 for a new attachment.
                    if ((clickChanged == 256) | (attachmentChanged == 4) || onIconClick == Composer.Companion.getEmpty()) {
                        onIconClick = (Function0<Unit>) () -> notifyIconClick(onAttachmentClick, attachment);
                        composer.updateRememberedValue(onIconClick);
                    }
                    Function0 iconClick = (Function0) onIconClick;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-953086413);
                    boolean invalid = (clickChanged == 256) | (attachmentChanged == 4);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0<Unit>) () -> notifyAttachmentClick(onAttachmentClick, attachment);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceGroup();
                    // The mask is 100 = 4+32+64 because the icon click is passed at position 3, so
                    // that position is not defaulted.
                    AttachmentActionsKt.AttachmentAction(name, icon, null, iconClick, (Function0) onClick, null, 0L, composer, 0, 100);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(status, AttachmentStatus.Failed.INSTANCE)) {
                composer.startReplaceGroup(-953080640);
                String name = attachment.getName();
                int icon = DrawableRes.ic_close;
                int deleteChanged = dirty & 112;
                int attachmentChanged = dirty & 14;
                composer.startReplaceGroup(-953076843);
                boolean invalid = (deleteChanged == 32) | (attachmentChanged == 4);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> notifyFailedDeleteClick(onDeleteAttachClick, attachment);
                    composer.updateRememberedValue(onClick);
                }
                Function0 deleteClick = (Function0) onClick;
                composer.endReplaceGroup();
                // The caption and colour fill positions 5 and 6, so only positions 2 and 3 stay
                // defaulted: 4+8 = 12.
                AttachmentActionsKt.AttachmentAction(name, icon, null, null, deleteClick, StringResources_androidKt.stringResource(ResourceIds2.attachment_failed, composer, 0), ComposeInterop.error(CorporateTheme.INSTANCE.getColors(composer, CorporateTheme.$stable)), composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                if (!Intrinsics.areEqual(status, AttachmentStatus.Downloading.INSTANCE)) {
                    // An empty group is opened and closed before the throw, so the group calls
                    // stay paired even on this path.
                    composer.startReplaceGroup(-953103545);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // While downloading, the close icon cancels the download instead of deleting. The
                // row shows the downloading caption in the theme's status colour.
                composer.startReplaceGroup(-953069761);
                String name = attachment.getName();
                int icon = DrawableRes.ic_close;
                int cancelChanged = dirty & 7168;
                int attachmentChanged = dirty & 14;
                composer.startReplaceGroup(-953065961);
                // The key uses the cancel callback's field (mask 7168, different = 2048) together
                // with the attachment's field.
                boolean invalid = (cancelChanged == 2048) | (attachmentChanged == 4);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> notifyCancelDownloadClick(onDownloadCancelClick, attachment);
                    composer.updateRememberedValue(onClick);
                }
                Function0 cancelClick = (Function0) onClick;
                composer.endReplaceGroup();
                AttachmentActionsKt.AttachmentAction(name, icon, null, null, cancelClick, StringResources_androidKt.stringResource(ResourceIds2.attachment_downloading, composer, 0), ColorsKt.getStatusColor(CorporateTheme.INSTANCE.getColors(composer, CorporateTheme.$stable), composer, 0), composer, 0, 12);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Lets the runtime recompose this item on its own
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A scope is returned only when the runtime may need to run this row again on its own. The
        // registered lambda replays it with the same arguments.
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> restartAttachment(attachment, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, changed, scopeComposer, (int) force));
        }
    }

    /**
     * Calls onAttachmentClick with the row's attachment when the row is tapped in the read-only
     * branch.
     */
    private static final Unit notifyAttachmentClick(Function1 onAttachmentClick, DocumentAttachment attachment) {
        onAttachmentClick.invoke(attachment);
        return Unit.INSTANCE;
    }

    /**
     * Calls the delete callback when the row of a failed attachment is tapped.
     */
    private static final Unit notifyFailedDeleteClick(Function1 onDeleteAttachClick, DocumentAttachment attachment) {
        onDeleteAttachClick.invoke(attachment);
        return Unit.INSTANCE;
    }

    /**
     * Calls the cancel callback when the row of a downloading attachment is tapped.
     */
    private static final Unit notifyCancelDownloadClick(Function1 onDownloadCancelClick, DocumentAttachment attachment) {
        onDownloadCancelClick.invoke(attachment);
        return Unit.INSTANCE;
    }

    /**
     * Adds the force bit 1 to the original flags, so the check against 1170 fails and the replayed
     * call cannot skip its body.
     */
    private static final Unit restartAttachment(DocumentAttachment attachment, Function1 onDeleteAttachClick, Function1 onAttachmentClick, Function1 onDownloadCancelClick, int changed, Composer composer, int force) {
        Attachment(attachment, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Calls the delete callback when the row of an editable attachment is tapped.
     */
    private static final Unit notifyDeleteClick(Function1 onDeleteAttachClick, DocumentAttachment attachment) {
        onDeleteAttachClick.invoke(attachment);
        return Unit.INSTANCE;
    }

    /**
     * Calls onAttachmentClick when the icon of a read-only attachment is tapped.
     */
    private static final Unit notifyIconClick(Function1 onAttachmentClick, DocumentAttachment attachment) {
        onAttachmentClick.invoke(attachment);
        return Unit.INSTANCE;
    }

    /**
     * Entry point. It validates the arguments, resolves change flags for all six parameters, and
     * then draws either the create layout or the view layout.
     */
    public static final void AttachmentListScreen(AttachmentListState state, Function0<Unit> onAddAttachmentClick, Function1<? super DocumentAttachment, Unit> onDeleteAttachClick, Function1<? super DocumentAttachment, Unit> onAttachmentClick, Function1<? super DocumentAttachment, Unit> onDownloadCancelClick, Function1<? super Boolean, Unit> onExpandStateChange, Composer parentComposer, int changed) {
        int dirty = changed;
        // A null argument throws here, before any group is started on the Composer.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAddAttachmentClick, "onAddAttachmentClick");
        Intrinsics.checkNotNullParameter(onDeleteAttachClick, "onDeleteAttachClick");
        Intrinsics.checkNotNullParameter(onAttachmentClick, "onAttachmentClick");
        Intrinsics.checkNotNullParameter(onDownloadCancelClick, "onDownloadCancelClick");
        Intrinsics.checkNotNullParameter(onExpandStateChange, "onExpandStateChange");
        Composer composer = parentComposer.startRestartGroup(1419760912);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onAddAttachmentClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDeleteAttachClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onAttachmentClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDownloadCancelClick) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onExpandStateChange) ? 131072 : 65536;
        }
        // The six fields give mask 74899 = 65536+8192+1024+128+16+2+1. The body is skipped only
        // when every field reports unchanged and force is clear.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1419760912, dirty, -1, "com.example.client.presentation.feature.attachments.AttachmentListScreen (AttachmentListScreen.kt:51)");
            }
            // Each layout is wrapped in its own replace group, so switching modes replaces the
            // subtree instead of reusing the other layout's slots.
            if (state.isEditMode()) {
                composer.startReplaceGroup(-659428869);
                // 65534 keeps bits 1-15, the fields of the first five parameters, which are in the
                // same order as the create layout's. It drops the force bit and the field for
                // onExpandStateChange.
                AttachmentsListForCreate(state, onAddAttachmentClick, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, composer, dirty & 65534);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-659126433);
                // The view list has no add callback, so the flags of the later parameters move down one slot
                int shifted = dirty >> 3;
                // For example, a new onExpandStateChange sets 131072 in dirty. After the shift
                // this becomes 16384, the different value in the view layout's fifth field. The
                // state field (mask 14) is copied without a shift because it stays first.
                AttachmentsListForView(state, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, onExpandStateChange, composer, (dirty & 14) | (shifted & 112) | (shifted & 896) | (shifted & 7168) | (shifted & 57344));
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> restartAttachmentListScreen(state, onAddAttachmentClick, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, onExpandStateChange, changed, scopeComposer, (int) force));
        }
    }

    /**
     * Replays the screen with the force bit added, in the same way as the other restart helpers.
     */
    private static final Unit restartAttachmentListScreen(AttachmentListState state, Function0 onAddAttachmentClick, Function1 onDeleteAttachClick, Function1 onAttachmentClick, Function1 onDownloadCancelClick, Function1 onExpandStateChange, int changed, Composer composer, int force) {
        AttachmentListScreen(state, onAddAttachmentClick, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, onExpandStateChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Create layout: a top-aligned column with an optional add button, a title that appears only
     * when there are attachments, and one Attachment row per list entry, keyed by id.
     */
    public static final void AttachmentsListForCreate(AttachmentListState state, Function0<Unit> onAddAttachmentClick, Function1<? super DocumentAttachment, Unit> onDeleteAttachClick, Function1<? super DocumentAttachment, Unit> onAttachmentClick, Function1<? super DocumentAttachment, Unit> onDownloadCancelClick, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAddAttachmentClick, "onAddAttachmentClick");
        Intrinsics.checkNotNullParameter(onDeleteAttachClick, "onDeleteAttachClick");
        Intrinsics.checkNotNullParameter(onAttachmentClick, "onAttachmentClick");
        Intrinsics.checkNotNullParameter(onDownloadCancelClick, "onDownloadCancelClick");
        Composer composer = parentComposer.startRestartGroup(1789567705);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onAddAttachmentClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDeleteAttachClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onAttachmentClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDownloadCancelClick) ? 16384 : 8192;
        }
        // Five fields give mask 9363 = 8192+1024+128+16+2+1, and 9362 means all five are unchanged
        // with force clear.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1789567705, dirty, -1, "com.example.client.presentation.feature.attachments.AttachmentsListForCreate (AttachmentListScreen.kt:111)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The 16 and 8 set here are used again later for the add button's and the title's
            // padding.
            Modifier baseModifier = ModifierKt.defaultModifier(companion);
            float horizontalPadding = 16;
            Modifier paddedModifier = ComposeInterop.padding(baseModifier, horizontalPadding, 0.0f);
            float verticalPadding = 8;
            Modifier columnModifier = ComposeInterop.padding(paddedModifier, 0.0f, verticalPadding, 0.0f, 0.0f);
            // Inlined Column: emit the layout node and set its measure policy, locals and modifier
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash and the current composition locals are read before the node is emitted,
            // so they can be written into it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            // Nodes can only be emitted when the composer has an applier.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the factory. On later passes
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = composer;
            ComposeInterop.updaterSet(nodeComposer, measurePolicy, node.getSetMeasurePolicy());
            ComposeInterop.updaterSet(nodeComposer, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only when it is new or differs from the
            // remembered one, so unchanged passes cost nothing.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(nodeComposer, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The conditional button sits in its own group, so showing or hiding it does not shift
            // the slots of the title and rows that follow.
            composer.startReplaceGroup(340030604);
            if (state.getCanAddAttachment()) {
                // (dirty & 112) passes on the add callback's field, which is also the button's
                // second parameter. 384 fills the third field with both bits set, so by the same
                // scheme the modifier is treated as settled and is not compared.
                AddAttachmentButtonKt.AddAttachmentButton(state.getAddAttachmentButton(), onAddAttachmentClick, ComposeInterop.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, horizontalPadding), composer, (dirty & 112) | 384, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(340041360);
            // An empty list draws neither the title nor any rows, and only the add button can
            // remain.
            if (!state.getAttachments().isEmpty()) {
                String title = StringResources_androidKt.stringResource(ResourceIds2.attachments_title, composer, 0);
                TextStyle titleStyle = CorporateTheme.INSTANCE.getTypography(composer, CorporateTheme.$stable).getHeader();
                // 48 sets both bits of the modifier's field. 65532 marks positions 2 to 15 as
                // defaulted, while the text, the modifier and the style at position 16 are passed
                // explicitly.
                ComposeInterop.Text(title, SizeKt.fillMaxWidth(ComposeInterop.padding(companion, 0.0f, verticalPadding), 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(340052847);
            // Each attachment gets its own group, so the number of rows follows the list on every
            // pass.
            for (DocumentAttachment attachment : state.getAttachments()) {
                // The movable group is keyed by attachment id, so a row keeps its cached click
                // lambdas when attachments are reordered, added or removed around it.
                composer.startMovableGroup(765686336, attachment.getId());
                // Shifting right by 3 moves the three callback fields into Attachment's slots 2-4,
                // and 8176 (bits 4-12) clears the rest. The attachment field becomes 0, so each
                // row compares its attachment itself.
                Attachment(attachment, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, composer, dirty >> 3 & 8176);
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
            // Ends the column node, which must follow its start and the groups for the button,
            // title and rows.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> restartAttachmentsListForCreate(state, onAddAttachmentClick, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, changed, scopeComposer, (int) force));
        }
    }

    private static final Unit restartAttachmentsListForCreate(AttachmentListState state, Function0 onAddAttachmentClick, Function1 onDeleteAttachClick, Function1 onAttachmentClick, Function1 onDownloadCancelClick, int changed, Composer composer, int force) {
        AttachmentsListForCreate(state, onAddAttachmentClick, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * View layout: passes the attachments, the title, the expand and collapse labels and the
     * expanded flag to the expandable list, and draws each item through Attachment.
     */
    public static final void AttachmentsListForView(AttachmentListState state, Function1<? super DocumentAttachment, Unit> onDeleteAttachClick, Function1<? super DocumentAttachment, Unit> onAttachmentClick, Function1<? super DocumentAttachment, Unit> onDownloadCancelClick, Function1<? super Boolean, Unit> onExpandStateChange, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onDeleteAttachClick, "onDeleteAttachClick");
        Intrinsics.checkNotNullParameter(onAttachmentClick, "onAttachmentClick");
        Intrinsics.checkNotNullParameter(onDownloadCancelClick, "onDownloadCancelClick");
        Intrinsics.checkNotNullParameter(onExpandStateChange, "onExpandStateChange");
        Composer composer = parentComposer.startRestartGroup(-1208627567);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDeleteAttachClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onAttachmentClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onDownloadCancelClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onExpandStateChange) ? 16384 : 8192;
        }
        // Mask 9363 covers the five fields and the force bit, in the same way as in the create
        // layout.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1208627567, dirty, -1, "com.example.client.presentation.feature.attachments.AttachmentsListForView (AttachmentListScreen.kt:79)");
            }
            // ((dirty << 3) & 458752) moves the expand callback's field from bits 13-15 to bits
            // 16-18, its slot as the sixth argument here. 12582912 sets both bits of the eighth
            // field, marking the item lambda as settled. The lambda itself is remembered under a
            // fixed key, so the list receives one instance across recompositions.
            ExpandablesKt.renderExpandableList(state.getAttachments(), StringResources_androidKt.stringResource(ResourceIds2.attachments_title, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.expand_list, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.collapse_list, composer, 0), state.isExpanded(), onExpandStateChange,
                    ComposeInterop.padding(ComposeInterop.padding(ModifierKt.defaultModifier(Modifier.Companion), 16.0f, 0.0f), 0.0f, 8.0f, 0.0f, 0.0f),
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-725860498, true, new Function4() {
                // Called by the list for each item. Only the item's change flag is computed here,
                // and the column scope is not used.
                public final void invoke(ColumnScope $this$ExpandableList, AttachmentListItem item, Composer itemComposer, int itemChanged) {
                    Intrinsics.checkNotNullParameter($this$ExpandableList, "$this$ExpandableList");
                    Intrinsics.checkNotNullParameter(item, "item");
                    // The item is the second parameter, so its field uses 48: 32 for different and
                    // 16 for the same.
                    if ((itemChanged & 48) == 0) {
                        itemChanged |= itemComposer.changed(item) ? 32 : 16;
                    }
                    // Mask 145 covers the force bit 1 and the bits 16 and 128. The item is skipped
                    // only when 16 and 128 are set, force is clear, and the composer allows
                    // skipping.
                    if ((itemChanged & 145) == 144 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-725860498, itemChanged, -1, "com.example.client.presentation.feature.attachments.AttachmentsListForView.<anonymous> (AttachmentListScreen.kt:92)");
                        }
                        // Only attachments are drawn; other list items render nothing
                        if (item instanceof DocumentAttachment) {
                            // Passing 0 leaves every field undecided, so Attachment compares the
                            // item and each callback itself.
                            AttachmentListScreenKt.access$Attachment((DocumentAttachment) item, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, itemComposer, 0);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object item, Object itemComposer, Object itemChanged) {
                    invoke((ColumnScope) scope, (AttachmentListItem) item, (Composer) itemComposer, ((Number) itemChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, ((dirty << 3) & 458752) | 12582912, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> restartAttachmentsListForView(state, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, onExpandStateChange, changed, scopeComposer, (int) force));
        }
    }

    /**
     * Replays the view layout with the force bit added, in the same way as the other restart
     * helpers.
     */
    private static final Unit restartAttachmentsListForView(AttachmentListState state, Function1 onDeleteAttachClick, Function1 onAttachmentClick, Function1 onDownloadCancelClick, Function1 onExpandStateChange, int changed, Composer composer, int force) {
        AttachmentsListForView(state, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, onExpandStateChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public wrapper the item lambda uses to reach Attachment. It forwards every argument
     * unchanged, including the flags.
     */
    public static final void access$Attachment(DocumentAttachment attachment, Function1 onDeleteAttachClick, Function1 onAttachmentClick, Function1 onDownloadCancelClick, Composer composer, int changed) {
        Attachment(attachment, onDeleteAttachClick, onAttachmentClick, onDownloadCancelClick, composer, changed);
    }
}
