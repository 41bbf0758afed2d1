/*
 * Clears the app's stored local data, but only when legacy data is found. buildUseCase wraps
 * guarded in a Completable that logs a start message on subscribe and an end message in doFinally.
 * guarded checks hasLegacyData; if it is true, it migrates the session, then clears the main and
 * named SharedPreferences, the local database, the external cache and the internal cache, in that
 * order. Each step has its own try block, so a failure in one does not stop the later ones, and
 * the Completable completes normally either way. The main preferences come from the provider
 * lazily and are used both by the check and by the clearing.
 */
package app.documents3;

import cache.CacheFiles;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.usecase.UseCase;

import android.content.Context;
import android.content.SharedPreferences;

import app.legacy.credentials.LegacyCredentialsMigrator;
import app.prefs.PreferencesProvider;

import database.LocalDatabase;

import kotlin.io.FilesKt;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import logging.ErrorLogger;

import io.reactivex.Completable;

import kotlin.collections.CollectionsKt;

public final class ClearCacheUseCase extends UseCase<Unit> {

    /**
     * Named SharedPreferences stores that count as legacy data and get cleared and deleted. Each
     * name maps to the file <parent of filesDir>/shared_prefs/<name>.xml, for example
     * "preferences" maps to shared_prefs/preferences.xml.
     */
    private static final List<String> SHARED_PREFS_NAMES = CollectionsKt.listOf("preferences", "global_preferences", "locale_settings", "SHARED_DB", "android.support.wearable.DismissOverlay", "accounts_settings");

    public static final int CACHE_VERSION = 8;
    private final PreferencesProvider _preferencesProvider;
    /**
     * Holds the provider's SharedPreferences. It is created on the first getPreferences call and
     * reused afterwards, so provide() runs at most once per instance.
     */
    private final Lazy _preferences$delegate;
    private final LegacyCredentialsMigrator _previousSessionDataMigration;
    private final Context context;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ClearCacheUseCase(PreferencesProvider preferencesProvider, Context context, LegacyCredentialsMigrator legacyCredentialsMigrator) {
        this._preferencesProvider = preferencesProvider;
        this.context = context;
        this._previousSessionDataMigration = legacyCredentialsMigrator;
        this._preferences$delegate = LazyKt.lazy(() -> providePreferences(this));
    }

    /**
     * Empties the local database through its DAO. Any exception reaches guarded, which discards
     * it.
     */
    private final void clearDatabaseCache() {
        ErrorLogger.log(this, "Начало очистки базы данных весточки", null, 2, null);
        LocalDatabase.Companion.getInstance(this.context).getDao().clear();
        ErrorLogger.log(this, "Конец очистки базы данных весточки", null, 2, null);
    }

    /**
     * Deletes each top-level entry of the external cache directory, except entries whose name
     * CacheFiles.shouldKeep accepts. A null directory or a null listing skips the loop entirely. A
     * failure on one entry is logged and the loop continues with the next.
     */
    private final void clearExternalCache() {
        ErrorLogger.log(this, "Начало очистки внешнего кэша", null, 2, null);
        File externalCacheDir = this.context.getExternalCacheDir();
        if (externalCacheDir != null) {
            File[] fileArrListFiles = externalCacheDir.listFiles();
            if (fileArrListFiles != null) {
                int length = fileArrListFiles.length;
                for (int i = 0; i < length; i++) {
                    File file = fileArrListFiles[i];
                    if (!CacheFiles.INSTANCE.shouldKeep(file.getName())) {
                        try {
                            FilesKt.deleteRecursively(file);
                            ErrorLogger.log(this, "Успешное удаления файла внешнего кэша " + file.getName(), null, 2, null);
                        } catch (Exception e) {
                            ErrorLogger.log(this, "Ошибка удаления файла внешнего кэша " + file.getName() + ": " + e, null, 2, null);
                        }
                    }
                }
            }
        }
        ErrorLogger.log(this, "Конец очистки внешнего кэша", null, 2, null);
    }

    /**
     * Works like the external cleanup but has no keep filter, so every top-level entry of the
     * internal cache directory is deleted recursively.
     */
    private final void clearInternalCache() {
        ErrorLogger.log(this, "Начало очистки внутреннего кэша", null, 2, null);
        File cacheDir = this.context.getCacheDir();
        if (cacheDir != null) {
            File[] fileArrListFiles = cacheDir.listFiles();
            if (fileArrListFiles != null) {
                int length = fileArrListFiles.length;
                for (int i = 0; i < length; i++) {
                    File file = fileArrListFiles[i];
                    try {
                        FilesKt.deleteRecursively(file);
                        ErrorLogger.log(this, "Успешное удаления файла внутреннего кэша " + file.getName(), null, 2, null);
                    } catch (Exception e) {
                        ErrorLogger.log(this, "Ошибка удаления файла внутреннего кэша " + file.getName() + ": " + e, null, 2, null);
                    }
                }
            }
        }
        ErrorLogger.log(this, "Конец очистки внутреннего кэша", null, 2, null);
    }

    private final void clearSharedPreferences(Context context) {
        ErrorLogger.log(this, "Начало очистки общего хранилища", null, 2, null);
        // commit() writes synchronously, so the cleared main store is persisted before this method
        // moves on.
        getPreferences().edit().clear().commit();
        ErrorLogger.log(this, "Конец очистки общего хранилища", null, 2, null);
        ErrorLogger.log(this, "Начало очистки и удаления дополнительных хранилищ", null, 2, null);
        for (String name : SHARED_PREFS_NAMES) {
            // Each named store is first emptied through the SharedPreferences API, and then its
            // XML file is deleted if it exists. Mode 0 is MODE_PRIVATE. This method uses the
            // context passed in, not the field.
            context.getSharedPreferences(name, 0).edit().clear().commit();
            File file = new File(context.getFilesDir().getParent() + "/shared_prefs", name + ".xml");
            try {
                if (file.exists()) {
                    FilesKt.deleteRecursively(file);
                    ErrorLogger.log(this, "Успешное удаления файла " + file.getName(), null, 2, null);
                }
            } catch (Exception e) {
                ErrorLogger.log(this, "Ошибка удаления файла " + file.getName() + ": " + e, null, 2, null);
            }
        }
        ErrorLogger.log(this, "Конец очистки и удаления дополнительных хранилищ", null, 2, null);
    }

    @Override // usecase.UseCase
    protected Completable buildUseCase(Unit param) {
        // doFinally runs after completion, error or disposal, so the end message is logged
        // whenever the start message was.
        Completable completable = Completable.fromAction(() -> guarded(this)).doOnSubscribe(disposable -> ErrorLogger.log(this, "Начало миграции", null, 2, null)).doFinally(() -> logMigrationEnd(this));
        return completable;
    }

    private static SharedPreferences providePreferences(ClearCacheUseCase clearCacheUseCase) {
        return clearCacheUseCase._preferencesProvider.provide();
    }

    /**
     * Migration runs before any clearing, while the legacy stores still hold their contents. Only
     * a migration failure is logged; failures in the four clearing steps are dropped without a
     * message.
     */
    private static void guarded(ClearCacheUseCase clearCacheUseCase) {
        if (clearCacheUseCase.hasLegacyData()) {
            try {
                clearCacheUseCase.migrateSession();
            } catch (Exception unused) {
                ErrorLogger.log(clearCacheUseCase, "Ошибка переноса данных сессии: " + unused, null, 2, null);
            }
            try {
                clearCacheUseCase.clearSharedPreferences(clearCacheUseCase.context);
            } catch (Exception unused2) {
            }
            try {
                clearCacheUseCase.clearDatabaseCache();
            } catch (Exception unused3) {
            }
            try {
                clearCacheUseCase.clearExternalCache();
            } catch (Exception unused4) {
            }
            try {
                clearCacheUseCase.clearInternalCache();
                return;
            } catch (Exception unused5) {
                return;
            }
        }
        // Reached only when hasLegacyData returned false; nothing is cleared in that case.
        ErrorLogger.log(clearCacheUseCase, "Миграция не требуется", null, 2, null);
    }

    private static void logMigrationEnd(ClearCacheUseCase clearCacheUseCase) {
        ErrorLogger.log(clearCacheUseCase, "Конец миграции", null, 2, null);
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) this._preferences$delegate.getValue();
    }

    private final boolean hasLegacyData() {
        // Returns true if the main preferences hold any entry, if any named prefs file exists, or
        // if databases/NotificationDatabase exists. The checks short-circuit in that order, so a
        // non-empty main store skips both file checks.
        return (getPreferences().getAll().isEmpty() ^ true) || hasLegacySharedPrefsFiles() || hasNotificationDatabase();
    }

    private final boolean hasLegacySharedPrefsFiles() {
        for (String str : SHARED_PREFS_NAMES) {
            if (new File(this.context.getFilesDir().getParent() + "/shared_prefs", str + ".xml").exists()) {
                return true;
            }
        }
        return false;
    }

    private final boolean hasNotificationDatabase() {
        File file = new File(this.context.getFilesDir().getParent() + "/databases");
        return new File(file, "NotificationDatabase").exists();
    }

    private final void migrateSession() {
        ErrorLogger.log(this, "Начало переноса данных сессии", null, 2, null);
        this._previousSessionDataMigration.migrate();
        ErrorLogger.log(this, "Конец переноса данных сессии", null, 2, null);
    }
}
