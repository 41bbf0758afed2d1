package steps;

import java.util.Map;

/**
 * A wizard step that takes note of what its screen chose (e.g. the cash request's TYPE): the
 * values are kept for the wizard's other steps in the owner's step arguments. The cash request's
 * requisites step (CashRequestRequisitesFragment) looks it up in the wizard owner by this type.
 */
public interface WizardAnalytics {
    void track(Map<String, String> values);
}
