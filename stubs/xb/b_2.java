package xb;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the library's trigger list message: event names; its file text has one name a line. */
public final class b_2 {
    private static final b_2 DEFAULT = new b_2(Collections.emptyList());
    private final List<String> names;

    public b_2(List<String> names) {
        this.names = names;
    }

    public static b_2 A() {
        return DEFAULT;
    }

    /** The parser of the file text. */
    public static Function<String, b_2> D() {
        return text -> {
            List<String> names = new ArrayList<>();
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    names.add(line.trim());
                }
            }
            return new b_2(names);
        };
    }

    public List<String> B() {
        return names;
    }
}
