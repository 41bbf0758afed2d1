/*
 * Lets the user choose how documents are signed and stores the choice as one
 * RequestSignKeyPassword value: FINGERPRINT, ALWAYS or SESSION. onCreate reads the stored value
 * into a SettingsSignState for the Compose screen. Each pick goes through save, which writes
 * storage and then rebuilds the state from the same value, so the screen shows what was stored.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.binding.ActivityBinding
import app.di.AppComponent
import app.settings2.RequestSignKeyPassword
import app.storage.RequestSignKeyPasswordStorage
import app.ui.base.BindingActivity
import app.ui.compose.AppTheme
import com.melrinia.mobile.R
import di.SettingsSignComponent
import kotlinx.collections.immutable.persistentListOf
import push.SecurityHelper
import security.PasswordRequestType
import settings.sign.compose.SettingsSignActivityInjector
import settings.sign.compose.SettingsSignKeyPasswordScreenKt
import sign.keypassword.RequestSignKeyPasswordItemModel
import sign.keypassword.SignRequestType

/**
 * Signing settings: documents are signed with the fingerprint (where the device has one) or with
 * the key password, and the password is asked for every time or once a session. The choice is
 * kept in [RequestSignKeyPasswordStorage], which the signing code reads.
 */
class SettingsSignKeyPasswordActivity : BindingActivity<ActivityBinding>({ ActivityBinding.inflate(it) }) {

    /** Set by [SettingsSignActivityInjector]. */
    @JvmField
    var component: SettingsSignComponent? = null

    // Filled by signComponent.inject. onCreate reads it, so injection must have run by then, or
    // the lateinit access throws.
    lateinit var storage: RequestSignKeyPasswordStorage

    // Initial value until onCreate sets it from the stored choice; as Compose state, each
    // assignment redraws the screen.
    private var state by mutableStateOf(
        SettingsSignState(SignRequestType.PASSWORD, PasswordRequestType.SESSION, persistentListOf(), false)
    )

    override fun injectComponent(component: AppComponent) {
        val signComponent = component.settingsSignComponent()
        SettingsSignActivityInjector.injectComponent(this, signComponent)
        signComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.toolbar)
        setTitle(R.string.settings_title_sign_key_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        state = stateOf(storage.get())
        binding.composeView.setContent {
            AppTheme {
                SettingsSignKeyPasswordScreenKt.SettingsSignScreen(
                    state,
                    { type: SignRequestType -> onSignTypeSelected(type) },
                    { type: PasswordRequestType -> onPasswordRequestSelected(type) },
                    currentComposer,
                    0
                )
            }
        }
    }

    // stateOf gives a stored FINGERPRINT the password requirement SESSION, so switching from
    // fingerprint back to password stores SESSION, even if ALWAYS was stored before the
    // fingerprint.
    private fun onSignTypeSelected(type: SignRequestType) {
        save(
            when (type) {
                SignRequestType.FINGERPRINT -> RequestSignKeyPassword.FINGERPRINT
                // Back to the password: keep the password request type shown in the list.
                SignRequestType.PASSWORD -> toStored(state.passwordRequirement)
            }
        )
    }

    private fun onPasswordRequestSelected(type: PasswordRequestType) {
        save(toStored(type))
    }

    private fun save(choice: RequestSignKeyPassword) {
        storage.set(choice)
        state = stateOf(choice)
    }

    // Only ALWAYS maps to the stored ALWAYS; every other PasswordRequestType is stored as SESSION.
    private fun toStored(type: PasswordRequestType): RequestSignKeyPassword =
        if (type == PasswordRequestType.ALWAYS) RequestSignKeyPassword.ALWAYS else RequestSignKeyPassword.SESSION

    /** Fingerprint is offered only where the device can sign with it (or it is the stored choice). */
    private fun stateOf(choice: RequestSignKeyPassword): SettingsSignState {
        // Checked again on each rebuild of the state, so a change in the device's biometrics shows
        // after the next pick or when the screen is reopened.
        val fingerprintAvailable = SecurityHelper.isBiometricAvailable(this, allowSettings = false)
        // A stored ALWAYS gives PASSWORD with ALWAYS, and a stored FINGERPRINT gives FINGERPRINT
        // with SESSION. The item list holds the same two choices each time, SESSION first.
        return SettingsSignState(
            if (choice == RequestSignKeyPassword.FINGERPRINT) SignRequestType.FINGERPRINT else SignRequestType.PASSWORD,
            if (choice == RequestSignKeyPassword.ALWAYS) PasswordRequestType.ALWAYS else PasswordRequestType.SESSION,
            persistentListOf(
                RequestSignKeyPasswordItemModel(PasswordRequestType.SESSION),
                RequestSignKeyPasswordItemModel(PasswordRequestType.ALWAYS)
            ),
            fingerprintAvailable || choice == RequestSignKeyPassword.FINGERPRINT
        )
    }
}
