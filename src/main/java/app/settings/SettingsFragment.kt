package app.settings

import push.PushSettings
import push.SecurityHelper
import com.melrinia.mobile.R
import alerts.ConfirmDialogFactory
import extensions.empty
import extensions.tag
import extensions.track
import alerts.InfoDialog
import app.session.SessionManager
import app.session.MellelorSessionManager as WebimSessionManager
import vsk.VskCheckResponse
import vsk.VskCheckStatus
import app.rx.schedule
import app.binding2.onDebouncedClick
import app.binding2.showToast
import app.di.AppComponent
import app.result.ResultView
import app.service.ClientService
import app.settings2.NotificationsType
import app.ui.base.BasePreferenceFragment
import app.ui.util.IntentHelper
import app.ui.util.PermissionHelper
import app.ui.util.UiUtils
import com.melrinia.mobile.presentation.feature.authorization.pin.settings.SettingsPinActivity
import com.melrinia.mobile.presentation.feature.employees.list.EmployeeListActivity
import com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity
import com.melrinia.mobile.presentation.feature.notification.lanletia.service.LanletiaRegistrationService
import com.melrinia.mobile.presentation.feature.organization.OrganizationInfoActivity
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceArrow
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceBadgeAndArrow
import com.melrinia.mobile.presentation.feature.settings.screens.device_list.DeviceListActivity
import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsPririBexActivity
import com.melrinia.mobile.presentation.feature.settings.screens.locale_change.LocaleChangeActivity
import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity
import com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreferenceCompat
import channels.NotificationChannelChecker
import channels.PushChannel
import security.SecurityView
import security.SecuritySettingsPresenter
import config.ScreenSecurityConfig
import app.usecase.CheckRuStorePushUseCase
import app.usecase.RuStoreState
import javax.inject.Inject
import kotlin.reflect.KProperty

/**
 * Экран настроек.
 *
 * — Управляет ссылками на разделы: Организация, Сотрудники, ПИН, Налоги.
 * — Настраивает переключение Push-уведомлений, скриншотов, уведомлений.
 * — Отображает статус VSK и реагирует на его изменения.
 */
class SettingsFragment : BasePreferenceFragment(), ResultView, SecurityView {

    /**
     * Presenter that gets the new main push value from onMainPushChanged through
     * updateSmsRedirect; it is attached in onViewCreated and detached in onDestroy, so calls to it
     * are only made while the view exists.
     */
    @Inject
    lateinit var presenter: SecuritySettingsPresenter

    /**
     * Read in setupScreenshotSwitch to set the initial switch state and applied in
     * onScreenshotSwitchChanged; the switch shows the inverse of isScreenCaptureBlocked, so on
     * means capture is allowed.
     */
    @Inject
    lateinit var screenSecurityConfig: ScreenSecurityConfig

    /**
     * Used only by updatePushState; when the session is not authorized, both push switches are
     * forced off and disabled.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Its isRestricted result gates openPinSettings and openPririBex, which show a toast instead
     * of starting the screen when it is true.
     */
    @Inject
    lateinit var authInteractor: ClientService

    /**
     * Its isEnabled result decides whether the chat push switch is initialised and shown, and is
     * one input to the category visibility rule in setNotificationsType.
     */
    @Inject
    lateinit var mellelorSessionManager: WebimSessionManager

    /**
     * Run only when the user turns the main push switch on through the listener that setVskStatus
     * installs; its result goes to onPushCheckResult or onPushCheckError.
     */
    @Inject
    lateinit var checkRuStorePushUseCase: CheckRuStorePushUseCase

    /**
     * Each delegated property resolves its string resource key and looks the preference up again
     * on every read, so nothing is cached. These delegates yield null when the key is missing or
     * the type differs, which is why callers use safe calls.
     */
    private val screenTaxes by ArrowPreferenceDelegate(R.string.key_settings_taxes)
    private val screenOrganization by ArrowPreferenceDelegate(R.string.key_settings_organization)
    /**
     * The employees entry uses the badge variant so that setEmployeesBadge can show a count next
     * to the arrow.
     */
    private val screenEmployees by BadgeArrowPreferenceDelegate(R.string.key_settings_employees)
    private val screenPin by ArrowPreferenceDelegate(R.string.key_settings_pin)
    private val screenPririBex by ArrowPreferenceDelegate(R.string.key_settings_document_confirmation)
    private val screenSignKeyPassword by ArrowPreferenceDelegate(R.string.key_settings_sign_key_password)
    private val screenNotifications by ArrowPreferenceDelegate(R.string.key_settings_notifications)
    /**
     * Nullable like the arrow entries: if the key is missing, setupScreenshotSwitch and the
     * listener setup do nothing.
     */
    private val screenshotSwitchPreference by SwitchPreferenceDelegate(R.string.key_settings_screenshot_allowed)
    /**
     * SwitchPreferenceLookup throws instead of returning null, so both push switches are used
     * without null checks; reading them before addPreferencesFromResource has run, or with a key
     * absent from the XML, raises an error.
     */
    private val mainPushSwitchPreference by SwitchPreferenceLookup(R.string.key_settings_main_push)
    private val chatPushSwitchPreference by SwitchPreferenceLookup(R.string.key_settings_chat_push)
    private val screenDeviceList by ArrowPreferenceDelegate(R.string.key_settings_sessions)
    private val locale by ArrowPreferenceDelegate(R.string.key_settings_locale)

    /**
     * Created on first use with requireContext, so the first access must happen while the fragment
     * is attached. Holds the stored main and chat push flags that this screen reads and writes.
     */
    private val pushSettings: PushSettings by lazy {
        PushSettings(requireContext())
    }

    override fun injectComponent(component: AppComponent) {
        component.settingsComponent().inject(this)
    }

    /**
     * The settings XML must be inflated first because every delegate lookup depends on it. The
     * document confirmation entry gets no click handler here; setPririBexVisible binds it only
     * when enabled.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings)
        screenTaxes?.onDebouncedClick(::openVelviNex)
        screenOrganization?.onDebouncedClick(::openOrganizationInfo)
        screenEmployees?.onDebouncedClick(::openEmployeeList)
        screenNotifications?.onDebouncedClick(::openNotificationSettings)
        screenSignKeyPassword?.onDebouncedClick(::openSignKeyPasswordSettings)
        screenDeviceList?.onDebouncedClick(::openDeviceList)

        screenPin?.onDebouncedClick(::openPinSettings)
        locale?.onDebouncedClick(::openLocaleChange)
    }

    /**
     * The presenter is attached before super.onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with detachView in onDestroy().
        presenter.attachView(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The security state is refreshed each time the screen comes to the front.
        presenter.onViewResume()
    }

    /**
     * The presenter is detached after super.onDestroy, at the end of the fragment's life rather
     * than when the view goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * With an authorized session, the main switch is left disabled here; setMainPushChecked or
     * setVskStatus sets isEnabled back to true. Without one, both switches are turned off and
     * disabled and the method returns early.
     */
    @SuppressLint("CheckResult")
    override fun updatePushState() {
        if (!sessionManager.isAuthorized()) {
            mainPushSwitchPreference.isChecked = false
            mainPushSwitchPreference.isEnabled = false
            chatPushSwitchPreference.isChecked = false
            chatPushSwitchPreference.isEnabled = false
            return
        }

        mainPushSwitchPreference.apply {
            isEnabled = false
        }

        // The chat switch is initialised only when Mellelor is enabled. Otherwise it keeps its XML
        // state and gets no change listener.
        if (mellelorSessionManager.isEnabled()) {
            initChatPushSwitch()
        }
    }

    override fun setMainPushVisible(isVisible: Boolean) {
        mainPushSwitchPreference.isVisible = isVisible
        // Chat switch visibility follows Mellelor availability and ignores isVisible.
        chatPushSwitchPreference.isVisible = mellelorSessionManager.isEnabled()
    }

    /**
     * Changes the title of the preference under key_settings_language; nothing happens if that
     * preference is absent.
     */
    override fun setPreferenceTitle(text: String) {
        findPreference<Preference>(getString(R.string.key_settings_language))?.title = text
    }

    /**
     * The switch is checked only when both the requested value and the MAIN channel allow it:
     * isChecked = true with the channel blocked shows the switch off with the "off" summary. The
     * summary follows the channel state, not the requested value. It also re-enables a switch
     * disabled by updatePushState or onMainPushChanged.
     */
    override fun setMainPushChecked(isChecked: Boolean) {
        mainPushSwitchPreference?.apply {
            this.isChecked = isChecked &&
                    NotificationChannelChecker.isChannelAllowed(requireContext(), PushChannel.MAIN)
            isEnabled = true
        }
        updateSwitchSummary(
            mainPushSwitchPreference!!,
            NotificationChannelChecker.isChannelAllowed(
                requireContext(),
                PushChannel.MAIN
            )
        )
    }

    /**
     * Here the checked state mirrors the MAIN channel alone and ignores the stored flag in
     * pushSettings. A preference holds one change listener, so this handler and the one set in
     * setVskStatus replace each other and the later call wins.
     */
    override fun setupMainPushSwitch() {
        mainPushSwitchPreference.apply {
            isChecked = NotificationChannelChecker.isChannelAllowed(
                requireContext(),
                PushChannel.MAIN
            )
            updateSwitchSummary(
                this,
                NotificationChannelChecker.isChannelAllowed(
                    requireContext(),
                    PushChannel.MAIN
                )
            )
        }
        mainPushSwitchPreference.setOnPreferenceChangeListener { pref, newValue ->
            onMainPushChanged(pref, newValue as Boolean)
        }
    }

    /**
     * Nothing happens if the employees entry is missing.
     */
    override fun setEmployeesBadge(count: Int) {
        screenEmployees?.setBadgeCount(count)
    }

    /**
     * The switch is always made visible here. Its checked state starts as the inverse of the
     * current capture block, and later changes go through onScreenshotSwitchChanged.
     */
    override fun setupScreenshotSwitch() {
        val enabled = !screenSecurityConfig.isScreenCaptureBlocked()

        screenshotSwitchPreference?.apply {
            isVisible = true
            isChecked = enabled

            setOnPreferenceChangeListener { pref, newValue ->
                onScreenshotSwitchChanged(pref, newValue as Boolean)
            }
        }
    }

    /**
     * Hides or shows both the notifications entry and the whole key_settings_th_push category with
     * the same value.
     */
    override fun setNotificationsVisible(value: Boolean) {
        val preferenceCategory = findPreference<PreferenceCategory>(
            getString(R.string.key_settings_th_push)
        )
        screenNotifications?.isVisible = value
        preferenceCategory?.isVisible = value
    }

    /**
     * When enabled is false, only visibility changes and no handler is bound.
     */
    override fun setPririBexVisible(enabled: Boolean) {
        if (enabled) screenPririBex?.onDebouncedClick(::openPririBex)
        screenPririBex?.isVisible = enabled
    }

    override fun setPririBexSummary(summary: String) {
        screenPririBex?.summary = summary
    }


    /**
     * The three entries must exist in the XML as PreferenceArrow, because the hard casts below
     * throw otherwise. Click handlers are bound again on every call. The security check entry is
     * shown only while notification permission is missing, and the biometric and messenger entries
     * follow SecurityHelper availability.
     */
    override fun setNotificationsType(type: NotificationsType) {
        val preferenceCategory = findPreference<PreferenceCategory>(
            getString(R.string.key_settings_main)
        )

        val securityCheckPref = findPreference<Preference>(
            getString(R.string.key_security_check_settings)
        ) as PreferenceArrow
        // True when notification permission is already granted, so the shortcut to grant it is
        // hidden.
        val hasSecurityCheck = PermissionHelper.isPushNotificationsPermissionGranted(requireContext())
        securityCheckPref.apply {
            isVisible = !hasSecurityCheck
            onDebouncedClick(::openSecurityCheckSettings)
        }

        val biometricSettingsPref = findPreference<Preference>(
            getString(R.string.key_biometric_settings)
        ) as PreferenceArrow
        val hasBiometricSettings = SecurityHelper.isBiometricAvailable(
            context = requireContext(),
            allowSettings = true
        )
        biometricSettingsPref.apply {
            isVisible = hasBiometricSettings
            onDebouncedClick(::openBiometricSettings)
        }

        val messengerSettingsPref = findPreference<Preference>(
            getString(R.string.key_messenger_settings)
        ) as PreferenceArrow
        val hasMessengerSettings = SecurityHelper.isMessengerAvailable(
            context = requireContext(),
            safari = true
        )
        messengerSettingsPref.apply {
            isVisible = hasMessengerSettings
            onDebouncedClick(::openMessengerSettings)
        }

        // The category is hidden in two cases. First, when permission is granted and neither
        // biometrics nor messenger settings are available. Second, when type.isEnabled and Mellelor
        // are both false. For example, permission granted with no biometrics and no messenger
        // hides it even if type.isEnabled is true.
        preferenceCategory?.isVisible = !(
                (hasSecurityCheck && !hasBiometricSettings && !hasMessengerSettings) ||
                        (!type.isEnabled && !mellelorSessionManager.isEnabled())
                )
    }

    /**
     * Also used as the positive action of showPermissionDialog, which sends the user to grant
     * notification permission.
     */
    private fun openSecurityCheckSettings() {
        IntentHelper.openSecuritySettings(requireContext())
    }

    private fun openBiometricSettings() {
        SecurityHelper.openBiometricSettings(requireContext())
    }

    private fun openMessengerSettings() {
        SecurityHelper.openMessengerSettings(requireContext())
    }

    override fun setSignKeyPasswordSummary(summary: String) {
        screenSignKeyPassword?.summary = summary
    }

    /**
     * Обновляет состояние переключателя Push-уведомлений в зависимости от статуса VSK
     * и разрешения пользователя.
     */
    override fun setVskStatus(model: VskCheckResponse) {
        // Example: status CURRENT, stored main flag true and MAIN channel allowed gives a checked
        // switch; any other status gives an unchecked but enabled switch, whatever the stored flag
        // is.
        val isRegistered = model.status == VskCheckStatus.CURRENT
        val pushProcess = isRegistered && pushSettings.isMainPushEnabled()
        val pushChecked = pushProcess && NotificationChannelChecker.isChannelAllowed(
            requireContext(),
            PushChannel.MAIN
        )

        mainPushSwitchPreference.apply {
            isChecked = pushChecked
            isEnabled = true
            updateSwitchSummary(
                this,
                NotificationChannelChecker.isChannelAllowed(
                    requireContext(),
                    PushChannel.MAIN
                )
            )
        }

        // The listener captures isRegistered from this call, so a later status change takes effect
        // only after setVskStatus is called again.
        mainPushSwitchPreference?.setOnPreferenceChangeListener { pref, newValue ->
            onRuStorePushChanged(isRegistered, pref, newValue as Boolean)
        }
    }

    /**
     * Shown after screenshots are allowed. It uses parentFragmentManager, while the confirm
     * dialogs below use childFragmentManager.
     */
    private fun showInfoDialog() {
        val infoDialog = InfoDialog.newInstance(
            title = getString(R.string.settings_screenshot_allowed_observable),
            message = getString(R.string.settings_screenshot_allowed_observable_info),
            confirmText = getString(R.string.control_ok)
        )
        infoDialog.show(parentFragmentManager, infoDialog.tag())
    }


    /**
     * Вызывается при изменении состояния переключателя. Проверяет разрешения на уведомления,
     * блокирует переключатель и передаёт новое значение презентеру.
     */
    private fun onMainPushChanged(
        pref: Preference?,
        newValue: Boolean
    ): Boolean {
        // The notification permission is checked first and the channel second, so a user missing
        // both sees only the permission dialog. Returning false rejects the change and the switch
        // keeps its previous value.
        if (!PermissionHelper.isPushNotificationsPermissionGranted(requireContext())) {
            showPermissionDialog()
            return false
        }

        // Проверяем разрешение на уведомления
        val channel = PushChannel.MAIN
        if (!NotificationChannelChecker.isChannelAllowed(requireContext(), channel)) {
            showMissingPermission(channel)
            return false
        }

        // The switch stays disabled until setMainPushChecked or setVskStatus sets isEnabled back
        // to true, which blocks repeated toggles while the presenter handles this one.
        mainPushSwitchPreference.apply {
            isEnabled = false
        }

        presenter.updateSmsRedirect(newValue)

        return true
    }

    /**
     * Обрабатывает изменение переключателя чат-уведомлений. Если разрешение не выдано,
     * показывает диалог с предложением перейти в настройки.
     */
    private fun onChatPushChanged(preference: Preference, newValue: Boolean): Boolean {
        // Same two checks and order as the main switch, but on the CHAT channel. The new value is
        // stored locally in pushSettings and the presenter is not involved.
        if (!PermissionHelper.isPushNotificationsPermissionGranted(requireContext())) {
            showPermissionDialog()
            return false
        }

        val channel = PushChannel.CHAT
        if (!NotificationChannelChecker.isChannelAllowed(requireContext(), channel)) {
            showMissingPermission(channel)
            return false
        }

        pushSettings.setChatPushEnabled(newValue)
        return true
    }

    /**
     * Показывает диалог об отсутствии разрешения на уведомления.
     * При подтверждении открывает настройки.
     */
    private fun showPermissionDialog() {
        // Its positive button opens the system settings through openSecurityCheckSettings.
        val title = getString(R.string.fund_sending_error_dialog_title)
        val message = getString(
            R.string.error_notification_permission_message
        )
        val positive = getString(R.string.control_setting)
        val negative = getString(R.string.cancel_button)
        ConfirmDialogFactory.createConfirmDialog(
            title = title,
            message = message,
            positive = positive,
            negative = negative,
            onPositive = ::openSecurityCheckSettings
        ).show(childFragmentManager, tag())
    }

    /**
     * Показывает диалог о выключенном канале уведомлений.
     * При подтверждении открывает настройки этого канала.
     */
    private fun showMissingPermission(channel: PushChannel) {
        // The message is formatted with the channel's display name, and the positive button opens
        // that channel's settings.
        val title = getString(R.string.fund_sending_error_dialog_title)
        val message = getString(
            R.string.notification_channel_disabled_message,
            getString(channel.nameResId)
        )
        val positive = getString(R.string.control_setting)
        val negative = getString(R.string.cancel_button)
        ConfirmDialogFactory.createConfirmDialog(
            title = title,
            message = message,
            positive = positive,
            negative = negative,
            onPositive = { openChannelSettings(channel) }
        ).show(childFragmentManager, tag())
    }

    /**
     * Passes the channel id to IntentHelper so the settings page of that single channel is opened.
     */
    private fun openChannelSettings(channel: PushChannel) {
        IntentHelper.openChannelSettings(requireContext(), channel.id)
    }

    /**
     * Обрабатывает изменение состояния RuStore push-уведомлений в зависимости от статуса VSK и разрешения на push.
     * Если разрешение не предоставлено, предлагается перейти в настройки.
     * Если регистрация VSK не выполнена, отображается диалог с предложением зарегистрироваться.
     */
    private fun onRuStorePushChanged(
        isRegistered: Boolean,
        pref: Preference?,
        newValue: Boolean
    ): Boolean {
        // Turning the switch off is handled at once: the stored main flag becomes false and the
        // change is accepted. Turning it on is also accepted at once, so the switch shows on while
        // the check runs; a NO_INSTALL result or an error later resets it to unchecked.
        if (!PermissionHelper.isPushNotificationsPermissionGranted(requireContext())) {
            showPermissionDialog()
            return false
        }

        // Проверяем разрешение на уведомления
        val channel = PushChannel.MAIN
        if (!NotificationChannelChecker.isChannelAllowed(requireContext(), channel)) {
            showMissingPermission(channel)
            return false
        }

        if (!newValue) {
            pushSettings.setMainPushEnabled(false)
            return true
        }

        // The result arrives through one of the two callbacks, not through this method's return
        // value, which is already true.
        checkRuStorePushUseCase.execute()
            .schedule()
            .subscribe(
                {  state ->  onPushCheckResult(isRegistered, state) },
                {  err   ->  onPushCheckError(err) }
            )
            .track()

        return true
    }

    /**
     * Показывает диалог, когда RuStore не установлен.
     */
    private fun showBatteryOptimizationDialog() {
        // Called only from the NO_INSTALL branch of onPushCheckResult; the dialog content comes
        // from ConfirmDialogFactory.
        val dialog = ConfirmDialogFactory.createBatteryOptimizationDialog(
            requireContext()
        )
        dialog.show(childFragmentManager, dialog.tag())
    }

    /**
     * Обрабатывает результат проверки состояния RuStore по Push:
     * - если состояние не требуется или готово — вызывает [handlePushEnabled];
     * - если приложение отсутствует — снимает отметку с переключателя и показывает диалог.
     *
     * @param isRegistered Признак зарегистрированного клиента.
     * @param state Текущее состояние из [RuStoreState].
     */
    private fun onPushCheckResult(isRegistered: Boolean, state: RuStoreState?) {
        // A null state throws here. NO_NEED and READY both lead to handlePushEnabled, while
        // NO_INSTALL only unchecks the switch and leaves the stored main flag unchanged.
        when (requireNotNull(state)) {
            RuStoreState.NO_NEED,
            RuStoreState.READY,
                -> handlePushEnabled(isRegistered)

            RuStoreState.NO_INSTALL -> {
                mainPushSwitchPreference?.isChecked = false
                showBatteryOptimizationDialog()
            }
        }
    }

    /**
     * Обрабатывает ошибку при проверке состояния RuStore по Push.
     * Показывает сообщение пользователю и снимает отметку с переключателя.
     *
     * @param error Исключение, возникшее при проверке состояния.
     */
    private fun onPushCheckError(error: Throwable) {
        // Only the switch is reset; the stored main flag in pushSettings is left as it was.
        tag()
        showToast(R.string.error_ru_store_get_push_token)
        mainPushSwitchPreference?.isChecked = false
    }


    /**
     * Обрабатывает логику при включении push-уведомлений.
     * Если клиент зарегистрирован, включает push-уведомления.
     * Если клиент не зарегистрирован, отображает диалог с предложением зарегистрироваться.
     *
     * @param isRegistered Признак зарегистрированного клиента.
     */
    private fun handlePushEnabled(isRegistered: Boolean) {
        // Only the registered branch writes the stored flag. In the other branch the switch stays
        // checked while the dialog is open and after the positive button; only the negative button
        // unchecks it.
        if (isRegistered) {
            pushSettings.setMainPushEnabled(true)
        } else {
            ConfirmDialogFactory.createConfirmCancelDialog(
                title = getString(R.string.lanletia_push_enabled),
                message = getString(R.string.lanletia_push_connect),
                positive = getString(R.string.control_setting),
                negative = getString(R.string.cancel_button),
                onPositive = ::startLanletiaRegistration,
                onNegative = ::disablePushSwitch
            ).show(childFragmentManager, tag())
        }
    }

    /**
     * Запускает сервис регистрации Весточки.
     */
    private fun startLanletiaRegistration() {
        // The intent targets the registration service class and is handed to its enqueue method
        // together with the context.
        val intent = Intent(requireContext(), LanletiaRegistrationService::class.java)
        // Registration runs in LanletiaRegistrationService; the fragment waits for no result.
        LanletiaRegistrationService.enqueue(requireContext(), intent)
    }

    /**
     * Отключает переключатель push-уведомлений, сбрасывая его состояние в "выключено".
     */
    private fun disablePushSwitch() {
        mainPushSwitchPreference?.isChecked = false
    }

    /**
     * Checked only when both the stored chat flag and the CHAT channel are on, while the summary
     * reflects the channel alone. Example: stored flag true with the channel blocked gives an
     * unchecked switch and the "off" summary.
     */
    private fun initChatPushSwitch() {
        chatPushSwitchPreference.apply {
            isChecked = pushSettings.isChatPushEnabled() &&
                    NotificationChannelChecker.isChannelAllowed(
                        requireContext(),
                        PushChannel.CHAT
                    )
            updateSwitchSummary(
                this,
                NotificationChannelChecker.isChannelAllowed(
                    requireContext(),
                    PushChannel.CHAT
                )
            )
            setOnPreferenceChangeListener { pref, newValue ->
                onChatPushChanged(pref, newValue as Boolean)
            }
        }
    }

    /**
     * At every call site the second argument is whether the channel is allowed. True gives an
     * empty summary and false gives the control_off text.
     */
    private fun updateSwitchSummary(preference: SwitchPreferenceCompat, isChecked: Boolean) {
        preference.summary = if (isChecked)
            String.empty()
        else
            getString(R.string.control_off)
    }

    /**
     * Обрабатывает изменение переключателя скриншотов: меняет блокировку снимков экрана
     * и при разрешении скриншотов показывает информационный диалог.
     */
    private fun onScreenshotSwitchChanged(
        @Suppress("UNUSED_PARAMETER") pref: Preference?,
        newValue: Boolean
    ): Boolean {
        // Example: newValue true gives blocked false, so screen capture is allowed, keep-screen-on
        // is turned off and the info dialog is shown. The method returns true in every case, so
        // the switch always accepts the change.
        val blocked = !newValue
        screenSecurityConfig.applyTo(this, blocked)
        UiUtils.setKeepScreenOn(requireActivity(), blocked)

        if (newValue) showInfoDialog()
        return true
    }

    /**
     * Like the navigation helpers below, this does nothing when the fragment has no context, for
     * example after it is detached.
     */
    private fun openVelviNex() {
        context?.let {
            it.startActivity(Intent(it, VelviNexActivity::class.java))
        }
    }

    private fun openOrganizationInfo() {
        context?.let {
            it.startActivity(Intent(it, OrganizationInfoActivity::class.java))
        }
    }

    private fun openEmployeeList() {
        context?.let {
            it.startActivity(Intent(it, EmployeeListActivity::class.java))
        }
    }

    private fun openNotificationSettings() {
        context?.let {
            it.startActivity(Intent(it, NotificationSettingsActivity::class.java))
        }
    }

    private fun openSignKeyPasswordSettings() {
        context?.let {
            it.startActivity(Intent(it, SettingsSignKeyPasswordActivity::class.java))
        }
    }

    /**
     * Открывает экран управления списком сессий.
     */
    private fun openDeviceList() {
        context?.let {
            it.startActivity(Intent(it, DeviceListActivity::class.java))
        }
    }

    /**
     * Открывает настройки ПИН, если доступ к ним не ограничен.
     */
    private fun openPinSettings() {
        // Restricted sessions get a toast and no navigation, even though the entry stays visible.
        if (authInteractor.isRestricted()) {
            showToast(R.string.settings_unavailable)
            return
        }
        context?.let {
            it.startActivity(Intent(it, SettingsPinActivity::class.java))
        }
    }

    private fun openLocaleChange() {
        context?.let {
            it.startActivity(Intent(it, LocaleChangeActivity::class.java))
        }
    }

    /**
     * Открывает настройки подтверждения документов, если доступ к ним не ограничен.
     */
    private fun openPririBex() {
        // The same restriction check as openPinSettings guards the document confirmation screen.
        if (authInteractor.isRestricted()) {
            showToast(R.string.settings_unavailable)
            return
        }
        context?.let {
            it.startActivity(Intent(it, SettingsPririBexActivity::class.java))
        }
    }

    /**
     * Делегат для работы с [PreferenceArrow] по строковому ключу.
     */
    private class ArrowPreferenceDelegate(private val key: Int) {
        /**
         * The safe cast returns null both for a missing key and for a preference of another type;
         * callers cannot tell the two apart.
         */
        operator fun getValue(thisRef: SettingsFragment, property: KProperty<*>) =
            thisRef.findPreference<Preference>(thisRef.getString(key)) as? PreferenceArrow
    }

    /**
     * Делегат для работы с [PreferenceBadgeAndArrow] по строковому ключу.
     */
    private class BadgeArrowPreferenceDelegate(private val key: Int) {
        operator fun getValue(thisRef: SettingsFragment, property: KProperty<*>) =
            thisRef.findPreference<Preference>(thisRef.getString(key)) as? PreferenceBadgeAndArrow
    }

    /**
     * Делегат для [SwitchPreferenceCompat] по строковому ключу.
     */
    private class SwitchPreferenceDelegate(private val key: Int) {
        operator fun getValue(thisRef: SettingsFragment, property: KProperty<*>) =
            thisRef.findPreference<Preference>(thisRef.getString(key)) as? SwitchPreferenceCompat
    }

    /**
     * Делегат для получения [SwitchPreferenceCompat] по строковому ключу.
     * Бросает ошибку, если Preference не найден или имеет неверный тип.
     */
    private class SwitchPreferenceLookup(private val key: Int) {
        /**
         * The resolved key string is put into the error message, so a failure names the missing
         * preference.
         */
        operator fun getValue(thisRef: SettingsFragment, property: KProperty<*>): SwitchPreferenceCompat {
            val keyString = thisRef.getString(key)
            return thisRef.findPreference<Preference>(keyString) as? SwitchPreferenceCompat
                ?: error("Не найден Preference по ключу $keyString")
        }
    }
}
