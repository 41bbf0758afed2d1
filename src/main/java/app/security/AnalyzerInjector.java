/*
 * Sets the public analyzer field of the given SigningKeyCheck to the given analyzer.
 */
package app.security;

import com.melrinia.mobile.domain.environment.DexEnvironmentAnalyzer;

public final class AnalyzerInjector {
    public static void setAnalyzer(SigningKeyCheck instance, DexEnvironmentAnalyzer analyzer) {
        instance.analyzer = analyzer;
    }
}
