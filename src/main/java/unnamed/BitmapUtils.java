/*
 * The copy is immutable (isMutable is false), and Bitmap.copy returns null when it cannot make it.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapUtils {
    /**
     * Returns an ARGB_8888 copy that the caller may recycle; the given bitmap is left as it is.
     */
    public static Bitmap toTextureBitmap(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
