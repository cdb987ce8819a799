package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.apps.plus.stories.views.StoryCardHeroView;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/** Shows a story of a stream (StoryStreamEntry) as its hero card, from the bytes that the entry kept. */
public final class StoryStreamRenderer extends StreamRenderer {
    private final Context context;

    public StoryStreamRenderer(Context context) {
        this.context = context;
    }

    @Override
    public View createView(byte[] item, String ownerId) throws IOException {
        StoryCardHeroView view = new StoryCardHeroView(context);
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(item))) {
            view.bindStory(StoryCardData.read(context, in, ownerId));
        }
        return view;
    }
}
