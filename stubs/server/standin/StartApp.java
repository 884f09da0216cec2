// The start command (see README): runs the app's launcher under Robolectric against the stand-in
// server, prints what the first page shows and saves a screenshot to target/first-screen.png.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.search.FirstActivity;
import com.app.media.fragment.OneFragment;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.startOnce();
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (home(activity) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        activity.binding.materialbutton1.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        OneFragment home = home(activity);
        for (TextView text : new TextView[] {home.binding.title, home.binding.subtitle, home.binding.text, home.binding.gdtz}) {
            System.out.println("first page: " + text.getText());
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/first-screen.png");
    }

    /** The home page: the pager keeps every page, and the web page's own pages reuse its tags. */
    private static OneFragment home(FirstActivity activity) {
        return (OneFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OneFragment).findFirst().orElse(null);
    }
}
