package com.melrinia.mobile.common.extension.rx

import io.reactivex.Single
import payment.document2.AccountTypeResult

/**
 * The stream already carries a result (success or error), so it passes through as a result stream;
 * a failure of the source is left to the caller's onErrorReturn, which turns it into an error result.
 */
fun <T> Single<AccountTypeResult<T>>.toResult(): Single<AccountTypeResult<T>> = this
