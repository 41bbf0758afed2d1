package app.service;

import base.BaseRepository;
import st.b_2;

public interface ReportRepository extends BaseRepository {
    /**
     * Two Strings in a row; their order must match the implementation.
     */
    b_2 createReport( String str,  String str2);

    boolean isEnabled();
}
