package util;

/**
 * Answer of an http.HttpCall, given on the main thread. Mode 1 hands the body as a String,
 * mode 0 a String[] {content type, content length}.
 */
public abstract class ResultCallback {
    /**
     * Any mode other than 0 gets the body, since HttpCall only tests for 0.
     */
    public final int mode;

    public ResultCallback(int mode) {
        this.mode = mode;
    }

    public void onSuccess(int code, Object result) {
    }

    public void onFailure() {
    }
}
