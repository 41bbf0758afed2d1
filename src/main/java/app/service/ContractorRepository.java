package app.service;

import base.BaseRepository;
import app.action.DocumentAction;
import app.payment.type.PaymentTransferType;
import api.response.Contractor;
import st.b_2;
import st.y_2;

import java.util.List;

public interface ContractorRepository extends BaseRepository {
    /**
     * Contractor ids are long; setContractorActive takes the same id plus the new state.
     */
    b_2 deleteContractor( long j);

    void clearContractors();

    y_2<Boolean> checkRight( String str,  DocumentAction documentAction);

    y_2<Boolean> isReady();

    boolean hasCache();

    b_2 setContractorActive( long j,  boolean z);

    y_2<List<Contractor>> getContractors();

    /**
     * Three String arguments in a row, so the compiler cannot catch them out of order.
     */
    y_2<List<PaymentTransferType>> getPaymentTypes( String str,  String str2,  String str3);
}
