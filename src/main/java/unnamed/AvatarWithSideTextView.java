package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * An avatar with a line of text beside it. Its presenter, made by the component around the view on
 * first use, inflates the children and binds them.
 */
public final class AvatarWithSideTextView extends LinearLayout implements ComponentHolder, PeerAware {
    private AvatarWithSideTextPresenter peer;
    private ViewComponentManager componentManager;

    public AvatarWithSideTextView(Context context) {
        this(context, null);
    }

    public AvatarWithSideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public AvatarWithSideTextPresenter getPeer() {
        if (peer == null) {
            peer = ((AvatarPresenterProvider) generatedComponent()).getAvatarPresenter();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return AvatarWithSideTextPresenter.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
