/*
 * Draws a screen that lists games from a SyncViewModel as cards. Each card shows the app icon, the
 * name, a sync status line, a sync menu when a folder exists, and a launch button. belmeRaScreen
 * collects the view model's games and keeps a remembered pendingSource holding the id of the game
 * whose folder is being picked. It also registers a lifecycle observer that acts on resume.
 * GameListItems builds each card's callbacks and calls back through showGameCard, currentGames and
 * storePendingSource. A folder pick runs in a fixed order: storePendingSource records the game id,
 * the OpenDocumentTree picker opens, and onFolderPicked consumes and clears that id when the
 * result returns.
 */
package app.belmera.ui;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyScopeDefaults;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;

import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.DensityKt;
import com.google.accompanist.drawablepainter.DrawablePainterKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.hero.EmptyMessageKt;

import java.util.List;

import q7.v_2;

import resources.GameMenuStringIds;

public abstract class BelmeRaScreenKt {
    /**
     * Emits one game card and registers itself for restart. Each parameter has a three-bit slot in
     * changed/dirty: game at bits 1-3, onLaunch 4-6, onSelectSource 7-9, onSyncToNative 10-12,
     * onRestoreSaves 13-15. When the caller left a slot at zero, it is filled here with the higher
     * value when the argument differs from the last composition and the lower one when it matches.
     * game is compared with changed (equality) and the lambdas with changedInstance (identity).
     */
    private static final void drawGameCard(SyncViewModel.UiGame game, Function0 onLaunch, Function0 onSelectSource,
            Function0 onSyncToNative, Function0 onRestoreSaves, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(99012171);
        if ((changed & 6) == 0) {
            // Example: game is the first slot, so an unequal UiGame sets value 4, which fails the
            // skip test below and redraws the whole card.
            dirty = (restartComposer.changed(game) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onLaunch) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onSelectSource) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onSyncToNative) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onRestoreSaves) ? 16384 : 8192;
        }
        // Skipping needs every slot at its lower value and bit 0 clear. That is 2+16+128+1024+8192
        // = 9362 under the mask 0x2493 = 9363, together with the composer's getSkipping() check.
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(99012171, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.belmera.NativeGameCard (BelmeRaScreen.kt:122)");
            }
            // The context comes from the composition, so the icon lookup below uses the
            // PackageManager of the hosting Android context.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String packageName = game.getPackageName();
            // Remembers the icon keyed on the package name. PackageManager is queried only on the
            // first composition or when game.getPackageName() changes; later passes reuse the
            // stored Drawable, or null, without another lookup.
            restartComposer.startReplaceGroup(606704911);
            boolean packageChanged = restartComposer.changed(packageName);
            Object cachedIcon = restartComposer.rememberedValue();
            if (packageChanged || cachedIcon == Composer.Companion.getEmpty()) {
                // Load the installed app's icon; any failure leaves it null.
                Object iconResult;
                try {
                    iconResult = v_2.b(context.getPackageManager().getApplicationIcon(game.getPackageName()));
                } catch (Throwable error) {
                    iconResult = v_2.b(ResultKt.createFailure(error));
                }
                // Whichever way the try ends, the stored value is null when v_2.g reports true for
                // the result and the result itself otherwise. A null is remembered too, so the
                // same package is not looked up again until the package name changes.
                cachedIcon = (Drawable) (v_2.g(iconResult) ? null : iconResult);
                restartComposer.updateRememberedValue(cachedIcon);
            }
            Drawable icon = (Drawable) cachedIcon;
            restartComposer.endReplaceGroup();
            // The card fills the available width and has 18dp rounded corners. Its body is wrapped
            // by rememberComposableLambda under a fixed key, so the same lambda object is reused
            // across passes.
            CardKt.ElevatedCard(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), RoundedCornerShapeKt.RoundedCornerShape(DensityKt.getDp(18)), null, null,
                    ComposableLambdaKt.rememberComposableLambda(1523861360, true, new Function3() {
                public static final void updateMenuExpanded(MutableState expandedState, boolean expanded) {
                    setMenuExpanded(expandedState, expanded);
                }

                private static final Unit openMenu(MutableState expandedState) {
                    setMenuExpanded(expandedState, true);
                    return Unit.INSTANCE;
                }

                private static final Unit closeMenu(MutableState expandedState) {
                    setMenuExpanded(expandedState, false);
                    return Unit.INSTANCE;
                }

                private static final boolean isMenuExpanded(MutableState expandedState) {
                    return (Boolean) expandedState.getValue();
                }

                private static final void setMenuExpanded(MutableState expandedState, boolean expanded) {
                    expandedState.setValue(expanded);
                }

                // Lays out the card body as one horizontal row: the optional 48dp icon, a weighted
                // column with the title row and status line, a menu box when a sync folder exists,
                // and the launch button. Each layout node is opened with startReusableNode and
                // must be closed by a matching endNode in reverse order. The nesting is row,
                // column, title row, then the optional status row, then the optional box.
                public final void content(ColumnScope cardScope, Composer cardComposer, int cardChanged) {
                    Intrinsics.checkNotNullParameter(cardScope, "$this$ElevatedCard");
                    // The body is skipped only when the masked flags equal 16, with bit 0 (the
                    // force bit) clear, and the composer allows skipping; otherwise it is emitted
                    // again in full.
                    if ((cardChanged & 0x11) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1523861360, cardChanged, -1,
                                    "com.pelreno.lemuroid.app.mobile.feature.belmera.NativeGameCard.<anonymous> (BelmeRaScreen.kt:133)");
                        }
                        Modifier.Companion modifier = Modifier.Companion;
                        // One 12dp value serves as the row padding, the column's start padding and
                        // the icon's corner radius, so changing it moves all three.
                        float cardPadding = 12;
                        Modifier rowModifier = PaddingKt.padding(modifier, DensityKt.getDp(cardPadding));
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                        Drawable drawable = icon;
                        SyncViewModel.UiGame uiGame = game;
                        Function0 launch = onLaunch;
                        Function0 selectSource = onSelectSource;
                        Function0 syncToNative = onSyncToNative;
                        Function0 restoreSaves = onRestoreSaves;
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // Row children start at the left and are centred vertically, so the icon,
                        // the column and the buttons share one vertical centre line.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, cardComposer, 48);
                        int rowHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap rowLocals = cardComposer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(cardComposer, rowModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 rowFactory = node.getConstructor();
                        // Layout nodes can only be emitted through a UI applier; any other applier
                        // makes invalidApplier throw before a node is created.
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // During the first composition (getInserting true) a new node is built
                        // from the ComposeUiNode constructor. On later passes the existing node is
                        // reused, and only the setters below write values.
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(rowFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer rowUpdater = Updater.constructorImpl(cardComposer);
                        // Updater.set writes the measure policy, the composition locals and the
                        // modifier onto the node, each only when inserting or when the value
                        // differs from the one stored on the previous pass.
                        Updater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                        Updater.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                        Function2 rowSetHash = node.getSetCompositeKeyHash();
                        // The hash is written only when the stored value differs from rowHash or
                        // the getInserting() check holds, so an unchanged node is not set again.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                            rowUpdater.updateRememberedValue(rowHash);
                            rowUpdater.apply(rowHash, rowSetHash);
                        }
                        Updater.set(rowUpdater, rowMaterialized, node.getSetModifier());
                        RowScope rowScope = RowScopeInstance.INSTANCE;
                        // The icon has its own replace group, so its presence or absence (a null
                        // Drawable) does not shift the slots of the column that follows. With no
                        // icon, the column starts right at the row's left padding.
                        cardComposer.startReplaceGroup(1133405646);
                        if (drawable != null) {
                            // The painter is remembered for the Drawable. The image is sized to
                            // 48dp, clipped to 12dp rounded corners, and has no content
                            // description.
                            ImageKt.Image(DrawablePainterKt.rememberDrawablePainter(drawable, cardComposer, 0), null,
                                    DrawKt.clip(SizeKt.size(modifier, DensityKt.getDp(48)), RoundedCornerShapeKt.RoundedCornerShape(DensityKt.getDp(cardPadding))),
                                    null, null, 0.0F, null, cardComposer, 48, 120);
                        }
                        cardComposer.endReplaceGroup();
                        // weight(1, fill = true) gives the column all row width left after the
                        // icon, menu and launch button are measured, which pushes those buttons to
                        // the right edge. The 12dp start padding separates the column from the
                        // icon.
                        Modifier columnModifier = PaddingKt.padding$default(rowScope.weight(modifier, 1.0F, true),
                                DensityKt.getDp(cardPadding), 0.0F, 0.0F, 0.0F, 14, null);
                        float smallSpacing = 4;
                        // Column children are stacked with 4dp between them and aligned to the
                        // start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy(DensityKt.getDp(smallSpacing)), alignment.getStart(), cardComposer, 6);
                        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap columnLocals = cardComposer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(cardComposer, columnModifier);
                        Function0 columnFactory = node.getConstructor();
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(columnFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer columnUpdater = Updater.constructorImpl(cardComposer);
                        Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        Updater.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                            columnUpdater.updateRememberedValue(columnHash);
                            columnUpdater.apply(columnHash, columnSetHash);
                        }
                        Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
                        Alignment.Vertical titleAlignment = alignment.getCenterVertically();
                        // The title row holds the name and the badge; its Modifier carries no
                        // padding.
                        MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), titleAlignment, cardComposer, 48);
                        int titleHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap titleLocals = cardComposer.getCurrentCompositionLocalMap();
                        Modifier titleMaterialized = ComposedModifierKt.materializeModifier(cardComposer, modifier);
                        Function0 titleFactory = node.getConstructor();
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(titleFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer titleUpdater = Updater.constructorImpl(cardComposer);
                        Updater.set(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
                        Updater.set(titleUpdater, titleLocals, node.getSetResolvedCompositionLocals());
                        Function2 titleSetHash = node.getSetCompositeKeyHash();
                        if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleHash)) {
                            titleUpdater.updateRememberedValue(titleHash);
                            titleUpdater.apply(titleHash, titleSetHash);
                        }
                        Updater.set(titleUpdater, titleMaterialized, node.getSetModifier());
                        String displayName = uiGame.getDisplayName();
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        TextStyle titleStyle = theme.getTypography(cardComposer, themeKey).getTitleMedium();
                        int titleOverflow = TextOverflow.Companion.getEllipsis();
                        // The name is weighted without fill, so it gives up width to the badge and
                        // is cut with an ellipsis when the two do not fit.
                        TextKt.Text(displayName, rowScope.weight(modifier, 1.0F, false), 0L, 0L, null, null, null, 0L, null, null, 0L,
                                titleOverflow, false, 1, 0, null, titleStyle, cardComposer, 0, 3120, 55292);
                        RoundedCornerShape badgeShape = RoundedCornerShapeKt.RoundedCornerShape(DensityKt.getDp(6));
                        long badgeColor = theme.getColorScheme(cardComposer, themeKey).getPrimaryContainer();
                        float mediumPadding = 8;
                        Modifier badgeModifier = PaddingKt.padding$default(modifier, DensityKt.getDp(mediumPadding), 0.0F, 0.0F, 0.0F, 14, null);
                        BelmeRaScreenLambdas lambdas = BelmeRaScreenLambdas.INSTANCE;
                        // The badge is a Surface with 6dp corners in the primaryContainer colour
                        // and 8dp start padding; its content comes from
                        // BelmeRaScreenLambdas.badgeContent().
                        SurfaceKt.Surface(badgeModifier, badgeShape, badgeColor, 0L, 0.0F, 0.0F, null, lambdas.badgeContent(),
                                cardComposer, 12582918, 120);
                        // Closes the title row, so the status line below becomes the column's
                        // second child.
                        cardComposer.endNode();
                        // Status priority is syncing first, then folder set, and otherwise the
                        // set-up action. Each branch opens with its own startReplaceGroup key and closes with endReplaceGroup,
                        // and that balance must hold on every path.
                        if (uiGame.getSyncing()) {
                            cardComposer.startReplaceGroup(-1214029571);
                            String statusText = StringResources_androidKt.stringResource(GameMenuStringIds.native_games_syncing, cardComposer, 0);
                            TextStyle statusStyle = theme.getTypography(cardComposer, themeKey).getBodySmall();
                            TextKt.Text(statusText, null, theme.getColorScheme(cardComposer, themeKey).getOnSurfaceVariant(), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, statusStyle, cardComposer, 0, 0, 65530);
                            cardComposer.endReplaceGroup();
                        } else if (uiGame.getHasSyncFolder()) {
                            // With a folder set, the status is a nested row. This branch therefore
                            // opens its own node and must call endNode before endReplaceGroup; the
                            // other two branches emit a single Text and open no node.
                            cardComposer.startReplaceGroup(1346322133);
                            Alignment.Vertical statusAlignment = alignment.getCenterVertically();
                            MeasurePolicy statusPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), statusAlignment, cardComposer, 48);
                            int statusHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                            CompositionLocalMap statusLocals = cardComposer.getCurrentCompositionLocalMap();
                            Modifier statusMaterialized = ComposedModifierKt.materializeModifier(cardComposer, modifier);
                            Function0 statusFactory = node.getConstructor();
                            if (!(cardComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            cardComposer.startReusableNode();
                            if (cardComposer.getInserting()) {
                                cardComposer.createNode(statusFactory);
                            } else {
                                cardComposer.useNode();
                            }
                            Composer statusUpdater = Updater.constructorImpl(cardComposer);
                            Updater.set(statusUpdater, statusPolicy, node.getSetMeasurePolicy());
                            Updater.set(statusUpdater, statusLocals, node.getSetResolvedCompositionLocals());
                            Function2 statusSetHash = node.getSetCompositeKeyHash();
                            if (statusUpdater.getInserting() || !Intrinsics.areEqual(statusUpdater.rememberedValue(), statusHash)) {
                                statusUpdater.updateRememberedValue(statusHash);
                                statusUpdater.apply(statusHash, statusSetHash);
                            }
                            Updater.set(statusUpdater, statusMaterialized, node.getSetModifier());
                            // The 14dp icon is tinted with the primary colour. The text after it
                            // takes its 4dp start padding from the shared smallSpacing value.
                            ImageVector statusIcon = S.e_2.a(Icons.Filled.INSTANCE);
                            long iconTint = theme.getColorScheme(cardComposer, themeKey).getPrimary();
                            IconKt.Icon(statusIcon, null, SizeKt.size(modifier, DensityKt.getDp(14)), iconTint, cardComposer, 432, 0);
                            String statusText = StringResources_androidKt.stringResource(GameMenuStringIds.native_games_sync_folder_set, cardComposer, 0);
                            TextStyle statusStyle = theme.getTypography(cardComposer, themeKey).getBodySmall();
                            long statusColor = theme.getColorScheme(cardComposer, themeKey).getOnSurfaceVariant();
                            TextKt.Text(statusText,
                                    PaddingKt.padding$default(modifier, DensityKt.getDp(smallSpacing), 0.0F, 0.0F, 0.0F, 14, null),
                                    statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle,
                                    cardComposer, 48, 0, 65528);
                            cardComposer.endNode();
                            cardComposer.endReplaceGroup();
                        } else {
                            cardComposer.startReplaceGroup(-1212791989);
                            String actionText = StringResources_androidKt.stringResource(GameMenuStringIds.native_games_set_up_sync, cardComposer, 0);
                            TextStyle actionStyle = theme.getTypography(cardComposer, themeKey).getBodySmall();
                            FontWeight actionWeight = FontWeight.Companion.getMedium();
                            long actionColor = theme.getColorScheme(cardComposer, themeKey).getPrimary();
                            // Without a folder, the status becomes a clickable text that calls
                            // selectSource. It carries the click label "Set up sync" and the
                            // Button role. heightIn keeps at least 48dp of height, and
                            // wrapContentHeight centres the text vertically inside it.
                            TextKt.Text(actionText,
                                    ClickableKt.clickable$default(SizeKt.wrapContentHeight$default(SizeKt.heightIn$default(modifier, DensityKt.getDp(48), 0.0F, 2, null), alignment.getCenterVertically(),
                                    false, 2, null), false, "Set up sync", Role.box(Role.Companion.getButton()), selectSource, 1, null),
                                    actionColor, 0L, null, actionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    actionStyle, cardComposer, 196608, 0, 65496);
                            cardComposer.endReplaceGroup();
                        }
                        // Closes the weighted column that was opened before the title row.
                        cardComposer.endNode();
                        // This group is entered on every pass whether or not the menu is shown, so
                        // toggling getHasSyncFolder only adds or drops the inner content and
                        // leaves the launch button's slots in place. The menu test is separate
                        // from the status branch: a game that is syncing and has a folder shows
                        // the syncing text and still shows the menu.
                        cardComposer.startReplaceGroup(1133523059);
                        if (uiGame.getHasSyncFolder()) {
                            cardComposer.startReplaceGroup(1133523781);
                            // The expanded flag starts false and is remembered without a key, so
                            // it lasts as long as this menu group stays in the composition.
                            // Leaving the hasSyncFolder branch discards it, and re-entering the
                            // branch starts it again at false.
                            Object cachedExpanded = cardComposer.rememberedValue();
                            Composer.Companion composerCompanion = Composer.Companion;
                            if (cachedExpanded == composerCompanion.getEmpty()) {
                                cachedExpanded = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                                cardComposer.updateRememberedValue(cachedExpanded);
                            }
                            MutableState menuExpanded = (MutableState) cachedExpanded;
                            cardComposer.endReplaceGroup();
                            // The menu sits in a Box aligned top-start, so the DropdownMenu is
                            // positioned relative to the icon button inside it.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                            CompositionLocalMap boxLocals = cardComposer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(cardComposer, modifier);
                            Function0 boxFactory = node.getConstructor();
                            if (!(cardComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            cardComposer.startReusableNode();
                            if (cardComposer.getInserting()) {
                                cardComposer.createNode(boxFactory);
                            } else {
                                cardComposer.useNode();
                            }
                            Composer boxUpdater = Updater.constructorImpl(cardComposer);
                            Updater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                            Updater.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                            Function2 boxSetHash = node.getSetCompositeKeyHash();
                            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                                boxUpdater.updateRememberedValue(boxHash);
                                boxUpdater.apply(boxHash, boxSetHash);
                            }
                            Updater.set(boxUpdater, boxMaterialized, node.getSetModifier());
                            // The open and close callbacks capture only menuExpanded, which is
                            // itself remembered, so each is created once and never re-keyed.
                            cardComposer.startReplaceGroup(1346381049);
                            Object cachedOpen = cardComposer.rememberedValue();
                            if (cachedOpen == composerCompanion.getEmpty()) {
                                cachedOpen = (Function0) () -> openMenu(menuExpanded);
                                cardComposer.updateRememberedValue(cachedOpen);
                            }
                            Function0 open = (Function0) cachedOpen;
                            cardComposer.endReplaceGroup();
                            IconButtonKt.IconButton(open, null, false, null, null, lambdas.menuIconContent(), cardComposer, 196614, 30);
                            // Reading the state here subscribes this lambda's scope, so openMenu
                            // or closeMenu changing the flag recomposes the card content and shows
                            // or hides the menu.
                            boolean expanded = isMenuExpanded(menuExpanded);
                            cardComposer.startReplaceGroup(1346393466);
                            Object cachedClose = cardComposer.rememberedValue();
                            if (cachedClose == composerCompanion.getEmpty()) {
                                cachedClose = (Function0) () -> closeMenu(menuExpanded);
                                cardComposer.updateRememberedValue(cachedClose);
                            }
                            Function0 close = (Function0) cachedClose;
                            cardComposer.endReplaceGroup();
                            // Dismissing the menu calls close, which sets the flag to false. The
                            // menu items come from SyncDialogContent, which receives syncToNative,
                            // restoreSaves and the same menuExpanded state.
                            MenuKt.DropdownMenu(expanded, close, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                                    ComposableLambdaKt.rememberComposableLambda(623149423, true, new SyncDialogContent(syncToNative, restoreSaves, menuExpanded),
                                    cardComposer, 54), cardComposer, 48, 48, 2044);
                            // Closes the Box that holds the menu button and its dropdown.
                            cardComposer.endNode();
                        }
                        cardComposer.endReplaceGroup();
                        // The launch button always appears, last in the row, with 8dp start
                        // padding. Its click runs the onLaunch passed to drawGameCard, and its
                        // content comes from launchButtonContent().
                        ButtonKt.FilledTonalButton(launch,
                                PaddingKt.padding$default(modifier, DensityKt.getDp(mediumPadding), 0.0F, 0.0F, 0.0F, 14, null),
                                false, null, null, null, null, null, null, lambdas.launchButtonContent(), cardComposer,
                                805306416, 508);
                        // Closes the outer row. Every node opened in this lambda has been closed
                        // by now on each branch, and a mismatch would corrupt the node tree.
                        cardComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    content((ColumnScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 24582, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this pass read state that can invalidate it.
        // The registered lambda reruns the card with the original arguments and changed | 1, so
        // the force bit is set on the rerun.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeGameCard(game, onLaunch, onSelectSource, onSyncToNative,
                    onRestoreSaves, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry for the card. It receives the first call's changed value, not dirty, and
     * updateChangedFlags adjusts those flags before drawGameCard runs again.
     */
    private static final Unit recomposeGameCard(SyncViewModel.UiGame game, Function0 onLaunch, Function0 onSelectSource,
            Function0 onSyncToNative, Function0 onRestoreSaves, int changed, Composer composer, int force) {
        drawGameCard(game, onLaunch, onSelectSource, onSyncToNative, onRestoreSaves, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry point for the screen. In defaults, bit 0 marks modifier as omitted and bit 1 marks
     * viewModel. An omitted argument gets its slot flagged as unchanged (6 or 0x30), so it never
     * blocks skipping. The games list decides between an empty message and a LazyColumn of cards,
     * and each path registers its own restart lambda.
     */
    public static final void belmeRaScreen(Modifier modifier, SyncViewModel viewModel, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(1881384115);
        int modifierDefault = defaults & 1;
        Modifier screenModifier;
        // Example: with defaults = 1, dirty gains 6, and 6 & 0x13 gives 2, so the modifier counts
        // as unchanged in the skip test. The real default, Modifier.Companion, is only substituted
        // once the body runs.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            screenModifier = modifier;
        } else if ((changed & 6) == 0) {
            screenModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            screenModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(viewModel) ? 32 : 16;
        }
        // Skips when the modifier slot reads 2, the viewModel slot reads 16 and the force bit is
        // clear (dirty & 0x13 == 18), and the composer allows skipping.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                screenModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1881384115, dirty, -1,
                        "com.pelreno.lemuroid.app.mobile.feature.belmera.BelmeRaScreen (BelmeRaScreen.kt:59)");
            }
            // The games flow is collected into State. Reading it through gamesOf makes this body
            // recompose whenever a new list is emitted.
            State gamesState = SnapshotStateKt.collectAsState(viewModel.getGames(), null, restartComposer, 0, 1);
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            restartComposer.startReplaceGroup(1211431508);
            Object cachedPending = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // pendingSource holds the gameId of the card that opened the folder picker, or null.
            // It is remembered without a key, so it survives recomposition while the picker is
            // showing.
            if (cachedPending == composerCompanion.getEmpty()) {
                cachedPending = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                restartComposer.updateRememberedValue(cachedPending);
            }
            MutableState pendingSource = (MutableState) cachedPending;
            restartComposer.endReplaceGroup();
            // OpenDocumentTree lets the user pick a directory and returns its tree Uri, or null
            // when the user cancels.
            ActivityResultContracts.OpenDocumentTree contract = new ActivityResultContracts.OpenDocumentTree();
            restartComposer.startReplaceGroup(1211436520);
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object cachedResult = restartComposer.rememberedValue();
            // The result callback is rebuilt only when the viewModel instance changes. It reads
            // pendingSource when it runs, so it sees an id stored after the lambda was created.
            if (viewModelChanged || cachedResult == composerCompanion.getEmpty()) {
                cachedResult = (Function1) uri -> onFolderPicked(viewModel, pendingSource, (Uri) uri);
                restartComposer.updateRememberedValue(cachedResult);
            }
            Function1 onResult = (Function1) cachedResult;
            restartComposer.endReplaceGroup();
            // The launcher registers the contract with the activity result registry and routes the
            // picked Uri to onResult.
            ManagedActivityResultLauncher pickerLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, restartComposer, 0);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            restartComposer.startReplaceGroup(1211450979);
            // The effect lambda is rebuilt when either the viewModel or the lifecycle owner
            // instance changes. DisposableEffect is keyed only on lifecycleOwner, so only a new
            // owner disposes the old observer and registers a new one.
            boolean effectChanged = restartComposer.changedInstance(viewModel) | restartComposer.changedInstance(lifecycleOwner);
            Object cachedEffect = restartComposer.rememberedValue();
            if (effectChanged || cachedEffect == composerCompanion.getEmpty()) {
                cachedEffect = (Function1) effectScope -> observeLifecycle(lifecycleOwner, viewModel, (DisposableEffectScope) effectScope);
                restartComposer.updateRememberedValue(cachedEffect);
            }
            Function1 effect = (Function1) cachedEffect;
            restartComposer.endReplaceGroup();
            EffectsKt.DisposableEffect(lifecycleOwner, effect, restartComposer, 0);
            restartComposer.startReplaceGroup(1211463000);
            // With an empty list, only the empty message is drawn. The replace group opened above
            // is closed on both paths, so the slot structure matches either way.
            if (gamesOf(gamesState).isEmpty()) {
                EmptyMessageKt.emptyMessage(screenModifier,
                        StringResources_androidKt.stringResource(GameMenuStringIds.native_games_empty, restartComposer, 0), restartComposer, dirty & 0xe, 0);
                restartComposer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The early return must still end the restart group and register a restart lambda;
                // otherwise the group stack is left unbalanced and the screen cannot be rerun when
                // a non-empty list arrives.
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    Modifier restartModifier = screenModifier;
                    scope.updateScope((nextComposer, force) -> recomposeEmptyScreen(restartModifier, viewModel, changed, defaults,
                            (Composer) nextComposer, (Integer) force));
                }
                return;
            }
            restartComposer.endReplaceGroup();
            // The list fills its space, with 16dp content padding on every side and 12dp between
            // cards.
            Modifier listModifier = SizeKt.fillMaxSize$default(screenModifier, 0.0F, 1, null);
            PaddingValues contentPadding = PaddingKt.PaddingValues(DensityKt.getDp(16));
            Arrangement.HorizontalOrVertical itemSpacing = Arrangement.INSTANCE.spacedBy(DensityKt.getDp(12));
            restartComposer.startReplaceGroup(1211473579);
            // The content lambda is rebuilt only when the games State object, the viewModel, the
            // context or the launcher changes. A new list inside the same State does not rebuild
            // it, because gameListContent reads the list when it runs.
            boolean listChanged = restartComposer.changed(gamesState) | restartComposer.changedInstance(viewModel)
                    | restartComposer.changedInstance(context) | restartComposer.changedInstance(pickerLauncher);
            Object cachedContent = restartComposer.rememberedValue();
            if (listChanged || cachedContent == composerCompanion.getEmpty()) {
                Function1 createdContent = listScope -> gameListContent(gamesState, viewModel, context, pickerLauncher,
                        pendingSource, (LazyListScope) listScope);
                restartComposer.updateRememberedValue(createdContent);
                cachedContent = createdContent;
            }
            Function1 listContent = (Function1) cachedContent;
            restartComposer.endReplaceGroup();
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, itemSpacing, null, null, false, null, listContent,
                    restartComposer, 24960, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart registration for the list path, mirroring the empty path but reached after the
        // LazyColumn is emitted.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = screenModifier;
            scope.updateScope((nextComposer, force) -> recomposeScreen(restartModifier, viewModel, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Reads the current list from State. Each call is a state read, so callers running inside
     * composition are subscribed to later emissions.
     */
    private static final List gamesOf(State gamesState) {
        return (List) gamesState.getValue();
    }

    /**
     * Restart lambda for the empty-list path. It calls belmeRaScreen with the same modifier,
     * viewModel and defaults, so the next pass can switch to the list once games arrive.
     */
    private static final Unit recomposeEmptyScreen(Modifier modifier, SyncViewModel viewModel, int changed, int defaults,
            Composer composer, int force) {
        belmeRaScreen(modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Builds the LazyColumn content: one item per game in the current list, keyed by gameId, each
     * drawn by a GameListItems instance that receives the item's index.
     */
    private static final Unit gameListContent(State gamesState, SyncViewModel viewModel, Context context,
            ManagedActivityResultLauncher pickerLauncher, MutableState pendingSource, LazyListScope listScope) {
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // Keys are game ids rather than positions, so a card keeps its remembered icon and menu
        // state when the list reorders. Example: if game B moves from index 1 to index 0, its key
        // is still B's id and its slots move with it. Two games with the same id would give
        // LazyColumn duplicate keys, which it rejects.
        LazyScopeDefaults.items$default(listScope, gamesOf(gamesState).size(), index -> gameKey(gamesState, (Integer) index), null,
                ComposableLambdaKt.composableLambdaInstance(737343189, true, new GameListItems(viewModel, context, pickerLauncher, gamesState, pendingSource)),
                4, null);
        return Unit.INSTANCE;
    }

    /**
     * Looks up the key for a position in the list held at call time; an index past the end makes
     * List.get throw IndexOutOfBoundsException.
     */
    private static final Object gameKey(State gamesState, int index) {
        return ((SyncViewModel.UiGame) gamesOf(gamesState).get(index)).getGameId();
    }

    /**
     * Restart lambda for the list path; it takes the same arguments as the empty-path lambda.
     */
    private static final Unit recomposeScreen(Modifier modifier, SyncViewModel viewModel, int changed, int defaults,
            Composer composer, int force) {
        belmeRaScreen(modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Accessors for pendingSource, whose value is a game id, or null when no folder pick is in
     * progress.
     */
    private static final String getPendingSource(MutableState pendingSource) {
        return (String) pendingSource.getValue();
    }

    private static final void setPendingSource(MutableState pendingSource, String gameId) {
        pendingSource.setValue(gameId);
    }

    /**
     * Handles the picker result. The folder is saved only when both a Uri and a pending game id
     * exist, and the id is cleared either way, so a later result cannot reuse it. Example: a
     * cancelled picker delivers null, nothing is saved, and pendingSource goes back to null.
     */
    private static final Unit onFolderPicked(SyncViewModel viewModel, MutableState pendingSource, Uri uri) {
        String gameId = getPendingSource(pendingSource);
        if (uri != null && gameId != null) {
            viewModel.setSyncFolder(gameId, uri);
        }
        setPendingSource(pendingSource, null);
        return Unit.INSTANCE;
    }

    /**
     * Registers a LifecycleEventObserver on the owner's lifecycle and returns a handle whose
     * dispose removes it. The observer is therefore detached when the effect leaves composition or
     * its key changes.
     */
    private static final DisposableEffectResult observeLifecycle(LifecycleOwner lifecycleOwner, SyncViewModel viewModel, DisposableEffectScope effectScope) {
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        LifecycleEventObserver observer = (source, event) -> onLifecycleEvent(viewModel, source, event);
        // A newly added observer receives events up to the lifecycle's current state, so on a
        // screen that is already resumed, the ON_RESUME branch runs at once.
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new LifecycleObserverHandle(lifecycleOwner, observer);
    }

    // Reloads the list and starts any pending sync whenever the screen resumes.
    private static final void onLifecycleEvent(SyncViewModel viewModel, LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        // refresh is called before launchPendingSync on each resume, and every other event is
        // ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.refresh();
            viewModel.launchPendingSync();
        }
    }

    /**
     * Public bridge used by GameListItems; it forwards to the private card drawer with the same
     * flags.
     */
    public static final void showGameCard(SyncViewModel.UiGame game, Function0 onLaunch, Function0 onSelectSource,
            Function0 onSyncToNative, Function0 onRestoreSaves, Composer composer, int changed) {
        drawGameCard(game, onLaunch, onSelectSource, onSyncToNative, onRestoreSaves, composer, changed);
    }

    /**
     * Bridge for GameListItems to read the current games list; it is a state read, like gamesOf.
     */
    public static final List currentGames(State gamesState) {
        return gamesOf(gamesState);
    }

    /**
     * Bridge for GameListItems to record the game whose folder pick is starting.
     */
    public static final void storePendingSource(MutableState pendingSource, String gameId) {
        setPendingSource(pendingSource, gameId);
    }
}
