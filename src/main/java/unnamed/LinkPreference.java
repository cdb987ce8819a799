package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A row of title and summary whose summary is a link: a tap on the link runs clickListener (which
 * PreferenceBuilder sets to open the link's intent).
 */
public class LinkPreference extends ActionItem {
    /** Runs on a tap on the link; it hides the item's own click handler of the same name. */
    public View.OnClickListener clickListener;
    /** The link of the row it was last shown in; null before that. */
    public TextView linkView;

    public LinkPreference(Context context) {
        super(context);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        linkView = view.findViewById(R.id.textView);
        if (linkView != null) {
            linkView.setOnClickListener(clickListener);
        }
    }
}
