package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One image that views draw once it has loaded: its status (2 while loading, 1 once resource
 * holds the image, 5 when it failed) follows the MediaLoader load behind it.
 */
public final class ImageResource implements RequestListener {
    public int status = Request.LOADING;
    public Object resource;
    SessionState state;
    private final List<ImageResourceListener> listeners = new ArrayList<>();

    final void register(ImageResourceListener listener) {
        listeners.add(listener);
    }

    /** Stops telling the listener; the load is left once no one listens. */
    public void unregister(ImageResourceListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && state != null) {
            state.removeListener(this);
        }
    }

    @Override
    public void startLoad() {
    }

    @Override
    public void stopLoad() {
    }

    @Override
    public void onRequestEvent(Request request) {
        status = request.type;
        resource = request.type == Request.LOADED ? request.payload : null;
        for (ImageResourceListener listener : new ArrayList<>(listeners)) {
            listener.onImageLoaded(this);
        }
    }
}
