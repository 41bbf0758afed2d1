package format;

/**
 * File formats documents and statements are exported in: a 1C exchange file, PDF, XLSX and CSV.
 * The file format is the file-name extension (requests send it in upper case).
 */
public enum DocumentFormat {
    _1C("txt"),
    PDF("pdf"),
    XLSX("xlsx"),
    CSV("csv");

    private final String fileFormat;

    DocumentFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public final String getFileFormat() {
        return this.fileFormat;
    }
}
