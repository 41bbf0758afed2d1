package errormapping

import app.error.AppError

/**
 * Maps a signing error to the AppError to show (the bank's message, or the signing error when the
 * key itself failed); null when neither applies. Kotlin callers' form of app.error.mapper.SignErrorMapper.
 */
object SignErrorMapper {
    fun map(error: Throwable): AppError? = app.error.mapper.SignErrorMapper.INSTANCE.map(error)
}
