/*
 * Repository contract with one call: the payments as a Single list of string-to-string maps.
 */
package app.service;

import base.BaseRepository;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface ClientPaymentsRepository extends BaseRepository {
    Single<List<Map<String, String>>> getPayments();
}
