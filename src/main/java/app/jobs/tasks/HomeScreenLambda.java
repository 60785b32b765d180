/*
 * Builds the home screen UI as a two-argument function whose branch is chosen by mode. The default
 * branch reads a Boolean from playerState, provides it as HomeTheme.LocalFlag and wraps a mode-1
 * instance. Mode 1 wraps a mode-0 instance in a D.t_2 built with the HomeTheme background and text
 * colors. Mode 0 draws the screen: it picks a setup card or the full layout from PlayerStatus,
 * then shows the screen for the current tab, a status bar and a back handler, and finally
 * HomeUiKt.ClockScreen. All state arrives as G.d0_2 holders shared with the caller and is read on
 * each call, never stored locally.
 */
package app.jobs.tasks;

import G.V0_2;

import androidx.compose.foundation.layout.FillElement;

import app.valrivio.home.MainActivity;
import ui.HomeScreens;
import ui.HomeUiKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class HomeScreenLambda implements y1.e_2 {
    /**
     * Selects the branch in f: 0 draws the screen, 1 adds the themed wrapper, and any other value
     * takes the default branch that provides the flag. The second constructor fixes it at 2.
     */
    public final int mode;
    public final MainActivity activity;
    /**
     * Passed as prefs to the status and settings screens and to every PreferenceUpdater, and the
     * updaters are rebuilt when composer.h(prefs) is true.
     */
    public final HomePrefs navigation;
    /**
     * Holds a PlayerStatus in mode 0, but the default branch unboxes its value as a Boolean, so
     * what it holds depends on the mode.
     */
    public final G.d0_2 playerState;
    public final G.d0_2 installedApps;
    public final G.d0_2 favoriteIds;
    public final G.d0_2 tabState;
    public final G.d0_2 contentState;
    /**
     * Read as a String on tab ordinal 0 to choose the layout, and shown and updated on tab 4.
     */
    public final G.d0_2 screenKey;
    public final RemoteHomeClient channelHandler;
    /**
     * Holds the GuideResult read by tab ordinal 0, the two list tabs and ClockScreen.
     */
    public final G.d0_2 channelData;
    public final G.d0_2 showHidden;

    /**
     * Used by f itself. Mode 1 builds a mode-0 instance with every holder in the same position,
     * and the default branch builds the mode-1 instance. Unlike the second constructor,
     * channelHandler comes before screenKey here.
     */
    public HomeScreenLambda(
            MainActivity activity,
            HomePrefs navigation,
            G.d0_2 playerState,
            G.d0_2 installedApps,
            G.d0_2 favoriteIds,
            G.d0_2 tabState,
            G.d0_2 contentState,
            RemoteHomeClient channelHandler,
            G.d0_2 screenKey,
            G.d0_2 channelData,
            G.d0_2 showHidden,
            int i
    ) {
        this.mode = i;
        this.activity = activity;
        this.navigation = navigation;
        this.playerState = playerState;
        this.installedApps = installedApps;
        this.favoriteIds = favoriteIds;
        this.tabState = tabState;
        this.contentState = contentState;
        this.channelHandler = channelHandler;
        this.screenKey = screenKey;
        this.channelData = channelData;
        this.showHidden = showHidden;
    }

    /**
     * Entry constructor for the outer layer. The mode is always 2, so f takes its default branch,
     * which requires playerState to hold a non-null Boolean.
     */
    public HomeScreenLambda(
            G.d0_2 playerState,
            MainActivity activity,
            HomePrefs navigation,
            G.d0_2 installedApps,
            G.d0_2 favoriteIds,
            G.d0_2 tabState,
            G.d0_2 contentState,
            G.d0_2 screenKey,
            RemoteHomeClient channelHandler,
            G.d0_2 channelData,
            G.d0_2 showHidden
    ) {
        this.mode = 2;
        this.playerState = playerState;
        this.activity = activity;
        this.navigation = navigation;
        this.installedApps = installedApps;
        this.favoriteIds = favoriteIds;
        this.tabState = tabState;
        this.contentState = contentState;
        this.screenKey = screenKey;
        this.channelHandler = channelHandler;
        this.channelData = channelData;
        this.showHidden = showHidden;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        G.d0_2 playerStateHolder = this.playerState;
        o1.l_2 unit = o1.l_2.a;
        switch (this.mode) {
            case 0: {
                G.p composer = (G.p) obj;
                // When the low two bits of obj2 equal 2 (for example 6 & 3 = 2) and composer.B()
                // is true, only composer.P() runs. Nothing below is drawn, including ClockScreen.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Read once and handed to every child, so the cards, rail, tabs and status bar
                    // in one call all get the same PlayerStatus object.
                    PlayerStatus playerStatus = (PlayerStatus) playerStateHolder.getValue();
                    S.l_2 baseModifier = S.l_2.a;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
                    V0_2 guideState = this.channelData;
                    MainActivity mainActivity = this.activity;
                    // With no status, neither a card nor the main layout appears; only r.l_2.a is
                    // called with fillMaxSize.
                    if (playerStatus == null) {
                        composer.U(1148988775);
                        r.l_2.a(fillMaxSize, composer, 6);
                        composer.p(false);
                    } else {
                        // Checked before activation: when the player is not installed, the card
                        // saying VK Player is missing is shown with no button labels or actions,
                        // whatever activated and homeEnabled hold.
                        if (!playerStatus.installed) {
                            composer.U(1148990947);
                            HomeScreens.HomeSectionCard("VK Player non è installato",
                                    "VK Home funziona insieme a VK Player. Installalo e attivalo, poi torna qui.",
                                    null, null, null, composer, 438, 24);
                            composer.p(false);
                        } else {
                            // Every cached-callback check below compares composer.K() against this
                            // sentinel. A new object is created and passed to composer.e0 only
                            // when the slot equals it, or, for callbacks with a key, when
                            // composer.h on that key returns true.
                            G.X_2 emptyValue = G.l_2.a;
                            // There are three outcomes: activated and enabled shows the full
                            // layout, activated but disabled shows the disabled card, and not
                            // activated shows the activation card.
                            if (playerStatus.activated) {
                                if (playerStatus.homeEnabled) {
                                    composer.U(1259714234);
                                    Iterable<AppEntry> apps = (List) this.installedApps.getValue();
                                    // The size hint is derived from the app list through p1.m_2.S
                                    // and p1.v_2.d0 and raised to at least 16, so a short or empty
                                    // list still gets capacity 16.
                                    int capacity = p1.v_2.d0(p1.m_2.S(apps));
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
                                    G.d0_2 favoriteIdsState = this.favoriteIds;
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
                                    S.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, 48, 24);
                                    r.a arrangement = r.h_2.a;
                                    r.r_2 columnPolicy = r.p.a(S.b_2.o, composer, 0);
                                    int columnHash = composer.P;
                                    G.n0_2 columnLocals = composer.m();
                                    S.o_2 columnMaterialized = S.a.d(composer, columnModifier);
                                    r0.k_2 nodeFactory = r0.f_2.b;
                                    // Node setup pattern, repeated later for the warning row and
                                    // the content box. If composer.O_3 is set, a node is created
                                    // from nodeFactory; otherwise composer.h0() runs. Then the
                                    // measure policy, locals, composite hash and materialized
                                    // modifier are applied in that order through G.d_2.O and the
                                    // r0.f_2 setters.
                                    composer.Y();
                                    if (composer.O_3) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.h0();
                                    }
                                    r0.e_2 setMeasurePolicy = r0.f_2.e;
                                    G.d_2.O(composer, columnPolicy, setMeasurePolicy);
                                    r0.e_2 setLocals = r0.f_2.d;
                                    G.d_2.O(composer, columnLocals, setLocals);
                                    r0.e_2 setCompositeHash = r0.f_2.f;
                                    // The hash setter runs only when O_3 is set or the value from
                                    // composer.K() differs from columnHash.
                                    if (composer.O_3 || !z1.h_2.a(composer.K(), Integer.valueOf(columnHash))) {
                                        B.m_2.I(columnHash, composer, columnHash, setCompositeHash);
                                    }
                                    r0.e_2 setModifier = r0.f_2.c;
                                    G.d_2.O(composer, columnMaterialized, setModifier);
                                    G.d0_2 tabStateHolder = this.tabState;
                                    // homeTab feeds only the rail. The content switch and the back
                                    // check read tabStateHolder again themselves.
                                    HomeTab homeTab = (HomeTab) tabStateHolder.getValue();
                                    V0_2 connectionStateHolder = this.contentState;
                                    ConnectionState connectionState = (ConnectionState) connectionStateHolder.getValue();
                                    composer.U(1112197273);
                                    Object tabSetter = composer.K();
                                    if (tabSetter == emptyValue) {
                                        // StateSetter index 0 over the tab holder becomes the
                                        // rail's tab callback. Unlike the activity-based actions,
                                        // it is guarded only by the emptyValue check, not by
                                        // composer.h.
                                        tabSetter = new StateSetter(tabStateHolder, 0);
                                        composer.e0(tabSetter);
                                    }
                                    y1.c_2 onTabSelected = (y1.c_2) tabSetter;
                                    composer.p(false);
                                    MainActivity mainActivity2 = this.activity;
                                    HomeScreens.NavigationRail(homeTab, playerStatus, connectionState, onTabSelected, mainActivity2, composer, 3072);
                                    composer.U(1112199884);
                                    // An incompatible player gets a clickable warning row above
                                    // the content. Its text says VK Player must be updated because
                                    // this version cannot talk to VK Home.
                                    if (!playerStatus.compatible) {
                                        r.b_2.a(composer, androidx.compose.foundation.layout.b_2.c(baseModifier, 10));
                                        S.o_2 fullWidth = androidx.compose.foundation.layout.b_2.a(baseModifier, 1.0f);
                                        // The same 12 builds the clip shape, the border shape and
                                        // the focus-highlight shape, so the three outlines share
                                        // one corner radius.
                                        float cornerRadius = 12;
                                        S.o_2 warningModifier = HomeTheme.focusHighlight(
                                                HomeScreens.withBorder(
                                                        androidx.compose.foundation.a.a(E1.j_2.l(fullWidth, w.e_2.a(cornerRadius)),
                                                                Z.J_2.d(4282001938L), Z.J_2.a),
                                                        1, Z.t_2.b(HomeTheme.accentColor, 0.5f), w.e_2.a(cornerRadius)),
                                                w.e_2.a(cornerRadius), composer, 0);
                                        composer.U(1112212895);
                                        boolean activityChanged = composer.h(mainActivity2);
                                        Object openPlayerAction = composer.K();
                                        // ActivityActionLambda index 10 is rebuilt when
                                        // composer.h(mainActivity2) returns true or the slot is
                                        // empty, so a different activity instance gets a new
                                        // action.
                                        if (activityChanged || openPlayerAction == emptyValue) {
                                            openPlayerAction = new ActivityActionLambda(mainActivity2, 10);
                                            composer.e0(openPlayerAction);
                                        }
                                        y1.a onOpenPlayer = (y1.a) openPlayerAction;
                                        composer.p(false);
                                        // The whole warning row is made clickable through
                                        // HomeUiKt.clickableModifier and runs onOpenPlayer.
                                        S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.f(
                                                HomeUiKt.clickableModifier(warningModifier, false, null, onOpenPlayer, 7), 14);
                                        r.C_2 rowPolicy = r.B_2.a(arrangement, S.b_2.n, composer, 48);
                                        int rowHash = composer.P;
                                        G.n0_2 rowLocals = composer.m();
                                        S.o_2 rowMaterialized = S.a.d(composer, rowModifier);
                                        composer.Y();
                                        if (composer.O_3) {
                                            composer.l(nodeFactory);
                                        } else {
                                            composer.h0();
                                        }
                                        G.d_2.O(composer, rowPolicy, setMeasurePolicy);
                                        G.d_2.O(composer, rowLocals, setLocals);
                                        if (composer.O_3 || !z1.h_2.a(composer.K(), Integer.valueOf(rowHash))) {
                                            B.m_2.I(rowHash, composer, rowHash, setCompositeHash);
                                        }
                                        G.d_2.O(composer, rowMaterialized, setModifier);
                                        D.w_2.b("⚠ VK Player va aggiornato: questa versione non parla con VK Home. Apri VK Player per aggiornarlo.",
                                                null, HomeTheme.textColor,
                                                B1.a.N(14),
                                                null, null, null, 0L, null,
                                                null,
                                                0L, 0, false, 0, 0, null, null,
                                                composer, 3462, 0, 131058);
                                        composer.p(true);
                                    }
                                    composer.p(false);
                                    r.b_2.a(composer, androidx.compose.foundation.layout.b_2.c(baseModifier, 16));
                                    S.o_2 boxModifier = B.m_2.M(baseModifier);
                                    p0.E_2 boxPolicy = r.l_2.e(S.b_2.d, false);
                                    int boxHash = composer.P;
                                    G.n0_2 boxLocals = composer.m();
                                    S.o_2 boxMaterialized = S.a.d(composer, boxModifier);
                                    composer.Y();
                                    if (composer.O_3) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.h0();
                                    }
                                    G.d_2.O(composer, boxPolicy, setMeasurePolicy);
                                    G.d_2.O(composer, boxLocals, setLocals);
                                    if (composer.O_3 || !z1.h_2.a(composer.K(), Integer.valueOf(boxHash))) {
                                        B.m_2.I(boxHash, composer, boxHash, setCompositeHash);
                                    }
                                    G.d_2.O(composer, boxMaterialized, setModifier);
                                    // client goes to the search and status tabs. prefs goes to the
                                    // status and settings tabs and serves as the key for the
                                    // updater checks.
                                    RemoteHomeClient client = this.channelHandler;
                                    HomePrefs prefs = this.navigation;
                                    G.d0_2 screenKeyState = this.screenKey;
                                    // Ordinals 0 to 7 each choose one screen inside the box. Any
                                    // other ordinal reaches the default case and throws G1.q_2, so
                                    // a new HomeTab value needs its own case here.
                                    switch (((HomeTab) tabStateHolder.getValue()).ordinal()) {
                                        case 0:
                                            composer.U(1657650667);
                                            // On ordinal 0 the stored style string decides the
                                            // layout: "deck" gives TelevisionScreen, "essential"
                                            // gives WelcomeScreen, and any other value falls
                                            // through to HomeContent with the favorites built
                                            // above.
                                            String homeStyle = (String) screenKeyState.getValue();
                                            if (z1.h_2.a(homeStyle, "deck")) {
                                                composer.U(1023305725);
                                                GuideResult deckGuide = (GuideResult) guideState.getValue();
                                                composer.U(1023306840);
                                                Object deckTabSetter = composer.K();
                                                if (deckTabSetter == emptyValue) {
                                                    // Each layout gets its own StateSetter over the tab
                                                    // holder, with indexes 1, 2 and 3. Each one is
                                                    // created inside its own U call and cached in its
                                                    // own slot.
                                                    deckTabSetter = new StateSetter(tabStateHolder, 1);
                                                    composer.e0(deckTabSetter);
                                                }
                                                y1.c_2 onDeckTab = (y1.c_2) deckTabSetter;
                                                composer.p(false);
                                                HomeScreens.TelevisionScreen(mainActivity, deckGuide, playerStatus, onDeckTab, composer, 3072);
                                                composer.p(false);
                                            } else if (z1.h_2.a(homeStyle, "essential")) {
                                                composer.U(1023309144);
                                                composer.U(1023310104);
                                                Object essentialTabSetter = composer.K();
                                                if (essentialTabSetter == emptyValue) {
                                                    essentialTabSetter = new StateSetter(tabStateHolder, 2);
                                                    composer.e0(essentialTabSetter);
                                                }
                                                y1.c_2 onEssentialTab = (y1.c_2) essentialTabSetter;
                                                composer.p(false);
                                                HomeScreens.WelcomeScreen(mainActivity, onEssentialTab, composer, 48);
                                                composer.p(false);
                                            } else {
                                                composer.U(1023312197);
                                                GuideResult homeGuide = (GuideResult) guideState.getValue();
                                                composer.U(1023313560);
                                                Object homeTabSetter = composer.K();
                                                if (homeTabSetter == emptyValue) {
                                                    homeTabSetter = new StateSetter(tabStateHolder, 3);
                                                    composer.e0(homeTabSetter);
                                                }
                                                y1.c_2 onHomeTab = (y1.c_2) homeTabSetter;
                                                composer.p(false);
                                                // favoriteApps is used only here. The picker and the
                                                // dialog get the raw id list instead.
                                                HomeScreens.HomeContent(mainActivity, homeGuide, favoriteApps, onHomeTab, composer, 3072);
                                                composer.p(false);
                                            }
                                            composer.p(false);
                                            break;
                                        case 1:
                                            composer.U(1023316938);
                                            List<AppEntry> pickerApps = (List) this.installedApps.getValue();
                                            // The picker gets every installed app and the
                                            // unfiltered id list, so ids of apps that are not
                                            // installed still reach it.
                                            List pickerFavorites = (List) favoriteIdsState.getValue();
                                            composer.U(1023318146);
                                            Object pickerClose = composer.K();
                                            if (pickerClose == emptyValue) {
                                                // ScreenSetter index 0 over the tab holder is the
                                                // picker's close callback.
                                                pickerClose = new ScreenSetter(tabStateHolder, 0);
                                                composer.e0(pickerClose);
                                            }
                                            y1.a onPickerClose = (y1.a) pickerClose;
                                            composer.p(false);
                                            HomeUiKt.FavoritesPicker(mainActivity, pickerApps, pickerFavorites, onPickerClose, composer, 3072);
                                            composer.p(false);
                                            break;
                                        case 2:
                                            composer.U(1023320649);
                                            // Search gets the full installed list and the remote
                                            // client, and no cached callbacks are built for it.
                                            HomeUiKt.SearchScreen(mainActivity, client, (List) this.installedApps.getValue(), composer, 0);
                                            composer.p(false);
                                            break;
                                        case 3:
                                            composer.U(1023323434);
                                            List statusApps = (List) this.installedApps.getValue();
                                            composer.U(1023324829);
                                            Object statusSetter = composer.K();
                                            if (statusSetter == emptyValue) {
                                                // Unlike every other setter in this method,
                                                // StateSetter index 4 is built over
                                                // playerStateHolder instead of the tab holder.
                                                statusSetter = new StateSetter(playerStateHolder, 4);
                                                composer.e0(statusSetter);
                                            }
                                            y1.c_2 onStatusChange = (y1.c_2) statusSetter;
                                            composer.p(false);
                                            HomeUiKt.HomeStatusScreen(mainActivity, client, prefs, statusApps, playerStatus, onStatusChange, composer, 196608);
                                            composer.p(false);
                                            break;
                                        case 4:
                                            composer.U(1023327463);
                                            String currentStyle = (String) screenKeyState.getValue();
                                            G.d0_2 showHiddenState = this.showHidden;
                                            // Unboxing requires showHidden to hold a non-null
                                            // Boolean; a null value throws NullPointerException
                                            // here.
                                            boolean showHiddenValue = ((Boolean) showHiddenState.getValue()).booleanValue();
                                            composer.U(1023330156);
                                            // Both updaters are rebuilt when composer.h(prefs)
                                            // returns true. Index 0 pairs prefs with the style
                                            // holder, and index 1 pairs it with showHidden.
                                            boolean prefsChanged = composer.h(prefs);
                                            Object styleUpdater = composer.K();
                                            if (prefsChanged || styleUpdater == emptyValue) {
                                                styleUpdater = new PreferenceUpdater(prefs, screenKeyState, 0);
                                                composer.e0(styleUpdater);
                                            }
                                            y1.c_2 onStyleChange = (y1.c_2) styleUpdater;
                                            composer.p(false);
                                            composer.U(1023332872);
                                            boolean prefsChanged2 = composer.h(prefs);
                                            Object hiddenUpdater = composer.K();
                                            if (prefsChanged2 || hiddenUpdater == emptyValue) {
                                                hiddenUpdater = new PreferenceUpdater(prefs, showHiddenState, 1);
                                                composer.e0(hiddenUpdater);
                                            }
                                            y1.c_2 onShowHiddenChange = (y1.c_2) hiddenUpdater;
                                            composer.p(false);
                                            composer.U(1023335522);
                                            Object settingsClose = composer.K();
                                            if (settingsClose == emptyValue) {
                                                // ScreenSetter index 1 over the tab holder is the
                                                // settings screen's close callback.
                                                settingsClose = new ScreenSetter(tabStateHolder, 1);
                                                composer.e0(settingsClose);
                                            }
                                            y1.a onSettingsClose = (y1.a) settingsClose;
                                            composer.p(false);
                                            HomeUiKt.SettingsScreen(mainActivity, prefs, currentStyle, showHiddenValue, onStyleChange, onShowHiddenChange, onSettingsClose, composer, 1572864);
                                            composer.p(false);
                                            break;
                                        case 5:
                                            composer.U(1023338094);
                                            // Favorite channels and favorite movies from the same
                                            // GuideResult are combined with p1.k_2.e0 under the
                                            // title "Preferiti" (Favorites). The empty-list text
                                            // tells the user to hold OK on a channel or film in VK
                                            // Player to add it.
                                            HomeUiKt.ContentListScreen(mainActivity, "Preferiti", p1.k_2.e0(((GuideResult) guideState.getValue()).favoriteChannels, ((GuideResult) guideState.getValue()).favoriteMovies), (GuideResult) guideState.getValue(), "Nessun preferito: in VK Player tieni premuto OK su un canale o un film per aggiungerlo.", composer, 24624);
                                            composer.p(false);
                                            break;
                                        case 6:
                                            composer.U(1023344971);
                                            // Recent channels come straight from recentChannels.
                                            // Both list tabs also receive the whole GuideResult.
                                            HomeUiKt.ContentListScreen(mainActivity, "Ultimi canali", ((GuideResult) guideState.getValue()).recentChannels, (GuideResult) guideState.getValue(), "Nessun canale visto di recente.", composer, 24624);
                                            composer.p(false);
                                            break;
                                        case 7:
                                            composer.U(1023349942);
                                            List<AppEntry> dialogApps = (List) this.installedApps.getValue();
                                            List dialogFavorites = (List) favoriteIdsState.getValue();
                                            composer.U(1023350930);
                                            boolean prefsChanged3 = composer.h(prefs);
                                            Object favoritesUpdater = composer.K();
                                            if (prefsChanged3 || favoritesUpdater == emptyValue) {
                                                // The dialog's change callback is PreferenceUpdater
                                                // index 2 over the favorite id holder, rebuilt like
                                                // the other updaters when composer.h(prefs) is true.
                                                favoritesUpdater = new PreferenceUpdater(prefs, favoriteIdsState, 2);
                                                composer.e0(favoritesUpdater);
                                            }
                                            y1.c_2 onFavoritesChange = (y1.c_2) favoritesUpdater;
                                            composer.p(false);
                                            composer.U(1023357536);
                                            Object dialogClose = composer.K();
                                            if (dialogClose == emptyValue) {
                                                // ScreenSetter index 2 is the dialog's close
                                                // callback. The dialog, unlike the picker, gets no
                                                // activity.
                                                dialogClose = new ScreenSetter(tabStateHolder, 2);
                                                composer.e0(dialogClose);
                                            }
                                            y1.a onDialogClose = (y1.a) dialogClose;
                                            composer.p(false);
                                            HomeUiKt.FavoritesDialog(dialogApps, dialogFavorites, onFavoritesChange, onDialogClose, composer, 3072);
                                            composer.p(false);
                                            break;
                                        default:
                                            composer.U(1023303290);
                                            composer.p(false);
                                            throw new G1.q_2();
                                    }
                                    composer.p(true);
                                    // Connection state is read again for the footer instead of
                                    // reusing the value read for the rail.
                                    ConnectionState footerConnectionState = (ConnectionState) connectionStateHolder.getValue();
                                    composer.U(1112291941);
                                    Object statusBarAction = composer.K();
                                    if (statusBarAction == emptyValue) {
                                        // ScreenSetter index 3 over the tab holder is the status
                                        // bar's click callback.
                                        statusBarAction = new ScreenSetter(tabStateHolder, 3);
                                        composer.e0(statusBarAction);
                                    }
                                    y1.a onStatusBarClick = (y1.a) statusBarAction;
                                    composer.p(false);
                                    HomeScreens.StatusBar(playerStatus, footerConnectionState, onStatusBarClick, composer, 384);
                                    composer.p(true);
                                    // Outside the home tab, back returns to it
                                    if ((HomeTab) tabStateHolder.getValue() != HomeTab.HOME) {
                                        // ScreenSetter index 4 is created only while the tab is
                                        // not HOME, and E1.j_2.a gets false together with this
                                        // callback.
                                        composer.U(1149127170);
                                        Object backAction = composer.K();
                                        if (backAction == emptyValue) {
                                            backAction = new ScreenSetter(tabStateHolder, 4);
                                            composer.e0(backAction);
                                        }
                                        y1.a onBack = (y1.a) backAction;
                                        composer.p(false);
                                        E1.j_2.a(false, onBack, composer, 48);
                                    }
                                    composer.p(false);
                                } else {
                                    // Activated but disabled: the card says an administrator
                                    // turned VK Home off. Its main button, Apri VK Player (Open VK
                                    // Player), runs ActivityActionLambda 12, and the secondary
                                    // one, Scegli un'altra Home (Choose another Home), runs index
                                    // 11.
                                    composer.U(1149003052);
                                    composer.U(1149008486);
                                    MainActivity mainActivity4 = this.activity;
                                    boolean activityChanged2 = composer.h(mainActivity4);
                                    Object chooseHomeAction = composer.K();
                                    if (activityChanged2 || chooseHomeAction == emptyValue) {
                                        chooseHomeAction = new ActivityActionLambda(mainActivity4, 11);
                                        composer.e0(chooseHomeAction);
                                    }
                                    y1.a onChooseHome = (y1.a) chooseHomeAction;
                                    composer.p(false);
                                    o1.f_2 secondaryAction = new o1.f_2("Scegli un'altra Home", onChooseHome);
                                    composer.U(1149009376);
                                    MainActivity mainActivity5 = this.activity;
                                    boolean activityChanged3 = composer.h(mainActivity5);
                                    Object openPlayerAction2 = composer.K();
                                    if (activityChanged3 || openPlayerAction2 == emptyValue) {
                                        openPlayerAction2 = new ActivityActionLambda(mainActivity5, 12);
                                        composer.e0(openPlayerAction2);
                                    }
                                    y1.a onOpenPlayer2 = (y1.a) openPlayerAction2;
                                    composer.p(false);
                                    HomeScreens.HomeSectionCard("VK Home è disattivata",
                                            "L'amministratore ha spento VK Home su questo dispositivo. VK Player funziona normalmente.",
                                            "Apri VK Player", secondaryAction, onOpenPlayer2, composer, 438, 0);
                                    composer.p(false);
                                }
                            } else {
                                // Not activated: the card asks the user to open VK Player and give
                                // its ID to the administrator. Its button runs
                                // ActivityActionLambda index 9.
                                composer.U(1148995940);
                                composer.U(1149001024);
                                MainActivity mainActivity3 = this.activity;
                                boolean activityChanged4 = composer.h(mainActivity3);
                                Object activateAction = composer.K();
                                if (activityChanged4 || activateAction == emptyValue) {
                                    activateAction = new ActivityActionLambda(mainActivity3, 9);
                                    composer.e0(activateAction);
                                }
                                y1.a onActivate = (y1.a) activateAction;
                                composer.p(false);
                                HomeScreens.HomeSectionCard("Attiva VK Player",
                                        "VK Home usa l'attivazione di VK Player su questo dispositivo. Apri VK Player e comunica il suo ID all'amministratore.",
                                        "Apri VK Player", null, onActivate, composer, 438, 8);
                                composer.p(false);
                            }
                        }
                    }
                    // Runs after whichever branch ran, including the null-status case and the
                    // setup cards, so every call that is not skipped draws the clock.
                    HomeUiKt.ClockScreen(this.activity, this.navigation, (GuideResult) guideState.getValue(), composer, 0);
                }
                return unit;
            }
            // Mode 1 turns a mode-0 instance into content with O.f_2.c and places it in a D.t_2
            // with fillMaxSize, shape Z.J_2.a, HomeTheme.backgroundColor and the computed
            // elevation.
            case 1: {
                G.p composer2 = (G.p) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    long backgroundColor = HomeTheme.backgroundColor;
                    long textColor = HomeTheme.textColor;
                    FillElement fillMaxSize2 = androidx.compose.foundation.layout.b_2.c;
                    MainActivity mainActivity6 = this.activity;
                    RemoteHomeClient remoteHomeClient = this.channelHandler;
                    G.d0_2 guideState2 = this.channelData;
                    O.a content = O.f_2.c(629975030, new HomeScreenLambda(mainActivity6, this.navigation,
                            this.playerState, this.installedApps, this.favoriteIds,
                            this.tabState, this.contentState, remoteHomeClient,
                            this.screenKey, guideState2, this.showHidden, 0), composer2);
                    G.z_2 elevationKey = D.u_2.a;
                    F0.a shape = Z.J_2.a;
                    float tonalElevation = 0;
                    G.z_2 elevationLocal = D.u_2.a;
                    // Tonal elevation is 0, so absoluteElevation equals the d of the current
                    // elevationLocal value. The same sum is provided to the children and passed to
                    // D.t_2.
                    float absoluteElevation = ((M0.e_2) composer2.k(elevationLocal)).d + tonalElevation;
                    // Two values are provided to the content: the text color through D.e_2.a and
                    // the new elevation through elevationLocal.
                    G.d_2.b(new G.q0_2[]{D.e_2.a.a(new Z.t_2(textColor)),
                            elevationLocal.a(new M0.e_2(absoluteElevation))},
                            O.f_2.c(-70914509, new D.t_2(fillMaxSize2, shape, backgroundColor, absoluteElevation, tonalElevation, content), composer2),
                            composer2, 56);
                }
                return unit;
            }
            default: {
                G.p composer = (G.p) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    G.z_2 flagLocal = HomeTheme.LocalFlag;
                    Boolean flag = (Boolean) playerStateHolder.getValue();
                    // The result is discarded. The call only forces the unboxing, so a null value
                    // throws NullPointerException before anything is provided.
                    flag.booleanValue();
                    G.q0_2 providedFlag = flagLocal.a(flag);
                    // The holders are passed one position off from the first constructor's names.
                    // The new playerState is this.installedApps, installedApps is
                    // this.favoriteIds, favoriteIds is this.tabState, tabState is
                    // this.contentState, contentState is this.screenKey, screenKey is
                    // this.channelData, channelData is this.showHidden, and showHidden is
                    // this.playerState. So the same Boolean holder that feeds LocalFlag becomes
                    // the show-hidden setting on tab 4.
                    G.d_2.a(providedFlag,
                            O.f_2.c(-1955176655, new HomeScreenLambda(this.activity, this.navigation, this.installedApps,
                                    this.favoriteIds, this.tabState, this.contentState,
                                    this.screenKey, this.channelHandler, this.channelData,
                                    this.showHidden, this.playerState, 1), composer), composer, 56);
                }
                return unit;
            }
        }
    }
}
