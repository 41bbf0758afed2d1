package app.domain;

/** app.usecase.UseCase2 under the package some screens name it by (its static helpers included). */
public abstract class UseCase2<T, P> extends app.usecase.UseCase2<T, P> {
}
