/*
 * The names table maps id 0 to "_all" and is filled once, by the static block when the class
 * loads.
 */
package app.resources2;

import java.util.HashMap;

/**
 * Binding variable id to name for the engine module's mapper; its one layout declares no
 * variables, so only the "_all" entry every module has.
 */
public abstract class BindingIdMap
{
  public static final HashMap names = new HashMap(1);

  static
  {
    names.put(0, "_all");
  }
}
