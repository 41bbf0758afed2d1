/*
 * Declares a batch lookup that takes a list of String ids and answers credit detail items through
 * Single.
 */
package app.service;

import java.util.List;

import api.response.CreditDetailsResponse;
import base.BaseService;

import io.reactivex.Single;

public interface ContactLookup extends BaseService {

    Single<List<CreditDetailsResponse.CreditDetailsItem>> findContacts(List<String> ids);

}
