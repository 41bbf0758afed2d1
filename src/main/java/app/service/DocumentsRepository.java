/*
 * Repository contract for documents: a file, a DocModel, a right check and payment types arrive
 * through Single, deleteDocument finishes through a Completable, and isReady, isConnected and
 * isSigned answer directly.
 */
package app.service;

import base.BaseRepository;
import app.document.DocModel;
import app.action.DocumentAction;
import app.payment.type.PaymentTransferType;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

public interface DocumentsRepository extends BaseRepository {
    Single<File> getFile( String str);

    Single<DocModel> getDocument( String str);

    Completable deleteDocument( String str);

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    boolean isReady();

    boolean isConnected();

    Single<List<PaymentTransferType>> getPaymentTypes( String str);

    boolean isSigned();
}
