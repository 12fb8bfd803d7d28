/*
 * Shows a confirmation dialog for a save sync. Changes without a conflict get push and pull
 * checkboxes, conflicts get three resolution choices, and Confirm hands the chosen lists, provider
 * and resolutions back to the caller. SyncConfirmationDialog splits the incoming diffs and
 * remembers several pieces of state: push, pull and resolution maps keyed by game hash and file
 * name, the selected provider id and the dropdown's expanded flag. It draws the rows through
 * SyncDiffRow, ConflictDiffRow and ResolutionOption, which receive only values and callbacks.
 * Every callback writes back into the remembered state, so counts, summary and the Confirm button
 * update on the next composition. Each composable here opens a restart group, may skip its body
 * when its change bits show nothing new, and registers a lambda that re-runs it with the same
 * arguments.
 */
package savesync;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.DensityKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.selection.ToggleableKt;

import sync.ConflictResolution;
import sync.RemoteSaveInfo;
import sync.SaveDiff;
import sync.SaveFileInfo;
import sync.SaveSlot;
import sync.SyncAction;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Declared abstract and holding only static members. It is reached through its static methods and
 * is never instantiated.
 */
public abstract class SyncConfirmationDialogKt {
    /**
     * Called from DropdownItems when a provider is picked. It writes the id into the remembered
     * selection state, which every row and the confirm action read.
     */
    public static final void accessSetSelectedProviderId(MutableState state, String providerId) {
        setSelectedProviderId(state, providerId);
    }

    /**
     * Entry point the dialog body uses for each change row. Every argument, including the caller's
     * change bits, passes through unchanged.
     */
    public static final void accessSyncDiffRow(SaveDiff diff, String providerId, boolean pushChecked, boolean pullChecked, Function1 onPushChange, Function1 onPullChange, Composer composer, int changed) {
        SyncDiffRow(diff, providerId, pushChecked, pullChecked, onPushChange, onPullChange, composer, changed);
    }

    /**
     * Picks the unit by comparing the raw byte count with two limits: bytes below 1024, whole
     * kilobytes below 1048576, megabytes above that. Example: 1536 gives 1536 / 1024 = 1 by
     * integer division, so "1 KB" with the half dropped. 5242880 gives 5242880 / 1048576 = 5.0, so
     * "5.0 MB". A negative count falls into the first branch and prints as bytes.
     */
    private static final String formatSize(long bytes) {
        String text;
        if (bytes < 1024L) {
            text = bytes + " B";
        } else if (bytes < 1048576L) {
            text = bytes / 1024 + " KB";
        } else {
            // 1.048576E06 equals 1048576, the same limit as the branch above, so exactly 1048576
            // bytes prints as "1.0 MB". String.format uses the default locale, so the decimal
            // separator may be a comma.
            String megabytes = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
            text = megabytes + " MB";
        }
        return text;
    }

    /**
     * Formats an epoch-millisecond timestamp as an abbreviated month, the day and a 24-hour time,
     * using the default locale and time zone. A timestamp of zero is treated as no time and prints
     * a single dash.
     */
    private static final String formatDate(long timestamp) {
        if (timestamp == 0L) {
            return "-";
        }
        return new SimpleDateFormat("MMM d, HH:mm", Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * Draws one conflicting save. It shows a header with icon, title and file detail, then the
     * local and remote time and size for the selected provider with the newer side emphasised,
     * then three ResolutionOption rows. The current choice comes from the dialog's map and is null
     * until one is picked. A click only reports the new ConflictResolution through
     * onResolutionChange; the row itself stores nothing.
     */
    private static final void ConflictDiffRow(SaveDiff diff, String providerId, ConflictResolution resolution, Function1 onResolutionChange, Composer composer, int changed) {
        // dirty starts from the caller's bits. Each slot the caller left at 0 is filled by asking
        // the composer, and the higher value means changed: 4 or 2 for diff, 32 or 16 for
        // providerId, 256 or 128 for resolution, 2048 or 1024 for the callback.
        int dirty = changed;
        // startRestartGroup must pair with the endRestartGroup after the if/else. Both the skip
        // branch and the drawing branch reach that call.
        composer = composer.startRestartGroup(-1758875884);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(diff) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // providerId is compared by equality through composer.changed. The diff, the
            // resolution and the callback are compared by instance.
            dirty |= composer.changed(providerId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(resolution) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onResolutionChange) ? 2048 : 1024;
        }
        // 0x493 is bit 0 plus the low bit of every slot. The result equals 1170 (0x492) only when
        // every slot holds its lower value and bit 0 is clear. The body is skipped only then, and
        // only if composer.getSkipping() is also true.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1758875884, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.ConflictDiffRow (SyncConfirmationDialog.kt:441)");
            }
            SaveFileInfo local = diff.getLocal();
            // Looks up the remote copy under the currently selected provider. A diff whose remotes
            // sit only under other ids gives null here, and the remote line is left out.
            RemoteSaveInfo remote = diff.getRemote().get(providerId);
            // Example: local modified at 2000 ms and remote at 1000 ms gives true, so the local
            // line is drawn bold in the primary colour. Equal times also favour local. If either
            // side is null the result is false, so a local-only conflict is drawn plain.
            boolean localIsNewer = local != null && remote != null && local.getModifiedTime() >= remote.getModifiedTime();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The plain floats here and below (4, 8, 20, 28) become dp sizes through
            // DensityKt.getDp.
            float smallSpacing = 4;
            Modifier columnModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), 0.0F, DensityKt.getDp(smallSpacing), 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Every layout node in this file follows the same steps. First the measure policy, the
            // key hash, the composition locals and the materialized modifier are computed. Then a
            // reusable node is opened: a new one is created with the factory when the composer is
            // inserting, otherwise the node at this position is reused. Finally the values are
            // pushed onto it through Updater. Each startReusableNode is closed by exactly one
            // endNode, in reverse order.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // ComposablesKt.invalidApplier() throws when the composer's applier is not an Applier,
            // so no node is created for an unexpected tree.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(composer);
            Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            // The key hash is written only on first insertion, or when it differs from the value
            // stored on the previous pass. An unchanged node is not updated again.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            Modifier headerModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int headerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 headerFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.constructorImpl(composer);
            Updater.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Updater.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                headerUpdater.updateRememberedValue(headerHash);
                headerUpdater.apply(headerHash, headerSetHash);
            }
            Updater.set(headerUpdater, headerMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The ImageVector returned by S.E_2.a is drawn at 20 dp in the theme's error colour,
            // with the content description "Conflict".
            ImageVector warningIcon = S.E_2.a(Icons.Filled.INSTANCE);
            Modifier iconModifier = SizeKt.size(modifierCompanion, DensityKt.getDp(20));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            IconKt.Icon(warningIcon, "Conflict", iconModifier, theme.getColorScheme(composer, themeStable).getError(), composer, 432, 0);
            float mediumSpacing = 8;
            SpacerKt.Spacer(SizeKt.width(modifierCompanion, DensityKt.getDp(mediumSpacing)), composer, 6);
            // Weight 1 with fill true makes this column take the header's leftover width after the
            // icon and spacer. That lets the one-line title end in an ellipsis instead of pushing
            // the row wider.
            Modifier titleModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int titleHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            Function0 titleFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleFactory);
            } else {
                composer.useNode();
            }
            Composer titleUpdater = Updater.constructorImpl(composer);
            Updater.set(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
            Updater.set(titleUpdater, titleLocals, node.getSetResolvedCompositionLocals());
            Function2 titleSetHash = node.getSetCompositeKeyHash();
            if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleHash)) {
                titleUpdater.updateRememberedValue(titleHash);
                titleUpdater.apply(titleHash, titleSetHash);
            }
            Updater.set(titleUpdater, titleMaterialized, node.getSetModifier());
            String gameTitle = diff.getGameName();
            // Without a title, the first characters of the id stand in for it
            String title = gameTitle == null ? StringsKt.take(diff.getGameHash(), 8) : gameTitle;
            TextStyle titleStyle = theme.getTypography(composer, themeStable).getBodyMedium();
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // The title is semi-bold and limited to one line, ending in an ellipsis when it is too
            // long.
            TextKt.Text(title, null, 0L, 0L, null, fontWeights.getSemiBold(), null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 1, 0, null, titleStyle, composer,
                    196608, 3120, 55262);
            String subtitle = diff.getFileName() + " - " + diff.getDetail();
            TextStyle subtitleStyle = theme.getTypography(composer, themeStable).getBodySmall();
            TextKt.Text(subtitle, null, theme.getColorScheme(composer, themeStable).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 0, 0, 65530);
            // The first endNode closes the title column and the second closes the header row, in
            // that order.
            composer.endNode();
            composer.endNode();
            // 28 dp is the 20 dp icon plus the 8 dp spacer, so the details and options line up
            // under the title text.
            float indent = 28;
            Modifier detailsModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), DensityKt.getDp(indent), DensityKt.getDp(smallSpacing), 0.0F, 0.0F, 12,
                    null);
            MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int detailsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
            Function0 detailsFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(detailsFactory);
            } else {
                composer.useNode();
            }
            Composer detailsUpdater = Updater.constructorImpl(composer);
            Updater.set(detailsUpdater, detailsPolicy, node.getSetMeasurePolicy());
            Updater.set(detailsUpdater, detailsLocals, node.getSetResolvedCompositionLocals());
            Function2 detailsSetHash = node.getSetCompositeKeyHash();
            if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), detailsHash)) {
                detailsUpdater.updateRememberedValue(detailsHash);
                detailsUpdater.apply(detailsHash, detailsSetHash);
            }
            Updater.set(detailsUpdater, detailsMaterialized, node.getSetModifier());
            // This startReplaceGroup is matched by the endReplaceGroup after the if, so the pair runs whether
            // or not local exists. Each colour branch inside opens its own key and closes it
            // before the text is drawn.
            composer.startReplaceGroup(-599763043);
            if (local != null) {
                // Builds text such as "Local: " followed by the formatted time and a size like "(1
                // KB)". A zero time shows a dash.
                String localText = "Local: " + formatDate(local.getModifiedTime()) + " (" + formatSize(local.getSizeBytes()) + ")";
                TextStyle localStyle = theme.getTypography(composer, themeStable).getTitleSmall();
                // Bold weight and the primary colour together mark the newer side. The older side
                // is drawn in normal weight and onSurfaceVariant.
                FontWeight localWeight = localIsNewer ? fontWeights.getBold() : fontWeights.getNormal();
                long localColor;
                if (localIsNewer) {
                    composer.startReplaceGroup(-599751499);
                    localColor = theme.getColorScheme(composer, themeStable).getPrimary();
                } else {
                    composer.startReplaceGroup(-599750242);
                    localColor = theme.getColorScheme(composer, themeStable).getOnSurfaceVariant();
                }
                composer.endReplaceGroup();
                TextKt.Text(localText, null, localColor, 0L, null, localWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, localStyle, composer, 0, 0,
                        65498);
            }
            composer.endReplaceGroup();
            // The remote line is wrapped the same way: this group is opened and closed whether or
            // not a remote copy exists for the selected provider.
            composer.startReplaceGroup(-599747805);
            if (remote != null) {
                String remoteText = "Remote: " + formatDate(remote.getModifiedTime()) + " (" + formatSize(remote.getSizeBytes()) + ")";
                TextStyle remoteStyle = theme.getTypography(composer, themeStable).getTitleSmall();
                // The negation of localIsNewer, so when both lines show exactly one is emphasised.
                // When local is null but remote exists, the remote line is the bold one.
                FontWeight remoteWeight = !localIsNewer ? fontWeights.getBold() : fontWeights.getNormal();
                long remoteColor;
                if (!localIsNewer) {
                    composer.startReplaceGroup(-599736075);
                    remoteColor = theme.getColorScheme(composer, themeStable).getPrimary();
                } else {
                    composer.startReplaceGroup(-599734818);
                    remoteColor = theme.getColorScheme(composer, themeStable).getOnSurfaceVariant();
                }
                composer.endReplaceGroup();
                TextKt.Text(remoteText, null, remoteColor, 0L, null, remoteWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, remoteStyle, composer, 0,
                        0, 65498);
            }
            composer.endReplaceGroup();
            // Closes the details column before the options column opens as its sibling.
            composer.endNode();
            // Today's date from the device clock as an ISO yyyy-MM-dd string, with the dashes
            // removed below to give yyyyMMdd. It is recomputed on every pass of this body, so a
            // row redrawn after midnight carries the new day.
            String today = LocalDate.now().toString();
            String dateStamp = StringsKt.replace(today, "-", "", false);
            Modifier optionsModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), DensityKt.getDp(indent),
                    DensityKt.getDp(mediumSpacing), 0.0F, 0.0F, 12, null);
            MeasurePolicy optionsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int optionsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier optionsMaterialized = ComposedModifierKt.materializeModifier(composer, optionsModifier);
            Function0 optionsFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(optionsFactory);
            } else {
                composer.useNode();
            }
            Composer optionsUpdater = Updater.constructorImpl(composer);
            Updater.set(optionsUpdater, optionsPolicy, node.getSetMeasurePolicy());
            Updater.set(optionsUpdater, optionsLocals, node.getSetResolvedCompositionLocals());
            Function2 optionsSetHash = node.getSetCompositeKeyHash();
            if (optionsUpdater.getInserting() || !Intrinsics.areEqual(optionsUpdater.rememberedValue(), optionsHash)) {
                optionsUpdater.updateRememberedValue(optionsHash);
                optionsUpdater.apply(optionsHash, optionsSetHash);
            }
            Updater.set(optionsUpdater, optionsMaterialized, node.getSetModifier());
            // A null resolution matches none of the three instanceof checks, so no option shows as
            // selected until the user picks one.
            boolean keepLocalSelected = resolution instanceof ConflictResolution.KeepLocal;
            composer.startReplaceGroup(-599716700);
            // Bits 10 to 12 of dirty hold the onResolutionChange slot. 2048 is the value written
            // above when composer.changedInstance(onResolutionChange) returned true, or the value the caller
            // passed in that slot. Each of the three callbacks is rebuilt only in that case, or
            // when composer.rememberedValue() returns Composer.Companion.getEmpty().
            int callbackBits = dirty & 0x1c00;
            boolean keepLocalChanged = callbackBits == 2048;
            Object onKeepLocal = composer.rememberedValue();
            if (keepLocalChanged || onKeepLocal == Composer.Companion.getEmpty()) {
                onKeepLocal = (Function0) () -> onKeepLocal(onResolutionChange);
                composer.updateRememberedValue(onKeepLocal);
            }
            composer.endReplaceGroup();
            // Picking this option sends the KeepLocal singleton to onResolutionChange. The dialog
            // stores it under this row's key and passes it back as resolution, and that marks the
            // option as selected.
            ResolutionOption("Keep Local", "Upload local save, overwrite remote", keepLocalSelected, (Function0) onKeepLocal, composer, 54);
            boolean keepRemoteSelected = resolution instanceof ConflictResolution.KeepRemote;
            composer.startReplaceGroup(-599706843);
            boolean keepRemoteChanged = callbackBits == 2048;
            Object onKeepRemote = composer.rememberedValue();
            if (keepRemoteChanged || onKeepRemote == Composer.Companion.getEmpty()) {
                onKeepRemote = (Function0) () -> onKeepRemote(onResolutionChange);
                composer.updateRememberedValue(onKeepRemote);
            }
            composer.endReplaceGroup();
            ResolutionOption("Keep Remote", "Download remote save, overwrite local", keepRemoteSelected, (Function0) onKeepRemote, composer, 54);
            boolean keepBothSelected = resolution instanceof ConflictResolution.KeepBoth;
            composer.startReplaceGroup(-599697167);
            boolean callbackChanged = callbackBits == 2048;
            // The non-short-circuit | makes composer.changed(dateStamp) run on every pass, so its
            // slot is read and updated each time even when callbackChanged is already true. The
            // callback is rebuilt when the day changes as well as when the callback changes.
            boolean keepBothChanged = composer.changed(dateStamp) | callbackChanged;
            Object onKeepBoth = composer.rememberedValue();
            if (keepBothChanged || onKeepBoth == Composer.Companion.getEmpty()) {
                // The KeepBoth value is created when the option is clicked, not during
                // composition. It carries the dateStamp captured when this callback was last
                // rebuilt.
                onKeepBoth = (Function0) () -> onKeepBoth(onResolutionChange, dateStamp);
                composer.updateRememberedValue(onKeepBoth);
            }
            composer.endReplaceGroup();
            ResolutionOption("Keep Both", "Backs up older save with timestamp", keepBothSelected, (Function0) onKeepBoth, composer, 54);
            // These two calls close the options column and then the outermost column.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda lets
        // the runtime re-run this row alone, with the same arguments and the caller's original
        // change bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartConflictDiffRow(diff, providerId, resolution, onResolutionChange, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * These three callback bodies differ only in the ConflictResolution they pass. Each hands it
     * to the dialog's setter for this row's key.
     */
    private static final Unit onKeepLocal(Function1 onResolutionChange) {
        onResolutionChange.invoke(ConflictResolution.KeepLocal.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit onKeepRemote(Function1 onResolutionChange) {
        onResolutionChange.invoke(ConflictResolution.KeepRemote.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Each click creates a new KeepBoth that holds the yyyyMMdd stamp.
     */
    private static final Unit onKeepBoth(Function1 onResolutionChange, String dateStamp) {
        onResolutionChange.invoke(new ConflictResolution.KeepBoth(dateStamp));
        return Unit.INSTANCE;
    }

    /**
     * Re-enters ConflictDiffRow with the arguments saved at its last run. changed | 1 sets bit 0,
     * which RecomposeScopeImplKt.updateChangedFlags keeps. Because the skip test needs bit 0
     * clear, the re-run draws the body.
     */
    private static final Unit restartConflictDiffRow(SaveDiff diff, String providerId, ConflictResolution resolution, Function1 onResolutionChange, int changed, Composer composer, int force) {
        ConflictDiffRow(diff, providerId, resolution, onResolutionChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one radio choice with a title above a description. The whole row is selectable with
     * the radio-button role and calls onClick. The RadioButton gets no click handler of its own
     * and only shows whether selected is true.
     */
    private static final void ResolutionOption(String title, String description, boolean selected, Function0 onClick, Composer composer, int changed) {
        int dirty = changed;
        composer = composer.startRestartGroup(-2135269632);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2135269632, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.ResolutionOption (SyncConfirmationDialog.kt:541)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // selectable makes the entire row the touch target and reports the selected state to
            // accessibility services. The 2 dp vertical padding goes outside the clickable area.
            Modifier rowModifier = PaddingKt.padding$default(SelectableKt.selectable$default(SizeKt.fillMaxWidth$default(modifierCompanion,
                    0.0F, 1, null), selected, false, Role.box(Role.Companion.getRadioButton()), onClick, 2, null), 0.0F, DensityKt.getDp(2), 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(composer);
            Updater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            Updater.set(rowUpdater, rowMaterialized, node.getSetModifier());
            // dirty >> 6 & 0xe moves the selected slot from bits 7 to 9 into bits 1 to 3, the slot
            // of RadioButton's first parameter, so the radio can skip when selected has not
            // changed.
            RadioButtonKt.RadioButton(selected, null, SizeKt.size(modifierCompanion, DensityKt.getDp(24)), false, null, null, composer, dirty >> 6 & 0xe | 0x1b0, 56);
            SpacerKt.Spacer(SizeKt.width(modifierCompanion, DensityKt.getDp(8)), composer, 6);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int textHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 textFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textFactory);
            } else {
                composer.useNode();
            }
            Composer textUpdater = Updater.constructorImpl(composer);
            Updater.set(textUpdater, textPolicy, node.getSetMeasurePolicy());
            Updater.set(textUpdater, textLocals, node.getSetResolvedCompositionLocals());
            Function2 textSetHash = node.getSetCompositeKeyHash();
            if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), textHash)) {
                textUpdater.updateRememberedValue(textHash);
                textUpdater.apply(textHash, textSetHash);
            }
            Updater.set(textUpdater, textMaterialized, node.getSetModifier());
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleStyle = theme.getTypography(composer, themeStable).getBodySmall();
            // dirty & 0xe forwards the title slot as it is, since it already sits in bits 1 to 3.
            TextKt.Text(title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe | 0x30000, 0, 65502);
            TextStyle descriptionStyle = theme.getTypography(composer, themeStable).getTitleSmall();
            // dirty >> 3 & 0xe moves the description slot from bits 4 to 6 into bits 1 to 3 for
            // the Text call.
            TextKt.Text(description, null, theme.getColorScheme(composer, themeStable).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
                    composer, dirty >> 3 & 0xe, 0, 65530);
            // The first endNode closes the text column and the second closes the selectable row.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartResolutionOption(title, description, selected, onClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit restartResolutionOption(String title, String description, boolean selected, Function0 onClick, int changed, Composer composer, int force) {
        ResolutionOption(title, description, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Dialog over pending save changes and conflicts. diffs holds SaveDiff items. providers holds
     * SaveSlot items whose ids are the keys of SaveDiff.getRemote(). onConfirm receives, in
     * order: the changes to push, the changes to pull, the selected provider id, and a value
     * derived from the chosen resolutions. onDismiss serves both the dialog's own dismissal and
     * the dismiss button.
     */
    public static final void SyncConfirmationDialog(List diffs, List providers, Function4 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        // All four parameters are compared by instance, not by content. A caller that passes a new
        // diffs list on every pass therefore sees this body run each time.
        int dirty = changed;
        composer = composer.startRestartGroup(554667819);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(diffs) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(providers) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(554667819, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog (SyncConfirmationDialog.kt:72)");
            }
            // The remembered scroll position starts at 0 and keeps the content's scroll offset
            // across recompositions.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // Two passes split diffs by recommendation and keep input order: every non-CONFLICT
            // diff goes to changes, every CONFLICT diff goes to conflicts. Both lists are new
            // objects on each run of this body.
            List changes = new ArrayList<>();
            for (Object item : diffs) {
                if (((SaveDiff) item).getRecommendation() != SyncAction.CONFLICT) {
                    changes.add(item);
                }
            }
            List conflicts = new ArrayList<>();
            for (Object item : diffs) {
                if (((SaveDiff) item).getRecommendation() == SyncAction.CONFLICT) {
                    conflicts.add(item);
                }
            }
            // All three maps are keyed by gameId + ":" + fileName. Each map is created only when
            // composer.rememberedValue() returns Composer.Companion.getEmpty(); otherwise the returned value is used as is.
            composer.startReplaceGroup(765460412);
            Object pushValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (pushValue == composerCompanion.getEmpty()) {
                pushValue = SnapshotStateKt.mutableStateMapOf();
                composer.updateRememberedValue(pushValue);
            }
            SnapshotStateMap pushSelection = (SnapshotStateMap) pushValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(765462844);
            Object pullValue = composer.rememberedValue();
            if (pullValue == composerCompanion.getEmpty()) {
                pullValue = SnapshotStateKt.mutableStateMapOf();
                composer.updateRememberedValue(pullValue);
            }
            SnapshotStateMap pullSelection = (SnapshotStateMap) pullValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(765466535);
            Object resolutionValue = composer.rememberedValue();
            if (resolutionValue == composerCompanion.getEmpty()) {
                resolutionValue = SnapshotStateKt.mutableStateMapOf();
                composer.updateRememberedValue(resolutionValue);
            }
            SnapshotStateMap resolutions = (SnapshotStateMap) resolutionValue;
            composer.endReplaceGroup();
            // Preselect the direction each change already points to
            for (SaveDiff diff : (List<SaveDiff>) changes) {
                // Two diffs with the same game hash and file name produce the same key, so they
                // share one push entry and one pull entry.
                String key = diff.getGameHash() + ":" + diff.getFileName();
                // Only absent keys are filled. A box the user changed, or a key set false by Clear
                // All, is not reset on later passes. Example: a DOWNLOAD change starts with push
                // false and pull true, an UPLOAD change with push true and pull false. An action
                // outside the four named starts with both false.
                if (!pushSelection.containsKey(key)) {
                    pushSelection.put(key, diff.getRecommendation() == SyncAction.UPLOAD || diff.getRecommendation() == SyncAction.LOCAL_ONLY);
                }
                if (!pullSelection.containsKey(key)) {
                    pullSelection.put(key, diff.getRecommendation() == SyncAction.DOWNLOAD || diff.getRecommendation() == SyncAction.REMOTE_ONLY);
                }
            }
            composer.startReplaceGroup(765488277);
            Object providerValue = composer.rememberedValue();
            if (providerValue == composerCompanion.getEmpty()) {
                // Runs only on the first composition. It takes the first provider's id, or "" when
                // the list is empty or that id is null. Later changes to providers do not reset
                // the selection.
                SaveSlot firstProvider = (SaveSlot) CollectionsKt.firstOrNull(providers);
                String id;
                if (firstProvider == null || (id = firstProvider.getId()) == null) {
                    id = "";
                }
                providerValue = SnapshotStateKt.mutableStateOf$default(id, null, 2, null);
                composer.updateRememberedValue(providerValue);
            }
            MutableState selectedProviderId = (MutableState) providerValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(765491789);
            Object expandedValue = composer.rememberedValue();
            // The dropdown starts closed. The flag is created once and then shared with the
            // picker, its trailing icon and its items.
            if (expandedValue == composerCompanion.getEmpty()) {
                expandedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState dropdownExpanded = (MutableState) expandedValue;
            composer.endReplaceGroup();
            // Counts every true entry in the map, including keys of diffs no longer in changes,
            // because nothing in this code removes entries.
            int pushCount = 0;
            for (Map.Entry entry : (Set<Map.Entry>) pushSelection.entrySet()) {
                if ((Boolean) entry.getValue()) {
                    pushCount++;
                }
            }
            int pullCount = 0;
            for (Map.Entry entry : (Set<Map.Entry>) pullSelection.entrySet()) {
                if ((Boolean) entry.getValue()) {
                    pullCount++;
                }
            }
            int resolvedCount = resolutions.size();
            // Confirm is enabled when at least one push, pull or resolution is chosen. Example: a
            // dialog holding only conflicts has empty push and pull maps, so it stays disabled
            // until a resolution is picked.
            boolean canConfirm = pushCount > 0 || pullCount > 0 || resolvedCount > 0;
            // A new anonymous object is built on every pass. rememberComposableLambda keeps one
            // ComposableLambda at this position and updates it with this object, whose content
            // uses the values captured now.
            ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(1078624115, true, new Function2() {
                // Builds both lists from changes, in their order. A change is pushed when its push
                // entry is TRUE and it has a local save, and pulled when its pull entry is TRUE
                // and its remotes contain the selected provider. Conflicts go into neither list;
                // their choices travel in the fourth argument. A pull counted in the summary is
                // therefore left out here when the selected provider holds no copy of that save.
                private static final Unit confirm(List changeList, Function4 confirmCallback, SnapshotStateMap resolutionMap, SnapshotStateMap pushMap, SnapshotStateMap pullMap, MutableState providerState) {
                    Collection toPush = new ArrayList<>();
                    for (Object item : changeList) {
                        SaveDiff diff = (SaveDiff) item;
                        if (Intrinsics.areEqual(pushMap.get(diff.getGameHash() + ":" + diff.getFileName()), Boolean.TRUE) && diff.getLocal() != null) {
                            toPush.add(item);
                        }
                    }
                    Collection toPull = new ArrayList<>();
                    for (Object item : changeList) {
                        SaveDiff diff = (SaveDiff) item;
                        if (Intrinsics.areEqual(pullMap.get(diff.getGameHash() + ":" + diff.getFileName()), Boolean.TRUE)
                                && diff.getRemote().containsKey(SyncConfirmationDialogKt.accessGetSelectedProviderId(providerState))) {
                            toPull.add(item);
                        }
                    }
                    // The selected id is read at click time, so a provider chosen after this
                    // button was drawn is still the one sent.
                    confirmCallback.invoke(toPush, toPull, SyncConfirmationDialogKt.accessGetSelectedProviderId(providerState), resolutionMap.toMap());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1078624115, changed, -1,
                                    "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog.<anonymous> (SyncConfirmationDialog.kt:268)");
                        }
                        composer.startReplaceGroup(1820640693);
                        // The non-short-circuit | calls both checks on every pass so their slots
                        // stay aligned. changes is a new ArrayList on each run of the outer body,
                        // so the instance check sees a new list whenever that body has run again.
                        boolean invalid = composer.changedInstance(changes) | composer.changed(onConfirm);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            composer.updateRememberedValue(onClick = (Function0) () -> confirm(changes, onConfirm, resolutions, pushSelection, pullSelection, selectedProviderId));
                        }
                        composer.endReplaceGroup();
                        // canConfirm is passed as the enabled flag. The button label comes from
                        // SyncConfirmationDialogLambdas.
                        ButtonKt.TextButton((Function0) onClick, null, canConfirm, null, null, null, null, null, null, SyncConfirmationDialogLambdas.INSTANCE.confirmLabel(),
                                composer, 805306368, 506);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54);
            // The dismiss button calls the same onDismiss that the AlertDialog receives for its
            // own dismissal, as the method's doc says.
            ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(1098165237, true, new Function2() {
                public final void content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1098165237, changed, -1,
                                    "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog.<anonymous> (SyncConfirmationDialog.kt:288)");
                        }
                        ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, SyncConfirmationDialogLambdas.INSTANCE.dismissLabel(), composer,
                                805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54);
            // The title composable comes from SyncConfirmationDialogLambdas and is passed
            // unchanged to AlertDialog.
            Function2 title = SyncConfirmationDialogLambdas.INSTANCE.title();
            // pushCount and pullCount are changed in the counting loops, so they are not
            // effectively final. These copies let the anonymous class below capture them.
            // resolvedCount is assigned only once and is captured directly.
            int selectedPushCount = pushCount;
            int selectedPullCount = pullCount;
            // The dialog body. It reads the states, lists and counts captured on this pass. Its
            // click handlers are static helpers that take the maps as arguments, so each
            // remembered lambda holds only what it passes.
            Function2 dialogContent = new Function2() {
                // Only turns boxes on, never off. Push is set for each change with a local save.
                // Pull is set for each change with a remote under any provider, not only the
                // selected one. A change missing a side keeps its current value for that box.
                private static final Unit selectAll(List changeList, SnapshotStateMap pushMap, SnapshotStateMap pullMap) {
                    for (SaveDiff diff : (List<SaveDiff>) changeList) {
                        String key = diff.getGameHash() + ":" + diff.getFileName();
                        if (diff.getLocal() != null) {
                            pushMap.put(key, Boolean.TRUE);
                        }
                        if (!diff.getRemote().isEmpty()) {
                            pullMap.put(key, Boolean.TRUE);
                        }
                    }
                    return Unit.INSTANCE;
                }

                // Writes false to every existing key instead of emptying the maps. The keys stay
                // present, so the preselection loop does not turn them back on at the next pass.
                // Conflict resolutions are not touched.
                private static final Unit clearAll(SnapshotStateMap pushMap, SnapshotStateMap pullMap) {
                    for (String key : (Set<String>) pushMap.keySet()) {
                        pushMap.put(key, Boolean.FALSE);
                    }
                    for (String key : (Set<String>) pullMap.keySet()) {
                        pullMap.put(key, Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }

                // The row callbacks write the new box value under the row's key. The map write
                // makes the dialog recompose with updated counts, summary and Confirm state.
                private static final Unit setPushSelected(SnapshotStateMap pushMap, String key, boolean selected) {
                    pushMap.put(key, selected);
                    return Unit.INSTANCE;
                }

                private static final Unit setPullSelected(SnapshotStateMap pullMap, String key, boolean selected) {
                    pullMap.put(key, selected);
                    return Unit.INSTANCE;
                }

                // A later pick for the same key replaces the earlier one, so resolvedCount counts
                // conflicts with a choice, not clicks.
                private static final Unit setResolution(SnapshotStateMap resolutionMap, String key, ConflictResolution resolution) {
                    resolutionMap.put(key, resolution);
                    return Unit.INSTANCE;
                }

                // Receives the expanded value requested by the ExposedDropdownMenuBox and opens or
                // closes the menu with it.
                private static final Unit setExpanded(MutableState expandedState, boolean expanded) {
                    SyncConfirmationDialogKt.accessSetDropdownExpanded(expandedState, expanded);
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1127476920, changed, -1,
                                    "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog.<anonymous> (SyncConfirmationDialog.kt:117)");
                        }
                        // The whole body scrolls vertically with the remembered scrollState, so
                        // long lists stay inside the dialog's height.
                        Modifier scrollModifier = ScrollKt.verticalScroll$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), scrollState, false, null, false, 14, null);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 columnFactory = node.getConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer columnUpdater = Updater.constructorImpl(composer);
                        Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        Updater.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                            columnUpdater.updateRememberedValue(columnHash);
                            columnUpdater.apply(columnHash, columnSetHash);
                        }
                        Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
                        composer.startReplaceGroup(-857954725);
                        // The provider picker only matters with several providers and some remote saves
                        boolean showProviderPicker = false;
                        // Example: two providers and any diff with a remote entry, conflicts
                        // included, show the picker. With one provider, or with no remotes
                        // anywhere, the picker is hidden and the selection keeps its first value.
                        if (providers.size() > 1) {
                            for (Object item : diffs) {
                                if (!((SaveDiff) item).getRemote().isEmpty()) {
                                    showProviderPicker = true;
                                    break;
                                }
                            }
                        }
                        if (showProviderPicker) {
                            MaterialTheme pickerTheme = MaterialTheme.INSTANCE;
                            int pickerThemeStable = MaterialTheme.$stable;
                            TextStyle pickerLabelStyle = pickerTheme.getTypography(composer, pickerThemeStable).getLabelLarge();
                            TextKt.Text("Pull from:", null, pickerTheme.getColorScheme(composer, pickerThemeStable).getOnSurfaceVariant(), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, pickerLabelStyle, composer, 6, 0, 65530);
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            SpacerKt.Spacer(SizeKt.height(modifierCompanion, DensityKt.getDp(4)), composer, 6);
                            // The flag is read here so the box is redrawn when the menu opens or
                            // closes.
                            boolean isExpanded = SyncConfirmationDialogKt.accessIsDropdownExpanded(dropdownExpanded);
                            composer.startReplaceGroup(-857940278);
                            Object onExpandedChange = composer.rememberedValue();
                            // There is no rebuild condition besides Composer.Companion.getEmpty(), since the
                            // callback captures only dropdownExpanded, which is itself created
                            // once.
                            if (onExpandedChange == Composer.Companion.getEmpty()) {
                                onExpandedChange = (Function1) value -> setExpanded(dropdownExpanded, (Boolean) value);
                                composer.updateRememberedValue(onExpandedChange);
                            }
                            composer.endReplaceGroup();
                            // The box's content is ProviderDropdownContent over the same providers
                            // and both shared states. A choice there changes selectedProviderId,
                            // which every row below reads on the next pass.
                            ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(isExpanded, (Function1) onExpandedChange, null,
                                    ComposableLambdaKt.rememberComposableLambda(-1219516897, true, new ProviderDropdownContent(providers, selectedProviderId, dropdownExpanded), composer,
                                    54), composer, 3120, 4);
                            SpacerKt.Spacer(SizeKt.height(modifierCompanion, DensityKt.getDp(16)), composer, 6);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-857886524);
                        // The Select All and Clear All buttons and the change rows appear only
                        // when there is at least one non-conflict change. Both buttons act on the
                        // push and pull maps only.
                        if (!changes.isEmpty()) {
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            Modifier buttonRowModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                            int buttonRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                            Function0 buttonRowFactory = node.getConstructor();
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(buttonRowFactory);
                            } else {
                                composer.useNode();
                            }
                            Composer buttonRowUpdater = Updater.constructorImpl(composer);
                            Updater.set(buttonRowUpdater, buttonRowPolicy, node.getSetMeasurePolicy());
                            Updater.set(buttonRowUpdater, buttonRowLocals, node.getSetResolvedCompositionLocals());
                            Function2 buttonRowSetHash = node.getSetCompositeKeyHash();
                            if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), buttonRowHash)) {
                                buttonRowUpdater.updateRememberedValue(buttonRowHash);
                                buttonRowUpdater.apply(buttonRowHash, buttonRowSetHash);
                            }
                            Updater.set(buttonRowUpdater, buttonRowMaterialized, node.getSetModifier());
                            composer.startReplaceGroup(-655782376);
                            // changes is a new list on every outer pass, so this handler is
                            // rebuilt whenever the body runs after the outer function has run
                            // again.
                            boolean changesChanged = composer.changedInstance(changes);
                            Object onSelectAll = composer.rememberedValue();
                            if (changesChanged || onSelectAll == Composer.Companion.getEmpty()) {
                                onSelectAll = (Function0) () -> selectAll(changes, pushSelection, pullSelection);
                                composer.updateRememberedValue(onSelectAll);
                            }
                            composer.endReplaceGroup();
                            SyncConfirmationDialogLambdas singletons = SyncConfirmationDialogLambdas.INSTANCE;
                            Function3 selectAllLabel = singletons.selectAllLabel();
                            ButtonKt.TextButton((Function0) onSelectAll, null, false, null, null, null, null, null, null, selectAllLabel, composer, 805306368, 510);
                            composer.startReplaceGroup(-655766859);
                            Object onClearAll = composer.rememberedValue();
                            // This handler captures only the two remembered maps, so it is built
                            // once.
                            if (onClearAll == Composer.Companion.getEmpty()) {
                                onClearAll = (Function0) () -> clearAll(pushSelection, pullSelection);
                                composer.updateRememberedValue(onClearAll);
                            }
                            composer.endReplaceGroup();
                            Function3 clearAllLabel = singletons.clearAllLabel();
                            ButtonKt.TextButton((Function0) onClearAll, null, false, null, null, null, null, null, null, clearAllLabel, composer, 805306374, 510);
                            composer.endNode();
                            SpacerKt.Spacer(SizeKt.height(modifierCompanion, DensityKt.getDp(8)), composer, 6);
                            // Each row reads its box states from the maps, treating an absent key
                            // as unchecked. It also gets the selected provider, which decides
                            // whether a pull box is shown.
                            for (SaveDiff diff : (List<SaveDiff>) changes) {
                                String key = diff.getGameHash() + ":" + diff.getFileName();
                                String providerId = SyncConfirmationDialogKt.accessGetSelectedProviderId(selectedProviderId);
                                Boolean push = (Boolean) pushSelection.get(key);
                                boolean pushChecked;
                                if (push != null) {
                                    pushChecked = push;
                                } else {
                                    pushChecked = false;
                                }
                                Boolean pull = (Boolean) pullSelection.get(key);
                                // A missing key gives false here, matching the push case above, so
                                // the checkbox shows unchecked instead of failing on unboxing.
                                boolean pullChecked = pull != null ? pull.booleanValue() : false;
                                composer.startReplaceGroup(-655738811);
                                // composer.changed(key) compares by equality. If the change at
                                // this position is a different save, both callbacks are rebuilt so
                                // they write to the new key instead of the old row's.
                                boolean pushKeyChanged = composer.changed(key);
                                Object onPushChange = composer.rememberedValue();
                                if (pushKeyChanged || onPushChange == Composer.Companion.getEmpty()) {
                                    onPushChange = (Function1) value -> setPushSelected(pushSelection, key, (Boolean) value);
                                    composer.updateRememberedValue(onPushChange);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-655736443);
                                boolean pullKeyChanged = composer.changed(key);
                                Object onPullChange = composer.rememberedValue();
                                if (pullKeyChanged || onPullChange == Composer.Companion.getEmpty()) {
                                    onPullChange = (Function1) value -> setPullSelected(pullSelection, key, (Boolean) value);
                                    composer.updateRememberedValue(onPullChange);
                                }
                                composer.endReplaceGroup();
                                // Passing 0 as changed leaves every slot for SyncDiffRow to work
                                // out itself through the composer.
                                SyncConfirmationDialogKt.accessSyncDiffRow(diff, providerId, pushChecked, pullChecked, (Function1) onPushChange,
                                        (Function1) onPullChange, composer, 0);
                            }
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-857824683);
                        if (!conflicts.isEmpty()) {
                            composer.startReplaceGroup(-857824977);
                            // The spacer, divider and spacer appear only when both sections are
                            // shown. A conflicts-only dialog starts directly with the header.
                            if (!changes.isEmpty()) {
                                Modifier.Companion dividerCompanion = Modifier.Companion;
                                float dividerSpacing = 12;
                                SpacerKt.Spacer(SizeKt.height(dividerCompanion, DensityKt.getDp(dividerSpacing)), composer, 6);
                                DividerKt.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                                SpacerKt.Spacer(SizeKt.height(dividerCompanion, DensityKt.getDp(dividerSpacing)), composer, 6);
                            }
                            composer.endReplaceGroup();
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            float spacing = 8;
                            Modifier headerModifier = PaddingKt.padding$default(modifierCompanion, 0.0F, 0.0F, 0.0F, DensityKt.getDp(spacing),
                                    7, null);
                            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int headerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                            Function0 headerFactory = node.getConstructor();
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(headerFactory);
                            } else {
                                composer.useNode();
                            }
                            Composer headerUpdater = Updater.constructorImpl(composer);
                            Updater.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                            Updater.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                            Function2 headerSetHash = node.getSetCompositeKeyHash();
                            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                                headerUpdater.updateRememberedValue(headerHash);
                                headerUpdater.apply(headerHash, headerSetHash);
                            }
                            Updater.set(headerUpdater, headerMaterialized, node.getSetModifier());
                            ImageVector warningIcon = S.E_2.a(Icons.Filled.INSTANCE);
                            Modifier iconModifier = SizeKt.size(modifierCompanion, DensityKt.getDp(20));
                            MaterialTheme theme = MaterialTheme.INSTANCE;
                            int themeStable = MaterialTheme.$stable;
                            // The header icon has a null content description, unlike the
                            // "Conflict" icon inside each row.
                            IconKt.Icon(warningIcon, null, iconModifier, theme.getColorScheme(composer, themeStable).getError(), composer, 432, 0);
                            SpacerKt.Spacer(SizeKt.width(modifierCompanion, DensityKt.getDp(spacing)), composer, 6);
                            TextStyle headerStyle = theme.getTypography(composer, themeStable).getLabelSmall();
                            FontWeight bold = FontWeight.Companion.getBold();
                            TextKt.Text("Conflicts Requiring Resolution", null, theme.getColorScheme(composer, themeStable).getError(), 0L, null, bold, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 196614, 0, 65498);
                            composer.endNode();
                            TextStyle hintStyle = theme.getTypography(composer, themeStable).getBodySmall();
                            long hintColor = theme.getColorScheme(composer, themeStable).getOnSurfaceVariant();
                            TextKt.Text("These saves have different content on local and remote. Choose how to resolve each one.",
                                    PaddingKt.padding$default(modifierCompanion, 0.0F, 0.0F, 0.0F, DensityKt.getDp(12), 7,
                                    null), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer,
                                    54, 0, 65528);
                            for (SaveDiff diff : (List<SaveDiff>) conflicts) {
                                String key = diff.getGameHash() + ":" + diff.getFileName();
                                String providerId = SyncConfirmationDialogKt.accessGetSelectedProviderId(selectedProviderId);
                                // null until the user picks an option for this key. The value then
                                // stays in the map for the rest of the dialog's life.
                                ConflictResolution resolution = (ConflictResolution) resolutions.get(key);
                                composer.startReplaceGroup(-655668343);
                                boolean keyChanged = composer.changed(key);
                                Object onResolutionChange = composer.rememberedValue();
                                if (keyChanged || onResolutionChange == Composer.Companion.getEmpty()) {
                                    onResolutionChange = (Function1) value -> setResolution(resolutions, key, (ConflictResolution) value);
                                    composer.updateRememberedValue(onResolutionChange);
                                }
                                composer.endReplaceGroup();
                                SyncConfirmationDialogKt.accessConflictDiffRow(diff, providerId, resolution, (Function1) onResolutionChange, composer, 0);
                                SpacerKt.Spacer(SizeKt.height(Modifier.Companion, DensityKt.getDp(spacing)), composer, 6);
                            }
                        }
                        composer.endReplaceGroup();
                        SpacerKt.Spacer(SizeKt.height(Modifier.Companion, DensityKt.getDp(16)), composer, 6);
                        // Example: push 2, pull 0 and resolved 1 give "Push 2, Resolve 1
                        // conflict(s)". All three at zero give "No actions selected".
                        ArrayList summaryParts = new ArrayList<>();
                        if (selectedPushCount > 0) {
                            summaryParts.add("Push " + selectedPushCount);
                        }
                        if (selectedPullCount > 0) {
                            summaryParts.add("Pull " + selectedPullCount);
                        }
                        if (resolvedCount > 0) {
                            summaryParts.add("Resolve " + resolvedCount + " conflict(s)");
                        }
                        // A limit of -1 means no limit, so the "..." truncation text never
                        // appears.
                        String summary = !summaryParts.isEmpty() ? CollectionsKt.joinToString(summaryParts, ", ", "", "", -1, "...", null)
                                : "No actions selected";
                        MaterialTheme summaryTheme = MaterialTheme.INSTANCE;
                        int summaryThemeStable = MaterialTheme.$stable;
                        TextStyle summaryStyle = summaryTheme.getTypography(composer, summaryThemeStable).getBodySmall();
                        TextKt.Text(summary, null, summaryTheme.getColorScheme(composer, summaryThemeStable).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, summaryStyle, composer, 0, 0, 65530);
                        // Closes the scrolling column opened at the top of this body.
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            };
            // dirty >> 9 & 0xe moves the onDismiss slot from bits 10 to 12 into bits 1 to 3, the
            // slot of AlertDialog's first parameter. The confirm button, dismiss button, title and
            // body lambdas are the ones built above.
            AlertDialogKt.AlertDialog(onDismiss, confirmButton, null, dismissButton, null, title, ComposableLambdaKt.rememberComposableLambda(1127476920, true, dialogContent,
                    composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 9 & 0xe | 0x1b0c30, 0, 16276);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // If a restart scope exists, it re-runs the whole dialog with the arguments from this
        // call. The remembered maps and states survive because they are stored in the composition,
        // not in locals.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartSyncConfirmationDialog(diffs, providers, onConfirm, onDismiss, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Unboxes the stored Boolean. The state holds Boolean.FALSE from creation, and only Boolean
     * values are written to it.
     */
    private static final boolean isDropdownExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setDropdownExpanded(MutableState state, boolean expanded) {
        state.setValue(expanded);
    }

    /**
     * changed | 1 sets bit 0, which RecomposeScopeImplKt.updateChangedFlags keeps. The skip test
     * then fails, so the re-run draws the body.
     */
    private static final Unit restartSyncConfirmationDialog(List diffs, List providers, Function4 onConfirm, Function0 onDismiss, int changed, Composer composer, int force) {
        SyncConfirmationDialog(diffs, providers, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Casts the stored value. The state starts with a String and only provider ids are written to
     * it.
     */
    private static final String getSelectedProviderId(MutableState state) {
        return (String) state.getValue();
    }

    private static final void setSelectedProviderId(MutableState state, String providerId) {
        state.setValue(providerId);
    }

    /**
     * Draws one non-conflicting change: an action icon, title and file detail, the local time and
     * the remote time for the selected provider. On the right it shows a push toggle when a local
     * save exists and a pull toggle when the selected provider holds a copy. The checked states
     * come from the dialog's maps. A toggle calls onPushChange or onPullChange with the new value;
     * the row itself stores nothing.
     */
    private static final void SyncDiffRow(SaveDiff diff, String providerId, boolean pushChecked, boolean pullChecked, Function1 onPushChange, Function1 onPullChange, Composer composer, int changed) {
        int dirty = changed;
        composer = composer.startRestartGroup(-668340458);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(diff) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(providerId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(pushChecked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(pullChecked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPushChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPullChange) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the low bit of each of the six slots: 2 + 16 + 128 + 1024 +
        // 8192 + 65536 = 74898. The body is skipped only when all six were found unchanged, bit 0
        // is clear and the composer reports skipping.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-668340458, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncDiffRow (SyncConfirmationDialog.kt:303)");
            }
            boolean hasLocal = diff.getLocal() != null;
            // Depends on the selected provider, so switching providers adds or removes this row's
            // pull toggle.
            boolean hasRemote = diff.getRemote().containsKey(providerId);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float spacing = 4;
            Modifier columnModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), 0.0F, DensityKt.getDp(spacing), 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(composer);
            Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            Modifier headerModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int headerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 headerFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.constructorImpl(composer);
            Updater.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Updater.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                headerUpdater.updateRememberedValue(headerHash);
                headerUpdater.apply(headerHash, headerSetHash);
            }
            Updater.set(headerUpdater, headerMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            SyncAction action = diff.getRecommendation();
            ImageVector actionIcon;
            // A null action makes this switch throw NullPointerException, so getRecommendation() must not
            // return null. Actions other than the four listed fall back to the same icon as
            // UPLOAD.
            switch (action) {
                case UPLOAD:
                case LOCAL_ONLY:
                    actionIcon = S.i_2.a(Icons.Filled.INSTANCE);
                    break;
                case DOWNLOAD:
                case REMOTE_ONLY:
                    actionIcon = S.h_2.a(Icons.Filled.INSTANCE);
                    break;
                default:
                    actionIcon = S.i_2.a(Icons.Filled.INSTANCE);
                    break;
            }
            Modifier iconModifier = SizeKt.size(modifierCompanion, DensityKt.getDp(20));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            IconKt.Icon(actionIcon, null, iconModifier, theme.getColorScheme(composer, themeStable).getPrimary(), composer, 432, 0);
            SpacerKt.Spacer(SizeKt.width(modifierCompanion, DensityKt.getDp(8)), composer, 6);
            Modifier titleModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int titleHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            Function0 titleFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleFactory);
            } else {
                composer.useNode();
            }
            Composer titleUpdater = Updater.constructorImpl(composer);
            Updater.set(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
            Updater.set(titleUpdater, titleLocals, node.getSetResolvedCompositionLocals());
            Function2 titleSetHash = node.getSetCompositeKeyHash();
            if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleHash)) {
                titleUpdater.updateRememberedValue(titleHash);
                titleUpdater.apply(titleHash, titleSetHash);
            }
            Updater.set(titleUpdater, titleMaterialized, node.getSetModifier());
            String gameTitle = diff.getGameName();
            // Without a game name, the first 8 characters of the hash are used, or the whole hash
            // if it is shorter.
            String title = gameTitle == null ? StringsKt.take(diff.getGameHash(), 8) : gameTitle;
            TextStyle titleStyle = theme.getTypography(composer, themeStable).getBodyMedium();
            TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 1, 0, null, titleStyle, composer, 0,
                    3120, 55294);
            String subtitle = diff.getFileName() + " - " + diff.getDetail();
            TextStyle subtitleStyle = theme.getTypography(composer, themeStable).getBodySmall();
            TextKt.Text(subtitle, null, theme.getColorScheme(composer, themeStable).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 0, 0, 65530);
            composer.endNode();
            composer.endNode();
            // The 28 dp start padding is the 20 dp icon plus the 8 dp spacer, so the times line up
            // under the title.
            Modifier detailsModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), DensityKt.getDp(28), 0.0F, 0.0F,
                    0.0F, 14, null);
            Alignment.Vertical detailsAlignment = alignment.getCenterVertically();
            MeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), detailsAlignment, composer, 48);
            int detailsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
            Function0 detailsFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(detailsFactory);
            } else {
                composer.useNode();
            }
            Composer detailsUpdater = Updater.constructorImpl(composer);
            Updater.set(detailsUpdater, detailsPolicy, node.getSetMeasurePolicy());
            Updater.set(detailsUpdater, detailsLocals, node.getSetResolvedCompositionLocals());
            Function2 detailsSetHash = node.getSetCompositeKeyHash();
            if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), detailsHash)) {
                detailsUpdater.updateRememberedValue(detailsHash);
                detailsUpdater.apply(detailsHash, detailsSetHash);
            }
            Updater.set(detailsUpdater, detailsMaterialized, node.getSetModifier());
            // Weight 1 lets the times column take the leftover width and pushes the toggles to the
            // right edge.
            Modifier infoModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int infoHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
            Function0 infoFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(infoFactory);
            } else {
                composer.useNode();
            }
            Composer infoUpdater = Updater.constructorImpl(composer);
            Updater.set(infoUpdater, infoPolicy, node.getSetMeasurePolicy());
            Updater.set(infoUpdater, infoLocals, node.getSetResolvedCompositionLocals());
            Function2 infoSetHash = node.getSetCompositeKeyHash();
            if (infoUpdater.getInserting() || !Intrinsics.areEqual(infoUpdater.rememberedValue(), infoHash)) {
                infoUpdater.updateRememberedValue(infoHash);
                infoUpdater.apply(infoHash, infoSetHash);
            }
            Updater.set(infoUpdater, infoMaterialized, node.getSetModifier());
            SaveFileInfo local = diff.getLocal();
            composer.startReplaceGroup(-604361346);
            if (local != null) {
                // Unlike the conflict row, only the time is shown here, without the size.
                String localText = "Local: " + formatDate(local.getModifiedTime());
                TextStyle localStyle = theme.getTypography(composer, themeStable).getTitleSmall();
                TextKt.Text(localText, null, theme.getColorScheme(composer, themeStable).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, localStyle,
                        composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // null when the selected provider has no copy, and then no remote line is drawn.
            RemoteSaveInfo remote = diff.getRemote().get(providerId);
            composer.startReplaceGroup(-604349709);
            if (remote != null) {
                String remoteText = "Remote: " + formatDate(remote.getModifiedTime());
                TextStyle remoteStyle = theme.getTypography(composer, themeStable).getTitleSmall();
                TextKt.Text(remoteText, null, theme.getColorScheme(composer, themeStable).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, remoteStyle,
                        composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(1448237112);
            if (hasLocal) {
                // toggleable makes the icon and checkbox one touch target with the checkbox role.
                // A tap calls onPushChange with the opposite of pushChecked, and the 4 dp padding
                // surrounds the target.
                Modifier toggleModifier = PaddingKt.padding(ToggleableKt.toggleable$default(modifierCompanion,
                        pushChecked, false, Role.box(Role.Companion.getCheckbox()), onPushChange, 2, null), DensityKt.getDp(spacing));
                Alignment.Vertical toggleAlignment = alignment.getCenterVertically();
                MeasurePolicy togglePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), toggleAlignment, composer, 48);
                int toggleHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap toggleLocals = composer.getCurrentCompositionLocalMap();
                Modifier toggleMaterialized = ComposedModifierKt.materializeModifier(composer, toggleModifier);
                Function0 toggleFactory = node.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(toggleFactory);
                } else {
                    composer.useNode();
                }
                Composer toggleUpdater = Updater.constructorImpl(composer);
                Updater.set(toggleUpdater, togglePolicy, node.getSetMeasurePolicy());
                Updater.set(toggleUpdater, toggleLocals, node.getSetResolvedCompositionLocals());
                Function2 toggleSetHash = node.getSetCompositeKeyHash();
                if (toggleUpdater.getInserting() || !Intrinsics.areEqual(toggleUpdater.rememberedValue(), toggleHash)) {
                    toggleUpdater.updateRememberedValue(toggleHash);
                    toggleUpdater.apply(toggleHash, toggleSetHash);
                }
                Updater.set(toggleUpdater, toggleMaterialized, node.getSetModifier());
                IconKt.Icon(S.i_2.a(Icons.Filled.INSTANCE), "Push", SizeKt.size(modifierCompanion, DensityKt.getDp(16)), theme.getColorScheme(composer, themeStable).getOnSurfaceVariant(), composer, 432, 0);
                // The Checkbox gets no change callback, so only the surrounding toggle reacts to
                // taps. dirty >> 6 & 0xe moves the pushChecked slot into bits 1 to 3 for the
                // Checkbox's first parameter.
                CheckboxKt.Checkbox(pushChecked, null, SizeKt.size(modifierCompanion, DensityKt.getDp(24)), false, null, null, composer, dirty >> 6 & 0xe | 0x1b0, 56);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1448270842);
            if (hasRemote) {
                Modifier toggleModifier = PaddingKt.padding(ToggleableKt.toggleable$default(modifierCompanion,
                        pullChecked, false, Role.box(Role.Companion.getCheckbox()), onPullChange, 2, null), DensityKt.getDp(spacing));
                Alignment.Vertical toggleAlignment = alignment.getCenterVertically();
                MeasurePolicy togglePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), toggleAlignment, composer, 48);
                int toggleHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap toggleLocals = composer.getCurrentCompositionLocalMap();
                Modifier toggleMaterialized = ComposedModifierKt.materializeModifier(composer, toggleModifier);
                Function0 toggleFactory = node.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(toggleFactory);
                } else {
                    composer.useNode();
                }
                Composer toggleUpdater = Updater.constructorImpl(composer);
                Updater.set(toggleUpdater, togglePolicy, node.getSetMeasurePolicy());
                Updater.set(toggleUpdater, toggleLocals, node.getSetResolvedCompositionLocals());
                Function2 toggleSetHash = node.getSetCompositeKeyHash();
                if (toggleUpdater.getInserting() || !Intrinsics.areEqual(toggleUpdater.rememberedValue(), toggleHash)) {
                    toggleUpdater.updateRememberedValue(toggleHash);
                    toggleUpdater.apply(toggleHash, toggleSetHash);
                }
                Updater.set(toggleUpdater, toggleMaterialized, node.getSetModifier());
                IconKt.Icon(S.h_2.a(Icons.Filled.INSTANCE), "Pull", SizeKt.size(modifierCompanion, DensityKt.getDp(16)), theme.getColorScheme(composer, themeStable).getOnSurfaceVariant(), composer, 432, 0);
                // dirty >> 9 & 0xe moves the pullChecked slot from bits 10 to 12 into bits 1 to 3.
                CheckboxKt.Checkbox(pullChecked, null, SizeKt.size(modifierCompanion, DensityKt.getDp(24)), false, null, null, composer, dirty >> 9 & 0xe | 0x1b0, 56);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The first endNode closes the details row and the second closes the outer column.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartSyncDiffRow(diff, providerId, pushChecked, pullChecked, onPushChange, onPullChange, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * changed | 1 sets bit 0, which updateChangedFlags keeps, so the skip test fails and the
     * re-run draws the body with the saved arguments.
     */
    private static final Unit restartSyncDiffRow(SaveDiff diff, String providerId, boolean pushChecked, boolean pullChecked, Function1 onPushChange, Function1 onPullChange, int changed, Composer composer, int force) {
        SyncDiffRow(diff, providerId, pushChecked, pullChecked, onPushChange, onPullChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the private ConflictDiffRow. Every argument, including the change bits, passes
     * through unchanged.
     */
    public static final void accessConflictDiffRow(SaveDiff diff, String providerId, ConflictResolution resolution, Function1 onResolutionChange, Composer composer, int changed) {
        ConflictDiffRow(diff, providerId, resolution, onResolutionChange, composer, changed);
    }

    /**
     * Read by ProviderDropdownContent, DropdownTrailingIcon and the dialog body to decide whether
     * the menu is open.
     */
    public static final boolean accessIsDropdownExpanded(MutableState state) {
        return isDropdownExpanded(state);
    }

    /**
     * Written by the menu's dismiss callback and by a menu item click, both with false, and by the
     * box's onExpandedChange with the value it requests.
     */
    public static final void accessSetDropdownExpanded(MutableState state, boolean expanded) {
        setDropdownExpanded(state, expanded);
    }

    /**
     * Read by the field label lookup, every row and the confirm action, so all of them follow the
     * same selection.
     */
    public static final String accessGetSelectedProviderId(MutableState state) {
        return getSelectedProviderId(state);
    }
}
