package unnamed;

import android.view.View;

/** What a tab of a HeaderTabBar does when held (TooltipHelper attaches it). */
public interface LongClickListener extends View.OnLongClickListener {
}
