// Stand-in for the maker's image helper: shows a resource with rounded corners.
package lib.core.app.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class ImageLoadUtils {
    public static void loadRoundImage(Context context, int resId, ImageView imageView, int radiusDp) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), BitmapFactory.decodeResource(context.getResources(), resId));
        drawable.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        imageView.setImageDrawable(drawable);
    }
}
