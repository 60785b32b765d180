/*
 * Builds the home screen UI as a two-argument function whose branch is chosen by mode. The default
 * branch reads a Boolean from playerState, provides it as SettingsComponents.animationsEnabled and
 * wraps a mode-1 instance. Mode 1 wraps a mode-0 instance in a Surface built with the
 * SettingsComponents background and text colors. Mode 0 draws the screen: it picks a setup card or
 * the full layout from PlayerStatus, then shows the screen for the current tab, a status bar and a
 * back handler, and finally HomeUiKt.ClockScreen. All state arrives as MutableState holders shared
 * with the caller and is read on each call, never stored locally.
 */
package app.jobs.tasks;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;



import app.valrivio.home.MainActivity;
import ui.HomeScreens;
import ui.HomeUiKt;
import app.ime.BackHandlerKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class HomeScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the screen, 1 adds the themed wrapper, and any other value
     * takes the default branch that provides the flag. The second constructor fixes it at 2.
     */
    public final int mode;
    public final MainActivity activity;
    /**
     * Passed as prefs to the status and settings screens and to every PreferenceUpdater, and the
     * updaters are rebuilt when composer.changedInstance(prefs) is true.
     */
    public final HomePrefs prefs;
    /**
     * Holds a PlayerStatus in mode 0, but the default branch unboxes its value as a Boolean, so
     * what it holds depends on the mode.
     */
    public final MutableState playerState;
    public final MutableState installedApps;
    public final MutableState favoriteIds;
    public final MutableState tabState;
    public final MutableState connection;
    /**
     * Read as a String on tab ordinal 0 to choose the layout, and shown and updated on tab 4.
     */
    public final MutableState layout;
    public final RemoteHomeClient client;
    /**
     * Holds the GuideResult read by tab ordinal 0, the two list tabs and ClockScreen.
     */
    public final MutableState guide;
    public final MutableState anim;

    /**
     * Used by invoke itself. Mode 1 builds a mode-0 instance with every holder in the same position,
     * and the default branch builds the mode-1 instance. Unlike the second constructor,
     * client comes before the holder stored in layout here.
     */
    public HomeScreenLambda(
            MainActivity activity,
            HomePrefs prefs,
            MutableState playerState,
            MutableState installedApps,
            MutableState favoriteIds,
            MutableState tabState,
            MutableState connection,
            RemoteHomeClient client,
            MutableState layout,
            MutableState guide,
            MutableState anim,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
        this.prefs = prefs;
        this.playerState = playerState;
        this.installedApps = installedApps;
        this.favoriteIds = favoriteIds;
        this.tabState = tabState;
        this.connection = connection;
        this.client = client;
        this.layout = layout;
        this.guide = guide;
        this.anim = anim;
    }

    /**
     * Entry constructor for the outer layer. The mode is always 2, so invoke takes its default branch,
     * which requires playerState to hold a non-null Boolean.
     */
    public HomeScreenLambda(
            MutableState anim,
            MainActivity activity,
            HomePrefs prefs,
            MutableState status,
            MutableState apps,
            MutableState favourites,
            MutableState tab,
            MutableState connection,
            RemoteHomeClient client,
            MutableState layout,
            MutableState guide
    ) {
        this.mode = 2;
        this.playerState = anim;
        this.activity = activity;
        this.prefs = prefs;
        this.installedApps = status;
        this.favoriteIds = apps;
        this.tabState = favourites;
        this.connection = tab;
        this.layout = connection;
        this.client = client;
        this.guide = layout;
        this.anim = guide;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MutableState playerStateHolder = this.playerState;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of changedArg equal 2 (for example 6 & 3 = 2) and
                // composer.getSkipping() is true, only composer.skipToGroupEnd() runs. Nothing
                // below is drawn, including ClockScreen.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Read once and handed to every child, so the cards, rail, tabs and status bar
                    // in one call all get the same PlayerStatus object.
                    PlayerStatus playerStatus = (PlayerStatus) playerStateHolder.getValue();
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    State guideState = this.guide;
                    MainActivity mainActivity = this.activity;
                    // With no status, neither a card nor the main layout appears; only BoxKt.Box is
                    // called with fillMaxSize.
                    if (playerStatus == null) {
                        composer.startReplaceGroup(1148988775);
                        BoxKt.Box(fillMaxSize, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        // Checked before activation: when the player is not installed, the card
                        // saying VK Player is missing is shown with no button labels or actions,
                        // whatever activated and homeEnabled hold.
                        if (!playerStatus.installed) {
                            composer.startReplaceGroup(1148990947);
                            HomeScreens.HomeSectionCard("VK Player non è installato",
                                    "VK Home funziona insieme a VK Player. Installalo e attivalo, poi torna qui.",
                                    null, null, null, composer, 438, 24);
                            composer.endReplaceGroup();
                        } else {
                            // Every cached-callback check below compares composer.rememberedValue() against this
                            // sentinel. A new object is created and passed to composer.updateRememberedValue only
                            // when the slot equals it, or, for callbacks with a key, when
                            // composer.changedInstance on that key returns true.
                            Object emptyValue = Composer.Companion.getEmpty();
                            // There are three outcomes: activated and enabled shows the full
                            // layout, activated but disabled shows the disabled card, and not
                            // activated shows the activation card.
                            if (playerStatus.active) {
                                if (playerStatus.launcher) {
                                    composer.startReplaceGroup(1259714234);
                                    Iterable<AppEntry> apps = (List) this.installedApps.getValue();
                                    // The size hint is derived from the app list through CollectionsKt.collectionSizeOrDefault
                                    // and MapsKt.mapCapacity and raised to at least 16, so a short or empty
                                    // list still gets capacity 16.
                                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(apps, 10));
                                    if (capacity < 16) {
                                        capacity = 16;
                                    }
                                    LinkedHashMap appsByPackage = new LinkedHashMap(capacity);
                                    for (Object app : apps) {
                                        // The map is keyed by packageName. If two apps share a
                                        // package, the later one replaces the earlier value but
                                        // keeps the insertion position of the first.
                                        appsByPackage.put(((AppEntry) app).packageName, app);
                                    }
                                    MutableState favoriteIdsState = this.favoriteIds;
                                    Iterable favoriteIdList = (List) favoriteIdsState.getValue();
                                    ArrayList favoriteApps = new ArrayList();
                                    // Favorites follow the order of the stored id list, not the
                                    // app list. Ids with no installed app are dropped, so ids [a,
                                    // x, b] with apps a and b give [a, b]. A repeated id adds the
                                    // same AppEntry twice.
                                    Iterator iterator = favoriteIdList.iterator();
                                    while (iterator.hasNext()) {
                                        AppEntry appEntry = (AppEntry) appsByPackage.get((String) iterator.next());
                                        if (appEntry != null) {
                                            favoriteApps.add(appEntry);
                                        }
                                    }
                                    Modifier columnModifier = HomeUiKt.padding(fillMaxSize, 48, 24);
                                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                                    int columnHash = composer.getCompoundKeyHash();
                                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                                    // Node setup pattern, repeated later for the warning row and
                                    // the content box. If composer.getInserting() is set, a node is created
                                    // from nodeFactory; otherwise composer.useNode() runs. Then the
                                    // measure policy, locals, composite hash and materialized
                                    // modifier are applied in that order through the Updater set and the
                                    // ComposeUiNode setters.
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
                                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
                                    Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                    // The hash setter runs only when getInserting() is set or the value from
                                    // composer.rememberedValue() differs from columnHash.
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                                        composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setCompositeHash);
                                    }
                                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
                                    MutableState tabStateHolder = this.tabState;
                                    // homeTab feeds only the rail. The content switch and the back
                                    // check read tabStateHolder again themselves.
                                    HomeTab homeTab = (HomeTab) tabStateHolder.getValue();
                                    State connectionStateHolder = this.connection;
                                    ConnectionState connectionState = (ConnectionState) connectionStateHolder.getValue();
                                    composer.startReplaceGroup(1112197273);
                                    Object tabSetter = composer.rememberedValue();
                                    if (tabSetter == emptyValue) {
                                        // StateSetter index 0 over the tab holder becomes the
                                        // rail's tab callback. Unlike the activity-based actions,
                                        // it is guarded only by the emptyValue check, not by
                                        // composer.changedInstance.
                                        tabSetter = new StateSetter(tabStateHolder, 0);
                                        composer.updateRememberedValue(tabSetter);
                                    }
                                    Function1 onTabSelected = (Function1) tabSetter;
                                    composer.endReplaceGroup();
                                    HomeScreens.NavigationRail(homeTab, playerStatus, connectionState, onTabSelected, mainActivity, composer, 3072);
                                    composer.startReplaceGroup(1112199884);
                                    // An incompatible player gets a clickable warning row above
                                    // the content. Its text says VK Player must be updated because
                                    // this version cannot talk to VK Home.
                                    if (!playerStatus.compatible) {
                                        SpacerKt.Spacer(HomeUiKt.height(baseModifier, 10), composer, 0);
                                        Modifier fullWidth = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                                        // The same 12 builds the clip shape, the border shape and
                                        // the focus-highlight shape, so the three outlines share
                                        // one corner radius.
                                        float cornerRadius = 12;
                                        Modifier warningModifier = SettingsComponents.focusBorder(
                                                HomeScreens.withBorder(
                                                        HomeUiKt.background(ClipKt.clip(fullWidth, HomeUiKt.roundedShape(cornerRadius)),
                                                                ColorKt.Color(4282001938L), RectangleShapeKt.getRectangleShape()),
                                                        1, HomeUiKt.copyAlpha(SettingsComponents.highlightColor, 0.5f), HomeUiKt.roundedShape(cornerRadius)),
                                                HomeUiKt.roundedShape(cornerRadius), composer, 0);
                                        composer.startReplaceGroup(1112212895);
                                        boolean activityChanged = composer.changedInstance(mainActivity);
                                        Object updatePlayerAction = composer.rememberedValue();
                                        // ActivityActionLambda index 10 is rebuilt when
                                        // composer.changedInstance(mainActivity) returns true or the slot is
                                        // empty, so a different activity instance gets a new
                                        // action.
                                        if (activityChanged || updatePlayerAction == emptyValue) {
                                            updatePlayerAction = new ActivityActionLambda(mainActivity, 10);
                                            composer.updateRememberedValue(updatePlayerAction);
                                        }
                                        Function0 onUpdatePlayer = (Function0) updatePlayerAction;
                                        composer.endReplaceGroup();
                                        // The whole warning row is made clickable through
                                        // HomeUiKt.clickableModifier and runs onUpdatePlayer.
                                        Modifier rowModifier = HomeUiKt.padding(
                                                HomeUiKt.clickableModifier(warningModifier, false, null, onUpdatePlayer, 7), 14);
                                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                                        int rowHash = composer.getCompoundKeyHash();
                                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                                        composer.startReusableNode();
                                        if (composer.getInserting()) {
                                            composer.createNode(nodeFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
                                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocals); }
                                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                                            composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setCompositeHash);
                                        }
                                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
                                        HomeUiKt.text("⚠ VK Player va aggiornato: questa versione non parla con VK Home. Apri VK Player per aggiornarlo.",
                                                null, SettingsComponents.lightColor,
                                                TextUnitKt.getSp(14),
                                                null, null, null, 0L, null,
                                                null,
                                                0L, 0, false, 0, 0, null, null,
                                                composer, 3462, 0, 131058);
                                        composer.endNode();
                                    }
                                    composer.endReplaceGroup();
                                    SpacerKt.Spacer(HomeUiKt.height(baseModifier, 16), composer, 0);
                                    Modifier boxModifier = ColumnScopeInstance.INSTANCE.weight(baseModifier, 1.0f, true);
                                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                                    int boxHash = composer.getCompoundKeyHash();
                                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocals); }
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                                        composer.updateRememberedValue(Integer.valueOf(boxHash)); composer.apply(Integer.valueOf(boxHash), setCompositeHash);
                                    }
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, setModifier); }
                                    // client goes to the search and status tabs. prefs goes to the
                                    // status and settings tabs and serves as the key for the
                                    // updater checks.
                                    RemoteHomeClient client = this.client;
                                    HomePrefs prefs = this.prefs;
                                    MutableState layoutState = this.layout;
                                    // Ordinals 0 to 7 each choose one screen inside the box. Any
                                    // other ordinal reaches the default case and throws NoWhenBranchMatchedException, so
                                    // a new HomeTab value needs its own case here.
                                    switch (((HomeTab) tabStateHolder.getValue()).ordinal()) {
                                        case 0:
                                            composer.startReplaceGroup(1657650667);
                                            // On ordinal 0 the stored style string decides the
                                            // layout: "deck" gives TelevisionScreen, "essential"
                                            // gives WelcomeScreen, and any other value falls
                                            // through to HomeContent with the favorites built
                                            // above.
                                            String homeStyle = (String) layoutState.getValue();
                                            if (Intrinsics.areEqual(homeStyle, "deck")) {
                                                composer.startReplaceGroup(1023305725);
                                                GuideResult deckGuide = (GuideResult) guideState.getValue();
                                                composer.startReplaceGroup(1023306840);
                                                Object deckTabSetter = composer.rememberedValue();
                                                if (deckTabSetter == emptyValue) {
                                                    // Each layout gets its own StateSetter over the
                                                    // tab holder, with indexes 1, 2 and 3. Each one
                                                    // is created inside its own startReplaceGroup
                                                    // call and cached in its own slot.
                                                    deckTabSetter = new StateSetter(tabStateHolder, 1);
                                                    composer.updateRememberedValue(deckTabSetter);
                                                }
                                                Function1 onDeckTab = (Function1) deckTabSetter;
                                                composer.endReplaceGroup();
                                                HomeScreens.TelevisionScreen(mainActivity, deckGuide, playerStatus, onDeckTab, composer, 3072);
                                                composer.endReplaceGroup();
                                            } else if (Intrinsics.areEqual(homeStyle, "essential")) {
                                                composer.startReplaceGroup(1023309144);
                                                composer.startReplaceGroup(1023310104);
                                                Object essentialTabSetter = composer.rememberedValue();
                                                if (essentialTabSetter == emptyValue) {
                                                    essentialTabSetter = new StateSetter(tabStateHolder, 2);
                                                    composer.updateRememberedValue(essentialTabSetter);
                                                }
                                                Function1 onEssentialTab = (Function1) essentialTabSetter;
                                                composer.endReplaceGroup();
                                                HomeScreens.WelcomeScreen(mainActivity, onEssentialTab, composer, 48);
                                                composer.endReplaceGroup();
                                            } else {
                                                composer.startReplaceGroup(1023312197);
                                                GuideResult homeGuide = (GuideResult) guideState.getValue();
                                                composer.startReplaceGroup(1023313560);
                                                Object homeTabSetter = composer.rememberedValue();
                                                if (homeTabSetter == emptyValue) {
                                                    homeTabSetter = new StateSetter(tabStateHolder, 3);
                                                    composer.updateRememberedValue(homeTabSetter);
                                                }
                                                Function1 onHomeTab = (Function1) homeTabSetter;
                                                composer.endReplaceGroup();
                                                // favoriteApps is used only here. The picker and the
                                                // dialog get the raw id list instead.
                                                HomeScreens.HomeContent(mainActivity, homeGuide, favoriteApps, onHomeTab, composer, 3072);
                                                composer.endReplaceGroup();
                                            }
                                            composer.endReplaceGroup();
                                            break;
                                        case 1:
                                            composer.startReplaceGroup(1023316938);
                                            List<AppEntry> pickerApps = (List) this.installedApps.getValue();
                                            // The picker gets every installed app and the
                                            // unfiltered id list, so ids of apps that are not
                                            // installed still reach it.
                                            List pickerFavorites = (List) favoriteIdsState.getValue();
                                            composer.startReplaceGroup(1023318146);
                                            Object pickerEdit = composer.rememberedValue();
                                            if (pickerEdit == emptyValue) {
                                                // ScreenSetter index 0 over the tab holder is the
                                                // picker's edit callback.
                                                pickerEdit = new ScreenSetter(tabStateHolder, 0);
                                                composer.updateRememberedValue(pickerEdit);
                                            }
                                            Function0 onPickerEdit = (Function0) pickerEdit;
                                            composer.endReplaceGroup();
                                            HomeUiKt.FavoritesPicker(mainActivity, pickerApps, pickerFavorites, onPickerEdit, composer, 3072);
                                            composer.endReplaceGroup();
                                            break;
                                        case 2:
                                            composer.startReplaceGroup(1023320649);
                                            // Search gets the full installed list and the remote
                                            // client, and no cached callbacks are built for it.
                                            HomeUiKt.SearchScreen(mainActivity, client, (List) this.installedApps.getValue(), composer, 0);
                                            composer.endReplaceGroup();
                                            break;
                                        case 3:
                                            composer.startReplaceGroup(1023323434);
                                            List statusApps = (List) this.installedApps.getValue();
                                            composer.startReplaceGroup(1023324829);
                                            Object statusSetter = composer.rememberedValue();
                                            if (statusSetter == emptyValue) {
                                                // Unlike every other setter in this method,
                                                // StateSetter index 4 is built over
                                                // playerStateHolder instead of the tab holder.
                                                statusSetter = new StateSetter(playerStateHolder, 4);
                                                composer.updateRememberedValue(statusSetter);
                                            }
                                            Function1 onStatusChange = (Function1) statusSetter;
                                            composer.endReplaceGroup();
                                            HomeUiKt.HomeStatusScreen(mainActivity, client, prefs, statusApps, playerStatus, onStatusChange, composer, 196608);
                                            composer.endReplaceGroup();
                                            break;
                                        case 4:
                                            composer.startReplaceGroup(1023327463);
                                            String currentStyle = (String) layoutState.getValue();
                                            MutableState animState = this.anim;
                                            // Unboxing requires anim to hold a non-null
                                            // Boolean; a null value throws NullPointerException
                                            // here.
                                            boolean animValue = ((Boolean) animState.getValue()).booleanValue();
                                            composer.startReplaceGroup(1023330156);
                                            // Both updaters are rebuilt when composer.changedInstance(prefs)
                                            // returns true. Index 0 pairs prefs with the style
                                            // holder, and index 1 pairs it with anim.
                                            boolean prefsChangedForStyle = composer.changedInstance(prefs);
                                            Object styleUpdater = composer.rememberedValue();
                                            if (prefsChangedForStyle || styleUpdater == emptyValue) {
                                                styleUpdater = new PreferenceUpdater(prefs, layoutState, 0);
                                                composer.updateRememberedValue(styleUpdater);
                                            }
                                            Function1 onStyleChange = (Function1) styleUpdater;
                                            composer.endReplaceGroup();
                                            composer.startReplaceGroup(1023332872);
                                            boolean prefsChangedForAnim = composer.changedInstance(prefs);
                                            Object animUpdater = composer.rememberedValue();
                                            if (prefsChangedForAnim || animUpdater == emptyValue) {
                                                animUpdater = new PreferenceUpdater(prefs, animState, 1);
                                                composer.updateRememberedValue(animUpdater);
                                            }
                                            Function1 onAnimChange = (Function1) animUpdater;
                                            composer.endReplaceGroup();
                                            composer.startReplaceGroup(1023335522);
                                            Object settingsFavorites = composer.rememberedValue();
                                            if (settingsFavorites == emptyValue) {
                                                // ScreenSetter index 1 over the tab holder is the
                                                // settings screen's favourites callback.
                                                settingsFavorites = new ScreenSetter(tabStateHolder, 1);
                                                composer.updateRememberedValue(settingsFavorites);
                                            }
                                            Function0 onSettingsFavorites = (Function0) settingsFavorites;
                                            composer.endReplaceGroup();
                                            HomeUiKt.SettingsScreen(mainActivity, prefs, currentStyle, animValue, onStyleChange, onAnimChange, onSettingsFavorites, composer, 1572864);
                                            composer.endReplaceGroup();
                                            break;
                                        case 5:
                                            composer.startReplaceGroup(1023338094);
                                            // Favorite channels and favorite movies from the same
                                            // GuideResult are combined with CollectionsKt.plus under the
                                            // title "Preferiti" (Favorites). The empty-list text
                                            // tells the user to hold OK on a channel or film in VK
                                            // Player to add it.
                                            HomeUiKt.ContentListScreen(mainActivity, "Preferiti", CollectionsKt.plus((Collection) ((GuideResult) guideState.getValue()).favoriteChannels, ((GuideResult) guideState.getValue()).favoriteMovies), (GuideResult) guideState.getValue(), "Nessun preferito: in VK Player tieni premuto OK su un canale o un film per aggiungerlo.", composer, 24624);
                                            composer.endReplaceGroup();
                                            break;
                                        case 6:
                                            composer.startReplaceGroup(1023344971);
                                            // Recent channels come straight from recentChannels.
                                            // Both list tabs also receive the whole GuideResult.
                                            HomeUiKt.ContentListScreen(mainActivity, "Ultimi canali", ((GuideResult) guideState.getValue()).recentChannels, (GuideResult) guideState.getValue(), "Nessun canale visto di recente.", composer, 24624);
                                            composer.endReplaceGroup();
                                            break;
                                        case 7:
                                            composer.startReplaceGroup(1023349942);
                                            List<AppEntry> dialogApps = (List) this.installedApps.getValue();
                                            List dialogFavorites = (List) favoriteIdsState.getValue();
                                            composer.startReplaceGroup(1023350930);
                                            boolean prefsChangedForFavorites = composer.changedInstance(prefs);
                                            Object favoritesUpdater = composer.rememberedValue();
                                            if (prefsChangedForFavorites || favoritesUpdater == emptyValue) {
                                                // The dialog's change callback is PreferenceUpdater
                                                // index 2 over the favorite id holder, rebuilt like
                                                // the other updaters when composer.changedInstance(prefs) is true.
                                                favoritesUpdater = new PreferenceUpdater(prefs, favoriteIdsState, 2);
                                                composer.updateRememberedValue(favoritesUpdater);
                                            }
                                            Function1 onFavoritesChange = (Function1) favoritesUpdater;
                                            composer.endReplaceGroup();
                                            composer.startReplaceGroup(1023357536);
                                            Object dialogClose = composer.rememberedValue();
                                            if (dialogClose == emptyValue) {
                                                // ScreenSetter index 2 is the dialog's close
                                                // callback. The dialog, unlike the picker, gets no
                                                // activity.
                                                dialogClose = new ScreenSetter(tabStateHolder, 2);
                                                composer.updateRememberedValue(dialogClose);
                                            }
                                            Function0 onDialogClose = (Function0) dialogClose;
                                            composer.endReplaceGroup();
                                            HomeUiKt.FavoritesDialog(dialogApps, dialogFavorites, onFavoritesChange, onDialogClose, composer, 3072);
                                            composer.endReplaceGroup();
                                            break;
                                        default:
                                            composer.startReplaceGroup(1023303290);
                                            composer.endReplaceGroup();
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    composer.endNode();
                                    // Connection state is read again for the footer instead of
                                    // reusing the value read for the rail.
                                    ConnectionState footerConnectionState = (ConnectionState) connectionStateHolder.getValue();
                                    composer.startReplaceGroup(1112291941);
                                    Object statusBarAction = composer.rememberedValue();
                                    if (statusBarAction == emptyValue) {
                                        // ScreenSetter index 3 over the tab holder is the status
                                        // bar's click callback.
                                        statusBarAction = new ScreenSetter(tabStateHolder, 3);
                                        composer.updateRememberedValue(statusBarAction);
                                    }
                                    Function0 onStatusBarClick = (Function0) statusBarAction;
                                    composer.endReplaceGroup();
                                    HomeScreens.StatusBar(playerStatus, footerConnectionState, onStatusBarClick, composer, 384);
                                    composer.endNode();
                                    // Outside the home tab, back returns to it
                                    if ((HomeTab) tabStateHolder.getValue() != HomeTab.HOME) {
                                        // ScreenSetter index 4 is created only while the tab is
                                        // not HOME, and BackHandler gets false together with this
                                        // callback.
                                        composer.startReplaceGroup(1149127170);
                                        Object backAction = composer.rememberedValue();
                                        if (backAction == emptyValue) {
                                            backAction = new ScreenSetter(tabStateHolder, 4);
                                            composer.updateRememberedValue(backAction);
                                        }
                                        Function0 onBack = (Function0) backAction;
                                        composer.endReplaceGroup();
                                        BackHandlerKt.BackHandler(false, onBack, composer, 48, 1);
                                    }
                                    composer.endReplaceGroup();
                                } else {
                                    // Activated but disabled: the card says an administrator
                                    // turned VK Home off. Its main button, Apri VK Player (Open VK
                                    // Player), runs ActivityActionLambda 12, and the secondary
                                    // one, Scegli un'altra Home (Choose another Home), runs index
                                    // 11.
                                    composer.startReplaceGroup(1149003052);
                                    composer.startReplaceGroup(1149008486);
                                    boolean activityChangedForChooseHome = composer.changedInstance(mainActivity);
                                    Object chooseHomeAction = composer.rememberedValue();
                                    if (activityChangedForChooseHome || chooseHomeAction == emptyValue) {
                                        chooseHomeAction = new ActivityActionLambda(mainActivity, 11);
                                        composer.updateRememberedValue(chooseHomeAction);
                                    }
                                    Function0 onChooseHome = (Function0) chooseHomeAction;
                                    composer.endReplaceGroup();
                                    Pair secondaryAction = new Pair("Scegli un'altra Home", onChooseHome);
                                    composer.startReplaceGroup(1149009376);
                                    boolean activityChangedForOpenPlayer = composer.changedInstance(mainActivity);
                                    Object openPlayerAction = composer.rememberedValue();
                                    if (activityChangedForOpenPlayer || openPlayerAction == emptyValue) {
                                        openPlayerAction = new ActivityActionLambda(mainActivity, 12);
                                        composer.updateRememberedValue(openPlayerAction);
                                    }
                                    Function0 onOpenPlayer = (Function0) openPlayerAction;
                                    composer.endReplaceGroup();
                                    HomeScreens.HomeSectionCard("VK Home è disattivata",
                                            "L'amministratore ha spento VK Home su questo dispositivo. VK Player funziona normalmente.",
                                            "Apri VK Player", secondaryAction, onOpenPlayer, composer, 438, 0);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                // Not activated: the card asks the user to open VK Player and give
                                // its ID to the administrator. Its button runs
                                // ActivityActionLambda index 9.
                                composer.startReplaceGroup(1148995940);
                                composer.startReplaceGroup(1149001024);
                                boolean activityChanged = composer.changedInstance(mainActivity);
                                Object activateAction = composer.rememberedValue();
                                if (activityChanged || activateAction == emptyValue) {
                                    activateAction = new ActivityActionLambda(mainActivity, 9);
                                    composer.updateRememberedValue(activateAction);
                                }
                                Function0 onActivate = (Function0) activateAction;
                                composer.endReplaceGroup();
                                HomeScreens.HomeSectionCard("Attiva VK Player",
                                        "VK Home usa l'attivazione di VK Player su questo dispositivo. Apri VK Player e comunica il suo ID all'amministratore.",
                                        "Apri VK Player", null, onActivate, composer, 438, 8);
                                composer.endReplaceGroup();
                            }
                        }
                    }
                    // Runs after whichever branch ran, including the null-status case and the
                    // setup cards, so every call that is not skipped draws the clock.
                    HomeUiKt.ClockScreen(this.activity, this.prefs, (GuideResult) guideState.getValue(), composer, 0);
                }
                return unit;
            }
            // Mode 1 turns a mode-0 instance into content with rememberComposableLambda and places
            // it in a Surface with fillMaxSize, shape RectangleShapeKt.getRectangleShape(),
            // SettingsComponents.backgroundColor and the computed elevation.
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long backgroundColor = SettingsComponents.backgroundColor;
                    long textColor = SettingsComponents.lightColor;
                    MainActivity mainActivity = this.activity;
                    RemoteHomeClient remoteHomeClient = this.client;
                    MutableState guideState = this.guide;
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(629975030, true, new HomeScreenLambda(mainActivity, this.prefs,
                            this.playerState, this.installedApps, this.favoriteIds,
                            this.tabState, this.connection, remoteHomeClient,
                            this.layout, guideState, this.anim, 0), composer, 54);
                    HomeUiKt.HomeSurface(backgroundColor, textColor, (Function2) content, composer, 0);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal flagLocal = SettingsComponents.animationsEnabled;
                    Boolean flag = (Boolean) playerStateHolder.getValue();
                    // The result is discarded. The call only forces the unboxing, so a null value
                    // throws NullPointerException before anything is provided.
                    flag.booleanValue();
                    ProvidedValue providedFlag = flagLocal.provides(flag);
                    // The holders are passed one position off from the first constructor's names.
                    // The new playerState is this.installedApps, installedApps is
                    // this.favoriteIds, favoriteIds is this.tabState, tabState is
                    // this.connection, connection is this.layout, layout is
                    // this.guide, guide is this.anim, and anim is
                    // this.playerState. So the same Boolean holder that feeds animationsEnabled becomes
                    // the anim setting on tab 4.
                    CompositionLocalKt.CompositionLocalProvider(providedFlag,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1955176655, true, new HomeScreenLambda(this.activity, this.prefs, this.installedApps,
                                    this.favoriteIds, this.tabState, this.connection,
                                    this.layout, this.client, this.guide,
                                    this.anim, this.playerState, 1), composer, 54), composer, 56);
                }
                return unit;
            }
        }
    }
}
