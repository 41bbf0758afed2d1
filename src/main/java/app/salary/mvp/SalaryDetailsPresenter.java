/*
 * Loads salary records and salary items in parallel and finds the names that match the salary
 * project's record id and item code. It then shows those names together with the project on the
 * attached view. Both lists come from the catalog service, are mapped, are subscribed on the io
 * scheduler, and are zipped so the view is updated once, after both arrive. Loading shows from
 * subscription until the stream ends, and any failure shows one fixed error resource.
 */
package app.salary.mvp;

import mvp.BasePresenter;

import app.resource.ids.ResourceIds2;

import app.mapper.ItemMapper;

import app.service.CatalogService;

import app.salary.records.SalaryRecord;

import app.item.ItemModel;

import app.salary.records.mapper.SalaryRecordsMapper;

import app.rx.RxUtils;

import app.transfer.TransferModel;

import io.reactivex.rxkotlin.Singles;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.ListIterator;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class SalaryDetailsPresenter extends BasePresenter<SalaryDetailsView, CatalogService> {

    /**
     * Supplies the record id and item code used to pick the names, and is passed to the view
     * unchanged.
     */
    private final TransferModel.SalaryProject salaryProject;

    public SalaryDetailsPresenter(CatalogService catalogService, TransferModel.SalaryProject salaryProject) {
        super(catalogService);
        this.salaryProject = salaryProject;
    }

    public void attach(SalaryDetailsView view) {
        super.attachView(view);

        // Loading starts as soon as the view is attached.
        loadSalary();
    }

    private void loadSalary() {
        Single<List<SalaryRecord>> salaryRecordsSup = getInteractor().getSalaryRecords()
                .map(SalaryRecordsMapper.INSTANCE::map);
        Single<List<ItemModel>> salaryDetailsSup = getInteractor().getSalaryItems()
                .map(ItemMapper.INSTANCE::map);

        // zip waits for both sources and fails if either one fails, so a single failed request
        // leads to the error branch with no partial names shown.
        addDisposable(RxUtils.applySchedulers(Singles.INSTANCE.zip(
                salaryRecordsSup.subscribeOn(Schedulers.io()),
                salaryDetailsSup.subscribeOn(Schedulers.io())
                ).map(pair -> {
                    String salaryRecordName = "";

                    List<SalaryRecord> salaryRecordList = pair.component1();
                    // Scans from the end, so when several records share the id, the last one in
                    // the list wins. For example, with ids [3, 7, 3] and record id 3, the record
                    // at index 2 matches.
                    ListIterator<SalaryRecord> salaryRecordIterator = salaryRecordList.listIterator(salaryRecordList.size());
                    while (salaryRecordIterator.hasPrevious()) {
                        SalaryRecord salaryRecord = salaryRecordIterator.previous();
                        Integer recordId = salaryProject.getRecordId();
                        // A null record id never matches, so the record name stays empty.
                        if (recordId != null && salaryRecord.getId() == recordId) {
                            // A match with a null name still stops the scan and keeps the empty
                            // string.
                            if (salaryRecord.getName() != null) {
                                salaryRecordName = salaryRecord.getName();
                            }
                            break;
                        }
                    }

                    String salaryDetailName = "";

                    List<ItemModel> salaryDetailsList = pair.component2();
                    ListIterator<ItemModel> salaryDetailIterator = salaryDetailsList.listIterator(salaryDetailsList.size());
                    while (salaryDetailIterator.hasPrevious()) {
                        ItemModel salaryDetail = salaryDetailIterator.previous();
                        // areEqual is null-safe: two null codes count as a match, while one null
                        // against a value does not.
                        if (Intrinsics.areEqual(salaryDetail.getCode(), salaryProject.getItemCode())) {
                            if (salaryDetail.getName() != null) {
                                salaryDetailName = salaryDetail.getName();
                            }
                            break;
                        }
                    }

                    // The result pair holds the record name first and the item name second; each
                    // is empty when nothing matched.
                    return TuplesKt.to(salaryRecordName, salaryDetailName);
                }))
                .doOnSubscribe(disposable -> {
                    SalaryDetailsView view = getView();
                    if (view != null) {
                        view.showLoading(true);
                    }
                })
                .doFinally(() -> {
                    SalaryDetailsView view = getView();
                    if (view != null) {
                        view.showLoading(false);
                    }
                })
                .subscribe(
                        result -> {
                            SalaryDetailsView view = getView();
                            if (view != null) {
                                view.showSalaryDetails(salaryProject, result.component1(), result.component2());
                            }
                        },
                        throwable -> {
                            SalaryDetailsView view = getView();
                            if (view != null) {
                                view.showErrorRes(ResourceIds2.error_loading_salary_details);
                            }
                        }
                )
        );
    }
}
