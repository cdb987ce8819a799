package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A view of a post's audience (its acls) for an account. A subclass makes its views once, as the
 * view is made (setupViews), and shows the audience in them (setupViewsContent) whenever it
 * changes; onUpdate runs after each showing. The custom hooks let a subclass show more for an
 * item; getLayoutResId names a layout of its own, 0 for none.
 */
public abstract class AudienceView extends FrameLayout {
    public final List<Acl> acls = new ArrayList<>();
    public int accountId = -1;
    public boolean useDefaultIcon;
    public Runnable onUpdate;
    protected final boolean useMoreSpace;

    public AudienceView(Context context, AttributeSet attrs, int style, boolean useMoreSpace) {
        super(context, attrs, style);
        this.useMoreSpace = useMoreSpace;
        setupViews();
    }

    /** Shows the given audience for the account. */
    public void setAudience(int accountId, List<Acl> acls) {
        this.accountId = accountId;
        this.acls.clear();
        if (acls != null) {
            this.acls.addAll(acls);
        }
        setupViewsContent();
    }

    /** Shows the audience with the default icon instead of one for its kind. */
    public void setUseDefaultIcon(boolean useDefaultIcon) {
        this.useDefaultIcon = useDefaultIcon;
        setupViewsContent();
    }

    public void setOnUpdate(Runnable onUpdate) {
        this.onUpdate = onUpdate;
    }

    /** The layout inflated for this view, not yet added to it. */
    protected View inflateView(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    protected abstract void setupViews();

    protected abstract void setupViewsContent();

    protected abstract int getLayoutResId();

    protected abstract void onBindCustom(int value1, int value2, int value3, String text, Object data, boolean flag);

    protected abstract void onUnbindCustom(int value);

    protected abstract void onClearCustom();
}
