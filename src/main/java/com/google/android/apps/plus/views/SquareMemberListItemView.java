/*
 * Shows one square member row. bind() copies the id, name, avatar and membership state from the
 * cursor's current row into child views that onFinishInflate() looked up, so it only works after
 * inflation. onClick() reports taps on the whole row or on the add button to the
 * OnItemClickListener given at bind time.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.libraries.social.avatars.ui.AvatarView;

/**
 * One member row. It is rebound from cursor rows and unbound through onRecycle().
 */
public class SquareMemberListItemView extends RelativeLayout
  implements View.OnClickListener, Recyclable
{
  /** Told of clicks on a member row: the row itself, or its add button (for square admins). */
  public interface OnItemClickListener
  {
    void onSquareMemberClick(String gaiaId);

    void onSquareMemberActionClick(String gaiaId, String memberName, int membershipStatus);
  }

  private AvatarView avatarView;
  private View actionButton;
  private TextView nameView;
  private TextView statusView;
  private View addButton;
  private View checkView;
  private String memberId;
  private String memberName;
  /**
   * Raw value of cursor column 4, passed back unchanged with add-button clicks.
   */
  private int membershipState;
  private OnItemClickListener clickListener;

  public SquareMemberListItemView(Context paramContext)
  {
    super(paramContext);
  }

  public SquareMemberListItemView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public SquareMemberListItemView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }

  /**
   * Reads cursor columns 1 (id), 2 (name), 3 (avatar, stored compressed) and 4
   * (membership state). Membership values 1 and 2 show a status label; any other value hides it.
   * paramBoolean shows the check and add button and enables the add click.
   */
  public final void bind(Cursor paramCursor, boolean paramBoolean, OnItemClickListener paramMemberClickListener)
  {
    this.clickListener = paramMemberClickListener;
    this.memberId = paramCursor.getString(1);
    this.memberName = paramCursor.getString(2);
    // The avatar column holds a compressed URL, which is expanded before it is bound along with
    // the member id.
    String str = EsAvatarData.uncompressAvatarUrl(paramCursor.getString(3));
    this.avatarView.setAvatar(this.memberId, str);
    this.nameView.setText(this.memberName);
    this.membershipState = paramCursor.getInt(4);
    switch (this.membershipState)
    {
    case 1:
      this.statusView.setText(2131298133);
      this.statusView.setVisibility(View.VISIBLE);
      break;
    case 2:
      this.statusView.setText(2131298134);
      this.statusView.setVisibility(View.VISIBLE);
      break;
    default:
      this.statusView.setVisibility(View.GONE);
      break;
    }
    this.checkView.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
    this.addButton.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
    // The row's click listener is set on every bind, so whole-row taps reach the current listener.
    this.actionButton.setOnClickListener(this);
    if (paramBoolean)
      this.addButton.setOnClickListener(this);
  }

  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    // Views are looked up only once; later calls find actionButton already set and keep the cached
    // views.
    if (this.actionButton == null)
    {
      this.actionButton = findViewById(R.id.entire_item);
      this.nameView = ((TextView)findViewById(R.id.display_name));
      this.avatarView = ((AvatarView)findViewById(R.id.avatar));
      this.statusView = ((TextView)findViewById(R.id.status));
      this.checkView = findViewById(R.id.check);
      this.addButton = findViewById(R.id.add_button);
    }
  }

  @Override
  public final void onRecycle()
  {
    // Unbinding stops a recycled row from keeping the previous member's image; the null check
    // covers recycling before inflation.
    if (this.avatarView != null)
      this.avatarView.unbind();
    setOnClickListener(null);
  }

  @Override
  public void onClick(View paramView)
  {
    // Clicks are dropped while no listener is set, and ids other than the two below are ignored.
    // Action clicks carry the name and membership state from the last bind.
    if (this.clickListener != null)
    {
      int i = paramView.getId();
      if (i == R.id.entire_item)
        this.clickListener.onSquareMemberClick(this.memberId);
      else if (i == R.id.add_button)
        this.clickListener.onSquareMemberActionClick(this.memberId, this.memberName, this.membershipState);
    }
  }
}
