/*
 * Gathers accessors for platform services and app objects. Each method gets its result from the
 * Context or Application passed in, or from Angara.getInstance. The class holds no fields, so its
 * methods share no state and can be called in any order.
 */
package app.di3

import android.annotation.SuppressLint
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.prefs.PreferencesProvider
import app.storage.PreferencesProviderFactory
import com.melrinia.mobile.angara.Angara

class ServiceProvider {

    fun getAngaraInstance(): Angara {
        return Angara.getInstance()
    }

    fun getAppContext(application: Application): Context {
        return application.applicationContext
    }

    fun getTracker(ctx: Context): PreferencesProvider {
        return PreferencesProviderFactory.create(ctx)
    }

    fun getDownloadManager(ctx: Context): DownloadManager {
        // The cast to a non-null type throws if getSystemService returns null, so callers get an
        // exception rather than null.
        return ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    @SuppressLint("RestrictedApi")
    fun getFingerprintManager(ctx: Context): FingerprintManagerCompat {
        return FingerprintManagerCompat.from(ctx)
    }

    fun getCacheDirPath(ctx: Context): String {
        return ctx.cacheDir.toString()
    }
}
