/*
 * Holds one shared instance whose text form is the string kotlin.Unit.
 */
package ge;

import org.jetbrains.annotations.NotNull;

public final class d_2 {
    @NotNull
    public static final d_2 INSTANCE = new d_2();

    @Override
    @NotNull
    public final String toString() {
        return "kotlin.Unit";
    }
}
