// Stand-in for the master-host use cases of the VK push SDK, which the app's push code names under
// app.push.domain and which no registry here serves. The SDK picks the "master host", an installed
// app that runs the VK push service, and talks to it over IPC. No such host app exists here, so no
// master host is ever chosen: getting it fails with PushHostNotAvailableException, clearing it
// forgets the (absent) choice, and initializing the IPC clients fails the same way.
package app.push.domain

import app.push.factory.MasterHostIPCClientsFactory
import app.push.ipc.InitializedIPCClients
import com.vk.push.common.AppInfo

/** Thrown when no app hosting the VK push service is available. */
public class PushHostNotAvailableException :
    IllegalStateException("No VK push host app is available")

/** The master host chosen so far (none here: the SDK's host discovery is not part of the build). */
internal object MasterHostStore {
    @Volatile
    var host: AppInfo? = null
}

/** Returns the chosen master host; fails when there is none. */
public class GetMasterHostUseCase : suspend () -> AppInfo {
    override suspend fun invoke(): AppInfo = MasterHostStore.host ?: throw PushHostNotAvailableException()
}

/** Forgets the chosen master host, so the next get looks for one again. */
public class ClearMasterHostUseCase : suspend () -> Unit {
    override suspend fun invoke() {
        MasterHostStore.host = null
    }
}

/** Connects the IPC clients to the master host (fails when there is no host). */
public class IPCClientsInitializer(
    private val getMasterHost: GetMasterHostUseCase,
    private val clearMasterHost: ClearMasterHostUseCase,
    private val factory: MasterHostIPCClientsFactory,
) : suspend () -> InitializedIPCClients {
    override suspend fun invoke(): InitializedIPCClients {
        val host = getMasterHost()
        return InitializedIPCClients(factory.create(host) { clearMasterHost() }.pushClient)
    }
}
