/*
 * Two constructors fill the same three untyped fields differently. One inflates the copy-link
 * layout into a CopyLinkView, sets it horizontal with a background, and keeps the view, its button
 * and its text view. The other stores a TracingContext, a click handler factory and a
 * NumberFormat. setLinkText casts the fields as the first constructor sets them.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.plus.squares.invitebylink.CopyLinkView;

import java.text.NumberFormat;

/**
 * The peer of the square's invite link view. The registry of feature subscribers that shared this
 * class's slots stands in FeatureSubscriptions.
 */
public final class SquareInviteLinkView {

    public final Object textView;
    public final Object actionButton;
    public final Object subscriptions;

    public SquareInviteLinkView(CopyLinkView copyLinkView) {
        LayoutInflater.from(copyLinkView.getContext()).inflate(2131624103, copyLinkView, true);
        this.subscriptions = copyLinkView;
        this.actionButton = (Button) copyLinkView.findViewById(2131427847);
        // Orientation 0 is LinearLayout's horizontal orientation, so the text and button sit side
        // by side.
        copyLinkView.setOrientation(0);
        copyLinkView.setBackgroundResource(2131102177);
        this.textView = (TextView) copyLinkView.findViewById(2131428355);
    }

    final void setLinkText(String linkText) {
        ((TextView) this.textView).setText(linkText);
        // A null or empty link removes the click listener, so the button does nothing. Otherwise a
        // new listener carrying the link text replaces the old one.
        if (TextUtils.isEmpty(linkText)) {
            ((Button) this.actionButton).setOnClickListener(null);
        } else {
            ((Button) this.actionButton).setOnClickListener(new ActionClickListener(this, linkText, 16));
        }
    }

    public SquareInviteLinkView(TracingContext context, ClickHandlerFactory clickFactory) {
        this.subscriptions = NumberFormat.getInstance();
        this.textView = context;
        this.actionButton = clickFactory;
    }
}
