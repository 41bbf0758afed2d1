/*
 * Dagger factory for a Mapper from RefsFilterResult to ThesaurusModel. Unlike the other factories
 * here it holds no Provider, since StoreModule.createStore takes no input.
 */
package app.di3;

import api.response.RefsFilterResult;
import mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import thesaurus.ThesaurusModel;

public final class StoreFactory implements Factory<Mapper<RefsFilterResult, ThesaurusModel>> {
  private final StoreModule module;

  public StoreFactory(StoreModule module) {
    this.module = module;
  }

  public static StoreFactory create(StoreModule module) {
    return new StoreFactory(module);
  }

  public static Mapper<RefsFilterResult, ThesaurusModel> provide(StoreModule module) {
    // createStore constructs the mapper with new, so this null check cannot trip for the shown
    // module.
    return Preconditions.checkNotNullFromProvides(module.createStore());
  }

  @Override
  public Mapper<RefsFilterResult, ThesaurusModel> get() {
    return provide(module);
  }
}
