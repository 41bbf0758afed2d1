package vsk.request;

/**
 * Body of vsk/mobile/confirmation/document/{docType}. Placeholder: only named in the service's signature; no caller reads or builds its
 * fields yet.
 */
public final class ConfirmationRequestBody {
}
