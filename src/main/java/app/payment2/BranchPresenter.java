/*
 * Drives the bank branch fields of a payment form. start() reads the
 * DOCUMENTS.CASH_REQUEST.BRANCH.ENABLE system property and fills the combined branch field from
 * the stored name and code. Only when that property equals "true" does it start watching the
 * branch code field. Each code value, beginning with the one already shown, loads the BRANCHES
 * thesaurus and keeps entries whose id equals that code; a newer code cancels an older load. The
 * result decides whether the branch field stays focused or is reset along with the name and code
 * fields, and isValid() requires branch text while the field is focused.
 */
package app.payment2;

import api.request.ThesaurusRequest;

import app.binding2.ObservableBindingsKt;
import app.thesaurus.ThesaurusModel;
import logging.ErrorLogger;
import app.model.ModelHolder;
import app.inputfield.InputFieldViewModel;
import app.profile.SystemProperties;
import app.di5.ThesaurusRepository;
import app.resource.ids.ResourceIds2;
import app.rx.StreamAdapter;
import app.settings2.ThesaurusType;
import app.util.ConstantsLookup;
import app.thesaurus.ThesaurusMapper;

import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;

public final class BranchPresenter extends BaseFieldPresenter {
    /**
     * Used only in isValid to read the branch error hint string.
     */
    private final Context context;
    private final SystemProperties systemProperties;
    private final ThesaurusRepository thesaurusRepo;

    public BranchPresenter(ModelHolder modelHolder, Context context, SystemProperties systemProperties, ThesaurusRepository thesaurusRepo) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        this.context = context;
        this.systemProperties = systemProperties;
        this.thesaurusRepo = thesaurusRepo;
    }

    // Loads the bank branches and keeps only those with the given id.
    private static SingleSource loadBranches(BranchPresenter presenter, String bankBranchId) {
        Intrinsics.checkNotNullParameter(bankBranchId, "bankBranchId");
        ThesaurusType type = ThesaurusType.BRANCHES;
        // The whole BRANCHES thesaurus is requested on every code change; narrowing it to one id
        // happens on the client in filterBranchesById.
        Single dataSource = (Single)presenter.thesaurusRepo.getThesaurusDataSource().load(new ThesaurusRequest(type.getThesaurusName()));
        Function1 mapper = new BranchMapFunction(new ThesaurusMapper(type));
        Single mapped = dataSource.map(o -> applyBranchMapper(mapper, o));
        Function1<List, List> filter = list -> filterBranchesById(bankBranchId, list);
        // subscribeOn(io) makes the repository load start on the io scheduler rather than on the
        // thread that emitted the code.
        return mapped.map(o -> applyFilterMapper(filter, o)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Casts the mapper result to List; the Object parameter lets this serve as the body of the
     * untyped Single.map lambda.
     */
    private static List applyBranchMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List)mapper.invoke(obj);
    }

    /**
     * Builds a new list of the models whose id equals the given code, in source order; for example
     * ids "01", "02", "02" with code "02" give two models, and no match gives an empty list.
     */
    private static List filterBranchesById(String str, List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        Iterable<ThesaurusModel> iterable = (Iterable<ThesaurusModel>)list;
        ArrayList<ThesaurusModel> filtered = new ArrayList();

        for (ThesaurusModel model : iterable) {
            // Intrinsics.areEqual is a null-safe equals, so a model with a null id never matches
            // the non-null code.
            if (Intrinsics.areEqual(model.getId(), str)) {
                filtered.add(model);
            }
        }

        return (List)filtered;
    }

    private static List applyFilterMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List)mapper.invoke(obj);
    }

    private static SingleSource applyObservableMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource)mapper.invoke(obj);
    }

    /**
     * An empty list clears the name, code and branch texts and unfocuses the branch field; any
     * match leaves the texts alone and focuses it. isValid reads that focus flag to decide whether
     * branch text is required.
     */
    private static Unit onBranchesLoaded(BranchPresenter presenter, List branches) {
        if (branches.isEmpty()) {
            presenter.getTransactionModel().getNameField().setText(ConstantsLookup.getStateText(StringCompanionObject.INSTANCE));
            presenter.getTransactionModel().getCodeField().setText(ConstantsLookup.getStateText(StringCompanionObject.INSTANCE));
            presenter.getTransactionModel().getBranchField().setText(ConstantsLookup.getStateText(StringCompanionObject.INSTANCE));
        }

        InputFieldViewModel branchField = presenter.getTransactionModel().getBranchField();
        Intrinsics.checkNotNull(branches);
        branchField.setFocused(!branches.isEmpty());
        return Unit.INSTANCE;
    }

    private static void acceptBranches(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Logs a fixed message through ErrorLogger and leaves the fields as they are; as the
     * subscriber's error consumer it also ends the subscription, so later code changes are not
     * looked up.
     */
    private static Unit onBranchLoadError(BranchPresenter presenter, Throwable error) {
        ErrorLogger.logError$default(presenter,
                "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u044f \u043e\u0442\u0434\u0435\u043b\u0435\u043d\u0438\u044f \u0431\u0430\u043d\u043a\u0430",
                null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Focus doubles as the enabled flag: disabling unfocuses the branch field and resets the name,
     * code and branch texts to ConstantsLookup.getStateText, while enabling leaves the texts
     * alone.
     */
    private void setBranchEnabled(boolean enabled) {
        getTransactionModel().getBranchField().setFocused(enabled);
        if (!enabled) {
            getTransactionModel().getNameField().setText(ConstantsLookup.getStateText(StringCompanionObject.INSTANCE));
            getTransactionModel().getCodeField().setText(ConstantsLookup.getStateText(StringCompanionObject.INSTANCE));
            getTransactionModel().getBranchField().setText(ConstantsLookup.getStateText(StringCompanionObject.INSTANCE));
        }

    }

    /**
     * startWith loads the current code at once, without waiting for an edit, and switchMapSingle
     * drops a load that is still running when a newer code arrives. The subscription is handed to
     * addDisposable rather than kept in a field.
     */
    private void observeBranchCode() {
        io.reactivex.Observable changes = ObservableBindingsKt.observeChanges(getTransactionModel().getBranchCodeField());
        Function1 newValue = NewValueGetter.INSTANCE;
        io.reactivex.Observable mapped = changes.map(o -> applyNewValue(newValue, o)).startWith(getTransactionModel().getBranchCodeField().getDisplayText());
        Function1<String, SingleSource> branchLoader = s -> loadBranches(this, s);
        io.reactivex.Observable latest = mapped.switchMapSingle(o -> applyObservableMapper(branchLoader, o));
        Intrinsics.checkNotNullExpressionValue(latest, "switchMapSingle(...)");
        io.reactivex.Observable flow = StreamAdapter.adapt(latest);
        Function1<List, Unit> onLoaded = list -> onBranchesLoaded(this, list);
        Consumer consumer = o -> acceptBranches(onLoaded, o);
        Function1<Throwable, Unit> errorHandler = it -> onBranchLoadError(this, it);
        Disposable subscription = flow.subscribe(consumer, o -> acceptError(errorHandler, o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Untyped adapter for the map step; it casts the value that NewValueGetter returns for each
     * change event to String.
     */
    private static String applyNewValue(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String)fn.invoke(obj);
    }

    private static void acceptError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Supplies the combined branch field as this presenter's field for the base class hook.
     */
    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getBranchField();
    }

    /**
     * The base check runs first. For example, empty branch text on a focused field gives false and
     * sets the branchErrorText hint. Any text, or an unfocused field, gives true and resets the
     * hints of the name, code and branch fields.
     */
    @Override
    public boolean isValid() {
        boolean valid = super.isValid();
        if (valid) {
            boolean hasContent = getTransactionModel().getBranchField().getDisplayText().length() > 0;
            boolean isFocused = getTransactionModel().getBranchField().isFocused();
            if (!hasContent && isFocused) {
                valid = false;
                getTransactionModel().getBranchField().setHint(context.getString(ResourceIds2.branchErrorText));
            } else {
                getTransactionModel().getNameField().setHint(ConstantsLookup.getStateText(StringCompanionObject.INSTANCE));
                getTransactionModel().getCodeField().setHint(ConstantsLookup.getStateText(StringCompanionObject.INSTANCE));
                getTransactionModel().getBranchField().setHint(ConstantsLookup.getStateText(StringCompanionObject.INSTANCE));
            }
        }
        return valid;
    }

    /**
     * setBranchText runs before setBranchEnabled, so when the property is not "true" the texts it
     * just wrote are reset again; the code observer starts only when enabled.
     */
    public final void start() {
        boolean enabled = Intrinsics.areEqual(systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.BRANCH.ENABLE"), "true");
        setBranchText(getTransactionModel().getNameField().getDisplayText(), getTransactionModel().getCodeField().getDisplayText());
        setBranchEnabled(enabled);
        if (enabled) {
            observeBranchCode();
        }
    }

    public final void setBranchText(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        // A case-sensitive substring test: name "Central 0042" with code "0042" puts "Central
        // 0042" in the branch field, while name "Central" with code "0042" puts "0042 - Central".
        if (StringsKt.contains(name, code, false)) {
            getTransactionModel().getBranchField().setTextFromUser(name);
        } else {
            getTransactionModel().getBranchField().setTextFromUser(code + " - " + name);
        }

        getTransactionModel().getNameField().setTextFromUser(name);
        getTransactionModel().getCodeField().setText(code);
    }
}
