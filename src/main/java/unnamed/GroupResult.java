package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.social.media.ui.MediaView;

/**
 * The binder of a card's images, as the content module binds it for its context (or the graph
 * makes one with none).
 */
public final class GroupResult {
    public final Context context;

    public GroupResult() {
        this(null);
    }

    public GroupResult(Context context) {
        this.context = context;
    }

    /**
     * A tap on the image runs the card's actions, through the action dispatcher of the image's
     * context.
     */
    public final void bind(final CardActions actions, MediaView mediaView) {
        mediaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComponentRegistry.get(view.getContext(), UriActionDispatcher.class)
                        .execute(actions);
            }
        });
    }
}
