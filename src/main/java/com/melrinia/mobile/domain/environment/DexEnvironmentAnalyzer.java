package com.melrinia.mobile.domain.environment;

/**
 * The runtime-environment analyzer that the members injector (app.security.AnalyzerInjector) puts
 * into SigningKeyCheck. Nothing in this version calls it: it has no members of its own.
 */
public final class DexEnvironmentAnalyzer {
    public DexEnvironmentAnalyzer() {
    }
}
