/*
 * Edits a client's VelviNex tax settings for one screen. bindView attaches the view, then loads
 * client info and the stored VelviNex in parallel and reads the saving state once; the loaded
 * VelviNex becomes the velviNex field. The tax setters and the tax-name stream replace velviNex
 * with an altered copy and run applyTaxDefaults. That method normalises tax period and tax object
 * for the chosen tax system, records the first result as initialVelviNex and redraws the view.
 * saveSettings sends the current velviNex through the interactor, and each Rx subscription made
 * here is handed to addDisposable.
 */
package velvinex;

import io.reactivex.rxkotlin.Singles;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import app.documents3.GetClientInfoUseCase;

import app.model4.ClientInfo;
import app.model4.VelviNex;

import app.profile.ClientType;
import app.profile.ProfileOptions;

import app.resource.ids.ResourceIds2;

import app.service.VelviNexInteractor;

import app.settings2.PresenceOption;
import app.settings2.TaxObject;
import app.settings2.TaxPeriodType;
import app.settings2.TaxSystem;

import app.error.AppError;

import app.error.ErrorMapper;

import errorutils.ErrorUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import app.rx.CompletableSchedulers;
import app.rx.ObservableSchedulers;
import app.rx.SingleSchedulers;

import rxerror.CompletableErrors;

import io.reactivex.Single;

import kotlin.sequences.SequencesKt;

import app.usecase.UseCase2;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * Keeps an editable VelviNex for the view. Every setter reads velviNex, which is first
 * assigned when the initial load succeeds, so none of them may run before that.
 */
public final class VelviNexPresenter extends BasePresenter<VelviNexView, VelviNexInteractor> {
    /**
     * Used to turn tax system resource ids into text and to parse the descriptions the view sends
     * back into enum values.
     */
    private final Context context;
    private final GetClientInfoUseCase getClientInfoUseCase;
    /**
     * Baseline for updateSaveButton. It is set once, on the first applyTaxDefaults run, and
     * nothing here resets it, not even a successful save.
     */
    private VelviNex initialVelviNex;
    /**
     * Last value delivered by the interactor's saving-state Single; it stays false until that
     * value arrives.
     */
    private boolean isSaving;
    /**
     * Changed only by replacing it with copies. A copy$default mask follows the same rule as
     * VelviNexView.showSaveError$default: a set bit keeps the current value, a clear bit takes
     * the argument passed.
     */
    private VelviNex velviNex;

    public VelviNexPresenter(VelviNexInteractor interactor, Context ctx, GetClientInfoUseCase getClientInfoUseCase) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.context = ctx;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Turns each text emission into a String so distinctUntilChanged compares text content; a
     * general CharSequence need not define equals by content.
     */
    private static final String charSequenceToString(CharSequence it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toString();
    }

    /**
     * Adapts a Kotlin Function1 to Rx map. The cast relies on the mapper returning a String.
     */
    private static final String mapToString(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) mapper.invoke(p0);
    }

    /**
     * Handles each distinct tax-name text. Mask 47 clears only bit 4, so only the name argument is
     * taken while tax system, period, object, presence option and the flag stay as they were.
     * applyTaxDefaults then re-normalises and redraws.
     */
    private static final Unit onTaxNameChanged(VelviNexPresenter presenter, String name) {
        VelviNex velviNex = presenter.velviNex;
        VelviNex currentSettings = null;
        // throwUninitializedPropertyAccessException throws, so the assignment after it never runs.
        // Any name emission before the initial load ends here with that exception.
        if (velviNex == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex = null;
        }
        VelviNex velviNex2 = presenter.velviNex;
        if (velviNex2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
        } else {
            currentSettings = velviNex2;
        }
        VelviNex.TaxPolicySettings oldPolicy = currentSettings.getTaxPolicySettings();
        // A null name fails here, before velviNex is replaced.
        Intrinsics.checkNotNull(name);
        // The outer mask 6 clears only bit 0, so only the policy is replaced and both requisites
        // blocks stay.
        presenter.velviNex = VelviNex.copy$default(velviNex, VelviNex.TaxPolicySettings.copy$default(oldPolicy, null, null, null, null, name, false, 47, null), null, null, 6, null);
        presenter.applyTaxDefaults();
        return Unit.INSTANCE;
    }

    /**
     * getSavingState is a Single, so each bindView call receives at most one saving state from
     * this subscription.
     */
    private final void observeSavingState() {
        Single savingState = SingleSchedulers.applySchedulers(getInteractor().getSavingState());
        VelviNexPresenter presenter = this;
        Function1<Boolean, Unit> onSuccess = isSavingInProgress -> onSavingStateLoaded(presenter, isSavingInProgress);
        Consumer consumer = o -> acceptSavingState(onSuccess, o);
        Function1<Throwable, Unit> onError = error -> onSavingStateError(presenter, error);
        Disposable subscription = savingState.subscribe(consumer, o -> acceptSavingStateError(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Stores the flag for updateSaveButton. A value of true leaves the saving indicator alone, and
     * false hides it.
     */
    private static final Unit onSavingStateLoaded(VelviNexPresenter presenter, Boolean isSavingInProgress) {
        presenter.isSaving = isSavingInProgress;
        if (!isSavingInProgress) {
            VelviNexView view = presenter.getView();
            if (view != null) {
                view.hideSaving();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Bridges an Rx Consumer to the Kotlin callback. The other accept helpers in this class do the
     * same for their own callbacks.
     */
    private static final void acceptSavingState(Function1 onSuccess, Object p0) {
        onSuccess.invoke(p0);
    }

    /**
     * A failed saving-state read shows savingStateError and hides the saving indicator. isSaving
     * keeps its previous value.
     */
    private static final Unit onSavingStateError(VelviNexPresenter presenter, Throwable th) {
        VelviNexView view = presenter.getView();
        if (view != null) {
            view.showError(ResourceIds2.savingStateError);
        }
        VelviNexView view2 = presenter.getView();
        if (view2 != null) {
            view2.hideSaving();
        }
        return Unit.INSTANCE;
    }

    private static final void acceptSavingStateError(Function1 onError, Object p0) {
        onError.invoke(p0);
    }

    /**
     * Both sources are subscribed on the io scheduler, so they run concurrently. zip emits a
     * single Pair only after both succeed, with client info first, and it fails as soon as either
     * source fails.
     */
    private final void loadInitialData() {
        Singles singles = Singles.INSTANCE;
        Single clientInfoSingle = UseCase2.executeDefault(getClientInfoUseCase, null, 1, null);
        Single<VelviNex> velviNexSingle = getInteractor().getVelviNex();
        Single clientInfoOnIo = clientInfoSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientInfoOnIo, "subscribeOn(...)");
        Single<VelviNex> velviNexOnIo = velviNexSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(velviNexOnIo, "subscribeOn(...)");
        Single zipped = SingleSchedulers.applySchedulers(singles.zip(clientInfoOnIo, velviNexOnIo));
        VelviNexPresenter presenter = this;
        Function1<Disposable, Unit> onSubscribe = disposable -> onLoadSubscribed(presenter, disposable);
        // doOnSubscribe turns the progress indicator on when the subscription starts. doFinally
        // turns it off after success, error or disposal alike.
        Single withLoading = zipped.doOnSubscribe(o -> acceptLoadSubscribed(onSubscribe, o)).doFinally(() -> onLoadTerminated(presenter));
        Function1<Pair, Unit> onSuccess = pair -> onInitialDataLoaded(presenter, pair);
        Consumer consumer = o -> acceptInitialData(onSuccess, o);
        Function1<Throwable, Unit> onError = error -> onInitialDataError(presenter, error);
        Disposable subscription = withLoading.subscribe(consumer, o -> acceptInitialDataError(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    private static final Unit onLoadSubscribed(VelviNexPresenter presenter, Disposable disposable) {
        VelviNexView view = presenter.getView();
        if (view != null) {
            view.showProgress(true);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptLoadSubscribed(Function1 onSubscribe, Object p0) {
        onSubscribe.invoke(p0);
    }

    private static final void onLoadTerminated(VelviNexPresenter presenter) {
        VelviNexView view = presenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    /**
     * The Pair order follows the zip arguments: component1 is the ClientInfo and component2 is the
     * VelviNex.
     */
    private static final Unit onInitialDataLoaded(VelviNexPresenter presenter, Pair pair) {
        ClientInfo clientInfo = (ClientInfo) pair.component1();
        VelviNex velviNex = (VelviNex) pair.component2();
        // Every client type other than CORPORATE hides the corporate-only fields.
        if (clientInfo.getClientType() != ClientType.CORPORATE) {
            VelviNexView view = presenter.getView();
            if (view != null) {
                view.hideCorporateFields();
            }
        }
        ClientType clientType = clientInfo.getClientType();
        // The offered tax systems depend on the client type. For types not listed here,
        // showTaxSystemOptions is not called at all.
        switch (clientType) {
            case CORPORATE:
            case FARM:
            case BANK_CORR: {
                VelviNexView view2 = presenter.getView();
                if (view2 != null) {
                    // Keeps the ProfileOptions order and drops only PSN. For example, if the
                    // options were OSN, USN, PSN, the view would receive the descriptions of OSN
                    // and USN.
                    Iterable<TaxSystem> taxSystems = ProfileOptions.INSTANCE.getTaxSystems();
                    ArrayList<TaxSystem> withoutPsn = new ArrayList<>();
                    for (TaxSystem taxSystem : taxSystems) {
                        if (taxSystem != TaxSystem.PSN) {
                            withoutPsn.add(taxSystem);
                        }
                    }
                    // Presized to the filtered list, because exactly one description is added for
                    // each remaining system.
                    ArrayList<String> descriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withoutPsn, 10));
                    for (TaxSystem taxSystem : withoutPsn) {
                        String string = presenter.context.getString(taxSystem.getDescriptionResId());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        descriptions.add(string);
                    }
                    view2.showTaxSystemOptions(descriptions);
                }
                break;
            }
            case LAWYER:
            case NOTARY: {
                VelviNexView view3 = presenter.getView();
                if (view3 != null) {
                    // Lawyers and notaries get the same list with USN removed as well, built
                    // through a lazy sequence that ends in toList.
                    view3.showTaxSystemOptions(SequencesKt.toList(SequencesKt.map(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(ProfileOptions.INSTANCE.getTaxSystems()), it -> isNotUsn(it)), it -> isNotPsn(it)),
                            it -> getTaxSystemDescription(presenter, it))));
                }
                break;
            }
            default:
                break;
        }
        // velviNex must be assigned before applyTaxDefaults, which reads it and takes the first
        // snapshot into initialVelviNex.
        presenter.velviNex = velviNex;
        presenter.applyTaxDefaults();
        return Unit.INSTANCE;
    }

    private static final boolean isNotUsn(TaxSystem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it != TaxSystem.USN;
    }

    private static final boolean isNotPsn(TaxSystem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it != TaxSystem.PSN;
    }

    private static final String getTaxSystemDescription(VelviNexPresenter presenter, TaxSystem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return presenter.context.getString(it.getDescriptionResId());
    }

    private static final void acceptInitialData(Function1 onSuccess, Object p0) {
        onSuccess.invoke(p0);
    }

    /**
     * Reached when either source fails. The message's action runs onLoadErrorDismissed, and no new
     * load is started here.
     */
    private static final Unit onInitialDataError(VelviNexPresenter presenter, Throwable it) {
        VelviNexView view = presenter.getView();
        if (view != null) {
            view.showErrorWithAction(ResourceIds2.loadError, () -> onLoadErrorDismissed(presenter));
        }
        return Unit.INSTANCE;
    }

    /**
     * Called through the load-error message's action, and it reports through showSaveSuccess.
     */
    private static final Unit onLoadErrorDismissed(VelviNexPresenter presenter) {
        VelviNexView view = presenter.getView();
        if (view != null) {
            view.showSaveSuccess();
        }
        return Unit.INSTANCE;
    }

    private static final void acceptInitialDataError(Function1 onError, Object p0) {
        onError.invoke(p0);
    }

    /**
     * When ErrorMapper returns null, the original throwable is passed on unchanged.
     */
    private static final Throwable mapSaveError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError cause = ErrorMapper.INSTANCE.map(it);
        return cause == null ? it : cause;
    }

    private static final Unit onSaveSubscribed(VelviNexPresenter presenter, Disposable disposable) {
        VelviNexView view = presenter.getView();
        if (view != null) {
            view.showProgress(true);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptSaveSubscribed(Function1 onSubscribe, Object p0) {
        onSubscribe.invoke(p0);
    }

    private static final void onSaveTerminated(VelviNexPresenter presenter) {
        VelviNexView view = presenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    /**
     * Success only updates the view. initialVelviNex keeps its loaded value, so later comparisons
     * still use the state from the first load.
     */
    private static final void onSaveCompleted(VelviNexPresenter presenter) {
        VelviNexView view = presenter.getView();
        if (view != null) {
            view.showSaveSuccess();
        }
    }

    /**
     * The error has already passed through mapSaveError. Here it is wrapped by
     * ErrorUtils.toAppError with saveError as the resource and shown with show set to true.
     */
    private static final Unit onSaveError(VelviNexPresenter presenter, Throwable th) {
        VelviNexView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(th);
            view.showSaveError(true, ErrorUtils.toAppError(th, ResourceIds2.saveError));
        }
        return Unit.INSTANCE;
    }

    private static final void acceptSaveError(Function1 onError, Object p0) {
        onError.invoke(p0);
    }

    // Clears the fields the selected tax system does not use and fills in its defaults
    private final void applyTaxDefaults() {
        VelviNex velviNex = this.velviNex;
        VelviNex currentSettings = null;
        if (velviNex == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex = null;
        }
        // Across the policy masks, bit 1 is the tax period and bit 2 the tax object. Each branch
        // clears the bits of the fields it sets to null.
        TaxSystem taxSystem = velviNex.getTaxPolicySettings().getTaxSystem();
        switch (taxSystem) {
            case OSN: {
                // No tax object; the period falls back to monthly
                VelviNex settings = this.velviNex;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                    settings = null;
                }
                VelviNex policySource = this.velviNex;
                if (policySource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                    policySource = null;
                }
                // Mask 59 (0b111011) clears bit 2 only, so the tax object becomes the passed null
                // and the other fields stay.
                VelviNex updated = VelviNex.copy$default(settings, VelviNex.TaxPolicySettings.copy$default(policySource.getTaxPolicySettings(), null, null, null, null, null, false, 59, null), null,
                        null, 6, null);
                this.velviNex = updated;
                if (updated == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                    updated = null;
                }
                // A period the user already chose is kept. Only a missing period becomes MONTHLY,
                // because mask 61 clears bit 1.
                if (updated.getTaxPolicySettings().getTaxPeriod() == null) {
                    VelviNex settings2 = this.velviNex;
                    if (settings2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                        settings2 = null;
                    }
                    VelviNex policySource2 = this.velviNex;
                    if (policySource2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                        policySource2 = null;
                    }
                    this.velviNex = VelviNex.copy$default(settings2, VelviNex.TaxPolicySettings.copy$default(policySource2.getTaxPolicySettings(), null, TaxPeriodType.MONTHLY, null, null, null, false, 61, null),
                            null, null, 6, null);
                }
                break;
            }
            case USN: {
                // No tax period; the tax object falls back to income
                VelviNex settings = this.velviNex;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                    settings = null;
                }
                VelviNex policySource = this.velviNex;
                if (policySource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                    policySource = null;
                }
                // Mask 61 (0b111101) clears bit 1 only, so the tax period becomes null.
                VelviNex updated = VelviNex.copy$default(settings, VelviNex.TaxPolicySettings.copy$default(policySource.getTaxPolicySettings(), null, null, null, null, null, false, 61, null), null,
                        null, 6, null);
                this.velviNex = updated;
                if (updated == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                    updated = null;
                }
                // Example: switching from OSN, where the object is null and the period MONTHLY, to
                // USN first clears the period and then sets the object to INCOME through mask 59.
                if (updated.getTaxPolicySettings().getTaxObject() == null) {
                    VelviNex settings2 = this.velviNex;
                    if (settings2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                        settings2 = null;
                    }
                    VelviNex policySource2 = this.velviNex;
                    if (policySource2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                        policySource2 = null;
                    }
                    this.velviNex = VelviNex.copy$default(settings2, VelviNex.TaxPolicySettings.copy$default(policySource2.getTaxPolicySettings(), null, null, TaxObject.INCOME, null, null, false, 59, null),
                            null, null, 6, null);
                }
                break;
            }
            default: {
                // Neither tax period nor tax object
                VelviNex settings = this.velviNex;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                    settings = null;
                }
                VelviNex policySource = this.velviNex;
                if (policySource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                    policySource = null;
                }
                // Mask 57 (0b111001) clears bits 1 and 2, which nulls both period and object while
                // system, presence option, name and flag stay.
                this.velviNex = VelviNex.copy$default(settings, VelviNex.TaxPolicySettings.copy$default(policySource.getTaxPolicySettings(), null, null, null, null, null, false, 57, null), null, null,
                        6, null);
                break;
            }
        }
        // The snapshot is taken only on the first run, which follows the initial load, so the
        // defaults applied there count as unchanged. Mask 7 sets all three bits, so every current
        // part is kept.
        if (initialVelviNex == null) {
            VelviNex settings = this.velviNex;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                settings = null;
            }
            initialVelviNex = VelviNex.copy$default(settings, null, null, null, 7, null);
        }
        // Redraws the whole VelviNex after normalising; this is skipped while no view is attached.
        VelviNexView view = getView();
        if (view != null) {
            VelviNex settings = this.velviNex;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            } else {
                currentSettings = settings;
            }
            view.showVelviNex(currentSettings);
        }
    }

    private static final void acceptTaxName(Function1 onName, Object p0) {
        onName.invoke(p0);
    }

    /**
     * Errors from the tax-name stream are ignored. By Rx rules the stream has ended at that point,
     * so later text is no longer applied.
     */
    private static final Unit onTaxNameError(VelviNexPresenter presenter, Throwable th) {
        return Unit.INSTANCE;
    }

    private static final void acceptTaxNameError(Function1 onError, Object p0) {
        onError.invoke(p0);
    }

    /**
     * The view is attached before the loads start, so their callbacks, including the progress
     * toggle, can find it. Each call starts a new load and a new saving-state read.
     */
    public void bindView(VelviNexView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadInitialData();
        observeSavingState();
    }

    /**
     * Shows unsaved changes only when velviNex is not equal to initialVelviNex and isSaving is
     * true. For example, edited settings with isSaving false still lead to showSaveSuccess.
     * Calling this before the initial load throws.
     */
    public final void updateSaveButton() {
        VelviNex velviNex = this.velviNex;
        if (velviNex == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex = null;
        }
        if (Intrinsics.areEqual(velviNex, this.initialVelviNex) || !this.isSaving) {
            VelviNexView view = getView();
            if (view != null) {
                view.showSaveSuccess();
                return;
            }
            return;
        }
        VelviNexView view2 = getView();
        if (view2 != null) {
            view2.showUnsavedChanges();
        }
    }

    /**
     * An unrecognised description leaves velviNex untouched. Otherwise mask 55 clears bit 3, so
     * only the presence option is replaced before the defaults run again.
     */
    public final void setStaffAvailability(String newStaffAvailability) {
        Intrinsics.checkNotNullParameter(newStaffAvailability, "newStaffAvailability");
        PresenceOption newPresenceOption = PresenceOption.Companion.fromDescription(this.context, newStaffAvailability);
        if (newPresenceOption == null) {
            return;
        }
        VelviNex velviNex = this.velviNex;
        if (velviNex == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex = null;
        }
        VelviNex velviNex2 = this.velviNex;
        if (velviNex2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex2 = null;
        }
        VelviNex.TaxPolicySettings oldPolicy = velviNex2.getTaxPolicySettings();
        this.velviNex = VelviNex.copy$default(velviNex, VelviNex.TaxPolicySettings.copy$default(oldPolicy, null, null, null, newPresenceOption, null, false, 55, null), null, null, 6, null);
        applyTaxDefaults();
    }

    /**
     * The parsed object is stored as returned (mask 59, bit 2), and applyTaxDefaults decides
     * whether it survives. Under OSN and the other non-USN systems it is nulled again; under USN a
     * null object becomes INCOME.
     */
    public final void setTaxObject(String newTaxObject) {
        VelviNex.TaxPolicySettings oldPolicy;
        Intrinsics.checkNotNullParameter(newTaxObject, "newTaxObject");
        TaxObject newTaxObjectEnum = TaxObject.Companion.fromDescription(this.context, newTaxObject);
        VelviNex velviNex = this.velviNex;
        if (velviNex == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex = null;
        }
        VelviNex velviNex2 = this.velviNex;
        if (velviNex2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex2 = null;
        }
        oldPolicy = velviNex2.getTaxPolicySettings();
        this.velviNex = VelviNex.copy$default(velviNex, VelviNex.TaxPolicySettings.copy$default(oldPolicy, null, null, newTaxObjectEnum, null, null, false, 59, null), null, null, 6, null);
        applyTaxDefaults();
    }

    /**
     * Same pattern for the period through mask 61 (bit 1). OSN keeps it and fills in MONTHLY when
     * it is null, while USN and the other systems clear it.
     */
    public final void setTaxPeriod(String newTaxPeriod) {
        Intrinsics.checkNotNullParameter(newTaxPeriod, "newTaxPeriod");
        TaxPeriodType newTaxPeriodType = TaxPeriodType.Companion.fromDescription(this.context, newTaxPeriod);
        VelviNex velviNex = this.velviNex;
        if (velviNex == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex = null;
        }
        VelviNex velviNex2 = this.velviNex;
        if (velviNex2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex2 = null;
        }
        this.velviNex = VelviNex.copy$default(velviNex, VelviNex.TaxPolicySettings.copy$default(velviNex2.getTaxPolicySettings(), null, newTaxPeriodType, null, null, null, false, 61, null), null, null, 6, null);
        applyTaxDefaults();
    }

    /**
     * An unrecognised description is ignored. Otherwise mask 62 clears bit 0 to take the new
     * system, and applyTaxDefaults adapts period and object to it.
     */
    public final void setTaxSystem(String newTaxSystem) {
        VelviNex.TaxPolicySettings oldPolicy;
        Intrinsics.checkNotNullParameter(newTaxSystem, "newTaxSystem");
        TaxSystem newTaxSystemEnum = TaxSystem.Companion.fromDescription(this.context, newTaxSystem);
        if (newTaxSystemEnum == null) {
            return;
        }
        VelviNex velviNex = this.velviNex;
        if (velviNex == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex = null;
        }
        VelviNex velviNex2 = this.velviNex;
        if (velviNex2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex2 = null;
        }
        oldPolicy = velviNex2.getTaxPolicySettings();
        this.velviNex = VelviNex.copy$default(velviNex, VelviNex.TaxPolicySettings.copy$default(oldPolicy, newTaxSystemEnum, null, null, null, null, false, 62, null), null, null, 6, null);
        applyTaxDefaults();
    }

    /**
     * Does nothing without a view. With one, it passes both requisites blocks of the current
     * velviNex to showRequisites, and it throws if the initial load has not finished.
     */
    public final void onRequisitesClicked() {
        VelviNex velviNex;
        VelviNex velviNex2;
        VelviNexView view = getView();
        if (view != null) {
            VelviNex velviNex4 = this.velviNex;
            if (velviNex4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                velviNex = null;
            } else {
                velviNex = velviNex4;
            }
            VelviNex.TaxRequisitesSettings taxRequisitesSettings = velviNex.getTaxRequisitesSettings();
            VelviNex velviNex6 = this.velviNex;
            if (velviNex6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velviNex");
                velviNex2 = null;
            } else {
                velviNex2 = velviNex6;
            }
            view.showRequisites(taxRequisitesSettings, velviNex2.getInsuranceRequisitesSettings());
        }
    }

    public final void setRequisites(VelviNex.TaxRequisitesSettings taxRequisitesSettings, VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings) {
        Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
        VelviNex velviNex = this.velviNex;
        if (velviNex == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex = null;
        }
        // Mask 1 keeps the policy and replaces both requisites blocks. applyTaxDefaults is not
        // called, so showVelviNex does not run here.
        this.velviNex = VelviNex.copy$default(velviNex, null, taxRequisitesSettings, insuranceRequisitesSettings, 1, null);
        VelviNexView view = getView();
        if (view != null) {
            // Mask 2 drops the error argument, so this calls showSaveError(false, null) and hides
            // any save error on screen.
            VelviNexView.showSaveError$default(view, false, null, 2, null);
        }
    }

    /**
     * velviNex is read once, at the call, so edits made while the save runs are not included.
     * Errors pass through mapSaveError before onSaveError sees them.
     */
    public final void saveSettings() {
        VelviNexInteractor interactor = getInteractor();
        VelviNex velviNex = this.velviNex;
        if (velviNex == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            velviNex = null;
        }
        io.reactivex.Completable save = CompletableSchedulers.applySchedulers(CompletableErrors.mapError(interactor.saveVelviNex(velviNex), error -> mapSaveError(error)));
        VelviNexPresenter presenter = this;
        Function1<Disposable, Unit> onSubscribe = disposable -> onSaveSubscribed(presenter, disposable);
        // The progress indicator stays on for the whole save and is turned off on completion,
        // error or disposal.
        io.reactivex.Completable withLoading = save.doOnSubscribe(o -> acceptSaveSubscribed(onSubscribe, o)).doFinally(() -> onSaveTerminated(presenter));
        io.reactivex.functions.Action onComplete = () -> onSaveCompleted(presenter);
        Function1<Throwable, Unit> onError = error -> onSaveError(presenter, error);
        Disposable subscription = withLoading.subscribe(onComplete, o -> acceptSaveError(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * skip(1) drops the first emission and distinctUntilChanged drops repeats: for example, "",
     * "A", "A", "AB" reach onTaxNameChanged as "A" and then "AB". An emission before the initial
     * load fails in onTaxNameChanged; that failure goes to onTaxNameError and ends the stream.
     */
    public final void bindTaxNameInput(io.reactivex.Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        io.reactivex.Observable<CharSequence> withoutInitial = observable.skip(1L);
        Function1<CharSequence, String> toText = sequence -> charSequenceToString(sequence);
        io.reactivex.Observable distinct = withoutInitial.map(o -> mapToString(toText, o)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct, "distinctUntilChanged(...)");
        io.reactivex.Observable cleanObservable = ObservableSchedulers.applySchedulers(distinct);
        VelviNexPresenter presenter = this;
        Function1<String, Unit> onName = name -> onTaxNameChanged(presenter, name);
        Consumer consumer = o -> acceptTaxName(onName, o);
        Function1<Throwable, Unit> onError = error -> onTaxNameError(presenter, error);
        Disposable subscription = cleanObservable.subscribe(consumer, o -> acceptTaxNameError(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /** Names the screen's handlers call. */
    public final void onChangeStaffAvailability(String value) {
        setStaffAvailability(value);
    }

    public final void onChangeTaxObject(String value) {
        setTaxObject(value);
    }

    public final void onChangeTaxPeriod(String value) {
        setTaxPeriod(value);
    }

    public final void onChangeTaxSystem(String value) {
        setTaxSystem(value);
    }

    public final void onSaveSettingsClick() {
        // Each click starts another independent save subscription.
        saveSettings();
    }

    public final void onRequisitesSettingsClick() {
        onRequisitesClicked();
    }
}
