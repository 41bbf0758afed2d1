/*
 * Converts one signing-list item from the service response into the application's signature model,
 * using the shared INSTANCE. Name, id and description are copied over, and the numeric status code
 * is turned into a DocStatus.
 */
package app.mapper4;

import api.response.SignListItem;
import app.document.DocStatus;
import app.model4.SignatureModel;
import mapping.AbstractMapper;
import org.jetbrains.annotations.NotNull;

/**
 * Маппер из [SignListItem] в [SignatureModel].
 */
public final class AccountInfoMapper extends AbstractMapper<SignListItem, SignatureModel> {

    public static final AccountInfoMapper INSTANCE = new AccountInfoMapper();

    private AccountInfoMapper() {
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    @NotNull
    public SignatureModel map(@NotNull SignListItem from) {
        String info = from.getName();
        String code = from.getId();
        // Only the status code is supplied and the other DocStatus inputs are left null, so the
        // status comes from the code through the event category matcher alone.
        DocStatus status = DocStatus.Companion.create(DocStatus.EventCategoryMatcher, from.getStatusCode(), null, null, null, null, null, null, 126, null);
        String authType = from.getDescription();
        // A missing description becomes an empty string, while name and id are passed through
        // unchanged.
        return new SignatureModel(info, status, code, authType == null ? "" : authType);
    }
}
