package lambda;

import com.app.zzrjk.base.BaseAdapter;

import java.util.HashMap;

/**
 * Adds a link, with the type and size read for it, to the end of a list.
 */
public final class ShortVideoUpdateRunnable implements Runnable {
    private final BaseAdapter<HashMap<String, Object>> adapter;
    private final String path;
    private final String[] values;

    public ShortVideoUpdateRunnable(BaseAdapter<HashMap<String, Object>> adapter, String path, String[] values) {
        this.adapter = adapter;
        this.path = path;
        this.values = values;
    }

    @Override
    public void run() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("url", path);
        // values must hold at least two entries, type then size; fewer throws.
        map.put("type", values[0]);
        map.put("size", values[1]);
        adapter.array.add(map);
        // Only the last row is announced, so the new row has to be added at the end.
        adapter.notifyItemInserted(adapter.array.size() - 1);
    }
}
