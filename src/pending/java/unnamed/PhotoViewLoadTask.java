package unnamed;

import com.google.android.apps.plus.views.PhotoView;

/**
 * BackgroundTask's PhotoView image load (its constructor for a PhotoView and its default case),
 * which nothing constructs; kept here until PhotoView has the loader it names.
 */
public final class PhotoViewLoadTask implements Runnable {
    private final int taskType;
    private final Object target;

    public PhotoViewLoadTask(PhotoView target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Any other code is treated as a PhotoView image load.
            default: {
                final ImageLoader imageLoader = PhotoView.imageLoader;
                final PhotoView view = (PhotoView)this.target;
                view.loadRequest = imageLoader.load(view.mediaRef, 20, (LoadCallback)this.target);
            }
        }
    }
}
