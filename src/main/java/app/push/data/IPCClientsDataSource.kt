/*
 * Finds the master host, builds IPC clients bound to it, and gives the factory a callback that
 * resets that host. Resets run through clear, which holds a mutex.
 */
package app.push.data

import kotlinx.coroutines.Deferred
import app.push.domain.ClearMasterHostUseCase
import app.push.domain.GetMasterHostUseCase
import app.push.factory.MasterHostIPCClientsFactory
import app.push.ipc.IPCClients
import com.vk.push.common.AppInfo
import com.vk.push.common.Logger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class IPCClientsDataSource(
    private val masterHostIPCClientsFactory: MasterHostIPCClientsFactory,
    getMasterHost: GetMasterHostUseCase,
    clearMasterHost: ClearMasterHostUseCase,
    logger: Logger,
) {
    /**
     * The use cases are kept as suspend function types, so they are called directly like
     * functions.
     */
    private val getMasterHost: suspend () -> AppInfo = getMasterHost
    private val clearMasterHost: suspend () -> Unit = clearMasterHost
    private val logger = logger.createLogger("IPCClientsDataSource")
    private val mutex = Mutex()

    @Volatile
    private var cachedClients: Deferred<IPCClients>? = null

    suspend fun createIPCClients() = getMasterHost().let { host ->
        logger.info("Client works with host: ${host.packageName}")
        // The callback calls clear, so whenever the factory invokes it, the stored master host and
        // cached clients are dropped.
        masterHostIPCClientsFactory.create(host) {
            clear()
        }
    }

    suspend fun clear() {
        // The lock keeps the host reset and the cache drop together, so two concurrent clears
        // cannot interleave.
        mutex.withLock {
            clearMasterHost()
            cachedClients = null
        }
    }
}
