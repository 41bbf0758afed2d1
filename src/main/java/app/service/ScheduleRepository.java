/*
 * Repository contract with one call: a Single list of schedule items for a long key.
 */
package app.service;

import base.BaseRepository;
import model.ScheduleItemModel;
import io.reactivex.Single;

import java.util.List;

public interface ScheduleRepository extends BaseRepository {
    Single<List<ScheduleItemModel>> getScheduleItems( long j);
}
