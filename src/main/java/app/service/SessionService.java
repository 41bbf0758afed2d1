/*
 * Declares running and paused flags that answer at once and, through Single, a listing of credits
 * with their payments, two document-right checks and the current ClientInfo.
 */
package app.service;

import java.util.List;

import base.BaseService;

import app.action.DocumentAction;
import app.model4.ClientInfo;
import app.model4.Credit;
import app.model4.CreditPayment;

import io.reactivex.Single;

import kotlin.Pair;

public interface SessionService extends BaseService {

    boolean isRunning();

    Single<List<Pair<Credit, List<CreditPayment>>>> listSessions();

    Single<Boolean> checkDocumentRight(String id, DocumentAction action);

    Single<Boolean> checkDefaultDocumentRight();

    Single<ClientInfo> currentSession();

    boolean isPaused();
}
