/*
 * Holds one shared instance in INSTANCE and has no other members.
 */
package ge;

import org.jetbrains.annotations.NotNull;

public final class c_2 {
    @NotNull
    public static final c_2 INSTANCE = new c_2();
}
