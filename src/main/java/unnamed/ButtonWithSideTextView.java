package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A button with its icon and, on its side, a text (a post's comment or reshare count). Its
 * presenter (ButtonWithSideTextPresenter), which adds the icon and text views and lays them out,
 * comes from the view's component (ButtonPresenterProvider) on first use.
 */
public final class ButtonWithSideTextView extends ViewGroup {
    private ButtonWithSideTextPresenter presenter;
    private ViewComponentManager componentManager;

    public ButtonWithSideTextView(Context context) {
        super(context);
    }

    public ButtonWithSideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonWithSideTextPresenter getPeer() {
        if (presenter == null) {
            if (componentManager == null) {
                componentManager = new ViewComponentManager(this);
            }
            presenter = ((ButtonPresenterProvider) componentManager.generatedComponent()).getButtonPresenter();
        }
        return presenter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = getPeer().layoutHelper.measureChildren(widthMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        getPeer().layoutHelper.layoutChildren(l, t, r, b);
    }
}
