// Stand-in for the VK push SDK's IPC clients (named by the app under app.push.ipc), which no
// registry here serves. The real clients bind to the master host app's push service; there is no
// host app here, so a push client answers every request with PushHostNotAvailableException.
package app.push.ipc

import app.push.domain.PushHostNotAvailableException
import app.push.model.RegisterPushTokenResult
import com.vk.push.common.AppInfo

/** The push service client of one host app. */
public class PushIPCClient(
    public val host: AppInfo,
    private val onDisconnected: suspend () -> Unit,
) {
    /** Registers the app's push token with the host; the host cannot be reached, so this fails. */
    public suspend fun registerForPushes(pushToken: String): Result<RegisterPushTokenResult> {
        onDisconnected()
        return Result.failure(PushHostNotAvailableException())
    }
}

/** The clients created for the master host. */
public class IPCClients(
    public val pushClient: PushIPCClient,
)

/** The clients once connected to the master host. */
public class InitializedIPCClients(
    public val pushClient: PushIPCClient,
)
