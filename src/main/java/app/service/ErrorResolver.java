package app.service;

import model.SbpCustomerViewFragment;

/** Gives the title of the error to show for a drop-down field's entry (ErrorTitleResolver). */
public interface ErrorResolver {
    /** The error title's string resource, or null when the entry needs none. */
    Integer resolveErrorTitle(SbpCustomerViewFragment item);
}
