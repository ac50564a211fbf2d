/*
 * Created empty with capacity 0 and filled by nothing here, so a tag lookup gives null.
 */
package dialogxres;

import java.util.HashMap;
import java.util.Map;

/**
 * Layout tag to layout id for the com.teldatra.dialogx module's mapper; the module binds no layout, so it is empty.
 */
public abstract class LayoutIdTable {
  public static final Map<String, Integer> layoutIds = new HashMap<>(0);
}
