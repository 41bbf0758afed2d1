/*
 * Declares tax calendar plan loading, rights checks, cancellation and counts, all answered
 * asynchronously.
 */
package app.service;

import java.util.List;

import base.BaseService;

import app.action.DocumentAction;
import model.NotificationModel;
import model.TaxCalendarEventModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Result;

public interface PlanService extends BaseService {

    Single<TaxCalendarEventModel> loadPlan(long id);

    Single<Boolean> checkPlan(String id, DocumentAction action);

    Completable cancelPlan(long id);

    Single<Integer> planCount(long id);

    Single<Integer> countPlans();

    /**
     * Each entry is a kotlin Result, so one failed notification can sit in the list without
     * failing the whole Single.
     */
    Single<List<Result<NotificationModel>>> listPlans();
}
