/*
 * Shows the client's bound devices in a Compose list placed under a toolbar in a view hierarchy
 * built in code, and lets the user unbind any device except the current one. One observable state
 * drives the screen: load and unbind set it to Loading, and the finished TransferService call then
 * sets Loaded or Failed, which recomposes DeviceListScreen. Both calls keep their subscriptions in
 * one CompositeDisposable that is cleared with the view, so a result arriving after that is
 * dropped. onCreate must fetch the device service before onViewCreated starts the first load.
 */
package app.settings.devices

import alerts.ConfirmDialogFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.di.AppComponentProvider
import app.model4.DeviceInfoModel
import app.rx.RxUtils
import app.service.TransferService
import app.settings2.DeviceStatus
import app.ui.compose.AppTheme
import com.google.android.material.appbar.MaterialToolbar
import com.melrinia.mobile.R
import extensions.tag
import io.reactivex.disposables.CompositeDisposable
import java.text.DateFormat

/**
 * The devices bound to the client (GET mobile/devices): model, system, state and last sign-in of
 * each; this device is marked. Any other device can be unbound (POST mobile/unbindDevice) after a
 * confirmation; the list is then loaded again.
 */
class DeviceListFragment : Fragment() {

    /**
     * Set in onCreate. Using it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceService: TransferService

    /**
     * Held as Compose state, so an assignment from an Rx callback recomposes the content. It
     * starts as Loading, so the spinner shows until the first result arrives.
     */
    private var state by mutableStateOf<DeviceListState>(DeviceListState.Loading)

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application object must implement AppComponentProvider. Otherwise error() throws
        // IllegalStateException and the fragment cannot be created.
        val provider = requireContext().applicationContext as? AppComponentProvider
            ?: error("Не найден компонент модуля presentation")
        deviceService = provider.getComponent().getDeviceService()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The host (DeviceListActivity) has no toolbar of its own: the screen's title and back are on this one.
        val toolbar = MaterialToolbar(requireContext())
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Back on the toolbar goes through the activity's OnBackPressedDispatcher, so registered
        // back callbacks run just as they do for the system back.
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        val content = ComposeView(requireContext()).apply {
            // Ties the composition to the fragment view's lifecycle, so it is disposed when that
            // view is destroyed and not when the activity is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The lambda reads state, so each new value recomposes the screen. Retry
                    // reuses load, which goes back through Loading.
                    DeviceListScreen(state, ::confirmUnbind, ::load)
                }
            }
        }
        // Adds the toolbar at its wrapped height first, so the ComposeView, added after it with
        // MATCH_PARENT, fills the space below.
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has installed the toolbar as the support action bar, so the
        // title appears on that toolbar.
        requireActivity().setTitle(R.string.settings_title_sessions)
        load()
    }

    override fun onDestroyView() {
        // clear disposes the pending calls but leaves the container usable, so a view recreated
        // from the back stack can add new subscriptions.
        disposables.clear()
        super.onDestroyView()
    }

    private fun load() {
        // Shows the spinner and hides any earlier error or list while the request runs.
        state = DeviceListState.Loading
        // The result is a pair: first is this device's internal id and second is the device list.
        // A failure without a message falls back to the load-error string.
        disposables.add(
            RxUtils.applySchedulers(deviceService.loadTemplates()).subscribe(
                { result -> state = DeviceListState.Loaded(result.first, result.second) },
                { error -> state = DeviceListState.Failed(error.message ?: getString(R.string.device_list_load_error)) }
            )
        )
    }

    private fun confirmUnbind(device: DeviceInfoModel) {
        val dialog = ConfirmDialogFactory.createConfirmDialog(
            title = getString(R.string.device_list_unbind),
            message = getString(R.string.device_list_unbind_confirm, device.deviceModel),
            positive = getString(R.string.device_list_unbind),
            negative = getString(R.string.cancel_button),
            onPositive = { unbind(device) }
        )
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, dialog.tag())
    }

    private fun unbind(device: DeviceInfoModel) {
        // On success the list is fetched again rather than changed locally. On failure Retry runs
        // load, not the unbind.
        state = DeviceListState.Loading
        disposables.add(
            RxUtils.applySchedulers(deviceService.removeTemplates(listOf(device.id))).subscribe(
                { load() },
                { error -> state = DeviceListState.Failed(error.message ?: getString(R.string.device_list_unbind_error)) }
            )
        )
    }
}

/** What the device list shows: loading, the devices (with this device's internal id), or an error. */
sealed class DeviceListState {
    /**
     * A single object, so every switch to Loading uses the same value.
     */
    object Loading : DeviceListState()
    data class Loaded(val currentInternalId: String, val devices: List<DeviceInfoModel>) : DeviceListState()
    data class Failed(val message: String) : DeviceListState()
}

@Composable
private fun DeviceListScreen(state: DeviceListState, onUnbind: (DeviceInfoModel) -> Unit, onRetry: () -> Unit) {
    // The when is exhaustive over the three sealed states, so adding a state means adding a branch
    // here.
    when (state) {
        is DeviceListState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is DeviceListState.Failed -> Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(state.message)
            TextButton(onClick = onRetry) { Text(androidx.compose.ui.res.stringResource(R.string.device_list_retry)) }
        }
        is DeviceListState.Loaded -> if (state.devices.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
                Text(androidx.compose.ui.res.stringResource(R.string.device_list_empty))
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                // Keying rows by device id keeps each row's identity stable when a reload changes
                // the list.
                items(state.devices, key = { it.id }) { device ->
                    DeviceRow(device, device.internalId == state.currentInternalId, onUnbind)
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
private fun DeviceRow(device: DeviceInfoModel, isCurrent: Boolean, onUnbind: (DeviceInfoModel) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(device.deviceModel, style = MaterialTheme.typography.bodyLarge)
            // Shows the device type's constant name as it stands, then a space and the OS version.
            Text("${device.deviceType.name} ${device.osVersion}", style = MaterialTheme.typography.bodyMedium)
            // Only a BLOCKED status adds this line. Every other status shows nothing extra.
            if (device.deviceStatus == DeviceStatus.BLOCKED) {
                Text(androidx.compose.ui.res.stringResource(R.string.device_list_blocked), style = MaterialTheme.typography.bodyMedium)
            }
            // A null loginTime shows no line. Otherwise the time is formatted in the default
            // locale as a medium date with a short time.
            device.loginTime?.let {
                Text(
                    androidx.compose.ui.res.stringResource(R.string.device_list_last_login, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it)),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The current device gets a label in place of the unbind button, so this screen cannot
        // unbind it.
        if (isCurrent) {
            Text(androidx.compose.ui.res.stringResource(R.string.device_list_current), style = MaterialTheme.typography.bodySmall)
        } else {
            TextButton(onClick = { onUnbind(device) }) {
                Text(androidx.compose.ui.res.stringResource(R.string.device_list_unbind))
            }
        }
    }
}
