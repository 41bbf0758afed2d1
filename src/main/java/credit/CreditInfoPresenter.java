/*
 * attachView picks one of three paths using two fields: cached info is shown at once, a request
 * already in flight only turns the progress on again, and otherwise load starts a request. Both
 * load callbacks clear loading, so the flag does not stay set once a request ends.
 */
package credit;

import app.model4.Credit;
import app.rx.RxUtils;
import app.service.CreditInfoSource;
import creditmodel.CreditInfo;
import kotlin.jvm.internal.Intrinsics;
import mvp.BasePresenter;

/**
 * The credit info screen: loads the credit (credits/{id}) once and shows its info; a view that
 * attaches again gets the loaded info at once. While it loads the view shows its progress.
 */
public final class CreditInfoPresenter extends BasePresenter<CreditInfoView, CreditInfoSource> {
    private final long productId;
    private CreditInfo creditInfo;
    private boolean loading;

    public CreditInfoPresenter(CreditInfoSource creditInfoSource, long productId) {
        super(creditInfoSource);
        Intrinsics.checkNotNullParameter(creditInfoSource, "creditInfoSource");
        this.productId = productId;
    }

    @Override
    public void attachView(CreditInfoView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        if (this.creditInfo != null) {
            view.setLoading(false);
            view.showCreditInfo(this.creditInfo);
        } else if (!this.loading) {
            load();
        } else {
            view.setLoading(true);
        }
    }

    private void load() {
        this.loading = true;
        CreditInfoView view = getView();
        if (view != null) {
            view.setLoading(true);
        }
        // On error nothing is cached and no message is shown; creditInfo stays null, so the next
        // attachView starts a new request.
        addDisposable(RxUtils.applySchedulers(getInteractor().getCreditInfo(this.productId)).subscribe(this::onLoaded, error -> {
            this.loading = false;
            CreditInfoView v = getView();
            if (v != null) {
                v.setLoading(false);
            }
        }));
    }

    private void onLoaded(Credit credit) {
        this.loading = false;
        // The converted info is kept, so later attaches show it without another request.
        this.creditInfo = CreditInfo.from(credit);
        CreditInfoView view = getView();
        if (view != null) {
            view.setLoading(false);
            view.showCreditInfo(this.creditInfo);
        }
    }
}
