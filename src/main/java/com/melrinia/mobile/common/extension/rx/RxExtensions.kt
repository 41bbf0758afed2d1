package com.melrinia.mobile.common.extension.rx

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Rx helpers of the field presenters: type filtering of a stream and dropping of errors.
 */

/** Only the items of type [T], cast to it. */
inline fun <reified T : Any> Observable<*>.filterInstance(): Observable<T> = ofType(T::class.java)

/** The value, or nothing when the source fails (the error is swallowed). */
fun <T : Any> Single<T>.ignoreErrors(): Maybe<T> = toMaybe().onErrorComplete()
