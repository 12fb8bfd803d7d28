/*
 * Stores the user's analytics and marketing consent in a private SharedPreferences file and
 * reports whether consent must still be asked. Companion.getInstance lazily creates one shared
 * instance on the application context. Each of the three write methods puts has_consented, both
 * optional flags, consent version 1 and the current time into one editor, so needsConsent returns
 * false afterwards.
 */
package app.consent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class ConsentManager {
    /**
     * Volatile so the unlocked first check in Companion.getInstance sees a fully built manager
     * once another thread has stored it.
     */
    private static volatile ConsentManager instance;
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final SharedPreferences prefs;

    static {
        $stable = 8;
    }

    public ConsentManager(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    public static ConsentManager getInstance() {
        return instance;
    }

    public static void setInstance(ConsentManager manager) {
        instance = manager;
    }

    /**
     * True when consent was never recorded or was recorded under a version below 1. For example,
     * has_consented true with no stored consent_version reads 0 and still returns true. This 1
     * must match the version the save methods write.
     */
    public final boolean needsConsent() {
        SharedPreferences preferences = this.prefs;
        if (!preferences.getBoolean("has_consented", false)) {
            return true;
        } else {
            return this.prefs.getInt("consent_version", 0) < 1 ? (true) : (false);
        }
    }

    public final void saveChoices(boolean analytics, boolean marketing) {
        // apply() updates the in-memory values at once and writes to disk in the background,
        // returning no success result.
        this.prefs.edit().putBoolean("has_consented", true).putBoolean("analytics", analytics).putBoolean("marketing", marketing).putInt("consent_version", 1).putLong("consent_date", System.currentTimeMillis()).apply();
        Log.d("ConsentManager", "Consent: analytics=" + analytics + ", marketing=" + marketing);
    }

    public final void acceptAll() {
        this.prefs.edit().putBoolean("has_consented", true).putBoolean("analytics", true).putBoolean("marketing", true).putInt("consent_version", 1).putLong("consent_date", System.currentTimeMillis()).apply();
        Log.d("ConsentManager", "Consent: accepted all");
    }

    public final void rejectAllOptional() {
        this.prefs.edit().putBoolean("has_consented", true).putBoolean("analytics", false).putBoolean("marketing", false).putInt("consent_version", 1).putLong("consent_date", System.currentTimeMillis()).apply();
        Log.d("ConsentManager", "Consent: rejected all optional");
    }

    private ConsentManager(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("lyku_consent", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    public static final class Companion {
        /**
         * Double-checked locking: the first read avoids the lock once an instance exists, and the
         * second read inside the lock stops two threads that both saw null from each building a
         * manager.
         */
        public final ConsentManager getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ConsentManager existing = ConsentManager.getInstance();
            if (existing == null) {
                ConsentManager.Companion lock = this;
                synchronized (lock) {
                    existing = ConsentManager.getInstance();
                    if (existing == null) {
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        ConsentManager manager = new ConsentManager(applicationContext, null);
                        ConsentManager.setInstance(manager);
                        existing = manager;
                    }
                }
            }

            return existing;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
