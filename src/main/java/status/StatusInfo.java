package status;

/**
 * The status an edit-name screen shows. Placeholder: only named in a signature; no caller reads or builds it yet.
 */
public final class StatusInfo {
}
