/*
 * Reports readiness from a single system property flag: isReady is true only when the property
 * value parses as "true", ignoring case.
 */
package app.documents5;

import app.profile.SystemProperties;
import app.action.DocumentRightCheckUseCase;
import app.service.ReadyMarker;

public final class SbpSubscriptionChecker implements ReadyMarker {
    
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    
    private final SystemProperties systemProperties;
    
    public SbpSubscriptionChecker(@org.jetbrains.annotations.NotNull
    app.action.DocumentRightCheckUseCase checkDocumentRightUseCase, @org.jetbrains.annotations.NotNull
    app.profile.SystemProperties systemProperties) {
        super();
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.systemProperties = systemProperties;
    }
    
    @java.lang.Override
    public boolean isReady() {
        // Boolean.parseBoolean returns false for null or any other text, so a missing property
        // counts as not ready.
        return Boolean.parseBoolean(systemProperties.getValue("LICENSE.SERVICE.COMPANY.SBP.C2B.SUBSCRIPTION"));
    }
}
