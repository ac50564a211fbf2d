/*
 * Holds int identifiers for four menus in mutable public static fields.
 */
package app.resources;

public abstract class MenuResources {
    public static int bottom_home_menu = 2131689472;
    public static int image_menu = 2131689473;
    public static int my_menu = 2131689474;
    public static int video_menu = 2131689476;
}
