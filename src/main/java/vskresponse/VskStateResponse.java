package vskresponse;

/**
 * The answer to vsk/mobile/state. Placeholder: only named in the service's signature; no caller reads or builds its
 * fields yet.
 */
public final class VskStateResponse {
}
