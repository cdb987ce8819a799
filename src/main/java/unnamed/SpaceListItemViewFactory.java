package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.social.spaces.SpaceListItemView;

/** Makes the list items of spaces (bound by the spaces module). */
public class SpaceListItemViewFactory {
    public SpaceListItemView create(Context context) {
        return create(context, null);
    }

    public SpaceListItemView create(Context context, AttributeSet attrs) {
        return new SpaceListItemView(context, attrs);
    }
}
