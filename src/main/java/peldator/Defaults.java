/*
 * Exposes one integer constant, set to zero when the class is first initialized.
 */
package peldator;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Defaults {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new AtomicLong(1L);
    }
}
