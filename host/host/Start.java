package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import c.ActivityResults;

import composehost.ComposeHost;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import storage.FolderDocumentsProvider;

/**
 * Starts the app under Robolectric as Android would (the manifest's Application, then the launcher
 * activity, or the activity an intent names), prints the screen after each step and runs steps that
 * act on it by label. This is the host's part only: activities come and go as the app starts and
 * finishes them, pickers are answered by the person, files given on the command line are the app's.
 *
 * <pre>
 * Start [--action ACTION] [--data URI] [--data-dir DIR] [--file DEST=SRC]... [--installed PACKAGE]... [STEP]... [-]
 * </pre>
 * Steps: {@code click LABEL}, {@code toggle LABEL}, {@code type LABEL=TEXT}, {@code back},
 * {@code pick PATH} (answers the open picker), {@code resume} (back from an app started outside),
 * {@code wait [MS]} (lets background work run), {@code show}. A step "-" reads further steps from standard input, one a line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Start {
    private static final String ARGS = "host.start.args";

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty(ARGS, String.join("\u0000", args));
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private IntentForResult picker;
    private int toasts;

    // ---- options

    private String action;
    private String data;
    private Path dataDir;
    private final List<String> steps = new ArrayList<>();

    private void parse(String[] args) throws IOException {
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            switch (arg) {
                case "--action":
                    action = args[++i];
                    break;
                case "--data":
                    data = args[++i];
                    break;
                case "--data-dir":
                    dataDir = Path.of(args[++i]);
                    copy(dataDir, app.getDataDir().toPath());
                    break;
                case "--file": {
                    String[] destAndSource = args[++i].split("=", 2);
                    copy(Path.of(destAndSource[1]), app.getDataDir().toPath().resolve(destAndSource[0]));
                    break;
                }
                case "--installed":
                    install(args[++i]);
                    break;
                default:
                    if (arg.startsWith("--")) {
                        throw new IllegalArgumentException("Unknown option " + arg);
                    }
                    steps.add(arg);
            }
        }
    }

    /** Marks [packageName] as installed on the device, with a launcher activity. */
    private void install(String packageName) {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packages.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
    }

    /** Copies a file, or a folder's content, to [target]. */
    private static void copy(Path source, Path target) throws IOException {
        if (!Files.exists(source)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(source)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path to = target.resolve(source.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(to);
                } else {
                    Files.createDirectories(to.getParent());
                    Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---- the session

    @Test
    public void run() throws IOException {
        // The device's storage: a picked folder is answered as its document tree
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(FolderDocumentsProvider.AUTHORITY);
        String joined = System.getProperty(ARGS, "");
        parse(joined.isEmpty() ? new String[0] : joined.split("\u0000", -1));
        Intent start = action == null && data == null
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(action == null ? Intent.ACTION_VIEW : action, data == null ? null : Uri.parse(data));
        startActivity(start);
        settle();
        print();
        for (String step : steps) {
            if (step.equals("-")) {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                for (String line = in.readLine(); line != null && !stack.isEmpty(); line = in.readLine()) {
                    if (!line.isBlank()) {
                        act(line.strip());
                    }
                }
            } else if (!stack.isEmpty()) {
                act(step);
            }
        }
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
        if (dataDir != null) {
            copy(app.getDataDir().toPath(), dataDir);
        }
    }

    private void act(String step) {
        System.out.println("> " + step);
        String verb = step.split(" ", 2)[0];
        String arg = step.length() > verb.length() ? step.substring(verb.length() + 1) : "";
        try {
            switch (verb) {
                case "click":
                    host().click(arg);
                    break;
                case "toggle":
                    host().toggle(arg);
                    break;
                case "type": {
                    String[] labelAndText = arg.split("=", 2);
                    host().type(labelAndText[0], labelAndText.length > 1 ? labelAndText[1] : "");
                    break;
                }
                case "back":
                    top().onBackPressed();
                    break;
                case "pick":
                    pick(new File(arg));
                    break;
                case "resume":
                    stack.peek().restart().resume();
                    break;
                case "wait":
                    waitFor(arg.isEmpty() ? 1000 : Long.parseLong(arg));
                    break;
                case "show":
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step " + verb);
            }
        } catch (RuntimeException e) {
            System.out.println("! " + e.getMessage());
        }
        settle();
        print();
    }

    // ---- activities

    private Activity top() {
        return stack.peek().get();
    }

    private ComposeHost host() {
        View content = ((ViewGroup) top().findViewById(android.R.id.content)).getChildAt(0);
        if (!(content instanceof ComposeView)) {
            throw new IllegalStateException(top().getClass().getSimpleName() + " shows no composed content");
        }
        return ((ComposeView) content).getHost();
    }

    private void startActivity(Intent intent) {
        ActivityInfo info = intent.resolveActivityInfo(app.getPackageManager(), 0);
        if (info == null || !info.packageName.equals(app.getPackageName())) {
            System.out.println("(started outside the app: " + intent + "; come back with: resume)");
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            return;
        }
        intent.setComponent(new ComponentName(info.packageName, info.name));
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().getComponentName().equals(intent.getComponent())) {
                    while (stack.peek() != c) {
                        stack.pop().pause().stop().destroy();
                    }
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        c.newIntent(intent).resume();
                        return;
                    }
                    stack.pop().pause().stop().destroy();
                    break;
                }
            }
        }
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        try {
            stack.push(Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what the step posted, then follows the activities the app started and finished. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (stack.isEmpty()) {
            return;
        }
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult next = shadowOf(top()).getNextStartedActivityForResult(); next != null;
                next = shadowOf(top()).getNextStartedActivityForResult()) {
            started.add(0, next);
        }
        for (IntentForResult next : started) {
            if (next.requestCode >= 0 && isPicker(next.intent)) {
                picker = next;
            } else {
                startActivity(next.intent);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // ---- pickers

    private static boolean isPicker(Intent intent) {
        String a = intent.getAction();
        return Intent.ACTION_OPEN_DOCUMENT_TREE.equals(a) || Intent.ACTION_OPEN_DOCUMENT.equals(a)
                || Intent.ACTION_GET_CONTENT.equals(a) || Intent.ACTION_CREATE_DOCUMENT.equals(a);
    }

    /** The picker a composable launched (its contract's request) or the activity started for a result. */
    private Intent openPicker() {
        Object contract = ActivityResults.pendingContract();
        if (contract == null) {
            return picker == null ? null : picker.intent;
        }
        for (Method method : contract.getClass().getMethods()) {
            if (method.getName().equals("createIntent") && method.getParameterCount() == 2) {
                try {
                    return (Intent) method.invoke(contract, app, null);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    break;
                }
            }
        }
        return new Intent(contract.getClass().getName());
    }

    /** Answers the open picker with [picked]: a folder for a document tree, a file for a document. */
    private void pick(File picked) {
        Intent open = openPicker();
        Uri uri = open != null && Intent.ACTION_OPEN_DOCUMENT_TREE.equals(open.getAction())
                ? FolderDocumentsProvider.Companion.treeUri(picked) : Uri.fromFile(picked.getAbsoluteFile());
        if (ActivityResults.pendingContract() != null) {
            ActivityResults.deliver(uri);
            return;
        }
        if (picker == null) {
            throw new IllegalStateException("No picker is open");
        }
        IntentForResult request = picker;
        picker = null;
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    // ---- waiting

    private static void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    // ---- printing

    private void print() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (stack.isEmpty()) {
            System.out.println("(the app has no activity left)");
            return;
        }
        System.out.println("== " + top().getClass().getSimpleName());
        try {
            System.out.print(host().print());
        } catch (RuntimeException e) {
            System.out.println("! " + e.getMessage());
        }
        Intent open = openPicker();
        if (open != null) {
            System.out.println("(picker open: " + open.getAction() + "; answer with: pick PATH)");
        }
    }
}
