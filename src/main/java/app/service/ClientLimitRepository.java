package app.service;

import base.BaseRepository;
import limit.ClientLimit;
import st.b_2;
import st.y_2;

import java.util.List;

public interface ClientLimitRepository extends BaseRepository {
    y_2<ClientLimit> getClientLimit( long j);

    b_2 setClientLimit( long j);

    boolean isCheckEnabled();

    /**
     * Two long ids with two Strings between them; the longs can be swapped without a compile
     * error.
     */
    b_2 updateLimit( long j,  String str,  String str2,  long j2);

    y_2<List<ClientLimit>> getClientLimits( long j);

    b_2 deleteLimit( long j);

    b_2 resetLimit( long j);

    /**
     * The count arrives boxed inside y_2.
     */
    y_2<Integer> getLimitCount( long j);
}
