/*
 * Kotlin extension forms of RxErrors.mapError for Single, Observable and Completable; each only
 * hands the receiver and mapper to the static helper.
 */
@file:JvmName("RxErrorExtensions")

package rxerrors

import app.rx.RxErrors
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** Replaces the stream's error by mapper's result for it. */
fun <T> Single<T>.mapError(mapper: (Throwable) -> Throwable): Single<T> = RxErrors.mapError(this, mapper)

fun <T> Observable<T>.mapError(mapper: (Throwable) -> Throwable): Observable<T> = RxErrors.mapError(this, mapper)

fun Completable.mapError(mapper: (Throwable) -> Throwable): Completable = RxErrors.mapError(this, mapper)
