/*
 * Filled once by the static block when the class loads. Looking up any id other than 0 returns
 * null.
 */
package baseres;

import java.util.HashMap;
import java.util.Map;

/**
 * Binding variable id to name for the com.teldatra.base module's mapper; the module declares no variables, so
 * only the "_all" entry every module has.
 */
public abstract class BrIdStringTable {
  public static final Map<Integer, String> idToString = new HashMap<>(1);

  static {
    idToString.put(0, "_all");
  }
}
