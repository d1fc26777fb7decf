/*
 * Integer progression from first toward last by step, iterated by IntProgressionIterator. The
 * constructor rejects a step of zero or Integer.MIN_VALUE, and moves last to the final value
 * actually reached, so iteration can stop on equality with last.
 */
package ranges;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer>{

    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }

        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }



        this.first = start;
        if (step > 0) {
            // When start is not below endInclusive, last is left unchanged; a start above it gives
            // an empty progression.
            if (start < endInclusive) {

                // Example: 1..9 step 3 gives mod(9,3)=0 and mod(1,3)=1, so mod(-1,3)=2 and last
                // becomes 7, yielding 1, 4, 7.
                int remainder = mod(mod(endInclusive, step) - mod(start, step), step);
                endInclusive = endInclusive - remainder;
            }

        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start > endInclusive) {
                // A negative step mirrors this with -step. Example: 10 down to 1 step -4 gives
                // mod(10,4)=2 and mod(1,4)=1, so the remainder is 1 and last becomes 2, yielding
                // 10, 6, 2.
                int remainder2 = mod(mod(start, -step) - mod(endInclusive, -step), -step);
                endInclusive = endInclusive + remainder2;
            }

        }

        this.last = endInclusive;
        this.step = step;
    }

    // Remainder of number / mod, shifted into the range [0, mod)
    private static int mod(int number, int mod) {
        int positiveMod = number % mod;
        if (positiveMod >= 0) {
            return number % mod;
        } else {
            // Example: mod(-1, 3) has -1 % 3 = -1, so the result is (3 - 1) % 3 = 2.
            return (mod + (number % mod)) % mod;
        }
    }

    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
