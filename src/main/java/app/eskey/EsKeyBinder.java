package app.eskey;

import androidx.annotation.NonNull;

import app.certificates.issue.CertificateIssuePresenter;

import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewFragment;

/** Класс, устанавливающий связь между View и Presenter */
public final class EsKeyBinder {

    /**
     * Установка зависимости View <-> Presenter
     *
     * @param fragment Фрагмент, получающий презентер
     * @param presenter Презентер
     */
    public static void setStatus(final @NonNull KeyEsViewFragment fragment,
                                 final @NonNull CertificateIssuePresenter presenter) {
        // Writes the field directly, so any earlier presenter is replaced; the NonNull annotations
        // are not checked at runtime.
        fragment.presenter = presenter;
    }
}
