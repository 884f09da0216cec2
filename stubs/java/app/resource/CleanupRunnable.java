// Stand-in for a Glide engine internal that the app's copy of ActiveResources refers to:
// the referred members only.
package app.resource;

/** Hands each cleared reference of the queue back to its ActiveResources. */
public class CleanupRunnable implements Runnable {
    private final ActiveResources owner;

    public CleanupRunnable(ActiveResources owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            while (true) {
                owner.cleanupReference((ActiveResources.ResourceWeakReference) owner.resourceQueue.remove());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
