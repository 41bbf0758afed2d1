/*
 * Supplies the actual and overdue document counts as Observables. Each count comes from sending a
 * TasksQuery with the matching ScheduleStatus to its own CalendarRepository data source; the two
 * methods share only that repository.
 */
package app.documents5;

import api.request.TasksQuery;

import app.service.DocumentCountService;

import codes.ScheduleStatus;

import app.di5.CalendarRepository;

import io.reactivex.Observable;

import app.base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentCountRepository
        extends BaseRepository
        implements DocumentCountService {
  private final CalendarRepository repository;

  public DocumentCountRepository(CalendarRepository repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  @Override // app.service.DocumentCountService
  public Observable<Integer> getActualDocumentCount() {
    // The raw Observable cast assumes the data source emits Integer counts; any other element type
    // fails only when a subscriber reads it.
    return (Observable) repository.getActual().request(
            new TasksQuery(ScheduleStatus.ACTUAL, null, null, null, 14, null)
    );
  }

  @Override // app.service.DocumentCountService
  public Observable<Integer> getOverdueDocumentCount() {
    return (Observable) repository.getOverdue().request(
            new TasksQuery(ScheduleStatus.OVERDUE, null, null, null, 14, null)
    );
  }
}
