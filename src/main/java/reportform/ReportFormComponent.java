package reportform;

/**
 * Subcomponent whose ReportFormComponentBuilder AppComponent hands out as {@code getReportFormComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ReportFormComponent {
    interface ReportFormComponentBuilder {
    }
}
