/*
 * Resolves a ViewModel from a ViewModelStore by key. It reuses the stored instance when it has the
 * requested class and otherwise creates one through the factory with the given extras and stores
 * it.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

class ViewModelResolver(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    /**
     * The default key joins a fixed prefix and the class name, so passing a different key gives
     * separate instances of one class.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.java.canonicalName): T {
        val existingViewModel = store[key]
        // Is false for an empty slot or for an instance of another class under this key, and in
        // that case the stored entry is replaced by the new one.
        if (modelClass.isInstance(existingViewModel)) {
            // if we returning currently existing ViewModel we give factory a chance
            // to get notified that it was requeried
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existingViewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return existingViewModel as T
        } else {
            val mutableExtras = MutableCreationExtras(extras)
            // Passes the key to the factory inside the creation extras.
            mutableExtras[ViewModelProvider.VIEW_MODEL_KEY] = key
            return factory.create(modelClass, mutableExtras).also { viewModel ->
                store.put(key, viewModel)
            }
        }
    }
}
