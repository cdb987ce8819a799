package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

// Represents a class used for inflating instances of {@link android.graphics.drawable.Drawable}
// based on a {@link org.xmlpull.v1.XmlPullParser}
interface DrawableInflater {
    Drawable inflateDrawable(Context context,
                             XmlPullParser parser,
                             AttributeSet attrs,
                             Resources.Theme theme);
}
