package app.processors;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The tax system choice field of the tax settings screen; its items (the systems open to the
 * client's type) come from the presenter through setItems.
 */
public final class TaxSystemViewProcessor extends DropdownFieldProcessor {
    @Inject
    public TaxSystemViewProcessor() {
        super(Collections.emptyList());
    }
}
