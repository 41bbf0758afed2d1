package app.storage;

/**
 * storage.NotificationsPermissionStorage under the package AppStartupRepositoryImpl names.
 */
public interface NotificationsPermissionStorage extends storage.NotificationsPermissionStorage {
}
