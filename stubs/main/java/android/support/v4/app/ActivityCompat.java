// Replacement of the unserved Android support library (support-v4), which ARouter 1.5.2 is built
// against: on a phone build Jetifier points ARouter at androidx; here only the members ARouter
// calls, handing on to androidx.core.app.ActivityCompat.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.app.ActivityCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
