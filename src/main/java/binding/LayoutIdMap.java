/*
 * A raw, empty HashMap in which every tag lookup returns null.
 */
package binding;

import java.util.HashMap;

/**
 * Layout tag to layout id for the com.teldatra.http module's mapper; the module binds no layout, so it is empty.
 */
public abstract class LayoutIdMap {
  public static final HashMap keys = new HashMap(0);
}
