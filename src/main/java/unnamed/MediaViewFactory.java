package unnamed;

import android.content.Context;

import com.google.android.libraries.toolkit.mediaview.MediaView;

/** Makes a new MediaView for each media picker card, on the context that the graph provides. */
public final class MediaViewFactory implements Provider2 {
  private final Provider2 contextProvider;

  public MediaViewFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public MediaView create() {
    return new MediaView((Context) contextProvider.get());
  }

  @Override
  public Object get() {
    return create();
  }
}
