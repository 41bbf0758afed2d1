package app.di.impl;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import viewmodel.ViewModelFactory;

/**
 * The view models the screens get through viewmodel.ViewModelFactory (Dagger's multibound map of
 * view model providers): one entry per view model class. Add an entry for each screen's view model.
 */
public final class ViewModelModule {
    private ViewModelModule() {
    }

    public static ViewModelFactory viewModelFactory(CoreGraph g) {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new LinkedHashMap<>();
        creators.put(viewmodel.ProductEventsViewModel.class, viewmodel.ProductEventsViewModel::new);
        return new ViewModelFactory(creators);
    }
}
