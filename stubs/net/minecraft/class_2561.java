// Stand-in for Minecraft's Text (class_2561), not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String content;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    /**
     * A bare field here; in the game the colour lives in the text's Style.
     */
    public class_124 color;

    private class_2561(String content, Object[] args) {
        this.content = content;
        this.args = args;
    }

    public static class_2561 method_43473() {
        return method_43470("");
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, null);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public class_2561 method_27661() {
        class_2561 copy = new class_2561(content, args);
        copy.siblings.addAll(siblings);
        copy.color = color;
        return copy;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_2561 method_27692(class_124 formatting) {
        color = formatting;
        return this;
    }

    public String getString() {
        StringBuilder out = new StringBuilder(args == null ? content : String.format(LANGUAGE.getOrDefault(content, content),
                Arrays.stream(args).map(a -> a instanceof class_2561 text ? text.getString() : a).toArray()));
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }
}
