package enrollment;

/**
 * Subcomponent whose EnrollmentComponentBuilder AppComponent hands out as {@code getEnrollmentComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface EnrollmentComponent {
    interface EnrollmentComponentBuilder {
    }
}
