/*
 * Declares the calls the presenter makes on the client choice screen: showing progress, clients,
 * an empty state or warnings, and leaving for navigation, instructions or an instruction file, or
 * closing.
 */
package clientselect;

import deeplink.DeepLinkParam;

import items.ListItem;

import java.io.File;
import java.util.List;

import model.WarningItemModel;

import mvp.BaseView;

/** The client choice screen shown after sign-in, as its presenter drives it. */
public interface ClientSelectView extends BaseView {
    void showProgress(boolean show);

    void showClients(List<? extends ListItem> items);

    void showEmptyState(boolean visible);

    void showWarnings(List<? extends WarningItemModel> items);

    void openNavigation(DeepLinkParam deepLinkParam);

    void openInstructions();

    void openInstructionFile(File instruction);

    void checkNotifications(boolean loggedOff);

    void close();
}
