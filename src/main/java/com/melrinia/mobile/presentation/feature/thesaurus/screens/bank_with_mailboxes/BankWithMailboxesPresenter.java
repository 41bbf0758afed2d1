/*
 * Turns the banks the use case returns into a flat list of mailbox rows and tells the view which
 * row is the current pick. Loading starts when a view attaches. toRows flattens the result, the
 * progress indicator shows on subscribe and hides when the stream ends, and indexOfCurrent finds
 * the position to scroll to. Every view call checks getView() for null, so nothing is drawn once
 * no view is attached. The subscription is registered through addDisposable.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes;

import app.documents3.GetEmployeeMailboxesUseCase;
import app.error.ErrorMapper;
import app.mailbox.Mailbox;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.settings2.StatusType;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import models.ThesaurusModel;

import mvp.BasePresenter;

/**
 * Loads the banks the client works with and their active mailboxes (GetEmployeeMailboxesUseCase)
 * and shows one row per mailbox: its id and name, its bank's title under it, and the bank's id as
 * the row's code (mappers.ThesaurusMapper reads the pick back as a letter recipient). The mailbox
 * given as the current pick (bank id and mailbox id) is marked.
 */
public final class BankWithMailboxesPresenter extends BasePresenter<BankWithMailboxesView, GetEmployeeMailboxesUseCase> {
    /**
     * The current pick's bank. When it is null or empty, the mailbox id alone decides the match in
     * indexOfCurrent.
     */
    private final String bankId;
    /**
     * The current pick's mailbox, compared with each row's id.
     */
    private final String mailboxId;

    public BankWithMailboxesPresenter(GetEmployeeMailboxesUseCase useCase, String bankId, String mailboxId) {
        super(useCase);
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.bankId = bankId;
        this.mailboxId = mailboxId;
    }

    @Override
    public void attachView(BankWithMailboxesView view) {
        super.attachView(view);
        // Loading starts here rather than in the constructor, so a view exists when progress is
        // first shown.
        load();
    }

    private void load() {
        // The search string filters on the status value of ACTIVE. The result is taken as a raw
        // list because toRows checks each element's type itself.
        Single<List<ThesaurusModel>> rows = getInteractor()
                .execute(new GetEmployeeMailboxesUseCase.MailboxSearchParams("[status]==" + StatusType.ACTIVE.getValue()))
                .map(banks -> toRows((List<?>) banks));
        Disposable disposable = RxUtils.applySchedulers(rows)
                .doOnSubscribe(d -> {
                    BankWithMailboxesView view = getView();
                    if (view != null) {
                        view.setProgressVisible(true);
                    }
                })
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the indicator is hidden
                    // in every case.
                    BankWithMailboxesView view = getView();
                    if (view != null) {
                        view.setProgressVisible(false);
                    }
                })
                .subscribe(list -> {
                    BankWithMailboxesView view = getView();
                    if (view != null) {
                        // The rows are shown before the empty state is set, so an empty list still
                        // replaces earlier rows. The selected index is -1 when no row matches.
                        view.showMailboxes(list, indexOfCurrent(list));
                        view.setEmptyVisible(list.isEmpty());
                    }
                }, error -> {
                    BankWithMailboxesView view = getView();
                    if (view != null) {
                        // On failure the empty text takes the place of the list, and the mapped
                        // error is shown.
                        view.setEmptyVisible(true);
                        view.showError(ErrorMapper.map(error, ResourceIds2.errorLoading));
                    }
                });
        addDisposable(disposable);
    }

    private static List<ThesaurusModel> toRows(List<?> banks) {
        List<ThesaurusModel> rows = new ArrayList<>();
        for (Object item : banks) {
            // Elements that are not a Mailbox are skipped, and a bank whose entries are null adds
            // no rows.
            if (!(item instanceof Mailbox)) {
                continue;
            }
            Mailbox bank = (Mailbox) item;
            List<? extends Mailbox.Entry> entries = bank.getEntries();
            if (entries == null) {
                continue;
            }
            for (Mailbox.Entry entry : entries) {
                // Each entry becomes one row: its id and name, then its bank's title, with the
                // bank's id as the code. For example, bank B1 with entries M1 and M2 gives the
                // rows (M1, B1) and (M2, B1).
                rows.add(new ThesaurusModel(entry.getId(), entry.getName(), bank.getTitle(), bank.getId()));
            }
        }
        return rows;
    }

    private int indexOfCurrent(List<ThesaurusModel> rows) {
        for (int i = 0; i < rows.size(); i++) {
            ThesaurusModel row = rows.get(i);
            // A row matches when its id equals mailboxId and, if bankId is set, its code equals
            // bankId. The first match wins. With mailboxId M2 and rows (M2, B1) and (M2, B3), an
            // empty bankId gives 0 and a bankId of B3 gives 1.
            if (Intrinsics.areEqual(row.getId(), this.mailboxId) && (this.bankId == null || this.bankId.length() == 0 || Intrinsics.areEqual(row.getCode(), this.bankId))) {
                return i;
            }
        }
        // -1 means no row matches, and the view then leaves its scroll position alone.
        return -1;
    }
}
