package app.service;

import base.BaseRepository;
import app.document.DocModel;
import app.action.DocumentAction;
import app.payment.type.PaymentTransferType;
import st.b_2;
import st.y_2;

import java.io.File;
import java.util.List;

/**
 * getFile, getDocument and deleteDocument all key on a single String.
 */
public interface DocumentsRepository extends BaseRepository {
    y_2<File> getFile( String str);

    y_2<DocModel> getDocument( String str);

    b_2 deleteDocument( String str);

    y_2<Boolean> checkRight( String str,  DocumentAction documentAction);

    boolean isReady();

    boolean isConnected();

    /**
     * Takes one String, unlike the three-String getPaymentTypes elsewhere.
     */
    y_2<List<PaymentTransferType>> getPaymentTypes( String str);

    boolean isSigned();
}
