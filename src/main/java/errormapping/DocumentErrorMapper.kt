package errormapping

import app.error.AppError
import app.error.ErrorMapper

/**
 * Maps an error of a document request (load, save, create, delete) to the AppError carrying the
 * bank's message, or null when the error holds no message of the bank.
 */
object DocumentErrorMapper {
    fun map(error: Throwable): AppError? = ErrorMapper.INSTANCE.map(error)
}
