package export;

/**
 * Dependency that AppComponent hands out as {@code getExportProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ExportProvider {
}
