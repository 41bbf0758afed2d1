package forms;

/**
 * Dependency that AppComponent hands out as {@code getFormProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface FormProvider {
}
