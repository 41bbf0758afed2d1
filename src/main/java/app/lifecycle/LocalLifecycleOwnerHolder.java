package app.lifecycle;

import Xt.s_2;
import Xt.t_2;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import ku.Intrinsics;

import m0.G0_2;
import m0.x_2;

/**
 * Holds the platform LocalLifecycleOwner when it can be found by reflection, and otherwise a
 * fallback whose default throws when read.
 */
public final class LocalLifecycleOwnerHolder {

    private static final G0_2<LifecycleOwner> localLifecycleOwner;

    static {
        Object result;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.c(classLoader);
            // The lookup goes by class name through LifecycleOwner's class loader, so this class
            // needs no compile-time link to the Compose UI class.
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", (Class<?>[]) null);
            // The platform local is only taken when its getter carries no Xt.a_2 annotation
            boolean marked = false;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof Xt.a_2) {
                    marked = true;
                    break;
                }
            }
            G0_2 platformLocal = null;
            if (!marked) {
                Object value = method.invoke(null, (Object[]) null);
                // Any other return type leaves platformLocal null.
                if (value instanceof G0_2) {
                    platformLocal = (G0_2) value;
                }
            }
            result = s_2.b(platformLocal);
        } catch (Throwable e) {
            result = s_2.b(t_2.a(e));
        }
        G0_2<LifecycleOwner> found = (G0_2) (!s_2.f(result) ? result : null);
        // The fallback is built from MissingLocalLifecycleOwner, which throws when invoked.
        localLifecycleOwner = found == null ? x_2.f(MissingLocalLifecycleOwner.INSTANCE) : found;
    }

    public static final G0_2<LifecycleOwner> getLocalLifecycleOwner() {
        return localLifecycleOwner;
    }
}
