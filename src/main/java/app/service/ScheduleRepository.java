package app.service;

import base.BaseRepository;
import model.ScheduleItemModel;
import st.y_2;

import java.util.List;

public interface ScheduleRepository extends BaseRepository {
    /**
     * Looks schedule items up by a long id.
     */
    y_2<List<ScheduleItemModel>> getScheduleItems( long j);
}
