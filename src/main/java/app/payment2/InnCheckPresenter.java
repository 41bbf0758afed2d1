/*
 * Watches the INN field of a payment form, checks each value locally and then looks it up
 * remotely, reporting outcomes through two replaceable callbacks. bind() restricts input and
 * starts a stream that flags locally invalid input at once. After 400 ms without typing, the
 * stream sends each new valid INN to lookupInn, which pairs an HCS provider search in the
 * thesaurus with the KYC risk check. bindRiskResult then shows the risk label and icon and passes
 * the provider flag to onResult. isValid() separately rejects a non-empty invalid INN when the
 * payee is a private person.
 */
package app.payment2;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;

import app.binding2.ContextExtensionsKt;
import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;
import app.common.DelayedRunner;
import app.dataprovider.ThesaurusDeps;
import app.documents3.CheckKycRiskUseCase;
import app.field.ValueChange;
import app.model.ModelHolder;
import app.inputfield.InputFieldViewModel;
import app.mapper4.CounterpartyMapper;
import app.model4.InnCheckModel;
import app.payment.type.PaymentTransferType;
import app.profile.KycRisk;
import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;
import app.rx.StreamAdapter;
import app.settings2.ThesaurusType;
import app.util.ConstantsLookup;
import app.ui.util.InnChecker;

import kotlin.Unit;
import kotlin.Triple;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class InnCheckPresenter extends BaseFieldPresenter {

    private final ThesaurusDeps thesaurusRepository;
    private final CheckKycRiskUseCase checkKycRisksInnUseCase;
    /**
     * Receives false for locally invalid input and the provider-found flag after each lookup. It
     * defaults to a no-op and is read at each call, so a callback set after bind still applies to
     * later results.
     */
    private Function1<? super Boolean, Unit> onResult;
    /**
     * Run 100 ms after the risk label changes visibility. It defaults to a no-op and, like
     * onResult, is read at the moment it fires.
     */
    private Function0<Unit> onDone;

    public InnCheckPresenter(ThesaurusDeps thesaurusRepository, ModelHolder modelHolder, CheckKycRiskUseCase checkKycRisksInnUseCase) {
        super(modelHolder);
        this.onResult = b -> consumeResult(b);
        this.onDone = () -> emptyAction();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(checkKycRisksInnUseCase, "checkKycRisksInnUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.checkKycRisksInnUseCase = checkKycRisksInnUseCase;
    }

    // Emits true when the HCS provider thesaurus contains an entry with the given INN.
    private Single<Boolean> loadInnRisks(String inn) {
        // The INN is placed inside quotes in the filter expression; for example 7700000000 gives
        // [inn]=='7700000000'.
        String filter = "[inn]=='" + inn + "'";
        RefsFilterRequest request = new RefsFilterRequest(null, filter, 1, 0, null, 17, null);
        ThesaurusFilteredRequest filteredRequest = new ThesaurusFilteredRequest(ThesaurusType.HCS_PROVIDER.getThesaurusName(), request);
        Single dataSource = (Single) thesaurusRepository.getFilteredDataSource().load(filteredRequest);
        Function1 mapper = new CounterpartyMapFunction(CounterpartyMapper.INSTANCE);
        Single mapped = dataSource.map(o -> applyThesaurusMapper(mapper, o));
        Function1<List, Boolean> boolMapper = list -> hasItems(list);
        // A non-empty mapped list gives true and an empty one false; a failed load makes the
        // Single fail instead of emitting false.
        Single<Boolean> result = mapped.map(o -> applyBooleanMapper(boolMapper, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    private static List applyThesaurusMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List)mapper.invoke(obj);
    }

    private static Boolean hasItems(List it) {
        Intrinsics.checkNotNullParameter(it, "list");
        return !it.isEmpty();
    }

    private static Boolean applyBooleanMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean)mapper.invoke(obj);
    }

    private boolean innIsValid(String str) {
        // Private-person payments use InnChecker. Every other type checks length only, so any 10-
        // or 12-character value passes and "123456789" (9 characters) fails.
        return (getPaymentType() == PaymentTransferType.TO_PRIVATE_PERSON) ? InnChecker.INSTANCE.isValid(str) : ArraysKt.contains(new Integer[]{Integer.valueOf(10), Integer.valueOf(12)}, Integer.valueOf(str.length()));
    }

    private static Unit emptyAction() {
        return Unit.INSTANCE;
    }

    // Checks the entered INN after a short pause in typing and shows the risk level found for it.
    private void bindInnWarning(TextView textView) {
        io.reactivex.Observable afterChange = ObservableBindingsKt.observeChanges(getTransactionModel().getInnField());
        Function1<ValueChange, String> extractor = it -> extractNewValue(it);
        // startWith puts the INN already in the field through the same checks as typed changes, so
        // a prefilled form is looked up right after bind.
        io.reactivex.Observable merged = afterChange.map(o -> applyStringMapper(extractor, o)).startWith(getTransactionModel().getInnField().getDisplayText());
        Function1 filter = NotEmptyCheck.INSTANCE;
        // Empty text is dropped before any check, so clearing the field sends no callback and
        // starts no lookup.
        io.reactivex.Observable nonEmpty = merged.filter(o -> applyPredicate(filter, o));
        Function1<String, Unit> innChecker = s -> notifyIfInvalid(this, s);
        // notifyIfInvalid runs on the main thread for every non-empty value. The later steps move
        // to io, wait 400 ms of quiet and skip repeats. For example, typing "770" and then
        // "7700000000" within 400 ms lets only "7700000000" through, and retyping the same value
        // does not look it up twice.
        io.reactivex.Observable debounced = nonEmpty.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(o -> acceptInnCheck(innChecker, o)).observeOn(io.reactivex.schedulers.Schedulers.io()).debounce(400L, TimeUnit.MILLISECONDS).distinctUntilChanged();
        Function1 validator = new InnValidator(this);
        // Only values that pass innIsValid reach the lookup, so an invalid INN stops here after
        // onResult(false) was already sent.
        io.reactivex.Observable validated = debounced.filter(o -> applyInnValidator(validator, o));
        Function1<String, SingleSource> loader = s -> lookupInn(this, s);
        // switchMapMaybe drops a lookup still running when a newer INN arrives, and
        // onErrorComplete turns a failed lookup into no result, so the stream stays alive for the
        // next INN.
        io.reactivex.Observable latest = validated.switchMapMaybe(o -> Single.wrap(applyObservableMapper(loader, o)).toMaybe().onErrorComplete());
        Intrinsics.checkNotNullExpressionValue(latest, "switchMapSingle(...)");
        io.reactivex.Observable flow = StreamAdapter.adapt(latest);
        Function1<Triple, Unit> handler = it -> bindRiskResult(textView, this, it);
        Consumer riskConsumer = o -> acceptValue(handler, o);
        // Errors that still reach the subscriber are swallowed without logging.
        Function1<Throwable, Unit> errorHandler = it -> ignoreError(it);
        Disposable subscription = flow.subscribe(riskConsumer, o -> acceptError(errorHandler, o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    private static SingleSource applyObservableMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource)mapper.invoke(obj);
    }

    /**
     * Applies one lookup result to the warning view. The Triple holds the INN, the HCS provider
     * flag and the KYC model; only the last two drive the view and the callback.
     */
    private static Unit bindRiskResult(TextView textView, InnCheckPresenter presenter, Triple triple) {
        Object component = triple.component1();
        Intrinsics.checkNotNullExpressionValue(component, "component1(...)");
        String inn = (String)component;
        boolean hasRisk = ((Boolean)triple.component2()).booleanValue();
        InnCheckModel model = (InnCheckModel)triple.component3();
        textView.setText((CharSequence)ConstantsLookup.getLabel(model.getInn()));
        // The label is shown only when the KYC result carries a non-empty INN and the form is
        // editable.
        boolean shouldActivate = (model.getInn().length() > 0 && !presenter.getTransactionModel().isReadOnly());
        if (ViewExtensions.isVisible(textView) != shouldActivate) {
            // onDone is posted only when visibility actually flips, so repeated results with the
            // same visibility do not fire it again.
            DelayedRunner.postDelayed(100L, () -> runOnDone(presenter));
        }
        ViewExtensions.setVisible(textView, shouldActivate);
        KycRisk risk = model.getKycRisk();
        android.graphics.drawable.Drawable icon;
        // Only HIGH gets its own icon; every other KycRisk value uses the default icon.
        switch (risk) {
            case HIGH: {
                android.content.Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                icon = ContextExtensionsKt.getDrawableCompat(context, DrawableRes.riskHighIcon);
                break;
            }
            default: {
                android.content.Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                icon = ContextExtensionsKt.getDrawableCompat(context, DrawableRes.riskDefaultIcon);
                break;
            }
        }
        textView.setBackground((android.graphics.drawable.Drawable)icon);
        // hasRisk is the HCS provider flag from loadInnRisks, not the KYC level, which only picks
        // the icon.
        presenter.onResult.invoke(hasRisk);
        presenter.getTransactionModel().getRiskField().setHint("");
        return Unit.INSTANCE;
    }

    private static Unit runOnDone(InnCheckPresenter presenter) {
        presenter.onDone.invoke();
        return Unit.INSTANCE;
    }

    private static void acceptValue(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static Unit ignoreError(Throwable t) {
        return Unit.INSTANCE;
    }

    private static void acceptError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    // Runs the thesaurus lookup and the KYC risk check in parallel and pairs their results with the INN.
    private static SingleSource lookupInn(InnCheckPresenter presenter, String inn) {
        // Both Singles subscribe on io and so run concurrently. zip emits a single Triple of (inn,
        // provider flag, KYC model) once both succeed, and fails if either one fails.
        Intrinsics.checkNotNullParameter(inn, "inn");
        io.reactivex.rxkotlin.Singles schedulers = io.reactivex.rxkotlin.Singles.INSTANCE;
        Single<Boolean> risk = presenter.loadInnRisks(inn);
        Single<InnCheckModel> kyc = presenter.checkKycRisksInnUseCase.checkKycRisks(inn);
        Single s1 = risk.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(s1, "subscribeOn(...)");
        Single s2 = kyc.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(s2, "subscribeOn(...)");
        Single zipped = Single.zip(s1, s2, new InnZipper<>(inn));
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped.subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private static String extractNewValue(ValueChange valueChange) {
        Intrinsics.checkNotNullParameter(valueChange, "it");
        return valueChange.getNewValue();
    }

    private static boolean applyPredicate(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean)mapper.invoke(obj)).booleanValue();
    }

    /**
     * Only failures are reported here: a valid INN sends nothing at this step and gets its
     * onResult call later from bindRiskResult.
     */
    private static Unit notifyIfInvalid(InnCheckPresenter presenter, String inn) {
        Intrinsics.checkNotNull(inn);
        if (!presenter.innIsValid(inn)) {
            presenter.onResult.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    private static void acceptInnCheck(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static boolean applyInnValidator(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean)mapper.invoke(obj)).booleanValue();
    }

    private static String applyStringMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String)mapper.invoke(obj);
    }

    private static Unit consumeResult(boolean hasRisk) {
        return Unit.INSTANCE;
    }

    /**
     * True only for a private-person payment whose INN is non-empty and rejected by InnChecker; an
     * empty INN is left to the base check.
     */
    private boolean isPrivateInnInvalid() {
        return getPaymentType() == PaymentTransferType.TO_PRIVATE_PERSON
                && getTransactionModel().getInnField().getDisplayText().length() > 0
                && !InnChecker.INSTANCE.isValid(getTransactionModel().getInnField().getDisplayText());
    }

    /**
     * Public static bridge that lets InnValidator, a separate class, call the private innIsValid.
     */
    public static boolean access$innIsValid(InnCheckPresenter presenter, String str) {
        return presenter.innIsValid(str);
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getInnField();
    }

    /**
     * When isPrivateInnInvalid holds, this returns false with the innErrorText hint and skips the
     * base check; otherwise the result is super.isValid().
     */
    @Override
    public boolean isValid() {
        boolean result = false;
        if (isPrivateInnInvalid()) {
            getTransactionModel().getInnField().setHint(getResourceManager().getStringById(ResourceIds2.innErrorText));
        } else {
            result = super.isValid();
        }
        return result;
    }

    public final void setOnDone(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onDone = function0;
    }

    public final void setOnResult(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onResult = function1;
    }

    /**
     * setOnResult under the name the recipient details step calls it by: the callback gets whether
     * the entered INN belongs to an HCS provider (the step adds or removes the HCS details step).
     */
    public final void setOnHcsCheckChanged(Function1<? super Boolean, Unit> function1) {
        setOnResult(function1);
    }

    /**
     * Each call starts a new stream and registers it through addDisposable, and the field's
     * current text is checked at once through startWith.
     */
    public final void bind(TextInputEditText view, TextView riskLevelWarningView) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(riskLevelWarningView, "riskLevelWarningView");
        applyInputRestrictions(getTransactionModel().getInnField().getCurrentState(), view);
        bindInnWarning(riskLevelWarningView);
    }
}
