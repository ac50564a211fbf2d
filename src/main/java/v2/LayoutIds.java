/*
 * A raw static HashMap created empty with zero initial capacity.
 */
package v2;

import java.util.HashMap;

/**
 * Layout tag to layout id for the com.teldatra.frame module's mapper; the module binds no layout, so it is empty.
 */
public abstract class LayoutIds {
  public static final HashMap keys = new HashMap(0);
}
