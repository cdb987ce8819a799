package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view whose text holds link spans, clicked through a link movement method; its peer
 * clears the link that a touch left pressed.
 */
public class LinkTextView extends TextView implements PeerAware {
  private final LinkTextViewPeer peer = new LinkTextViewPeer(this);

  public LinkTextView(Context context) {
    super(context);
  }

  public LinkTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final LinkTextViewPeer getPeer() {
    return peer;
  }

  @Override
  public final Class getPeerClass() {
    return LinkTextViewPeer.class;
  }
}
