package app.service;

import java.util.List;

import base.BaseService;

import app.action.DocumentAction;
import model.Plan;
import model.PlanDetails;

import st.b_2;
import st.y_2;

import kotlin.Result;

public interface PlanService extends BaseService {

    /**
     * Plans are read by a long id but checked by a String id in checkPlan.
     */
    y_2<PlanDetails> loadPlan(long id);

    y_2<Boolean> checkPlan(String id, DocumentAction action);

    b_2 cancelPlan(long id);

    y_2<Integer> planCount(long id);

    y_2<Integer> countPlans();

    /**
     * Each element is a kotlin Result, so one plan can fail without failing the list.
     */
    y_2<List<Result<Plan>>> listPlans();
}
