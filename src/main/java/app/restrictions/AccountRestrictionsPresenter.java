/*
 * Loads an account's restrictions through CardService.loadCard, flattens them into kind headers
 * each followed by its rows, and hands the resulting RestrictionsState to the view. The state
 * lives in the presenter and is replaced on every load and every expand toggle, so it outlasts a
 * detached view. Every view call checks for null because the view may be gone when a result
 * arrives.
 */
package app.restrictions;

import app.error.ErrorMapper;
import app.model4.AccountRestrictionsModel;
import app.rx.RxUtils;
import app.service.CardService;

import app.listitem.RestrictionListItem;

import com.melrinia.mobile.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * Loads the account's restrictions (CardService.loadCard -> GET client/accounts/{accountId}/restrictions),
 * groups them by kind under a header each (the badge counts them) and keeps which rows are expanded.
 */
public final class AccountRestrictionsPresenter extends BasePresenter<AccountRestrictionsView, CardService> {
    private final String accountId;
    private final String currency;
    private RestrictionsState state = RestrictionsState.empty();

    public AccountRestrictionsPresenter(CardService interactor, String accountId, String currency) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        // A null currency becomes an empty string for every row.
        this.currency = currency == null ? "" : currency;
    }

    @Override
    public void attachView(AccountRestrictionsView view) {
        super.attachView(view);
        // The kept state goes out before the reload, so a view that is attached again shows its
        // old list at once.
        view.showState(this.state);
        load();
    }

    public final void load() {
        // Progress goes on at subscribe and off in doFinally, which runs after success, error or
        // disposal.
        addDisposable(RxUtils.applySchedulers(getInteractor().loadCard(this.accountId))
                .doOnSubscribe(disposable -> {
                    AccountRestrictionsView current = getView();
                    if (current != null) {
                        current.setProgressVisible(true);
                    }
                })
                .doFinally(() -> {
                    AccountRestrictionsView current = getView();
                    if (current != null) {
                        current.setProgressVisible(false);
                    }
                })
                .subscribe(model -> show(toState(model)), error -> {
                    AccountRestrictionsView current = getView();
                    if (current != null) {
                        // On failure the previous state stays on screen.
                        current.showError(ErrorMapper.toAppError(error, R.string.restrictions_load_error));
                    }
                }));
    }

    /** The row of item expanded or collapsed (the other rows keep their state). */
    public final void onExpandStateChange(RestrictionItem item, boolean expanded) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The state's list is unmodifiable, so rows are changed in a copy. Rows are matched by
        // index, and headers pass through untouched.
        List<RestrictionListItem> items = new ArrayList<>(this.state.getItems());
        for (int i = 0; i < items.size(); i++) {
            RestrictionListItem row = items.get(i);
            if (row instanceof RestrictionItem && ((RestrictionItem) row).isSameAs(item)) {
                items.set(i, ((RestrictionItem) row).withExpanded(expanded));
            }
        }
        show(new RestrictionsState(items));
    }

    private void show(RestrictionsState newState) {
        // The state is stored before the view check, so it is kept even when no view is attached.
        this.state = newState;
        AccountRestrictionsView view = getView();
        if (view != null) {
            view.showState(newState);
        }
    }

    private RestrictionsState toState(AccountRestrictionsModel model) {
        // A LinkedHashMap keeps the kinds in order of first appearance. For example, types ARREST,
        // SUSPENSION, ARREST give an ARREST header with badge "2" and rows 0 and 2, then a
        // SUSPENSION header with badge "1" and row 1.
        Map<RestrictionType, List<RestrictionItem>> byType = new LinkedHashMap<>();
        List<AccountRestrictionsModel.Restriction> restrictions = model.getRestrictions();
        for (int i = 0; i < restrictions.size(); i++) {
            AccountRestrictionsModel.Restriction r = restrictions.get(i);
            String period = join(" – ", r.getResolutionBeginDate(), r.getResolutionEndDate());
            String sender = join(", ", r.getSenderName(), r.getSenderPosition(), r.getSenderPhone());
            String resolution = join(", ", r.getResolutionNumber(), r.getResolutionDate());
            // The index i, the restriction's position in the server's list, is what isSameAs
            // matches on. The resolution number and the authority each fill two fields.
            RestrictionItem item = new RestrictionItem(i, r.getType(), r.getResolutionNumber(), r.getResolutionDate(), r.getReason(),
                    r.getCircumstances(), formatAmount(r.getAmount()), this.currency, period, r.getResolutionNumber(), r.getAuthority(),
                    r.getAuthority(), sender, resolution, false);
            List<RestrictionItem> list = byType.get(r.getType());
            if (list == null) {
                list = new ArrayList<>();
                byType.put(r.getType(), list);
            }
            list.add(item);
        }
        List<RestrictionListItem> rows = new ArrayList<>();
        for (Map.Entry<RestrictionType, List<RestrictionItem>> entry : byType.entrySet()) {
            rows.add(new RestrictionHeader(entry.getKey(), String.valueOf(entry.getValue().size())));
            rows.addAll(entry.getValue());
        }
        return new RestrictionsState(rows);
    }

    /**
     * Formats with two decimals, thousands split by a space and the decimal mark of the default
     * locale: 1234567.5 gives 1 234 567.50 where that mark is a dot. A null amount gives an empty
     * string.
     */
    private static String formatAmount(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
        symbols.setGroupingSeparator(' ');
        return new DecimalFormat("#,##0.00", symbols).format(amount);
    }

    /**
     * Skips null and empty parts and puts the separator only between the kept ones: join(", ",
     * "A", null, "", "B") gives "A, B".
     */
    private static String join(String separator, String... parts) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                if (out.length() > 0) {
                    out.append(separator);
                }
                out.append(part);
            }
        }
        return out.toString();
    }
}
