@file:JvmName("RxSchedulerExtensions")

package rxschedulers

import app.rxschedulers.RxUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** Subscribes on the io scheduler and delivers on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> = RxUtils.applySchedulers(this)

fun <T> Observable<T>.applySchedulers(): Observable<T> = RxUtils.applySchedulers(this)

fun Completable.applySchedulers(): Completable = RxUtils.applySchedulers(this)
