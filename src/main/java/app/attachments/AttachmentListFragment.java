/*
 * Keeps an editable list of document attachments in a Compose state and renders it through
 * AttachmentListContent inside the view's ComposeView. injectComponent builds the presenter from
 * the arguments written by newInstance, onAttach attaches it to this view and onDetach detaches
 * it. Picker results, row actions and uploads all go to the presenter. New files pass
 * validateAttachments before they are appended, and most list changes are pushed to
 * attachmentsSubject for outside listeners. The upload and sync methods return the presenter's
 * Completable, or null while no presenter is set.
 */
package app.attachments;

import dialogs.ListBottomSheet;

import app.binding.FragmentAttachmentsBinding;

import app.resource.ids.DrawableRes;
import app.resource.ids.PluralRes;
import app.resource.ids.StringRes;

import app.attachments.model.AttachmentListState;
import app.attachments.model.AttachmentStatus;
import app.attachments.model.DocumentAttachment;

import app.attachments.presenter.AttachmentListPresenter;
import app.attachments.presenter.AttachmentListView;

import app.domain.Attachment;

import app.settings2.AttachmentSource;

import listdialog.ActionListDialog;

import app.di.AppComponent;

import app.sheet.ScrollableBottomSheetItemModel;

import ui.actiondialog.ActionDialogBottomSheetModel;

import bottomsheet2.ActionSheetAdapter;

import adapters.CardPagerAdapter;

import app.ui.base.BindingFragment;

import util.DialogHost;

import app.ui.util.IntentHelper;

import app.binding2.FragmentArgumentsKt;

import app.ui.compose.AttachmentsSurface;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.core.os.BundleKt;

import com.melrinia.mobile.presentation.component.provider.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

/**
 * The view half of the attachments screen: the presenter drives it through the AttachmentListView
 * methods, and host screens call the public helpers to edit, check and sync the list.
 */
public final class AttachmentListFragment extends BindingFragment<FragmentAttachmentsBinding> implements AttachmentListView {
    public static final Companion Companion = new Companion(null);
    /**
     * Replays the latest published list to each new subscriber. markAllDeleted, markAllPending,
     * setLoading and setMaxAttachmentsSize change the state without publishing.
     */
    private final io.reactivex.subjects.BehaviorSubject<List<DocumentAttachment>> attachmentsSubject;
    /**
     * Server ids that hasChanges compares against and that syncAttachments and prepareDownload
     * pass on. It is set only through setAttachmentIds and stays empty until then.
     */
    private List<Long> attachmentIds;
    /**
     * Matches a name that ends in jpg, gif, png or bmp, in any case, after at least one character,
     * e.g. "scan.PNG". findDownloadedFile uses it to choose the images collection.
     */
    private static final Regex IMAGE_PATTERN = new Regex(".(?i:jpg|gif|png|bmp)$");
    public AttachmentListPresenter presenter;
    private final ListBottomSheet<CardPagerAdapter> bottomSheet;
    /**
     * Holds the AttachmentListState. Structural equality means that setting an equal state does
     * not recompose.
     */
    private final MutableState state;
    /**
     * The RxPermissions instance is created on first use and bound to this fragment.
     */
    private final Lazy permissionsHelper;
    public static final int $stable = 8;
    /**
     * Registered in the constructor, because activity result launchers must be registered before
     * the fragment is created.
     */
    private final ActivityResultLauncher<Intent> filePickerLauncher;
    /**
     * Holds the action rows that showAttachmentActions sets before it shows bottomSheet.
     */
    private final CardPagerAdapter adapter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The three arguments are stored under the keys that injectComponent reads back.
         */
        public final AttachmentListFragment newInstance(long docId, String docType, List<DocumentAttachment> attachmentList) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(attachmentList, "attachmentList");
            AttachmentListFragment fragment = new AttachmentListFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_DOC_ID", docId), TuplesKt.to("EXTRA_KEY_DOC_TYPE", docType), TuplesKt.to("EXTRA_KEY_ATTACHMENTS", attachmentList)));
            return fragment;
        }

        /** newInstance under the name the signing-key order screen uses. */
        public final AttachmentListFragment create(long docId, String docType, List<DocumentAttachment> attachmentList) {
            return newInstance(docId, docType, attachmentList);
        }

        /** newInstance under the name the payment form uses. */
        public final AttachmentListFragment getInstance(long docId, String docType, List<DocumentAttachment> attachmentList) {
            return newInstance(docId, docType, attachmentList);
        }

        private Companion() {
        }
    }

    public AttachmentListFragment() {
        super(BindingInflater.INSTANCE);
        io.reactivex.subjects.BehaviorSubject<List<DocumentAttachment>> subject = io.reactivex.subjects.BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.attachmentsSubject = subject;
        // Starts from the empty state, so the screen can render before any attachments arrive.
        this.state = SnapshotStateKt.mutableStateOf(AttachmentListState.Companion.empty(), SnapshotStateKt.structuralEqualityPolicy());
        this.attachmentIds = CollectionsKt.emptyList();
        this.permissionsHelper = LazyKt.lazy(() -> _get_permissionsHelper_$lambda$0(this));
        this.adapter = new CardPagerAdapter.ThesaurusAdapterBuilder().addDelegate(new ActionSheetAdapter()).build();
        // The sheet displays whatever rows are in adapter at the time it is shown.
        this.bottomSheet = new ListBottomSheet<>(this.adapter, null, 2, null);
        // Picker results arrive in filePickerLauncher$lambda$1.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> filePickerLauncher$lambda$1(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.filePickerLauncher = launcher;
    }

    /**
     * Mask bit 2 set means showProgress was omitted, so it defaults to true. For example, mask 2
     * with (true, false) becomes setLoading(true, true).
     */
    public static void setLoading$default(AttachmentListFragment fragment, boolean loading, boolean showProgress, int mask, Object marker) {
        if ((mask & 2) != 0) {
            showProgress = true;
        }
        fragment.setLoading(loading, showProgress);
    }

    /**
     * Appends the validated files to the current list and publishes the result; copy mask 30
     * replaces only the list. An empty input still republishes the unchanged list.
     */
    private static final Unit onAttachmentsValidated(AttachmentListFragment fragment, List validAttachments) {
        Intrinsics.checkNotNullParameter(validAttachments, "validAttachments");
        fragment.setState(AttachmentListState.copy$default(fragment.getState(), ExtensionsKt.plus(fragment.getState().getAttachments(), (Iterable) validAttachments), 0L, false, false, false, 30, null));
        fragment.attachmentsSubject.onNext(fragment.getState().getAttachments());
        return Unit.INSTANCE;
    }

    // When local files are added, drops duplicates, empty files and files over the size limit, and reports them in a dialog.
    private final void validateAttachments(List<DocumentAttachment> attachments, Function1<? super List<DocumentAttachment>, Unit> onValid) {
        boolean hasLocal;
        Iterable iterable = attachments;
        // An empty batch goes straight to onValid and shows no dialog.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            onValid.invoke(attachments);
            return;
        }
        // Checks whether any attachment has a Local source. A batch with none skips every check
        // below and is passed on whole.
        Iterator iterator = iterable.iterator();
        while (true) {
            if (iterator.hasNext()) {
                if (((DocumentAttachment) iterator.next()).getSource() instanceof AttachmentSource.Local) {
                    hasLocal = true;
                    break;
                }
            } else {
                hasLocal = false;
                break;
            }
        }
        if (!hasLocal) {
            onValid.invoke(attachments);
            return;
        }
        // Collects dialog messages for dropped files, one message per reason.
        ArrayList items = new ArrayList();
        Collection uniqueAttachments = new ArrayList();
        // Keeps an attachment unless one with an equal name is already in the current list. Names
        // within the same batch are not compared with each other.
        for (Object obj : iterable) {
            DocumentAttachment documentAttachment = (DocumentAttachment) obj;
            PersistentList<DocumentAttachment> currentAttachments = getState().getAttachments();
            boolean duplicate = false;
            if (currentAttachments != null && currentAttachments.isEmpty()) {
                uniqueAttachments.add(obj);
            } else {
                Iterator<DocumentAttachment> currentIterator = currentAttachments.iterator();
                while (true) {
                    if (currentIterator.hasNext()) {
                        if (Intrinsics.areEqual(currentIterator.next().getName(), documentAttachment.getName())) {
                            duplicate = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!duplicate) {
                    uniqueAttachments.add(obj);
                }
            }
        }
        List<DocumentAttachment> validAttachments = CollectionsKt.toMutableList(uniqueAttachments);
        // Everything dropped so far is a duplicate. For example, 5 given with 2 names already
        // listed leaves 3 kept and a plural message for 2.
        int duplicateCount = attachments.size() - validAttachments.size();
        if (duplicateCount > 0) {
            String quantityString = getResources().getQuantityString(PluralRes.duplicate_attachments, duplicateCount, Integer.valueOf(duplicateCount));
            Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
            items.add(new ScrollableBottomSheetItemModel(quantityString));
        }
        Iterable remaining = validAttachments;
        Collection emptyAttachments = new ArrayList();
        // Zero-byte files are collected, removed from the kept list and named in a single message.
        for (Object obj : remaining) {
            if (((DocumentAttachment) obj).getSize() == 0L) {
                emptyAttachments.add(obj);
            }
        }
        if (!emptyAttachments.isEmpty()) {
            validAttachments.removeAll(emptyAttachments);
            // Names are joined one per line, after a leading newline, with no limit on how many
            // are listed.
            String emptyMessage = getString(StringRes.empty_attachments, CollectionsKt.joinToString(emptyAttachments, "\n", "\n", "", -1, "...", (Function1<DocumentAttachment, CharSequence>) item -> emptyAttachmentName(item)));
            Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
            items.add(new ScrollableBottomSheetItemModel(emptyMessage));
        }
        ArrayList oversizedAttachments = new ArrayList();
        // Drops files from the end of the batch until existing plus kept files fit maxSize, or no
        // new files remain. For
        // example, with max 10, existing 4 and new files 3, 2 and 5, the total is 14. The 5 is
        // dropped and 9 fits.
        while (true) {
            // remaining is the same list as validAttachments, so each pass re-sums the current
            // list plus whatever is still kept.
            Iterator sizeIterator = ExtensionsKt.plus(getState().getAttachments(), remaining).iterator();
            long totalSize = 0L;
            while (sizeIterator.hasNext()) {
                totalSize += ((DocumentAttachment) sizeIterator.next()).getSize();
            }
            // If the existing list alone exceeds the limit, every new file is dropped and the loop
            // stops on the empty list.
            if (totalSize <= getState().getMaxSize() || validAttachments.isEmpty()) {
                break;
            }
            DocumentAttachment last = (DocumentAttachment) CollectionsKt.last(validAttachments);
            validAttachments.remove(last);
            oversizedAttachments.add(last);
        }
        if (!oversizedAttachments.isEmpty()) {
            String oversizedMessage = getString(StringRes.attachments_size_exceeded, CollectionsKt.joinToString(oversizedAttachments, "\n", "\n", "", -1, "...", (Function1<DocumentAttachment, CharSequence>) item -> oversizedAttachmentName(item)));
            Intrinsics.checkNotNullExpressionValue(oversizedMessage, "getString(...)");
            items.add(new ScrollableBottomSheetItemModel(oversizedMessage));
        }
        // The dialog appears, in the child fragment manager, only if some file was dropped.
        if (!items.isEmpty()) {
            String title = getString(StringRes.attachments_not_added);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            ActionListDialog actionListDialog = new ActionListDialog(title);
            actionListDialog.setItems(items);
            actionListDialog.show(getChildFragmentManager(), DialogHost.tagOf(this));
        }
        // onValid runs in every case, possibly with an empty list.
        onValid.invoke(validAttachments);
    }

    private static final CharSequence emptyAttachmentName(DocumentAttachment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }

    private static final CharSequence oversizedAttachmentName(DocumentAttachment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }

    private final com.tbruyelle.rxpermissions2.RxPermissions getPermissionsHelper() {
        return (com.tbruyelle.rxpermissions2.RxPermissions) this.permissionsHelper.getValue();
    }

    private final AttachmentListState getState() {
        return (AttachmentListState) this.state.getValue();
    }

    /**
     * Opens uri in an app the user picks from the system chooser titled open_with, and grants that
     * app read access. The MIME type comes from the content resolver and may be null when it is
     * unknown.
     */
    private final void openFileChooser(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, requireContext().getContentResolver().getType(uri));
        startActivity(Intent.createChooser(intent, getString(StringRes.open_with)));
    }

    private final void onDeleteAttachClick(DocumentAttachment attachment) {
        // PersistentList.remove yields a new list without the first element equal to attachment.
        // Copy mask 30 replaces only the list, and the new list is then published.
        setState(AttachmentListState.copy$default(getState(), getState().getAttachments().remove(attachment), 0L, false, false, false, 30, null));
        this.attachmentsSubject.onNext(getState().getAttachments());
    }

    private static final com.tbruyelle.rxpermissions2.RxPermissions _get_permissionsHelper_$lambda$0(AttachmentListFragment fragment) {
        return new com.tbruyelle.rxpermissions2.RxPermissions(fragment);
    }

    /** setLoading under the name the payment form uses. */
    public final void setLoadingState(boolean loading, boolean showProgress) {
        setLoading(loading, showProgress);
    }

    public final void setLoading(boolean loading, boolean showProgress) {
        // Copy mask 19 replaces only the loading and showProgress flags and keeps the list, the
        // size limit and the expanded flag.
        setState(AttachmentListState.copy$default(getState(), null, 0L, loading, showProgress, false, 19, null));
    }

    /**
     * Each of these three sheet actions does its work and then dismisses bottomSheet.
     */
    private static final Unit onAttachmentCancel(AttachmentListFragment fragment, DocumentAttachment item) {
        fragment.getPresenter().cancelAttachment(item);
        fragment.bottomSheet.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onAttachmentOpen(AttachmentListFragment fragment, AttachmentStatus status) {
        // The cast holds because the open action is offered only for Downloaded status.
        fragment.openFileChooser(((AttachmentStatus.Downloaded) status).getUri());
        fragment.bottomSheet.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onAttachmentSave(AttachmentListFragment fragment, DocumentAttachment item) {
        fragment.getPresenter().saveAttachment(item);
        fragment.bottomSheet.dismiss();
        return Unit.INSTANCE;
    }

    private final void onExpandStateChange(boolean isExpanded) {
        // Copy mask 15 replaces only the expanded flag.
        setState(AttachmentListState.copy$default(getState(), null, 0L, false, false, isExpanded, 15, null));
    }

    private final void setState(AttachmentListState newState) {
        // Writing the MutableState makes any composition that read it run again.
        this.state.setValue(newState);
    }

    private static final void filePickerLauncher$lambda$1(AttachmentListFragment fragment, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intent data = it.getData();
        // -1 is RESULT_OK. A cancelled pick, or one that returns no data intent, is ignored.
        if (it.getResultCode() == -1 && data != null) {
            fragment.getPresenter().onFilesSelected(data);
        }
    }

    /**
     * Static bridges that let AttachmentListContent, DeleteAttachFunction and ExpandStateFunction
     * reach private members.
     */
    public static final AttachmentListState access$getState(AttachmentListFragment fragment) {
        return fragment.getState();
    }

    public static final void access$onDeleteAttachClick(AttachmentListFragment fragment, DocumentAttachment attachment) {
        fragment.onDeleteAttachClick(attachment);
    }

    public static final void access$onExpandStateChange(AttachmentListFragment fragment, boolean isExpanded) {
        fragment.onExpandStateChange(isExpanded);
    }

    public io.reactivex.Completable syncAttachments(long docId) {
        // Checks the field rather than calling getPresenter, which would throw, so this returns
        // null before injection.
        return this.presenter != null ? getPresenter().syncAttachments(docId, getState().getAttachments(), this.attachmentIds) : null;
    }

    public final void markAllDeleted() {
        // Sets every row's status to Deleted without publishing, then asks the presenter to
        // delete; DocumentAttachment copy mask 95 replaces only the status.
        Iterable attachments = getState().getAttachments();
        Collection updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (DocumentAttachment attachment : (Iterable<DocumentAttachment>) attachments) {
            updated.add(DocumentAttachment.copy$default(attachment, 0L, null, 0L, null, null, AttachmentStatus.Deleted.INSTANCE, null, 95, null));
        }
        setState(AttachmentListState.copy$default(getState(), ExtensionsKt.toPersistentList(updated), 0L, false, false, false, 30, null));
        getPresenter().deleteAttachments();
    }

    public io.reactivex.Completable uploadAttachments(long docId) {
        // Follows the same null rule as syncAttachments.
        return this.presenter != null ? getPresenter().uploadAttachments(docId, getState().getAttachments()) : null;
    }

    @Override
    public void addAttachments(List<DocumentAttachment> attachmentsList) {
        Intrinsics.checkNotNullParameter(attachmentsList, "attachmentsList");
        // Validation may drop files and show a dialog before the rest are appended.
        validateAttachments(attachmentsList, list -> onAttachmentsValidated(this, list));
    }

    @Override
    public void updateAttachment(DocumentAttachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // Replaces every row whose id equals the given one, keeps the others in order, and
        // publishes the result. With no match, the list is republished unchanged.
        Iterable attachments = getState().getAttachments();
        Collection updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        Iterator iterator = attachments.iterator();
        while (iterator.hasNext()) {
            Attachment item = (DocumentAttachment) iterator.next();
            if (Intrinsics.areEqual(item.getId(), attachment.getId())) {
                item = attachment;
            }
            updated.add(item);
        }
        setState(AttachmentListState.copy$default(getState(), ExtensionsKt.toPersistentList(updated), 0L, false, false, false, 30, null));
        this.attachmentsSubject.onNext(getState().getAttachments());
    }

    @Override
    public void openFile(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        intentHelper.openUri(context, uri);
    }

    @Override
    public Uri findDownloadedFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // From API 29 the file is looked up in MediaStore by display name; on earlier versions it
        // is looked up as a file in the public Downloads directory.
        if (Build.VERSION.SDK_INT >= 29) {
            Uri contentUri;
            if (IMAGE_PATTERN.containsMatchIn(fileName)) {
                // For example, "scan.PNG" is searched in the images collection and "report.pdf" in
                // the files collection.
                contentUri = MediaStore.Images.Media.getContentUri("external");
            } else {
                contentUri = MediaStore.Files.getContentUri("external");
            }
            String[] projection = {"_id"};
            String[] selectionArgs = {fileName};
            Cursor cursor = requireContext().getContentResolver().query(contentUri, projection, "_display_name = ?", selectionArgs, null);
            // When several rows share the name, the last row returned is used, and its id is
            // appended to the collection Uri.
            if (cursor != null && cursor.moveToLast()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                cursor.close();
                return Uri.parse(contentUri + "/" + id);
            }
            // Closes the cursor on the no-match path as well.
            if (cursor != null) {
                cursor.close();
            }
        } else {
            String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile().toString();
            Intrinsics.checkNotNullExpressionValue(downloadsPath, "toString(...)");
            File file = new File(downloadsPath, fileName);
            // FileProvider failures are swallowed and reported as null.
            if (file.exists()) {
                try {
                    FileProvider.Companion companion = FileProvider.Companion;
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    return companion.getUriForFile(context, file);
                } catch (Throwable ignored) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public io.reactivex.Observable<Boolean> requestStoragePermissions() {
        // Emits a single Boolean that is true only when both storage permissions are granted.
        io.reactivex.Observable<Boolean> request = getPermissionsHelper().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    public void setAttachmentIds(List<Long> attachments) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        // Keeps the caller's list reference as the baseline.
        this.attachmentIds = attachments;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // getPresenter throws if injection has not run by this point.
        getPresenter().attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching after the superclass means the presenter no longer holds this view once the
        // fragment has left.
        getPresenter().detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((FragmentAttachmentsBinding) getBinding()).composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-578031854, true, new Function2() {
            public final void content(Composer composer, int changed) {
                // Uses the same skip rule as AttachmentListContent: no changed inputs and skipping
                // allowed.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-578031854, changed, -1, "com.example.mobile.presentation.feature.attachments.AttachmentListFragment.onViewCreated.<anonymous> (AttachmentListFragment.kt:121)");
                    }
                    AttachmentsSurface.Surface((Function2) ComposableLambdaKt.rememberComposableLambda(-363390399, true, new AttachmentListContent(AttachmentListFragment.this), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    public final void clearAttachments() {
        // Empties the list with copy mask 30 and publishes the empty list.
        setState(AttachmentListState.copy$default(getState(), ExtensionsKt.persistentListOf(), 0L, false, false, false, 30, null));
        this.attachmentsSubject.onNext(getState().getAttachments());
    }

    public final boolean hasChanges() {
        // Compares the rows' server ids, in order, with attachmentIds. For example, against a
        // baseline of [1, 2], rows with ids [1, 2, null] or [2, 1] both count as changed.
        Iterable attachments = getState().getAttachments();
        Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (DocumentAttachment attachment : (Iterable<DocumentAttachment>) attachments) {
            ids.add(attachment.getServerId());
        }
        return !Intrinsics.areEqual(ids, this.attachmentIds);
    }

    public final void markAllPending() {
        // Sets every row's status to Pending and keeps all other fields, without publishing.
        Iterable attachments = getState().getAttachments();
        Collection updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (DocumentAttachment attachment : (Iterable<DocumentAttachment>) attachments) {
            updated.add(DocumentAttachment.copy$default(attachment, 0L, null, 0L, null, null, AttachmentStatus.Pending.INSTANCE, null, 95, null));
        }
        setState(AttachmentListState.copy$default(getState(), ExtensionsKt.toPersistentList(updated), 0L, false, false, false, 30, null));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Reads the arguments that newInstance wrote; a missing attachment list becomes empty. The
        // built component then injects this fragment.
        long docId = FragmentArgumentsKt.getLongArgument(this, "EXTRA_KEY_DOC_ID");
        String docType = FragmentArgumentsKt.getStringArgument(this, "EXTRA_KEY_DOC_TYPE");
        Bundle arguments = getArguments();
        List attachments;
        if (arguments == null || (attachments = arguments.getParcelableArrayList("EXTRA_KEY_ATTACHMENTS")) == null) {
            attachments = CollectionsKt.emptyList();
        }
        component.attachmentListComponentBuilder().docId(docId).docType(docType).attachments(attachments).build().inject(this);
    }

    public final io.reactivex.subjects.BehaviorSubject<List<DocumentAttachment>> getAttachmentsSubject() {
        return this.attachmentsSubject;
    }

    public io.reactivex.Completable removeAttachments(long docId, List<Long> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        // Calls syncAttachments with an empty current list and ids as the baseline. Unlike
        // syncAttachments, this throws instead of returning null when no presenter is set.
        return getPresenter().syncAttachments(docId, new ArrayList<>(), ids);
    }

    public final AttachmentListPresenter getPresenter() {
        AttachmentListPresenter attachmentListPresenter = this.presenter;
        if (attachmentListPresenter != null) {
            return attachmentListPresenter;
        }
        // Throws UninitializedPropertyAccessException, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * setLoading$default under the name the signing-key order screen uses: whether the list is
     * edited and (unless bit 1 of mask defaults it to true) whether attachments may be added.
     */
    public static void setEnabled(AttachmentListFragment fragment, boolean editMode, boolean canAddAttachment, int mask, Object marker) {
        setLoading$default(fragment, editMode, canAddAttachment, mask, marker);
    }

    /** Uploads the files added on this device to the saved document docId. */
    public io.reactivex.Completable prepareUpload(long docId) {
        return uploadAttachments(docId);
    }

    /**
     * Deletes from the saved document docId the server attachments the list was opened with that
     * are no longer listed (the added files are uploaded by prepareUpload).
     */
    public io.reactivex.Completable prepareDownload(long docId) {
        List<DocumentAttachment> onServer = new ArrayList<>();
        // Keeps only rows that have a server id, so rows without one are left out.
        for (DocumentAttachment attachment : getState().getAttachments()) {
            if (attachment.getServerId() != null) {
                onServer.add(attachment);
            }
        }
        return this.presenter != null ? getPresenter().syncAttachments(docId, onServer, this.attachmentIds) : null;
    }

    /** Deletes the given server attachments of document docId (removeAttachments). */
    public io.reactivex.Completable prepareDownloadByIds(long docId, List<Long> ids) {
        return removeAttachments(docId, ids);
    }

    /** Companion.newInstance as a static member (the letter form calls it on the class). */
    public static AttachmentListFragment newInstance(long docId, String docType, List<DocumentAttachment> attachmentList) {
        return Companion.newInstance(docId, docType, attachmentList);
    }

    /** An editable list: rows may be removed and files added (both off when false). */
    public final void setEditable(boolean editable) {
        setLoading(editable, editable);
    }

    /** Shows the given attachments in place of the current list and publishes them. */
    public final void onAttachmentsSelected(List<DocumentAttachment> attachments) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        setState(AttachmentListState.copy$default(getState(), ExtensionsKt.toPersistentList(attachments), 0L, false, false, false, 30, null));
        this.attachmentsSubject.onNext(getState().getAttachments());
    }

    /** hasNoAttachments under the name the signing-key order screen uses. */
    public final boolean isAttachmentsEmpty() {
        return hasNoAttachments();
    }

    public final boolean hasNoAttachments() {
        return getState().getAttachments().isEmpty();
    }

    @Override
    public void setMaxAttachmentsSize(long maxSize) {
        // Copy mask 29 replaces only the size limit, which validateAttachments checks.
        setState(AttachmentListState.copy$default(getState(), null, maxSize, false, false, false, 29, null));
    }

    @Override
    public void openFilePicker() {
        ActivityResultLauncher<Intent> launcher = this.filePickerLauncher;
        // Asks for any openable local content and allows several files in one pick. The result
        // goes to filePickerLauncher$lambda$1.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        launcher.launch(intent);
    }

    @Override
    public void showAttachmentActions(DocumentAttachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // Does nothing when isAdded() on the sheet returns true.
        if (!this.bottomSheet.isAdded()) {
            List actions = CollectionsKt.createListBuilder();
            // Cancel is always the first row and Save the last, with Open between them only for
            // Downloaded status.
            AttachmentStatus status = attachment.getStatus();
            String cancelTitle = requireContext().getString(StringRes.cancel);
            Intrinsics.checkNotNullExpressionValue(cancelTitle, "getString(...)");
            Integer cancelIcon = DrawableRes.ic_cancel;
            Function0 cancelAction = () -> onAttachmentCancel(this, attachment);
            actions.add(new ActionDialogBottomSheetModel(cancelTitle, cancelIcon, cancelAction));
            if (status instanceof AttachmentStatus.Downloaded) {
                String openTitle = requireContext().getString(StringRes.open);
                Intrinsics.checkNotNullExpressionValue(openTitle, "getString(...)");
                Integer openIcon = DrawableRes.ic_open;
                Function0 openAction = () -> onAttachmentOpen(this, status);
                actions.add(new ActionDialogBottomSheetModel(openTitle, openIcon, openAction));
            }
            String saveTitle = requireContext().getString(StringRes.save);
            Intrinsics.checkNotNullExpressionValue(saveTitle, "getString(...)");
            Integer saveIcon = DrawableRes.ic_save;
            Function0 saveAction = () -> onAttachmentSave(this, attachment);
            actions.add(new ActionDialogBottomSheetModel(saveTitle, saveIcon, saveAction));
            List items = CollectionsKt.build(actions);
            // Rows are set on the adapter before the sheet is shown in the parent fragment
            // manager.
            this.adapter.setItems(items);
            this.bottomSheet.show(getParentFragmentManager(), DialogHost.tagOf(this));
        }
    }
}
