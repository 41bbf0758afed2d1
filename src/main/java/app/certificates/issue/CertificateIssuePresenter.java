/*
 * Loads and shows the certificate-issue details of one signing key, and saves that key's
 * certificate to a file on request. Attaching a view starts one Rx chain. The last sync date and
 * the key's store model are fetched side by side. Then the employee's issue settings turn them
 * into a screen model and a sign-type item. Then the store info supplies the name of the key's
 * crypto type. Each stage passes a Pair of screen model and item forward, and each view callback
 * checks for a detached view first.
 */
package app.certificates.issue;

import io.reactivex.rxkotlin.Singles;

import android.content.Context;

import app.keys.model.DetailedKeyEsScreenModel;
import app.keys.model.KeyTimestamp;
import app.keys.model.NamedInstructionItem;
import app.keys.model.RangedNamedItem;

import app.model4.CertIssueSettingsModel;
import app.model4.DetailedKeyEsModel;

import app.service.StoreService;

import app.settings2.ThesaurusType;

import app.status.StatusItemFactory;

import mvp.BasePresenter;
import mvp.BaseView;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import keymapping.DetailedKeyMapper;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.resource.ids.ResourceIds2;

import app.rx.RxUtils;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import app.thesaurus.ThesaurusMapper;

import app.thesaurus.ThesaurusModel;

import utils.AppErrorFactory;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class CertificateIssuePresenter extends BasePresenter<CertificateIssueView, StoreService> {
    private final Context context;
    /**
     * Supplies the key id for loadStore and storeFile, and the employee id for the issue-settings
     * request.
     */
    private final KeyTimestamp params;

    public CertificateIssuePresenter(StoreService interactor, Context ctx, KeyTimestamp param) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(param, "param");
        this.context = ctx;
        this.params = param;
    }

    /**
     * Must run after attachView, because every result is delivered through getView(); attach calls
     * the two in that order.
     */
    private final void loadCertIssue() {
        Singles singles = Singles.INSTANCE;
        Single<Date> lastSync = ((StoreService) getInteractor()).lastSync();
        Single<DetailedKeyEsModel> loadStore = ((StoreService) getInteractor()).loadStore(this.params.getKeyId());
        // Both sources are subscribed on the io scheduler, so zip runs the sync-date request and
        // the store request at the same time.
        Single<Date> lastSyncOnIo = lastSync.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(lastSyncOnIo, "subscribeOn(...)");
        Single<DetailedKeyEsModel> loadStoreOnIo = loadStore.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(loadStoreOnIo, "subscribeOn(...)");
        // RxKotlin's zip emits a Pair of (last sync date, store model) once both have succeeded.
        // If either fails, the whole chain ends in onLoadError.
        Single zip = singles.zip(lastSyncOnIo, loadStoreOnIo);
        CertificateIssuePresenter presenter = this;
        Function1 settingsFunction = (Function1<Pair, SingleSource>) pair -> requestIssueSettings(presenter, pair);
        Single withSettings = zip.flatMap(o -> flatMapIssueSettings(settingsFunction, o));
        Function1 cryptoTypeFunction = (Function1<Pair, SingleSource>) pair -> loadCryptoTypeName(presenter, pair);
        // The crypto-type stage needs the screen model built by the settings stage, so it can only
        // start after the issue settings arrive.
        Single single = withSettings.flatMap(o -> flatMapCryptoTypes(cryptoTypeFunction, o));
        Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");
        Single composedSingle = RxUtils.applySchedulers(single);
        Function1 successFunction = (Function1<Pair, Unit>) pair -> showCertIssue(presenter, pair);
        Consumer onSuccess = o -> invokeOnSuccess(successFunction, o);
        Function1 errorFunction = (Function1<Throwable, Unit>) throwable -> onLoadError(presenter, throwable);
        Disposable disposableSubscribe = composedSingle.subscribe(onSuccess, o -> invokeOnError(errorFunction, o));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Fetches the store info and maps it to crypto-type entries with a ThesaurusMapper for
     * CRYPTO_TYPE. It then swaps in a screen model that carries the matching name; the item passes
     * through unchanged.
     */
    private static final SingleSource loadCryptoTypeName(CertificateIssuePresenter presenter, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        DetailedKeyEsScreenModel screenModel = (DetailedKeyEsScreenModel) pair.component1();
        RangedNamedItem item = (RangedNamedItem) pair.component2();
        Single storeInfo = ((StoreService) presenter.getInteractor()).storeInfo();
        Function1 thesaurusFunction = new ThesaurusMapFunction(new ThesaurusMapper(ThesaurusType.CRYPTO_TYPE));
        Single cryptoTypes = storeInfo.map(o -> mapThesaurus(thesaurusFunction, o));
        Function1 nameFunction = (Function1<List, Pair>) list -> withCryptoTypeName(screenModel, item, list);
        return cryptoTypes.map(o -> applyCryptoTypeName(nameFunction, o));
    }

    // Sets the name of the matching crypto type, or an empty one when none matches
    private static final Pair withCryptoTypeName(DetailedKeyEsScreenModel screenModel, RangedNamedItem item, List cryptoTypes) {
        Intrinsics.checkNotNullParameter(cryptoTypes, "cryptoTypes");
        // Linear search: the first entry whose id equals the screen model's crypto type wins. Ids
        // are compared with Intrinsics.areEqual, which is null-safe.
        Iterator iterator = ((Iterable) cryptoTypes).iterator();
        String name;
        Object found;
        do {
            boolean hasNext = iterator.hasNext();
            name = null;
            if (!hasNext) {
                // Running out of entries leaves found as null, which also covers an empty list, so
                // name stays null.
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((ThesaurusModel) found).getId(), screenModel.getCryptoType()));
        ThesaurusModel thesaurus = (ThesaurusModel) found;
        if (thesaurus != null) {
            name = thesaurus.getName();
        }
        // The copy has more than 32 parameters, so it takes two masks. The mask -1 keeps arguments
        // 0 to 31, and 3 keeps arguments 32 and 33. Only argument 34, the crypto-type name, is
        // replaced, and a null name becomes "".
        return TuplesKt.to(DetailedKeyEsScreenModel.copy$default(screenModel, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, name == null ? "" : name, -1, 3, null), item);
    }

    private static final Pair applyCryptoTypeName(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) function.invoke(p0);
    }

    private static final List mapThesaurus(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final SingleSource flatMapCryptoTypes(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    /**
     * Applies the sign-type item before handing the screen model to the view. The sign type, the
     * details and the button state are therefore set in the same success callback as the model.
     */
    private static final Unit showCertIssue(CertificateIssuePresenter presenter, Pair pair) {
        DetailedKeyEsScreenModel model = (DetailedKeyEsScreenModel) pair.component1();
        presenter.applyCertIssue((RangedNamedItem) pair.component2());
        CertificateIssueView view = presenter.getView();
        if (view != null) {
            view.showCertIssue(model);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnSuccess(Function1 function, Object o) {
        function.invoke(o);
    }

    /**
     * A failure at any stage, from the sync date to the crypto-type lookup, ends here and is
     * wrapped with the certificate-load error resource. With no view attached, the error is
     * dropped.
     */
    private static final Unit onLoadError(CertificateIssuePresenter presenter, Throwable throwable) {
        BaseView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(throwable);
            view.showError(AppErrorFactory.create(throwable, ResourceIds2.certificateLoadError));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnError(Function1 function, Object o) {
        function.invoke(o);
    }

    /**
     * Takes apart the zipped (date, store model) pair and requests issue settings for the employee
     * id from params and this store model.
     */
    private static final SingleSource requestIssueSettings(CertificateIssuePresenter presenter, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        Date date = (Date) pair.component1();
        DetailedKeyEsModel model = (DetailedKeyEsModel) pair.component2();
        Single settings = ((StoreService) presenter.getInteractor()).loadCertIssueSettings(presenter.params.getEmployeeId(), model);
        Function1 screenFunction = (Function1<CertIssueSettingsModel, Pair>) certIssueSettings -> toScreenModels(model, presenter, date, certIssueSettings);
        return settings.map(o -> applyIssueSettings(screenFunction, o));
    }

    /**
     * Maps the store model to a screen model first, because the sign-type item is built from it.
     * The item also uses the interactor's store version, the sync date and the settings.
     */
    private static final Pair toScreenModels(DetailedKeyEsModel model, CertificateIssuePresenter presenter, Date date, CertIssueSettingsModel certIssueSettings) {
        Intrinsics.checkNotNullParameter(certIssueSettings, "certIssueSettings");
        DetailedKeyEsScreenModel screenModel = DetailedKeyMapper.INSTANCE.map(model);
        return TuplesKt.to(screenModel, StatusItemFactory.INSTANCE.createItem(presenter.context, screenModel, presenter.getInteractor().storeVersion(), date, certIssueSettings));
    }

    private static final Pair applyIssueSettings(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) function.invoke(p0);
    }

    private static final SingleSource flatMapIssueSettings(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    /**
     * Delivers the file produced by storeFile; nothing happens if the view was detached in the
     * meantime.
     */
    private static final Unit showSavedFile(CertificateIssuePresenter presenter, File file) {
        CertificateIssueView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(file);
            view.showSavedFile(file);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnFileSaved(Function1 function, Object o) {
        function.invoke(o);
    }

    /**
     * The throwable is ignored: every save failure shows the same file-save error message.
     */
    private static final Unit onSaveFileError(CertificateIssuePresenter presenter, Throwable throwable) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.showErrorMessage(ResourceIds2.fileSaveError);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnSaveFileError(Function1 function, Object o) {
        function.invoke(o);
    }

    /**
     * showSignType is called for every item type. Only a NamedInstructionItem also changes the
     * details and the sign button.
     */
    private final void applyCertIssue(RangedNamedItem namedRangeItem) {
        CertificateIssueView view = getView();
        if (view != null) {
            view.showSignType(namedRangeItem);
        }
        if (namedRangeItem instanceof NamedInstructionItem) {
            NamedInstructionItem namedInstructionItem = (NamedInstructionItem) namedRangeItem;
            // The emptiness check reads getInstruction, while the text shown comes from
            // getInstructionText. An empty instruction leaves the details untouched.
            if (namedInstructionItem.getInstruction().length() > 0) {
                CertificateIssueView view2 = getView();
                if (view2 != null) {
                    view2.setCertificateDetails(true, namedInstructionItem.getInstructionText());
                }
            }
            // Enabled for any NamedInstructionItem, even one with an empty instruction; other item
            // types never enable the button here.
            CertificateIssueView view3 = getView();
            if (view3 != null) {
                view3.setSignButtonEnabled(true);
            }
        }
    }

    /**
     * Each call attaches the view and starts a new load chain.
     */
    public void attach(CertificateIssueView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadCertIssue();
    }

    public final void saveFile() {
        // Uses the same key id as the load chain, and is wrapped by applySchedulers the same way.
        Single single = RxUtils.applySchedulers(((StoreService) getInteractor()).storeFile(this.params.getKeyId()));
        CertificateIssuePresenter presenter = this;
        Function1 fileFunction = (Function1<File, Unit>) file -> showSavedFile(presenter, file);
        Consumer consumer = o -> invokeOnFileSaved(fileFunction, o);
        Function1 errorFunction = (Function1<Throwable, Unit>) throwable -> onSaveFileError(presenter, throwable);
        Disposable disposableSubscribe = single.subscribe(consumer, o -> invokeOnSaveFileError(errorFunction, o));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /** The "print" button: the certificate is saved to a file and opened from there. */
    public final void onPrintCertificate() {
        // Printing has no chain of its own: it reuses saveFile and shares its success and error
        // handling.
        saveFile();
    }

    /** The key screen's view is going away: the view is released. */
    public final void onViewStarted() {
        detachView();
    }
}
