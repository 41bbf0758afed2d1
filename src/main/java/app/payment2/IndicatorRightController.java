/*
 * Shows a risk-indicator panel for the payment recipient's INN and suggests contractors while the
 * INN is typed. bind stores the views and asks for the user's indicator rights. Only once those
 * rights arrive does it subscribe to the INN field. Each user edit then searches local
 * contractors, adding indicator-service contractors from the seventh character, and shows up to
 * ten in a popup. Choosing one, or finding a 10/12-character INN already present, runs an
 * indicator check. That check fills the recipient name and bank-account fields and can offer an
 * entity-type dropdown for individuals. Every subscription goes into one CompositeDisposable,
 * which unbind clears; the bound views are nullable fields that each step null-checks.
 */
package app.payment2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import api.request.ContractorListRequest;
import api.request.IndicatorCheckRequest;
import api.request.IndicatorContractorsRequest;
import api.request.InnRequest;

import com.melrinia.mobile.R;
import app.accounts.NdsAmountField;
import app.binding.IndicatorBinding;
import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;
import app.documents3.IndicatorSettingsSource;
import app.error.AppError;
import app.field.FieldChange;
import app.model.ModelHolder;
import logging.ErrorLogger;
import app.mapper4.SummaryMapper;
import app.error.ErrorMapper;
import app.navigation3.CardPagerAdapter;
import app.suggestion.ReceiptLinesMapper;
import app.suggestion.TemplateMapper;
import app.platform.ResourceStrings;
import app.profile.SystemProperties;
import app.reactive.SingleErrors;
import app.di5.ContractorsRepository;
import app.di5.IndicatorDataSources;
import app.rx.ChartMarkerView;
import app.rx.RxUtils;
import app.suggestion.EntityTypeOption;
import app.suggestion.PaymentLine;
import ui.adapter.IndicatorListAdapter;
import ui.adapter.PopupContractorAdapter;
import app.usecase.UseCase2;
import app.util.AppErrors;
import app.util.Logs;
import app.util.StringUtils;
import app.validation.InnChecker;

import api.response.Contractor;
import api.response.ContractorIndicator;
import com.melrinia.mobile.data.model.response.IndicatorCheckResponse;
import app.model4.IndicatorCheckModel;
import app.model4.RightsModel;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import input.widget.DropdownAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import payment.document2.AccountTypeResult;
import payment.document2.PaymentDocument;
import payment.document2.SuccessResult;

/**
 * Holds nullable references to the bound views and two replaceable callbacks, errorHandler and
 * contractorSelectedHandler. Every Rx chain is added to one composite, so a single clear in unbind
 * stops the listener and any request still running.
 */
public final class IndicatorRightController {
    public static final Companion Companion = new Companion();

    private final ModelHolder docModelHolder;
    private final IndicatorSettingsSource getIndicatorRightCaseUseCase;
    private final IndicatorDataSources indicatorRepository;
    private final ContractorsRepository contractorsRepository;
    private final ResourceStrings resourceManager;
    /**
     * Owns every subscription made here: rights, INN changes, searches, checks and link loads.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * NDS rate without the percent sign, such as "20"; applyCheckResult appends "%".
     */
    private final String ndsRate;
    private EditFieldView innField;
    private EditFieldView pickerField;
    private ViewGroup indicatorContainer;
    private IndicatorBinding indicatorBinding;
    private TextView statusInfo;
    private PopupWindow suggestionPopup;
    /**
     * The search currently running, kept apart from the composite so that a newer search can
     * dispose it before starting.
     */
    private io.reactivex.disposables.Disposable searchDisposable;
    /**
     * The suggestion adapter is built on first use. Its click handler then captures this
     * controller.
     */
    private final Lazy<CardPagerAdapter> suggestionAdapterLazy;
    private Function1<? super AppError, Unit> errorHandler;
    /**
     * Replaced on each non-empty search result, so a picked suggestion runs the indicator check
     * with the rights and flag of that search.
     */
    private Function1<? super PaymentLine, Unit> contractorSelectedHandler;

    public IndicatorRightController(ModelHolder docModelHolder, IndicatorSettingsSource getIndicatorRightCaseUseCase, IndicatorDataSources indicatorRepository, ContractorsRepository contractorsRepository, ResourceStrings resourceManager, SystemProperties clientProperties) {
        this.docModelHolder = docModelHolder;
        this.getIndicatorRightCaseUseCase = getIndicatorRightCaseUseCase;
        this.indicatorRepository = indicatorRepository;
        this.contractorsRepository = contractorsRepository;
        this.resourceManager = resourceManager;
        // The default error handler does nothing until setErrorHandler is called, so link-loading
        // errors are dropped silently before then.
        this.errorHandler = error -> Unit.INSTANCE;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Reads the NDS rate from client properties. If StringUtils.orDefault supplies "20",
        // applyCheckResult later writes "20%".
        this.ndsRate = StringUtils.orDefault(clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS"), "20");
        this.contractorSelectedHandler = contractor -> Unit.INSTANCE;
        this.suggestionAdapterLazy = LazyKt.lazy(() -> {
            return createSuggestionAdapter(this);
        });
    }

    /**
     * Wraps one IndicatorListAdapter in a CardPagerAdapter. Clicks on its items go to
     * onSuggestionClicked.
     */
    private static final CardPagerAdapter createSuggestionAdapter(IndicatorRightController controller) {
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
        IndicatorListAdapter listAdapter = new IndicatorListAdapter();
        listAdapter.setOnItemClick((item) -> {
            return onSuggestionClicked(controller, (PaymentLine) item);
        });
        return builder.add(listAdapter).build();
    }

    /**
     * Writes the picked INN into the document's RcptBankNameField and the visible edit text, then
     * puts the cursor after the last character. It closes and forgets the popup and hands the line
     * to contractorSelectedHandler, which by then is the closure set in onContractorsResult.
     */
    private static final Unit onSuggestionClicked(
            IndicatorRightController controller,
            PaymentLine it) {
        controller.getDocumentModel().getRcptBankNameField().setValue(it.getInn());
        EditFieldView editFieldView = controller.innField;
        if (editFieldView != null) {
            TextView editText = editFieldView.getEditText();
            if (editText != null) {
                editText.setText(it.getInn());
            }
        }
        EditFieldView editFieldView2 = controller.innField;
        if (editFieldView2 != null) {
            EditText editText2 = editFieldView2.getEditText();
            if (editText2 != null) {
                editText2.setSelection(it.getInn().length());
            }
        }
        PopupWindow popupWindow = controller.suggestionPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        controller.suggestionPopup = null;
        controller.contractorSelectedHandler.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Fills in omitted arguments from the mask: bit 0x10 replaces pickerField with null and bit
     * 0x20 replaces isContractorIndi with false. Other bits change nothing here.
     */
    public static void bind$default(IndicatorRightController controller, EditFieldView rcptInnView, ViewGroup indicatorContainer, IndicatorBinding indicatorBinding, TextView statusInfo, EditFieldView pickerField, boolean isContractorIndi, int mask, Object marker) {
        if ((mask & 0x10) != 0) {
            pickerField = null;
        }
        if ((mask & 0x20) != 0) {
            isContractorIndi = false;
        }
        controller.bind(rcptInnView, indicatorContainer, indicatorBinding, statusInfo, pickerField, isContractorIndi);
    }

    /** bind$default under the names the wizard steps call it by. */
    public static void bind(IndicatorRightController controller, EditFieldView rcptInnView, ViewGroup indicatorContainer, IndicatorBinding indicatorBinding, TextView statusInfo, EditFieldView pickerField, boolean isContractorIndi, int mask, Object marker) {
        bind$default(controller, rcptInnView, indicatorContainer, indicatorBinding, statusInfo, pickerField, isContractorIndi, mask, marker);
    }

    /**
     * Same behaviour as the static bind above, offered under a second name.
     */
    public static void bindViews(IndicatorRightController controller, EditFieldView rcptInnView, ViewGroup indicatorContainer, IndicatorBinding indicatorBinding, TextView statusInfo, EditFieldView pickerField, boolean isContractorIndi, int mask, Object marker) {
        bind$default(controller, rcptInnView, indicatorContainer, indicatorBinding, statusInfo, pickerField, isContractorIndi, mask, marker);
    }

    /** bind under the name the transfer wizard's recipient step calls it by. */
    public final void bindViews(EditFieldView rcptInnView, ViewGroup indicatorContainer, IndicatorBinding indicatorBinding, TextView statusInfo, EditFieldView pickerField, boolean isContractorIndi) {
        bind(rcptInnView, indicatorContainer, indicatorBinding, statusInfo, pickerField, isContractorIndi);
    }

    /**
     * Keeps the views for later steps and requests the indicator rights. checkRights turns a model
     * without access into an error, which onRightsError only logs. In that case the INN field is
     * never observed and no suggestions or checks happen. Calling bind again without unbind adds a
     * second rights chain and later a second INN listener.
     */
    public final void bind(EditFieldView rcptInnView, ViewGroup indicatorContainer, IndicatorBinding indicatorBinding,
            TextView statusInfo, EditFieldView pickerField, boolean isContractorIndi) {
        this.innField = rcptInnView;
        this.pickerField = pickerField;
        this.indicatorContainer = indicatorContainer;
        this.indicatorBinding = indicatorBinding;
        this.statusInfo = statusInfo;
        io.reactivex.Single<RightsModel> rightsSingle = getIndicatorRights();
        Function1<RightsModel, RightsModel> check = (rights) -> {
            return checkRights(rights);
        };
        io.reactivex.Single checked = rightsSingle.map((value) -> {
            return mapRights(check, value);
        });
        io.reactivex.Single scheduled = RxUtils.applySchedulers(checked);
        Function1<RightsModel, Unit> onLoaded = (rights) -> {
            return onRightsLoaded(this, isContractorIndi, rights);
        };
        io.reactivex.functions.Consumer consumer = (value) -> {
            forwardRights(onLoaded, value);
        };
        Function1<Throwable, Unit> onError = (thr) -> {
            return onRightsError(this, thr);
        };
        io.reactivex.disposables.Disposable subscription = scheduled.subscribe(consumer, (value) -> {
            forwardRightsError(onError, value);
        });
        // Adding to the composite lets unbind end this chain if the rights request is still
        // pending.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.disposables);
    }

    /**
     * Accepts only lengths 10 and 12, the two INN lengths the check is run for. For example,
     * "7707083893" has 10 characters and passes, and "770708" does not.
     */
    private final boolean isInnLength(String inn) {
        return ArraysKt.contains(new Integer[]{10, 12}, inn.length());
    }

    /**
     * Starts listening to the INN field first, then checks at once any INN already present. The
     * check passes an empty KPP and name, so the indicator result supplies them, and passes false
     * for erasing, so filled fields are kept.
     */
    private static final Unit onRightsLoaded(
            IndicatorRightController controller,
            boolean z,
            RightsModel rights) {
        controller.subscribeToInputChanges(rights, z);
        String input = controller.getDocumentModel().getRcptBankNameField().getValue();
        if (controller.isInnLength(input)) {
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            controller.fetchIndicatorCheck(input,
                    StringUtils.empty(companion),
                    StringUtils.empty(companion),
                    rights, z, false);
        }
        return Unit.INSTANCE;

    }

    // Fails the chain when the user has no access to the indicator service
    private static final RightsModel checkRights(RightsModel indicatorRightModel) {
        if (!indicatorRightModel.hasAccess()) {
            throw new IllegalStateException("Отсутствует доступ к сервису индикатор");
        }
        return indicatorRightModel;
    }

    /**
     * Adapts a Kotlin function to the Rx map step. The same pattern applies to the other forward
     * and map helpers below.
     */
    private static final RightsModel mapRights(Function1 handler, Object p0) {
        return (RightsModel) handler.invoke(p0);
    }


    private static final void forwardRights(Function1 handler, Object p0) {
        handler.invoke(p0);
    }

    /**
     * Any failure in the rights chain ends here, including a missing-access exception or a failed
     * request. It only writes a log entry, so the screen keeps working without indicator features.
     */
    private static final Unit onRightsError(
            IndicatorRightController controller,
            Throwable th) {
        ErrorLogger.logError$default(controller, "Отсутствует лицензия на индикатор", null, 2, null);
        return Unit.INSTANCE;
    }

    private static final void forwardRightsError(Function1 handler, Object p0) {
        handler.invoke(p0);
    }

    /**
     * Waits 300 ms after the last edit and drops repeats of the same FieldChange, so fast typing
     * causes one search rather than one per keystroke. Errors on this stream are swallowed by
     * onInputError, which also ends the listener.
     */
    private final void subscribeToInputChanges(RightsModel rights, boolean z) {
        io.reactivex.Observable<FieldChange> changes = ObservableBindingsKt.asObservable(
                        getDocumentModel().getRcptBankNameField())
                      .debounce(300L, TimeUnit.MILLISECONDS)
                      .distinctUntilChanged();
        io.reactivex.Observable flow = ChartMarkerView.applySchedulers(changes);
        Function1<FieldChange, Unit> handler = (state) -> {
            return onInnInputChanged(this, rights, z, state);
        };
        io.reactivex.functions.Consumer consumer = (value) -> {
            forwardInput(handler, value);
        };
        Function1<Throwable, Unit> onError = (thr) -> {
            return onInputError(this, thr);
        };
        io.reactivex.disposables.Disposable subscription = flow.subscribe(consumer, (value) -> {
            forwardSearch(onError, value);
        });
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.disposables);
    }

    private static final void forwardInput(Function1 handler, Object p) {
        handler.invoke(p);
    }

    /**
     * Searches only for non-empty edits made by the user. Any other change, such as clearing the
     * field or a change made in code like onSuggestionClicked, cancels a running search and closes
     * the popup. Before searching it hides the old indicator and removes the entity-type dropdown,
     * so neither stays behind for an INN being retyped.
     */
    private static final Unit onInnInputChanged(
            IndicatorRightController controller,
            RightsModel rights,
            boolean z,
            FieldChange state) {
        if (state.isChangedByUser() && state.getValue().length() > 0) {
            controller.clearIndicatorState();
            controller.resetFieldFocus(controller.pickerField);
            controller.searchContractors(state.getValue(), rights, z);
        } else {
            controller.cancelSearch();
            PopupWindow popupWindow = controller.suggestionPopup;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            controller.suggestionPopup = null;
        }
        return Unit.INSTANCE;
    }


    private static final Unit onInputError(
            IndicatorRightController controller,
            Throwable th) {
        return Unit.INSTANCE;
    }

    /**
     * Picks the source by length. For example, "7707" (4 characters) uses only locally stored
     * contractors, and "7707083" (7 characters) also asks the indicator search service and merges
     * the results. Errors are logged and replaced with an error result, so the subscriber always
     * gets a value. cancelSearch runs before subscribing, so an older, slower search cannot
     * overwrite the popup for newer input.
     */
    private final void searchContractors(String inn, RightsModel rights, boolean openPopup) {
        io.reactivex.Single src1 = inn.length() >= 7 ? zipContractorsAndIndicator(inn) : loadContractors(inn);
        Function1<Throwable, Unit> logError = (thr) -> {
            return onSearchError(this, thr);
        };
        io.reactivex.Single errorSrc = src1.doOnError(
                        (value) -> {
                            forwardSearch(logError, value);
                        })
                .onErrorReturn((th) -> {
                    return searchErrorResult((Throwable) th);
                });
        io.reactivex.Single rxSingle = RxUtils.applySchedulers(errorSrc);
        Function1<AccountTypeResult, Unit> handler = (result) -> {
            return onContractorsResult(
                    this, rights, openPopup, result);
        };
        io.reactivex.functions.Consumer consumer = (value) -> {
            forwardContractorsResult(
                    handler, value);
        };
        Function1<Throwable, Unit> ignoreError = (thr) -> {
            return ignoreContractorsError(this, thr);
        };
        cancelSearch();
        io.reactivex.disposables.Disposable subscription = rxSingle.subscribe(consumer, (value) -> {
            forwardContractorsResult(
                    ignoreError, value);
        });
        // The subscription is stored both in the composite, for unbind, and in searchDisposable,
        // for cancelSearch.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.disposables);
        this.searchDisposable = subscription;
    }

    /**
     * Removing the search from the composite also disposes it, so its result is never delivered.
     */
    private void cancelSearch() {
        if (this.searchDisposable != null) {
            this.disposables.remove(this.searchDisposable);
            this.searchDisposable = null;
        }
    }


    private static final Unit onSearchError(
            IndicatorRightController controller,
            Throwable th) {
        Logs.log(controller);
        return Unit.INSTANCE;
    }


    private static final void forwardSearch(Function1 handler, Object p0) {
        handler.invoke(p0);
    }


    private static final AccountTypeResult searchErrorResult(Throwable it) {
        return AccountTypeResult.Companion.error(
                "Ошибка получения информации контрагентов по префиксу инн "
                + "через индикатор", it);
    }


    /**
     * A success with at least one line arms contractorSelectedHandler and shows the first ten
     * lines. For example, 25 matches show 10. An error or an empty list closes any open popup
     * instead.
     */
    private static final Unit onContractorsResult(
            IndicatorRightController controller,
            RightsModel rights,
            boolean openPopup,
            AccountTypeResult result) {
        SuccessResult success;
        if (result instanceof SuccessResult
                && !((Collection) (success = (SuccessResult) result).getResult()).isEmpty()) {
            controller.contractorSelectedHandler = (contractor) -> {
                return onContractorChosen(controller, rights, openPopup, contractor);
            };
            controller.showSuggestionPopup(CollectionsKt.take((Iterable) success.getResult(), 10));
        } else {
            PopupWindow popupWindow = controller.suggestionPopup;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            controller.suggestionPopup = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * A picked contractor brings its own KPP and name, and the true flag lets fillFieldsIfEmpty
     * overwrite the recipient fields already filled.
     */
    private static final Unit onContractorChosen(
            IndicatorRightController controller,
            RightsModel rights,
            boolean openPopup,
            PaymentLine contractor) {
        controller.fetchIndicatorCheck(contractor.getInn(),
                contractor.getKpp(),
                contractor.getName(), rights, openPopup, true);
        return Unit.INSTANCE;
    }


    private static final void forwardContractorsResult(Function1 handler, Object p0) {
        handler.invoke(p0);
    }

    private static final Unit ignoreContractorsError(
            IndicatorRightController controller,
            Throwable th) {
        return Unit.INSTANCE;
    }


    /**
     * Reads every locally stored contractor, then filters by INN prefix in memory.
     */
    private final io.reactivex.Single<AccountTypeResult<List<PaymentLine>>>
        loadContractors(String inn) {
        io.reactivex.Single src = (io.reactivex.Single) this.contractorsRepository
                .getLocalSource().execute(new ContractorListRequest());
        Function1<List, AccountTypeResult> handler =
                (localContractors) -> {
                    return filterLocalContractors(inn, localContractors);
                };
        io.reactivex.Single mapped = src.map(value -> {
            return mapContractors(handler, value);
        });
        return mapped;
    }

    /**
     * An empty local store gives an error result. Otherwise contractors whose INN starts with the
     * typed text are kept, case-sensitively, then mapped to PaymentLine and sorted by INN. No
     * matches gives a success with an empty list, which onContractorsResult treats like an error
     * and closes the popup.
     */
    private static final AccountTypeResult filterLocalContractors(String inn, List localContractors) {
        AccountTypeResult result;
        if (localContractors.isEmpty()) {
            result = AccountTypeResult.Companion.error$default(AccountTypeResult.Companion, "", null, 2, null);
        } else {
            Iterable contractors = (Iterable) localContractors;
            ArrayList filtered = new ArrayList();
            for (Object item : contractors) {
                if (StringsKt.startsWith(((Contractor) item).getInn(), inn, false)) {
                    filtered.add(item);
                }
            }
            TemplateMapper mapper = TemplateMapper.INSTANCE;
            Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                mapped.add(mapper.map((Contractor) iterator.next()));
            }
            List contractorsFull = CollectionsKt.sortedWith(mapped, new ContractorSortComparator());
            result = AccountTypeResult.Companion.success(contractorsFull);
        }
        return result;
    }

    /**
     * Orders suggestion lines by INN.
     */
    private static final class ContractorSortComparator<T> implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return ComparisonsKt.compareValues(((PaymentLine) o1).getInn(), ((PaymentLine) o2).getInn());
        }
    }

    private static final AccountTypeResult mapContractors(Function1 handler, Object p0) {
        return (AccountTypeResult) handler.invoke(p0);
    }

    /**
     * Both requests run on the io scheduler and are zipped, so the result comes only when both
     * succeed. A failure of either one fails the search, and searchContractors then turns that
     * failure into an error result.
     */
    private final io.reactivex.Single<AccountTypeResult<List<PaymentLine>>> zipContractorsAndIndicator(String inn) {
        io.reactivex.Single indicatorSingle = ((io.reactivex.Single) this.indicatorRepository.getSearchSource()
                .execute(new IndicatorContractorsRequest(inn, true)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Single localSingle = ((io.reactivex.Single) this.contractorsRepository
                .getLocalSource().execute(new ContractorListRequest())).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Single left = indicatorSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Single right = localSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Single combined = io.reactivex.Single.zip(left, right, new ContractorFilterZipper(inn));
        return combined;
    }


    // Indicator results come first, local contractors are added only when their INN is not among them
    private static final class ContractorFilterZipper<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
        final String inn;

        ContractorFilterZipper(String inn) {
            this.inn = inn;
        }

        @Override
        public final R apply(T1 t, T2 u) {
            List localContractors = (List) u;
            ContractorIndicator indicator = (ContractorIndicator) t;
            CharSequence error = indicator.getError();
            AccountTypeResult result;
            if ((error == null ? "" : error).length() > 0 && localContractors.isEmpty()) {
                result = AccountTypeResult.Companion.error$default(AccountTypeResult.Companion, "", null, 2, null);
            } else {
                Iterable<IndicatorCheckResponse> found = (Iterable) indicator.getContractors();
                ArrayList filteredFound = new ArrayList();
                for (Object item : found) {
                    String itemInn = ((IndicatorCheckResponse) item).getInn();
                    if (itemInn == null) {
                        itemInn = "";
                    }
                    if (StringsKt.startsWith(itemInn, this.inn, false)) {
                        filteredFound.add(item);
                    }
                }
                ReceiptLinesMapper indicatorMapper = ReceiptLinesMapper.INSTANCE;
                Collection mappedFound = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredFound, 10));
                Iterator iterator = filteredFound.iterator();
                while (iterator.hasNext()) {
                    mappedFound.add(indicatorMapper.map((IndicatorCheckResponse) iterator.next()));
                }
                List indiSuggestions = CollectionsKt.flatten(mappedFound);

                Iterable contractors = (Iterable) localContractors;
                ArrayList filteredLocal = new ArrayList();
                for (Object item : contractors) {
                    if (StringsKt.startsWith(((Contractor) item).getInn(), this.inn, false)) {
                        filteredLocal.add(item);
                    }
                }
                TemplateMapper localMapper = TemplateMapper.INSTANCE;
                ArrayList localSuggestions = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredLocal, 10));
                Iterator localIterator = filteredLocal.iterator();
                while (localIterator.hasNext()) {
                    localSuggestions.add(localMapper.map((Contractor) localIterator.next()));
                }

                Iterable indicatorLines = (Iterable) indiSuggestions;
                ArrayList indicatorInns = new ArrayList(CollectionsKt.collectionSizeOrDefault(indicatorLines, 10));
                for (PaymentLine line : (Iterable<PaymentLine>) indicatorLines) {
                    indicatorInns.add(line.getInn());
                }
                List merged = CollectionsKt.createListBuilder();
                merged.addAll((Collection) indiSuggestions);
                for (PaymentLine line : (ArrayList<PaymentLine>) localSuggestions) {
                    Object match = null;
                    // A linear scan of the indicator INNs, run once for each local line.
                    for (Object candidate : indicatorInns) {
                        if (Intrinsics.areEqual((String) candidate, line.getInn())) {
                            match = candidate;
                            break;
                        }
                    }
                    if ((String) match == null) {
                        merged.add(line);
                    }
                }

                List sorted = CollectionsKt.sortedWith((Iterable) CollectionsKt.build(merged), new ContractorNameComparator());
                result = AccountTypeResult.Companion.success(sorted);
            }
            return (R) result;
        }
    }

    /**
     * Also orders the merged lines by INN.
     */
    private static final class ContractorNameComparator<T> implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return ComparisonsKt.compareValues(((PaymentLine) o1).getInn(), ((PaymentLine) o2).getInn());
        }
    }

    /**
     * Builds the popup, then shows it on screen at the INN field's left edge, just below its
     * measured height. Nothing is shown if no INN view is bound.
     */
    private final void showSuggestionPopup(List<PaymentLine> results) {
        View anchor = this.innField;
        if (anchor != null) {
            Context context = anchor.getContext();
            this.showSuggestions(context, results);
            int[] location = new int[2];
            View field = this.innField;
            if (field != null) {
                field.getLocationOnScreen(location);
            }

            PopupWindow popup = this.suggestionPopup;
            if (popup != null) {
                popup.showAtLocation(anchor, 0, location[0], location[1] + anchor.getMeasuredHeight());
            }
        }
    }

    /**
     * Replaces any open popup with a new one. Its width is the INN field's measured width, or
     * MATCH_PARENT (-1) if no field is bound. Its height is 600 px when there are more than four
     * results and WRAP_CONTENT (-2) otherwise, so five results scroll while three fit exactly. The
     * popup is not focusable, so typing stays in the INN field.
     */
    private final void showSuggestions(Context context, List<PaymentLine> results) {
        PopupWindow existing = this.suggestionPopup;
        if (existing != null) {
            existing.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.popup_suggestions, null);
        View field;
        this.suggestionPopup = new PopupWindow(
                view,
                (field = this.innField) != null ? field.getMeasuredWidth() : -1,
                results.size() > 4 ? 600 : -2,
                false
        );
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.suggestions_list);
        recyclerView.setAdapter(this.getSuggestionAdapter());
        // The shared lazy adapter is reused for every popup, so new items replace the previous
        // list.
        this.getSuggestionAdapter().setItems(results);

        PopupWindow popup = this.suggestionPopup;
        if (popup != null) {
            // An opaque white background, which PopupWindow needs to draw elevation and to handle
            // outside touches.
            popup.setBackgroundDrawable(new ColorDrawable(-1));
        }
        PopupWindow popup2 = this.suggestionPopup;
        if (popup2 != null) {
            popup2.setElevation(10f);
        }
        PopupWindow popup3 = this.suggestionPopup;
        if (popup3 != null) {
            // INPUT_METHOD_NOT_NEEDED keeps the popup from taking or covering the soft keyboard
            // while the user types.
            popup3.setInputMethodMode(2);
        }
        // setTouchModal exists only from API 29. Turning it off lets touches outside the popup
        // reach the screen below.
        if (Build.VERSION.SDK_INT >= 29) {
            PopupWindow popup4 = this.suggestionPopup;
            if (popup4 != null) {
                popup4.setTouchModal(false);
            }
        }

        PopupWindow popup5 = this.suggestionPopup;
        if (popup5 != null) {
            popup5.setOutsideTouchable(true);
        }
    }

    private final CardPagerAdapter getSuggestionAdapter() {
        return (CardPagerAdapter) this.suggestionAdapterLazy.getValue();
    }


    /**
     * Requests the indicator check for one INN and maps the response to IndicatorCheckModel. A
     * model with an error message becomes an error result, and request failures are logged and
     * also become error results. orgForm receives the KPP and inActivationslug receives the name.
     * Both may be empty, and onIndicatorChecked then takes them from the model.
     */
    private final void fetchIndicatorCheck(
            String inn,
            String orgForm,
            String inActivationslug,
            RightsModel rights, boolean isContractorIndi, boolean erasecachedIndicatorReq) {
        io.reactivex.Single single = (io.reactivex.Single) this.indicatorRepository
                .getCheckSource()
                .execute(
                        new IndicatorCheckRequest(inn));
        Function1 toModel = new IndicatorCheckFunction(SummaryMapper.INSTANCE);
        io.reactivex.Single models = single.map((value) -> {
            return mapCheckResponse(toModel, value);
        });
        Function1<IndicatorCheckModel, AccountTypeResult> toResult = (response) -> {
            return toCheckResult(response);
        };
        io.reactivex.Single results = models.map((value) -> {
            return mapCheckResult(toResult, value);
        });
        Function1<Throwable, Unit> logError = (thr) -> {
            return onCheckError(this, thr);
        };
        io.reactivex.Single errorSrc = results.doOnError((value) -> {
            forwardFetch(logError, value);
        }).onErrorReturn((th) -> {
            return checkErrorResult((Throwable) th);
        });
        io.reactivex.Single rxSingle = RxUtils.applySchedulers(errorSrc);
        Function1<AccountTypeResult, Unit> onResult =
                (response) -> {
                    return onIndicatorChecked(
                            this, inActivationslug, orgForm, erasecachedIndicatorReq, isContractorIndi, rights,
                            response);
                };
        io.reactivex.functions.Consumer consumer = (value) -> {
            forwardCheckResult(onResult, value);
        };
        Function1<Throwable, Unit> ignoreError = (thr) -> {
            return ignoreCheckError(this, thr);
        };
        io.reactivex.disposables.Disposable subscription = rxSingle.subscribe(consumer, (value) -> {
            forwardCheckResult(ignoreError, value);
        });
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.disposables);
    }

    /**
     * Adapts SummaryMapper's map method to a Function1 for the Rx map step.
     */
    private static final class IndicatorCheckFunction implements Function1<IndicatorCheckResponse, IndicatorCheckModel> {
        private final Object receiver;

        IndicatorCheckFunction(Object receiver) {
            this.receiver = receiver;
        }

        @Override
        public final IndicatorCheckModel invoke(IndicatorCheckResponse p0) {
            return ((SummaryMapper) this.receiver).map(p0);
        }

    }

    private static final IndicatorCheckModel mapCheckResponse(Function1 handler, Object p0) {
        return (IndicatorCheckModel) handler.invoke(p0);
    }

    /**
     * Treats a model with a non-empty error message as a failed check even though the request
     * itself succeeded.
     */
    private static final AccountTypeResult toCheckResult(IndicatorCheckModel response) {
        CharSequence errorMessage = response.getErrorMessage();
        return errorMessage != null && errorMessage.length() != 0 ?
                AccountTypeResult.Companion.error$default(AccountTypeResult.Companion, response.getErrorMessage(), null, 2, null)
                : AccountTypeResult.Companion.success(response);
    }

    private static final AccountTypeResult mapCheckResult(
            Function1 handler,
            Object p0) {
        return (AccountTypeResult) handler.invoke(p0);
    }

    private static final Unit onCheckError(
            IndicatorRightController controller,
            Throwable th) {
        Logs.log(controller);
        return Unit.INSTANCE;
    }


    private static final void forwardFetch(Function1 handler, Object p0) {
        handler.invoke(p0);
    }

    private static final AccountTypeResult checkErrorResult(Throwable it) {
        return AccountTypeResult.Companion.error("Ошибка получения информации по индикатору", it);
    }

    /**
     * A failed check hides the indicator and still fills the recipient fields from the given name
     * and KPP. A check carrying a warning leaves the screen as it is. When contractor mode is on
     * and InnChecker reports an individual's INN, the user chooses an entity type. Otherwise the
     * indicator is shown if the rights allow it, and a missing name or KPP is taken from the model
     * before the fields are filled.
     */
    private static final Unit onIndicatorChecked(
            IndicatorRightController controller,
            String inActivationslug,
            String orgForm,
            boolean erasecachedIndicatorReq,
            boolean isContractorIndi,
            RightsModel rights,
            AccountTypeResult result) {
        if (!(result instanceof SuccessResult)) {
            controller.clearIndicatorState();
            controller.fillFieldsIfEmpty(inActivationslug, orgForm, erasecachedIndicatorReq);
            return Unit.INSTANCE;
        }
        SuccessResult success = (SuccessResult) result;
        CharSequence warning = ((IndicatorCheckModel) success.getResult()).getWarning();
        if (warning != null && warning.length() != 0) {
            return Unit.INSTANCE;
        }
        if (isContractorIndi && InnChecker.Companion.isIndividual(
                ((IndicatorCheckModel) success.getResult()).getInn())) {
            // A contractor picked from the list clears the recipient name, so showEntityTypePicker
            // then sets the individual-type title.
            if (erasecachedIndicatorReq) {
                controller.getDocumentModel().getRcptName().setValue(
                        StringUtils.empty(StringCompanionObject.INSTANCE));
            }

            IndicatorCheckModel model = (IndicatorCheckModel) success.getResult();
            // The erase flag is passed on in the picker's third argument and reaches
            // applyCheckResult as its erase flag.
            controller.showEntityTypePicker(model, rights, erasecachedIndicatorReq);
        } else {
            if (rights.isIndicatorVisible()) {
                IndicatorCheckModel model = (IndicatorCheckModel) success.getResult();
                controller.bindIndicatorState(model);
            }

            if (inActivationslug.length() == 0) {
                inActivationslug = ((IndicatorCheckModel) success.getResult()).getName();
                if (inActivationslug == null) {
                    inActivationslug = "";
                }
            }

            if (orgForm.length() == 0) {
                orgForm = ((IndicatorCheckModel) success.getResult()).getKpp();
                if (orgForm == null) {
                    orgForm = "";
                }
            }

            controller.fillFieldsIfEmpty(inActivationslug, orgForm, erasecachedIndicatorReq);
        }

        return Unit.INSTANCE;
    }


    private static final void forwardCheckResult(Function1 handler, Object p0) {
        handler.invoke(p0);
    }


    private static final Unit ignoreCheckError(IndicatorRightController controller, Throwable it) {
        return Unit.INSTANCE;
    }

    /**
     * Shows the indicator when allowed, fills the name and KPP from the model, with null read as
     * empty, and sets NDS to the configured rate. For example, ndsRate "20" writes "20%".
     */
    private final void applyCheckResult(
            IndicatorCheckModel data,
            RightsModel rights,
            boolean erasecachedIndicatorReq) {
        if (rights.isIndicatorVisible()) {
            this.bindIndicatorState(data);
        }

        String name = data.getName();
        String nameOrEmpty = name == null ? "" : name;
        String kpp = data.getKpp();
        this.fillFieldsIfEmpty(nameOrEmpty, kpp != null ? kpp : "", erasecachedIndicatorReq);
        this.applyRequisites(this.ndsRate + "%");
    }

    /**
     * Reveals the panel and writes the four indicator values, showing "0" for any missing one,
     * plus the status text. It makes the panel clickable to open the indicator page for the INN
     * currently in the document.
     */
    private final void bindIndicatorState(IndicatorCheckModel data) {
        ViewGroup indicatorContainer = this.indicatorContainer;
        if (indicatorContainer != null) {
            ViewExtensions.show(indicatorContainer, true);
        }

        IndicatorBinding indicatorBinding = this.indicatorBinding;
        if (indicatorBinding != null) {
            String first = data.getFirstIndicator();
            indicatorBinding.setFirstIndicator(first == null ? "0" : first);
            String third = data.getThirdIndicator();
            indicatorBinding.setThirdIndicator(third == null ? "0" : third);
            String second = data.getSecondIndicator();
            indicatorBinding.setSecondIndicator(second == null ? "0" : second);
            String fourth = data.getFourthIndicator();
            indicatorBinding.setFourthIndicator(fourth != null ? fourth : "0");
        }

        TextView statusInfo = this.statusInfo;
        if (statusInfo != null) {
            String statusText = data.getStatusText();
            statusInfo.setText(statusText == null ? "" : statusText);
        }

        ViewGroup container = this.indicatorContainer;
        if (container != null) {
            ViewExtensions.setOnClick(container, () -> {
                return openIndicatorLink(this);
            });
        }

    }

    /**
     * Uses the INN value in the document at click time, not the value that was checked.
     */
    private static final Unit openIndicatorLink(IndicatorRightController controller) {
        ViewDataBinding binding = controller.indicatorBinding;
        if (binding != null) {
            Context context = binding.getRoot().getContext();
            controller.loadAndOpenWebView(
                    context, controller.getDocumentModel().getRcptBankNameField().getValue());
        }

        return Unit.INSTANCE;
    }

    /**
     * Requests a page link for the INN and converts errors with ErrorMapper where it returns a
     * mapping. On success it opens the web view, titled with the INN. Failures go to errorHandler
     * wrapped with the link-error string.
     */
    private final void loadAndOpenWebView(Context context, String inn) {
        io.reactivex.Single singleLink = RxUtils.applySchedulers(SingleErrors.mapError(
                (io.reactivex.Single) this.indicatorRepository
                        .getLinkSource()
                        .execute(new InnRequest(inn)),
                (error) -> {
                    return mapLinkError(error);
                }
        ));
        Function1<String, Unit> handler = (link) -> {
            return openWebView(context, inn, link);
        };
        io.reactivex.functions.Consumer consumer = (value) -> {
            forwardResult(
                    handler, value);
        };
        Function1<Throwable, Unit> onError =
                (thr) -> {
                    return onLinkError(
                            this, thr);
                };
        io.reactivex.disposables.Disposable subscription = singleLink.subscribe(consumer, (value) -> {
            forwardResult(
                    onError, value);
        });
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.disposables);
    }

    /**
     * Keeps the original throwable when ErrorMapper has no AppError for it.
     */
    private static final Throwable mapLinkError(Throwable it) {
        AppError mapped = ErrorMapper.INSTANCE.map(it);
        return mapped != null ? mapped : it;
    }

    private static final Unit openWebView(
            Context context,
            String inn,
            String link) {
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        String title = context.getString(R.string.indicator_page_title, inn);
        context.startActivity(companion.newIntent(context, link, title));
        return Unit.INSTANCE;
    }

    private static final void forwardResult(Function1 handler, Object p) {
        handler.invoke(p);
    }

    private static final Unit onLinkError(
            IndicatorRightController controller,
            Throwable throwable) {
        Function1 handler = controller.errorHandler;
        handler.invoke(
                AppErrors.create(throwable, R.string.indicator_link_error));
        return Unit.INSTANCE;
    }

    /**
     * Stores the NDS value and recomputes both NDS texts from the document amount. A null plain
     * text is stored as empty. The rate may also be the not-applicable string, as chosen in the
     * entity picker.
     */
    private final void applyRequisites(String ndsRate) {
        this.getDocumentModel().getNds().setValue(ndsRate);
        Pair<String, String> amounts = NdsAmountField.Companion.calculate(
                this.resourceManager,
                this.getDocumentModel().getAmountField().getValue(),
                ndsRate
        );
        String ndsInfo = amounts.component1();
        String ndsInfoPlain = amounts.component2();
        this.getDocumentModel().getNdsInfoPlain().setValue(
                ndsInfoPlain == null ? StringUtils.empty(StringCompanionObject.INSTANCE) : ndsInfoPlain);
        this.getDocumentModel().getNdsInfo().setValue(ndsInfo);
    }

    /**
     * The first argument goes to the recipient name and the second to the bank-account field.
     * Without the erase flag, the name is written only when it is empty and the document's
     * secondary flag is off, and the account field only when it is empty. With the flag, both are
     * overwritten.
     */
    private final void fillFieldsIfEmpty(String orgForm, String inActivationslug, boolean erasecachedIndicatorReq) {
        // && binds tighter than ||, so erasecachedIndicatorReq alone is enough to write the name.
        if (this.getDocumentModel().getRcptName().getValue().length() == 0
                && !this.getDocumentModel().isSecondaryFlag() || erasecachedIndicatorReq) {
            this.getDocumentModel().getRcptName().setValue(orgForm);
        }
        if (this.getDocumentModel().getRcptBankAccField().getValue().length() == 0 || erasecachedIndicatorReq) {
            this.getDocumentModel().getRcptBankAccField().setValue(inActivationslug);
        }
    }

    /**
     * Offers two options, individual and private, both titled with the checked name. The lookups
     * by Kind.ordinal() need the list order to match the enum order, with INDIVIDUAL first. A
     * recipient name matching neither title becomes the individual title, and then the check
     * result is applied at once. Picking private hides the indicator and sets NDS to the
     * not-applicable text. Each pick writes the chosen title as the recipient name.
     */
    private final void showEntityTypePicker(IndicatorCheckModel data, RightsModel rights, boolean isContractorIndi) {
        String name = data.getName();
        String simpleName = name == null ? "" : name;

        EntityTypeOption individualType = new EntityTypeOption(
                simpleName, EntityTypeOption.Kind.INDIVIDUAL);
        String privateName = data.getName();
        String privateLabel = privateName != null ? privateName : "";
        EntityTypeOption[] types = new EntityTypeOption[2];
        types[0] = individualType;
        types[1] = new EntityTypeOption(privateLabel, EntityTypeOption.Kind.PRIVATE);
        List contractorTypes = CollectionsKt.listOf(types);
        EditFieldView field = this.pickerField;
        if (field != null) {
            Context context = field.getContext();
            PopupContractorAdapter popAdp = new PopupContractorAdapter(
                    contractorTypes, context, R.layout.item_entity_type);
            popAdp.addAll((Collection) contractorTypes);
            DropdownAction selectActon = new DropdownAction(
                    false, 1, null);
            selectActon.setAdapter(popAdp);
            Iterable typeItems = (Iterable) contractorTypes;
            ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeItems, 10));
            for (EntityTypeOption type : (Iterable<EntityTypeOption>) typeItems) {
                titles.add(type.getTitle());
            }
            if (!titles.contains(this.getDocumentModel().getRcptName().getValue())) {
                this.getDocumentModel().getRcptName().setValue(
                        ((EntityTypeOption) contractorTypes.get(EntityTypeOption.Kind.INDIVIDUAL.ordinal())).getTitle());
            }
            if (Intrinsics.areEqual(this.getDocumentModel().getRcptName().getValue(),
                    ((EntityTypeOption) contractorTypes.get(EntityTypeOption.Kind.INDIVIDUAL.ordinal())).getTitle())) {

                this.applyCheckResult(data, rights, isContractorIndi);
            }
            selectActon.setOnItemSelected(
                (index) -> {
                    int position = (int) index;
                    if (position == EntityTypeOption.Kind.INDIVIDUAL.ordinal()) {
                        this.applyCheckResult(data, rights, isContractorIndi);
                    } else if (position == EntityTypeOption.Kind.PRIVATE.ordinal()) {
                        this.clearIndicatorState();
                        this.applyRequisites(this.resourceManager.getStringById(R.string.nds_not_applicable));
                    }
                    this.getDocumentModel().getRcptName().setValue(
                            ((EntityTypeOption) contractorTypes.get(position)).getTitle());
                    return Unit.INSTANCE;
                });
            // The dropdown stays on the picker field until resetFieldFocus removes it on the next
            // user edit.
            field.addActions(selectActon);
        }
    }

    /**
     * Hides the panel, removes its click handler so the indicator page cannot open for stale data,
     * and blanks the status text. The indicator values in the binding are left as they are.
     */
    private final void clearIndicatorState() {
        ViewGroup container = this.indicatorContainer;
        if (container != null) {
            ViewExtensions.hide(container, true);
        }

        View containerView = this.indicatorContainer;
        if (containerView != null) {
            containerView.setOnClickListener(null);
        }

        TextView info = this.statusInfo;
        if (info != null) {
            info.setText("");
        }

    }

    /**
     * Removes the entity-type dropdown, if there is one, and resets the field's focus and click
     * listeners to do nothing.
     */
    private final void resetFieldFocus(EditFieldView pickerField) {
        if (pickerField != null) {
            DropdownAction action = (DropdownAction) pickerField.findAction(
                    Reflection.getOrCreateKotlinClass(DropdownAction.class));
            if (action != null) {
                pickerField.removeActions(action);
            }

            pickerField.getEditText().setOnFocusChangeListener(null);
            ViewExtensions.setOnFieldClick(pickerField.getEditText(),
                    () -> Unit.INSTANCE);
        }
    }

    /**
     * Runs the rights use case with no parameter.
     */
    private final io.reactivex.Single<RightsModel> getIndicatorRights() {
        return UseCase2.execute$default(this.getIndicatorRightCaseUseCase, null, 1, null);
    }

    /**
     * Reads the current payment document from the holder on each call, so a replaced document is
     * used from then on.
     */
    private final PaymentDocument getDocumentModel() {
        return this.docModelHolder.getTransactionModel();
    }

    public final void setErrorHandler(Function1<? super AppError, Unit> handler) {
        this.errorHandler = handler;
    }

    /**
     * Lets go of the views bind was given: ends every subscription (the INN listener and the
     * requests under way) and closes the suggestion popup. A later bind subscribes again.
     */
    public final void unbind() {
        this.disposables.clear();
        // The composite clear has already disposed the search, so only the reference is dropped.
        this.searchDisposable = null;
        PopupWindow popupWindow = this.suggestionPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        this.suggestionPopup = null;
    }

    /**
     * Moves an open popup back under the INN field, such as after a layout shift. It does this by
     * dismissing the popup and showing the same window again at the field's current screen
     * position. A closed or missing popup is left alone.
     */
    public final void repositionSuggestionPopup() {
        if (this.suggestionPopup == null || !this.suggestionPopup.isShowing()) {
            return;
        }
        View anchor = this.innField;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            PopupWindow popup = this.suggestionPopup;
            if (popup != null) {
                popup.dismiss();
            }

            PopupWindow shown = this.suggestionPopup;
            if (shown != null) {
                shown.showAtLocation(anchor, 0, location[0], location[1] + anchor.getMeasuredHeight());
            }
        }
    }

    /**
     * An empty companion with a private constructor, reached only through the static Companion
     * field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
