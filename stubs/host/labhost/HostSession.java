// The host's part of a run: the app under Robolectric, driven by commands read from standard input.
package labhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.cysarix.inspection.util.EnvConfig;
import com.cysarix.inspection.util.EnvSp;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import labserver.LabServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/** Not a test: Host.main runs it so that the whole session lives inside Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {

    /** One screen of the task: an activity of the app, or another app (activity == null) such as the camera. */
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Intent intent;
        int requestCode;
        boolean resumed;
        ShadowActivity.PermissionsRequest answered;
    }

    private final List<Entry> stack = new ArrayList<>();
    private final AtomicInteger rxRunning = new AtomicInteger();
    private Application app;
    private ShadowLooper mainLooper;
    private int toastsSeen;

    private LabServer server;
    private StringBuilder out;

    @Test
    public void run() throws Exception {
        open();
        try {
            System.out.print(screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                if (line.equals("quit")) {
                    break;
                }
                try {
                    command(line);
                    settle();
                } catch (Throwable t) {
                    System.out.println("!! " + t);
                    t.printStackTrace();
                }
                System.out.print(screen());
            }
        } finally {
            close();
        }
    }

    /** Starts the server and the app as Android does (Application, then the launcher), as a user who allows. */
    public void open() throws Exception {
        app = RuntimeEnvironment.getApplication();
        mainLooper = shadowOf(Looper.getMainLooper());
        // The app's Rx work runs on io(): a task counts from the moment it is scheduled until it has run (a task
        // disposed unrun is skipped when its turn comes), so settle() waits for every load that a command started.
        ExecutorService io = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "host-rx-io");
            t.setDaemon(true);
            return t;
        });
        Scheduler ioScheduler = Schedulers.from(task -> {
            rxRunning.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    rxRunning.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(s -> ioScheduler);

        server = new LabServer(LabServer.defaultSeed());
        String base = server.start(Integer.parseInt(System.getProperty("labserver.port", "0")));
        // The app's own setting, then the Application's start again so that it applies it.
        EnvConfig env = EnvSp.INSTANCE.loadEnv(app);
        // file_browser_base_url: the document that the inspection record's 打开 shows, a seed file of the server
        String document = base + "base/file/view/inspection-plan.pdf";
        EnvSp.INSTANCE.saveEnv(app, new EnvConfig(base, document, env.getMqttServerUri(), env.getMqttUName(),
                env.getMqttUPwd(), env.getSettingPwd(), env.getApiVersion()));
        app.onCreate();
        setUpDevice();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        startEntry(launch, -1);
        settle();
    }

    /** Runs one command line as the start command does (errors are thrown) and returns the screen after it. */
    public String exec(String line) throws Exception {
        command(line);
        settle();
        return screen();
    }

    /** The server the app talks to, for a test to read what it holds. */
    public LabServer server() {
        return server;
    }

    /** The activity on top, or null when another app (the camera) is on top. */
    public Activity current() {
        Entry top = top();
        return top == null ? null : top.activity;
    }

    public void close() {
        server.stop();
    }

    /** A camera app for ACTION_IMAGE_CAPTURE, an NFC reader; permissions are granted as the app asks for them. */
    private void setUpDevice() throws Exception {
        PackageManager pm = app.getPackageManager();
        ShadowPackageManager spm = shadowOf(pm);
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        spm.addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        spm.addIntentFilterForActivity(camera, capture);
        spm.setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
    }

    // ---- commands ----

    private void command(String line) throws Exception {
        String[] w = line.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "screen":
                break;
            case "tap":
                tap(find(arg));
                break;
            case "type": {
                String[] a = arg.split("\\s+", 2);
                TextView field = (TextView) find(a[0]);
                field.requestFocus();
                field.setText(a.length > 1 ? a[1] : "");
                break;
            }
            case "enter": {
                TextView field = (TextView) find(arg);
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "back":
                back();
                break;
            case "shot":
                shot(new File(arg));
                break;
            case "photo":
                photo();
                break;
            case "nfc":
                nfc(arg);
                break;
            case "camera":
                System.setProperty("fotoapparat.scene", new File(arg).getAbsolutePath());
                break;
            case "hold": {
                int cut = arg.lastIndexOf(' ');
                hold(find(arg.substring(0, cut).trim()), Double.parseDouble(arg.substring(cut + 1)));
                break;
            }
            default:
                System.out.println("?? commands: tap, type, enter, back, screen, shot, photo, nfc, camera, hold, quit");
        }
    }

    /** The view a command names: by id (resource name), else by text; in the newest dialog first. */
    public View find(String key) {
        List<View> roots = roots();
        for (View root : roots) {
            View v = find(root, key, 0);
            if (v != null) {
                return v;
            }
        }
        for (int mode = 1; mode <= 2; mode++) {
            for (View root : roots) {
                View v = find(root, key, mode);
                if (v != null) {
                    return v;
                }
            }
        }
        throw new IllegalArgumentException("no visible view with id or text: " + key);
    }

    /** mode 0: id entry name; 1: text equal; 2: text containing. */
    private View find(View v, String key, int mode) {
        if (shown(v)) {
            boolean hit;
            if (mode == 0) {
                hit = key.equals(idName(v));
            } else {
                String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
                hit = text != null && (mode == 1 ? text.equals(key) : text.contains(key));
            }
            if (hit) {
                return v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View found = find(g.getChildAt(i), key, mode);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the first clickable view holding it, or the list row holding it. */
    private void tap(View v) {
        land(v);
        View t = v;
        while (!t.isClickable() && !t.hasOnClickListeners()) {
            ViewParent p = t.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(t);
                list.performItemClick(t, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (!(p instanceof View)) {
                t = v;
                break;
            }
            t = (View) p;
        }
        t.performClick();
    }

    /** The finger lands on the view and lifts off-click: lists that note the touched row by touch see it. */
    private static void land(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0);
        root.dispatchTouchEvent(cancel);
        down.recycle();
        cancel.recycle();
    }

    private void back() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
            return;
        }
        Entry top = top();
        if (top.activity == null) {
            // Leaving the other app without an answer.
            stack.remove(top);
            returnTo(top, Activity.RESULT_CANCELED, null);
        } else {
            top.activity.onBackPressed();
        }
    }

    /** The camera app returns a small picture to the pending ACTION_IMAGE_CAPTURE request. */
    private void photo() throws Exception {
        Entry top = top();
        if (top.activity != null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(top.intent.getAction())) {
            throw new IllegalStateException("no camera request pending");
        }
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(0x4A, 0x90, 0xD9));
        Intent data = new Intent().putExtra("data", picture);
        Uri output = top.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        stack.remove(top);
        returnTo(top, Activity.RESULT_OK, data);
    }

    /** A card or tag with this UID held to the reader: the tag intent goes to the current activity. */
    private void nfc(String hex) {
        byte[] id = new byte[hex.length() / 2];
        for (int i = 0; i < id.length; i++) {
            id[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Tag tag = Tag.createMockTag(id, new int[0], new Bundle[0], 0L);
        Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_ID, id);
        top().controller.newIntent(intent);
    }

    /** Presses the view, keeps it pressed that long (real and looper time), releases; waits out the loading. */
    private void hold(View v, double seconds) throws Exception {
        long down = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            mainLooper.idleFor(Duration.ofMillis(50));
        }
        long up = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        // what the release started (an upload) ends when its loading dialog goes
        long wait = System.currentTimeMillis() + 5000;
        do {
            settle();
        } while (loading() && System.currentTimeMillis() < wait);
    }

    private boolean loading() {
        for (Dialog d : showingDialogs()) {
            if (d.getClass().getSimpleName().equals("LoadingDialog")) {
                return true;
            }
        }
        return false;
    }

    private void shot(File file) throws Exception {
        View decor = top().activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = topDialog();
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x80000000);
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }

    // ---- the task: started and finished activities ----

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private void startEntry(Intent intent, int requestCode) throws Exception {
        Entry top = top();
        int flags = intent.getFlags();
        String target = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (top != null && top.activity != null && target != null
                && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && top.activity.getClass().getName().equals(target)) {
            top.controller.newIntent(intent);
            return;
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.remove(stack.size() - 1));
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) {
                Entry e = stack.get(i);
                if (e.activity != null && e.activity.getClass().getName().equals(target)) {
                    while (stack.size() > i) {
                        close(stack.remove(stack.size() - 1));
                    }
                    break;
                }
            }
        }
        top = top();
        if (top != null && top.resumed) {
            top.controller.pause();
            top.resumed = false;
        }
        Entry e = new Entry();
        e.intent = intent;
        e.requestCode = requestCode;
        Class<? extends Activity> cls = activityClass(target);
        if (cls != null) {
            e.controller = Robolectric.buildActivity(cls, intent);
            e.activity = e.controller.get();
            stack.add(e);
            e.controller.setup();
            e.resumed = true;
        } else {
            stack.add(e);
        }
        if (top != null && top.controller != null && !top.activity.isFinishing()) {
            top.controller.stop();
        }
    }

    private Class<? extends Activity> activityClass(String name) {
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private void close(Entry e) {
        if (e.controller != null) {
            e.controller.close();
        }
    }

    /** The entry e has left; the one below comes back, with e's result when it asked for one. */
    private void returnTo(Entry e, int resultCode, Intent data) {
        Entry below = top();
        if (below == null || below.activity == null) {
            return;
        }
        if (!below.resumed) {
            below.controller.restart();
            if (e.requestCode >= 0) {
                shadowOf(below.activity).callOnActivityResult(e.requestCode, resultCode, data);
            }
            below.controller.resume();
            below.resumed = true;
        }
    }

    /** Follows what the app did: activities started and finished, permission requests. */
    private boolean follow() throws Exception {
        boolean moved = false;
        for (Entry e : stack) {
            // Activity.recreate(): the controller now holds the new instance
            if (e.controller != null && e.controller.get() != e.activity) {
                e.activity = e.controller.get();
                moved = true;
            }
        }
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                continue; // the permission dialog: answered below, as a user who allows
            }
            startEntry(started.intent, started.requestCode);
            moved = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (e.activity != null && e.activity.isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                ShadowActivity se = shadowOf(e.activity);
                close(e);
                if (wasTop) {
                    returnTo(e, se.getResultCode(), se.getResultIntent());
                }
                moved = true;
            }
        }
        Entry top = top();
        if (top != null && top.activity != null) {
            ShadowActivity.PermissionsRequest req = shadowOf(top.activity).getLastRequestedPermission();
            if (req != null && req != top.answered) {
                // The user taps Allow.
                top.answered = req;
                shadowOf(app).grantPermissions(req.requestedPermissions);
                int[] granted = new int[req.requestedPermissions.length];
                top.activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
                moved = true;
            }
        }
        return moved;
    }

    /** Runs the main looper, with time passing, until the app is quiet for ten steps (or ~3 s). */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 3000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            mainLooper.idle();
            boolean busy = follow() || rxRunning.get() > 0 || !mainLooper.isIdle() || workersRunning();
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(20);
            mainLooper.idleFor(Duration.ofMillis(20));
            for (View root : roots()) {
                scrollFrames(root);
            }
        }
    }

    /**
     * Coroutine (Dispatchers.IO) and Room threads at work: the app's Room calls run there; and the
     * plain threads the app starts (the printer's start-up sleeps in one before the label prints).
     */
    private static boolean workersRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String n = t.getName();
            if ((n.startsWith("DefaultDispatcher-worker") || n.startsWith("arch_disk_io"))
                    && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
            if (n.matches("Thread-\\d+") && t.getState() != Thread.State.WAITING) {
                return true;
            }
        }
        return false;
    }

    /** What a drawn frame does for scrolling views (a pager moving to the tab picked). */
    private static void scrollFrames(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                scrollFrames(g.getChildAt(i));
            }
        }
    }

    // ---- the screen ----

    private List<Dialog> showingDialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                showing.add(d);
            }
        }
        return showing;
    }

    private Dialog topDialog() {
        List<Dialog> showing = showingDialogs();
        return showing.isEmpty() ? null : showing.get(showing.size() - 1);
    }

    /** Where views are looked for: showing dialogs (newest first), then the current activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> showing = showingDialogs();
        for (int i = showing.size() - 1; i >= 0; i--) {
            roots.add(showing.get(i).getWindow().getDecorView());
        }
        Entry top = top();
        if (top != null && top.activity != null) {
            roots.add(top.activity.getWindow().getDecorView());
        }
        return roots;
    }

    /** What the start command prints: the current activity, its visible views, dialogs and new toasts. */
    public String screen() {
        out = new StringBuilder();
        Entry top = top();
        if (top == null) {
            println("== (the app has no activity left)");
        } else if (top.activity == null) {
            println("== (another app) " + top.intent.getAction()
                    + (MediaStore.ACTION_IMAGE_CAPTURE.equals(top.intent.getAction()) ? "  -- answer with: photo | back" : "  -- back returns"));
        } else {
            println("== " + top.activity.getClass().getSimpleName());
            printViews(top.activity.getWindow().getDecorView());
        }
        for (Dialog d : showingDialogs()) {
            println("-- dialog " + d.getClass().getSimpleName());
            printViews(d.getWindow().getDecorView());
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Object shadow = Shadow.extract(toasts.get(toastsSeen));
            println("-- toast \"" + ReflectionHelpers.getField(shadow, "text") + "\"");
        }
        println("");
        return out.toString();
    }

    private void printViews(View v) {
        if (!shown(v)) {
            return;
        }
        String id = idName(v);
        String text = null;
        String hint = null;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            text = tv.getText().toString();
            hint = tv.getHint() != null ? tv.getHint().toString() : null;
        }
        boolean appId = id != null && !"android".equals(v.getResources().getResourcePackageName(v.getId()));
        if (appId || (text != null && (!text.isEmpty() || hint != null))) {
            StringBuilder line = new StringBuilder("  ").append(v.getClass().getSimpleName());
            if (id != null) {
                line.append(" #").append(id);
            }
            if (text != null) {
                line.append(" \"").append(text.replace("\n", "\\n")).append('"');
            }
            if (hint != null && !hint.isEmpty()) {
                line.append(" hint=\"").append(hint).append('"');
            }
            if (v instanceof CompoundButton) {
                line.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            }
            if (!v.isEnabled()) {
                line.append(" (disabled)");
            }
            println(line);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printViews(g.getChildAt(i));
            }
        }
    }

    private void println(Object line) {
        out.append(line).append('\n');
    }

    /** Shown, and not beside the screen (a pager's other pages); below it counts, as the user scrolls. */
    private static boolean shown(View v) {
        if (!v.isShown() || v.getWidth() == 0) {
            return v.isShown();
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int screen = v.getResources().getDisplayMetrics().widthPixels;
        return at[0] < screen && at[0] + v.getWidth() > 0;
    }

    /** The view id's resource entry name, or null for no id or a generated one. */
    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }
}
