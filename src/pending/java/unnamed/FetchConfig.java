package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Immutable bundle of dispatchers, executor, tags and metadata handed to fetch code.
 */
public final class FetchConfig{
	public final LazyValue ioDispatcher;
	public final LazyValue blockingDispatcher;
	public final Executor executor;
	public final ObjectDelegate clock;
	public final LazyValue lightDispatcher;
	public final int concurrency;
	public final Set tags;
	public final Map metadata;
	public final LazyValue scheduler;
	public final LazyValue backgroundDispatcher;
	public final LazyValue uiDispatcher;
	public final ObjectDelegate settings;

	public FetchConfig(LazyValue ioDispatcher, LazyValue blockingDispatcher, Executor executor, ObjectDelegate clock, LazyValue lightDispatcher, int concurrency, Set tags,
	   Map metadata, LazyValue scheduler, LazyValue backgroundDispatcher, LazyValue uiDispatcher, ObjectDelegate settings){
		this.ioDispatcher = ioDispatcher;
		this.blockingDispatcher = blockingDispatcher;
		this.executor = executor;
		this.clock = clock;
		this.lightDispatcher = lightDispatcher;
		this.concurrency = concurrency;
		this.tags = tags;
		this.metadata = metadata;
		this.scheduler = scheduler;
		this.backgroundDispatcher = backgroundDispatcher;
		this.uiDispatcher = uiDispatcher;
		this.settings = settings;
	}

	/** Returns the tags, narrowed to the ones the request allows when a request is given. */
	public static final String[] resolveTags(Set tags, SnapshotRequest store){
		String[] resolved;
		if(store != null){
			ProtoList snapshot = store.tags;
			Collection common = CollectionUtils.intersect(tags, snapshot);
			List range = CollectionUtils.sorted(common);
			resolved = (String[]) CollectionUtils.toList(range).toArray(new String[0]);
		}else{
			// Set order is kept here, so the unfiltered result is not sorted.
			resolved = (String[]) tags.toArray(new String[0]);
		}
		return resolved;
	}

}
