/*
 * A raw static HashMap filled at class load with one entry, id 0 to its name.
 */
package v2;

import java.util.HashMap;

/**
 * Binding variable id to name for the com.teldatra.frame module's mapper; the module declares no variables, so
 * only the "_all" entry every module has.
 */
public abstract class BrNames {
  public static final HashMap keys = new HashMap(1);

  static {
    keys.put(0, "_all");
  }
}
