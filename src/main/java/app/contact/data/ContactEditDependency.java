package app.contact.data;

/**
 * What the contact edit screen's component is built with. Placeholder: only named in a signature; no caller reads or builds it yet.
 */
public final class ContactEditDependency {
}
