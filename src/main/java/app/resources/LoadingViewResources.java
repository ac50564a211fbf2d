/*
 * Declares an unassigned int, so zero, and a one-element int array.
 */
package app.resources;

public abstract class LoadingViewResources {
    public static int LoadingView_loading_renderer;
    public static int[] LoadingView = {2130969364};
}
