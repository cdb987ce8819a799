/*
 * Builds a search header with a title and three rows: spaces, people and avatars. Each row is a
 * LinearLayout of ready-made slot views. onMeasure works out how many slots fit across, and when
 * that differs from a container's child count it posts relayoutRunnable. updateSpaces,
 * updatePeople and updateAvatars fill the leading slots from the cursors held in public fields.
 * They make unused slots INVISIBLE and hide a whole row and its header with GONE when there is no
 * data. onFinishInflate has to run first because it finds every view the other methods use, and
 * onRecycle clears what the update methods bound.
 */
package com.google.android.apps.plus.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.android.libraries.social.spaces.SpaceListItemView;

import unnamed.AccountHandler;
import unnamed.AvatarClickListener;
import unnamed.AvatarHeaderClickListener;
import unnamed.AvatarProvider;
import unnamed.AvatarUrls;
import unnamed.HeaderRefreshRunnable;
import unnamed.PeopleHeaderClickListener;
import unnamed.PeopleImageLoader;
import unnamed.PeopleItemBinder;
import unnamed.SearchHeaderListener;
import unnamed.ComponentRegistry;
import unnamed.SpaceCursorGroup;
import unnamed.SpaceImageLoader;
import unnamed.SpaceItemBinder;
import unnamed.SpacesHeaderClickListener;
import unnamed.Util;
import unnamed.ViewIds;

public class UnifiedSearchHeaderV2 extends LinearLayout implements Recyclable {
      public final AvatarProvider avatarProvider;
    public LinearLayout avatarContainer;
      
      private final PeopleItemBinder peopleBinder;
      private final SpaceItemBinder spaceBinder;
      private final SpaceImageLoader spaceImageLoader;
      private final PeopleImageLoader peopleImageLoader;
      private final int accountId;
      /**
       * Pixel sizes read from resources; onMeasure uses them to turn a container width into a
       * column count.
       */
      private final int spaceItemWidth;
    public final int spaceItemMargin;
      private final int avatarItemMargin;
    public final int avatarItemWidth;
      public final int displayCount;
      public CharSequence headerText;
      private final int elevation;
    /**
     * Column counts are written by onMeasure and read by the update methods as the number of slots
     * to fill or hide.
     */
    public int avatarColumns;
      public Cursor avatarCursor;
    public int peopleColumns;
      public Cursor peopleCursor;
    public int spaceColumns;
      /**
       * One cursor per space column: updateSpaces reads cursor i for slot i.
       */
      public SpaceCursorGroup spaceCursors;
      public SearchHeaderListener listener;
      public LinearLayout peopleContainer;
      public LinearLayout spacesContainer;
    private View avatarHeader;
    private View peopleHeader;
    /**
     * onMeasure posts this to the main handler when column counts and child counts disagree.
     */
    private Runnable relayoutRunnable;
      private View spacesHeader;
              private TextView titleView;
      
      public UnifiedSearchHeaderV2(Context context) {
              super(context);
        // Every collaborator is fetched from ComponentRegistry by class, so the registry must hold
        // each of these types for this context. The other two constructors repeat these steps
        // exactly.
        Context viewContext = getContext();
        Resources resources = viewContext.getResources();
        avatarProvider = ComponentRegistry.get(viewContext, AvatarProvider.class);
        peopleBinder = ComponentRegistry.get(viewContext, PeopleItemBinder.class);
        spaceBinder = ComponentRegistry.get(viewContext, SpaceItemBinder.class);
        spaceImageLoader = ComponentRegistry.get(viewContext, SpaceImageLoader.class);
        peopleImageLoader = ComponentRegistry.get(viewContext, PeopleImageLoader.class);
        accountId = ComponentRegistry.get(viewContext, AccountHandler.class).getAccountId();
        spaceItemWidth = resources.getDimensionPixelSize(Util.searchSpaceItemWidth);
        spaceItemMargin = resources.getDimensionPixelSize(Util.searchSpaceItemMargin);
        // Unlike the other sizes, the avatar margin is a fixed 2dp converted to pixels, not a
        // resource.
        avatarItemMargin = Util.dpToPixels(viewContext, 2);
        avatarItemWidth = resources.getDimensionPixelSize(Util.searchAvatarItemWidth);
        displayCount = resources.getInteger(Util.searchDisplayCount);
        elevation = resources.getDimensionPixelSize(Util.searchHeaderElevation);
        relayoutRunnable = new HeaderRefreshRunnable(this);
      }
      
      public UnifiedSearchHeaderV2(Context context, AttributeSet attrs) {
              super(context, attrs);
        Context viewContext = getContext();
        Resources resources = viewContext.getResources();
        avatarProvider = ComponentRegistry.get(viewContext, AvatarProvider.class);
        peopleBinder = ComponentRegistry.get(viewContext, PeopleItemBinder.class);
        spaceBinder = ComponentRegistry.get(viewContext, SpaceItemBinder.class);
        spaceImageLoader = ComponentRegistry.get(viewContext, SpaceImageLoader.class);
        peopleImageLoader = ComponentRegistry.get(viewContext, PeopleImageLoader.class);
        accountId = ComponentRegistry.get(viewContext, AccountHandler.class).getAccountId();
        spaceItemWidth = resources.getDimensionPixelSize(Util.searchSpaceItemWidth);
        spaceItemMargin = resources.getDimensionPixelSize(Util.searchSpaceItemMargin);
        avatarItemMargin = Util.dpToPixels(viewContext, 2);
        avatarItemWidth = resources.getDimensionPixelSize(Util.searchAvatarItemWidth);
        displayCount = resources.getInteger(Util.searchDisplayCount);
        elevation = resources.getDimensionPixelSize(Util.searchHeaderElevation);
        relayoutRunnable = new HeaderRefreshRunnable(this);
      }
  
      public UnifiedSearchHeaderV2(Context context, AttributeSet attrs, int defStyleAttr)
      {
              super(context, attrs, defStyleAttr);
        Context viewContext = getContext();
        Resources resources = viewContext.getResources();
        avatarProvider = ComponentRegistry.get(viewContext, AvatarProvider.class);
        peopleBinder = ComponentRegistry.get(viewContext, PeopleItemBinder.class);
        spaceBinder = ComponentRegistry.get(viewContext, SpaceItemBinder.class);
        spaceImageLoader = ComponentRegistry.get(viewContext, SpaceImageLoader.class);
        peopleImageLoader = ComponentRegistry.get(viewContext, PeopleImageLoader.class);
        accountId = ComponentRegistry.get(viewContext, AccountHandler.class).getAccountId();
        spaceItemWidth = resources.getDimensionPixelSize(Util.searchSpaceItemWidth);
        spaceItemMargin = resources.getDimensionPixelSize(Util.searchSpaceItemMargin);
        avatarItemMargin = Util.dpToPixels(viewContext, 2);
        avatarItemWidth = resources.getDimensionPixelSize(Util.searchAvatarItemWidth);
        displayCount = resources.getInteger(Util.searchDisplayCount);
        elevation = resources.getDimensionPixelSize(Util.searchHeaderElevation);
        relayoutRunnable = new HeaderRefreshRunnable(this);
      }
  
      @Override
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
      {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The space and people rows both use the spaces container's width, so they always share
        // one column count. For example, a 1000px container with 200px items and 16px margins
        // gives 1000 / 216 = 4 columns by integer division.
        peopleColumns = (this.spacesContainer.getMeasuredWidth() / (this.spaceItemWidth + this.spaceItemMargin));
        spaceColumns = peopleColumns;
        avatarColumns = (this.avatarContainer.getMeasuredWidth() / (this.avatarItemMargin + this.avatarItemWidth));
        // Rebuild the rows when the number of fitting columns no longer matches the children
        if ((this.spaceColumns != this.spacesContainer.getChildCount()) || (this.peopleColumns != this.peopleContainer.getChildCount()) || (this.avatarColumns != this.avatarContainer.getChildCount()))
      {
        // Posting delays the change until after the current measure pass instead of touching
        // children during measurement.
        Runnable runnable = this.relayoutRunnable;
        Util.getMainHandler().post(runnable);
      }
      }
  
      @Override
      protected void onFinishInflate()
      {
      super.onFinishInflate();
        // onMeasure and the update methods dereference the fields found here, so they must not run
        // before inflation finishes.
        spacesContainer = ((LinearLayout)findViewById(ViewIds.searchSpacesContainer));
        peopleContainer = ((LinearLayout)findViewById(ViewIds.searchPeopleContainer));
        avatarContainer = ((LinearLayout)findViewById(ViewIds.searchAvatarContainer));
        titleView = ((TextView)findViewById(ViewIds.searchTitle));
        spacesHeader = findViewById(ViewIds.searchSpacesHeader);
        peopleHeader = findViewById(ViewIds.searchPeopleHeader);
        avatarHeader = findViewById(ViewIds.searchAvatarHeader);
        this.spacesHeader.setOnClickListener(new SpacesHeaderClickListener(this));
        this.peopleHeader.setOnClickListener(new PeopleHeaderClickListener(this));
        this.avatarHeader.setOnClickListener(new AvatarHeaderClickListener(this));
      }
  
      public void updateTitle()
      {
      if (TextUtils.isEmpty(this.headerText))
      {
        // An empty header text removes the title completely.
        this.titleView.setVisibility(View.GONE);
        return;
      }
      this.titleView.setText(this.headerText);
      this.titleView.setVisibility(View.VISIBLE);
      // LinkMovementMethod lets links in the header text respond to taps.
      this.titleView.setMovementMethod(LinkMovementMethod.getInstance());
      }
  
      public void updateSpaces()
  {
    // A missing group, or one with no cursors, hides the spaces header and row together.
    if ((this.spaceCursors == null) || (this.spaceCursors.getCount() == 0))
    {
      this.spacesHeader.setVisibility(View.GONE);
      this.spacesContainer.setVisibility(View.GONE);
      return;
    }
    this.spacesHeader.setVisibility(View.VISIBLE);
    this.spacesContainer.setVisibility(View.VISIBLE);
    int i;
    // spacesContainer must hold at least spaceColumns SpaceListItemView children. Filling stops at
    // the first column whose cursor has no rows, and only each cursor's first row is bound.
    for (i = 0; i < this.spaceColumns; i++)
    {
      Cursor cursor = this.spaceCursors.getCursor(i);
      if (!cursor.moveToFirst())
      {
        break;
      }
      SpaceListItemView itemView = (SpaceListItemView)this.spacesContainer.getChildAt(i);
      itemView.setVisibility(View.VISIBLE);
      spaceBinder.bind(itemView, cursor, accountId, spaceImageLoader);
    }
    for (; i < this.spaceColumns; i++)
    {
      // INVISIBLE hidden slots still take up space and the row keeps its column
      // widths.
      this.spacesContainer.getChildAt(i).setVisibility(View.INVISIBLE);
    }
  }
  
      public void updatePeople()
  {
      // Besides testing for data, moveToFirst places the cursor on the row the loop binds first.
      if ((this.peopleCursor == null) || (!this.peopleCursor.moveToFirst()))
      {
      this.peopleHeader.setVisibility(View.GONE);
      this.peopleContainer.setVisibility(View.GONE);
        return;
      }
      this.peopleHeader.setVisibility(View.VISIBLE);
      this.peopleContainer.setVisibility(View.VISIBLE);
    int i;
    // A single cursor steps across the slots, one row per slot. With 4 columns and 2 rows, slot 0
    // binds and advances, then slot 1 binds and moveToNext fails. i becomes 2 and the loop ends,
    // so slots 2 and 3 are hidden.
    for (i = 0; i < this.peopleColumns; i++)
    {
      SpaceListItemView itemView = (SpaceListItemView)this.peopleContainer.getChildAt(i);
      itemView.setVisibility(View.VISIBLE);
      peopleBinder.bind(itemView, this.peopleCursor, peopleImageLoader);
      if (!this.peopleCursor.moveToNext())
      {
        // Counting the slot just filled keeps the hiding loop below from hiding it.
        i++;
        break;
      }
    }
    for (; i < this.peopleColumns; i++)
    {
      this.peopleContainer.getChildAt(i).setVisibility(View.INVISIBLE);
    }
  }
  
      public final void updateAvatars()
  {
      // moveToPosition(1) needs at least two rows and starts binding at the second row, so the
      // first row is never shown. A one-row cursor hides the whole avatar row.
      if ((this.avatarCursor == null) || (!this.avatarCursor.moveToPosition(1))) {
      this.avatarHeader.setVisibility(View.GONE);
      this.avatarContainer.setVisibility(View.GONE);
        return;
      }
      this.avatarHeader.setVisibility(View.VISIBLE);
      this.avatarContainer.setVisibility(View.VISIBLE);
    // Columns are found by name. Each avatar slot is a LinearLayout whose child 0 is an AvatarView
    // and whose child 1 is a TextView.
    int avatarColumn = this.avatarCursor.getColumnIndex("avatar");
    int nameColumn = this.avatarCursor.getColumnIndex("name");
    int gaiaIdColumn = this.avatarCursor.getColumnIndex("gaia_id");
    int i;
    for (i = 0; i < this.avatarColumns; i++)
    {
      LinearLayout item = (LinearLayout)this.avatarContainer.getChildAt(i);
      item.setVisibility(View.VISIBLE);
      String gaiaId = this.avatarCursor.getString(gaiaIdColumn);
      // Each click listener keeps the gaia_id of the row bound to its slot.
      item.setOnClickListener(new AvatarClickListener(this, gaiaId));
      ((AvatarView)item.getChildAt(0)).setAvatar(null, AvatarUrls.fromString(this.avatarCursor.getString(avatarColumn)));
      ((TextView)item.getChildAt(1)).setText(this.avatarCursor.getString(nameColumn));
      if (!this.avatarCursor.moveToNext())
      {
        i++;
        break;
      }
    }
    for (; i < this.avatarColumns; i++)
    {
      this.avatarContainer.getChildAt(i).setVisibility(View.INVISIBLE);
    }
  }
  
      @Override
      public final void onRecycle()
  {
    // Clears the title, avatar listeners, images and names, and recycles the space and people
    // items. The loops run over actual child counts, so hidden slots are cleared too.
    this.titleView.setText(null);
    int avatarCount = this.avatarContainer.getChildCount();
    for (int i = 0; i < avatarCount; i++)
    {
      LinearLayout item = (LinearLayout)this.avatarContainer.getChildAt(i);
      item.setOnClickListener(null);
      ((AvatarView)item.getChildAt(0)).setAvatar(null, null);
      ((TextView)item.getChildAt(1)).setText(null);
    }
    int spaceCount = this.spacesContainer.getChildCount();
    for (int i = 0; i < spaceCount; i++)
    {
      ((SpaceListItemView)this.spacesContainer.getChildAt(i)).recycle();
    }
    int peopleCount = this.peopleContainer.getChildCount();
    for (int i = 0; i < peopleCount; i++)
    {
      ((SpaceListItemView)this.peopleContainer.getChildAt(i)).recycle();
    }
  }
  
  @TargetApi(21)
  public void applyElevation(View view)
  {
    // setElevation exists only from API 21, so older releases skip the call and the view gets no
    // elevation.
    if (Build.VERSION.SDK_INT >= 21)
    {
      view.setElevation(this.elevation);
    }
  }
}
