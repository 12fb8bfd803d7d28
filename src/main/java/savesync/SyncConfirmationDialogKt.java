package savesync;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScopeInstance;
import B.RowKt;
import B.RowScopeInstance;
import B.SpacerKt;

import C7.Function0;
import C7.Function1;
import C7.Function2;
import C7.Function3;
import C7.Function4;

import D7.Intrinsics;

import I0.MeasurePolicy;

import K0.ComposeUiNode;

import L7.StringsKt;

import Q.Icons;

import R0.Role;

import U0.TextStyle;

import V.AndroidAlertDialog_androidKt;
import V.ButtonKt;
import V.CheckboxKt;
import V.DividerKt;
import V.ExposedDropdownMenu_androidKt;
import V.IconKt;
import V.MaterialTheme;
import V.RadioButtonKt;
import V.TextKt;

import Y.Applier;
import Y.ComposablesKt;
import Y.Composer;
import Y.ComposerKt;
import Y.CompositionLocalMap;
import Y.MutableState;
import Y.RecomposeScopeImplKt;
import Y.ScopeUpdateScope;
import Y.SnapshotStateKt;
import Y.Updater;

import Y0.FontWeight;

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

import f1.TextOverflow;

import g0.ComposableLambda;
import g0.ComposableLambdaKt;

import h1.Dp;

import i0.SnapshotStateMap;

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

import l0.Alignment;
import l0.ComposedModifierKt;
import l0.Modifier;

import q7.Unit;

import r7.CollectionsKt;

import v.ScrollKt;
import v.ScrollState;

import y0.ImageVector;

/**
 * Composables for the save sync confirmation dialog. Each non-conflict change gets a row with push
 * and pull checkboxes. Each conflict gets a row with three resolution choices. A provider picker
 * is added when pulls could come from more than one provider.
 */
public abstract class SyncConfirmationDialogKt {
    /**
     * Public wrapper around the private setter, so DropdownItems, a separate class in this
     * package, can change the selected provider.
     */
    public static final void accessSetSelectedProviderId(MutableState state, String providerId) {
        setSelectedProviderId(state, providerId);
    }

    /**
     * Public wrapper so the dialog's anonymous content class can draw a change row.
     */
    public static final void accessSyncDiffRow(SaveDiff diff, String providerId, boolean pushChecked, boolean pullChecked, Function1 onPushChange, Function1 onPullChange, Composer composer, int changed) {
        SyncDiffRow(diff, providerId, pushChecked, pullChecked, onPushChange, onPullChange, composer, changed);
    }

    /**
     * Human-readable size. Below 1024 it shows bytes. Below 1048576 it shows whole kilobytes,
     * truncated by integer division, so 1536 gives "1 KB". Above that it shows megabytes with one
     * decimal, so 1572864 gives "1.5 MB". Negative values fall into the first branch and print as
     * bytes.
     */
    private static final String formatSize(long bytes) {
        String text;
        if (bytes < 1024L) {
            text = bytes + " B";
        } else if (bytes < 1048576L) {
            text = bytes / 1024 + " KB";
        } else {
            // String.format uses the default locale, so the decimal separator can be a comma, as
            // in "1,5 MB".
            String megabytes = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
            text = megabytes + " MB";
        }
        return text;
    }

    /**
     * Formats an epoch-millisecond timestamp in the default locale and time zone, for example "Mar
     * 5, 14:07".
     */
    private static final String formatDate(long timestamp) {
        // Zero stands for no known time and is shown as a dash instead of a 1970 date.
        if (timestamp == 0L) {
            return "-";
        }
        // A new formatter is built on every call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between calls.
        return new SimpleDateFormat("MMM d, HH:mm", Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * Row for one CONFLICT diff. It shows title and file, local and remote times with sizes, the
     * newer side emphasised, and the Keep Local, Keep Remote and Keep Both choices. resolution is
     * null until the user picks one, and then no option shows as selected.
     */
    private static final void ConflictDiffRow(SaveDiff diff, String providerId, ConflictResolution resolution, Function1 onResolutionChange, Composer composer, int changed) {
        int dirty = changed;
        composer = composer.A(-1758875884);
        // Each parameter owns a slot in changed: diff in 0x6, providerId in 0x30, resolution in
        // 0x180, onResolutionChange in 0xc00. A slot the caller left at zero is filled here with
        // its lower value (2, 16, 128, 1024) or its upper value (4, 32, 256, 2048), depending on
        // the composer check.
        if ((changed & 6) == 0) {
            dirty = (composer.o(diff) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.Q(providerId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.o(resolution) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.o(onResolutionChange) ? 2048 : 1024;
        }
        // 0x493 is bit 0 plus the low bit of every slot. The result equals 1170 (0x492) only when
        // every slot holds its lower value and bit 0 is clear. The body is skipped only then, and
        // only if composer.H() is also true.
        if ((dirty & 0x493) == 1170 && composer.H()) {
            composer.e();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-1758875884, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.ConflictDiffRow (SyncConfirmationDialog.kt:441)");
            }
            SaveFileInfo local = diff.getLocal();
            // Only the copy at the selected provider is compared; copies held by other providers
            // play no part here. remote is null when that provider has none.
            RemoteSaveInfo remote = (RemoteSaveInfo) diff.getRemote().get(providerId);
            // A tie counts as local being newer. If either side is missing this is false, so a
            // shown remote line then gets the emphasis.
            boolean localIsNewer = local != null && remote != null && local.getModifiedTime() >= remote.getModifiedTime();
            Modifier.Companion modifierCompanion = Modifier.a_5;
            float smallSpacing = 4;
            Modifier columnModifier = PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.g(smallSpacing), 1, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.f();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
            int columnHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocals = composer.v();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.a_5;
            Function0 columnFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(columnFactory);
            } else {
                composer.x();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, node.c());
            Updater.c(columnUpdater, columnLocals, node.e());
            Function2 columnSetHash = node.b();
            if (columnUpdater.s() || !Intrinsics.b(columnUpdater.j(), columnHash)) {
                columnUpdater.E(columnHash);
                columnUpdater.t(columnHash, columnSetHash);
            }
            Updater.c(columnUpdater, columnMaterialized, node.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier headerModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical centerVertically = alignment.i();
            MeasurePolicy headerPolicy = RowKt.b(arrangement.e(), centerVertically, composer, 48);
            int headerHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap headerLocals = composer.v();
            Modifier headerMaterialized = ComposedModifierKt.e(composer, headerModifier);
            Function0 headerFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(headerFactory);
            } else {
                composer.x();
            }
            Composer headerUpdater = Updater.a(composer);
            Updater.c(headerUpdater, headerPolicy, node.c());
            Updater.c(headerUpdater, headerLocals, node.e());
            Function2 headerSetHash = node.b();
            if (headerUpdater.s() || !Intrinsics.b(headerUpdater.j(), headerHash)) {
                headerUpdater.E(headerHash);
                headerUpdater.t(headerHash, headerSetHash);
            }
            Updater.c(headerUpdater, headerMaterialized, node.d());
            RowScopeInstance rowScope = RowScopeInstance.a;
            ImageVector warningIcon = S.E_2.a(Icons.a.a());
            Modifier iconModifier = SizeKt.p(modifierCompanion, Dp.g(20));
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            IconKt.b(warningIcon, "Conflict", iconModifier, theme.a(composer, themeStable).s(), composer, 432, 0);
            float mediumSpacing = 8;
            SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(mediumSpacing)), composer, 6);
            Modifier titleModifier = B.L_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy titlePolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer, 0);
            int titleHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap titleLocals = composer.v();
            Modifier titleMaterialized = ComposedModifierKt.e(composer, titleModifier);
            Function0 titleFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(titleFactory);
            } else {
                composer.x();
            }
            Composer titleUpdater = Updater.a(composer);
            Updater.c(titleUpdater, titlePolicy, node.c());
            Updater.c(titleUpdater, titleLocals, node.e());
            Function2 titleSetHash = node.b();
            if (titleUpdater.s() || !Intrinsics.b(titleUpdater.j(), titleHash)) {
                titleUpdater.E(titleHash);
                titleUpdater.t(titleHash, titleSetHash);
            }
            Updater.c(titleUpdater, titleMaterialized, node.d());
            String gameTitle = diff.getGameName();
            // Without a title, the first characters of the id stand in for it
            String title = gameTitle == null ? StringsKt.k1(diff.getGameHash(), 8) : gameTitle;
            TextStyle titleStyle = theme.c(composer, themeStable).c();
            FontWeight.Companion fontWeights = FontWeight.o;
            TextKt.b(title, null, 0L, 0L, null, fontWeights.c(), null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, 0, null, titleStyle, composer,
                    196608, 3120, 55262);
            String subtitle = diff.getFileName() + " - " + diff.getDetail();
            TextStyle subtitleStyle = theme.c(composer, themeStable).d();
            TextKt.b(subtitle, null, theme.a(composer, themeStable).F(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 0, 0, 65530);
            composer.N();
            composer.N();
            // 28 dp lines the details up under the title text: the 20 dp icon plus the 8 dp
            // spacer.
            float indent = 28;
            Modifier detailsModifier = PaddingKt.o(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(indent), Dp.g(smallSpacing), 0.0F, 0.0F, 12,
                    null);
            MeasurePolicy detailsPolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer, 0);
            int detailsHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap detailsLocals = composer.v();
            Modifier detailsMaterialized = ComposedModifierKt.e(composer, detailsModifier);
            Function0 detailsFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(detailsFactory);
            } else {
                composer.x();
            }
            Composer detailsUpdater = Updater.a(composer);
            Updater.c(detailsUpdater, detailsPolicy, node.c());
            Updater.c(detailsUpdater, detailsLocals, node.e());
            Function2 detailsSetHash = node.b();
            if (detailsUpdater.s() || !Intrinsics.b(detailsUpdater.j(), detailsHash)) {
                detailsUpdater.E(detailsHash);
                detailsUpdater.t(detailsHash, detailsSetHash);
            }
            Updater.c(detailsUpdater, detailsMaterialized, node.d());
            // This composer.R is matched by the composer.C after the if, so the pair runs whether
            // or not local exists. Each colour branch inside opens its own key and closes it
            // before the text is drawn.
            composer.R(-599763043);
            if (local != null) {
                String localText = "Local: " + formatDate(local.getModifiedTime()) + " (" + formatSize(local.getSizeBytes()) + ")";
                TextStyle localStyle = theme.c(composer, themeStable).m();
                FontWeight localWeight = localIsNewer ? fontWeights.a() : fontWeights.d();
                long localColor;
                if (localIsNewer) {
                    composer.R(-599751499);
                    localColor = theme.a(composer, themeStable).K();
                } else {
                    composer.R(-599750242);
                    localColor = theme.a(composer, themeStable).F();
                }
                composer.C();
                TextKt.b(localText, null, localColor, 0L, null, localWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, localStyle, composer, 0, 0,
                        65498);
            }
            composer.C();
            composer.R(-599747805);
            if (remote != null) {
                String remoteText = "Remote: " + formatDate(remote.getModifiedTime()) + " (" + formatSize(remote.getSizeBytes()) + ")";
                TextStyle remoteStyle = theme.c(composer, themeStable).m();
                // Mirror of the local line: the remote side gets the emphasis exactly when the
                // local side does not.
                FontWeight remoteWeight = !localIsNewer ? fontWeights.a() : fontWeights.d();
                long remoteColor;
                if (!localIsNewer) {
                    composer.R(-599736075);
                    remoteColor = theme.a(composer, themeStable).K();
                } else {
                    composer.R(-599734818);
                    remoteColor = theme.a(composer, themeStable).F();
                }
                composer.C();
                TextKt.b(remoteText, null, remoteColor, 0L, null, remoteWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, remoteStyle, composer, 0,
                        0, 65498);
            }
            composer.C();
            composer.N();
            // LocalDate.now() uses the system default zone, and toString() gives the ISO form
            // yyyy-MM-dd. The derived dateStamp is what KeepBoth carries.
            String today = LocalDate.now().toString();
            String dateStamp = StringsKt.D(today, "-", "", false, 4, null);
            Modifier optionsModifier = PaddingKt.o(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(indent),
                    Dp.g(mediumSpacing), 0.0F, 0.0F, 12, null);
            MeasurePolicy optionsPolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer, 0);
            int optionsHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap optionsLocals = composer.v();
            Modifier optionsMaterialized = ComposedModifierKt.e(composer, optionsModifier);
            Function0 optionsFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(optionsFactory);
            } else {
                composer.x();
            }
            Composer optionsUpdater = Updater.a(composer);
            Updater.c(optionsUpdater, optionsPolicy, node.c());
            Updater.c(optionsUpdater, optionsLocals, node.e());
            Function2 optionsSetHash = node.b();
            if (optionsUpdater.s() || !Intrinsics.b(optionsUpdater.j(), optionsHash)) {
                optionsUpdater.E(optionsHash);
                optionsUpdater.t(optionsHash, optionsSetHash);
            }
            Updater.c(optionsUpdater, optionsMaterialized, node.d());
            boolean keepLocalSelected = resolution instanceof ConflictResolution.KeepLocal;
            composer.R(-599716700);
            // Bits 10 to 12 of dirty hold the onResolutionChange slot. 2048 is the value written
            // above when composer.o(onResolutionChange) returned true, or the value the caller
            // passed in that slot. Each of the three callbacks is rebuilt only in that case, or
            // when composer.j() returns Composer.a.a().
            int callbackBits = dirty & 0x1c00;
            boolean keepLocalChanged = callbackBits == 2048;
            Object onKeepLocal = composer.j();
            if (keepLocalChanged || onKeepLocal == Composer.a.a()) {
                onKeepLocal = (Function0) () -> onKeepLocal(onResolutionChange);
                composer.E(onKeepLocal);
            }
            composer.C();
            // 54 is 6 | 48, which fills the whole title and description slots of ResolutionOption.
            // Those constant strings are therefore never checked there. Under its 0x493 mask they
            // read as 2 and 16, their lower values.
            ResolutionOption("Keep Local", "Upload local save, overwrite remote", keepLocalSelected, (Function0) onKeepLocal, composer, 54);
            boolean keepRemoteSelected = resolution instanceof ConflictResolution.KeepRemote;
            composer.R(-599706843);
            boolean keepRemoteChanged = callbackBits == 2048;
            Object onKeepRemote = composer.j();
            if (keepRemoteChanged || onKeepRemote == Composer.a.a()) {
                onKeepRemote = (Function0) () -> onKeepRemote(onResolutionChange);
                composer.E(onKeepRemote);
            }
            composer.C();
            ResolutionOption("Keep Remote", "Download remote save, overwrite local", keepRemoteSelected, (Function0) onKeepRemote, composer, 54);
            boolean keepBothSelected = resolution instanceof ConflictResolution.KeepBoth;
            composer.R(-599697167);
            boolean callbackChanged = callbackBits == 2048;
            // Only KeepBoth captures dateStamp, so only its rebuild condition includes it. The
            // stamp is fixed when the lambda is built, not when the option is clicked.
            boolean keepBothChanged = composer.Q(dateStamp) | callbackChanged;
            Object onKeepBoth = composer.j();
            if (keepBothChanged || onKeepBoth == Composer.a.a()) {
                onKeepBoth = (Function0) () -> onKeepBoth(onResolutionChange, dateStamp);
                composer.E(onKeepBoth);
            }
            composer.C();
            ResolutionOption("Keep Both", "Backs up older save with timestamp", keepBothSelected, (Function0) onKeepBoth, composer, 54);
            composer.N();
            composer.N();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // The restart lambda captures changed, not dirty, so a restarted call repeats the slot
        // checks for every slot the caller left at zero.
        ScopeUpdateScope scope = composer.T();
        if (scope != null) {
            scope.a((given0, given1) -> restartConflictDiffRow(diff, providerId, resolution, onResolutionChange, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * KeepLocal and KeepRemote pass shared singleton instances. Only KeepBoth builds a new value,
     * carrying the date stamp.
     */
    private static final kotlin.Unit onKeepLocal(Function1 onResolutionChange) {
        onResolutionChange.j(ConflictResolution.KeepLocal.INSTANCE);
        return Unit.a;
    }

    private static final kotlin.Unit onKeepRemote(Function1 onResolutionChange) {
        onResolutionChange.j(ConflictResolution.KeepRemote.INSTANCE);
        return Unit.a;
    }

    /**
     * The stamp comes from the composition that built this callback; see dateStamp in
     * ConflictDiffRow.
     */
    private static final kotlin.Unit onKeepBoth(Function1 onResolutionChange, String dateStamp) {
        onResolutionChange.j(new ConflictResolution.KeepBoth(dateStamp));
        return Unit.a;
    }

    /**
     * force is not used. Only changed, with bit 0 set, is passed through RecomposeScopeImplKt.a.
     */
    private static final kotlin.Unit restartConflictDiffRow(SaveDiff diff, String providerId, ConflictResolution resolution, Function1 onResolutionChange, int changed, Composer composer, int force) {
        ConflictDiffRow(diff, providerId, resolution, onResolutionChange, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * One selectable resolution choice: radio button, bold title, secondary description. Slots:
     * title 0x6, description 0x30, selected 0x180, onClick 0xc00.
     */
    private static final void ResolutionOption(String title, String description, boolean selected, Function0 onClick, Composer composer, int changed) {
        int dirty = changed;
        composer = composer.A(-2135269632);
        if ((changed & 6) == 0) {
            dirty = (composer.Q(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.Q(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.o(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.H()) {
            composer.e();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-2135269632, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.ResolutionOption (SyncConfirmationDialog.kt:541)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // onClick is wired into this row modifier only. The radio button below is given null
            // as its second argument, and the texts get no callback.
            Modifier rowModifier = PaddingKt.m(SelectableKt.c(SizeKt.h(modifierCompanion,
                    0.0F, 1, null), selected, false, Role.j(Role.b.f()), onClick, 2, null), 0.0F, Dp.g(2), 1, null);
            Alignment.Companion alignment = Alignment.a;
            Alignment.Vertical centerVertically = alignment.i();
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy rowPolicy = RowKt.b(arrangement.e(), centerVertically, composer, 48);
            int rowHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocals = composer.v();
            Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.a_5;
            Function0 rowFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(rowFactory);
            } else {
                composer.x();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, node.c());
            Updater.c(rowUpdater, rowLocals, node.e());
            Function2 rowSetHash = node.b();
            if (rowUpdater.s() || !Intrinsics.b(rowUpdater.j(), rowHash)) {
                rowUpdater.E(rowHash);
                rowUpdater.t(rowHash, rowSetHash);
            }
            Updater.c(rowUpdater, rowMaterialized, node.d());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // dirty >> 6 & 0xe moves the selected slot (0x180) into the first slot: 256 >> 6 = 4
            // and 128 >> 6 = 2. 0x1b0 is 0x30 | 0x180, which fills the next two slots.
            RadioButtonKt.a(selected, null, SizeKt.p(modifierCompanion, Dp.g(24)), false, null, null, composer, dirty >> 6 & 0xe | 0x1b0, 56);
            SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(8)), composer, 6);
            MeasurePolicy textPolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer, 0);
            int textHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap textLocals = composer.v();
            Modifier textMaterialized = ComposedModifierKt.e(composer, modifierCompanion);
            Function0 textFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(textFactory);
            } else {
                composer.x();
            }
            Composer textUpdater = Updater.a(composer);
            Updater.c(textUpdater, textPolicy, node.c());
            Updater.c(textUpdater, textLocals, node.e());
            Function2 textSetHash = node.b();
            if (textUpdater.s() || !Intrinsics.b(textUpdater.j(), textHash)) {
                textUpdater.E(textHash);
                textUpdater.t(textHash, textSetHash);
            }
            Updater.c(textUpdater, textMaterialized, node.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            TextStyle titleStyle = theme.c(composer, themeStable).d();
            // dirty & 0xe forwards the title slot unchanged as the first argument's slot.
            TextKt.b(title, null, 0L, 0L, null, FontWeight.o.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe | 0x30000, 0, 65502);
            TextStyle descriptionStyle = theme.c(composer, themeStable).m();
            // dirty >> 3 & 0xe moves the description slot (0x30) into the first slot: 32 >> 3 = 4
            // and 16 >> 3 = 2.
            TextKt.b(description, null, theme.a(composer, themeStable).F(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
                    composer, dirty >> 3 & 0xe, 0, 65530);
            composer.N();
            composer.N();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = composer.T();
        if (scope != null) {
            scope.a((given0, given1) -> restartResolutionOption(title, description, selected, onClick, changed, (Composer) given0, (Integer) given1));
        }
    }

    private static final kotlin.Unit restartResolutionOption(String title, String description, boolean selected, Function0 onClick, int changed, Composer composer, int force) {
        ResolutionOption(title, description, selected, onClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Dialog over pending save changes and conflicts. diffs holds SaveDiff items. providers holds
     * SaveSlot items whose ids are the keys of SaveDiff.getRemote(). onConfirm receives, in
     * order: the changes to push, the changes to pull, the selected provider id, and a value
     * derived from the chosen resolutions. onDismiss serves both the dialog's own dismissal and
     * the dismiss button.
     */
    public static final void SyncConfirmationDialog(List diffs, List providers, Function4 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        int dirty = changed;
        composer = composer.A(554667819);
        if ((changed & 6) == 0) {
            dirty = (composer.o(diffs) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.o(providers) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.o(onConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.o(onDismiss) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.H()) {
            composer.e();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(554667819, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog (SyncConfirmationDialog.kt:72)");
            }
            ScrollState scrollState = ScrollKt.a(0, composer, 0, 1);
            // Every diff lands in exactly one of the two lists, in its original order: CONFLICT
            // goes to conflicts, every other action goes to changes.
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
            // composer.j() returns Composer.a.a(); otherwise the returned value is used as is.
            composer.R(765460412);
            Object pushValue = composer.j();
            Composer.Companion composerCompanion = Composer.a;
            if (pushValue == composerCompanion.a()) {
                pushValue = SnapshotStateKt.h();
                composer.E(pushValue);
            }
            SnapshotStateMap pushSelection = (SnapshotStateMap) pushValue;
            composer.C();
            composer.R(765462844);
            Object pullValue = composer.j();
            if (pullValue == composerCompanion.a()) {
                pullValue = SnapshotStateKt.h();
                composer.E(pullValue);
            }
            SnapshotStateMap pullSelection = (SnapshotStateMap) pullValue;
            composer.C();
            composer.R(765466535);
            Object resolutionValue = composer.j();
            if (resolutionValue == composerCompanion.a()) {
                resolutionValue = SnapshotStateKt.h();
                composer.E(resolutionValue);
            }
            SnapshotStateMap resolutions = (SnapshotStateMap) resolutionValue;
            composer.C();
            // Preselect the direction each change already points to
            for (SaveDiff diff : (List<SaveDiff>) changes) {
                String key = diff.getGameHash() + ":" + diff.getFileName();
                // Entries are written only for absent keys. A user's toggle, including one cleared
                // by Clear All, is therefore never overwritten by this preselection on a later
                // pass. Actions other than the four listed get false in both maps.
                if (!pushSelection.containsKey(key)) {
                    pushSelection.put(key, diff.getRecommendation() == SyncAction.UPLOAD || diff.getRecommendation() == SyncAction.LOCAL_ONLY);
                }
                if (!pullSelection.containsKey(key)) {
                    pullSelection.put(key, diff.getRecommendation() == SyncAction.DOWNLOAD || diff.getRecommendation() == SyncAction.REMOTE_ONLY);
                }
            }
            composer.R(765488277);
            Object providerValue = composer.j();
            if (providerValue == composerCompanion.a()) {
                // The first provider is the default pull source. An empty list, or a first
                // provider with a null id, leaves the selection as an empty string.
                SaveSlot firstProvider = (SaveSlot) CollectionsKt.g0(providers);
                String id;
                if (firstProvider == null || (id = firstProvider.getId()) == null) {
                    id = "";
                }
                providerValue = SnapshotStateKt.j(id, null, 2, null);
                composer.E(providerValue);
            }
            MutableState selectedProviderId = (MutableState) providerValue;
            composer.C();
            composer.R(765491789);
            Object expandedValue = composer.j();
            if (expandedValue == composerCompanion.a()) {
                expandedValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.E(expandedValue);
            }
            MutableState dropdownExpanded = (MutableState) expandedValue;
            composer.C();
            // These counts include every true entry in the maps, even for changes that confirm
            // later drops (no local file, or no remote at the selected provider). So the summary
            // can show more than is actually sent.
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
            // setResolution is the only writer and never removes entries, so this is the number of
            // conflicts that have a chosen option.
            int resolvedCount = resolutions.size();
            // Unresolved conflicts do not block confirming; a single selected push, pull or
            // resolution is enough.
            boolean canConfirm = pushCount > 0 || pullCount > 0 || resolvedCount > 0;
            ComposableLambda confirmButton = ComposableLambdaKt.e(1078624115, true, new Function2() {
                // Builds the onConfirm arguments at click time from the current maps and provider,
                // not from the values of the last drawn pass.
                private static final kotlin.Unit confirm(List changeList, Function4 confirmCallback, SnapshotStateMap resolutionMap, SnapshotStateMap pushMap, SnapshotStateMap pullMap, MutableState providerState) {
                    Collection toPush = new ArrayList<>();
                    for (Object item : changeList) {
                        SaveDiff diff = (SaveDiff) item;
                        // A push needs the box ticked and a local file. A key missing from the map
                        // counts as unticked.
                        if (Intrinsics.b(pushMap.get(diff.getGameHash() + ":" + diff.getFileName()), Boolean.TRUE) && diff.getLocal() != null) {
                            toPush.add(item);
                        }
                    }
                    Collection toPull = new ArrayList<>();
                    for (Object item : changeList) {
                        SaveDiff diff = (SaveDiff) item;
                        // A pull needs the box ticked and a remote copy at the provider selected
                        // at click time, so switching provider can silently drop ticked pulls.
                        if (Intrinsics.b(pullMap.get(diff.getGameHash() + ":" + diff.getFileName()), Boolean.TRUE)
                                && diff.getRemote().containsKey(SyncConfirmationDialogKt.accessGetSelectedProviderId(providerState))) {
                            toPull.add(item);
                        }
                    }
                    confirmCallback.r(toPush, toPull, SyncConfirmationDialogKt.accessGetSelectedProviderId(providerState), resolutionMap.u());
                    return Unit.a;
                }

                public final void content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.H()) {
                        composer.e();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.P(1078624115, changed, -1,
                                    "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog.<anonymous> (SyncConfirmationDialog.kt:268)");
                        }
                        composer.R(1820640693);
                        // Only changes and onConfirm enter the rebuild condition. The maps and
                        // provider state are created only in the first-pass branches above.
                        boolean invalid = composer.o(changes) | composer.Q(onConfirm);
                        Object onClick = composer.j();
                        if (invalid || onClick == Composer.a.a()) {
                            composer.E(onClick = (Function0) () -> confirm(changes, onConfirm, resolutions, pushSelection, pullSelection, selectedProviderId));
                        }
                        composer.C();
                        ButtonKt.d((Function0) onClick, null, canConfirm, null, null, null, null, null, null, SyncConfirmationDialogLambdas.INSTANCE.confirmLabel(),
                                composer, 805306368, 506);
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }, composer, 54);
            ComposableLambda dismissButton = ComposableLambdaKt.e(1098165237, true, new Function2() {
                public final void content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.H()) {
                        composer.e();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.P(1098165237, changed, -1,
                                    "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog.<anonymous> (SyncConfirmationDialog.kt:288)");
                        }
                        ButtonKt.d(onDismiss, null, false, null, null, null, null, null, null, SyncConfirmationDialogLambdas.INSTANCE.dismissLabel(), composer,
                                805306368, 510);
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }, composer, 54);
            Function2 title = SyncConfirmationDialogLambdas.INSTANCE.title();
            // pushCount and pullCount are reassigned in their loops, so they are not effectively
            // final and the anonymous class below cannot capture them. These copies can.
            int selectedPushCount = pushCount;
            int selectedPullCount = pullCount;
            Function2 dialogContent = new Function2() {
                // Ticks push for every change with a local file, and pull for every change with a
                // remote at any provider. confirm still filters pulls by the selected provider.
                private static final kotlin.Unit selectAll(List changeList, SnapshotStateMap pushMap, SnapshotStateMap pullMap) {
                    for (SaveDiff diff : (List<SaveDiff>) changeList) {
                        String key = diff.getGameHash() + ":" + diff.getFileName();
                        if (diff.getLocal() != null) {
                            pushMap.put(key, Boolean.TRUE);
                        }
                        if (!diff.getRemote().isEmpty()) {
                            pullMap.put(key, Boolean.TRUE);
                        }
                    }
                    return Unit.a;
                }

                // Sets existing entries to false rather than removing them, because the
                // preselection only fills absent keys and would otherwise tick them again. Only
                // values of existing keys change during the walk; no key is added or removed.
                private static final kotlin.Unit clearAll(SnapshotStateMap pushMap, SnapshotStateMap pullMap) {
                    for (String key : (Set<String>) pushMap.keySet()) {
                        pushMap.put(key, Boolean.FALSE);
                    }
                    for (String key : (Set<String>) pullMap.keySet()) {
                        pullMap.put(key, Boolean.FALSE);
                    }
                    return Unit.a;
                }

                private static final kotlin.Unit setPushSelected(SnapshotStateMap pushMap, String key, boolean selected) {
                    pushMap.put(key, selected);
                    return Unit.a;
                }

                private static final kotlin.Unit setPullSelected(SnapshotStateMap pullMap, String key, boolean selected) {
                    pullMap.put(key, selected);
                    return Unit.a;
                }

                private static final kotlin.Unit setResolution(SnapshotStateMap resolutionMap, String key, ConflictResolution it) {
                    resolutionMap.put(key, it);
                    return Unit.a;
                }

                private static final kotlin.Unit setExpanded(MutableState expandedState, boolean expanded) {
                    SyncConfirmationDialogKt.accessSetDropdownExpanded(expandedState, expanded);
                    return Unit.a;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.H()) {
                        composer.e();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.P(1127476920, changed, -1,
                                    "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncConfirmationDialog.<anonymous> (SyncConfirmationDialog.kt:117)");
                        }
                        Modifier scrollModifier = ScrollKt.e(SizeKt.h(Modifier.a_5, 0.0F, 1, null), scrollState, false, null, false, 14, null);
                        MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
                        int columnHash = ComposablesKt.a(composer, 0);
                        CompositionLocalMap columnLocals = composer.v();
                        Modifier columnMaterialized = ComposedModifierKt.e(composer, scrollModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.a_5;
                        Function0 columnFactory = node.a();
                        if (!(composer.P() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer.G();
                        if (composer.s()) {
                            composer.h(columnFactory);
                        } else {
                            composer.x();
                        }
                        Composer columnUpdater = Updater.a(composer);
                        Updater.c(columnUpdater, columnPolicy, node.c());
                        Updater.c(columnUpdater, columnLocals, node.e());
                        Function2 columnSetHash = node.b();
                        if (columnUpdater.s() || !Intrinsics.b(columnUpdater.j(), columnHash)) {
                            columnUpdater.E(columnHash);
                            columnUpdater.t(columnHash, columnSetHash);
                        }
                        Updater.c(columnUpdater, columnMaterialized, node.d());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        composer.R(-857954725);
                        // The provider picker only matters with several providers and some remote saves
                        boolean showProviderPicker = false;
                        // With a single provider the picker stays hidden, and the selection keeps
                        // the first provider's id.
                        if (providers.size() > 1) {
                            for (Object item : diffs) {
                                if (!((SaveDiff) item).getRemote().isEmpty()) {
                                    showProviderPicker = true;
                                    break;
                                }
                            }
                        }
                        if (showProviderPicker) {
                            MaterialTheme pickerTheme = MaterialTheme.a;
                            int pickerThemeStable = MaterialTheme.b;
                            TextStyle pickerLabelStyle = pickerTheme.c(composer, pickerThemeStable).l();
                            TextKt.b("Pull from:", null, pickerTheme.a(composer, pickerThemeStable).F(), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, pickerLabelStyle, composer, 6, 0, 65530);
                            Modifier.Companion modifierCompanion = Modifier.a_5;
                            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(4)), composer, 6);
                            boolean isExpanded = SyncConfirmationDialogKt.accessIsDropdownExpanded(dropdownExpanded);
                            composer.R(-857940278);
                            Object onExpandedChange = composer.j();
                            // There is no rebuild condition besides Composer.a.a(), since the
                            // callback captures only dropdownExpanded, which is itself created
                            // once.
                            if (onExpandedChange == Composer.a.a()) {
                                onExpandedChange = (Function1) value -> setExpanded(dropdownExpanded, (Boolean) value);
                                composer.E(onExpandedChange);
                            }
                            composer.C();
                            ExposedDropdownMenu_androidKt.a(isExpanded, (Function1) onExpandedChange, null,
                                    ComposableLambdaKt.e(-1219516897, true, new ProviderDropdownContent(providers, selectedProviderId, dropdownExpanded), composer,
                                    54), composer, 3120, 4);
                            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(16)), composer, 6);
                        }
                        composer.C();
                        composer.R(-857886524);
                        // Select All, Clear All and the change rows appear only when there is at
                        // least one non-conflict change.
                        if (!changes.isEmpty()) {
                            Modifier.Companion modifierCompanion = Modifier.a_5;
                            Modifier buttonRowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                            MeasurePolicy buttonRowPolicy = RowKt.b(Arrangement.a.c(), Alignment.a.l(), composer, 6);
                            int buttonRowHash = ComposablesKt.a(composer, 0);
                            CompositionLocalMap buttonRowLocals = composer.v();
                            Modifier buttonRowMaterialized = ComposedModifierKt.e(composer, buttonRowModifier);
                            Function0 buttonRowFactory = node.a();
                            if (!(composer.P() instanceof Applier)) {
                                ComposablesKt.c();
                            }
                            composer.G();
                            if (composer.s()) {
                                composer.h(buttonRowFactory);
                            } else {
                                composer.x();
                            }
                            Composer buttonRowUpdater = Updater.a(composer);
                            Updater.c(buttonRowUpdater, buttonRowPolicy, node.c());
                            Updater.c(buttonRowUpdater, buttonRowLocals, node.e());
                            Function2 buttonRowSetHash = node.b();
                            if (buttonRowUpdater.s() || !Intrinsics.b(buttonRowUpdater.j(), buttonRowHash)) {
                                buttonRowUpdater.E(buttonRowHash);
                                buttonRowUpdater.t(buttonRowHash, buttonRowSetHash);
                            }
                            Updater.c(buttonRowUpdater, buttonRowMaterialized, node.d());
                            RowScopeInstance rowScope = RowScopeInstance.a;
                            composer.R(-655782376);
                            boolean changesChanged = composer.o(changes);
                            Object onSelectAll = composer.j();
                            if (changesChanged || onSelectAll == Composer.a.a()) {
                                onSelectAll = (Function0) () -> selectAll(changes, pushSelection, pullSelection);
                                composer.E(onSelectAll);
                            }
                            composer.C();
                            SyncConfirmationDialogLambdas singletons = SyncConfirmationDialogLambdas.INSTANCE;
                            Function3 selectAllLabel = singletons.selectAllLabel();
                            ButtonKt.d((Function0) onSelectAll, null, false, null, null, null, null, null, null, selectAllLabel, composer, 805306368, 510);
                            composer.R(-655766859);
                            Object onClearAll = composer.j();
                            // Clear All captures only the two maps, so it too is built just once.
                            if (onClearAll == Composer.a.a()) {
                                onClearAll = (Function0) () -> clearAll(pushSelection, pullSelection);
                                composer.E(onClearAll);
                            }
                            composer.C();
                            Function3 clearAllLabel = singletons.clearAllLabel();
                            ButtonKt.d((Function0) onClearAll, null, false, null, null, null, null, null, null, clearAllLabel, composer, 805306374, 510);
                            composer.N();
                            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(8)), composer, 6);
                            for (SaveDiff diff : (List<SaveDiff>) changes) {
                                String key = diff.getGameHash() + ":" + diff.getFileName();
                                // Every row uses the provider chosen in the picker, so a row shows
                                // a remote date and a pull box only for that provider's copy.
                                String providerId = SyncConfirmationDialogKt.accessGetSelectedProviderId(selectedProviderId);
                                Boolean push = (Boolean) pushSelection.get(key);
                                boolean pushChecked;
                                // A key not yet in a map is shown as unticked.
                                if (push != null) {
                                    pushChecked = push;
                                } else {
                                    pushChecked = false;
                                }
                                Boolean pull = (Boolean) pullSelection.get(key);
                                boolean pullChecked = pull != null ? pull.booleanValue() : false;
                                composer.R(-655738811);
                                // The key enters the rebuild condition because both callbacks
                                // capture it.
                                boolean pushKeyChanged = composer.Q(key);
                                Object onPushChange = composer.j();
                                if (pushKeyChanged || onPushChange == Composer.a.a()) {
                                    onPushChange = (Function1) value -> setPushSelected(pushSelection, key, (Boolean) value);
                                    composer.E(onPushChange);
                                }
                                composer.C();
                                composer.R(-655736443);
                                boolean pullKeyChanged = composer.Q(key);
                                Object onPullChange = composer.j();
                                if (pullKeyChanged || onPullChange == Composer.a.a()) {
                                    onPullChange = (Function1) value -> setPullSelected(pullSelection, key, (Boolean) value);
                                    composer.E(onPullChange);
                                }
                                composer.C();
                                // Passing 0 leaves every slot empty, so SyncDiffRow checks each
                                // parameter itself.
                                SyncConfirmationDialogKt.accessSyncDiffRow(diff, providerId, pushChecked, pullChecked, (Function1) onPushChange,
                                        (Function1) onPullChange, composer, 0);
                            }
                        }
                        composer.C();
                        composer.R(-857824683);
                        if (!conflicts.isEmpty()) {
                            composer.R(-857824977);
                            // The divider is drawn only when both sections are present.
                            if (!changes.isEmpty()) {
                                Modifier.Companion dividerCompanion = Modifier.a_5;
                                float dividerSpacing = 12;
                                SpacerKt.a(SizeKt.i(dividerCompanion, Dp.g(dividerSpacing)), composer, 6);
                                DividerKt.b(null, 0.0F, 0L, composer, 0, 7);
                                SpacerKt.a(SizeKt.i(dividerCompanion, Dp.g(dividerSpacing)), composer, 6);
                            }
                            composer.C();
                            Alignment.Vertical centerVertically = Alignment.a.i();
                            Modifier.Companion modifierCompanion = Modifier.a_5;
                            float spacing = 8;
                            Modifier headerModifier = PaddingKt.o(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.g(spacing),
                                    7, null);
                            MeasurePolicy headerPolicy = RowKt.b(Arrangement.a.e(), centerVertically, composer, 48);
                            int headerHash = ComposablesKt.a(composer, 0);
                            CompositionLocalMap headerLocals = composer.v();
                            Modifier headerMaterialized = ComposedModifierKt.e(composer, headerModifier);
                            Function0 headerFactory = node.a();
                            if (!(composer.P() instanceof Applier)) {
                                ComposablesKt.c();
                            }
                            composer.G();
                            if (composer.s()) {
                                composer.h(headerFactory);
                            } else {
                                composer.x();
                            }
                            Composer headerUpdater = Updater.a(composer);
                            Updater.c(headerUpdater, headerPolicy, node.c());
                            Updater.c(headerUpdater, headerLocals, node.e());
                            Function2 headerSetHash = node.b();
                            if (headerUpdater.s() || !Intrinsics.b(headerUpdater.j(), headerHash)) {
                                headerUpdater.E(headerHash);
                                headerUpdater.t(headerHash, headerSetHash);
                            }
                            Updater.c(headerUpdater, headerMaterialized, node.d());
                            RowScopeInstance rowScope = RowScopeInstance.a;
                            ImageVector warningIcon = S.E_2.a(Icons.a.a());
                            Modifier iconModifier = SizeKt.p(modifierCompanion, Dp.g(20));
                            MaterialTheme theme = MaterialTheme.a;
                            int themeStable = MaterialTheme.b;
                            IconKt.b(warningIcon, null, iconModifier, theme.a(composer, themeStable).s(), composer, 432, 0);
                            SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(spacing)), composer, 6);
                            TextStyle headerStyle = theme.c(composer, themeStable).p();
                            FontWeight bold = FontWeight.o.a();
                            TextKt.b("Conflicts Requiring Resolution", null, theme.a(composer, themeStable).s(), 0L, null, bold, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 196614, 0, 65498);
                            composer.N();
                            TextStyle hintStyle = theme.c(composer, themeStable).d();
                            long hintColor = theme.a(composer, themeStable).F();
                            TextKt.b("These saves have different content on local and remote. Choose how to resolve each one.",
                                    PaddingKt.o(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.g(12), 7,
                                    null), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer,
                                    54, 0, 65528);
                            for (SaveDiff diff : (List<SaveDiff>) conflicts) {
                                String key = diff.getGameHash() + ":" + diff.getFileName();
                                String providerId = SyncConfirmationDialogKt.accessGetSelectedProviderId(selectedProviderId);
                                // null until the user picks an option for this conflict, so no
                                // radio button starts selected.
                                ConflictResolution resolution = (ConflictResolution) resolutions.get(key);
                                composer.R(-655668343);
                                boolean keyChanged = composer.Q(key);
                                Object onResolutionChange = composer.j();
                                if (keyChanged || onResolutionChange == Composer.a.a()) {
                                    onResolutionChange = (Function1) value -> setResolution(resolutions, key, (ConflictResolution) value);
                                    composer.E(onResolutionChange);
                                }
                                composer.C();
                                SyncConfirmationDialogKt.accessConflictDiffRow(diff, providerId, resolution, (Function1) onResolutionChange, composer, 0);
                                SpacerKt.a(SizeKt.i(Modifier.a_5, Dp.g(spacing)), composer, 6);
                            }
                        }
                        composer.C();
                        SpacerKt.a(SizeKt.i(Modifier.a_5, Dp.g(16)), composer, 6);
                        // A part is added only for a count above zero. With all three counts at
                        // zero the text is "No actions selected".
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
                        String summary = !summaryParts.isEmpty() ? CollectionsKt.o0(summaryParts, ", ", null, null, 0, null, null, 62, null)
                                : "No actions selected";
                        MaterialTheme summaryTheme = MaterialTheme.a;
                        int summaryThemeStable = MaterialTheme.b;
                        TextStyle summaryStyle = summaryTheme.c(composer, summaryThemeStable).d();
                        TextKt.b(summary, null, summaryTheme.a(composer, summaryThemeStable).F(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, summaryStyle, composer, 0, 0, 65530);
                        composer.N();
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                        }
                    }
                }
            };
            // dirty >> 9 & 0xe moves the onDismiss slot (0xc00) into the first slot: 2048 >> 9 = 4
            // and 1024 >> 9 = 2.
            AndroidAlertDialog_androidKt.a(onDismiss, confirmButton, null, dismissButton, null, title, ComposableLambdaKt.e(1127476920, true, dialogContent,
                    composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 9 & 0xe | 0x1b0c30, 0, 16276);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = composer.T();
        if (scope != null) {
            scope.a((given0, given1) -> restartSyncConfirmationDialog(diffs, providers, onConfirm, onDismiss, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * The casts assume the state holds a Boolean, as created in the dialog with Boolean.FALSE.
     */
    private static final boolean isDropdownExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setDropdownExpanded(MutableState state, boolean expanded) {
        state.setValue(expanded);
    }

    private static final kotlin.Unit restartSyncConfirmationDialog(List diffs, List providers, Function4 onConfirm, Function0 onDismiss, int changed, Composer composer, int force) {
        SyncConfirmationDialog(diffs, providers, onConfirm, onDismiss, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * The cast assumes the state holds a String; the dialog always creates it with one, falling
     * back to "" if there is no provider id.
     */
    private static final String getSelectedProviderId(MutableState state) {
        return (String) state.getValue();
    }

    private static final void setSelectedProviderId(MutableState state, String providerId) {
        state.setValue(providerId);
    }

    /**
     * Row for one non-conflict change: action icon, title, file and detail, local and remote
     * dates, and push and pull checkboxes. The push box appears only with a local file. The pull
     * box appears only when the selected provider holds a copy.
     */
    private static final void SyncDiffRow(SaveDiff diff, String providerId, boolean pushChecked, boolean pullChecked, Function1 onPushChange, Function1 onPullChange, Composer composer, int changed) {
        int dirty = changed;
        composer = composer.A(-668340458);
        if ((changed & 6) == 0) {
            dirty = (composer.o(diff) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.Q(providerId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(pushChecked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(pullChecked) ? 2048 : 1024;
        }
        // Six parameters use six slots: onPushChange sits in 0x6000 and onPullChange in 0x30000.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.o(onPushChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.o(onPullChange) ? 131072 : 65536;
        }
        // 0x12493 is bit 0 plus the low bit of each slot. 74898 (0x12492) = 2 + 16 + 128 + 1024 +
        // 8192 + 65536, which means every slot holds its lower value.
        if ((0x12493 & dirty) == 74898 && composer.H()) {
            composer.e();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-668340458, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.settings.savesync.SyncDiffRow (SyncConfirmationDialog.kt:303)");
            }
            boolean hasLocal = diff.getLocal() != null;
            // Keyed by the selected provider, so a copy held only by another provider does not
            // count.
            boolean hasRemote = diff.getRemote().containsKey(providerId);
            Modifier.Companion modifierCompanion = Modifier.a_5;
            float spacing = 4;
            Modifier columnModifier = PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.g(spacing), 1, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.f();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
            int columnHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocals = composer.v();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.a_5;
            Function0 columnFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(columnFactory);
            } else {
                composer.x();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, node.c());
            Updater.c(columnUpdater, columnLocals, node.e());
            Function2 columnSetHash = node.b();
            if (columnUpdater.s() || !Intrinsics.b(columnUpdater.j(), columnHash)) {
                columnUpdater.E(columnHash);
                columnUpdater.t(columnHash, columnSetHash);
            }
            Updater.c(columnUpdater, columnMaterialized, node.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier headerModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical centerVertically = alignment.i();
            MeasurePolicy headerPolicy = RowKt.b(arrangement.e(), centerVertically, composer, 48);
            int headerHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap headerLocals = composer.v();
            Modifier headerMaterialized = ComposedModifierKt.e(composer, headerModifier);
            Function0 headerFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(headerFactory);
            } else {
                composer.x();
            }
            Composer headerUpdater = Updater.a(composer);
            Updater.c(headerUpdater, headerPolicy, node.c());
            Updater.c(headerUpdater, headerLocals, node.e());
            Function2 headerSetHash = node.b();
            if (headerUpdater.s() || !Intrinsics.b(headerUpdater.j(), headerHash)) {
                headerUpdater.E(headerHash);
                headerUpdater.t(headerHash, headerSetHash);
            }
            Updater.c(headerUpdater, headerMaterialized, node.d());
            RowScopeInstance rowScope = RowScopeInstance.a;
            SyncAction action = diff.getRecommendation();
            ImageVector actionIcon;
            // A null action makes this switch throw NullPointerException, so getRecommendation() must not
            // return null. Actions other than the four listed fall back to the same icon as
            // UPLOAD.
            switch (action) {
                case UPLOAD:
                case LOCAL_ONLY:
                    actionIcon = S.i_2.a(Icons.a.a());
                    break;
                case DOWNLOAD:
                case REMOTE_ONLY:
                    actionIcon = S.h_2.a(Icons.a.a());
                    break;
                default:
                    actionIcon = S.i_2.a(Icons.a.a());
                    break;
            }
            Modifier iconModifier = SizeKt.p(modifierCompanion, Dp.g(20));
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            IconKt.b(actionIcon, null, iconModifier, theme.a(composer, themeStable).K(), composer, 432, 0);
            SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(8)), composer, 6);
            Modifier titleModifier = B.L_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy titlePolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer, 0);
            int titleHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap titleLocals = composer.v();
            Modifier titleMaterialized = ComposedModifierKt.e(composer, titleModifier);
            Function0 titleFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(titleFactory);
            } else {
                composer.x();
            }
            Composer titleUpdater = Updater.a(composer);
            Updater.c(titleUpdater, titlePolicy, node.c());
            Updater.c(titleUpdater, titleLocals, node.e());
            Function2 titleSetHash = node.b();
            if (titleUpdater.s() || !Intrinsics.b(titleUpdater.j(), titleHash)) {
                titleUpdater.E(titleHash);
                titleUpdater.t(titleHash, titleSetHash);
            }
            Updater.c(titleUpdater, titleMaterialized, node.d());
            String gameTitle = diff.getGameName();
            String title = gameTitle == null ? StringsKt.k1(diff.getGameHash(), 8) : gameTitle;
            TextStyle titleStyle = theme.c(composer, themeStable).c();
            TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, 0, null, titleStyle, composer, 0,
                    3120, 55294);
            String subtitle = diff.getFileName() + " - " + diff.getDetail();
            TextStyle subtitleStyle = theme.c(composer, themeStable).d();
            TextKt.b(subtitle, null, theme.a(composer, themeStable).F(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 0, 0, 65530);
            composer.N();
            composer.N();
            // 28 dp puts the details under the title text: the 20 dp icon plus the 8 dp spacer.
            Modifier detailsModifier = PaddingKt.o(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(28), 0.0F, 0.0F,
                    0.0F, 14, null);
            Alignment.Vertical detailsAlignment = alignment.i();
            MeasurePolicy detailsPolicy = RowKt.b(arrangement.e(), detailsAlignment, composer, 48);
            int detailsHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap detailsLocals = composer.v();
            Modifier detailsMaterialized = ComposedModifierKt.e(composer, detailsModifier);
            Function0 detailsFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(detailsFactory);
            } else {
                composer.x();
            }
            Composer detailsUpdater = Updater.a(composer);
            Updater.c(detailsUpdater, detailsPolicy, node.c());
            Updater.c(detailsUpdater, detailsLocals, node.e());
            Function2 detailsSetHash = node.b();
            if (detailsUpdater.s() || !Intrinsics.b(detailsUpdater.j(), detailsHash)) {
                detailsUpdater.E(detailsHash);
                detailsUpdater.t(detailsHash, detailsSetHash);
            }
            Updater.c(detailsUpdater, detailsMaterialized, node.d());
            Modifier infoModifier = B.L_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy infoPolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer, 0);
            int infoHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap infoLocals = composer.v();
            Modifier infoMaterialized = ComposedModifierKt.e(composer, infoModifier);
            Function0 infoFactory = node.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.G();
            if (composer.s()) {
                composer.h(infoFactory);
            } else {
                composer.x();
            }
            Composer infoUpdater = Updater.a(composer);
            Updater.c(infoUpdater, infoPolicy, node.c());
            Updater.c(infoUpdater, infoLocals, node.e());
            Function2 infoSetHash = node.b();
            if (infoUpdater.s() || !Intrinsics.b(infoUpdater.j(), infoHash)) {
                infoUpdater.E(infoHash);
                infoUpdater.t(infoHash, infoSetHash);
            }
            Updater.c(infoUpdater, infoMaterialized, node.d());
            SaveFileInfo local = diff.getLocal();
            composer.R(-604361346);
            if (local != null) {
                // Only dates appear here; sizes are shown for conflicts only.
                String localText = "Local: " + formatDate(local.getModifiedTime());
                TextStyle localStyle = theme.c(composer, themeStable).m();
                TextKt.b(localText, null, theme.a(composer, themeStable).F(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, localStyle,
                        composer, 0, 0, 65530);
            }
            composer.C();
            RemoteSaveInfo remote = (RemoteSaveInfo) diff.getRemote().get(providerId);
            composer.R(-604349709);
            if (remote != null) {
                String remoteText = "Remote: " + formatDate(remote.getModifiedTime());
                TextStyle remoteStyle = theme.c(composer, themeStable).m();
                TextKt.b(remoteText, null, theme.a(composer, themeStable).F(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, remoteStyle,
                        composer, 0, 0, 65530);
                kotlin.Unit unit = Unit.a;
            }
            composer.C();
            composer.N();
            composer.R(1448237112);
            if (hasLocal) {
                // onPushChange is attached to this padded row, which holds both the icon and the
                // checkbox. The checkbox is given null as its second argument.
                Modifier toggleModifier = PaddingKt.k(ToggleableKt.c(modifierCompanion,
                        pushChecked, false, Role.j(Role.b.c()), onPushChange, 2, null), Dp.g(spacing));
                Alignment.Vertical toggleAlignment = alignment.i();
                MeasurePolicy togglePolicy = RowKt.b(arrangement.e(), toggleAlignment, composer, 48);
                int toggleHash = ComposablesKt.a(composer, 0);
                CompositionLocalMap toggleLocals = composer.v();
                Modifier toggleMaterialized = ComposedModifierKt.e(composer, toggleModifier);
                Function0 toggleFactory = node.a();
                if (!(composer.P() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.G();
                if (composer.s()) {
                    composer.h(toggleFactory);
                } else {
                    composer.x();
                }
                Composer toggleUpdater = Updater.a(composer);
                Updater.c(toggleUpdater, togglePolicy, node.c());
                Updater.c(toggleUpdater, toggleLocals, node.e());
                Function2 toggleSetHash = node.b();
                if (toggleUpdater.s() || !Intrinsics.b(toggleUpdater.j(), toggleHash)) {
                    toggleUpdater.E(toggleHash);
                    toggleUpdater.t(toggleHash, toggleSetHash);
                }
                Updater.c(toggleUpdater, toggleMaterialized, node.d());
                IconKt.b(S.i_2.a(Icons.a.a()), "Push", SizeKt.p(modifierCompanion, Dp.g(16)), theme.a(composer, themeStable).F(), composer, 432, 0);
                // dirty >> 6 & 0xe moves the pushChecked slot (0x180) into the first slot: 256 >>
                // 6 = 4 and 128 >> 6 = 2.
                CheckboxKt.a(pushChecked, null, SizeKt.p(modifierCompanion, Dp.g(24)), false, null, null, composer, dirty >> 6 & 0xe | 0x1b0, 56);
                composer.N();
            }
            composer.C();
            composer.R(1448270842);
            if (hasRemote) {
                // Same layout as the push toggle, but fed by pullChecked and onPullChange.
                Modifier toggleModifier = PaddingKt.k(ToggleableKt.c(modifierCompanion,
                        pullChecked, false, Role.j(Role.b.c()), onPullChange, 2, null), Dp.g(spacing));
                Alignment.Vertical toggleAlignment = alignment.i();
                MeasurePolicy togglePolicy = RowKt.b(arrangement.e(), toggleAlignment, composer, 48);
                int toggleHash = ComposablesKt.a(composer, 0);
                CompositionLocalMap toggleLocals = composer.v();
                Modifier toggleMaterialized = ComposedModifierKt.e(composer, toggleModifier);
                Function0 toggleFactory = node.a();
                if (!(composer.P() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.G();
                if (composer.s()) {
                    composer.h(toggleFactory);
                } else {
                    composer.x();
                }
                Composer toggleUpdater = Updater.a(composer);
                Updater.c(toggleUpdater, togglePolicy, node.c());
                Updater.c(toggleUpdater, toggleLocals, node.e());
                Function2 toggleSetHash = node.b();
                if (toggleUpdater.s() || !Intrinsics.b(toggleUpdater.j(), toggleHash)) {
                    toggleUpdater.E(toggleHash);
                    toggleUpdater.t(toggleHash, toggleSetHash);
                }
                Updater.c(toggleUpdater, toggleMaterialized, node.d());
                IconKt.b(S.h_2.a(Icons.a.a()), "Pull", SizeKt.p(modifierCompanion, Dp.g(16)), theme.a(composer, themeStable).F(), composer, 432, 0);
                // dirty >> 9 & 0xe moves the pullChecked slot (0xc00) into the first slot: 2048 >>
                // 9 = 4 and 1024 >> 9 = 2.
                CheckboxKt.a(pullChecked, null, SizeKt.p(modifierCompanion, Dp.g(24)), false, null, null, composer, dirty >> 9 & 0xe | 0x1b0, 56);
                composer.N();
            }
            composer.C();
            composer.N();
            composer.N();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = composer.T();
        if (scope != null) {
            scope.a((given0, given1) -> restartSyncDiffRow(diff, providerId, pushChecked, pullChecked, onPushChange, onPullChange, changed, (Composer) given0,
                    (Integer) given1));
        }
    }

    private static final kotlin.Unit restartSyncDiffRow(SaveDiff diff, String providerId, boolean pushChecked, boolean pullChecked, Function1 onPushChange, Function1 onPullChange, int changed, Composer composer, int force) {
        SyncDiffRow(diff, providerId, pushChecked, pullChecked, onPushChange, onPullChange, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    public static final void accessConflictDiffRow(SaveDiff diff, String providerId, ConflictResolution resolution, Function1 onResolutionChange, Composer composer, int changed) {
        ConflictDiffRow(diff, providerId, resolution, onResolutionChange, composer, changed);
    }

    public static final boolean accessIsDropdownExpanded(MutableState state) {
        return isDropdownExpanded(state);
    }

    public static final void accessSetDropdownExpanded(MutableState state, boolean expanded) {
        setDropdownExpanded(state, expanded);
    }

    public static final String accessGetSelectedProviderId(MutableState state) {
        return getSelectedProviderId(state);
    }
}
