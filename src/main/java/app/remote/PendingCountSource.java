/*
 * Publishes a live count of ACTUAL-status tasks that have no document info, through one
 * BehaviorSubject that all subscribers share. Every subscription to execute's Observable calls
 * flush. flush drops the previous api subscription, fetches the tasks again, counts those whose
 * getDocInfo is null and pushes that count into the subject. An api error pushes 0 rather than
 * ending the stream.
 */
package app.remote;

import codes.ScheduleStatus;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import api.bindings.JalneVelActualTasksCountDs;
import api.request.TasksQuery;
import api.response.JalneVelTasksResponse;
import app.auth.BankApi;
import rx.RxExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PendingCountSource implements JalneVelActualTasksCountDs {
   private final app.auth.BankApi api;
   /**
    * Holds the latest count. Only onNext is ever called on it here, so it is never completed or
    * errored and outlives failed fetches.
    */
   private final io.reactivex.subjects.BehaviorSubject<Integer> countSubject;
   /**
    * The live api subscription from the last flush, or null before the first flush; flush disposes
    * it before replacing it.
    */
   private io.reactivex.disposables.Disposable subscription;

   public PendingCountSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
      io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
      this.countSubject = subject;
   }

   private static final Unit refreshOnSubscribe(PendingCountSource source, io.reactivex.disposables.Disposable disposable) {
      source.flush();
      return Unit.INSTANCE;
   }

   private static final void invokeOnSubscribe(Function1 action, Object value) {
      action.invoke(value);
   }

   // Counts the tasks that have no document attached yet.
   private static final Integer countUnsynced(List<JalneVelTasksResponse> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      Iterable tasks = (Iterable)list;
      Collection pending = (Collection)(new ArrayList());
      Iterator iterator = tasks.iterator();

      // The outer loop runs once: the inner loop drains the iterator, and the size is returned
      // right after. Example: three tasks with one null doc info give 1, and an empty list gives
      // 0.
      while(true) {
         while(iterator.hasNext()) {
            Object task = iterator.next();
            if (((JalneVelTasksResponse)task).getDocInfo() == null) {
               pending.add(task);
            }
         }

         return pending.size();
      }
   }

   private static final Integer mapToCount(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (Integer)mapper.invoke(value);
   }

   private static final Unit emitCount(PendingCountSource source, Integer count) {
      source.countSubject.onNext(count);
      return Unit.INSTANCE;
   }

   private static final void invokeOnNext(Function1 action, Object value) {
      action.invoke(value);
   }

   /**
    * The error is dropped; emitting 0 keeps the subject open so later flushes can still push
    * counts.
    */
   private static final Unit emitZeroOnError(PendingCountSource source, Throwable error) {
      source.countSubject.onNext(0);
      return Unit.INSTANCE;
   }

   private static final void invokeOnError(Function1 action, Object value) {
      action.invoke(value);
   }

   @Override
   public void flush() {
      // Disposing first means at most one fetch feeds the subject at a time, so a slow older reply
      // cannot overwrite a newer count.
      io.reactivex.disposables.Disposable current = this.subscription;
      if (current != null) {
         current.dispose();
      }

      // Only the ACTUAL status string is chosen here; the other arguments go through the api's
      // default-value helper.
      io.reactivex.Observable tasks = BankApi.JalneVelTasksDefaults.getJalneVelTasks$default(this.api, ScheduleStatus.ACTUAL.getStringValue(), null, null, null, 14, null);
      Function1 counter = (Function1<List, Integer>) list -> countUnsynced(list);
      io.reactivex.Observable counts = tasks.map(item -> mapToCount(counter, item));
      Intrinsics.checkNotNullExpressionValue(counts, "map(...)");
      io.reactivex.Observable prepared = RxExtensions.prepare(counts);
      PendingCountSource self = this;
      Function1 onNext = (Function1<Integer, Unit>) count -> emitCount(self, count);
      io.reactivex.functions.Consumer nextConsumer = item -> invokeOnNext(onNext, item);
      Function1 onError = (Function1<Throwable, Unit>) error -> emitZeroOnError(self, error);
      this.subscription = prepared.subscribe(nextConsumer, item -> invokeOnError(onError, item));
   }

   @Override
   public io.reactivex.Observable<Integer> execute(TasksQuery request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // doOnSubscribe sits after share, so it fires for every subscriber and each one triggers its
      // own flush.
      io.reactivex.Observable<Integer> source = this.countSubject.share();
      PendingCountSource self = this;
      Function1 onSubscribe = (Function1<io.reactivex.disposables.Disposable, Unit>) disposable -> refreshOnSubscribe(self, disposable);
      io.reactivex.Observable<Integer> result = source.doOnSubscribe(item -> invokeOnSubscribe(onSubscribe, item));
      Intrinsics.checkNotNullExpressionValue(result, "doOnSubscribe(...)");
      return result;
   }
}
