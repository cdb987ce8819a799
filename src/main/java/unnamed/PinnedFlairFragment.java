/*
 * Fragment screen where the user pins up to four flairs. The pins are shown as four slot views
 * above a list of circles and squares supplied through PinnedFlairAdapter. Pinned parcels live in
 * pinnedItems, which onCreate loads from the arguments and then from saved state, mirrors into the
 * adapter's pinned sets, and onSaveInstanceState writes back. Toggling a row through the
 * FlairSelectionListener callback edits pinnedItems, redraws the slots and refreshes the list, and
 * tapping a filled slot scrolls the list to that flair. Back or Up finishes the activity with the
 * pinned list as its result.
 */
package unnamed;

import android.support.v4.app.LoaderManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.widgets.layout.ScrollToTopLinearLayoutManager;
import com.google.android.libraries.social.media.ui.MediaView;

import java.util.ArrayList;
import java.util.Iterator;

public final class PinnedFlairFragment extends BaseFragment implements View.OnClickListener, ActionBarCallbacks, BackHandler, FlairSelectionListener {
    /**
     * Ordered pinned flairs, where index i is drawn in slot i; once four items are pinned, further
     * pins are refused.
     */
    private ArrayList pinnedItems;
    public PinnedFlairAdapter adapter;
    private final LoaderCallbacks loaderCallbacks;
    /**
     * Stays -1 until onAttachBinder assigns it.
     */
    public int accountId;
    /**
     * Hidden square ids from the arguments or saved state; this is null when neither provides
     * them.
     */
    private ArrayList hiddenSquareIds;
    /**
     * One media view per slot, created in onCreateView and null before that.
     */
    private MediaView[] mediaViews;
    private ScrollToTopLinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    public final StatusViewController logger;
    
    public PinnedFlairFragment() {
        accountId = -1;
        pinnedItems = new ArrayList();
        hiddenSquareIds = new ArrayList();
        loaderCallbacks = new ContentLoaderCallbacks(this, 16);
        logger = new StatusViewController(lifecycle);
        new FragmentHelper(this, lifecycle, this);
    }
    
    /**
     * Draws slots 0 to 3 from pinnedItems, using each parcel's label as the banner image source,
     * and clears any slot with no item; for example, two pinned items fill slots 0 and 1 and blank
     * slots 2 and 3. It needs mediaViews, so it only works after onCreateView.
     */
    private final void bindPinnedSlots() {
        BannerPhoto bannerPhoto;
        MediaView mediaView;
        int size = pinnedItems.size();
        int i = 0;
        while (i < 4) {
            if (i < size) {
                ProfileFlairParcel profileFlairParcel = (ProfileFlairParcel) pinnedItems.get(i);
                mediaView = mediaViews[i];
                mediaView.displayMode = 2;
                String label = profileFlairParcel.label;
                bannerPhoto = BannerPhoto.create(context, label, 1);
                mediaView.setMediaRef(bannerPhoto);
            } else {
                mediaViews[i].setMediaRef(null);
            }
            i++;
        }
    }
    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Each of the four slot containers sends clicks to onClick and holds a media view and a
        // caption that share the same child ids, so the lookups differ only by container id.
        View root = layoutInflater.inflate(2131624160, viewGroup, false);

        root.findViewById(2131428831).setOnClickListener(this);
        root.findViewById(2131428832).setOnClickListener(this);
        root.findViewById(2131428833).setOnClickListener(this);
        root.findViewById(2131428834).setOnClickListener(this);
        mediaViews = new MediaView[4];
        mediaViews[0] = (MediaView) root.findViewById(2131428831).findViewById(2131428425);
        mediaViews[1] = (MediaView) root.findViewById(2131428832).findViewById(2131428425);
        mediaViews[2] = (MediaView) root.findViewById(2131428833).findViewById(2131428425);
        mediaViews[3] = (MediaView) root.findViewById(2131428834).findViewById(2131428425);
        ((TextView) root.findViewById(2131428831).findViewById(2131429480)).setText(2132018106);
        ((TextView) root.findViewById(2131428832).findViewById(2131429480)).setText(2132018107);
        ((TextView) root.findViewById(2131428833).findViewById(2131429480)).setText(2132018108);
        ((TextView) root.findViewById(2131428834).findViewById(2131429480)).setText(2132018109);
        // Slots are drawn right away from the state restored in onCreate.
        bindPinnedSlots();
        recyclerView = (RecyclerView) root.findViewById(2131429320);
        recyclerView.setHasFixedSize(true);
        layoutManager = new ScrollToTopLinearLayoutManager();
        layoutManager.W(1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter already exists here because onCreate runs before onCreateView.
        recyclerView.setAdapter(adapter);
        return root;
    }
    
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The status display state is set before the loader starts; initLoader with id 1 reuses an
        // existing loader with that id instead of creating a new one.
        logger.setDisplayState(1);
        LoaderManager loaderManager = getLoaderManager();
        loaderManager.initLoader(1, null, loaderCallbacks);
    }
    
    @Override
    public final void onClick(View view) {
        // Slot container ids map to indexes 0 to 3. Any other view gives -1 and is ignored, and so
        // is a slot beyond the pinned count.
        int i = 0;
        int id = view.getId();
        int size = pinnedItems.size();
        if (id == 2131428831) {
            i = 0;
        } else if (id == 2131428832) {
            i = 1;
        } else if (id == 2131428833) {
            i = 2;
        } else if (id == 2131428834) {
            i = 3;
        } else {
            i = -1;
        }
        if (i == -1) {
            return;
        } else {
            if (size > i) {
                ProfileFlairParcel profileFlairParcel = (ProfileFlairParcel) pinnedItems.get(i);
                PinnedFlairAdapter adapter = this.adapter;
                String string = profileFlairParcel.url;
                int kind = profileFlairParcel.kind;
                // Adapter position of the pinned flair, or -1 when it is not listed
                int i1 = -1;
                // A circle match adds 1 for the circle header, so cursor row 2 is position 3. A
                // square match adds the whole circle section plus the square header, so with a
                // circle count of 4, square row 1 is position 6.
                if (kind == 1) {
                    // Rewinding to -1 makes moveToNext start at the first row, whatever position
                    // earlier binding left the cursor at.
                    adapter.circleCursor.moveToPosition(-1);
                    while (adapter.circleCursor.moveToNext()) {
                        int index = adapter.circleCursor.getColumnIndex("cxn_id");
                        String string2 = adapter.circleCursor.getString(index);
                        if (string2.equals(string)) {
                            i1 = adapter.circleCursor.getPosition() + 1;
                            break;
                        }
                    }
                } else {
                    if (kind == 2) {
                        adapter.squareCursor.moveToPosition(-1);
                        while (adapter.squareCursor.moveToNext()) {
                            int index2 = adapter.squareCursor.getColumnIndex("square_id");
                            String id2 = adapter.squareCursor.getString(index2);
                            if (id2.equals(string)) {
                                int count = adapter.getCircleItemCount();
                                int i2 = adapter.squareCursor.getPosition() + count;
                                i1 = i2 + 1;
                                break;
                            }
                        }
                    }
                }
                if (i1 == -1) {
                    return;
                } else {
                    Context context = this.context;
                    SharingOptions sharingOptions = new SharingOptions();
                    ActionSpec action = new ActionSpec(ConstantsGroupQ.SCROLL_TO_FLAIR);
                    sharingOptions.addAction(action);
                    sharingOptions.addContext(this.context);
                    // The scroll action is dispatched before scrolling, and nothing is dispatched
                    // when the flair is not found in the list.
                    DefaultsApplier.dispatchProfileAction(context, 4, sharingOptions);
                    this.layoutManager.smoothScrollToPosition(recyclerView, i1);
                }
            }
        }
    }
    
    @Override
    public final boolean handleAction() {
        Intent intent = new Intent();
        String key = "extra_pinned_flair_items";
        ArrayList pinnedItems = this.pinnedItems;
        ArrayList parcelableExtra = new ArrayList(pinnedItems);
        intent.putParcelableArrayListExtra(key, parcelableExtra);
        Activity activity = this.getActivity();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        return true;
    }
    
    @Override
    public final void onMenuPrepared(ActionBarBase actionBarBase) {
    }
    
    @Override
    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        Class cls = AccountStateSource.class;
        // accountId takes the value of getCount from the bound AccountStateSource.
        AccountStateSource ass = (AccountStateSource)binder.get(cls);
        int count = ass.getCount();
        this.accountId = count;
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up is dispatched as a navigate action and then finishes the same way as back, so both
        // paths return the pinned list.
        if (menuItem.getItemId() == android.R.id.home) {
            Context context = this.context;
            SharingOptions sharingOptions = new SharingOptions();
            ActionSpec action = new ActionSpec(ConstantsGroupQ.NAVIGATE_UP);
            sharingOptions.addAction(action);
            sharingOptions.addContext(this.context);
            DefaultsApplier.dispatchProfileAction(context, 4, sharingOptions);
            handleAction();
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
    }
    
    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
        int title = 2132018105;
        actionBar.setTitleRes(title);
        actionBar.setHomeAsUp(true);
        actionBar.setElevation(0.0f);
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starts from an empty list, so a missing argument list still leaves a non-null value.
        this.pinnedItems = new ArrayList();
        Bundle args = this.getArguments();
        String key2;
        ArrayList parcelableArrayList2;
        String key3;
        ArrayList stringArrayList;
        if (args != null) {
            String key = "extra_pinned_flair_items";
            // Arguments supply the initial lists; getStringArrayList returns null when the key is
            // absent, so hiddenSquareIds can become null here.
            ArrayList parcelableArrayList = args.getParcelableArrayList(key);
            if (parcelableArrayList != null) {
                key2 = "extra_pinned_flair_items";
                parcelableArrayList2 = args.getParcelableArrayList(key2);
                pinnedItems = parcelableArrayList2;
            }
            key3 = "extra_hidden_square_ids";
            stringArrayList = args.getStringArrayList(key3);
            hiddenSquareIds = stringArrayList;
        }
        Context context = this.context;
        adapter = new PinnedFlairAdapter(context, this);
        // Saved state is applied after the arguments and so takes precedence, under keys that
        // differ from the argument keys; hiddenSquareIds is replaced even when the saved value is
        // null.
        if (bundle != null) {
            key2 = "pinned_flair_items";
            parcelableArrayList2 = bundle.getParcelableArrayList(key2);
            if (parcelableArrayList2 != null) {
                key3 = "pinned_flair_items";
                ArrayList parcelableArrayList3 = bundle.getParcelableArrayList(key3);
                pinnedItems = parcelableArrayList3;
            }
            key3 = "hidden_square_ids";
            stringArrayList = bundle.getStringArrayList(key3);
            hiddenSquareIds = stringArrayList;
        }
        PinnedFlairAdapter adapter = this.adapter;
        ArrayList paramArrayList = this.hiddenSquareIds;
        // The adapter's set is cleared and then filled from hiddenSquareIds; a null list leaves it
        // empty.
        adapter.hiddenSquareIds.clear();
        if (paramArrayList != null) {
            adapter.hiddenSquareIds.addAll(paramArrayList);
        }
        PinnedFlairAdapter adapter2 = this.adapter;
        ArrayList pinnedFlairList = this.pinnedItems;
        // Pinned ids are set before the list first binds, so the checkboxes start in the right
        // state.
        adapter2.setPinnedItems(pinnedFlairList);
    }
    
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves under the keys that onCreate reads back from saved state, not the argument keys.
        super.onSaveInstanceState(bundle);
        String pinnedKey = "pinned_flair_items";
        ArrayList pinnedItems = this.pinnedItems;
        bundle.putParcelableArrayList(pinnedKey, pinnedItems);
        String hiddenSquareKey = "hidden_square_ids";
        ArrayList hiddenSquareIds = this.hiddenSquareIds;
        bundle.putStringArrayList(hiddenSquareKey, hiddenSquareIds);
    }
    
    @Override
    public final void onSquareToggled(String id, ProfileFlairParcel profileFlairParcel, boolean isPinned) {
        if (!isPinned) {
            Context unpinKey = context;
            SharingOptions unpinSharingOptions = new SharingOptions();
            ActionSpec unpinAction = new ActionSpec(ConstantsGroupQ.UNPIN_FLAIR);
            unpinSharingOptions.addAction(unpinAction);
            unpinSharingOptions.addContext(context);
            DefaultsApplier.dispatchProfileAction(unpinKey, 4, unpinSharingOptions);
            Iterator unpinIterator = pinnedItems.iterator();
            while (unpinIterator.hasNext()) {
                ProfileFlairParcel unpinProfileFlairParcel = (ProfileFlairParcel)unpinIterator.next();
                if (unpinProfileFlairParcel.equals(profileFlairParcel)) {
                    pinnedItems.remove(unpinProfileFlairParcel);
                    break;
                }
            }
        } else {
            Context pinKey = context;
            SharingOptions pinSharingOptions = new SharingOptions();
            ActionSpec pinAction = new ActionSpec(ConstantsGroupQ.PIN_FLAIR);
            pinSharingOptions.addAction(pinAction);
            pinSharingOptions.addContext(context);
            DefaultsApplier.dispatchProfileAction(pinKey, 4, pinSharingOptions);
            int pinnedSize = pinnedItems.size();
            int maxPinnedSlots = 4;
            if (pinnedSize == maxPinnedSlots) {
                Context toastContext = context;
                int toastDuration = 0;
                android.widget.Toast toast = Toast.makeText(toastContext, 2132018101, toastDuration);
                toast.show();
            } else {
                pinnedItems.add(profileFlairParcel);
            }
        }
        
        // The slots, the pinned id sets and the rows are all refreshed from pinnedItems, so a
        // refused pin rebinds its row with isPinned false again.
        bindPinnedSlots();
        PinnedFlairAdapter adapter2 = adapter;
        ArrayList items2 = pinnedItems;
        adapter2.setPinnedItems(items2);
        adapter.notifyDataSetChanged();
    }
}
