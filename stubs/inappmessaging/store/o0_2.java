package inappmessaging.store;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the library's impression records message: records by key; its file text has a "key count startTime" line each. */
public final class o0_2 {
    private static final o0_2 DEFAULT = new o0_2(Collections.emptyMap());
    private final Map<String, n0_2> records;

    private o0_2(Map<String, n0_2> records) {
        this.records = records;
    }

    public static o0_2 z() {
        return DEFAULT;
    }

    /** The parser of the file text. */
    public static Function<String, o0_2> C() {
        return text -> {
            Map<String, n0_2> records = new LinkedHashMap<>();
            for (String line : text.split("\n")) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                String[] parts = line.trim().split(" ");
                yb.w_2.a_2 builder = n0_2.E();
                n0_2.y((n0_2) builder.d, Long.parseLong(parts[1]));
                n0_2.A((n0_2) builder.d, Long.parseLong(parts[2]));
                records.put(parts[0], (n0_2) builder.i());
            }
            return new o0_2(records);
        };
    }

    /** The record of key, else fallback. */
    public n0_2 A(Object key, Object fallback) {
        n0_2 record = records.get(key);
        return record != null ? record : (n0_2) fallback;
    }

    /** A copy with record put under key. */
    public o0_2 b(String key, n0_2 record) {
        Map<String, n0_2> copy = new LinkedHashMap<>(records);
        copy.put(key, record);
        return new o0_2(copy);
    }
}
