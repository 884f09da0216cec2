package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** Starts the stand-in server and waits for answers that arrive off the main thread. */
final class TestSupport {
    private TestSupport() {
    }

    static void startServer() {
        try {
            // The checked exception is wrapped so that tests can call this without declaring
            // throws.
            StandInServer.startOnce();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what is due on the main looper, such as a dialog's show listener. */
    static void idle() {
        // Runs only the tasks due now; unlike await, it does not move the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher's fragment of the given type, wherever its pager put it. */
    static <F extends Fragment> F fragment(FirstActivity activity, Class<F> type) {
        // The pager adds its fragments later, so this waits for one of the type to exist; with
        // several, the first is taken.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Runs the main looper, its clock too, until the condition holds, for ten seconds at most. */
    static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time, so a condition that never holds fails the test after
        // ten seconds instead of hanging it.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Moving the main looper's clock 50 ms per pass lets delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The short sleep gives background threads time to deliver their answers.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever the answer that met the condition posted last.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action while no request can connect, until the condition holds. */
    static void offline(Runnable action, BooleanSupplier condition) {
        // The default selector is process-wide, so requests from every thread fail while it is
        // replaced.
        ProxySelector online = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Any client that asks the default selector for a route gets this exception
                // instead of one.
                throw new IllegalStateException("offline");
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            action.run();
            await(condition);
        } finally {
            // Restored even on a timeout, so later tests run online again.
            ProxySelector.setDefault(online);
        }
    }

    /** Shows a page of the launcher's pager and hands back its fragment. */
    static <F extends Fragment> F showPage(FirstActivity activity, int index, Class<F> type) {
        // Without smooth scrolling, the page switches at once.
        activity.binding.viewpager.setCurrentItem(index, false);
        return fragment(activity, type);
    }

    /** Taps a row of a list. */
    static void clickRow(RecyclerView list, int position) {
        // A row that is off screen has no view holder, so the list scrolls to it and waits for the
        // layout.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Starts the app at its launcher and waits until the config has filled the pages. */
    static FirstActivity startApp() {
        startServer();
        // config is static and outlives each test, so it is cleared before the launcher loads it.
        FirstActivity.config.clear();
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        FirstActivity activity = controller.get();
        // The pager gets its adapter only once the config has been loaded.
        await(() -> activity.binding.viewpager.getAdapter() != null);
        return activity;
    }

    /** The controller of the activity that next built last. */
    static ActivityController<? extends Activity> built;

    /** Builds the activity that the given one started last, from the Intent that it started. */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        // This takes the Intent off the queue; with none started, it is null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        // Kept so that a test can drive the built activity's lifecycle further.
        built = controller;
        return controller.get();
    }

    /** The first text field in a view's tree, as in a dialog's. */
    static EditText editText(View view) {
        // Depth-first in child order; null when the tree holds no EditText.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
