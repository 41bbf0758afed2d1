package app.service;

import base.BaseRepository;
import parcel.result.ParcelableAction;
import parcel.result.ParcelableError;
import parcel.result.ParcelableItem;
import st.y_2;

public interface ParcelableRepository extends BaseRepository {
    /**
     * handleError yields a ParcelableAction and handleAction accepts one, so the two calls chain.
     */
    y_2<ParcelableAction> handleError( ParcelableError parcelableError);

    y_2<ParcelableItem> handleAction( ParcelableAction parcelableAction);
}
