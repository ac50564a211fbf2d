/*
 * Holds int identifiers activity_alpha_in and activity_alpha_out in mutable static fields.
 */
package app.resources;

public abstract class AnimResources {
    public static int activity_alpha_in = 2130771980;
    public static int activity_alpha_out = 2130771981;
}
