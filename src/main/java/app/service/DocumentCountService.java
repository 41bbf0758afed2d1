package app.service;

import io.reactivex.Observable;

/**
 * The numbers of tax calendar tasks that are due now and that are overdue, as the badges show them.
 */
public interface DocumentCountService {
    Observable<Integer> getActualDocumentCount();

    Observable<Integer> getOverdueDocumentCount();
}
