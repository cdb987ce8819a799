/*
 * Immutable bundle of the dispatchers, executor, clock, concurrency, tags, metadata and settings
 * used for a fetch, assembled by FetchConfigProvider. Dispatchers are held as LazyHandle values
 * rather than as resolved objects. The static resolveTags turns the configured tag set into the
 * String array that SnapshotFetcher passes to its loader.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FetchConfig{
	public final LazyHandle ioDispatcher;
	public final LazyHandle blockingDispatcher;
	public final Executor executor;
	public final ObjectDelegate clock;
	public final LazyHandle lightDispatcher;
	public final int concurrency;
	public final Set tags;
	public final Map metadata;
	public final LazyHandle scheduler;
	public final LazyHandle backgroundDispatcher;
	public final LazyHandle uiDispatcher;
	public final ObjectDelegate settings;

	public FetchConfig(LazyHandle ioDispatcher, LazyHandle blockingDispatcher, Executor executor, ObjectDelegate clock, LazyHandle lightDispatcher, int concurrency, Set tags,
	   Map metadata, LazyHandle scheduler, LazyHandle backgroundDispatcher, LazyHandle uiDispatcher, ObjectDelegate settings){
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
		// With a request, the tags are combined with the request's tag list through
		// CollectionUtils.intersect, then passed through CollectionUtils.sorted before conversion
		// to an array.
		if(store != null){
			ProtoList snapshot = store.tags;
			Collection common = CollectionUtils.intersect(tags, snapshot);
			List range = CollectionUtils.sorted(common);
			resolved = (String[]) CollectionUtils.toList(range).toArray(new String[0]);
		}else{
			// With no request, the result is every configured tag, in the Set's iteration order.
			resolved = (String[]) tags.toArray(new String[0]);
		}
		return resolved;
	}

}
