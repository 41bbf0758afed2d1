package steps;

/**
 * The step type that the cash request wizard's requisites step (CashRequestRequisitesFragment)
 * looks up in the wizard owner (findStep/getStep by class); a concrete step of that kind extends this.
 */
public abstract class WizardStep extends app.wizard.step.WizardStep implements WizardAnalytics {

    /** The values go into the owner's step arguments (a value of null takes the key out). */
    @Override
    public void track(java.util.Map<String, String> values) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
        java.util.Map<String, String> arguments = getOwner().getStepArguments();
        for (java.util.Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getValue() == null) {
                arguments.remove(entry.getKey());
            } else {
                arguments.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
