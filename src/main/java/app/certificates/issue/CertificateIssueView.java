/*
 * Screen callbacks driven by the certificate-issue presenter: the loaded screen model, the
 * sign-type item, instruction details, the sign-button state and a saved certificate file.
 */
package app.certificates.issue;

import app.keys.model.DetailedKeyEsScreenModel;
import app.keys.model.RangedNamedItem;

import mvp.BaseView;

import java.io.File;

public interface CertificateIssueView extends BaseView {
    void setCertificateDetails(boolean visible, String details);

    void showSavedFile(File file);

    void showCertIssue(DetailedKeyEsScreenModel model);

    void setSignButtonEnabled(boolean enabled);

    void showSignType(RangedNamedItem item);
}
