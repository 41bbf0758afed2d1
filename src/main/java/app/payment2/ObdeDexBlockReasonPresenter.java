/*
 * bind starts a load and binds the reason text model's error to the view. A load first waits for
 * WalletService.currentWallet and treats its value as an AppLocale. It then loads the thesaurus
 * and maps the response to ErrorReason items with a mapper built for that locale. The list reaches
 * the main thread through RxUtils.observeOnMain and fills a dropdown; picking an entry writes to
 * three model fields. Each load disposes the previous one.
 */
package app.payment2;

import input.widget.DropdownAction;

import ui.adapter.NamedItemAdapter;

import android.content.Context;

import app.binding2.EditFieldBindingsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import app.service.WalletService;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.locale.AppLocale;

import app.mapper4.ErrorReasonMapper;

import app.model4.ErrorReason;

import app.rx.RxUtils;

import app.dataprovider.ThesaurusDeps;

import api.request.ThesaurusRequest;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds2;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import app.settings2.ThesaurusType;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * Fills the reason field from the CORP_CARD_BLOCK_REASON thesaurus. The chosen reason's code
 * and text go into the transaction model.
 */
public final class ObdeDexBlockReasonPresenter extends BaseFieldPresenter {
    /**
     * Its currentWallet Single supplies the AppLocale that each load is mapped with.
     */
    private final WalletService appLocaleInteractor;
    /**
     * Holds only the latest load; loadReasons clears it first, which disposes any earlier one
     * still pending.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables2;
    private final ThesaurusDeps thesaurusRepository;

    public ObdeDexBlockReasonPresenter(ThesaurusDeps thesaurusRepository, WalletService appLocaleInteractor, ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        this.thesaurusRepository = thesaurusRepository;
        this.appLocaleInteractor = appLocaleInteractor;
        this.disposables2 = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getReasonText();
    }

    @Override
    public boolean isValid() {
        // Empty reason text sets the required hint and fails. Any other text passes without
        // calling the base isValid, and the hint is left as it is.
        if (getPreparedAccount().getDisplayText().length() == 0) {
            getPreparedAccount().setHint(getResourceManager().getStringById(ResourceIds2.FIELD_REQUIRED));
            return false;
        }
        return true;
    }

    private final void loadReasons(final EditFieldView editFieldView) {
        this.disposables2.clear();
        final ThesaurusRequest thesaurusRequest = new ThesaurusRequest(ThesaurusType.CORP_CARD_BLOCK_REASON.getThesaurusName());
        Single localeSingle = this.appLocaleInteractor.currentWallet();
        final Function1 function1 = (Function1<AppLocale, SingleSource>) appLocale -> loadReasonsForLocale(this, thesaurusRequest, appLocale);
        // flatMap waits for the locale and only then starts the thesaurus load, so the mapper
        // always uses the locale current at that load.
        Single single1 = localeSingle.flatMap(v1 -> loadReasons$lambda$0(function1, v1));
        Intrinsics.checkNotNullExpressionValue(single1, "flatMap(...)");
        Single single2Observe = RxUtils.observeOnMain(single1);
        final Function1 function12 = (Function1<List, Unit>) list -> showReasons(editFieldView, this, list);
        Consumer consumer = obj -> loadReasons$lambda$1(function12, obj);
        final Function1 function13 = (Function1<Throwable, Unit>) th -> onReasonsError(this, th);
        // Failures go to onReasonsError, which does nothing, so the dropdown keeps any adapter
        // from an earlier load.
        Disposable disposableSubscribe = single2Observe.subscribe(consumer, obj -> loadReasons$lambda$2(function13, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposableSubscribe, this.disposables2);
    }

    private static final SingleSource loadReasonsForLocale(ObdeDexBlockReasonPresenter presenter, ThesaurusRequest thesaurusRequest, AppLocale appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "appLocale");
        // The repository result is cast to Single, and a new ErrorReasonMapper is built for each
        // load with the locale just received.
        Single single = (Single) presenter.thesaurusRepository.getRepository().load(thesaurusRequest);
        Function1 mapFunction = new ThesaurusMapFunction(new ErrorReasonMapper(appLocale));
        return single.map(obj -> mapReasons(mapFunction, obj));
    }

    private static final List mapReasons(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final SingleSource loadReasons$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final Unit showReasons(EditFieldView editFieldView, ObdeDexBlockReasonPresenter presenter, List list) {
        Context context = editFieldView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A new adapter is built for each result and replaces the dropdown's earlier one. The
        // selection handler closes over this list, so indexes always refer to the latest load.
        NamedItemAdapter namedItemAdapter = new NamedItemAdapter(context, LayoutIds.DROPDOWN_ITEM);
        namedItemAdapter.addAll((Collection) list);
        DropdownAction dropdownAction = (DropdownAction) editFieldView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setAdapter(namedItemAdapter);
            dropdownAction.setOnItemSelected(index -> onReasonSelected(list, presenter, (int) index));
            // selectIndex only sets the label, so a single reason is also written to the model.
            if (list.size() == 1) {
                dropdownAction.selectIndex(0);
                onReasonSelected(list, presenter, 0);
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit onReasonSelected(List list, ObdeDexBlockReasonPresenter presenter, int index) {
        ErrorReason reasonItem = (ErrorReason) list.get(index);
        // The code goes to reasonId as a value and to reasonText as user text. reasonText is the
        // model isValid checks, so any pick makes the field pass. The reason text goes to
        // reasonDescription.
        presenter.getTransactionModel().getReasonId().setValue(reasonItem.getCode());
        presenter.getTransactionModel().getReasonText().setTextFromUser(reasonItem.getCode());
        presenter.getTransactionModel().getReasonDescription().setTextFromUser(reasonItem.getReason());
        return Unit.INSTANCE;
    }

    private static final void loadReasons$lambda$1(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final Unit onReasonsError(ObdeDexBlockReasonPresenter presenter, Throwable th) {
        return Unit.INSTANCE;
    }

    private static final void loadReasons$lambda$2(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Every bind starts a new load; a repeated bind disposes the earlier one through the clear in
     * loadReasons.
     */
    public final void bind(final EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        loadReasons(view);
        EditFieldBindingsKt.bindError(view, getPreparedAccount());
    }
}
