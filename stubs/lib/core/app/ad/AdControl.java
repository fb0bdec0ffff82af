// Stand-in for the ad SDK: fills the ad container with a small placeholder.
package lib.core.app.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdControl {
    public void showAd(ViewGroup container, Activity activity) {
        TextView ad = new TextView(activity);
        ad.setText("广告位");
        container.removeAllViews();
        container.addView(ad);
    }
}
