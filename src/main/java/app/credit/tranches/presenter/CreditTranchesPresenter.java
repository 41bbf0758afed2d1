/*
 * Fetches every credit of the client, whatever its status, maps the response to credits, and keeps
 * those drawn on one line, split into active and closed groups with a title row each. load drives
 * the view through the progress indicator, then shows either the rows and an empty flag or, on
 * error, the empty state alone. The contract number given at construction is the only filter key.
 */
package app.credit.tranches.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import api.request.CreditListRequest;
import api.response.CreditsList;
import app.di5.CreditRepository;
import app.mapper4.StatementMapper;
import app.model4.Credit;
import app.rx.RxUtils;
import app.settings2.AccountStatus2;
import app.ui.delegates.DefaultItemDelegate;
import com.melrinia.mobile.R;
import io.reactivex.Single;
import items.ListItem;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import mvp.BasePresenter;
import product.account.ProductTrancheItemModel;

/**
 * The tranches tab of a credit line: loads the client's credits (credits/, every state) and
 * shows those drawn on this line (the credits whose link number is the line's contract number),
 * the active ones first, then the closed ones, each part under its title. A tap on a tranche opens
 * its details.
 */
public final class CreditTranchesPresenter extends BasePresenter<SbpCustomerViewFragment, CreditRepository> {
    private final Context context;
    /**
     * May be null; then no credit matches and the tab shows its empty state.
     */
    private final String contractNumber;

    public CreditTranchesPresenter(CreditRepository creditRepository, Context context, String contractNumber) {
        super(creditRepository);
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.contractNumber = contractNumber;
    }

    /** Loads the line's tranches and shows them (the progress while they load). */
    @SuppressWarnings("unchecked")
    public final void load() {
        SbpCustomerViewFragment view = getView();
        if (view != null) {
            view.showLoading(true);
        }
        // Every status is requested so that closed tranches show too; the cast types the request's
        // result as a Single of the credits list.
        Single<CreditsList> credits = (Single<CreditsList>) getInteractor().getCredits().execute(new CreditListRequest(ArraysKt.toList(AccountStatus2.values())));
        // Mapping and grouping run inside the chain, so the view receives finished rows. The view
        // may be detached by the time either callback runs, hence the null checks.
        addDisposable(RxUtils.applySchedulers(credits.map(list -> toItems(StatementMapper.INSTANCE.map(list)))).subscribe(items -> {
            SbpCustomerViewFragment v = getView();
            if (v != null) {
                v.showLoading(false);
                v.showEmptyState(items.isEmpty());
                v.showItems(items);
            }
        }, error -> {
            SbpCustomerViewFragment v = getView();
            if (v != null) {
                v.showLoading(false);
                v.showEmptyState(true);
            }
        }));
    }

    private List<ListItem> toItems(List<Credit> credits) {
        List<ProductTrancheItemModel> active = new ArrayList<>();
        List<ProductTrancheItemModel> closed = new ArrayList<>();
        for (Credit credit : credits) {
            // Keeps a credit only when its link number equals the line's contract number and its
            // own number does not, which leaves out the line itself when it links to its own
            // number.
            if (this.contractNumber == null || !this.contractNumber.equals(credit.getLinkNumber()) || this.contractNumber.equals(credit.getCreditNumber())) {
                continue;
            }
            ProductTrancheItemModel item = ProductTrancheItemModel.from(credit);
            (item.isClosed() ? closed : active).add(item);
        }
        List<ListItem> items = new ArrayList<>();
        // Empty groups get no title, so a line with only closed tranches shows a single section.
        if (!active.isEmpty()) {
            items.add(new DefaultItemDelegate.Item(this.context.getString(R.string.credit_tranches_active)));
            items.addAll(active);
        }
        if (!closed.isEmpty()) {
            items.add(new DefaultItemDelegate.Item(this.context.getString(R.string.credit_tranches_closed)));
            items.addAll(closed);
        }
        return items;
    }

    public final void onTrancheClick(ProductTrancheItemModel tranche) {
        Intrinsics.checkNotNullParameter(tranche, "tranche");
        SbpCustomerViewFragment view = getView();
        if (view != null) {
            view.showTrancheDetails(tranche);
        }
    }
}
