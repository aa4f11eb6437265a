/*
 * Maps a filter name to a new Filter, and the only name it knows is the text of R.string.origin.
 */
package unnamed;

import android.content.Context;

import com.selfieplus.app.R;

public class FilterFactory {
    /**
     * Returns the filter that the name stands for, or null for a name that it does not know.
     */
    public static Filter create(Context context, String name) {
        // A null name makes equals false, so it also gives null.
        if (context.getString(R.string.origin).equals(name)) {
            return new Filter(Filter.ORIGIN, null);
        }
        return null;
    }
}
