/*
 * Repository contract in two steps: handleError turns a ParcelableError into a ParcelableAction,
 * and handleAction turns an action into a ParcelableItem, each through a Single.
 */
package app.service;

import base.BaseRepository;
import parcel.result.ParcelableAction;
import parcel.result.ParcelableError;
import parcel.result.ParcelableItem;
import io.reactivex.Single;

public interface ParcelableRepository extends BaseRepository {
    Single<ParcelableAction> handleError( ParcelableError parcelableError);

    Single<ParcelableItem> handleAction( ParcelableAction parcelableAction);
}
