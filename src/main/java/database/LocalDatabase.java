package database;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The app's local message database, as the one-time clearing of older versions' data reaches it
 * (ClearCacheUseCase: getInstance(context).getDao().clear()). Nothing in this version writes to it,
 * so clearing deletes the database file older versions left.
 */
public final class LocalDatabase {
    public static final Companion Companion = new Companion(null);
    static final String NAME = "local_database";

    private static volatile LocalDatabase instance;

    private final Dao dao;

    private LocalDatabase(Context context) {
        this.dao = new Dao(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public final Dao getDao() {
        return dao;
    }

    public static final class Dao {
        private final Context context;

        Dao(Context context) {
            this.context = context;
        }

        /** Drops everything the database holds. */
        public final void clear() {
            context.deleteDatabase(NAME);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LocalDatabase getInstance(Context context) {
            LocalDatabase result = instance;
            if (result == null) {
                synchronized (LocalDatabase.class) {
                    result = instance;
                    if (result == null) {
                        result = new LocalDatabase(context);
                        instance = result;
                    }
                }
            }
            return result;
        }
    }
}
