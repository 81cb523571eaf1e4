/*
 * Drives the app's activities under Robolectric and checks what they do outwardly: the intents
 * they start, the texts they show, the loading dialog and the URL the web view loads. Activities
 * and resources are found by name through Class.forName and getIdentifier rather than through
 * their classes or R fields. Started intents are read back from the application's shadow. The song
 * list is reached through Start.songList, which waits until its adapter is set.
 */
package com.quanemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the app whose module runs these tests, through that app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();

    /**
     * getIdentifier returns 0 for an unknown name, so a misspelt name fails later at the lookup
     * that uses the id.
     */
    private int resource(String name, String type) {
        return app.getResources().getIdentifier(name, type, pkg);
    }

    private String text(Activity activity, String id) {
        return ((TextView) activity.findViewById(resource(id, "id"))).getText().toString();
    }

    /**
     * setup() runs the activity through create, start and resume. The controller is returned so a
     * test can recreate the activity.
     */
    private ActivityController<? extends Activity> build(String activity, Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(pkg + "." + activity).asSubclass(Activity.class), intent)
                .setup();
    }

    private Activity start(String activity, Intent intent) throws Exception {
        return build(activity, intent).get();
    }

    /**
     * Each call removes the intent it returns, so the second click in the rate test is read apart
     * from the first.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private String[] titles() {
        return app.getResources().getStringArray(resource("daftarlagu", "array"));
    }

    @Test
    public void shareSendsItsTextThroughTheChooser() throws Exception {
        start("MainActivityaieangek", null).findViewById(resource("share", "id")).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("your body here", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("your body here", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAppElseTheStorePage() throws Exception {
        View rate = start("MainActivityaieangek", null).findViewById(resource("rate", "id"));
        rate.performClick();
        // Robolectric does not check by default whether any activity resolves an intent, so the
        // market link starts as is.
        assertEquals("market://details?id=" + pkg + "&hl=in", nextStarted().getDataString());

        // From here an intent that no activity resolves makes startActivity throw. Only the https
        // page is registered, so the market link now fails and the page must be started instead.
        shadowOf(app).checkActivities(true);
        Intent page = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + pkg + "&hl=in"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
        rate.performClick();
        assertEquals(page.getDataString(), nextStarted().getDataString());
    }

    @Test
    public void menuHoldsItsItemAndHandlesNone() throws Exception {
        Activity main = start("MainActivityaieangek", null);
        // MenuBuilder gives the activity a real Menu to inflate into.
        Menu menu = new MenuBuilder(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        assertEquals(1, menu.size());
        assertFalse(main.onOptionsItemSelected(menu.findItem(resource("action_settings", "id"))));
    }

    @Test
    public void songListShowsTheTitlesAndATapOpensTheLyric() throws Exception {
        RecyclerView list = Start.songList(start("MainActivityaieangek", null));
        String[] titles = titles();
        // Comparing with getChildCount assumes every row is laid out at once, which holds only
        // while all titles fit on the screen.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i)).getText().toString());
        }

        View second = list.getChildAt(1);
        // getX and getY are relative to the list, the same frame as the events dispatched to it.
        // The point is one pixel inside the second row's left edge, at its vertical middle.
        float x = second.getX() + 1, y = second.getY() + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The lift comes 50 ms after the press, well under the long-press timeout, so the detector
        // reports a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent lyric = nextStarted();
        assertEquals(pkg + ".LyrikActivity", lyric.getComponent().getClassName());
        // Row position 1 maps to id "2", so ids count from one.
        assertEquals("2", lyric.getStringExtra("id"));
        assertEquals(titles[1], lyric.getStringExtra("judul"));
    }

    @Test
    public void rotatingDuringTheWaitClosesTheLoadingDialog() throws Exception {
        ActivityController<? extends Activity> home = build("MainActivityaieangek", null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // recreate destroys the first instance before its wait ends, and that destruction must
        // dismiss the dialog.
        home.recreate();
        assertFalse(loading.isShowing());
    }

    @Test
    public void lyricShowsTheTitleAndTheTextOfItsAsset() throws Exception {
        String second = titles()[1];
        Activity lyric = start("LyrikActivity", new Intent().putExtra("id", "2").putExtra("judul", second));
        assertEquals(second, text(lyric, "judul"));
        // With "\\A" as the delimiter, the whole asset is read as one token, so the text must
        // match 2.txt exactly.
        assertEquals(new Scanner(app.getAssets().open("2.txt"), "UTF-8").useDelimiter("\\A").next(),
                text(lyric, "lirik"));
    }

    @Test
    public void lyricButtonSearchesSoundCloudForTheArtistAndTitle() throws Exception {
        start("LyrikActivity", new Intent().putExtra("id", "1").putExtra("judul", "Two Words"))
                .findViewById(resource("cari", "id")).performClick();
        Intent search = nextStarted();
        assertEquals(pkg + ".aieangekweb", search.getComponent().getClassName());
        assertEquals("Two Words", search.getStringExtra("judul"));
        // Uri.encode turns the space into %20. The title follows the artist name with no
        // separator, matching the web activity's concatenation.
        assertEquals(artistSearch() + "Two%20Words", loaded(start("aieangekweb", search)));
    }

    @Test
    public void searchWithNoExtrasIsTheArtistAlone() throws Exception {
        // With no intent given there are no extras, so nothing is appended to the artist's name.
        assertEquals(artistSearch(), loaded(start("aieangekweb", null)));
    }

    /** The search URL for the artist alone, before any title. */
    private String artistSearch() {
        return "https://soundcloud.com/search?q=" + Uri.encode(app.getString(resource("nama_artis", "string")));
    }

    private String loaded(Activity search) {
        // The shadow records the URL passed to loadUrl; no page is fetched.
        return shadowOf((WebView) search.findViewById(resource("songwebView", "id"))).getLastLoadedUrl();
    }
}
