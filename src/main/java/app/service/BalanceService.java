/*
 * Declares a balance load by numeric account id and document-right checks through Single, plus an
 * isLinked flag that answers at once.
 */
package app.service;

import base.BaseService;

import app.action.DocumentAction;
import app.model4.TransferSource;

import io.reactivex.Single;

public interface BalanceService extends BaseService {

    Single<TransferSource> loadBalance(long accountId);

    Single<Boolean> checkDocumentRight(String id, DocumentAction action);

    boolean isLinked();

    Single<Boolean> checkDefaultDocumentRight();
}
