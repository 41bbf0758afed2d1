package api.request;

/**
 * CreateCloudKeyRequest under the name the signature creation flow (WizardStepsProcessor) builds
 * it by: wraps the CreateEsRequestBody sent to POST /api/cloudEs/keys.
 */
public final class CreateEsRequestWrapper extends CreateCloudKeyRequest {
    public CreateEsRequestWrapper(CreateEsRequestBody body) {
        super(body);
    }
}
