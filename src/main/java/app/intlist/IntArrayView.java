/*
 * A fixed-size List<Integer> view over the slice [start, end) of an int array. It keeps the array
 * reference rather than a copy, so set writes through to the array and outside changes to it show
 * up here. List indexes are offsets from start: searches scan the raw array, then subtract start.
 * subList returns another view on the same array, and each get boxes its value.
 */
package app.intlist;

import androidx.annotation.Nullable;

import app.util2.CommonUtils;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList<Integer> implements RandomAccess, Serializable {

    /**
     * This is the shared backing array. Callers must keep 0 <= start <= end <= values.length,
     * because the constructor does not check it.
     */
    public final int[] values;
    public final int start;
    public final int end;

    public IntArrayView(int[] values, int start, int end) {
        super();
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public Integer get(int index) {
        // The index is checked against size, not the array length, and then shifted: with start 2
        // and end 5, get(1) reads values[3].
        CommonUtils.checkElementIndex(index, size());
        return values[start + index];
    }

    @Override
    public boolean contains(@Nullable Object target) {
        return indexOf(target) != -1;
    }

    @Override
    public int indexOf(@Nullable Object target) {
        // A target that is not an Integer, null included, is never found.
        if (target instanceof Integer) {
            int i = indexOfInRange(values, (Integer) target, start, end);
            if (i >= 0) {
                // Turns the array position into a list index: with start 2, a match at values[4]
                // returns 2.
                return i - start;
            }
        }
        return -1;
    }

    private static int indexOfInRange(int[] array, int target, int start, int end) {
        for (int i = start; i < end; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(@Nullable Object target) {
        if (target instanceof Integer) {
            int i = lastIndexOfInRange(values, (Integer) target, start, end);
            if (i >= 0) {
                return i - start;
            }
        }
        return -1;
    }

    private static int lastIndexOfInRange(int[] array, int target, int start, int end) {
        for (int i = end - 1; i >= start; i--) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public List<Integer> subList(int fromIndex, int toIndex) {
        CommonUtils.checkPositionIndexes(fromIndex, toIndex, size());
        // An empty range returns the shared immutable empty list instead of a zero-length view.
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        // Bounds are shifted by start: on a view of [2, 8), subList(1, 3) covers values[3] and
        // values[4].
        return new IntArrayView(values, start + fromIndex, start + toIndex);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (object == this) {
            return true;
        }
        // Two views are compared element by element, each at its own offset. Other lists fall back
        // to AbstractList's comparison over boxed elements.
        if (object instanceof IntArrayView) {
            IntArrayView view = (IntArrayView) object;
            int size = size();
            if (view.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (values[start + i] != view.values[view.start + i]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // This uses the same formula as List.hashCode over boxed Integers, whose hash is their
        // value, so an equal list of another type hashes alike.
        int result = 1;
        for (int i = start; i < end; i++) {
            result = 31 * result + values[i];
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return start == end;
    }

    @Override
    public Integer set(int index, Integer value) {
        CommonUtils.checkElementIndex(index, size());
        int oldValue = values[start + index];
        // Unboxing value means a null argument throws NullPointerException before the array is
        // written.
        values[start + index] = value;
        return oldValue;
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "[]";
        }
        // The buffer is pre-sized at about five characters per element.
        StringBuilder buf = new StringBuilder(size() * 5);
        buf.append('[').append(values[start]);
        for (int i = start + 1; i < end; i++) {
            buf.append(", ").append(values[i]);
        }
        return buf.append(']').toString();
    }
}
