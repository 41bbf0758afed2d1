/*
 * Fills the merchant id and name in the transaction model from a thesaurus search and binds the
 * error display of the id field to an edit view. bindView starts the load and binds the error.
 * When the search returns, its rows are mapped to Merchant objects through MerchantMapFunction and
 * the first merchant is written as user input. A failed search is ignored and leaves both fields
 * unchanged.
 */
package app.payment2;

import kotlin.Unit;

import app.documents3.ThesaurusMerchantSearch;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.merchant.Merchant;

import app.merchant.mapper.MerchantMapper;

import app.binding2.EditFieldBindingsKt;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import app.rx.RxUtils;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

public final class MerchantPresenter extends BaseFieldPresenter {

    private final ThesaurusMerchantSearch getMerchantThesaurusUseCase;

    public MerchantPresenter(ModelHolder modelHolder, ThesaurusMerchantSearch getMerchantThesaurusUseCase) {
        super(modelHolder);

        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(getMerchantThesaurusUseCase, "getMerchantThesaurusUseCase");
        this.getMerchantThesaurusUseCase = getMerchantThesaurusUseCase;
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        loadMerchants();
        bindMerchantField(view);
    }

    private void loadMerchants() {
        // The search parameters are the same for every load.
        Single<List<Map<String, String>>> single = (getMerchantThesaurusUseCase.execute(new ThesaurusMerchantSearch.ThesaurusSearchParam(null, 50, 1, 1, null)));
        Function1 mapper = new MerchantMapFunction(MerchantMapper.INSTANCE);
        Single<List<Merchant>> singleMappedValues = (single.map(merchants -> (List<Merchant>) mapper.invoke(merchants)));
        Single<List<Merchant>> stream = RxUtils.applySchedulers(singleMappedValues);
        // Runs on the scheduler chosen by RxUtils.applySchedulers.
        Consumer<List<Merchant>> consumer = (listMerchant -> selectFirstMerchant(this, listMerchant));
        Disposable sub = stream.subscribe(consumer, throwable -> {
        });
        addDisposable(sub);
    }

    private static Unit selectFirstMerchant(MerchantPresenter presenter, List<Merchant> merchantList) {
        // An empty list applies nothing and leaves both fields as they were.
        Merchant firstMerchant = (Merchant) CollectionsKt.firstOrNull(merchantList);

        if (firstMerchant != null) {
            presenter.applyMerchant(firstMerchant.getId(), firstMerchant.getName());
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;

    }

    public final void applyMerchant(String merchantId, String merchantName) {
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        // Both values go in as user input, id first and then name; the caller must pass non-null
        // strings.
        getTransactionModel().getMerchantId().setTextFromUser(merchantId);
        getTransactionModel().getMerchantName().setTextFromUser(merchantName);
    }

    private void bindMerchantField(final EditFieldView editFieldView) {
        // Binds errors of the field named by getPreparedAccount, the merchant id.
        EditFieldBindingsKt.bindError(editFieldView, getPreparedAccount());
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getMerchantId();
    }
}
