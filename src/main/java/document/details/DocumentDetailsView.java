package document.details;

import android.text.Spannable;

import app.document.DocModel;

import mvp.BaseView;

/**
 * Представление реквизитов документа
 */
public interface DocumentDetailsView extends BaseView {

    /**
     * Отобразить заголовок документа
     */
    void showDocumentTitle(String title);

    /**
     * Отобразить документ
     */
    void showDocumentInfo(DocModel document, boolean isDeposit);

    /**
     * Отобразить сумму наличных
     */
    void showAmount(Spannable amount);

    /**
     * Отобразить статус документа и информацию о необходимых подписях
     */
    void showTaxInfo(int status, String statusDesc, String signers);

    /**
     * Отобразить ФИО сотрудника
     */
    void showEmployee(String fullName);

    /**
     * Отобразить детали операции
     */
    void showCashDetails(String cashDetails);

    /**
     * Добавить строку в реквизиты документа с наименованием, суммой и валютой
     */
    void addDetailRow(String text, String amount, String currency);

    /**
     * Показать или скрыть сообщение о том, что документ нельзя подтвердить
     */
    void showConfirmationError(boolean visible);

    default void setConfirmErrorVisible(boolean visible) {
        showConfirmationError(visible);
    }
}
