/*
 * Lists every AppLocale as a radio row in Compose and changes the app language through
 * localeService. onCreate builds the UI and asks currentWallet for the locale in use. It stores
 * the answer in the Compose state current, which marks the selected row. onLocaleSelected sends a
 * new choice through isLockedWallet and closes the screen when the result reports a change. Both
 * requests are held in disposables, which onDestroy clears.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.locale_change

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.binding.ActivityBinding
import app.di.AppComponent
import app.locale.AppLocale
import app.rx.RxUtils
import app.service.WalletService
import app.ui.base.BindingActivity
import app.ui.compose.AppTheme
import app.ui.compose.RadioButtonKt
import com.melrinia.mobile.R
import io.reactivex.disposables.CompositeDisposable

/**
 * The app's language: one choice per [AppLocale], the current one marked. Picking another saves
 * it and applies it app-wide (the open screens are recreated in it); this screen then closes.
 */
class LocaleChangeActivity : BindingActivity<ActivityBinding>({ ActivityBinding.inflate(it) }) {

    private lateinit var localeService: WalletService

    // Compose state, so each assignment redraws the rows; it is null until the current locale
    // arrives, so at first no row is marked.
    private var current by mutableStateOf<AppLocale?>(null)

    private val disposables = CompositeDisposable()

    override fun injectComponent(component: AppComponent) {
        localeService = component.getLocaleService()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.toolbar)
        setTitle(R.string.settings_title_locale)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.composeView.setContent {
            AppTheme {
                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    AppLocale.getEntries().forEach { locale ->
                        RadioButtonKt.RadioButtonWithLabel(
                            getString(nameOf(locale)),
                            locale == current,
                            { onLocaleSelected(locale) },
                            Modifier.fillMaxWidth().padding(vertical = 4.dp),
                            true,
                            currentComposer,
                            0,
                            0
                        )
                    }
                }
            }
        }
        // An error shows its own message, or the generic error string when the message is null.
        disposables.add(
            RxUtils.applySchedulers(localeService.currentWallet())
                .subscribe({ locale -> current = locale }, { error -> showMessage(error.message ?: getString(R.string.locale_change_error)) })
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun onLocaleSelected(locale: AppLocale) {
        // Tapping the row already marked does nothing, so no request is sent.
        if (locale == current) return
        // The change must run on the main thread (it applies the locale through AppCompatDelegate).
        disposables.add(
            localeService.isLockedWallet(locale)
                .subscribe({ changed ->
                    current = locale
                    // current is updated whatever the result, but the screen closes only when the
                    // result is true.
                    if (changed) finish()
                }, { error -> showMessage(error.message ?: getString(R.string.locale_change_error)) })
        )
    }

    // The when has no else branch, so it compiles only while RU and EN cover every AppLocale; a
    // new locale needs its name added here.
    private fun nameOf(locale: AppLocale): Int = when (locale) {
        AppLocale.RU -> R.string.locale_name_ru
        AppLocale.EN -> R.string.locale_name_en
    }
}
