/*
 * Because the id is not final, it is read at run time and never inlined.
 */
package app.resources2;

/**
 * Layout id of the engine module's binding layout. Static but not final, like the other tables.
 */
public abstract class LayoutIds
{
  public static int layout_engine_toolbar = 2131558498;
}
