/*
 * Shows the available systems as a grid or a list, optionally split into titled sections, and
 * navigates when one is tapped. MetaSystemsScreen collects the systems from the view model as
 * Compose state, builds remembered navigation callbacks and hands everything to SystemsContent.
 * SystemsContent draws an empty state for an empty list. Otherwise it groups the entries into
 * (header, entries) pairs and feeds them to a LazyVerticalGrid or a LazyColumn through
 * gridSectionItems or listSectionItems, which create the item bodies. Each composable registers a
 * restart lambda that calls it again with bit 0 set in its flags.
 */
package C4;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyScopeDefaults;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.navigation.NavController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import E4.EmptyStateKt;

import app.library.LibraryGrouping;
import app.library.LibraryLayout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.DensityKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import Y4.SystemEntry;
import Y4.SystemManufacturers;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pelreno.lemuroid.app.mobile.feature.main.MainRoutes;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import r4.NavigationKt;

public abstract class MetaSystemScreenKt {
    /**
     * changedFlags packs one 3-bit slot per parameter starting at bit 1: modifier 0xe,
     * navController 0x70, viewModel 0x380, layout 0x1c00 and grouping 0xe000. Bit 0 is the force
     * bit. In defaultFlags, bit 1 means the caller omitted modifier, and each higher bit marks the
     * matching slot as filled.
     */
    public static final void MetaSystemsScreen(Modifier modifier, NavController navController, SystemsViewModel systemsViewModel, LibraryLayout layoutSpec, LibraryGrouping libraryGrouping, Composer composer, int changedFlags, int defaultFlags) {
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(systemsViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(layoutSpec, "layout");
        Intrinsics.checkNotNullParameter(libraryGrouping, "grouping");
        Composer restartComposer = composer.startRestartGroup(-595573821);
        int modifierDefault = defaultFlags & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            currentModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            currentModifier = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            // navController and the view model are compared by identity with changedInstance,
            // while modifier, layout and grouping use changed, which compares by equality.
            dirty |= restartComposer.changedInstance(navController) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(systemsViewModel) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= restartComposer.changed(layoutSpec) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= restartComposer.changed(libraryGrouping) ? 16384 : 8192;
        }
        // Skips only if bit 0 is clear and every parameter reports unchanged: 2 | 16 | 128 | 1024
        // | 8192 = 9362 = 0x2492.
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is resolved only when the body runs. The restart lambda passes
            // defaultFlags again, so a defaulted modifier is resolved on every run.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-595573821, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.systems.MetaSystemsScreen (MetaSystemScreen.kt:37)");
            }
            // Starts from an empty list until the view model's flow emits, so the first frame
            // takes the empty-state path in SystemsContent. Each later emission recomposes the
            // screen with the new list.
            List systems = (List) SnapshotStateKt.collectAsState(systemsViewModel.systems(), CollectionsKt.emptyList(), null, restartComposer, 48, 2).getValue();
            // Remembered so that navigateToSystem keeps its identity until navController changes.
            // This lets the changedInstance check in SystemsContent report it as unchanged.
            restartComposer.startReplaceGroup(1416939316);
            boolean navControllerChanged = restartComposer.changedInstance(navController);
            Object rememberedSystemClick = restartComposer.rememberedValue();
            if (navControllerChanged || rememberedSystemClick == Composer.Companion.getEmpty()) {
                rememberedSystemClick = (Function1) entry -> openSystemRoute(navController, (SystemEntry) entry);
                restartComposer.updateRememberedValue(rememberedSystemClick);
            }
            Function1 navigateToSystem = (Function1) rememberedSystemClick;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(1416942195);
            boolean navControllerChanged2 = restartComposer.changedInstance(navController);
            Object rememberedSettingsClick = restartComposer.rememberedValue();
            // Same pattern for openSettings; both callbacks close over navController only.
            if (navControllerChanged2 || rememberedSettingsClick == Composer.Companion.getEmpty()) {
                rememberedSettingsClick = (Function0) () -> openSettingsRoute(navController);
                restartComposer.updateRememberedValue(rememberedSettingsClick);
            }
            Function0 openSettings = (Function0) rememberedSettingsClick;
            restartComposer.endReplaceGroup();
            // Re-aligns the slots to the parameter order of SystemsContent. Modifier keeps 0xe,
            // layout moves from 0x1c00 to 0x380 and grouping moves from 0xe000 to 0x1c00 through
            // the shift by 3; for example, an unchanged layout gives 1024 >> 3 = 128. The systems
            // and callback slots stay 0, so SystemsContent compares them itself.
            int shifted = dirty >> 3;
            SystemsContent(currentModifier, systems, layoutSpec, libraryGrouping, navigateToSystem, openSettings, restartComposer, dirty & 0xe | shifted & 0x380 | shifted & 0x1c00, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda reuses the original changedFlags and defaultFlags, and
        // metaSystemsScreenUpdate adds bit 0 to them.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = currentModifier;
            scopeUpdateScope.updateScope((nextComposer, force) -> metaSystemsScreenUpdate(finalModifier, navController, systemsViewModel, layoutSpec, libraryGrouping, changedFlags, defaultFlags, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Uses the same slot scheme as MetaSystemsScreen, but over six parameters: modifier 0xe,
     * systems 0x70, layout 0x380, grouping 0x1c00, onSystemClick 0xe000 and onSettingsClick
     * 0x70000.
     */
    private static final void SystemsContent(Modifier modifier, List systems, LibraryLayout layoutSpec, LibraryGrouping libraryGrouping, Function1 onSystemClick, Function0 onSettingsClick, Composer composer, int changedFlags, int defaultFlags) {
        int dirty = changedFlags;
        Composer restartComposer = composer.startRestartGroup(1477796680);
        int modifierDefault = defaultFlags & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            currentModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            currentModifier = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(systems) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= restartComposer.changed(layoutSpec) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= restartComposer.changed(libraryGrouping) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onSystemClick) ? 16384 : 8192;
        }
        if ((defaultFlags & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(onSettingsClick) ? 131072 : 65536;
        }
        // Skips only when bit 0 is clear and all six slots report unchanged: 2 | 16 | 128 | 1024 |
        // 8192 | 65536 = 74898.
        if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1477796680, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.systems.MetaSystemsScreen (MetaSystemScreen.kt:58)");
            }
            restartComposer.startReplaceGroup(1416954246);
            if (systems.isEmpty()) {
                // Both optional arguments of EmptyState take their defaults; the trailing mask is
                // 3.
                EmptyStateKt.EmptyState(null, null, restartComposer, 0, 3);
                restartComposer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // This path must end the replace group, close the restart group and register its
                // own restart lambda before returning, because the shared endRestartGroup below is
                // never reached. Leaving the group open would unbalance the composer's group
                // stack.
                ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    Modifier finalModifier = currentModifier;
                    scopeUpdateScope.updateScope((nextComposer, force) -> emptySystemsContentUpdate(finalModifier, systems, layoutSpec, libraryGrouping, onSystemClick, onSettingsClick, changedFlags, defaultFlags, (Composer) nextComposer,
                            (Integer) force));
                }
                return;
            }
            restartComposer.endReplaceGroup();
            // Only the ALPHABETICAL grouping reads the context, to resolve each entry's title.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Sections are (header, systems) pairs; a null header means no header is shown.
            List sectionsList;
            switch (libraryGrouping) {
                case COMPANY:
                    {
                        // The LinkedHashMap keeps first-seen order, and within each group the
                        // entries keep their order from systems. For example, manufacturers "B",
                        // "A", "B" become ("A", [second]) and ("B", [first, third]) after the
                        // sort.
                        Map map = new LinkedHashMap<>();
                        Iterator iterator = systems.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            String key = SystemManufacturers.manufacturerOf(((SystemEntry) element).getMetaSystem());
                            Object group = map.get(key);
                            if (group == null) {
                                group = new ArrayList<>();
                                map.put(key, group);
                            }
                            ((List) group).add(element);
                        }
                        // sortedWith is stable and orders the sections by their String key.
                        // compareValues would place a null key before every string.
                        sectionsList = CollectionsKt.sortedWith(MapsKt.toList(map), new Comparator() {
                            @Override
                            public final int compare(Object first, Object second) {
                                return ComparisonsKt.compareValues((String) ((Pair) first).getFirst(), (String) ((Pair) second).getFirst());
                            }
                        });
                        break;
                    }
                case ALPHABETICAL:
                    {
                        Map map = new LinkedHashMap<>();
                        Iterator iterator = systems.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            // The key is the title's first character in upper case. For example,
                            // "apple", "Avocado" and "cherry" give a section "A" with two entries
                            // and a section "C". An empty title makes StringsKt.first throw
                            // NoSuchElementException.
                            String key = String.valueOf(Character.toUpperCase(StringsKt.first(((SystemEntry) element).getTitle(context))));
                            Object group = map.get(key);
                            if (group == null) {
                                ArrayList newGroup = new ArrayList<>();
                                map.put(key, newGroup);
                                group = newGroup;
                            }
                            ((List) group).add(element);
                        }
                        // Keys compare by character code, so a section whose titles start with a
                        // digit sorts before the letters.
                        sectionsList = CollectionsKt.sortedWith(MapsKt.toList(map), new Comparator() {
                            @Override
                            public final int compare(Object first, Object second) {
                                return ComparisonsKt.compareValues((String) ((Pair) first).getFirst(), (String) ((Pair) second).getFirst());
                            }
                        });
                        break;
                    }
                default:
                    // Any other grouping yields a single section with a null header, so no header
                    // item is added.
                    sectionsList = CollectionsKt.listOf(TuplesKt.to(null, systems));
                    break;
            }
            switch (layoutSpec) {
                case GRID:
                    {
                        restartComposer.startReplaceGroup(976762191);
                        // The grid fills the available space, pads its content by 16 dp on every
                        // side and fits as many columns as allow each one at least 144 dp of
                        // width. Cells are spaced 16 dp apart in both directions.
                        Modifier gridModifier = SizeKt.fillMaxSize$default(currentModifier, 0.0F, 1, null);
                        float spacing = 16;
                        PaddingValues contentPadding = PaddingKt.PaddingValues(DensityKt.getDp(spacing));
                        GridCells.Adaptive columns = new GridCells.Adaptive(DensityKt.getDp(144), null);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.spacedBy(DensityKt.getDp(spacing));
                        Arrangement.HorizontalOrVertical verticalArrangement = arrangement.spacedBy(DensityKt.getDp(spacing));
                        restartComposer.startReplaceGroup(1416991947);
                        // The content lambda is rebuilt when the sections list instance changes,
                        // or when the onSystemClick slot (dirty & 0xe000 equals 16384) or the
                        // onSettingsClick slot (dirty & 0x70000 equals 131072) reports a change.
                        // Otherwise the stored lambda is reused.
                        boolean changed = restartComposer.changedInstance(sectionsList) | (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072;
                        Object rememberedContent = restartComposer.rememberedValue();
                        if (changed || rememberedContent == Composer.Companion.getEmpty()) {
                            List gridSections = sectionsList;
                            // Captures the current sections and both callbacks; the lambda runs
                            // when the grid builds its items.
                            rememberedContent = (Function1) scope -> gridSectionItems(gridSections, onSystemClick, onSettingsClick, (LazyGridScope) scope);
                            restartComposer.updateRememberedValue(rememberedContent);
                        }
                        Function1 gridContent = (Function1) rememberedContent;
                        restartComposer.endReplaceGroup();
                        LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false, null, gridContent, restartComposer, 1772544, 0, 916);
                        restartComposer.endReplaceGroup();
                        break;
                    }
                case LIST:
                    {
                        restartComposer.startReplaceGroup(1417018462);
                        // The list fills the space but keeps the default content padding and
                        // spacing, unlike the grid.
                        Modifier listModifier = SizeKt.fillMaxSize$default(currentModifier, 0.0F, 1, null);
                        restartComposer.startReplaceGroup(1417019888);
                        // Uses the same rebuild condition as the grid: a new sections list, or a
                        // changed onSystemClick or onSettingsClick slot.
                        boolean changed = ((dirty & 0x70000) == 131072) | (restartComposer.changedInstance(sectionsList) | (0xe000 & dirty) == 16384);
                        Object rememberedContent = restartComposer.rememberedValue();
                        if (changed || rememberedContent == Composer.Companion.getEmpty()) {
                            List listSections = sectionsList;
                            rememberedContent = (Function1) scope -> listSectionItems(listSections, onSystemClick, onSettingsClick, (LazyListScope) scope);
                            restartComposer.updateRememberedValue(rememberedContent);
                        }
                        Function1 listContent = (Function1) rememberedContent;
                        restartComposer.endReplaceGroup();
                        LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, listContent, restartComposer, 0, 510);
                        restartComposer.endReplaceGroup();
                        break;
                    }
                default:
                    // Any layout other than GRID or LIST throws. The empty replace group opens and
                    // closes first so the groups stay balanced.
                    restartComposer.startReplaceGroup(1416980772);
                    restartComposer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registered on the normal path. On this path the restart lambda passes the original
        // flags, and systemsContentUpdate forces a rerun.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = currentModifier;
            scopeUpdateScope.updateScope((nextComposer, force) -> systemsContentUpdate(finalModifier, systems, layoutSpec, libraryGrouping, onSystemClick, onSettingsClick, changedFlags, defaultFlags, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Builds the route from the name of the enum constant; for example, a meta system named X
     * leads to "systems/X". The remaining navigate options take their defaults, and the parameter
     * check rejects a null entry.
     */
    private static final Unit openSystemRoute(NavController navController, SystemEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        NavController.navigate$default(navController, "systems/" + it.getMetaSystem().name(), null, null, 6, null);
        return Unit.INSTANCE;
    }

    /**
     * Adds each section to the grid in order. When the header is non-null, it first adds a
     * full-width header item keyed "header_" + header, then one item per entry keyed by its meta
     * system. Keys must be unique across the whole grid, so a meta system must not appear twice
     * and no two headers may share a text.
     */
    private static final Unit gridSectionItems(List sections, Function1 onSystemClick, Function0 onSettingsClick, LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        for (Pair section : (List<Pair>) sections) {
            String header = (String) section.component1();
            List entries = (List) section.component2();
            if (header != null) {
                // The header item uses HeaderItem. The same key, 223949222, is passed to
                // traceEventStart inside HeaderItem.
                LazyScopeDefaults.item$default($this$LazyVerticalGrid, "header_" + header, span -> headerSpan((LazyGridItemSpanScope) span), null,
                        ComposableLambdaKt.composableLambdaInstance(223949222, true, new HeaderItem(header)), 4, null);
            }
            LazyScopeDefaults.items$default($this$LazyVerticalGrid, entries.size(), index -> gridItemKey(entries, (Integer) index), null, null,
                    ComposableLambdaKt.composableLambdaInstance(529905138, true, new GridSystemItems(entries, onSystemClick, onSettingsClick)), 12, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Spans the header over the full row, whatever the column count; for example, with 3 columns
     * maxLineSpan is 3.
     */
    private static final GridItemSpan headerSpan(LazyGridItemSpanScope $this$item) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        return GridItemSpan.box(LazyGridSpanKt.GridItemSpan($this$item.getMaxLineSpan()));
    }

    /**
     * Keys by meta system rather than by index, so an item keeps its identity when entries shift
     * position.
     */
    private static final Object gridItemKey(List entries, int index) {
        return ((SystemEntry) entries.get(index)).getMetaSystem();
    }

    /**
     * Works like gridSectionItems but for a LazyColumn. Header items need no span there, because
     * each item already takes a full row.
     */
    private static final Unit listSectionItems(List sections, Function1 onSystemClick, Function0 onSettingsClick, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        for (Pair section : (List<Pair>) sections) {
            String header = (String) section.component1();
            List entries = (List) section.component2();
            if (header != null) {
                LazyScopeDefaults.item$default($this$LazyColumn, "header_" + header, null, ComposableLambdaKt.composableLambdaInstance(-648451462, true, new ListHeaderItem(header)), 2, null);
            }
            LazyScopeDefaults.items$default($this$LazyColumn, entries.size(), index -> listItemKey(entries, (Integer) index), null,
                    ComposableLambdaKt.composableLambdaInstance(-844575284, true, new ListSystemItems(entries, onSystemClick, onSettingsClick)), 4, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Keys rows by meta system, with the same uniqueness rule as the grid.
     */
    private static final Object listItemKey(List entries, int index) {
        return ((SystemEntry) entries.get(index)).getMetaSystem();
    }

    /**
     * Restart entry for SystemsContent. ORing in bit 0 defeats the skip test, which requires bit 0
     * clear, so the body runs again.
     */
    private static final Unit systemsContentUpdate(Modifier modifier, List systems, LibraryLayout layoutSpec, LibraryGrouping libraryGrouping, Function1 onSystemClick, Function0 onSettingsClick, int changedFlags, int defaultFlags, Composer composer,
            int force) {
        SystemsContent(modifier, systems, layoutSpec, libraryGrouping, onSystemClick, onSettingsClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Navigates to MainRoutes.SETTINGS through NavigationKt.navigate. Every card or row receives
     * this one callback.
     */
    private static final Unit openSettingsRoute(NavController navController) {
        NavigationKt.navigate(navController, MainRoutes.SETTINGS);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for MetaSystemsScreen; bit 0 forces its body to run.
     */
    private static final Unit metaSystemsScreenUpdate(Modifier modifier, NavController navController, SystemsViewModel systemsViewModel, LibraryLayout layoutSpec, LibraryGrouping libraryGrouping, int changedFlags, int defaultFlags, Composer composer, int force) {
        MetaSystemsScreen(modifier, navController, systemsViewModel, layoutSpec, libraryGrouping, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered by the empty-state path. It reruns SystemsContent with the same
     * captured arguments and bit 0 set.
     */
    private static final Unit emptySystemsContentUpdate(Modifier modifier, List systems, LibraryLayout layoutSpec, LibraryGrouping libraryGrouping, Function1 onSystemClick, Function0 onSettingsClick, int changedFlags, int defaultFlags, Composer composer,
            int force) {
        SystemsContent(modifier, systems, layoutSpec, libraryGrouping, onSystemClick, onSettingsClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Draws a section title as a full-width line in the theme's titleMedium style and primary
     * color, padded 16 dp horizontally and 8 dp vertically.
     */
    private static final void SectionHeader(String title, Composer composer, int changedFlags) {
        int dirty = changedFlags;
        Composer restartComposer = composer.startRestartGroup(-1899064271);
        if ((changedFlags & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changedFlags;
        }
        // Skips when the title slot reports unchanged (2) and bit 0 is clear.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1899064271, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.systems.SectionHeader (MetaSystemScreen.kt:125)");
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle textStyle = theme.getTypography(restartComposer, themeStable).getTitleMedium();
            long textColor = theme.getColorScheme(restartComposer, themeStable).getPrimary();
            // The title's own slot passes through. 0x30 fills both bits of the modifier slot, the
            // same value this code sets for a defaulted argument.
            TextKt.Text(title,
                    PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F,
                    1, null), DensityKt.getDp(16), DensityKt.getDp(8)), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, restartComposer, dirty & 0xe | 0x30, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, force) -> sectionHeaderUpdate(title, changedFlags, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit sectionHeaderUpdate(String title, int changedFlags, Composer composer, int force) {
        SectionHeader(title, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public bridge to the private SectionHeader, used by HeaderItem and ListHeaderItem in this
     * package.
     */
    public static final void access$SectionHeader(String title, Composer composer, int changedFlags) {
        SectionHeader(title, composer, changedFlags);
    }
}
