/*
 * Applies a MediaPickerConfig to the grid layout and adapter of a picker's card list. In onCreate,
 * each config value whose flag is set in bitField0_ replaces a resource default for span count,
 * paddings, view ids and paging. onViewCreated then subscribes to MediaPickerOptions2 events on
 * the host and finds the RecyclerView by whatever id is set by then. config starts as
 * MediaPickerConfig.DEFAULT_INSTANCE, and it and adapter are public fields read in onCreate.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class CardListHost implements Attachable, SaveStateListener, ActivityAware {
	private final Context context;
	private final Fragment host;
	public final StreamViewManager layoutManager;
	public MediaPickerConfig config;
	public StreamProvider adapter;
	public RecyclerView recyclerView;
	private final MediaPickerSelection configSource;
	private Integer recyclerViewId;

	public CardListHost(Context context, Fragment host, ComponentRegistrar3 registrar, StreamViewManager layoutManager, MediaPickerSelection configSource) {
		this.config = MediaPickerConfig.DEFAULT_INSTANCE;
		this.recyclerViewId = Integer.valueOf(2131429341);
		this.context = context;
		this.host = host;
		this.layoutManager = layoutManager;
		this.configSource = configSource;
		configSource.addListener(new CardListChangeHandler(this));
		registrar.register(this);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		Resources resources = this.context.getResources();
		int orientation = resources.getConfiguration().orientation;
		// bitField0_ is a bit set in which each flag picks a config value over the resource
		// default. Bit 1 sets the span count, bit 2 overrides it in landscape (orientation 2), and
		// bits 4 and 8 set the two paddings.
		int spanCount = (this.config.bitField0_ & 1) != 0 ? this.config.columnCount : resources.getInteger(2131493020);
		if (orientation == 2 && (this.config.bitField0_ & 2) != 0) {
			spanCount = this.config.rowCount;
		}
		int horizontalPadding = (this.config.bitField0_ & 4) != 0 ? this.config.minDuration : resources.getDimensionPixelOffset(2131166688);
		int verticalPadding = (this.config.bitField0_ & 8) != 0 ? this.config.maxDuration : resources.getDimensionPixelOffset(2131166689);
		// Only sort order value 1 changes the orientation, setting it to 2; any other value keeps
		// the layout manager's current orientation.
		switch (Utils.getSortOrderValue(this.config.sortOrder)) {
		case 1:
			this.layoutManager.orientation = 2;
			break;
		}
		this.layoutManager.setSpanCountAndMargins(spanCount, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		// Bit 8192 replaces the default RecyclerView id with config.thumbnailSize on both this
		// host and the layout manager, so the lookup in onViewCreated uses the replaced id.
		if ((this.config.bitField0_ & 8192) != 0) {
			this.recyclerViewId = Integer.valueOf(this.config.thumbnailSize);
			this.layoutManager.recyclerViewId = this.recyclerViewId;
		}
		if ((this.config.bitField0_ & 16384) != 0) {
			this.layoutManager.refreshLayoutId = this.config.previewLimit;
		}
		this.layoutManager.replaceOnRefresh = this.config.showPreview;

		this.layoutManager.clearAdapterFactory();
		this.layoutManager.setPageSize(10);
		// Four rows' worth of spans: with spanCount 3 this gives 12, which also becomes the
		// preload distance.
		this.layoutManager.minimumPageCount = (spanCount * 2) + (spanCount * 2);
		this.layoutManager.streamState.setPreloadDistance(this.layoutManager.minimumPageCount);
		this.configSource.replaceSelection = this.config.allowVideo;

		StreamProvider streamProvider = this.adapter;
		// Throws NullPointerException when adapter was not assigned before onCreate.
		streamProvider.getClass();
		if (streamProvider instanceof MediaPickerSource) {
			((MediaPickerSource) streamProvider).config = this.config;
		}
		this.layoutManager.setStreamProviderTag(streamProvider);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Events.listen(this.host, MediaPickerOptions2.class, new DispatchingCallback(this, 3));
		this.recyclerView = (RecyclerView) view.findViewById(this.recyclerViewId.intValue());
	}
}
