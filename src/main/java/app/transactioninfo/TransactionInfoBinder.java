package app.transactioninfo;

import androidx.annotation.NonNull;

import app.melsatra.transactioninfo.TransactionInfoPresenter;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.TransactionInfoFragment;

/** Класс, устанавливающий связь между View и Presenter */
public final class TransactionInfoBinder {

    /**
     * Установка зависимости View <-> Presenter
     *
     * @param fragment  Фрагмент, получающий презентер
     * @param presenter Презентер
     */
    public static void setStatus(final @NonNull TransactionInfoFragment fragment,
                                 final @NonNull TransactionInfoPresenter presenter) {
        // Writes the fragment's field directly, replacing any presenter set earlier; nothing
        // checks for null at runtime.
        fragment.presenter = presenter;

    }
}
