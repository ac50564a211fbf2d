/*
 * Static helpers that set or clear the colour-space and config fields of a BitmapFactory.Options
 * object. Each is marked for API 26 (Android O) and later, where those fields exist, so callers
 * must guard calls by SDK level.
 */
package app.bitmap;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;

import androidx.annotation.RequiresApi;

public abstract class BitmapOptionsHelper {

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void resetPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void resetOutColorSpace(BitmapFactory.Options options) {
        // outColorSpace and outConfig are filled in by the decoder, so clearing them only changes
        // what is read before the next decode.
        options.outColorSpace = null;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void resetOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
