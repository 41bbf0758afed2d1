/*
 * Collects the employee filter, then builds a component whose injection gives an activity a new
 * filter presenter for that filter and a session inactivity timer taken from the shared graph.
 */
package app.di.impl;

import app.zalnobex.ZalnoBexComponent;

import employeefilter.EmployeesFilterPresenter;

import filter.ZalnoBexInjector;

import filterparams.EmployeeFilterParams;

/**
 * AppComponent.zalnoBexComponentBuilder() / getZalnoBexComponentBuilder(): ZalnoBexComponent,
 * built as Dagger would: the employee filter screen's presenter for the filter it was built with.
 */
public final class ZalnoBexComponentImpl implements ZalnoBexComponent.ZalnoBexComponentBuilder {
    private final CoreGraph graph;
    private EmployeeFilterParams filter;

    public ZalnoBexComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public ZalnoBexComponent.ZalnoBexComponentBuilder module(EmployeeFilterParams params) {
        // Writes the same field as filter(), so whichever of the two is called last decides the
        // filter.
        this.filter = params;
        return this;
    }

    @Override
    public ZalnoBexComponent.ZalnoBexComponentBuilder filter(EmployeeFilterParams filter) {
        this.filter = filter;
        return this;
    }

    @Override
    public ZalnoBexComponent build() {
        if (this.filter == null) {
            throw new IllegalStateException(EmployeeFilterParams.class.getCanonicalName() + " must be set");
        }
        // Copied to a local so the built component keeps this filter even if the builder is later
        // given another one and built again.
        EmployeeFilterParams built = this.filter;
        return activity -> {
            // A new presenter is made on each injection, so activities injected from one component
            // never share a presenter instance.
            ZalnoBexInjector.injectPresenter(activity, new EmployeesFilterPresenter(built));
            activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        };
    }
}
