/*
 * Declares payment checks and an employee creation call with eleven arguments, whose Completable
 * signals only success or failure.
 */
package app.service;

import base.BaseService;

import app.action.DocumentAction;
import app.employee.PaymentStatusInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PaymentService extends BaseService {

    boolean isPending();

    boolean isValid(String id);

    Single<Boolean> checkDocumentRight(String id, DocumentAction action);

    /**
     * limit is a boxed Long and so can be null by type, unlike the primitive confirm flag.
     */
    Completable createEmployee(String id,
                      String type,
                      String reason,
                      String accountId,
                      String title,
                      boolean confirm,
                      String amount,
                      Long limit,
                      String direction,
                      String category,
                      String currencyCode);

    Integer statusCodeOf(PaymentStatusInfo status);
}
