package api.bindings;

import api.request.ActionRequiredCountRequest;
import api.response.ActionRequiredCount;

import io.reactivex.Single;

/**
 * How many documents wait for the user's action (GET weblite/count/actionRequired).
 */
public interface ActionRequiredDs {
    Single<ActionRequiredCount> load(ActionRequiredCountRequest request);
}
