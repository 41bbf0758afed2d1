/*
 * View contract for an ID card form: the presenter passes in handlers for card info, document type
 * and route step, plus a map of field errors keyed by string.
 */
package app.passport;

import mvp.BaseView;

import app.password.ActionHandler;
import app.password.FieldHandler;

import feed.tabs.SecondTabFactory;

import java.util.Map;

public interface IdCardFormView extends BaseView {
	void showCardInfo(ActionHandler actionHandler);

	void showDocumentType(FieldHandler fieldHandler);

	void showRouteStep(SecondTabFactory routerHandler);

	void showErrors(Map<String, String> map);
}
