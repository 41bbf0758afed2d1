package app.service;

import base.BaseService;

import app.action.DocumentAction;
import status.PaymentStatus;

import st.b_2;
import st.y_2;

public interface PaymentService extends BaseService {

    boolean isPending();

    boolean isValid(String id);

    y_2<Boolean> checkPayment(String id, DocumentAction action);

    /**
     * limit is the only boxed number and may be null. amount travels as a String, and confirm is a
     * required boolean.
     */
    b_2 createPayment(String id,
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

    /**
     * Returns a boxed Integer, so a null status code is allowed by type.
     */
    Integer statusCodeOf(PaymentStatus status);
}
