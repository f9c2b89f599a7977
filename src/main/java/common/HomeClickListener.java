/*
 * A click listener that acts on the numeric code it was built with. Only code 3 does anything: it
 * starts a view intent for the store details page of the running app's package. Any other code
 * ignores the click.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class HomeClickListener implements View.OnClickListener {

    public int code;
    public Activity activity;

    public HomeClickListener(int code, Activity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 3 is the rate-us row: it opens the app's page in the store.
        if (code == 3) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        }
    }
}
