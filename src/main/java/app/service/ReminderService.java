/*
 * Declares paged contractor reminder listing by id with limit and offset, cancellation, and an
 * asynchronous due check.
 */
package app.service;

import java.util.List;

import base.BaseService;

import app.contractor.model.ContractorModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ReminderService extends BaseService {

    Single<List<ContractorModel>> listReminders(String id, int limit, int offset);

    Completable cancelReminder(String id);

    Single<Boolean> isReminderDue(String id);
}
