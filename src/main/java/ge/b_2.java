/*
 * Rethrows the exception held by a kotlin Result failure and returns normally for any other value.
 * sneakyThrow lets checked throwables escape without a throws clause.
 */
package ge;

import kotlin.PublishedApi;
import kotlin.Result;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class b_2 {


    @SinceKotlin(version = "1.3")
    @PublishedApi
    public static final void throwOnFailure(@NotNull Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable throwable) {
            // The caught throwable, including the one thrown just above, leaves unchanged and
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
