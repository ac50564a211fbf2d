/*
 * Holds string resource ids as non-final static int fields, so readers see any reassignment.
 */
package app.res;

import androidx.annotation.StringRes;

public abstract class LoadingResources {

    @StringRes
    public static int loading = 2132017413;

    @StringRes
    public static int loading_go_auth = 2132017414;

    @StringRes
    public static int loading_go_pay = 2132017415;

    @StringRes
    public static int status_bar_notification_info_overflow = 2132017734;
}
