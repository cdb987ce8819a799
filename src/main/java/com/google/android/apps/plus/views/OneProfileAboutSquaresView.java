/*
 * A profile section that lists a profile's squares, or shows a join prompt or an empty-state
 * button instead. bindData picks one of these states from the access flag, the summary items and
 * the visibility settings. It rebuilds the squares container and records a VisualElement for
 * getDisplayState. On every path it then attaches the view to the ProfileAboutListener taken from
 * the component registry. showSquares inflates up to three item views and keeps them in
 * squareViews so that refresh can reset them, and it appends a count view when more squares exist.
 * onFinishInflate must run before bindData, because it supplies the container.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.squares.list.SquareListItemView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.MediaLoader;
import unnamed.ProfileAboutBaseView;
import unnamed.ProfileAboutData;
import unnamed.ProfileAboutListener;
import unnamed.ProfileSectionView;
import unnamed.ProfileVisibility;
import unnamed.ComponentRegistry;
import unnamed.SquaresData;
import unnamed.SquaresEmptyActionHandler;
import unnamed.SquaresJoinActionHandler;
import unnamed.SquaresMoreClickListener;
import unnamed.SquaresSummary;
import unnamed.Util;
import unnamed.VisualElement;
import unnamed.VisualElementClickListener;
import unnamed.VisualElementType;

public class OneProfileAboutSquaresView extends ProfileAboutBaseView implements ProfileSectionView {
   /**
    * Item views currently shown; refresh resets each one, and every rebuild clears the list along
    * with the container.
    */
   private ArrayList<SquareListItemView> squareViews = new ArrayList<>(3);
   private NumberFormat countFormat;
   private ViewGroup squaresContainer;
   /**
    * Stays null until bindData takes a path that sets it; the path without access and with no
    * squares leaves the earlier value.
    */
   private VisualElement displayState;

   public OneProfileAboutSquaresView(Context context) {
      super(context);
      this.countFormat = NumberFormat.getIntegerInstance();
   }

   public OneProfileAboutSquaresView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.countFormat = NumberFormat.getIntegerInstance();
   }

   public OneProfileAboutSquaresView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.countFormat = NumberFormat.getIntegerInstance();
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      ViewGroup container = (ViewGroup)this.findViewById(2131558848);
      this.squaresContainer = container;
   }

   /**
    * With access, all three inputs must be non-null, even if they hold no squares. Without access,
    * only a non-empty squares array counts, so no access with zero squares gives false.
    */
   public static boolean isDataValid(boolean hasSquaresAccess, SquaresData squaresData, SquaresSummary squaresSummary, ProfileVisibility profileVisibility) {
      boolean valid = false;
      if(hasSquaresAccess) {
         if(squaresData != null && squaresSummary != null && profileVisibility != null) {
            valid = true;
         }
      } else if(squaresData != null && !Util.isEmpty((Object[])squaresData.squares)) {
         valid = true;
      }

      return valid;
   }

   @Override
   public final void refresh() {
      Iterator<SquareListItemView> iterator = this.squareViews.iterator();

      while(iterator.hasNext()) {
         SquareListItemView squareView = iterator.next();
         // Only showSquares fills the list, so after a prompt there is nothing to reset.
         squareView.reset();
      }

   }

   @Override
   public final void setAboutData(ProfileAboutData aboutData) {}

   public final void bindData(SquaresData squaresData, SquaresSummary squaresSummary, ProfileVisibility profileVisibility) {
      // With access, an empty summary wins over visibility. Otherwise squares are listed unless
      // visibility state is 2, or its type is 2 with no values, in which case the join prompt is
      // shown.
      if(this.hasSquaresAccess) {
         if(Util.isEmpty((Object[])squaresSummary.items)) {
            this.emptyStateView.setVisibility(View.GONE);
            // Cleared together with the container so refresh does not reset views that are no
            // longer shown.
            this.squareViews.clear();
            this.squaresContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            // The container is passed for layout params but the view is not attached; addView
            // below attaches it.
            View emptyView = inflater.inflate(2130969003, this.squaresContainer, false);
            Button button = (Button)emptyView.findViewById(2131558733);
            Util.attachElement(button, new VisualElement(VisualElementType.EMPTY_SQUARES_BUTTON));
            button.setOnClickListener(new VisualElementClickListener(new SquaresEmptyActionHandler(this)));
            this.squaresContainer.addView(emptyView);
            this.displayState = new VisualElement(VisualElementType.EMPTY_SQUARES);
         } else if(profileVisibility.state != 2 && (profileVisibility.type != 2 || !Util.isEmpty(profileVisibility.values))) {
            this.showSquares(squaresData);
         } else {
            this.emptyStateView.setVisibility(View.GONE);
            this.squareViews.clear();
            this.squaresContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            View joinView = inflater.inflate(2130969002, this.squaresContainer, false);
            Button button = (Button)joinView.findViewById(2131558733);
            Util.attachElement(button, new VisualElement(VisualElementType.JOIN_SQUARES_BUTTON));
            button.setOnClickListener(new VisualElementClickListener(new SquaresJoinActionHandler(this)));
            this.squaresContainer.addView(joinView);
            this.displayState = new VisualElement(VisualElementType.JOIN_SQUARES);
         }
      } else if(!Util.isEmpty((Object[])squaresData.squares)) {
         this.showSquares(squaresData);
      }

      // Runs after every branch, including the one that changes nothing.
      ProfileAboutListener aboutListener = ComponentRegistry.get(this.getContext(), ProfileAboutListener.class);
      aboutListener.attach(this);
   }

   /**
    * Replaces the container contents with item views for the first squares; squaresData.squares
    * must be non-null.
    */
   private void showSquares(SquaresData squaresData) {
      // Shown here, while both prompt paths set it GONE.
      this.emptyStateView.setVisibility(View.VISIBLE);
      this.squaresContainer.removeAllViews();
      this.squareViews.clear();
      LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService("layout_inflater");
      MediaLoader imageLoader = MediaLoader.getInstance();

      // At most three squares are shown; the rest are summarized by a count view.
      for(int i = 0; i < 3 && i < squaresData.squares.length; ++i) {
         SquareListItemView squareView = (SquareListItemView)inflater.inflate(2130969055, this.squaresContainer, false);
         squareView.setBackgroundColor(0);
         squareView.bind(squaresData.squares[i]);
         squareView.setImageLoader(imageLoader);
         squareView.setPadding(0, 0, 0, 0);
         squareView.findViewById(2131559035).setPadding(this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);
         View marginView = squareView.findViewById(2131559773);
         if(marginView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)marginView.getLayoutParams();
            layoutParams.leftMargin = this.horizontalPadding;
            layoutParams.rightMargin = this.horizontalPadding;
         }

         this.applyNameStyle((TextView)squareView.findViewById(2131559767));
         this.squaresContainer.addView(squareView);
         this.squareViews.add(squareView);
         // A separator follows each item except the last square in the data. With more than three
         // squares, the third item still gets one, placed before the count view.
         if(i < squaresData.squares.length - 1) {
            inflater.inflate(2130968870, this.squaresContainer);
         }
      }

      int bottomPadding;
      // For example, five squares give three items, then a count view showing 5 in the locale's
      // integer format, and no bottom padding. Two squares give two items with vertical padding
      // below.
      if(squaresData.squares.length > 3) {
         int squareCount = squaresData.squares.length;
         ViewGroup container = this.squaresContainer;
         TextView moreView = new TextView(this.getContext());
         this.applyCountStyle(moreView);
         moreView.setText(this.getString(2131298066, new Object[]{this.countFormat.format(squareCount)}));
         moreView.setTextColor(this.getContext().getResources().getColor(2131427598));
         moreView.setIncludeFontPadding(false);
         moreView.setPadding(sidePadding, 0, sidePadding, 0);
         // setTextAlignment exists only from API 17, hence the version check.
         if(Build.VERSION.SDK_INT >= 17) {
            moreView.setTextAlignment(5);
         }

         moreView.setBackgroundDrawable(this.getResources().getDrawable(2130838681));
         moreView.setOnClickListener(new SquaresMoreClickListener(this));
         moreView.setPadding(this.horizontalPadding, this.horizontalPadding, this.horizontalPadding, this.horizontalPadding);
         container.addView(moreView);
         bottomPadding = 0;
      } else {
         bottomPadding = this.verticalPadding;
      }

      // Only the bottom padding is set, and it is zero when the count view ends the list.
      this.squaresContainer.setPadding(0, 0, 0, bottomPadding);
      this.displayState = new VisualElement(VisualElementType.SQUARES_LIST);
   }

   @Override
   protected final int getSectionType() {
      return 17;
   }

   @Override
   public final VisualElement getDisplayState() {
    return displayState;
  }
}
