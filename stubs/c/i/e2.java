// Stand-in for the push-notification SDK (not served; a sign-in style service, not rebuilt),
// under the names its caller uses: the init builder and init, which only records the settings.
package c.i;

import android.content.Context;
import android.util.Log;

public class e2 {
    /** The current init builder; never null, since the caller reads it at once. */
    public static g L = new g();

    public static g I(Context context) {
        g builder = new g();
        builder.a = context;
        return builder;
    }

    public static void v(Context context, String googleProjectNumber, String appId,
                         Object openedHandler, Object receivedHandler) {
        Log.i("e2", "push init, project " + googleProjectNumber + ", app " + appId);
    }

    public static class g {
        public Context a;
        public Object b, c_4;
        public boolean g, i;
        public s j;
    }

    public enum s { Notification }
}
