/*
 * Registers a push token by getting initialized IPC clients and passing the token to their push
 * client. Its Result is returned unchanged.
 */
package app.push.data

import app.push.domain.IPCClientsInitializer
import app.push.ipc.InitializedIPCClients
import app.push.model.RegisterPushTokenResult

class RegisterPushTokenDataSource(
    ipcClientsInitializer: IPCClientsInitializer
) {

    /**
     * Kept as a suspend function, so every registration calls the initializer again.
     */
    private val ipcClientsInitializer: suspend () -> InitializedIPCClients = ipcClientsInitializer

    suspend fun registerForPushes(pushToken: String): Result<RegisterPushTokenResult> {
        val ipcClients = ipcClientsInitializer().pushClient
        return ipcClients.registerForPushes(pushToken)
    }

}
