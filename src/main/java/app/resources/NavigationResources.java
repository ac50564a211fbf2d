/*
 * Holds one int identifier, mobile_navigation, in a mutable static field.
 */
package app.resources;

public abstract class NavigationResources {
    public static int mobile_navigation = 2131820544;
}
