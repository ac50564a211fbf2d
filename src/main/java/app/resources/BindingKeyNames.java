/*
 * Maps integer keys 0 and 1 to name strings in a static SparseArray.
 */
package app.resources;

import android.util.SparseArray;

public abstract class BindingKeyNames {
    public static final SparseArray keyNames;

    static {
        keyNames = new SparseArray(2);
		keyNames.put(0, "_all");
		keyNames.put(1, "m");
    }
}
