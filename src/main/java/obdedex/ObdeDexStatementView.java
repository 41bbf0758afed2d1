package obdedex;

import card.CardFilter;

import io.reactivex.Observable;

import java.io.File;

import mvp.BaseView;

/** The corporate card statement screen: the filter, the download dialog, the file to open, storage permission. */
public interface ObdeDexStatementView extends BaseView {

    /** The filter's period (in the date filter) and format (the format buttons). */
    void showFilter(CardFilter filter);

    /** Asks for storage permission; emits whether it was granted. */
    Observable<Boolean> requestStoragePermission();

    void openFile(File file);

    /** Whether statements may be exported (sent by e-mail) from the menu. */
    void setExportEnabled(boolean isExportEnable);

    /** Asks to download the card's statement for the filter. */
    void showDownloadDialog(String obdeDexId, CardFilter filter);
}
