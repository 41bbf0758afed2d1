/*
 * Marker interface joining a model item view to BindableView for M.
 */
package app.model.item;

import bindingview.BindableView;

public interface ModelItemContract<M> extends BindableView<M> {
}
