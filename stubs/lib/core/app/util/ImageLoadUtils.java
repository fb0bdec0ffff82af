// Stand-in for the maker's image helper: shows a resource with rounded corners.
package lib.core.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.core.graphics.drawable.*;

public class ImageLoadUtils {
    public static void loadRoundImage(Context context, int resId, ImageView imageView, int radiusDp) {
        Resources res = context.getResources();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(res, BitmapFactory.decodeResource(res, resId));
        drawable.setCornerRadius(radiusDp * res.getDisplayMetrics().density);
        imageView.setImageDrawable(drawable);
    }
}
