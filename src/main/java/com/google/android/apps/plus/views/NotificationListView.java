/*
 * A ListView that, after each layout pass, stretches a lone row holding a particular child view.
 * The row then fills the list's measured height less one divider. The three constructors share a
 * static dimension cache, which the first construction fills and later instances reuse.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NotificationListView extends ListView {
   /**
    * Negative means the dimension has not been read yet.
    */
   private static int sCachedHeight = -1;

   public NotificationListView(Context context) {
      super(context);
      if(sCachedHeight < 0) {
         Resources resources = this.getResources();
         sCachedHeight = resources.getDimensionPixelSize(2131493340);
         resources.getDimensionPixelSize(2131493345);
      }

   }

   public NotificationListView(Context context, AttributeSet attrs) {
      super(context, attrs);
      if(sCachedHeight < 0) {
         Resources resources = this.getResources();
         sCachedHeight = resources.getDimensionPixelSize(2131493340);
         resources.getDimensionPixelSize(2131493345);
      }

   }

   public NotificationListView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      if(sCachedHeight < 0) {
         Resources resources = this.getResources();
         sCachedHeight = resources.getDimensionPixelSize(2131493340);
         resources.getDimensionPixelSize(2131493345);
      }

   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // The superclass positions the children first, so the stretch below overrides that row's
      // bounds.
      super.onLayout(changed, left, top, right, bottom);
      int measuredHeight = this.getMeasuredHeight();
      int count = this.getCount();
      if(count > 0) {
         View firstChild = this.getChildAt(0);
         if(firstChild != null) {
            int dividerHeight = this.getDividerHeight();
            // A lone child holding this view is stretched to fill the list's height.
            if(firstChild.findViewById(2131559287) != null && count == 1) {
               int childLeft = firstChild.getLeft();
               int childTop = firstChild.getTop();
               int childRight = firstChild.getRight();
               int currentTop = firstChild.getTop();
               // The bottom is the measured height less one divider height, shifted by the child's
               // top; for example, height 800, divider 2 and top 0 give a bottom of 798.
               int childBottom = measuredHeight - dividerHeight + currentTop;
               firstChild.layout(childLeft, childTop, childRight, childBottom);
            }
         }
      }
   }
}
