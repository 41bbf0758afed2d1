package fields;

/**
 * The key of a field of the key creation form, by which its value and error are kept. Placeholder: only named in a signature; no caller reads or builds it yet.
 */
public final class FieldKey {
}
