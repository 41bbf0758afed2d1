package app.attachments2;

import app.action.DocumentAction;
import app.document.DocStatus;
import app.error.ErrorMapper;
import app.filter.DownloadFilter;
import app.model4.DocumentNativeNamesDs;
import app.rx.RxUtils;
import app.service.DownloadRepository;

import com.melrinia.mobile.R;

import dates.DatePeriod;

import events.LetterAction;
import events.ReloadEvent;
import events.SaveLetterEvent;
import events.SignLetterEvent;
import events.StarLetterEvent;

import header.ImmutableHeaderModel;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import items.ListItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import loading.ComparableLoadingModel;

import model.LetterItemModel;

import mvp.BasePresenter;

import state.LettersFilter;

import tabs.LetterTab;

/**
 * The letters list of one folder (LetterTab): loads the folder page by page from the letter
 * repository (newest first, grouped under day headers, a loading row while more pages may come),
 * filtered by the search text and the period the view's filter panels report. The rows' actions:
 * open (the letter screen), favourite mark (saved to the server), reply and copy (the letter
 * editor), print (the letter's PDF), delete (after the user confirms). Pull-to-refresh drops the
 * cached letters and loads the folder again; what the letter screen reports back (reload,
 * deleted, favourite, read) is applied to the list.
 */
public final class LettersPresenter extends BasePresenter<FileAttachmentView, DownloadRepository> {
    /** Letters per page. */
    public static final int PAGE_SIZE = 20;

    private final LetterTab tab;
    private final LettersFilter lettersFilter;
    private final List<LetterItemModel> letters = new ArrayList<>();
    private DatePeriod period = new DatePeriod(null, null);
    private String query = "";
    private boolean hasMore = true;
    private boolean refreshing;
    private boolean loaded;
    private boolean canWrite;
    private boolean canDelete;
    private Disposable pageLoad;
    private boolean pageLoading;

    public LettersPresenter(LetterTab tab, DownloadRepository repository) {
        super(repository);
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.tab = tab;
        this.lettersFilter = new LettersFilter(tab.name().toLowerCase(Locale.ROOT), Collections.emptyList());
    }

    public final LetterTab getTab() {
        return this.tab;
    }

    /** The view gets its search and period panels, then the first page (and the rights) load. */
    @Override
    public void attachView(FileAttachmentView view) {
        super.attachView(view);
        view.showDocumentPreview(this.lettersFilter);
        if (this.loaded) {
            render();
        } else {
            loadRightsAndFirstPage();
        }
    }

    @Override
    public void detachView() {
        this.pageLoad = null;
        this.pageLoading = false;
        super.detachView();
    }

    private void loadRightsAndFirstPage() {
        DownloadRepository repository = getInteractor();
        Single<Boolean> write = repository.updateState("letter", DocumentAction.SAVE).onErrorReturnItem(false);
        Single<Boolean> delete = repository.updateState("letter", DocumentAction.DELETE).onErrorReturnItem(false);
        Disposable disposable = RxUtils.applySchedulers(Single.zip(write, delete, (w, d) -> new boolean[]{w, d}))
                .subscribe(rights -> {
                    this.canWrite = rights[0];
                    this.canDelete = rights[1];
                    reload(false);
                }, error -> reload(false));
        addDisposable(disposable);
    }

    private DownloadFilter filterFor(int offset) {
        return new DownloadFilter(this.period, this.query, DownloadFilter.SORT_BY_DATE, true, offset, PAGE_SIZE);
    }

    /** Drops what is loaded and loads the first page; refresh: shown as pull-to-refresh. */
    private void reload(boolean refresh) {
        if (this.pageLoad != null) {
            this.pageLoad.dispose();
            this.pageLoad = null;
            this.pageLoading = false;
        }
        this.refreshing = refresh;
        FileAttachmentView view = getView();
        if (view != null) {
            view.setLoading(refresh);
        }
        loadPage(0);
    }

    private void loadPage(int offset) {
        this.pageLoading = true;
        Disposable disposable = RxUtils.applySchedulers(getInteractor().listDownloads(filterFor(offset), this.lettersFilter))
                .doFinally(() -> {
                    this.pageLoading = false;
                    this.refreshing = false;
                    FileAttachmentView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(rows -> onPageLoaded(offset, rows), this::onError);
        this.pageLoad = this.pageLoading ? disposable : null;
        addDisposable(disposable);
    }

    private void onPageLoaded(int offset, List<DocumentNativeNamesDs> rows) {
        if (offset == 0) {
            this.letters.clear();
        }
        for (DocumentNativeNamesDs row : rows) {
            this.letters.add(toItem(row));
        }
        this.hasMore = rows.size() >= PAGE_SIZE;
        this.loaded = true;
        render();
    }

    private void onError(Throwable error) {
        this.hasMore = false;
        render();
        FileAttachmentView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.map(error, R.string.load_letters_error));
        }
    }

    /** The letter row of a server row; the row's actions follow the client's rights. */
    private LetterItemModel toItem(DocumentNativeNamesDs row) {
        Integer code = row.getStatusCode();
        DocStatus status = code != null ? DocStatus.Companion.of(code, null, row.getStatusName(), null, null, null, null) : DocStatus.Companion.DEFAULT;
        String language = row.getLanguage().isEmpty() ? Locale.getDefault().getLanguage() : row.getLanguage();
        return new LetterItemModel(row.getId(), this.tab, status, row.getSubject(), language,
                Collections.singletonMap(language, row.getSender()), Collections.singletonMap(language, row.getRecipient()),
                row.getDate(), row.getAttachmentCount(), row.isImportant(), row.isRead(), row.isMarked(),
                this.tab == LetterTab.INBOX, this.canWrite, this.canDelete);
    }

    /** The rows: letters under a header per day, then a loading row while more pages may come. */
    private void render() {
        FileAttachmentView view = getView();
        if (view == null) {
            return;
        }
        List<ListItem> items = new ArrayList<>();
        SimpleDateFormat dayFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
        String lastHeader = null;
        for (LetterItemModel letter : this.letters) {
            Date date = letter.getDate();
            String header = date != null ? dayFormat.format(date) : "";
            if (!header.equals(lastHeader)) {
                if (!header.isEmpty()) {
                    items.add(new ImmutableHeaderModel(header));
                }
                lastHeader = header;
            }
            items.add(letter);
        }
        if (this.hasMore && !this.letters.isEmpty()) {
            items.add(new ComparableLoadingModel());
        }
        view.showAttachments(items);
        view.setDeleteEnabled(this.loaded && this.letters.isEmpty());
    }

    private int indexOf(String letterId) {
        for (int i = 0; i < this.letters.size(); i++) {
            if (this.letters.get(i).getId().equals(letterId)) {
                return i;
            }
        }
        return -1;
    }

    /** The list reached its end: the next page, unless one is loading or none is left. */
    public final void onScrollToBottom() {
        if (this.hasMore && !this.pageLoading && this.loaded) {
            loadPage(this.letters.size());
        }
    }

    public final void onRefreshSwiped() {
        getInteractor().clearCache();
        reload(true);
    }

    public final void applySearchQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        String trimmed = query.trim();
        if (!trimmed.equals(this.query)) {
            this.query = trimmed;
            reload(false);
        }
    }

    public final void applyDateFilter(DatePeriod dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        if (!dates.equals(this.period)) {
            this.period = dates;
            reload(false);
        }
    }

    /** Opens the letter; its position in the list goes along. */
    public final void onLetterClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        FileAttachmentView view = getView();
        if (view != null) {
            view.showItem(item.getId(), this.tab, indexOf(item.getId()));
        }
    }

    /** Sets or clears the letter's favourite mark on the server, then in the row. */
    public final void onLetterMarkClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean favourite = !item.isFavourite();
        Disposable disposable = RxUtils.applySchedulers(getInteractor().setFlag(item.getId(), favourite))
                .subscribe(() -> updateLetter(item.getId(), letter -> letter.withFavourite(favourite)), error -> showError(error, R.string.mark_letter_error));
        addDisposable(disposable);
    }

    public final void onLetterReplyClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        FileAttachmentView view = getView();
        if (view != null) {
            view.showErrorMessage(item.getId());
        }
    }

    public final void onLetterCopyClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        FileAttachmentView view = getView();
        if (view != null) {
            view.showFileName(item.getId());
        }
    }

    /** Loads the letter's printable file and hands it to the view to open. */
    public final void onLetterPrintClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Disposable disposable = RxUtils.applySchedulers(getInteractor().loadFile(item.getId()))
                .doOnSubscribe(d -> setProgress(true))
                .doFinally(() -> setProgress(false))
                .subscribe(file -> {
                    FileAttachmentView view = getView();
                    if (view != null) {
                        view.showFile(file);
                    }
                }, error -> showError(error, R.string.print_letter_error));
        addDisposable(disposable);
    }

    /** Asks the user first; deletes the letter on the server, then drops its row. */
    public final void onLetterDeleteClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        FileAttachmentView view = getView();
        if (view == null) {
            return;
        }
        view.showConfirmDialog(() -> {
            Disposable disposable = RxUtils.applySchedulers(getInteractor().delete(item.getId()))
                    .doOnSubscribe(d -> setProgress(true))
                    .doFinally(() -> setProgress(false))
                    .subscribe(() -> removeLetter(item.getId()), error -> showError(error, R.string.delete_letter_error));
            addDisposable(disposable);
            return Unit.INSTANCE;
        });
    }

    /** What the letter screen did: reload, deleted, favourite changed, read state changed. */
    public final void onLetterActionResult(LetterAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof SaveLetterEvent) {
            removeLetter(((SaveLetterEvent) action).getLetterId());
        } else if (action instanceof SignLetterEvent) {
            SignLetterEvent event = (SignLetterEvent) action;
            updateLetter(event.getLetterId(), letter -> letter.withFavourite(event.isFavorite()));
        } else if (action instanceof StarLetterEvent) {
            StarLetterEvent event = (StarLetterEvent) action;
            updateLetter(event.getLetterId(), letter -> letter.withRead(event.isFlag()));
        } else if (action instanceof ReloadEvent) {
            reload(false);
        }
    }

    private void updateLetter(String letterId, java.util.function.UnaryOperator<LetterItemModel> change) {
        int index = indexOf(letterId);
        if (index >= 0) {
            this.letters.set(index, change.apply(this.letters.get(index)));
            render();
        }
    }

    private void removeLetter(String letterId) {
        int index = indexOf(letterId);
        if (index >= 0) {
            this.letters.remove(index);
            render();
        }
    }

    private void setProgress(boolean show) {
        FileAttachmentView view = getView();
        if (view != null) {
            view.setProgressVisible(show);
        }
    }

    /** The error's own message when it has one, else the given one. */
    private void showError(Throwable error, int defaultMessageRes) {
        FileAttachmentView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.map(error, defaultMessageRes));
        }
    }
}
