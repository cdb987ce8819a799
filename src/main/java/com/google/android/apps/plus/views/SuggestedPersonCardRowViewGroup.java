/*
 * Renders one row of a suggested-person card. The row has an avatar at the left, the person's name
 * and description drawn straight onto the canvas in the middle, and a circles button at the right.
 * init binds a DbSuggestedPerson and adds the two child views. onMeasure then builds the text
 * layouts and the vertical text offset that onDraw reads, and onLayout centers both children
 * vertically. Taps on the row, the avatar or the button all reach onClick, which forwards them to
 * the card's action listener; onRecycle drops the bound person so a later init can reuse the view.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.DbSuggestedPerson;
import com.google.android.apps.plus.content.PersonData;
import com.google.android.apps.plus.util.AccessibilityUtils;
import com.google.android.apps.plus.util.StreamCardViewGroupData;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;

import java.util.List;

public class SuggestedPersonCardRowViewGroup extends ViewGroup implements View.OnClickListener, Recyclable {
   /**
    * Shared by every instance and fetched once from the first constructing context; it supplies
    * the padding, separator paint and pressed overlay used below.
    */
   private static StreamCardViewGroupData sStaticData;
   private AvatarView mAvatarView;
   private CirclesButton mCirclesButton;
   private DbSuggestedPerson mPerson;
   private PromoCardViewGroup.PromoCardActionListener mCardActionListener;
   private String mActivityId;
   private int mPromoType;
   private StaticLayout mTitleLayout;
   private StaticLayout mSubtitleLayout;
   /**
    * Top of the text block, computed in onMeasure so the name and description are centered
    * vertically; onDraw starts drawing the text there.
    */
   private int mTextYOffset;

   public SuggestedPersonCardRowViewGroup(Context context) {
      this(context, (AttributeSet)null);
   }

   public SuggestedPersonCardRowViewGroup(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public SuggestedPersonCardRowViewGroup(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      if(sStaticData == null) {
         sStaticData = StreamCardViewGroupData.getInstance(context);
      }

      // ViewGroups skip onDraw by default, but the text, separator and pressed overlay are all
      // painted there, so drawing must be enabled.
      this.setWillNotDraw(false);
      this.setFocusable(true);
      this.setClickable(true);
      // The row, the avatar and the button share this one listener, and onClick tells them apart
      // by identity.
      this.setOnClickListener(this);
      this.mAvatarView = new AvatarView(context, attrs, defStyle);
      this.mAvatarView.setAvatarSize(1);
      this.mAvatarView.setOnClickListener(this);
      this.mCirclesButton = new CirclesButton(context, attrs, defStyle);
      this.mCirclesButton.setOnClickListener(this);
   }

   /**
    * Binds a person and must run before measuring, because onMeasure reads mPerson. Removing all
    * views first keeps repeated init calls from adding the avatar and button twice.
    */
   public final void init(PromoCardViewGroup promoCard, DbSuggestedPerson person, int promoType, PromoCardViewGroup.PromoCardActionListener cardActionListener) {
      this.mActivityId = promoCard.getActivityId();
      this.mPerson = person;
      this.mPromoType = promoType;
      this.mCardActionListener = cardActionListener;
      this.removeAllViews();
      Context context = this.getContext();
      PersonData personData = this.mPerson.getPerson();
      this.mAvatarView.setGaiaIdAndAvatarUrl(personData.getObfuscatedId(), personData.getCompressedPhotoUrl());
      this.addView(this.mAvatarView);
      List circles = this.mPerson.getCircles();
      // With at least one circle, the button shows the first circle's name together with its icon.
      // Otherwise it shows the follow label when the promo type is 3, and the add label for any
      // other type.
      boolean haveCirclesInfo = circles.size() > 0;
      String circlesLabel;
      if(circles.size() > 0) {
         circlesLabel = ((CircleData)circles.get(0)).getName();
      } else {
         int strId = this.mPromoType == 3?R.string.follow:R.string.add;
         Resources res = context.getResources();
         circlesLabel = res.getString(strId);
      }

      this.mCirclesButton.setShowIcon(haveCirclesInfo);
      this.mCirclesButton.setText(circlesLabel);
      this.addView(this.mCirclesButton);
   }

   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
      int avatarSizeInPixels = this.mAvatarView.getAvatarSizeInPixels();
      // The same exact spec is used for width and height, which makes the avatar a square of its
      // pixel size.
      int avatarWidthMeasureSpec = MeasureSpec.makeMeasureSpec(avatarSizeInPixels, MeasureSpec.EXACTLY);
      this.mAvatarView.measure(avatarWidthMeasureSpec, avatarWidthMeasureSpec);
      // Four paddings are reserved: left of the avatar, between the avatar and the text, between
      // the text and the button, and right of the button. For example, a 400 px row with a 40 px
      // avatar and 8 px padding leaves 328 px, and a 100 px button then leaves 228 px for text.
      int remainingWidth = totalWidth - avatarSizeInPixels - 4 * sStaticData.defaultPadding;
      this.mCirclesButton.measure(MeasureSpec.makeMeasureSpec(remainingWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      int textWidth = remainingWidth - this.mCirclesButton.getMeasuredWidth();
      Context context = this.getContext();
      PersonData personData = this.mPerson.getPerson();
      String headline = personData.getName();
      // Sums the heights of the layouts built below; it stays 0 when both the name and the
      // description are empty.
      int linesHeight = 0;
      TextPaint textPaint;
      if(!TextUtils.isEmpty(headline)) {
         textPaint = TextFactory.getTextPaint(context, 15);
         this.mTitleLayout = TextPaintUtils.createConstrainedStaticLayout(textPaint, headline, textWidth, 1);
         linesHeight += this.mTitleLayout.getHeight();
      }

      String description = this.mPerson.getDescription();
      if(!TextUtils.isEmpty(description)) {
         textPaint = TextFactory.getTextPaint(context, 18);
         this.mSubtitleLayout = TextPaintUtils.createConstrainedStaticLayout(textPaint, description, textWidth, 1);
         linesHeight += this.mSubtitleLayout.getHeight();
      }

      // The gap between title and description counts only when both exist, which matches the
      // padding onDraw adds after the title.
      if(this.mTitleLayout != null && this.mSubtitleLayout != null) {
         linesHeight += sStaticData.defaultPadding;
      }

      // Row height is the tallest of the text block, the avatar and the button, plus padding above
      // and below. With 8 px padding, a 20 px title and a 16 px description give 44. Against a 40
      // px avatar and a 36 px button the row is then 60 px tall, and the text starts at (60 - 44)
      // / 2 = 8.
      int maxHeight = Math.max(Math.max(linesHeight, avatarSizeInPixels), this.mCirclesButton.getMeasuredHeight());
      int totalHeight = maxHeight + 2 * sStaticData.defaultPadding;
      this.mTextYOffset = (totalHeight - linesHeight) / 2;
      this.setMeasuredDimension(totalWidth, totalHeight);
      // The spoken description joins the name and the description, skipping whichever is empty.
      StringBuilder contentDescription = new StringBuilder();
      AccessibilityUtils.appendAndSeparateIfNotEmpty(contentDescription, headline);
      AccessibilityUtils.appendAndSeparateIfNotEmpty(contentDescription, description);
      this.setContentDescription(contentDescription.toString());
   }

   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      int measuredHeight = this.getMeasuredHeight();
      int measuredWidth = this.getMeasuredWidth();
      int avatarSizeInPixels = this.mAvatarView.getAvatarSizeInPixels();
      // The avatar is centered vertically and sits one padding from the left edge.
      int avatarYOffset = (measuredHeight - avatarSizeInPixels) / 2;
      this.mAvatarView.layout(sStaticData.defaultPadding, avatarYOffset, sStaticData.defaultPadding + avatarSizeInPixels, avatarYOffset + avatarSizeInPixels);
      // Recomputes the width limit used in onMeasure, this time from the measured width. The
      // button is measured again so its size is known here. It is then placed against the right
      // padding, centered vertically.
      int remainingWidth = measuredWidth - avatarSizeInPixels - 4 * sStaticData.defaultPadding;
      this.mCirclesButton.measure(MeasureSpec.makeMeasureSpec(remainingWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      int followMeasuredHeight = this.mCirclesButton.getMeasuredHeight();
      int followYOffset = (measuredHeight - followMeasuredHeight) / 2;
      this.mCirclesButton.layout(measuredWidth - this.mCirclesButton.getMeasuredWidth() - sStaticData.defaultPadding, followYOffset, measuredWidth - sStaticData.defaultPadding, followYOffset + followMeasuredHeight);
   }

   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      int width = this.getWidth();
      int height = this.getHeight();
      int avatarSizeInPixels = this.mAvatarView.getAvatarSizeInPixels();
      // Text starts after the left padding, the avatar and the gap that follows the avatar.
      int textXOffset = 2 * sStaticData.defaultPadding + avatarSizeInPixels;
      int textYOffset = this.mTextYOffset;
      if(this.mTitleLayout != null) {
         // Each layout draws at its own origin, so the canvas is shifted to the text position and
         // shifted back afterwards, leaving later drawing unaffected.
         canvas.translate((float)textXOffset, (float)textYOffset);
         this.mTitleLayout.draw(canvas);
         canvas.translate((float)(-textXOffset), (float)(-textYOffset));
         textYOffset += this.mTitleLayout.getHeight() + sStaticData.defaultPadding;
      }

      if(this.mSubtitleLayout != null) {
         canvas.translate((float)textXOffset, (float)textYOffset);
         this.mSubtitleLayout.draw(canvas);
         canvas.translate((float)(-textXOffset), (float)(-textYOffset));
      }

      // The separator and the pressed or focused overlay are drawn last, so the overlay covers the
      // text.
      canvas.drawLine(0.0F, (float)height, (float)width, (float)height, sStaticData.separatorPaint);
      if(this.isPressed() || this.isFocused()) {
         sStaticData.pressedStateBackground.setBounds(0, 0, width, height);
         sStaticData.pressedStateBackground.draw(canvas);
      }
   }

   /**
    * Clears all bound state, after which the getters return null and onClick ignores taps until
    * init runs again. Child views stay attached until the next init removes them.
    */
   public void onRecycle() {
      this.mAvatarView.unbindResources();
      this.mTitleLayout = null;
      this.mSubtitleLayout = null;
      this.mTextYOffset = 0;
      this.mPerson = null;
      this.mPromoType = 0;
      this.mCardActionListener = null;
      this.mActivityId = null;
   }

   /**
    * These getters return null when no person is bound, for example after onRecycle.
    */
   public final String getPersonId() {
      return this.mPerson != null?this.mPerson.getPersonId():null;
   }

   public final String getPersonName() {
      return this.mPerson != null && this.mPerson.getPerson() != null?this.mPerson.getPerson().getName():null;
   }

   public final String getSuggestionId() {
      return this.mPerson != null?this.mPerson.getSuggestionId():null;
   }

   /**
    * Invalidating on every state change makes onDraw repaint with or without the pressed/focused
    * overlay.
    */
   protected void drawableStateChanged() {
      this.invalidate();
      super.drawableStateChanged();
   }

   public void onClick(View v) {
      // Clicks are dropped while no listener or person is bound.
      if(this.mCardActionListener != null && this.mPerson != null && this.mPerson.getPerson() != null) {
         PersonData personData = this.mPerson.getPerson();
         if(v == this.mAvatarView || v == this) {
            this.mCardActionListener.onPersonClicked(personData.getObfuscatedId(), this.mPerson.getSuggestionId());
         } else if(v == this.mCirclesButton) {
            // The boolean passed is true for every promo type except 3, the same type that labels
            // the button with the follow text.
            this.mCardActionListener.onPersonAdded(this.mPerson.getPersonId(), this.mPerson.getPerson().getName(), this.mPromoType != 3, this.mPerson.getSuggestionId(), this.mActivityId);
         }
      }

   }
}
