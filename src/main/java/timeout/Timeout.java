package timeout;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a BankApi call that needs a longer time-out than the client's default. It is kept at run
 * time so that an OkHttp interceptor can read it from the request's retrofit2.Invocation tag.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Timeout {
    TimeoutType type();
}
