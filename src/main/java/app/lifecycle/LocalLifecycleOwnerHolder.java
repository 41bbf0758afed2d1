/*
 * Resolves once, at class initialization, the CompositionLocal used for LifecycleOwner, and shares
 * it through a static getter. By reflection it looks up the Compose UI getter
 * getLocalLifecycleOwner and uses its result when the getter lacks a kotlin.Deprecated annotation
 * and returns a ProvidableCompositionLocal. In every other case, including a missing class or
 * method or an invoke error, it falls back to a static local whose default throws.
 */
package app.lifecycle;

import kotlin.Result;
import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class LocalLifecycleOwnerHolder {

    private static final ProvidableCompositionLocal<LifecycleOwner> localLifecycleOwner;

    static {
        Object result;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            // Null parameter types select the no-argument method; a missing class or method throws
            // into the catch.
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", (Class<?>[]) null);
            // The platform local is only taken when its getter carries no kotlin.Deprecated
            // annotation
            boolean marked = false;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof kotlin.Deprecated) {
                    marked = true;
                    break;
                }
            }
            ProvidableCompositionLocal platformLocal = null;
            if (!marked) {
                // The getter is static, so it is invoked with a null receiver.
                Object value = method.invoke(null, (Object[]) null);
                if (value instanceof ProvidableCompositionLocal) {
                    platformLocal = (ProvidableCompositionLocal) value;
                }
            }
            result = platformLocal;
        } catch (Throwable e) {
            // Failures are wrapped as a Result.Failure, which the next line turns into null, so
            // they take the same fallback as a deprecated getter or a value of the wrong type.
            result = ResultKt.createFailure(e);
        }
        ProvidableCompositionLocal<LifecycleOwner> found = (ProvidableCompositionLocal) (!(result instanceof Result.Failure) ? result : null);
        // With MissingLocalLifecycleOwner as the default factory, reading this local where no
        // owner was provided throws instead of yielding null.
        localLifecycleOwner = found == null ? CompositionLocalKt.staticCompositionLocalOf(MissingLocalLifecycleOwner.INSTANCE) : found;
    }

    public static final ProvidableCompositionLocal<LifecycleOwner> getLocalLifecycleOwner() {
        return localLifecycleOwner;
    }
}
