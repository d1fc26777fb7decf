/*
 * Closed integer range first..last with step 1, adding value equality, a matching hash and an
 * 'a..b' string form.
 */
package ranges;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0);
    }

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds, so 5..1 equals 3..0.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            IntRange otherRange = (IntRange) other;
            if (this.first == otherRange.first && this.last == otherRange.last) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All empty ranges share hash -1 to agree with equals. Otherwise, for example, 2..5 hashes
        // to 2*31+5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    /**
     * With step 1 the range is empty exactly when first exceeds last, as in 1..0.
     */
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    @NotNull
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
