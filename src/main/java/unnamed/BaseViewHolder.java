package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The view holder of the app's lists; subclasses are typed as Event.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements Event {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
