/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: the plain layout its cover
 * views extend. */
package d.f.b;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class c extends FrameLayout {
    public c(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public c(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c(Context context) {
        super(context);
    }
}
