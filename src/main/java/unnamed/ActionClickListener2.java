package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Dialog listener that adds the person to the circles captured at construction (fragment.addToCircle),
 * as AddPersonListener does.
 * Which button was pressed is ignored.
 */
public final class ActionClickListener2 implements DialogInterface.OnClickListener {
    public final PeopleFragmentBase fragment;
    public final String label;
    public final String message;
    public final ArrayList recipients;
    public final String source;
    public final ActionSource eventType;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.fragment.addToCircle(this.label, this.message, this.recipients, this.source, this.eventType);
    }

    /**
     * The recipients list is kept by reference, so later changes to it reach addToCircle.
     */
    public ActionClickListener2(final PeopleFragmentBase fragment, final String label, final String message, final ArrayList recipients, final String source, final ActionSource eventType) {
        this.fragment = fragment;
        this.label = label;
        this.message = message;
        this.recipients = recipients;
        this.source = source;
        this.eventType = eventType;
    }
}
