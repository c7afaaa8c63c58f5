/*
 * Helpers that let the tests drive activities under Robolectric. Every helper that clicks then
 * idles the main looper, so posted work has run before the caller looks. press pairs a click with
 * next, which takes the intent that the click started from the shadow and builds that activity
 * with it, so a test follows the app screen by screen. The other helpers set field text, answer
 * the camera, fetch the map and locate the files that screens write in the app's external folders.
 */
package cl.lanvenex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Walks the app's screens as a user does: press a button, then open what it started. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs the activity through create, start and resume and makes it visible, so the
        // returned screen has its layout inflated and can be clicked at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen that the last press started, opened with the intent it was given. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // Takes the oldest started intent not yet taken. If the click started nothing, this is
        // null and the next line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return open(screen, intent);
    }

    static Activity press(Activity on, int id) throws ClassNotFoundException {
        click(on, id);
        return next(on);
    }

    static void click(Activity on, int id) {
        on.findViewById(id).performClick();
        // Idling runs the handlers and callbacks that the click posted before the caller checks
        // their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button that shows this text (the buttons bound by android:onClick). */
    static void clickText(Activity on, String text) {
        // If no button shows the text, find returns null and this line throws
        // NullPointerException.
        find(on.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order, so the first matching button wins when two show the
     * same text. contentEquals compares the button's CharSequence character by character.
     */
    private static View find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Ticks Metálicos and Vidrios, unticks Metálicos, turns the screen, presses next: the types sent. */
    static List<String> typesSent(Class<? extends Activity> screen, int next) throws ClassNotFoundException {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        click(controller.get(), R.id.checkBox2);
        click(controller.get(), R.id.checkBox3);
        click(controller.get(), R.id.checkBox2);
        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // returned list shows what survives rotation. press then clicks next on the new instance.
        return press(controller.recreate().get(), next).getIntent().getStringArrayListExtra("list1");
    }

    /**
     * Sets the text directly instead of typing key events. No looper idle is needed because no
     * click is involved.
     */
    static void type(Activity on, int id, String text) {
        ((TextView) on.findViewById(id)).setText(text);
    }

    /** Presses the photo button and answers the camera's request with a small picture. */
    static void photograph(Activity on, int photoButton) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        // Registering an activity for the capture intent makes it resolvable, so a screen that
        // checks for a camera before starting one still starts it.
        shadowOf(on.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(on, photoButton);
        // The pending request is answered with RESULT_OK and a "data" extra holding a bitmap, the
        // form in which a thumbnail capture returns. The 8×8 size keeps the saved files small.
        ShadowActivity.IntentForResult request = shadowOf(on).getNextStartedActivityForResult();
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF336699);
        shadowOf(on).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
    }

    /** The map that the screen's map fragment hands out. */
    static GoogleMap map(FragmentActivity on) {
        // A one-slot array lets the lambda store the map, because a lambda can only capture
        // effectively final locals.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) on.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // getMapAsync hands the map over through a callback, so the looper is idled before the
        // slot is read. If the callback never fires, null is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    static File downloads(Activity on, String name) {
        // Both helpers resolve names inside the app's own external files folders, which is where
        // the screens are expected to write.
        return new File(on.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
    }

    static File dcim(Activity on, String name) {
        return new File(on.getExternalFilesDir(Environment.DIRECTORY_DCIM), name);
    }

    static String read(File file) throws Exception {
        // Reads the whole file as UTF-8. A missing file throws NoSuchFileException.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
