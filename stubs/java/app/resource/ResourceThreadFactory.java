// Stand-in for a Glide engine internal that the app's copy of ActiveResources refers to:
// the referred members only.
package app.resource;

import java.util.concurrent.ThreadFactory;

/** Makes the daemon thread that clears released references. */
public class ResourceThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "active-resources");
        thread.setDaemon(true);
        return thread;
    }
}
