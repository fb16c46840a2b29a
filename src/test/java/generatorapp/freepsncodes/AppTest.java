/*
 * Robolectric tests walk the app's screens by clicking the Start button (btgeneps) and reading
 * which activity starts next, then follow psncode's dialogs from the confirmation through
 * progress, Last Step, Complete and rating to the store. The gyasdk.url system property, read by
 * the GYASDK stub on Init, decides which screen follows Start. Helpers idle the main looper after
 * each click so posted callbacks run, and each step finds the dialog the previous one opened as
 * the latest dialog the shadows recorded.
 */
package generatorapp.freepsncodes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The store URLs the app is expected to start: the market one first, and the web one when
     * nothing handles the market one.
     */
    private static final String MARKET = "market://details?id=generatorapp.freepsncodes";
    private static final String WEB = "https://play.google.com/store/apps/details?id=generatorapp.freepsncodes";

    /**
     * Returns the class of the activity the click started. If nothing was started,
     * getNextStartedActivity gives null and the chained call throws, which fails the test.
     */
    private static String click(Activity activity) {
        activity.findViewById(R.id.btgeneps).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Gives the latest alert dialog after the click, which is the dialog the click opened, or the
     * same one if it opened none.
     */
    private static AlertDialog press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Registers a handler for a view intent on this exact URL, so that with activity checking on,
     * starting that URL succeeds instead of throwing ActivityNotFoundException; the package and
     * class names only need to be present.
     */
    private static void handle(Activity activity, String url) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = url;
        app.activityInfo.name = "Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), app);
    }

    /**
     * Reads the standard message view, which both AlertDialog and ProgressDialog fill from
     * setMessage.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void launcherStartsMainActivityWithStartButton() throws Exception {
        Activity activity = Launch.launch();
        assertTrue(activity instanceof MainActivity);
        assertEquals("Start", ((Button) activity.findViewById(R.id.btgeneps)).getText().toString());
    }

    @Test
    public void startOpensPsinfo1WhenConfigurationSaysPsngogo() throws Exception {
        // Points Init at a readable JSON object with psngogo true, so it reports success; the
        // property stays set for later tests in the same JVM, so each test sets its own.
        File config = File.createTempFile("config", ".json");
        Files.writeString(config.toPath(), "{\"psngogo\": true}");
        System.setProperty("gyasdk.url", config.toURI().toString());
        assertEquals(psinfo1.class.getName(), click(Launch.launch()));
    }

    @Test
    public void startOpensPsnemailWhenConfigurationIsUnreachable() throws Exception {
        // No such file makes openStream throw, so Init reports failure with an empty
        // configuration, and Start is expected to lead to psnemail.
        System.setProperty("gyasdk.url", "file:/nonexistent/config.json");
        assertEquals(psnemail.class.getName(), click(Launch.launch()));
    }

    @Test
    public void psinfo1OpensPsinfo2() {
        assertEquals(psinfo2.class.getName(), click(Robolectric.buildActivity(psinfo1.class).setup().get()));
        // Only checks that psinfo2 can be set up without throwing.
        Robolectric.buildActivity(psinfo2.class).setup();
    }

    @Test
    public void psnemailOpensPsncode() {
        assertEquals(psncode.class.getName(), click(Robolectric.buildActivity(psnemail.class).setup().get()));
    }

    @Test
    public void noLeavesPsncodeAsItWas() {
        Activity activity = Robolectric.buildActivity(psncode.class).setup().get();
        activity.findViewById(R.id.btgeneps).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Start to Generate a New Code?", message(ask));
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        // No later dialog was opened after No, since the latest one is still the question.
        assertSame(ask, ShadowDialog.getLatestDialog());
    }

    @Test
    public void generateRunsThroughProgressLastStepAdAndRating() throws Exception {
        Activity activity = Robolectric.buildActivity(psncode.class).setup().get();
        activity.findViewById(R.id.btgeneps).performClick();
        ProgressDialog progress = (ProgressDialog) press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Loading...", message(progress));
        // Waits in real time, idling the main looper every 200 ms to run what has been posted,
        // until another alert dialog replaces the progress dialog or 250 seconds pass.
        long end = System.currentTimeMillis() + 250_000;
        while (ShadowAlertDialog.getLatestAlertDialog() == progress && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(100, progress.getProgress());
        assertEquals("Process Check...", message(progress));
        assertFalse(progress.isShowing());

        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Last Step...", shadowOf(last).getTitle());
        assertFalse(last.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());
        // The Last Step dialog's negative button starts disabled and is expected to be enabled
        // once the looper's clock has moved 8 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(last.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());

        AlertDialog complete = press(last, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Complete", shadowOf(complete).getTitle());
        AlertDialog rating = press(complete, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Rate the App", shadowOf(rating).getTitle());
        press(rating, DialogInterface.BUTTON_POSITIVE);
        // Robolectric does not check activities by default, so starting the market URL succeeds
        // here even though nothing is registered for it.
        assertEquals(MARKET, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void leavingPsncodeStopsTheGeneration() throws Exception {
        ActivityController<psncode> controller = Robolectric.buildActivity(psncode.class).setup();
        controller.get().findViewById(R.id.btgeneps).performClick();
        Dialog progress = press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // Finishing and then pausing, stopping and destroying acts as the user leaving. After a
        // second of real time, the progress dialog must be closed and no new dialog opened.
        controller.get().finish();
        controller.pause().stop().destroy();
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratingOfThreeThanksAndHigherOpensTheStore() {
        psncode activity = Robolectric.buildActivity(psncode.class).setup().get();
        // A rating of 3 only shows the thank-you message and starts nothing.
        activity.onPositiveButtonClicked(3, "");
        assertEquals("Wait and use the code as soon as you get to your email", message(ShadowDialog.getLatestDialog()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // From here, starting an intent with no registered handler throws. With only WEB
        // registered, the market attempt fails and WEB is started. After MARKET is registered, the
        // market URL is started.
        shadowOf(activity.getApplication()).checkActivities(true);
        handle(activity, WEB);
        activity.onPositiveButtonClicked(4, "");
        assertEquals(WEB, shadowOf(activity).getNextStartedActivity().getDataString());

        handle(activity, MARKET);
        activity.onPositiveButtonClicked(5, "");
        assertEquals(MARKET, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
