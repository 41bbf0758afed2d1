package app.security;

import java.util.Set;

/** The installed apps the user chose to trust despite the warning about them (package names). */
public interface TrustedAppsStorage {
    Set<String> getTrustedApplications();
}
