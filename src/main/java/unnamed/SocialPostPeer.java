package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * UI peer for SocialPostFragment.
 */
public final class SocialPostPeer {
  /**
   * Views are assigned by the fragment in onCreateView. setSubtitle and setCaption must not be
   * called before that, since they dereference them.
   */
  public final TitleRowView presenter;
  private final SocialPostFragment owner;
  public final ExtensionRegistry extensionRegistry;
  public final CardBinder2 sessionHelper;
  public final StreamKind clientTracker;
  public TextView titleView;
  public TextView subtitleView;
  public ImageView iconView;
  public TextView captionView;
  public ArticleContent postData;
  public final FetchRequest fragmentArgument;

  public SocialPostPeer(SocialPostFragment owner, FetchRequest fragmentArgument, CardBinder2 sessionHelper,
                 WrappedContext contextProvider, StreamKind clientTracker, ExtensionRegistry extensionRegistry) {
    this.owner = owner;
    this.fragmentArgument = fragmentArgument;
    this.sessionHelper = sessionHelper;
    this.clientTracker = clientTracker;
    this.extensionRegistry = extensionRegistry;

    // Created here so it exists before onCreateView pads it and adds it to the text host.
    presenter = new TitleRowView(contextProvider);
    // Called last, after every final field is assigned: the post screen has an options menu (as
    // the other peers tell their fragment through aF()).
    owner.setHasOptionsMenu(true);
  }

  /* Shows the subtitle and its icon, or hides both when the subtitle is empty. */
  public final void setSubtitle(String subtitle) {
    // Both null and the empty string count as empty.
    if (TextUtils.isEmpty(subtitle)) {
      iconView.setVisibility(View.GONE);
      subtitleView.setVisibility(View.GONE);
    } else {
      iconView.setVisibility(View.VISIBLE);
      subtitleView.setVisibility(View.VISIBLE);
      subtitleView.setText(subtitle);
      StringBuilder sb = new StringBuilder();
      // The accessibility description is the subtitle prefix resource followed by the subtitle
      // text.
      TextAppender.append(sb, owner.getString(R.string.plus_widget_cd_subtitle_prefix));
      TextAppender.append(sb, subtitle);
      subtitleView.setContentDescription(sb.toString());
    }
  }

  /* Shows the caption, or hides it when the caption is empty. */
  public final void setCaption(String caption) {
    if (TextUtils.isEmpty(caption)) {
      captionView.setVisibility(View.GONE);
    } else {
      captionView.setVisibility(View.VISIBLE);
      captionView.setText(caption);
    }
  }
}
