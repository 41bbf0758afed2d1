package app.cardinfo.view;

import app.base.view.ModelView;

/** The view of a form's card info block (app.cardinfo.CardInfoScreen): shows the block's model. */
public interface CardInfoView<M> extends ModelView<M> {
}
