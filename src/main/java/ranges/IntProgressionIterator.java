/*
 * Iterator that yields first, first+step and so on, stopping after it returns finalElement. It
 * relies on last having been aligned so the running value lands on it exactly.
 */
package ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean z = true;
        // An empty progression, where first is past last in the step's direction, starts with
        // hasNext false and next set to last.
        if (step > 0 ? first > last : first < last) {
            z = false;
        }
        this.hasNext = z;
        if (!z) {
            first = last;
        }
        this.next = first;
    }

    public final int finalElement;
    public boolean hasNext;
    public int next;
    public final int step;

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching finalElement clears hasNext on the first call and throws NoSuchElementException
        // on any later call. next is never advanced past it, so the sum cannot overflow near
        // Integer.MAX_VALUE.
        if (value == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
