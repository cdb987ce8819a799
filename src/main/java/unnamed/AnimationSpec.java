package unnamed;

import android.content.Context;
import android.util.Property;
import android.util.SparseArray;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One run of a keyframe animation spec (AnimationBuilder.createAnimator): the spec, read from the
 * raw resource progress_dots (the progress dialog's dots; its text is kept in the builder's cache
 * once read), and the views that its animation ids name.
 */
public final class AnimationSpec {
    public final Object spec;
    public final Object targets;

    public AnimationSpec(AnimationBuilder builder, Context context, SimpleMap targets)
            throws IOException, JSONException {
        int resourceId = R.raw.progress_dots;
        SparseArray<String> cache = (SparseArray<String>) builder.sparseCache;
        String text;
        synchronized (cache) {
            text = cache.get(resourceId);
        }
        if (text == null) {
            InputStream in = context.getResources().openRawResource(resourceId);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                text = out.toString("UTF-8");
            } finally {
                in.close();
            }
            synchronized (cache) {
                cache.put(resourceId, text);
            }
        }
        this.spec = new JSONObject(text);
        this.targets = targets;
    }

    /** Whether a spec may animate the property: position, scale or opacity. */
    public static boolean isAnimatable(Property property) {
        return property == PositionProperties.X || property == PositionProperties.Y
            || property == View.SCALE_X || property == View.SCALE_Y || property == View.ALPHA;
    }
}
