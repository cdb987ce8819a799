package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One media item of a card. Its holder, made by the component around the view on first use,
 * inflates the media view into it and binds it.
 */
public final class MediaItemView extends FrameLayout implements ComponentHolder, PeerAware {
    private MediaItemViewHolder holder;
    private ViewComponentManager componentManager;

    public MediaItemView(Context context) {
        this(context, null);
    }

    public MediaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaItemViewHolder getHolder() {
        if (holder == null) {
            holder = ((MediaItemHolderProvider) generatedComponent()).getMediaHolder();
        }
        return holder;
    }

    @Override
    public MediaItemViewHolder getPeer() {
        return getHolder();
    }

    @Override
    public Class getPeerClass() {
        return MediaItemViewHolder.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
