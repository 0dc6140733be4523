/*
 * Boolean test on a value that may throw checked exceptions, unlike java.util.function.Predicate.
 */
package app.filter;

public interface ThrowingPredicate<T> {
    boolean test(T t) throws Exception;
}
