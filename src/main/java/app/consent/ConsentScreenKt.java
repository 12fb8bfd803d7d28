/*
 * Builds a privacy consent screen with Jetpack Compose. consentScreen fills the screen with a
 * scrolling, centered column that holds a heading and intro text, then shows one of two views:
 * either accept, reject and customize buttons, or a card per category with a switch and a save
 * button. Three remembered boolean states are shared between both views through the public is/set
 * accessor pairs, which forward to private read/write helpers. consentCategoryRow draws each card
 * and is reached through consentScreen$ConsentCategoryRow. Each final action first hands the
 * choice to the ConsentManager and then invokes onComplete.
 */
package app.consent;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;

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
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DensityKt;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and acts as a
 * holder for the screen functions.
 */
public abstract class ConsentScreenKt {

    /**
     * Draws one category as a full-width card, with title and description on the left and a switch
     * on the right. checked and enabled go straight to the switch, and onCheckedChange receives
     * each toggle. The row stores nothing itself, so the caller must keep the new value and pass
     * it back as checked on the next pass.
     */
    private static final void consentCategoryRow(String title, String description, boolean checked, boolean enabled, Function1 onCheckedChange, Composer $composer, int $changed) {
        // $dirty starts from the caller's flags and gains, for each parameter not already settled,
        // a bit telling whether that argument differs from the last pass.
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-565425556);
        // Each parameter owns a 3-bit slot: title uses mask 6, description 48, checked 384,
        // enabled 3072 and onCheckedChange 24576. A non-zero slot means the caller already decided
        // it. Otherwise the composer compares the argument and sets the slot's upper bit (4, 32,
        // 256, 2048, 16384) when it changed, or its lower bit (2, 16, 128, 1024, 8192) when it did
        // not.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(description) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(checked) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(enabled) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // changedInstance compares the lambda by identity, so a caller that builds a new
            // lambda on every pass would mark this slot changed each time; consentScreen remembers
            // its callbacks to avoid that.
            $dirty |= $composer2.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        // 9362 is the sum of the five same-value bits 2+16+128+1024+8192, and 9363 adds bit 0. The
        // body is skipped only when every slot reports unchanged, bit 0 is clear and the composer
        // allows skipping. For example, a new checked value sets 256 instead of 128, the masked
        // value no longer equals 9362, and the card is drawn again.
        if (($dirty & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Trace calls run only while tracing is active; this traceEventStart pairs with the
            // traceEventEnd after the Card call, on the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-565425556, $dirty, -1, "org.brivivia.auth.ConsentCategoryRow (ConsentScreen.kt:152)");
            }
            // The card fills the width, and its container color is the theme's surfaceVariant
            // copied at alpha 0.5. Its content is a remembered composable lambda, so the same
            // object is handed to Card on later passes.
            CardKt.Card(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), null,
                    CardDefaults.INSTANCE.cardColors(ColorKt.copy$default(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getSurfaceVariant(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, 0L, $composer2,
                    CardDefaults.$stable << 12, 14), null, null, ComposableLambdaKt.rememberComposableLambda(1238459742, true, new Function3() {
                // Emits one Row node holding a weighted Column (title, 2dp spacer, description),
                // then a 12dp spacer and the Switch. Nodes are opened and closed in nested order,
                // column inside row.
                public final void content(ColumnScope $this$Card, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // 17 is bit 0 plus bit 4; the content is skipped only when its one slot reads
                    // 16 (unchanged), bit 0 is clear and skipping is allowed.
                    if (($changed2 & 17) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1238459742, $changed2, -1,
                                    "org.brivivia.auth.ConsentCategoryRow.<anonymous> (ConsentScreen.kt:160)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The row fills the card's width and gets 16dp padding on all four sides.
                        Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), DensityKt.getDp(16));
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // SpaceBetween places the first and last children at opposite ends;
                        // together with the weighted column this keeps the switch against the
                        // right edge.
                        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();

                        // Row: texts on the left, switch on the right
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer3, 54);
                        // Key hash, composition locals and materialized modifier are read for the
                        // current position before the node is emitted, because the setters below
                        // copy them into that node.
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap rowLocalMap = $composer3.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer3, rowModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 rowFactory = node.getConstructor();
                        // invalidApplier is called when the composer's applier is not an Applier,
                        // before any node is created or reused.
                        if (!($composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        // getInserting is true the first time this slot is composed, and a new
                        // layout node is then created from the constructor; on later passes
                        // useNode takes the existing node instead.
                        if ($composer3.getInserting()) {
                            $composer3.createNode(rowFactory);
                        } else {
                            $composer3.useNode();
                        }
                        // Updater.set pushes a value into the node only on insert or when it
                        // differs from the value last stored for that setter, so unchanged measure
                        // policy, locals and modifier cause no work on recomposition.
                        Composer rowUpdater = Updater.constructorImpl($composer3);
                        Updater.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
                        Updater.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
                        Function2 setRowKeyHash = node.getSetCompositeKeyHash();
                        // The key hash is written only when getInserting() is true or the stored value
                        // differs from rowKeyHash, so an unchanged hash causes no write.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, setRowKeyHash);
                        }
                        Updater.set(rowUpdater, rowMaterialized, node.getSetModifier());

                        // Column taking the remaining width: title and description
                        Modifier columnModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
                        // The column stacks its children from the top and aligns them to the start
                        // edge.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer3, 0);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap columnLocalMap = $composer3.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer3, columnModifier);
                        Function0 columnFactory = node.getConstructor();
                        if (!($composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(columnFactory);
                        } else {
                            $composer3.useNode();
                        }
                        Composer columnUpdater = Updater.constructorImpl($composer3);
                        Updater.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                        Updater.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                        // Same conditional key-hash write as for the row: skipped when the stored
                        // hash already equals columnKeyHash.
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                        }
                        Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
                        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                        long titleSize = DensityKt.getSp(15);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        // Title at 15sp in the weight from FontWeight.Companion.getSemiBold(); the description below
                        // uses 12sp with a 2dp gap.
                        TextKt.Text(title, null, theme.getColorScheme($composer3, themeKey).getOnSurface(), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, $composer3, 199680, 0, 131026);
                        SpacerKt.Spacer(SizeKt.height(companion, DensityKt.getDp(2)), $composer3, 6);
                        long descriptionSize = DensityKt.getSp(12);
                        TextKt.Text(description, null, theme.getColorScheme($composer3, themeKey).getOnSurfaceVariant(), descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, $composer3, 3072, 0, 131058);
                        // This endNode() closes the column opened by the startReusableNode() above it. The spacer and
                        // switch that follow go into the row, whose own endNode() comes after the
                        // switch.
                        $composer3.endNode();
                        // A 12dp spacer keeps the switch apart from the text even when the
                        // weighted column uses all of its width.
                        SpacerKt.Spacer(SizeKt.width(companion, DensityKt.getDp(12)), $composer3, 6);
                        // The switch shows checked and reports each toggle through
                        // onCheckedChange; with enabled false it does not respond to input, which
                        // is how the Essential row stays on.
                        SwitchKt.Switch(checked, onCheckedChange, null, null, enabled, null, null, $composer3, 0, 108);
                        // Closes the row node; it must come after the switch so that the spacer
                        // and switch are children of the row.
                        $composer3.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                // Adapts the untyped Function3 call: it casts scope and composer, unboxes the
                // flags from Number, runs content and returns Unit.INSTANCE.
                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 196614, 26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed by itself. The
        // lambda registered here reruns the row with the captured arguments and the original
        // $changed, not $dirty.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> consentCategoryRowRecompose(title, description, checked, enabled, onCheckedChange, $changed, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Restart entry that calls consentCategoryRow again with the captured arguments and with
     * $changed, bit 0 set, passed through updateChangedFlags.
     */
    private static final Unit consentCategoryRowRecompose(String title, String description, boolean checked, boolean enabled, Function1 onCheckedChange, int $changed, Composer $composer, int recomposeChanged) {
        consentCategoryRow(title, description, checked, enabled, onCheckedChange, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry point that draws the consent screen for consentManager and calls onComplete after a
     * choice is handed over. Both arguments are checked for null first. The view choice and both
     * optional switch values are remembered at this call site, so they last across recompositions
     * but start again at false if the screen leaves composition.
     */
    public static final void consentScreen(ConsentManager consentManager, Function0 onComplete, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(consentManager, "consentManager");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Composer $composer2 = $composer.startRestartGroup(-1315984138);
        // consentManager takes the slot with mask 6 and onComplete the one with mask 48; both are
        // compared by identity through changedInstance.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(consentManager) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onComplete) ? 32 : 16;
        }
        // 19 is bit 0 plus the same-value bits 2 and 16. The screen is skipped only when both
        // arguments are the same objects as last time, bit 0 is clear and skipping is allowed.
        // Example: a new onComplete sets 32 instead of 16, so $dirty & 19 becomes 2 and the screen
        // is drawn again.
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1315984138, $dirty, -1, "org.brivivia.auth.ConsentScreen (ConsentScreen.kt:30)");
            }
            // Each of the three states starts at false and is created only when the value read
            // here equals composerCompanion.getEmpty(). Otherwise the object already read is reused, so
            // switch positions persist across passes. Each state has its own replace-group key, so they must
            // stay in this order.
            $composer2.startReplaceGroup(-2060922737);
            Object showCustomizeValue = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (showCustomizeValue == composerCompanion.getEmpty()) {
                showCustomizeValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(showCustomizeValue);
            }
            // Writing this state through setShowCustomize invalidates every reader of it,
            // including the content lambda below, which then picks the other branch.
            MutableState showCustomize$delegate = (MutableState) showCustomizeValue;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-2060920817);
            Object analyticsValue = $composer2.rememberedValue();
            if (analyticsValue == composerCompanion.getEmpty()) {
                analyticsValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(analyticsValue);
            }
            MutableState analytics$delegate = (MutableState) analyticsValue;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-2060918897);
            Object marketingValue = $composer2.rememberedValue();
            if (marketingValue == composerCompanion.getEmpty()) {
                marketingValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(marketingValue);
            }
            MutableState marketing$delegate = (MutableState) marketingValue;
            $composer2.endReplaceGroup();
            // A full-size Surface in the theme's surface color hosts everything. Its remembered
            // content lambda captures the three states, consentManager and onComplete.
            SurfaceKt.Surface(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getSurface(), 0L, 0.0f, 0.0f, null,
                    ComposableLambdaKt.rememberComposableLambda(1051525329, true, new Function2() {
                // Returns Unit and changes no state, so a toggle on the Essential row has no
                // effect; that row is also drawn checked and disabled.
                private static final Unit onEssentialChanged(boolean checked) {
                    return Unit.INSTANCE;
                }

                // rejectAllOptional runs before done, so onComplete is reached only after the
                // manager call returns; if that call throws, done is not invoked.
                private static final Unit onReject(ConsentManager manager, Function0 done) {
                    manager.rejectAllOptional();
                    done.invoke();
                    return Unit.INSTANCE;
                }

                // Setting the flag to true invalidates the content lambda, which on its next pass
                // draws the category cards in place of the three buttons.
                private static final Unit onCustomize(MutableState state) {
                    ConsentScreenKt.setShowCustomize(state, true);
                    return Unit.INSTANCE;
                }

                // Stores the new switch value. The next pass reads it through isAnalytics and
                // passes it back to the Analytics row as checked, which moves the switch.
                private static final Unit onAnalyticsChanged(MutableState state, boolean checked) {
                    ConsentScreenKt.setAnalytics(state, checked);
                    return Unit.INSTANCE;
                }

                // Same round trip as onAnalyticsChanged, for the Marketing row's state.
                private static final Unit onMarketingChanged(MutableState state, boolean checked) {
                    ConsentScreenKt.setMarketing(state, checked);
                    return Unit.INSTANCE;
                }

                // Both states are read when Save is pressed, not when the screen was composed, so
                // the saved values match the switches at that moment. For example, turning on only
                // Marketing saves (false, true). done runs only after saveChoices returns.
                private static final Unit onSave(ConsentManager manager, Function0 done, MutableState analyticsState, MutableState marketingState) {
                    manager.saveChoices(ConsentScreenKt.isAnalytics(analyticsState), ConsentScreenKt.isMarketing(marketingState));
                    done.invoke();
                    return Unit.INSTANCE;
                }

                // Same order as the other actions: acceptAll returns before done is invoked.
                private static final Unit onAcceptAll(ConsentManager manager, Function0 done) {
                    manager.acceptAll();
                    done.invoke();
                    return Unit.INSTANCE;
                }

                // Adapts the untyped Function2 call by casting the composer and unboxing the
                // flags, then returns Unit.INSTANCE.
                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                // Emits one Column that scrolls, is padded by 24dp and centers its children
                // horizontally. It holds a 24sp bold heading, a 16dp gap, the intro text, a 24dp
                // gap and then one of two branches. Reading showCustomize inside this lambda is
                // what makes a change to it recompose the lambda.
                public final void content(Composer $composer3, int $changed2) {
                    // 3 is bit 0 plus the same-value bit 2, so only the single slot of this lambda
                    // is checked before skipping.
                    if (($changed2 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1051525329, $changed2, -1, "org.brivivia.auth.ConsentScreen.<anonymous> (ConsentScreen.kt:39)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The scroll state is remembered starting at offset 0, so the scroll
                        // position lasts across recompositions and content taller than the screen
                        // can scroll.
                        Modifier scrollModifier = ScrollKt.verticalScroll$default(SizeKt.fillMaxSize$default(companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, $composer3, 0, 1), false, null, false, 14, null);
                        // The value 24 is reused as dp for the column padding, for the gap after
                        // the intro text and for the gap before Save.
                        float spacing = 24;
                        Modifier columnModifier = PaddingKt.padding(scrollModifier, DensityKt.getDp(spacing));
                        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer3, 54);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier($composer3, columnModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 factory = node.getConstructor();
                        if (!($composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Same node emit steps as in consentCategoryRow; the matching endNode
                        // comes after both branches.
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory);
                        } else {
                            $composer3.useNode();
                        }
                        Composer updater = Updater.constructorImpl($composer3);
                        Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
                        Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = node.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setKeyHash);
                        }
                        Updater.set(updater, materialized, node.getSetModifier());
                        long titleSize = DensityKt.getSp(24);
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        long titleColor = theme.getColorScheme($composer3, themeKey).x();
                        TextKt.Text("Privacy & Cookies", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, $composer3, 199686, 0, 131026);
                        SpacerKt.Spacer(SizeKt.height(companion, DensityKt.getDp(16)), $composer3, 6);
                        long introSize = DensityKt.getSp(14);
                        // Intro text at 14sp with a 20sp line height, in onSurfaceVariant.
                        TextKt.Text("We use cookies and similar technologies to improve your experience. You can choose which optional categories to allow.",
                                null, theme.getColorScheme($composer3, themeKey).getOnSurfaceVariant(), introSize, null, null, null, 0L, null, null, DensityKt.getSp(20), 0, false, 0,
                                0, null, null, $composer3, 3078, 6, 130034);
                        SpacerKt.Spacer(SizeKt.height(companion, DensityKt.getDp(spacing)), $composer3, 6);
                        // showCustomize$delegate only chooses the view; isShowCustomize and setShowCustomize read and write it. It starts
                        // false, which shows the buttons view. Only onCustomize writes it, always
                        // to true, and nothing shown here sets it back.
                        if (ConsentScreenKt.isShowCustomize(showCustomize$delegate)) {
                            // Per-category switches and a save button
                            $composer3.startReplaceGroup(-1814488796);
                            // The callback captures nothing, so it is remembered with no keys and
                            // built once for this slot.
                            $composer3.startReplaceGroup(-1443999155);
                            Object essentialCallback = $composer3.rememberedValue();
                            Composer.Companion composerDefaults = Composer.Companion;
                            if (essentialCallback == composerDefaults.getEmpty()) {
                                essentialCallback = (Function1) checked -> onEssentialChanged((Boolean) checked);
                                $composer3.updateRememberedValue(essentialCallback);
                            }
                            Function1 onEssential = (Function1) essentialCallback;
                            $composer3.endReplaceGroup();
                            // Essential row: checked is true and enabled is false, so its switch
                            // shows on and ignores taps.
                            ConsentScreenKt.consentScreen$ConsentCategoryRow("Essential", "Required for the app to function. Cannot be disabled.", true, false, onEssential,
                                    $composer3, 28086);
                            // rowGap 12 is the dp gap between consecutive category cards.
                            float rowGap = 12;
                            SpacerKt.Spacer(SizeKt.height(companion, DensityKt.getDp(rowGap)), $composer3, 6);
                            // Reading the state here, during composition, means a toggle
                            // recomposes this lambda and the row receives the new checked value.
                            boolean analyticsChecked = ConsentScreenKt.isAnalytics(analytics$delegate);
                            // Remembered with no keys because the only captured object,
                            // analytics$delegate, is itself remembered and stays the same object
                            // on every pass.
                            $composer3.startReplaceGroup(-1443990556);
                            Object analyticsCallback = $composer3.rememberedValue();
                            if (analyticsCallback == composerDefaults.getEmpty()) {
                                analyticsCallback = (Function1) checked -> onAnalyticsChanged(analytics$delegate, (Boolean) checked);
                                $composer3.updateRememberedValue(analyticsCallback);
                            }
                            Function1 onAnalytics = (Function1) analyticsCallback;
                            $composer3.endReplaceGroup();
                            ConsentScreenKt.consentScreen$ConsentCategoryRow("Analytics", "Help us understand how you use the app so we can improve it.", analyticsChecked, true,
                                    onAnalytics, $composer3, 27702);
                            SpacerKt.Spacer(SizeKt.height(companion, DensityKt.getDp(rowGap)), $composer3, 6);
                            boolean marketingChecked = ConsentScreenKt.isMarketing(marketing$delegate);
                            // Keyless for the same reason as the Analytics callback: it captures
                            // only marketing$delegate.
                            $composer3.startReplaceGroup(-1443981084);
                            Object marketingCallback = $composer3.rememberedValue();
                            if (marketingCallback == composerDefaults.getEmpty()) {
                                marketingCallback = (Function1) checked -> onMarketingChanged(marketing$delegate, (Boolean) checked);
                                $composer3.updateRememberedValue(marketingCallback);
                            }
                            Function1 onMarketing = (Function1) marketingCallback;
                            $composer3.endReplaceGroup();
                            ConsentScreenKt.consentScreen$ConsentCategoryRow("Marketing", "Used to show you relevant ads and measure campaign effectiveness.", marketingChecked,
                                    true, onMarketing, $composer3, 27702);
                            SpacerKt.Spacer(SizeKt.height(companion, DensityKt.getDp(spacing)), $composer3, 6);
                            // Save captures consentManager and onComplete, so a new instance of
                            // either rebuilds the lambda and Save calls the current ones.
                            $composer3.startReplaceGroup(-1443977564);
                            boolean managerChanged = $composer3.changedInstance(consentManager);
                            // The non-short-circuit | runs both checks on every pass; with || the
                            // second check would be skipped whenever the first returned true. The
                            // lambda is rebuilt when either check returns true or when the read
                            // value equals composerDefaults.getEmpty().
                            boolean invalid = managerChanged | $composer3.changed(onComplete);
                            Object saveCallback = $composer3.rememberedValue();
                            if (invalid || saveCallback == composerDefaults.getEmpty()) {
                                saveCallback = (Function0) () -> onSave(consentManager, onComplete, analytics$delegate, marketing$delegate);
                                $composer3.updateRememberedValue(saveCallback);
                            }
                            Function0 saveAction = (Function0) saveCallback;
                            $composer3.endReplaceGroup();
                            // Full-width filled button whose label comes from
                            // ConsentScreenSingletons; pressing it runs saveAction.
                            ButtonKt.Button(saveAction, SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), false, null, null, null, null, null, null,
                                    ConsentScreenSingletons.INSTANCE.getSaveButtonContent(), $composer3, 805306416, 508);
                            // This closes the startReplaceGroup(-1814488796) that opens this branch. Every startReplaceGroup here
                            // is matched by one endReplaceGroup, and the other branch opens a different key, so
                            // any edit must keep that pairing.
                            $composer3.endReplaceGroup();
                        } else {
                            // Accept all, reject, or open the per-category view
                            $composer3.startReplaceGroup(-1813431820);
                            // The accept callback captures the same two arguments as Save, so it
                            // is rebuilt under the same two checks.
                            $composer3.startReplaceGroup(-1443970713);
                            boolean invalid = $composer3.changedInstance(consentManager) | $composer3.changed(onComplete);
                            Object acceptCallback = $composer3.rememberedValue();
                            if (invalid || acceptCallback == Composer.Companion.getEmpty()) {
                                acceptCallback = (Function0) () -> onAcceptAll(consentManager, onComplete);
                                $composer3.updateRememberedValue(acceptCallback);
                            }
                            Function0 acceptAction = (Function0) acceptCallback;
                            $composer3.endReplaceGroup();
                            Modifier acceptModifier = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
                            ConsentScreenSingletons singletons = ConsentScreenSingletons.INSTANCE;
                            // Full-width filled button for accepting all categories.
                            ButtonKt.Button(acceptAction, acceptModifier, false, null, null, null, null, null, null, singletons.getAcceptAllButtonContent(), $composer3, 805306416, 508);
                            // buttonGap 8 is the dp gap between the three stacked buttons.
                            float buttonGap = 8;
                            SpacerKt.Spacer(SizeKt.height(companion, DensityKt.getDp(buttonGap)), $composer3, 6);
                            // The reject callback has its own replace group and key, so its
                            // remembered slot stays separate from the accept one.
                            $composer3.startReplaceGroup(-1443963577);
                            boolean managerChanged = $composer3.changedInstance(consentManager);
                            boolean rejectInvalid = managerChanged | $composer3.changed(onComplete);
                            Object rejectCallback = $composer3.rememberedValue();
                            if (rejectInvalid || rejectCallback == Composer.Companion.getEmpty()) {
                                rejectCallback = (Function0) () -> onReject(consentManager, onComplete);
                                $composer3.updateRememberedValue(rejectCallback);
                            }
                            Function0 rejectAction = (Function0) rejectCallback;
                            $composer3.endReplaceGroup();
                            // The outlined style sets reject apart from the filled accept button
                            // above it.
                            ButtonKt.OutlinedButton(rejectAction, SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), false, null, null, null, null, null, null, singletons.getRejectButtonContent(),
                                    $composer3, 805306416, 508);
                            SpacerKt.Spacer(SizeKt.height(companion, DensityKt.getDp(buttonGap)), $composer3, 6);
                            // Built once per slot, so each tap calls onCustomize on the same
                            // remembered state object.
                            $composer3.startReplaceGroup(-1443956605);
                            Object customizeCallback = $composer3.rememberedValue();
                            if (customizeCallback == Composer.Companion.getEmpty()) {
                                // Keyless for the same reason: only showCustomize$delegate is
                                // captured.
                                customizeCallback = (Function0) () -> onCustomize(showCustomize$delegate);
                                $composer3.updateRememberedValue(customizeCallback);
                            }
                            Function0 customizeAction = (Function0) customizeCallback;
                            $composer3.endReplaceGroup();
                            // A text-style button that only switches the view; it calls no
                            // ConsentManager method.
                            ButtonKt.TextButton(customizeAction, SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), false, null, null, null, null, null, null, singletons.getCustomizeButtonContent(),
                                    $composer3, 805306422, 508);
                            // This closes startReplaceGroup(-1813431820). The pairing rule is the same as in the
                            // other branch.
                            $composer3.endReplaceGroup();
                        }
                        // Closes the column node opened before the heading; both branches must sit
                        // between that open and this close.
                        $composer3.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }, $composer2, 54), $composer2, 12582918, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart lambda for the whole screen with the captured arguments and the
        // original $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> consentScreenRecompose(consentManager, onComplete, $changed, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Casts and unboxes the stored value. Every state here is created with Boolean.FALSE and
     * written only with boolean values, so the cast holds.
     */
    private static final boolean readShowCustomize(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * setValue boxes the boolean; as a snapshot state write it invalidates every scope that read
     * this state.
     */
    private static final void writeShowCustomize(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Unboxing read of the analytics switch value, used both while composing and when Save runs.
     */
    private static final boolean readAnalytics(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Write used by the Analytics row's toggle callback.
     */
    private static final void writeAnalytics(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Unboxing read of the marketing switch value, read at the same two points as analytics.
     */
    private static final boolean readMarketing(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Write used by the Marketing row's toggle callback.
     */
    private static final void writeMarketing(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Restart entry that calls consentScreen again with bit 0 set in $changed, passed through
     * updateChangedFlags.
     */
    private static final Unit consentScreenRecompose(ConsentManager consentManager, Function0 onComplete, int $changed, Composer $composer, int recomposeChanged) {
        consentScreen(consentManager, onComplete, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder used by the content lambda to reach the private row function, passing
     * $changed through unchanged.
     */
    public static final void consentScreen$ConsentCategoryRow(String title, String description, boolean checked, boolean enabled, Function1 onCheckedChange, Composer $composer, int $changed) {
        consentCategoryRow(title, description, checked, enabled, onCheckedChange, $composer, $changed);
    }

    /**
     * Public accessor that the content lambda and onCustomize call, forwarding to the private
     * reader.
     */
    public static final boolean isShowCustomize(MutableState state) {
        return readShowCustomize(state);
    }

    /**
     * Called only from onCustomize, always with true.
     */
    public static final void setShowCustomize(MutableState state, boolean value) {
        writeShowCustomize(state, value);
    }

    /**
     * Read at composition time for the switch and again by onSave.
     */
    public static final boolean isAnalytics(MutableState state) {
        return readAnalytics(state);
    }

    /**
     * Called from onAnalyticsChanged with each toggled value.
     */
    public static final void setAnalytics(MutableState state, boolean value) {
        writeAnalytics(state, value);
    }

    /**
     * Read at composition time for the switch and again by onSave.
     */
    public static final boolean isMarketing(MutableState state) {
        return readMarketing(state);
    }

    /**
     * Called from onMarketingChanged with each toggled value.
     */
    public static final void setMarketing(MutableState state, boolean value) {
        writeMarketing(state, value);
    }
}
