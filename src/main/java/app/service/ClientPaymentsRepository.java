package app.service;

import base.BaseRepository;
import st.y_2;

import java.util.List;
import java.util.Map;

public interface ClientPaymentsRepository extends BaseRepository {
    /**
     * Each payment is a String-to-String map, so every field value is text.
     */
    y_2<List<Map<String, String>>> getPayments();
}
