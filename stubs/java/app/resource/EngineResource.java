// Stand-in for a Glide engine internal that the app's copy of ActiveResources refers to:
// the referred members only.
package app.resource;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public class EngineResource<Z> {
    public final Resource<Z> resource;
    public final boolean isCacheable;

    public interface ResourceListener {
        void onResourceReleased(Key key, EngineResource<?> resource);
    }

    /**
     * Ignores isRecyclable, key and listener, which Glide's EngineResource keeps in order to
     * report its release.
     */
    public EngineResource(Resource<Z> resource, boolean isCacheable, boolean isRecyclable, Key key,
            ResourceListener listener) {
        this.resource = resource;
        this.isCacheable = isCacheable;
    }
}
