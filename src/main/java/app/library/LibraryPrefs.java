/*
 * Keeps the library layout and grouping in SharedPreferences and mirrors each in a StateFlow for
 * observers. The constructor reads both keys once. Afterwards the flows change only through
 * setLayout, setGrouping and toggleLayout, which write the enum name and then set the flow value.
 * No preference listener is registered, so writes to these keys from elsewhere reach the flows
 * only when a new instance is built.
 */
package app.library;

import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.SharedPreferences;

import q7.v_2;

/**
 * Persisted LIBRARY screen view state — the grid/list layout and the grouping mode.
 * Both prefs are stored as the enum *name*; a missing or unknown name falls back to
 * [GRID] / [NONE].
 *
 * Seeded from the preferences at construction; [setLayout] / [setGrouping] write the
 * choice back and update [getLayoutFlow] / [getGroupingFlow].
 */
public final class LibraryPrefs {
    public static final Companion Companion = new Companion(null);
    private final SharedPreferences prefs;
    private final MutableStateFlow layoutState;
    private final StateFlow layoutFlow;
    private final MutableStateFlow groupingState;
    private final StateFlow groupingFlow;

    public LibraryPrefs(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
        // Each MutableStateFlow is also stored as a read-only StateFlow for the getters, so only
        // the setters here can change the value.
        MutableStateFlow layout = StateFlowKt.MutableStateFlow(readLayout());
        this.layoutState = layout;
        this.layoutFlow = layout;
        MutableStateFlow grouping = StateFlowKt.MutableStateFlow(readGrouping());
        this.groupingState = grouping;
        this.groupingFlow = grouping;
    }

    private final LibraryLayout readLayout() {
        Object result;
        try {
            // A missing key becomes "", which valueOf rejects like any unknown or differently
            // cased name such as "grid"; the caught failure then yields the default.
            String stored = this.prefs.getString("library_layout", null);
            result = v_2.b(LibraryLayout.valueOf(stored == null ? "" : stored));
        } catch (Throwable error) {
            result = v_2.b(ResultKt.createFailure(error));
        }
        LibraryLayout libraryLayout = LibraryLayout.GRID;
        if (v_2.g(result)) {
            result = libraryLayout;
        }
        return (LibraryLayout) result;
    }

    private final LibraryGrouping readGrouping() {
        Object result;
        try {
            String stored = this.prefs.getString("library_grouping", null);
            result = v_2.b(LibraryGrouping.valueOf(stored == null ? "" : stored));
        } catch (Throwable error) {
            result = v_2.b(ResultKt.createFailure(error));
        }
        LibraryGrouping libraryGrouping = LibraryGrouping.NONE;
        if (v_2.g(result)) {
            result = libraryGrouping;
        }
        return (LibraryGrouping) result;
    }

    public final StateFlow getGroupingFlow() {
        return this.groupingFlow;
    }

    public final StateFlow getLayoutFlow() {
        return this.layoutFlow;
    }

    public final void setGrouping(LibraryGrouping libraryGrouping) {
        Intrinsics.checkNotNullParameter(libraryGrouping, "value");
        // apply() queues the disk write and returns, and the flow updates at once. Re-setting the
        // current value rewrites the pref, but a StateFlow does not emit an equal value.
        this.prefs.edit().putString("library_grouping", libraryGrouping.name()).apply();
        this.groupingState.setValue(libraryGrouping);
    }

    public final void setLayout(LibraryLayout libraryLayout) {
        Intrinsics.checkNotNullParameter(libraryLayout, "value");
        this.prefs.edit().putString("library_layout", libraryLayout.name()).apply();
        this.layoutState.setValue(libraryLayout);
    }

    public final void toggleLayout() {
        // Flips GRID to LIST and LIST to GRID via setLayout, so the toggle is persisted too.
        setLayout(this.layoutState.getValue() == LibraryLayout.GRID ? LibraryLayout.LIST : LibraryLayout.GRID);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
