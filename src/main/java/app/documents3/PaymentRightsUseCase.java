package app.documents3;

import app.action.DocumentRightCheckUseCase;
import app.profile.SystemProperties;

/**
 * The self-transfer account check (CheckSelfTransferAccountsUseCase) as the payment screens and
 * their factories name it: whether the payer's accounts may pay the recipient's and the
 * operation is allowed. Built from the client-info use case the factories have.
 */
public final class PaymentRightsUseCase extends CheckSelfTransferAccountsUseCase {
    public PaymentRightsUseCase(GetClientInfoUseCase getClientInfoUseCase, DocumentRightCheckUseCase documentRightCheckUseCase, SystemProperties systemProperties) {
        super(getClientInfoUseCase.getClientInfoLoader(), documentRightCheckUseCase, systemProperties);
    }
}
