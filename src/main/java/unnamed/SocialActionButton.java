package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The +1 button of a card's social bar: "+1" and the +1 count, selected while the viewer's +1 is
 * set.
 */
public class SocialActionButton extends TextView {
    private SocialData socialData;

    public SocialActionButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setClickable(true);
        resetState();
    }

    /** Back to the unselected button with no count. */
    public void resetState() {
        socialData = null;
        setSelected(false);
        setText("+1");
    }

    public void setSelectedState(boolean selected) {
        setSelected(selected);
    }

    public void setSocialData(SocialData socialData) {
        this.socialData = socialData;
        setText(socialData == null || socialData.count <= 0 ? "+1" : "+" + socialData.count);
    }

    /** Drops the data and the listener, for the next card. */
    public void recycle() {
        resetState();
        setOnClickListener(null);
    }
}
