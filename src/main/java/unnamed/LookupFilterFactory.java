/*
 * Opens the key's PNG from the assets, decodes it and pairs it with the LOOKUP function.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class LookupFilterFactory {
    /**
     * Returns a colour-lookup filter whose table is the asset lookup/KEY.png, or null when the key
     * has no table.
     */
    public static Filter create(Context context, String key) {
        try (InputStream in = context.getAssets().open("lookup/" + key + ".png")) {
            // A file that does not decode gives a null table, which Filter then treats as having
            // no table.
            return new Filter(Filter.LOOKUP, BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.e("LookupFilterFactory", "no lookup table for " + key, e);
            return null;
        }
    }
}
