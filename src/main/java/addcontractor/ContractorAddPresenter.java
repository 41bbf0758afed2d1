/*
 * Runs the add-contractor screen. Each edit of the name field goes into nameChanges; from
 * attachView the text is debounced, trimmed and looked up, and the result is stored in found and
 * shown. onLinkClick uses the INN in found to load a page for the web view. onButtonAddClick
 * validates the form, creates the contractor and opens it, offering a retry on failure. Each
 * result reaches the view only if getView() is non-null at that moment.
 */
package addcontractor;

import android.text.Editable;
import android.text.TextWatcher;

import app.error.AppError;
import app.error.ErrorMapper;
import app.platform.ResourceStrings;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;

import interactor.ContractorInteractor;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.ContractorData;
import mvp.BasePresenter;

/**
 * The add-contractor screen. While the user types the name, the registry data of the matching
 * company is looked up (after a pause in typing, from 3 characters) and shown; a tap on it opens the
 * indicator report on the company's INN. "Add" checks the form (a name, an INN of 10 or 12 digits)
 * and creates the contractor, then opens it.
 */
public final class ContractorAddPresenter extends BasePresenter<ContractorAddView, ContractorInteractor> {
    private static final int MIN_QUERY_LENGTH = 3;

    private final ResourceStrings resources;
    /**
     * Bridges the TextWatcher to the pipeline built in attachView; a PublishSubject passes on only
     * edits made after that subscription.
     */
    private final PublishSubject<String> nameChanges = PublishSubject.create();
    private final TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            nameChanges.onNext(s.toString());
        }
    };
    /**
     * The last lookup result, null when there is none; onLinkClick reads its INN.
     */
    private ContractorData found;

    public ContractorAddPresenter(ContractorInteractor interactor, ResourceStrings resources) {
        super(interactor);
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    /** Reports every edit of the name field. */
    public final TextWatcher getNameWatcher() {
        return this.nameWatcher;
    }

    @Override
    public void attachView(ContractorAddView view) {
        super.attachView(view);
        // A burst of keystrokes becomes one lookup once 500 ms pass without typing. After
        // trimming, distinctUntilChanged skips text that only changed in surrounding spaces.
        // switchMapSingle drops a lookup still running when newer text arrives, so an older answer
        // cannot overwrite a newer one. Optional carries "no match" because RxJava 2 streams
        // cannot hold null. Text under 3 characters, such as "ab", or a failed lookup yields
        // empty, which hides the data.
        Disposable search = this.nameChanges
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(text -> StringsKt.trim(text).toString())
                .distinctUntilChanged()
                .switchMapSingle(query -> query.length() < MIN_QUERY_LENGTH
                        ? io.reactivex.Single.just(java.util.Optional.<ContractorData>empty())
                        : getInteractor().findCompany(query).map(java.util.Optional::of)
                                .onErrorReturnItem(java.util.Optional.<ContractorData>empty()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> showFound(result.orElse(null)), error -> {
                });
        addDisposable(search);
    }

    private void showFound(ContractorData data) {
        // found is updated even without a view, so a later link tap sees the latest lookup.
        this.found = data;
        ContractorAddView view = getView();
        if (view == null) {
            return;
        }
        if (data == null) {
            view.hideContractorData();
            view.setInputEnabled(true);
        } else {
            view.showContractorData(data);
            // An individual entrepreneur (12-digit INN) has no KPP.
            view.setInputEnabled(data.inn() == null || data.inn().length() != 12);
        }
    }

    /** The found company's name was tapped: its indicator report. */
    public final void onLinkClick(String name) {
        ContractorData data = this.found;
        // Without a found company, or with an empty INN, the tap does nothing.
        if (data == null || data.inn() == null || data.inn().length() == 0) {
            return;
        }
        String inn = data.inn();
        addDisposable(RxUtils.applySchedulers(getInteractor().loadContractorByInn(inn))
                .subscribe(html -> {
                    ContractorAddView view = getView();
                    if (view != null) {
                        view.openWebView(html, inn);
                    }
                }, this::showError));
    }

    public final void onButtonAddClick() {
        ContractorAddView view = getView();
        if (view == null) {
            return;
        }
        ContractorAddView.FormData form = view.collectFormData();
        String name = StringsKt.trim(form.getName()).toString();
        String inn = StringsKt.trim(form.getInn()).toString();
        // Checks the name first, then the INN, and stops at the first failure with its message,
        // before anything reaches the interactor.
        if (name.length() == 0) {
            view.showErrorDialog(this.resources.getString(ResourceIds2.errorEmptyName), () -> Unit.INSTANCE);
            return;
        }
        // The whole trimmed INN must be 10 or 12 digits: "7700000000" passes, while 11 digits or
        // any letter fails.
        if (!inn.matches("\\d{10}|\\d{12}")) {
            view.showErrorDialog(this.resources.getString(ResourceIds2.errorInnFormat), () -> Unit.INSTANCE);
            return;
        }
        addDisposable(RxUtils.applySchedulers(getInteractor().createContractor(name, inn, form.getKpp(), form.getAddress()))
                .subscribe(id -> {
                    ContractorAddView attached = getView();
                    if (attached != null) {
                        attached.openContractorView(id);
                    }
                }, error -> {
                    ContractorAddView attached = getView();
                    if (attached != null) {
                        AppError appError = ErrorMapper.INSTANCE.map(error);
                        // Prefers the mapped error's own message and falls back to the generic
                        // creation error text.
                        String message = appError != null && appError.getMessage() != null ? appError.getMessage()
                                : this.resources.getString(ResourceIds2.errorCreateContractor);
                        // OK sends the form again.
                        attached.showErrorDialog(message, () -> {
                            // The retry re-reads the form and validates it again rather than
                            // resending the earlier values.
                            onButtonAddClick();
                            return Unit.INSTANCE;
                        });
                    }
                }));
    }

    private void showError(Throwable error) {
        ContractorAddView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.map(error, ResourceIds2.errorLoadInnInfo));
        }
    }
}
