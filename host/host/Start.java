package host;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.UriPermission;
import android.content.pm.PackageInfo;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.preferences.SharedPreferencesHelper;
import app.settings.SettingsStrings;

import androidx.activity.compose.ActivityResults;

import composehost.ComposeHost;

import keystore.AndroidKeyStore;

import library.Game;

import com.pelreno.lemuroid.app.LemuroidApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import server.ZoidSaveServer;

import storage.FolderDocumentsProvider;

/**
 * Starts the app under Robolectric as Android would (the manifest's Application, then the launcher
 * activity, or the activity an intent names), prints the screen after each step and runs steps that
 * act on it by label. This is the host's part only: activities come and go as the app starts and
 * finishes them, pickers are answered by the person, files given on the command line are the app's.
 *
 * <pre>
 * Start [--action ACTION] [--data URI] [--data-dir DIR] [--file DEST=SRC]... [--server-dir DIR] [--installed PACKAGE]...
 *       [--game SYSTEM|FILE[|TITLE[|DEVELOPER[|COVER[|LAST_PLAYED]]]]]... [STEP]... [-]
 * </pre>
 * Before the Application is attached, the host lays out the app's data folder from the given files,
 * installs the device's keystore, restores the URI grants the app took (kept in the data folder at the end) and
 * starts the save server on localhost, the app's save server setting pointing at it. Once the Application is up,
 * the given games are put in the app's database, as the library scan would.
 * Steps: {@code click LABEL}, {@code toggle LABEL}, {@code type LABEL=TEXT}, {@code back},
 * {@code pick PATH} (answers the open picker), {@code resume} (back from an app started outside),
 * {@code wait [MS]} (lets background work run), {@code show}. A step "-" reads further steps from standard input, one a line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = Start.HostApplication.class)
public class Start {
    private static final String ARGS = "host.start.args";
    // The device's persisted URI grants, in the app's data folder
    private static final String GRANTS = "uri_grants";

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty(ARGS, String.join("\u0000", args));
        try {
            parse();
        } catch (RuntimeException e) {
            System.err.println("Bad arguments (" + e + "); see the README's \"Start\"");
            System.exit(2);
        }
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private Application app;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private IntentForResult picker;
    private int toasts;

    // ---- options

    private static String action;
    private static String data;
    private static Path dataDir;
    private static Path serverDir;
    private static final List<String[]> files = new ArrayList<>();
    private static final List<String> installed = new ArrayList<>();
    private static final List<String[]> games = new ArrayList<>();
    private static final List<String> steps = new ArrayList<>();
    private static ZoidSaveServer server;

    private static void parse() {
        steps.clear();
        files.clear();
        installed.clear();
        games.clear();
        String joined = System.getProperty(ARGS, "");
        String[] args = joined.isEmpty() ? new String[0] : joined.split("\u0000", -1);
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
                    break;
                case "--file":
                    files.add(args[++i].split("=", 2));
                    break;
                case "--server-dir":
                    serverDir = Path.of(args[++i]);
                    break;
                case "--installed":
                    installed.add(args[++i]);
                    break;
                case "--game":
                    games.add(args[++i].split("\\|", -1));
                    break;
                default:
                    if (arg.startsWith("--")) {
                        throw new IllegalArgumentException("Unknown option " + arg);
                    }
                    steps.add(arg);
            }
        }
    }

    /** The host's part before the app runs, given the app's base context. */
    static void prepare(Context context) throws IOException {
        parse();
        Path appData = context.getDataDir().toPath();
        if (dataDir != null) {
            copy(dataDir, appData);
        }
        for (String[] destAndSource : files) {
            copy(Path.of(destAndSource[1]), appData.resolve(destAndSource[0]));
        }
        // The device's keystore keeps its keys beside the app's data, so they travel with --data-dir
        AndroidKeyStore.INSTANCE.install(appData.resolve("keystore").toFile());
        // So do the persisted URI grants the app took, one "flags<TAB>uri" line each
        Path grants = appData.resolve(GRANTS);
        if (Files.exists(grants)) {
            for (String line : Files.readAllLines(grants)) {
                String[] flagsAndUri = line.split("\t", 2);
                context.getContentResolver().takePersistableUriPermission(Uri.parse(flagsAndUri[1]), Integer.parseInt(flagsAndUri[0]));
            }
        }
        server = new ZoidSaveServer((serverDir != null ? serverDir : Files.createTempDirectory("saves")).toFile(), 0).start();
        System.out.println("(save server: " + server.getBaseUrl() + ")");
        SharedPreferencesHelper.INSTANCE.getSharedPreferences(context).edit()
                .putString(context.getString(SettingsStrings.saveServerUrlKey), server.getBaseUrl()).commit();
    }

    /** Robolectric's Application shadow, which runs the host's part as the Application is attached. */
    @Implements(Application.class)
    public static class HostApplication extends ShadowApplication {
        @RealObject
        private Application real;

        @Implementation
        protected void attach(Context context) throws IOException {
            // Robolectric first attaches a plain Application to the system's context.
            if (!"android".equals(context.getPackageName())) {
                prepare(context);
            }
            reflector(ApplicationReflector.class, real).attach(context);
        }
    }

    @ForType(Application.class)
    interface ApplicationReflector {
        @Direct
        void attach(Context context);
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

    /** Puts the given games in the app's database (off the main thread, as Room wants). */
    private void addGames() throws InterruptedException {
        if (games.isEmpty()) {
            return;
        }
        List<Game> rows = new ArrayList<>();
        for (String[] row : games) {
            File file = new File(row[1]).getAbsoluteFile();
            String title = field(row, 2) != null ? row[2] : file.getName().replaceFirst("\\.[^.]*$", "");
            String cover = field(row, 4) != null ? new File(row[4]).getAbsolutePath() : null;
            rows.add(new Game(0, file.getName(), Uri.fromFile(file).toString(), title, row[0], field(row, 3), cover,
                    field(row, 5) != null ? Long.valueOf(row[5]) : null));
        }
        Thread insert = new Thread(() -> ((LemuroidApplication) app).retrogradeDb.H().insert(rows));
        insert.start();
        insert.join();
    }

    private static String field(String[] row, int index) {
        return row.length > index && !row[index].isEmpty() ? row[index] : null;
    }

    /** Copies a file, or a folder's content, to [target], with their times. */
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
                    Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
    }

    // ---- the session

    @Test
    public void run() throws IOException, InterruptedException {
        app = RuntimeEnvironment.getApplication();
        installed.forEach(this::install);
        addGames();
        // The device's storage: a picked folder is answered as its document tree
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(FolderDocumentsProvider.AUTHORITY);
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
        server.close();
        List<String> grants = new ArrayList<>();
        for (UriPermission grant : app.getContentResolver().getPersistedUriPermissions()) {
            int flags = (grant.isReadPermission() ? Intent.FLAG_GRANT_READ_URI_PERMISSION : 0)
                    | (grant.isWritePermission() ? Intent.FLAG_GRANT_WRITE_URI_PERMISSION : 0);
            grants.add(flags + "\t" + grant.getUri());
        }
        Files.write(app.getDataDir().toPath().resolve(GRANTS), grants);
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
        if (info == null && isLocalPage(intent.getData())) {
            browse(intent.getData());
            return;
        }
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

    // ---- the browser

    private static boolean isLocalPage(Uri uri) {
        return uri != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                && ("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost()));
    }

    /** Opens a page on this machine as the browser would, following its redirects; a redirect out of the web
     * (the app's own link) is opened as a browsable link. */
    private void browse(Uri page) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(page.toString()).openConnection();
            http.setInstanceFollowRedirects(false);
            int code = http.getResponseCode();
            String location = http.getHeaderField("Location");
            http.disconnect();
            System.out.println("(browser: " + page + " -> " + code + (location == null ? "" : " " + location) + ")");
            if (location == null) {
                return;
            }
            Uri next = Uri.parse(location);
            if (isLocalPage(next)) {
                browse(next);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, next).addCategory(Intent.CATEGORY_BROWSABLE));
            }
        } catch (IOException e) {
            System.out.println("(browser: " + page + " failed: " + e.getMessage() + ")");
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
