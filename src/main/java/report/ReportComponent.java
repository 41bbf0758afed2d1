package report;

/**
 * Subcomponent whose ReportComponentBuilder AppComponent hands out as {@code getReportComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ReportComponent {
    interface ReportComponentBuilder {
    }
}
