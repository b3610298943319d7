/* Stand-in for Amazon's ad registration, which can't be had here: it writes what it is given to the
 * Android log. */
package f.b.a.a;

import android.content.Context;
import android.util.Log;

public class k {
    public static void a(String appKey, Context context) {
        Log.i("AmazonAds", "app key " + appKey);
    }

    public static void a(w0 mediationType) {
        Log.i("AmazonAds", "mediation " + mediationType);
    }
}
