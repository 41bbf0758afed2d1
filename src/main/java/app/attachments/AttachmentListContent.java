/*
 * Builds the attachment list screen in Compose each time it runs. It reads the fragment's current
 * state, then gives AttachmentListScreen five callbacks bound to the fragment or its presenter.
 * Each callback sits in its own replace group and is stored with the composer, so later passes get
 * the same object back until its receiver instance changes. Because the state is read during
 * composition, a later setState in the fragment triggers a new pass.
 */
package app.attachments;

import app.attachments.model.AttachmentListState;

import app.attachments.presenter.AttachmentListPresenter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

final class AttachmentListContent implements Function2 {
    /**
     * The owning fragment, which supplies both the state and the presenter.
     */
    final AttachmentListFragment this$0;

    AttachmentListContent(AttachmentListFragment attachmentListFragment) {
        this.this$0 = attachmentListFragment;
    }

    public final void Content(Composer composer, int changed) {
        // The low two bits equal to 2 mean no input changed, so a body that is already composed is
        // skipped when the composer allows it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-363390399, changed, -1, "com.example.mobile.presentation.feature.attachments.AttachmentListFragment.onViewCreated.<anonymous>.<anonymous> (AttachmentListFragment.kt:122)");
            }
            // Goes through the static bridge because getState is private to the fragment.
            AttachmentListState state = AttachmentListFragment.access$getState(this.this$0);
            AttachmentListFragment fragment = this.this$0;
            composer.startReplaceGroup(2030191849);
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object deleteValue = composer.rememberedValue();
            // Builds the delete callback only on the first pass or when a different fragment
            // instance arrives. Otherwise the remembered one is reused, which keeps the callback's
            // identity stable for AttachmentListScreen.
            if (fragmentChanged || deleteValue == Composer.Companion.getEmpty()) {
                deleteValue = new DeleteAttachFunction(fragment);
                composer.updateRememberedValue(deleteValue);
            }
            KFunction onDeleteAttach = (KFunction) deleteValue;
            composer.endReplaceGroup();
            // getPresenter throws if no presenter has been injected yet. The delete and expand
            // callbacks target the fragment, while cancel, click and add target the presenter.
            AttachmentListPresenter presenter = this.this$0.getPresenter();
            composer.startReplaceGroup(2030194004);
            boolean presenterChanged = composer.changedInstance(presenter);
            Object downloadCancelValue = composer.rememberedValue();
            if (presenterChanged || downloadCancelValue == Composer.Companion.getEmpty()) {
                downloadCancelValue = new DownloadCancelFunction(presenter);
                composer.updateRememberedValue(downloadCancelValue);
            }
            KFunction onDownloadCancel = (KFunction) downloadCancelValue;
            composer.endReplaceGroup();
            AttachmentListPresenter presenter2 = this.this$0.getPresenter();
            composer.startReplaceGroup(2030196368);
            boolean presenter2Changed = composer.changedInstance(presenter2);
            Object attachmentClickValue = composer.rememberedValue();
            if (presenter2Changed || attachmentClickValue == Composer.Companion.getEmpty()) {
                attachmentClickValue = new AttachmentClickFunction(presenter2);
                composer.updateRememberedValue(attachmentClickValue);
            }
            KFunction onAttachmentClick = (KFunction) attachmentClickValue;
            composer.endReplaceGroup();
            AttachmentListPresenter presenter3 = this.this$0.getPresenter();
            composer.startReplaceGroup(2030198707);
            boolean presenter3Changed = composer.changedInstance(presenter3);
            Object addAttachmentValue = composer.rememberedValue();
            if (presenter3Changed || addAttachmentValue == Composer.Companion.getEmpty()) {
                addAttachmentValue = new AddAttachmentFunction(presenter3);
                composer.updateRememberedValue(addAttachmentValue);
            }
            KFunction onAddAttachment = (KFunction) addAttachmentValue;
            composer.endReplaceGroup();
            AttachmentListFragment fragment2 = this.this$0;
            composer.startReplaceGroup(2030201097);
            boolean fragment2Changed = composer.changedInstance(fragment2);
            Object expandStateValue = composer.rememberedValue();
            if (fragment2Changed || expandStateValue == Composer.Companion.getEmpty()) {
                expandStateValue = new ExpandStateFunction(fragment2);
                composer.updateRememberedValue(expandStateValue);
            }
            KFunction onExpandStateChange = (KFunction) expandStateValue;
            composer.endReplaceGroup();
            // Arguments go in the order add, delete, click, download cancel, expand, and the
            // trailing 0 passes no changed-flags.
            AttachmentListScreenKt.AttachmentListScreen(state, (Function0) onAddAttachment, (Function1) onDeleteAttach, (Function1) onAttachmentClick, (Function1) onDownloadCancel, (Function1) onExpandStateChange, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Runs the body with the composer and the change flags that Compose passes in.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
