/*
 * Injects the template list fragment. The Builder records the edit-mode flag, build wraps that
 * flag and the graph in a TemplateComponentImpl, and inject gives the fragment a
 * PaymentTemplatesPresenter over a service from templateService. That service is a
 * PaymentDocumentRepository assembled from the document data sources, system properties, a rights
 * check and one client info loader.
 */
package app.di.impl;

import app.action.DocumentRightCheckUseCase;
import app.docdelete.DeleteDocumentUseCase;
import app.documents3.ClientInfoLoader;
import app.documents4.GetDocListUseCase;
import app.documents4.GetSignModesUseCase;
import app.documents4.LoadDocumentUseCase;
import app.documents5.PaymentDocumentRepository;
import app.mapper4.DocMapper;
import app.templates.PaymentTemplatesPresenter;

import com.melrinia.mobile.presentation.feature.templates.list.TemplateListFragment;

import doccomment.DocClientCommentUseCase;

import service.TemplateService;

import template.TemplateComponent;

import wizard.WizardQualifier;

/**
 * AppComponent.templateListComponentBuilder() / getTemplateComponentBuilder(): the template list's
 * TemplateComponent, built as Dagger would. The list's service is PaymentDocumentRepository over the
 * documents' data sources; the builder's isInEditMode goes to the presenter.
 */
public final class TemplateComponentImpl implements TemplateComponent {
    private final CoreGraph graph;
    private final boolean isInEditMode;

    /**
     * Package-private: code outside the package makes the component through Builder.
     */
    TemplateComponentImpl(CoreGraph graph, boolean isInEditMode) {
        this.graph = graph;
        this.isInEditMode = isInEditMode;
    }

    @Override
    public void inject(TemplateListFragment fragment) {
        // Every inject builds a new service and presenter; nothing here is kept between
        // injections.
        fragment.presenter = new PaymentTemplatesPresenter(templateService(graph), isInEditMode);
    }

    static TemplateService templateService(CoreGraph graph) {
        // This one loader is shared by the wizard qualifier and the repository's last argument,
        // unlike the use cases, which each get their own instance.
        ClientInfoLoader clientInfo = new ClientInfoLoader(EnvModule.clientRepository(graph));
        return new PaymentDocumentRepository(
                new GetDocListUseCase(DocsModule.documentDataSources(graph)),
                new WizardQualifier(new LoadDocumentUseCase(DocsModule.documentDataSources(graph), new DocMapper()), clientInfo),
                new DeleteDocumentUseCase(DocsModule.documentDataSources(graph)),
                new DocClientCommentUseCase(DocsModule.documentDataSources(graph)),
                AuthModule.systemProperties(graph),
                new DocumentRightCheckUseCase(AuthModule.documentRightsChecker(graph), AuthModule.systemProperties(graph),
                        NetModule.sessionManager(graph), new GetSignModesUseCase(AuthModule.systemProperties(graph))),
                clientInfo);
    }

    public static final class Builder implements TemplateComponent.TemplateComponentBuilder {
        private final CoreGraph graph;
        /**
         * Defaults to false when isInEditMode is never called before build.
         */
        private boolean isInEditMode;

        public Builder(CoreGraph graph) {
            this.graph = graph;
        }

        @Override
        public TemplateComponent.TemplateComponentBuilder isInEditMode(boolean isInEditMode) {
            this.isInEditMode = isInEditMode;
            return this;
        }

        @Override
        public TemplateComponent build() {
            // The flag is read at build time, so a later setter call does not change a component
            // that is already built.
            return new TemplateComponentImpl(graph, isInEditMode);
        }
    }
}
