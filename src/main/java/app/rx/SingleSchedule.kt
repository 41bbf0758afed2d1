package app.rx

import io.reactivex.Single

/** Runs the Single on the io scheduler and delivers its result on the main thread (RxUtils.applySchedulers). */
fun <T> Single<T>.schedule(): Single<T> = RxUtils.applySchedulers(this)
