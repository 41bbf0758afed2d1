package app.service;

import io.reactivex.Single;

import parcel.result.ParcelableAction;
import parcel.result.ParcelableError;
import parcel.result.ParcelableItem;

/**
 * The work behind a step manager flow: the model its steps fill in, built from the flow's start
 * parameter, and the processing of the filled model once the last step is done (its result says
 * where the flow ends).
 */
public interface StepManagerService {
    Single<ParcelableAction> loadStep(ParcelableError param);

    Single<ParcelableItem> processModel(ParcelableAction model);
}
