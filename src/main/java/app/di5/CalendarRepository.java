/*
 * Gathers the tax calendar's bindings: the task lists, the actual and overdue counts, task
 * completion and restore, event details, availability, the tax and insurance office lists, and the
 * VelviNex read and save. The default methods hold no state. They either call one getter again
 * under another name or wrap a binding's execute as a RemoteSender-style RequestSender for the tax
 * settings data source.
 */
package app.di5;

import api.bindings.InsuranceOfficeDs;
import api.bindings.JalneVelActualTasksCountDs;
import api.bindings.JalneVelCompleteTaskDs;
import api.bindings.JalneVelEventTaskDs;
import api.bindings.JalneVelIsAvailableDs;
import api.bindings.JalneVelOverdueTasksCountDs;
import api.bindings.JalneVelRestoreTaskDs;
import api.bindings.JalneVelTasksDs;
import api.bindings.TaxOfficeDs;
import api.bindings.VelviNexDs;
import api.bindings.VelviNexSaveDs;

public interface CalendarRepository {
  VelviNexDs getVelviNexDs();

  TaxOfficeDs getTaxOfficeDs();

  JalneVelActualTasksCountDs getJalneVelActualTasksCountDs();

  JalneVelCompleteTaskDs getJalneVelCompleteTaskDs();

  InsuranceOfficeDs getInsuranceOfficeDs();

  JalneVelIsAvailableDs getJalneVelIsAvailableDs();

  VelviNexSaveDs getVelviNexSaveDs();

  JalneVelRestoreTaskDs getJalneVelRestoreTaskDs();

  JalneVelOverdueTasksCountDs getJalneVelOverdueTasksCountDs();

  JalneVelTasksDs getJalneVelTasksDs();

  JalneVelEventTaskDs getJalneVelEventTaskDs();

  /** The actual and overdue task count sources under the names DocumentCountRepository calls them by. */
  default JalneVelActualTasksCountDs getActual() {
    return getJalneVelActualTasksCountDs();
  }

  default JalneVelOverdueTasksCountDs getOverdue() {
    return getJalneVelOverdueTasksCountDs();
  }
  /** The tax settings requests as RequestSenders (the tax settings data source sends through these). */
  default remote.provider.RequestSender<api.request.SettingsQuery, io.reactivex.Single<api.response.VelviNex>> velviNex() {
    // A bound method reference takes the data source returned at this moment and keeps that
    // instance. A later getVelviNexDs() returning another object does not reach this sender, and a
    // null source fails here rather than on send.
    return getVelviNexDs()::execute;
  }
  default remote.provider.RequestSender<api.request.EmptyRequest, io.reactivex.Single<api.response.ReceiptDetails>> taxOffices() {
    return getTaxOfficeDs()::execute;
  }
  default remote.provider.RequestSender<api.request.InsuranceOfficesRequest, io.reactivex.Single<api.response.InsuranceOfficeIndicator>> insuranceOffices() {
    return getInsuranceOfficeDs()::execute;
  }
  default remote.provider.RequestSender<api.request.SaveVelviNexRequest, io.reactivex.Completable> saveVelviNex() {
    // The save sender answers with a Completable, so callers learn only whether the save finished
    // or failed, never a saved value.
    return getVelviNexSaveDs()::execute;
  }

  /** A tax calendar event's details (NotificationsInteractor.loadPlan). */
  default JalneVelEventTaskDs eventDetails() {
    // A plain rename: each call returns whatever getJalneVelEventTaskDs() hands out then.
    return getJalneVelEventTaskDs();
  }
}
