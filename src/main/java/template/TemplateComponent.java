package template;

import com.melrinia.mobile.presentation.feature.templates.list.TemplateListFragment;

/**
 * Subcomponent of the template list ({@link TemplateListFragment}). Its builder takes the screen's
 * arguments.
 */
public interface TemplateComponent {
    void inject(TemplateListFragment fragment);

    interface TemplateComponentBuilder {
        TemplateComponentBuilder isInEditMode(boolean isInEditMode);
        TemplateComponent build();
    }
}
