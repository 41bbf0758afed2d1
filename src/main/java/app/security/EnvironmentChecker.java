/*
 * Runs a configuration check that throws EnvironmentConfigException when this class's simple name
 * or package name equals a fixed value. runChecks is the entry point and returns normally when
 * neither value matches.
 */
package app.security;

import util.DialogHost;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentChecker {
    public static final Companion Companion = new Companion(null);

    // Throws when the runtime class name or package still matches the unshrunk ones
    private final void verifyPackageName() {
        String simpleName = EnvironmentChecker.class.getSimpleName();
        Package pack = EnvironmentChecker.class.getPackage();
        // getPackage can return null, and a null name then never matches the package string.
        String name = pack != null ? pack.getName() : null;
        DialogHost.tagOf(this);
        new StringBuilder().append("Полное имя текущего класса: ").append(name).append(".").append(simpleName);
        // The class-name test runs first, so when both values match, the error code is 215.
        if (Intrinsics.areEqual(simpleName, "R8ConfigurationChecker")) {
            throw new EnvironmentConfigException(215);
        }
        if (Intrinsics.areEqual(name, "com.melrinia.mobile.domain.environment")) {
            throw new EnvironmentConfigException(351);
        }
    }

    public final void runChecks() {
        DialogHost.tagOf(this);
        verifyPackageName();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Private, so code outside this class sees it only as an IllegalStateException whose message
     * carries the numeric code.
     */
    private static final class EnvironmentConfigException extends IllegalStateException {
        public EnvironmentConfigException(final int errorCode) {
            super("Ошибка конфигурации. Код ошибки: " + errorCode);
        }
    }
}
