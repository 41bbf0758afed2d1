// Stand-in for the VK push SDK's factory of IPC clients for the master host (named by the app under
// app.push.factory), which no registry here serves. See app.push.ipc.IPCClients.
package app.push.factory

import app.push.ipc.IPCClients
import app.push.ipc.PushIPCClient
import com.vk.push.common.AppInfo

public class MasterHostIPCClientsFactory {
    /** Clients for host; onDisconnected runs when the host can't be reached (to drop the host). */
    public fun create(host: AppInfo, onDisconnected: suspend () -> Unit): IPCClients =
        IPCClients(PushIPCClient(host, onDisconnected))
}
