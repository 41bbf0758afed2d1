package standin.bank;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the stand-in bank: loads its data from a plain text file through the setters it has
 * (BankServer's, and its desks' as "desk.setter", e.g. taxCalendar.task). One call a line: the
 * setter's name, then its arguments separated by spaces; an argument with spaces goes in double
 * quotes. An unquoted argument that a setter takes as Object is a number, true or false where it
 * reads as one; a quoted one is always text. null is no value. Lines starting with # are comments.
 * The example file beside this one (example-data.txt) is what the README's start command loads.
 */
public final class DataFile {
    private DataFile() {
    }

    /** Calls the setter on each line of the file, in order; a line that fits no setter stops the load. */
    public static BankServer load(BankServer bank, Path file) throws IOException {
        int number = 0;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            number++;
            if (line.isBlank() || line.trim().startsWith("#")) {
                continue;
            }
            List<String> words = split(line.trim());
            String name = words.remove(0);
            try {
                Object target = bank;
                if (name.contains(".")) {
                    target = BankServer.class.getMethod(name.substring(0, name.indexOf('.'))).invoke(bank);
                    name = name.substring(name.indexOf('.') + 1);
                }
                call(target, name, words);
            } catch (ReflectiveOperationException | RuntimeException e) {
                Throwable cause = e.getCause() == null ? e : e.getCause();
                throw new IllegalArgumentException(file + ":" + number + ": " + cause, cause);
            }
        }
        return bank;
    }

    private static void call(Object target, String name, List<String> words) throws ReflectiveOperationException {
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            boolean varargs = method.isVarArgs();
            if (!method.getName().equals(name) || (varargs ? words.size() < types.length - 1 : words.size() != types.length)) {
                continue;
            }
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (varargs && i == types.length - 1) {
                    List<String> rest = words.subList(i, words.size());
                    args[i] = rest.stream().map(DataFile::text).toArray(String[]::new);
                } else {
                    args[i] = value(types[i], words.get(i));
                }
            }
            method.invoke(target, args);
            return;
        }
        throw new NoSuchMethodException(name + " with " + words.size() + " arguments");
    }

    private static Object value(Class<?> type, String word) {
        String text = text(word);
        if (text == null) {
            return null;
        }
        if (type == long.class || type == Long.class) {
            return Long.parseLong(text);
        } else if (type == int.class || type == Integer.class) {
            return Integer.parseInt(text);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.parseBoolean(text);
        } else if (type == Object.class && !word.startsWith("\"")) {
            if (text.equals("true") || text.equals("false")) {
                return Boolean.parseBoolean(text);
            } else if (text.matches("-?\\d+")) {
                return Long.parseLong(text);
            } else if (text.matches("-?\\d+\\.\\d+")) {
                return new java.math.BigDecimal(text);
            }
        }
        return text;
    }

    /** The word's text: quotes taken off; null for an unquoted null. */
    private static String text(String word) {
        if (word.equals("null")) {
            return null;
        }
        return word.startsWith("\"") ? word.substring(1, word.length() - 1).replace("\\\"", "\"") : word;
    }

    /** The line's words; a quoted word keeps its quotes, so that it can be told from an unquoted one. */
    private static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '\\' && quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                word.append("\\\"");
                i++;
            } else if (c == '"') {
                quoted = !quoted;
                word.append(c);
            } else if (c == ' ' && !quoted) {
                if (word.length() > 0) {
                    words.add(word.toString());
                    word.setLength(0);
                }
            } else {
                word.append(c);
            }
        }
        if (word.length() > 0) {
            words.add(word.toString());
        }
        return new ArrayList<>(Arrays.asList(words.toArray(new String[0])));
    }
}
