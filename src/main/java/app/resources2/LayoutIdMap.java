package app.resources2;

import java.util.HashMap;

public abstract class LayoutIdMap
{
  // Maps layout tag names to their layout resource ids
  public static final HashMap layoutsByName = new HashMap<>(1);

  /**
   * Only one entry; a lookup for any other tag name returns null.
   */
  static
  {
    layoutsByName.put("layout/layout_engine_toolbar_0", LayoutIds.layout_engine_toolbar);
  }
}
