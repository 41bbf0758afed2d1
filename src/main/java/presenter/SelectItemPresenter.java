package presenter;

import app.accounts.filter.AccountListProvider;
import app.error.ErrorMapper;
import app.model4.DefaultAccountId;
import app.rx.RxUtils;
import app.selectitem.SelectItemBottomSheetDialogParam;
import app.service.ShareService;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;

/**
 * Presenter of the account picker sheet. On attach it loads the accounts the dialog's preparer
 * allows (with which one is the default for its document field) and shows them as rows. Choosing an
 * account hands it to the view. The star of a row makes the account the field's default, or, when
 * it already is, removes that default; the list is then loaded again.
 */
public final class SelectItemPresenter extends BasePresenter<SelectItemView, ShareService> {
    private final SelectItemBottomSheetDialogParam params;

    public SelectItemPresenter(SelectItemBottomSheetDialogParam params, ShareService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.params = params;
    }

    @Override
    public void attachView(SelectItemView view) {
        super.attachView(view);
        loadItems();
    }

    private void loadItems() {
        AccountListProvider.AccountPreparer preparer = this.params.accountsPreparerType();
        SelectAccountMapper mapper = new SelectAccountMapper(preparer.isFavouriteBtnEnabled(), getInteractor().shareToken(), preparer.isPayerField());
        Single<List<SelectAccountItem>> items = getInteractor().listShares(preparer).map(accounts -> mapper.map(accounts));
        Disposable disposable = RxUtils.applySchedulers(items).subscribe(list -> {
            SelectItemView view = getView();
            if (view != null) {
                view.showItems(list);
            }
        }, this::showError);
        getDisposables().add(disposable);
    }

    private void showError(Throwable error) {
        SelectItemView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.mapThrowable(error));
        }
    }

    public final void onChooseAccount(SelectAccountItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SelectItemView view = getView();
        if (view != null) {
            view.selectItem(item);
        }
    }

    /**
     * isDefault tells whether the account is the field's default now; the click flips that.
     */
    public final void onFavoriteClicked(boolean isDefault, DefaultAccountId.WithId account) {
        Intrinsics.checkNotNullParameter(account, "account");
        AccountListProvider.AccountPreparer preparer = this.params.accountsPreparerType();
        Completable change = isDefault
                ? getInteractor().deleteShare(account.getAccountId())
                : getInteractor().createShare(preparer.getDocType(), preparer.getAccountFieldName(), account);
        Disposable disposable = RxUtils.applySchedulers(change).subscribe(this::loadItems, this::showError);
        getDisposables().add(disposable);
    }
}
