/*
 * Draws an upcoming-birthday promo: a title naming the person, a cake icon with a greeting label
 * at the bottom left, and the person's large avatar at the top right, all painted in onDraw. init
 * stores the data, and onMeasure builds both text layouts and positions the greeting from it. The
 * avatar bitmap is requested from the shared image resource manager on attach and released on
 * detach or recycle. Until the bitmap arrives, a default avatar is drawn instead. A tap anywhere
 * on the view asks the card's action listener to send a birthday wish.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.BirthdayData;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;
import com.google.android.apps.plus.util.StreamCardViewGroupData;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.android.apps.plus.util.ViewUtils;

public class UpcomingBirthdayView extends View implements View.OnClickListener, ResourceConsumer, Recyclable {
   private static StreamCardViewGroupData sStaticData;
   protected BirthdayData mBirthdayData;
   protected StaticLayout mGreetLayout;
   protected StaticLayout mTitleLayout;
   protected Rect mGreetBitmapRect;
   protected Point mGreetTextCorner;
   /**
    * Picks the title wording in onMeasure: 0 selects the today string, 1 the tomorrow string, and
    * any other value the later string.
    */
   protected int mBirthdayTime;
   protected PromoCardViewGroup.PromoCardActionListener mCardActionListener;
   protected Resource mAvatarResource;

   public UpcomingBirthdayView(Context context) {
      this(context, (AttributeSet)null);
   }

   public UpcomingBirthdayView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public UpcomingBirthdayView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      if(sStaticData == null) {
         sStaticData = StreamCardViewGroupData.getInstance(context);
      }

      this.mGreetBitmapRect = new Rect();
      this.mGreetTextCorner = new Point();
      this.setFocusable(true);
      this.setClickable(true);
      this.setOnClickListener(this);
   }

   /**
    * Only stores data. It must run before measuring or attaching, because onMeasure and
    * bindResources both read mBirthdayData.
    */
   public final void init(PromoCardViewGroup.PromoCardActionListener cardActionListener, BirthdayData birthdayData, int birthdayTime) {
      this.mCardActionListener = cardActionListener;
      this.mBirthdayData = birthdayData;
      this.mBirthdayTime = birthdayTime;
   }

   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
      Context context = this.getContext();
      int resId;
      switch(this.mBirthdayTime) {
      case 0:
         resId = R.string.upcoming_birthdays_title_today;
         break;
      case 1:
         resId = R.string.upcoming_birthdays_title_tomorrow;
         break;
      default:
         resId = R.string.upcoming_birthdays_title_later;
      }

      int largeAvatarSize = EsAvatarData.getLargeAvatarSize(context);
      String text = context.getString(resId, new Object[]{this.mBirthdayData.getName()});
      // Text gets the width left after the avatar, two paddings and the view's own horizontal
      // padding.
      int textWidth = totalWidth - 2 * sStaticData.defaultPadding - largeAvatarSize - this.getPaddingLeft() - this.getPaddingRight();
      TextPaint textPaint = TextFactory.getTextPaint(context, 17);
      this.mTitleLayout = new StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
      int greetLeft = sStaticData.defaultPadding + this.getPaddingLeft();
      int top = 0;
      // The greeting is laid out at top 0 here and moved down further below, once the final height
      // is known.
      this.mGreetLayout = TextPaintUtils.layoutBitmapTextLabel(greetLeft, top, textWidth, 0, sStaticData.upcomingBirthdaysCake, this.mGreetBitmapRect, sStaticData.albumImagePadding, context.getString(R.string.upcoming_birthdays_say_happy_birthday), this.mGreetTextCorner, TextFactory.getTextPaint(context, 8), false);
      // Height is title plus greeting plus two paddings, with a third padding when that total plus
      // one padding exceeds the avatar, and it never goes below the avatar size. With 8 px padding
      // and a 64 px avatar, 30 + 20 + 16 = 66 grows to 74. By contrast, 20 + 16 + 16 = 52 gets no
      // extra padding and is raised to 64.
      int biggerHeight = this.mTitleLayout.getHeight() + this.mGreetLayout.getHeight() + 2 * sStaticData.defaultPadding;
      if(biggerHeight + sStaticData.defaultPadding > largeAvatarSize) {
         biggerHeight += sStaticData.defaultPadding;
      }

      int desiredHeight = biggerHeight;
      if(biggerHeight < largeAvatarSize) {
         desiredHeight = largeAvatarSize;
      }

      desiredHeight += this.getPaddingTop() + this.getPaddingBottom();
      this.setMeasuredDimension(totalWidth, desiredHeight);
      // Move the greeting label down to the bottom of the view.
      int verticalShift = desiredHeight - sStaticData.defaultPadding - this.mGreetLayout.getHeight() - this.getPaddingTop();
      this.mGreetBitmapRect.offset(0, verticalShift);
      this.mGreetTextCorner.offset(0, verticalShift);
   }

   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      int paddingLeft = this.getPaddingLeft();
      int paddingRight = this.getPaddingRight();
      int paddingTop = this.getPaddingTop();
      int paddingBottom = this.getPaddingBottom();
      int width = this.getWidth();
      int height = this.getHeight();
      Context context = this.getContext();
      canvas.drawRect((float)paddingLeft, (float)paddingTop, (float)(width - paddingRight), (float)(height - paddingTop - paddingBottom), sStaticData.upcomingBirthdaysBackgroundPaint);
      // Uses the loaded bitmap when the resource has one, otherwise the large default avatar;
      // either is drawn at the top right inside the padding.
      Bitmap largeDefaultAvatar = this.mAvatarResource == null?null:(Bitmap)this.mAvatarResource.getResource();
      if(largeDefaultAvatar == null) {
         largeDefaultAvatar = EsAvatarData.getLargeDefaultAvatar(context, false);
      }

      int avatarSize = EsAvatarData.getLargeAvatarSize(context);
      canvas.drawBitmap(largeDefaultAvatar, (float)(width - avatarSize - paddingRight), (float)paddingTop, sStaticData.resizePaint);
      int textXOffset = sStaticData.defaultPadding + paddingLeft;
      int textYOffset = sStaticData.defaultPadding;
      if(this.mTitleLayout != null) {
         canvas.translate((float)textXOffset, (float)textYOffset);
         this.mTitleLayout.draw(canvas);
         canvas.translate((float)(-textXOffset), (float)(-textYOffset));
      }

      if(this.mGreetLayout != null) {
         // The cake is scaled into the rect computed during measure, and the greeting text is
         // drawn from the corner that was shifted with it.
         canvas.drawBitmap(sStaticData.upcomingBirthdaysCake, (Rect)null, this.mGreetBitmapRect, sStaticData.resizePaint);
         canvas.translate((float)this.mGreetTextCorner.x, (float)this.mGreetTextCorner.y);
         this.mGreetLayout.draw(canvas);
         canvas.translate((float)(-this.mGreetTextCorner.x), (float)(-this.mGreetTextCorner.y));
      }

      // Drawn last so the pressed or focused overlay covers the whole card.
      if(this.isPressed() || this.isFocused()) {
         sStaticData.pressedStateBackground.setBounds(0, 0, width, height);
         sStaticData.pressedStateBackground.draw(canvas);
      }

   }

   public void onClick(View v) {
      if(this.mCardActionListener != null) {
         this.mCardActionListener.onWishHappyBirthday(this.mBirthdayData);
      }

   }

   /**
    * Repaints on each state change so the overlay in onDraw appears and disappears.
    */
   protected void drawableStateChanged() {
      this.invalidate();
      super.drawableStateChanged();
   }

   /**
    * Releases the avatar and resets all bound state so the view can be bound again through init.
    */
   public void onRecycle() {
      this.unbindResources();
      this.mCardActionListener = null;
      this.mBirthdayData = null;
      this.mBirthdayTime = 0;
      this.mTitleLayout = null;
      this.mGreetLayout = null;
      this.mGreetBitmapRect.setEmpty();
      this.mGreetTextCorner.set(0, 0);
   }

   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.unbindResources();
   }

   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.bindResources();
   }

   /**
    * Requests the avatar only while attached, passing this view as the consumer whose
    * onResourceStatusChange reacts to it. onAttachedToWindow calls this again once the view is
    * attached.
    */
   public void bindResources() {
      if(ViewUtils.isViewAttached(this)) {
         this.mAvatarResource = sStaticData.imageResourceManager.getAvatarByGaiaId(this.mBirthdayData.getGaiaId(), 3, false, this);
      }

   }

   /**
    * Unregisters this consumer and drops the reference. A null resource makes onDraw fall back to
    * the default avatar.
    */
   public void unbindResources() {
      if(this.mAvatarResource != null) {
         this.mAvatarResource.unregister(this);
         this.mAvatarResource = null;
      }

   }

   public void onResourceStatusChange(Resource resource, Object callbackData) {
      // Ignores callbacks for any resource other than the current one, such as one released by an
      // earlier unbind.
      if(resource == this.mAvatarResource) {
         this.invalidate();
      }

   }
}
