/*
 * Runs the whole app flow under Robolectric: launch through the manifest, the loading dialog, the
 * list rows, a tap opening the lyrics screen, and the listen button loading a SoundCloud search.
 * Each test takes the intent a screen started from its shadow and builds the next screen from it,
 * so extras, asset names and title indices are checked end to end. The list has no adapter until
 * loading ends, so tests wait that out before reading rows.
 */
package com.cymevia.user.drakedodsplan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LyricsAppTest {
    private ActivityController<? extends Activity> screen;
    private MainActivity main;
    private RecyclerView list;

    /** Starts the app from its manifest's launcher intent, as a phone's launcher does. */
    private void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and visible, so onCreate has already shown the dialog
        // and started loading.
        screen = Robolectric.buildActivity(start, launcher).setup();
        // The cast fails if the manifest's launcher is any activity other than MainActivity.
        main = (MainActivity) screen.get();
        list = main.findViewById(R.id.aimeRec);
    }

    /** AimeLoading sleeps 3 s on its own thread; its onPostExecute runs when the main looper idles. */
    private void waitOutLoading() throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s, which covers the 3 s sleep; the loop stops once
        // the adapter is set.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Sends the event to the RecyclerView itself, at the centre of the given row, so its item
     * touch listener sees it.
     */
    private void touch(int action, View row) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                (row.getLeft() + row.getRight()) / 2f, (row.getTop() + row.getBottom()) / 2f, 0));
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Fails if the intent targets a different screen than the one about to be built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void launchShowsPleaseWaitThenEveryTitleInOrder() throws Exception {
        launch();
        assertTrue(main.aimeLoad.isShowing());
        assertEquals("Please Wait ...", shadowOf(main.aimeLoad).getMessage().toString());
        // Right after launch no adapter is set, so the list has no rows.
        assertEquals(0, list.getChildCount());
        waitOutLoading();
        assertFalse(main.aimeLoad.isShowing());
        // 31 is the length of MainActivity.aimeTitle.
        assertEquals(31, list.getAdapter().getItemCount());
        assertTrue(list.getChildCount() > 3);
        for (int p = 0; p < list.getChildCount(); p++) {
            TextView row = (TextView) list.getChildAt(p);
            // With no scrolling, child p is position p and shows title p with its tabs, since
            // nothing trims it.
            assertEquals(p, list.getChildAdapterPosition(row));
            assertEquals(MainActivity.aimeTitle[p], row.getText().toString());
        }
    }

    @Test
    public void leavingWhileLoadingClosesTheDialog() throws Exception {
        launch();
        // onDestroy dismisses the dialog while the task still sleeps; the task still finishes
        // afterwards and attaches the adapter.
        screen.pause().stop().destroy();
        assertFalse(main.aimeLoad.isShowing());
        waitOutLoading();
        assertNotNull(list.getAdapter());
    }

    @Test
    public void tapOnRowOpensItsLyricsAndDragOpensNothing() throws Exception {
        launch();
        waitOutLoading();
        for (int i : new int[] {1, 3}) {
            touch(MotionEvent.ACTION_DOWN, list.getChildAt(i));
            touch(MotionEvent.ACTION_UP, list.getChildAt(i));
            Intent opened = shadowOf(main).getNextStartedActivity();
            // A down then up on the same row is a tap and sends its position as the "id" extra.
            assertEquals(String.valueOf(i), opened.getStringExtra("id"));
            LyricsActivity lyrics = start(LyricsActivity.class, opened);
            TextView text = lyrics.findViewById(R.id.aimeText2);
            // Asset "i.txt" must hold the trimmed title followed by one newline.
            assertEquals(MainActivity.aimeTitle[i].trim() + "\n", text.getText().toString());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // A drag from row 0 to row 4 must start nothing; the two taps' intents were already taken,
        // so null is expected.
        touch(MotionEvent.ACTION_DOWN, list.getChildAt(0));
        touch(MotionEvent.ACTION_MOVE, list.getChildAt(4));
        touch(MotionEvent.ACTION_UP, list.getChildAt(4));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void listenSearchesSoundCloudForTheRowsTitle() {
        // Index 30 is the last title; LyricsActivity is started directly here, without the list.
        for (int i : new int[] {2, 30}) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), LyricsActivity.class);
            LyricsActivity lyrics = start(LyricsActivity.class, open.putExtra("id", String.valueOf(i)));
            lyrics.findViewById(R.id.aimeBtn).performClick();
            Intent listen = shadowOf(lyrics).getNextStartedActivity();
            assertEquals(MainActivity.aimeTitle[i], listen.getStringExtra("id"));
            WebView web = start(WebActivity.class, listen).findViewById(R.id.aimeWeb);
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url.startsWith("https://soundcloud.com/search?q="));
            // getQueryParameter decodes the query, so it is compared with the plain trimmed title.
            assertEquals("Drake " + MainActivity.aimeTitle[i].trim(), Uri.parse(url).getQueryParameter("q"));
        }
    }
}
