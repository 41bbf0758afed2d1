package auth;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Views that record what a presenter tells them (method name and arguments, in order) and do nothing. */
public final class ViewCalls {
    private final List<Object[]> calls = new ArrayList<>();
    private final Map<String, Object> answers = new HashMap<>();

    /** What the views answer when the method is called (e.g. the text typed in). */
    public ViewCalls answer(String name, Object value) {
        answers.put(name, value);
        return this;
    }

    public <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(new Object[] {method.getName(), args == null ? new Object[0] : args});
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /** The arguments of the last call of the method; null if it was not called. */
    public Object[] last(String name) {
        Object[] found = null;
        for (Object[] call : calls) {
            if (call[0].equals(name)) {
                found = (Object[]) call[1];
            }
        }
        return found;
    }

    public void clear() {
        calls.clear();
    }
}
