package mvp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.documents3.ThesaurusSearchUseCase;
import app.error.ErrorMapper;
import app.paging.PagedListController;
import app.resource.ids.ResourceIds2;
import app.rx.FlowUtils;
import app.rx.RxUtils;
import app.service.ListingService;

import delegates.ThesaurusHeaderDelegate;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import items.ListItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import models.ThesaurusModel;

import app.settings2.ThesaurusType;
import russianswift.RussianSwiftModel;
import swift.SwiftModel;
import thesaurus.ThesaurusItem;

import viewstates.ThesaurusViewState;

/**
 * Drives the full-screen reference book search: the reference book of the view state is asked
 * page by page (PAGE_SIZE rows, the next page as the list scrolls to its end) for the rows that
 * match what is typed in the search field; a new query starts the list over. While a page loads
 * a loading row follows the rows found; when nothing is found the empty text is shown. The payer
 * statuses (CHARGE_CREATOR) come at once from the listing service, those for the payment's kind.
 */
public final class ThesaurusPresenter extends BasePresenter<ThesaurusView, ThesaurusSearchUseCase> {
    public static final int PAGE_SIZE = 50;

    private final ThesaurusViewState viewState;
    private final ListingService listingService;
    private final PagedListController<ThesaurusModel> paging = new PagedListController<>(PAGE_SIZE);
    private String query = "";
    private Disposable pageLoad;
    private Disposable queryWatch;

    public ThesaurusPresenter(ThesaurusSearchUseCase searchUseCase, ThesaurusViewState viewState, ListingService listingService) {
        super(searchUseCase);
        Intrinsics.checkNotNullParameter(searchUseCase, "searchUseCase");
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(listingService, "listingService");
        this.viewState = viewState;
        this.listingService = listingService;
        this.paging.setLoadPageListener((offset, size) -> {
            loadPage(offset.intValue(), size.intValue());
            return Unit.INSTANCE;
        });
        this.paging.setOnListChanged(rows -> {
            showRows(rows, false);
            return Unit.INSTANCE;
        });
    }

    public final ThesaurusViewState getViewState() {
        return this.viewState;
    }

    @Override
    public void attachView(ThesaurusView view) {
        super.attachView(view);
        view.render(this.viewState);
        view.bindPaging(this.paging);
        this.paging.refresh();
    }

    /** The search field's text: each settled new query lists the matching rows from the start. */
    public final void onQueryWatch(Observable<CharSequence> queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        if (this.queryWatch != null) {
            this.queryWatch.dispose();
        }
        this.queryWatch = queries.map(text -> text.toString().trim())
                .debounce(FlowUtils.DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    if (!text.equals(this.query)) {
                        this.query = text;
                        this.paging.refresh();
                    }
                }, error -> {
                });
        addDisposable(this.queryWatch);
    }

    private void loadPage(int offset, int size) {
        if (this.pageLoad != null) {
            this.pageLoad.dispose();
        }
        String type = this.viewState.getThesaurusType().getThesaurusName();
        ThesaurusSearchUseCase.Params params = new ThesaurusSearchUseCase.Params(type, null, this.query.length() > 0 ? statementFor(this.query, this.viewState.getThesaurusType()) : null, Integer.valueOf(size), Integer.valueOf(offset / size));
        boolean statuses = this.viewState.getThesaurusType() == ThesaurusType.CHARGE_CREATOR;
        Single<List<ThesaurusModel>> page = statuses
                ? this.listingService.getThesaurusItems(ThesaurusType.CHARGE_CREATOR, Collections.emptyList(), this.query, offset, size, this.viewState.getPaymentType(), Boolean.valueOf(this.viewState.isOwn())).map(items -> statusModels(items, this.query))
                : getInteractor().execute(params).map(rows -> toModels(rows, this.viewState.getThesaurusType()));
        this.pageLoad = RxUtils.applySchedulers(page)
                .doOnSubscribe(disposable -> showRows(this.paging.getPageStore().getAllItems(), true))
                .subscribe(rows -> this.paging.onPageLoaded(offset, rows, statuses), error -> {
                    showRows(this.paging.getPageStore().getAllItems(), false);
                    ThesaurusView view = getView();
                    if (view != null) {
                        view.showError(ErrorMapper.map(error, ResourceIds2.errorLoading));
                    }
                });
        addDisposable(this.pageLoad);
    }

    private void showRows(List<? extends ThesaurusModel> rows, boolean loading) {
        ThesaurusView view = getView();
        if (view == null) {
            return;
        }
        List<ListItem> items = new ArrayList<>(rows);
        if (loading) {
            items.add(ThesaurusHeaderDelegate.Loading.INSTANCE);
        }
        view.showItems(items);
        view.setEmptyVisible(!loading && rows.isEmpty() && this.paging.isEndReached());
    }

    /** The reference book's filter for the typed text: the rows whose shown columns hold it, in any letter case. */
    private static String statementFor(String text, ThesaurusType type) {
        List<String> columns = type == ThesaurusType.RUSSIAN_SWIFT ? Arrays.asList("bik", "bank_name")
                : type == ThesaurusType.SWIFT ? Arrays.asList("bic", "name") : Arrays.asList("name", "description", "code");
        List<String> clauses = new ArrayList<>();
        for (String column : columns) {
            clauses.add("[" + column + "] hasIgnoreCase '" + text.replace("'", "''") + "'");
        }
        return String.join(" || ", clauses);
    }

    /** The payer statuses (code as the id, and name) whose code or name holds the typed text, in any letter case. */
    private static List<ThesaurusModel> statusModels(List<ThesaurusItem> items, String text) {
        List<ThesaurusModel> models = new ArrayList<>(items.size());
        String typed = text.toLowerCase();
        for (ThesaurusItem item : items) {
            String name = item.getName() == null ? "" : item.getName();
            if (item.getId().toLowerCase().contains(typed) || name.toLowerCase().contains(typed)) {
                models.add(new ThesaurusModel(item.getId(), name, null, item.getId()));
            }
        }
        return models;
    }

    /**
     * Rows as the reference book gives them: id, name (else the description), description, code.
     * The bank books have their own columns (see ThesaurusColumns): their rows become the bank
     * models the document forms take back.
     */
    private static List<ThesaurusModel> toModels(List<Map<String, String>> rows, ThesaurusType type) {
        List<ThesaurusModel> models = new ArrayList<>(rows.size());
        for (Map<String, String> row : rows) {
            if (type == ThesaurusType.RUSSIAN_SWIFT) {
                models.add(new RussianSwiftModel(row.get("bik"), row.get("bank_name"), row.get("bill_corr")));
                continue;
            }
            if (type == ThesaurusType.SWIFT) {
                models.add(new SwiftModel(row.get("bic"), row.get("name"), row.get("address"), row.get("country_code"), row.get("city")));
                continue;
            }
            String id = row.get("id");
            String description = row.get("description");
            String name = row.get("name");
            if (name == null) {
                name = description;
            }
            models.add(new ThesaurusModel(id == null ? "" : id, name == null ? "" : name, description, row.get("code")));
        }
        return models;
    }
}
