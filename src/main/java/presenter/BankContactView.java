package presenter;

import app.bank.contact.BankContactScreenModel;

import mvp.BaseView;

/**
 * The bank contacts screen: shows the bank's phone and e-mail and starts a call or a mail to them.
 */
public interface BankContactView extends BaseView {
    void showModel(BankContactScreenModel model);

    void call(String phoneNumber);

    void sendEmail(String email);
}
