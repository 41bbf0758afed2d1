package app.documents5;

import api.request.TasksQuery;

import app.service.DocumentCountService;

import codes.ScheduleStatus;

import app.repository.CalendarRepository;

import st.p_2;

import app.base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both counts are built the same way. They differ only in the schedule status sent and the
 * repository source queried, so a change to one query should usually be made to the other too.
 */
public final class DocumentCountRepository
        extends BaseRepository
        implements DocumentCountService {
  private final CalendarRepository repository;

  public DocumentCountRepository(CalendarRepository repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  @Override // app.service.DocumentCountService
  public p_2<Integer> getActualDocumentCount() {
    return (p_2) repository.getActual().request(
            new TasksQuery(ScheduleStatus.ACTUAL, null, null, null, 14, null)
    );
  }

  @Override // app.service.DocumentCountService
  public p_2<Integer> getOverdueDocumentCount() {
    return (p_2) repository.getOverdue().request(
            new TasksQuery(ScheduleStatus.OVERDUE, null, null, null, 14, null)
    );
  }
}
