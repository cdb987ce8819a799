package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.google.android.libraries.social.collexions.impl.async.CollexionBannerStockPhotosTask;
import com.google.android.libraries.social.media.ui.MediaView;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen that picks a collexion's banner photo: one of the stock photos, or a photo of the
 * user's, which is cropped and saved first. The chosen photo goes back to the caller as the
 * "banner_photo_picker_media_ref" and "banner_photo_picker_description" extras.
 */
public final class CoverPhotoFragment extends BaseFragment implements PhotoPickerHost.Listener, BannerStateListener {
    /** Told of the steps of a crop: 1 while it is cut and saved, 2 once that is over. */
    public interface StepListener {
        void setStep(int step);
    }

    public AccountHandler accountProvider;
    public BannerStateStore taskMonitor;
    public TaskManager taskRunner;
    /** The photo of the user's that is being cropped, or null. */
    public BannerPhoto photo;
    public final StepListener listener = this::onStep;
    public final StockPhotosAdapter stockPhotosAdapter = new StockPhotosAdapter();
    public final StatusViewController eventLogger;
    private final FragmentViewBinder launcher;
    private final LoaderCallbacks stockPhotosCallbacks = new CollexionLoaderCallbacks(this, 1);
    private PhotoPickerHost photoPicker;
    private Uri stockPhotosUri;
    private View savingView;
    private GridView stockPhotosView;
    private boolean photoChosen;

    public CoverPhotoFragment() {
        this.launcher = new FragmentViewBinder(super.lifecycle);
        this.launcher.bindComponents(super.binder);
        this.launcher.register(R.id.cover_photo_fragment, new ActivityResultHandler(this, 5));
        this.eventLogger = new StatusViewController(super.lifecycle);
    }

    /** Forgets the photo that was being cropped. */
    public static void resetPhoto(CoverPhotoFragment fragment) {
        fragment.photo = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.accountProvider = super.account;
        this.taskMonitor = super.binder.get(BannerStateStore.class);
        this.taskRunner = super.binder.get(TaskManager.class);
        this.taskRunner.register("CropAndSavePhotoTask", new TaskResultHandler(this, 5));
        this.photoPicker = new PhotoPickerHost(super.context, this.launcher, R.id.cover_photo_picker_request, this);
        this.eventLogger.setEmptyMessage(R.string.cover_photo_load_error);
        this.stockPhotosUri = CollexionBannerStockPhotosTask.getStockPhotosUri(super.context);
        if (savedInstanceState != null) {
            this.photo = (BannerPhoto) savedInstanceState.getParcelable("cover_photo_pending");
        } else {
            // The stock photos are fetched anew each time the screen opens; the loader shows the
            // stored ones meanwhile and reloads when the fetch stores new ones.
            this.taskMonitor.setState(this.stockPhotosUri, 1);
            this.taskRunner.submit(new CollexionBannerStockPhotosTask(this.accountProvider.getAccountId()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.collexion_cover_photo_fragment, container, false);
        this.savingView = root.findViewById(R.id.cover_photo_saving);
        this.stockPhotosView = (GridView) root.findViewById(R.id.cover_photo_stock_photos);
        this.stockPhotosView.setAdapter(this.stockPhotosAdapter);
        this.stockPhotosView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BannerPhoto stockPhoto = stockPhotosAdapter.getItem(position);
                setPhoto(stockPhoto, getString(R.string.cover_photo_stock_photo));
                listener.setStep(2);
            }
        });
        root.findViewById(R.id.cover_photo_choose_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoPicker.pick(AvatarUtils.createPhotoPickerIntent(context, accountProvider.getAccountId(), null, 0,
                        false, true, null, false, 0, 0));
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.eventLogger.setDisplayState(1);
        LoaderManager.getInstance(this).initLoader(1, null, this.stockPhotosCallbacks);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.taskMonitor.addListener(this.stockPhotosUri, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.taskMonitor.removeListener(this.stockPhotosUri, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cover_photo_pending", this.photo);
    }

    @Override
    public void onBannerStateChanged(Uri uri, int state) {
        // A failed fetch with nothing stored to show is an error; a finished one reloads through
        // the loader.
        if (state == 2 && this.stockPhotosAdapter.getCount() == 0) {
            showError();
        }
    }

    /** A photo of the user's was picked: it is cropped next. */
    @Override
    public void onPhoto(BannerPhoto picked) {
        this.photo = picked;
        CollexionIntents intents = super.binder.get(CollexionIntents.class);
        this.launcher.startForResult(R.id.cover_photo_fragment, intents.createPickerIntent(this.accountProvider.getAccountId(), picked));
    }

    @Override
    public void onCancel() {
        resetPhoto(this);
    }

    public void showError() {
        this.eventLogger.setDisplayState(3);
    }

    /** Makes photo, with its description, the result of the screen. */
    public void setPhoto(BannerPhoto chosen, CharSequence description) {
        Intent data = new Intent();
        data.putExtra("banner_photo_picker_media_ref", chosen);
        data.putExtra("banner_photo_picker_description", description);
        getActivity().setResult(Activity.RESULT_OK, data);
        this.photoChosen = true;
    }

    private void onStep(int step) {
        boolean saving = step == 1;
        if (this.savingView != null) {
            this.savingView.setVisibility(saving ? View.VISIBLE : View.GONE);
            this.stockPhotosView.setEnabled(!saving);
        }
        if (step == 2 && this.photoChosen) {
            getActivity().finish();
        }
    }

    /** The stock photos, from the stored response's urls. */
    public static final class StockPhotosAdapter extends BaseAdapter {
        private final List<String> urls = new ArrayList<>();

        public void setData(BannerStockPhotosResponse response) {
            this.urls.clear();
            if (response != null) {
                for (Object url : response.photos) {
                    this.urls.add((String) url);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return this.urls.size();
        }

        @Override
        public BannerPhoto getItem(int position) {
            return BannerPhoto.create((Context) null, this.urls.get(position), 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MediaView view = convertView instanceof MediaView ? (MediaView) convertView : new MediaView(parent.getContext());
            view.setMinimumHeight(parent.getResources().getDisplayMetrics().widthPixels / 4);
            view.setMediaRef(getItem(position));
            // Told by the photo's file name, as a screen reader (or a tap by description) finds it.
            view.setContentDescription(android.net.Uri.parse(this.urls.get(position)).getLastPathSegment());
            return view;
        }
    }
}
