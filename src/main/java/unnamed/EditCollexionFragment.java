/*
 * Edits a collection's name, tagline, banner photo, colour and auto-follow setting. onAttachBinder
 * reads the collection id and pulls services from the binder, onActivityCreated marks the
 * banner-colours URI as loading (state 1) and submits the colours fetch on a fresh start, and the
 * two loaders start only when the BannerStateStore shows that fetch, plus an optional collection
 * fetch, done. onResume and onPause add and remove the text watchers and store listeners.
 * saveCollexion compares the current values with the initial ones, finishes when nothing changed,
 * and otherwise submits an edit task or an upload of a local banner photo.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.libraries.social.collexions.impl.CollexionColorPickerItemView;
import com.google.android.libraries.social.collexions.impl.async.CollexionBannerColorsTask;
import com.google.android.libraries.social.collexions.impl.async.EditCollexionTask;
import com.google.android.libraries.social.collexions.impl.async.GetCollexionTask;
import com.google.android.libraries.social.collexions.impl.async.ScottyUploadLocalBannerPhotoTask;
import com.google.android.libraries.social.ui.views.coverphotoimageview.CoverPhotoImageView;
import com.google.protobuf.contrib.android.ProtoParsers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EditCollexionFragment extends BaseFragment implements View.OnClickListener, ColorSchemeListener, ActionBarCallbacks, BannerStateListener {
    public AccountController2 accountController;
    public int autoFollow = 1;
    /**
     * Compared in saveCollexion with 2 (switch on) or 3 (switch off); saved as this value minus
     * one and read back through Utils.toAutoFollowState.
     */
    public int autoFollowInitial = 1;
    /** The collection's audience, as the editor data load gives it. */
    public AccountController2 audience;
    /** The collection's visibility type from the editor data; 1 until it is loaded. */
    public int visibilityType = 1;
    /** Whether the collection is shared with the owner's domain only. */
    public boolean isDomainRestricted;
    public Switch autoFollowSwitch;
    public ColorSchemeHolder colorPicker;
    public ColorPickerController colorPickerController;
    public CollexionColorPickerItemView[] colorItems;
    public View colorContainer;
    /**
     * ColorProto palette entries; onSaveInstanceState parcels them and restoreState parses them
     * back.
     */
    public List colors = new ArrayList();
    public View dividerView;
    public TextView domainView;
    /** Shows the collection's audience (EditorLoaderCallbacks sets it). */
    public AudienceTextView audienceView;
    public CharSequence photoDescription;
    public View nameContainer;
    public TextView nameHint;
    public TextView nameLabel;
    public String collexionId;
    /**
     * True when restoreState got no saved state; together with fetchOnLoad it decides whether the
     * collection is fetched before the loaders start.
     */
    public boolean isFirstLoad;
    public boolean saveRequested;
    public String initialName;
    public String initialTagline;
    public TaskManager taskRunner;
    public View taglineContainer;
    public TextView taglineHint;
    public AccountStateSource accountProvider;
    /**
     * -1 means no colour is selected; getColorAt then gives null and toColorInt the default
     * colour.
     */
    public int selectedColorIndex = -1;
    public LinearLayout headerLayout;
    public BannerPhoto initialPhoto;
    public TextView footerView;
    public TextView titleView;
    public int initialColor;
    /**
     * Banner-colours URI whose state in bannerStore gates initLoaders.
     */
    public Uri bannerUri;
    public BannerStateStore bannerStore;
    public int columnCount; // columns in the palette grid
    public BannerPhoto savedPhoto;

    /**
     * From the clx_fetch argument; false when absent.
     */
    private boolean fetchOnLoad;
    private EditText nameField;
    private EditText taglineField;
    private CoverPhotoImageView coverPhotoView;
    private LinearLayout colorPreviewLayout;
    private CollexionIntents intentFactory;
    private DispatchingTextWatcher nameWatcher;
    private DispatchingTextWatcher taglineWatcher;
    private UploadHelper uploadHelper;
    private UploadRequester uploadRequester;
    private MenuItem saveMenuItem;
    /**
     * URI of the collection fetch; null unless onActivityCreated set it because fetchOnLoad and
     * isFirstLoad both held.
     */
    private Uri pendingBannerUri;
    /**
     * Callbacks for loader ids 0 and 1, both started in initLoaders.
     */
    private final LoaderCallbacks bannerColorsCallbacks = new EditorLoaderCallbacks(this);
    private final LoaderCallbacks stockPhotosCallbacks = new CollexionLoaderCallbacks(this, 0);
    /**
     * Registered in the constructor under the same request id that onClick passes to
     * startForResult, so the picker's result reaches it.
     */
    private final ActivityResultListener photoPickerAction = new ActivityResultHandler(this, 6);
    private final FragmentViewBinder photoPicker;
    public final StatusViewController eventLogger;
    private TracingContext tracer;

    public EditCollexionFragment() {
        FragmentViewBinder binder = new FragmentViewBinder(super.lifecycle);
        binder.bindComponents(super.binder);
        binder.register(2131428992, this.photoPickerAction);
        this.photoPicker = binder;
        this.eventLogger = new StatusViewController(super.lifecycle);
        new ActivityHelper(super.lifecycle, null);
        new FragmentHelper(this, super.lifecycle, this);
    }

    private void initLoaders() {
        LoaderManager lm = LoaderManager.getInstance(this);
        // initLoader reuses a loader that already has the id, so the calls from onActivityCreated
        // and onBannerStateChanged don't create a second loader of each kind.
        lm.initLoader(0, null, this.bannerColorsCallbacks);
        lm.initLoader(1, null, this.stockPhotosCallbacks);
    }

    // OnCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = LayoutInflater.from(super.context).inflate(2131624055, container, false);
        Resources res = super.context.getResources();

        // Cover Photo
        this.coverPhotoView = (CoverPhotoImageView) root.findViewById(2131427743);
        this.coverPhotoView.disableTabletRatio();
        
        // Edit Photo Button
        View editPhotoBtn = root.findViewById(2131427744);
        editPhotoBtn.setOnClickListener(this);

        // Preview Layout
        this.colorPreviewLayout = (LinearLayout) root.findViewById(2131427749);

        // Name Field
        this.nameField = (EditText) root.findViewById(2131427758);
        Drawable bg = this.nameField.getBackground();
        // SRC_IN tints the field's background with the colour resource while keeping its shape;
        // the tagline field gets the same tint below.
        bg.setColorFilter(res.getColor(2131102351), PorterDuff.Mode.SRC_IN);
        
        this.nameLabel = (TextView) root.findViewById(2131427761);
        this.nameHint = (TextView) root.findViewById(2131427759);

        // Tagline Field
        this.taglineField = (EditText) root.findViewById(2131427769);
        Drawable bgTag = this.taglineField.getBackground();
        bgTag.setColorFilter(res.getColor(2131102351), PorterDuff.Mode.SRC_IN);

        this.titleView = (TextView) root.findViewById(2131427772);
        this.taglineHint = (TextView) root.findViewById(2131427770);

        // Headers/Footers
        this.headerLayout = (LinearLayout) root.findViewById(2131427729);
        this.headerLayout.setContentDescription(getString(2132017638));
        
        this.footerView = (TextView) root.findViewById(2131427431);
        this.dividerView = root.findViewById(2131427726);
        this.audienceView = (AudienceTextView) root.findViewById(R.id.collexion_audience_view);

        // Color Container
        this.colorContainer = root.findViewById(2131427728);

        // Domain
        this.domainView = (TextView) root.findViewById(2131427727);
        // The domain name comes from the account data held by accountProvider, which
        // onAttachBinder sets.
        String domainName = this.accountProvider.getAccountData().getString2("domain_name");
        this.domainView.setText(getString(2132017634, domainName));

        // Auto Follow
        this.autoFollowSwitch = (Switch) root.findViewById(2131427742);
        this.autoFollowSwitch.setOnClickListener(this);

        this.nameContainer = root.findViewById(2131427748);
        this.taglineContainer = root.findViewById(2131427747);

        // Grid Layout Params
        float itemSize = res.getDimension(2131165545);
        DisplayMetrics dm = ActivityUtil.getDisplayMetrics2(super.context);
        // Fits as many palette items across the screen as whole item widths allow, at least one: a
        // width of 1080 pixels with an item size of 100.5 gives 1080 / 100 = 10 columns, and a
        // screen narrower than one item still gets 1.
        int columns = Math.max(1, dm.widthPixels / (int) itemSize);
        this.columnCount = columns;

        // Register Color Listener
        this.colorPicker.addListener(this);

        // Restore State
        if (savedInstanceState != null) {
            // Restore fields from bundle
            String name = savedInstanceState.getString("clx_name");
            String tag = savedInstanceState.getString("clx_tagline");
            boolean follow = savedInstanceState.getBoolean("clx_autofollow_state");
            
            // Only name, tagline and switch come from the bundle here; savedPhoto and
            // photoDescription were read earlier by restoreState, and a null savedPhoto hides the
            // cover.
            restoreFields(name, tag, follow);
            setPhotoWithDescription(this.savedPhoto, this.photoDescription);
        }

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.eventLogger.setDisplayState(1);

        this.bannerUri = CollexionBannerColorsTask.getBannerColorsUri(super.context);
        // The colours are fetched anew when the editor opens; the loaders wait until they are
        // stored, as a load that read the store before would come back empty once the fetch ended.
        if (savedInstanceState == null) {
            this.bannerStore.setState(this.bannerUri, 1);
            this.taskRunner.submit(new CollexionBannerColorsTask(this.accountProvider.getCount()));
        }

        // With a fetch on load, only the URI is recorded here; onResume queues the fetch and
        // onBannerStateChanged decides when the loaders start. Otherwise the loaders start now
        // unless the colours are still loading, for example when the stored state is 3.
        if (this.fetchOnLoad && this.isFirstLoad) {
            this.pendingBannerUri = GetCollexionTask.getCollexionUri(super.context, this.collexionId);
        } else if (this.bannerStore.getState(this.bannerUri) != 1) {
            initLoaders();
        }
    }

    @Override
    public void onBannerStateChanged(Uri uri, int state) {
        // State 2 ends the screen with an error, state 3 starts the loaders once neither the
        // pending fetch nor the colours' fetch is running, and any other state is ignored.
        switch (state) {
            case 2:
                showErrorAndFinish();
                break;
            case 3:
                // Trace: with no pending fetch, a 3 for bannerUri meets all three tests and starts
                // the loaders; with a pending fetch at 3 but colours still at 1, nothing starts
                // until the colours' own 3 arrives.
                if ((uri.equals(this.pendingBannerUri) || uri.equals(this.bannerUri))
                        && (this.pendingBannerUri == null || this.bannerStore.getState(this.pendingBannerUri) == 3)
                        && this.bannerStore.getState(this.bannerUri) != 1) {
                    initLoaders();
                }
                break;
        }
    }

    public void setCoverPhoto(BannerPhoto photo) {
        // A null photo hides the cover view and unbinds it rather than leaving the old image.
        if (photo != null) {
            this.coverPhotoView.setVisibility(View.VISIBLE);
            this.coverPhotoView.setMediaRef(photo);
        } else {
            this.coverPhotoView.setVisibility(View.GONE);
            this.coverPhotoView.unbind();
        }
    }

    public void setPhotoWithDescription(BannerPhoto photo, CharSequence description) {
        this.coverPhotoView.setPriority(2);
        // Kept so onSaveInstanceState can store it.
        this.photoDescription = description;
        if (!TextUtils.isEmpty(description)) {
            String contentDesc = getString(2132017558, this.photoDescription);
            this.coverPhotoView.setContentDescription(contentDesc);
        } else {
            this.coverPhotoView.setContentDescription(getString(2132017703));
        }
        
        // When a description is present, this replaces the content description set just above, so
        // the one set here is what stays on the view.
        if (!TextUtils.isEmpty(description)) {
            String label = getString(2132017923, description);
            this.coverPhotoView.setContentDescription(label);
        }
        setCoverPhoto(photo);
    }

    public void selectCurrentColor() {
        for (int i = 0; i < this.colors.size(); i++) {
            // Color.rgb yields an opaque colour, so only an opaque scheme background can match;
            // the first match wins.
            int colorInt = toColorInt((ColorProto) this.colors.get(i));
            ColorScheme scheme = this.colorPicker.scheme;
            if (colorInt == scheme.backgroundColor) {
                this.selectedColorIndex = i;
                // colorItems may not exist yet; the index is set either way.
                if (this.colorItems != null) {
                    this.colorItems[i].applySelected(true);
                }
                return;
            }
        }
        // No palette colour matched, so the first entry becomes the selection.
        this.selectedColorIndex = 0;
    }

    public void setAutoFollow(boolean checked) {
        this.autoFollowSwitch.setChecked(checked);
    }
    
    public void restoreFields(String name, String tagline, boolean follow) {
        // Called from onCreateView, before onResume adds the text watchers, so this restored text
        // doesn't reach them.
        this.nameField.setText(name);
        this.taglineField.setText(tagline);
        setAutoFollow(follow);
    }

    @Override
    public void applyColorScheme(ColorScheme scheme) {
        // The fields take the scheme's text colour, while the name label and title take its label
        // colour.
        this.colorPreviewLayout.setBackgroundColor(scheme.backgroundColor);
        this.nameField.setTextColor(scheme.textColor);
        this.nameLabel.setTextColor(scheme.labelColor);
        this.taglineField.setTextColor(scheme.textColor);
        this.titleView.setTextColor(scheme.labelColor);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.nameField.removeTextChangedListener(this.nameWatcher);
        this.taglineField.removeTextChangedListener(this.taglineWatcher);
        this.bannerStore.removeListener(this.bannerUri, this);
        // pendingBannerUri is null unless a fetch on load was set up.
        this.bannerStore.removeListener(this.pendingBannerUri, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.nameField.addTextChangedListener(this.nameWatcher);
        this.taglineField.addTextChangedListener(this.taglineWatcher);
        this.bannerStore.addListener(this.bannerUri, this);
        
        // The collection fetch is queued again on every resume while both flags hold; its listener
        // is added first so the fetch's state changes come to this fragment.
        if (this.fetchOnLoad && this.isFirstLoad) {
            this.bannerStore.addListener(this.pendingBannerUri, this);
            GetCollexionTask.enqueueFetch(super.context, this.taskRunner, this.accountProvider.getCount(), this.collexionId);
        }
        // The menu may already exist, so the save item is refreshed against the current name.
        updateSaveEnabled();
    }

    public int toColorInt(ColorProto proto) {
        if (proto == null) {
            // No colour chosen: the default colour resource is used.
            return super.context.getResources().getColor(2131102122);
        }
        // For example red 255, green 128, blue 0 gives 0xFFFF8000.
        return Color.rgb(proto.red, proto.green, proto.blue);
    }

    public ColorProto getColorAt(int index) {
        // A negative index, such as -1 for no selection, gives null; an index must still be below
        // colors.size() for List.get.
        if (this.colors == null || index < 0) {
            return null;
        }
        return (ColorProto) this.colors.get(index);
    }

    // Binds into the fragment's registry, so it runs before the registry is sealed.
    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        Bundle args = super.getArguments();
        // clx_id is required; the check fails with this message when the argument is absent.
        Checks.checkArgument((this.collexionId = args.getString("clx_id")) != null, "Can't create EditCollexionFragment with null collexionId");
        this.fetchOnLoad = args.getBoolean("clx_fetch", false);

        this.colorPicker = new ColorSchemeHolder(super.context);
        this.colorPickerController = new ColorPickerControllerImpl(super.context);
        
        this.accountProvider = super.binder.get(AccountStateSource.class);
        
        this.taskRunner = super.binder.get(TaskManager.class);
        // Results of tasks submitted under these two tags are handed to BannerResultCallback
        // objects tied to this fragment.
        this.taskRunner.register("EditCollexionTask", new BannerResultCallback(this, 1));
        this.taskRunner.register("ScottyUploadLocalBannerPhotoTask", new BannerResultCallback(this, 0));

        // May be null; onOptionsItemSelected then saves without a trace span.
        this.tracer = super.binder.getOptional(TracingContext.class);
        this.bannerStore = super.binder.get(BannerStateStore.class);
        this.intentFactory = super.binder.get(CollexionIntents.class);

        // Binds the instances made above so other components taking them from the binder share the
        // same picker state.
        super.binder.bind(ColorSchemeHolder.class, this.colorPicker);
        super.binder.bind(ColorPickerController.class, this.colorPickerController);
        
        new TracingHelper(new ClickEvent(FieldIds.EDIT_COLLEXION_PAGE, this.collexionId)).bindTo(super.binder);

        this.nameWatcher = new DispatchingTextWatcher(this, 8);
        this.taglineWatcher = new DispatchingTextWatcher(this, 9);

        this.uploadHelper = UploadHelper.getInstance(super.context);
        this.uploadRequester = new UploadRequester(super.context, this.accountProvider.getCount());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 2131428886) { // Save
            // Track click
            Context handle = super.context;
            SharingOptions options = new SharingOptions();
            options.setActionSpec(new ActionSpec(FieldIds.SAVE_BUTTON));
            options.setAccount(super.context);
            DefaultsApplier.dispatchProfileAction(handle, 4, options);

            // When a tracer exists, saveCollexion runs inside a span; if it throws, the span is
            // closed and any close failure is added as suppressed to the original throwable, which
            // is rethrown, as try-with-resources would do.
            if (this.tracer != null) {
                TraceSpan span = this.tracer.startTrace("EditCollexionTask:saveCollexion");
                try {
                    // A null token means no uploaded photo token is passed.
                    saveCollexion(null);
                } catch (Throwable t) {
                    try {
                        span.close();
                    } catch (Throwable t2) {
                        Utils.addSuppressed(t, t2);
                    }
                    throw t;
                }
                span.close();
            } else {
                saveCollexion(null);
            }
            return true;
        }
        if (id == android.R.id.home) {
             // Track click
            Context handle = super.context;
            SharingOptions options = new SharingOptions();
            options.setActionSpec(new ActionSpec(FieldIds.UP_BUTTON));
            options.setAccount(super.context);
            DefaultsApplier.dispatchProfileAction(handle, 4, options);
            
            // Up leaves without saving any edits.
            getActivity().finish();
            return true;
        }
        // Other items are not handled here.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(MenuWrapper menu) {
        menu.showItem(2131428886);
        // Kept so updateSaveEnabled can toggle the save item later.
        this.saveMenuItem = menu.findItem(2131428886);
        updateSaveEnabled();
    }

    @Override
    public void onMenuCreated(ActionBarBase actionBarBase) {
        actionBarBase.setTitleRes(2132017643);
        actionBarBase.setHomeAsUp(true);
        actionBarBase.setElevation(0.0f);
    }
    
    @Override
    public void onMenuPrepared(ActionBarBase actionBarBase) {
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        if (state != null) {
            this.isFirstLoad = state.getBoolean("is_first_load");
            this.initialName = state.getString("collexion_name_initial");
            this.initialTagline = state.getString("collexion_tagline_initial");
            this.initialColor = state.getInt("collexion_color_initial");
            this.initialPhoto = (BannerPhoto) state.getParcelable("collexion_photo_initial");
            // Turns the stored value, written as autoFollowInitial minus one, back through
            // Utils.toAutoFollowState.
            this.autoFollowInitial = Utils.toAutoFollowState(state.getInt("collexion_auto_follow_initial"));
            this.selectedColorIndex = state.getInt("collexion_color_index_current");
            
            try {
                // Deserialize colors
                List colorList;
                ColorProto defaultInst = ColorProto.DEFAULT_INSTANCE;
                ExtensionRegistry registry = ExtensionRegistry.a();
                Object parcelableOrList = state.getParcelable("collexion_colors");
                
                // onSaveInstanceState stores the colours as a Bundle holding a protoparsers list,
                // though a bare list is also accepted; the class loader must be set before the
                // list is read so its parcelled entries can be rebuilt.
                if (parcelableOrList instanceof Bundle) {
                    Bundle bundle = (Bundle) parcelableOrList;
                    bundle.setClassLoader(ProtoParsers.InternalDontUse.class.getClassLoader());
                    colorList = bundle.getParcelableArrayList("protoparsers");
                } else {
                    colorList = (List) parcelableOrList;
                }
                
                List parsedColors = new ArrayList(colorList.size());
                Iterator it = colorList.iterator();
                while (it.hasNext()) {
                    ProtoParsers.InternalDontUse pPI = (ProtoParsers.InternalDontUse) it.next();
                    parsedColors.add(IntentUtils.parseColor(pPI, defaultInst, registry));
                }
                this.colors = parsedColors;
            } catch (ProtoParseException e) {
                this.colors = new ArrayList();
            }
            
            // Pushes the selected colour back into the picker, passing its name only when bit
            // value 8 of proto.bits is set; the index must be below colors.size().
            if (!this.colors.isEmpty() && this.selectedColorIndex != -1) {
                ColorProto proto = (ColorProto) this.colors.get(this.selectedColorIndex);
                int r = toColorInt(proto);
                int flags = proto.bits;
                String name = (flags & 8) != 0 ? proto.name : null;
                this.colorPicker.setColor(r, name);
            }

            // The key exists only when onSaveInstanceState had a cover view to read.
            if (state.containsKey("collexion_photo_current")) {
                this.savedPhoto = (BannerPhoto) state.getParcelable("collexion_photo_current");
                this.photoDescription = state.getCharSequence("collexion_photo_description_current");
            }
        } else {
            // No saved state means a first load.
            this.isFirstLoad = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("is_first_load", this.isFirstLoad);
        // Stores trimmed text, or null before the field exists.
        bundle.putString("clx_name", getNameText());
        bundle.putString("clx_tagline", getTaglineText());
        bundle.putBoolean("clx_autofollow_state", this.autoFollowSwitch.isChecked());
        bundle.putInt("collexion_color_index_current", this.selectedColorIndex);

        // Serialize colors
        List list = this.colors;
        ArrayList parcelables = new ArrayList(list.size());
        Iterator it = list.iterator();
        while(it.hasNext()) {
            parcelables.add(IntentUtils.toParcelable((GeneratedMessage) it.next()));
        }
        Bundle protoBundle = new Bundle();
        protoBundle.putParcelableArrayList("protoparsers", parcelables);
        bundle.putParcelable("collexion_colors", protoBundle);

        bundle.putString("collexion_name_initial", this.initialName);
        bundle.putString("collexion_tagline_initial", this.initialTagline);
        bundle.putInt("collexion_color_initial", this.initialColor);
        bundle.putParcelable("collexion_photo_initial", this.initialPhoto);
        
        // Example: a switch-off initial value of 3 is stored as 2.
        int val = this.autoFollowInitial - 1;
        bundle.putInt("collexion_auto_follow_initial", val);
        
        if (this.coverPhotoView != null) {
            bundle.putParcelable("collexion_photo_current", this.coverPhotoView.mediaRef);
        }
        bundle.putCharSequence("collexion_photo_description_current", this.photoDescription);
    }

    public String getNameText() {
        // Example: "  Trip  " comes back as "Trip"; null before the view is created.
        if (this.nameField != null) {
             return this.nameField.getText().toString().trim();
        }
        return null;
    }

    public String getTaglineText() {
        if (this.taglineField != null) {
            return this.taglineField.getText().toString().trim();
        }
        return null;
    }

    public void updateSaveEnabled() {
        // Save is enabled only for a non-empty trimmed name, so "   " disables it; nothing happens
        // before both menu and field exist.
        if (this.saveMenuItem != null && this.nameField != null) {
            String text = getNameText();
            boolean enabled = !TextUtils.isEmpty(text);
            this.saveMenuItem.setEnabled(enabled);
        }
    }

    public void showErrorAndFinish() {
        Toast.makeText(super.context, 2132017970, Toast.LENGTH_LONG).show();
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131427744) { // Edit Photo
            // Opens the picker intent built for the current account value and collection id, then
            // logs the click.
            Intent intent = this.intentFactory.createAddAccountIntent(this.accountProvider.getCount(), this.collexionId);
            this.photoPicker.startForResult(2131428992, intent);
            
            // Track
            Context handle = super.context;
            SharingOptions options = new SharingOptions();
            options.setActionSpec(new ActionSpec(FieldIds.EDIT_BANNER_BUTTON));
            options.setAccount(super.context);
            DefaultsApplier.dispatchProfileAction(handle, 4, options);
        } else if (id == 2131427742) { // Auto Follow
            // The switch's new state is only logged here; saveCollexion reads it when saving.
            Context handle = super.context;
            SharingOptions options = new SharingOptions();
            options.setActionSpec(new ActionSpec(FieldIds.AUTO_FOLLOW_SWITCH));
            options.setAccount(super.context);
            DefaultsApplier.dispatchProfileAction(handle, 4, options);
        }
    }

    public void saveCollexion(String scottyToken) {
        String name = getNameText();
        String tagline = getTaglineText();
        // 2 for on and 3 for off, the same scale as autoFollowInitial.
        int follow = this.autoFollowSwitch.isChecked() ? 2 : 3;
        
        ColorProto color = getColorAt(this.selectedColorIndex);
        int colorInt = toColorInt(color);
        BannerPhoto photo = this.coverPhotoView.mediaRef;

        // When all five values match their initial ones the screen closes without a task; changing
        // only the tagline, for example, goes on to save.
        if (colorInt == this.initialColor &&
            follow == this.autoFollowInitial &&
            Utils.equal(name, this.initialName) &&
            Utils.equal(tagline, this.initialTagline) &&
            Utils.equal(photo, this.initialPhoto)) {
            getActivity().finish();
            return;
        }

        // Validate Photo
        boolean noToken = (scottyToken == null);
        // Without a photo or an upload token, a message is shown and nothing is saved.
        if (photo == null && noToken) {
            Toast.makeText(super.context, 2132017716, Toast.LENGTH_LONG).show();
            return;
        }
        
        String remotePhotoId = null;
        if (photo != null && photo.hasPhotoId()) {
            remotePhotoId = Long.toString(photo.photoId);
        }

        RpcTask2 task;
        int account = this.accountProvider.getCount();

        // Branches are tried in order: an upload token, then a remote photo id, then a photo URL,
        // then a ready local photo, which is uploaded by its own task instead of being saved here.
        if (scottyToken != null) {
            task = new EditCollexionTask(account, this.collexionId, name, tagline, follow, color, scottyToken, null, null);
        } else if (remotePhotoId != null) {
            task = new EditCollexionTask(account, this.collexionId, name, tagline, follow, color, null, null, remotePhotoId);
        } else if (photo.hasUrl()) {
            boolean samePhoto = Utils.equal(photo, this.initialPhoto);
            // An unchanged photo sends null as the URL, so only a new banner URL is passed.
            String bannerUrl = samePhoto ? null : photo.url;
            task = new EditCollexionTask(account, this.collexionId, name, tagline, follow, color, null, bannerUrl, null);
        } else if (photo.isReady()) {
            BannerPhoto p = photo;
            task = new ScottyUploadLocalBannerPhotoTask(p.uri, this.uploadHelper, this.uploadRequester);
        } else {
            Toast.makeText(super.context, 2132017716, Toast.LENGTH_LONG).show();
            return;
        }

        this.taskRunner.submit(task);
        // Hides the keyboard once the task is queued.
        ActivityUtil.hideKeyboard(this.nameField);
    }
}
