/*
 * Builds a BankApi from a JDK dynamic proxy. Its handler logs each interface call into calls and
 * answers it with the function registered for that method name through answer. Tests register
 * their answers, call api(), and afterwards read the log or use count. Answers are looked up by
 * method name alone, so overloads of a name share one answer.
 */
package app.remote;

import app.auth.BankApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A BankApi that answers only the calls a test names, and records every call it gets as
 * "method(arg, arg…)". Any other call fails the test.
 */
public final class FakeBankApi {
    /**
     * Public and mutable. A call with no answer is logged before the AssertionError is thrown, so
     * it still shows up here.
     */
    public final List<String> calls = new ArrayList<>();
    private final Map<String, Function<Object[], Object>> answers = new HashMap<>();

    public FakeBankApi answer(String method, Function<Object[], Object> answer) {
        answers.put(method, answer);
        return this;
    }

    public long count(String method) {
        // Matches the name followed by "(", so a method whose name is a prefix of another (get
        // beside getAll) is not counted for the longer one.
        return calls.stream().filter(call -> call.startsWith(method + "(")).count();
    }

    public BankApi api() {
        return (BankApi) Proxy.newProxyInstance(BankApi.class.getClassLoader(), new Class<?>[]{BankApi.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        // Object methods are never logged. equals compares proxy identity, while
                        // hashCode and toString run on this FakeBankApi instance.
                        return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
                    }
                    if (method.isDefault()) {
                        // Retrofit runs an interface's default methods itself; so does this fake.
                        return InvocationHandler.invokeDefault(proxy, method, args);
                    }
                    // A method with no arguments arrives with args null. The empty array keeps the
                    // loop and the answer functions free of null checks.
                    Object[] arguments = args == null ? new Object[0] : args;
                    StringBuilder call = new StringBuilder(method.getName()).append('(');
                    for (int i = 0; i < arguments.length; i++) {
                        // Arguments are joined with ", " using StringBuilder.append(Object), so a
                        // null argument prints as null.
                        call.append(i == 0 ? "" : ", ").append(arguments[i]);
                    }
                    call.append(')');
                    calls.add(call.toString());
                    Function<Object[], Object> answer = answers.get(method.getName());
                    if (answer == null) {
                        // AssertionError is unchecked, so the proxy passes it straight to the code
                        // that made the call.
                        throw new AssertionError("unexpected call " + call);
                    }
                    return answer.apply(arguments);
                });
    }
}
