package app.service;

import base.Repository;
import app.model4.ContractorModel;
import st.b_2;
import st.y_2;

public interface TransferRepository extends Repository {
    b_2 sendTransfer(long transferId, String action, String email, String requestType, String amount);
    b_2 recordTransfer(long transferId, long serviceId, String serviceName, String requestType, String amount, String action);
    /**
     * serviceId here is a boxed Long that may be null, unlike recordTransfer's primitive one.
     */
    b_2 cancelTransfer(Long serviceId, long transferId);
    y_2<ContractorModel> getTransfer(long transferId);
}
