/*
 * Declares getters for the card alias setting binding and the card info binding.
 */
package app.di5;

import api.bindings.CardInfoDataSource;
import api.bindings.SetCardAliasDataSource;

public interface CardDataSources {
  SetCardAliasDataSource getSetCardAliasDataSource();

  CardInfoDataSource getCardInfoDataSource();
}
