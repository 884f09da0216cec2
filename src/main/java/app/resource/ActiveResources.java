/*
 * Tracks resources currently in use, keyed by Key, through weak references that all share one
 * queue. activate stores a new reference and discards any reference it replaces. cleanupReference
 * drops a reference's map entry and, if the reference still holds a cacheable resource, wraps that
 * resource again and passes it to listener. Both methods lock on this instance, and the
 * constructor starts a CleanupRunnable on its own single-thread executor.
 */
package app.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class ActiveResources {

	/**
	 * Maps each Key to its ResourceWeakReference; reads and writes happen under this instance's
	 * monitor.
	 */
	@VisibleForTesting
	public final HashMap activeResources;

	/**
	 * Every reference built by activate registers with this queue.
	 */
	public final ReferenceQueue<EngineResource<?>> resourceQueue;

	/**
	 * Passed as retain to each new reference; the constructor sets it false, so references built
	 * by activate hold no resource.
	 */
	public final boolean keepResourcesAlive;

	public EngineResource.ResourceListener listener;

	public ActiveResources() {
		Executor cleanupExecutor =
				Executors.newSingleThreadExecutor(
						new ResourceThreadFactory());
		activeResources = new HashMap<Key, ResourceWeakReference>();
		resourceQueue = new ReferenceQueue<EngineResource<?>>();
		keepResourcesAlive = false;

		// The runnable receives this instance and runs on the executor's only thread.
		cleanupExecutor.execute(new CleanupRunnable(this));
	}

	public final synchronized void activate(Key key, EngineResource<?> resource) {
		ResourceWeakReference toPut =
				new ResourceWeakReference(
						key, resource, resourceQueue, keepResourcesAlive);
		// put returns the entry it replaces, or null the first time a key is stored.
		ResourceWeakReference removed = (ResourceWeakReference) activeResources.put(key, toPut);

		if (removed != null) {
			// Dropping the resource and clearing the referent stops the replaced entry from
			// handing anything to listener.
			removed.resource = null;
			removed.clear();
		}
	}

	public final void cleanupReference(@NonNull ResourceWeakReference ref) {
		Resource<?> resource;
		synchronized (this) {
			activeResources.remove(ref.key);

			// Non-cacheable references, and references with no retained resource, stop after the
			// map removal.
			if (!ref.isCacheable || ref.resource == null) {
				return;
			}
			resource = ref.resource;
		}

		// This runs after the lock is released, and listener must be set by this point.
		EngineResource<?> newResource =
				new EngineResource<>(resource, true, false, ref.key, listener);

		listener.onResourceReleased(ref.key, newResource);
	}

	@VisibleForTesting
	public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
		public final Key key;
		public final boolean isCacheable;
		@Nullable public Resource<?> resource;

		public ResourceWeakReference(
				@NonNull Key key,
				@NonNull EngineResource<?> referent,
				@NonNull ReferenceQueue<? super EngineResource<?>> queue,
				boolean retain) {
			super(referent, queue);
			Preconditions.checkNotNull(key);
			this.key = key;
			Resource<?> retained;
			// The resource is kept only for a cacheable referent when retain is true; in that case
			// checkNotNull throws if the referent holds none.
			if (referent.isCacheable && retain) {
				retained = referent.resource;
				Preconditions.checkNotNull(retained);
			} else {
				retained = null;
			}
			this.resource = retained;
			isCacheable = referent.isCacheable;
		}
	}
}
