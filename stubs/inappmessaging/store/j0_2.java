package inappmessaging.store;

import android.app.Application;

import io.reactivex.Maybe;

import io.reactivex.functions.Function;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Stand-in for the library's file store: reads a file of the application's files directory with a parser. */
public final class j0_2 {
    private final Application application;
    private final String fileName;

    public j0_2(Application application, String fileName) {
        this.application = application;
        this.fileName = fileName;
    }

    /** The parsed file on each subscription; empty when there is no file, an error when it can't be read or parsed. */
    public <T> Maybe<T> a(Function<String, T> parser) {
        return Maybe.fromCallable(() -> {
            File file = new File(application.getFilesDir(), fileName);
            if (!file.exists()) {
                return null;
            }
            return parser.apply(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        });
    }
}
