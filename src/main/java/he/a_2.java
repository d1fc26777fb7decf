/*
 * Gives the array-backed deque c_2 its list size and index removal, working directly on c_2's
 * fields: array b, start index a and count c. Removal takes one of three paths: removing the last
 * element, removing the first element by moving a forward, or removing a middle element by
 * shifting whichever side is shorter. In every path the freed array slot is set to null and c
 * drops by one.
 */
package he;

import java.util.AbstractList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public abstract class a_2<E> extends AbstractList<E> implements List<E> {
    @Override
    public final E remove(int index) {
        // Every subclass is assumed to be c_2; any other subclass makes this cast throw.
        c_2 deque = (c_2) this;
        int size = deque.c;
        // Valid indexes are 0 to c minus one. For example, with c = 4, index 4 throws with "index:
        // 4, size: 4".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        Object removed;
        // The last element is cleared in place, so a stays unchanged.
        if (index == deque.size() - 1) {
            if (deque.isEmpty()) {
                throw new NoSuchElementException("ArrayDeque is empty.");
            }
            int head = deque.a;
            int last = deque.e(deque.size() - 1 + head);
            Object[] elements = deque.b;
            removed = elements[last];
            elements[last] = null;
            deque.c--;
        } else if (index == 0) {
            if (deque.isEmpty()) {
                throw new NoSuchElementException("ArrayDeque is empty.");
            }
            Object[] elements = deque.b;
            int head = deque.a;
            removed = elements[head];
            elements[head] = null;
            deque.a = deque.c(head);
            deque.c--;
        } else {
            int internalIndex = deque.e(deque.a + index);
            Object[] elements = deque.b;
            removed = elements[internalIndex];
            // Shifts the fewer elements. For example, with c = 10, index 3 is below 5 and moves
            // the head side, while index 6 moves the tail side.
            if (index < deque.c >> 1) {
                // Closer to the head: shift the leading part one step towards the tail
                int head = deque.a;
                // When internalIndex is below head, the head part wraps past the array's end. That
                // part is shifted in two steps, and the element in the array's last slot is
                // carried over to slot 0.
                if (internalIndex >= head) {
                    f_2.a(elements, head + 1, elements, head, internalIndex);
                } else {
                    f_2.a(elements, 1, elements, 0, internalIndex);
                    Object[] wrapped = deque.b;
                    wrapped[0] = wrapped[wrapped.length - 1];
                    int wrappedHead = deque.a;
                    f_2.a(wrapped, wrappedHead + 1, wrapped, wrappedHead, wrapped.length - 1);
                }
                Object[] current = deque.b;
                int currentHead = deque.a;
                current[currentHead] = null;
                deque.a = deque.c(currentHead);
            } else {
                // Closer to the tail: shift the trailing part one step towards the head
                int head = deque.a;
                int last = deque.e(deque.size() - 1 + head);
                // Same split on the tail side: if the tail wraps to the array's start, the element
                // in slot 0 is carried over to the last slot between the two shifts.
                if (internalIndex <= last) {
                    Object[] current = deque.b;
                    f_2.a(current, internalIndex, current, internalIndex + 1, last + 1);
                } else {
                    Object[] current = deque.b;
                    f_2.a(current, internalIndex, current, internalIndex + 1, current.length);
                    Object[] wrapped = deque.b;
                    wrapped[wrapped.length - 1] = wrapped[0];
                    f_2.a(wrapped, 0, wrapped, 1, last + 1);
                }
                // After the shift, the old last slot is a stale copy and is cleared.
                deque.b[last] = null;
            }
            deque.c--;
        }
        // The cast is unchecked; elements are stored as Object in b.
        return (E) removed;
    }

    @Override
    public final int size() {
        // Reads the count field directly instead of calling through to the subclass.
        return ((c_2) this).c;
    }
}
