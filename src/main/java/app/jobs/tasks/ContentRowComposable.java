/*
 * Composes one row for a given index, with four layouts chosen by variant. Every branch reads the
 * item at that index, wires a click action built only when needed, and returns o1.l_2.a. Variant 0
 * draws an AppListItem for an AppEntry, marked when its package is in the run list. Variant 1
 * draws an InfoCard for a Content whose subtitle comes from a GuideResult. Variant 2 draws a
 * star-and-text row that hands the app's package to a toggle callback. The default variant draws
 * an InfoCard with a fixed subtitle. The meaning of run, service, server and owner changes with
 * the variant, so every constructor must supply the types that branch casts to.
 */
package app.jobs.tasks;

import app.valrivio.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

import ui.HomeUiKt;

public final class ContentRowComposable extends z1.i_2 implements y1.g_2 {
    /**
     * 0 means app rows, 1 guide-based content cards, 2 app toggle rows, and any other value plain
     * content cards. Only the general constructor can select 0 or the default.
     */
    public final int variant;
    public final Object run;
    public final List service;
    public final Object server;
    public final Object owner;

    /**
     * Variant 2: run holds all the apps, service the selected package names, server the focus
     * requester and owner the toggle callback.
     */
    public ContentRowComposable(ArrayList apps, List selected, X.p focusRequester, y1.c_2 onToggle) {
        super(4);
        this.variant = 2;
        this.run = apps;
        this.service = selected;
        this.server = focusRequester;
        this.owner = onToggle;
    }

    @Override
    public final Object b(Object scopeArg, Comparable indexArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                t.j_2 scope = (t.j_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                G.p composer = (G.p) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // When the caller leaves bits 1 and 2 (mask 6) clear, the scope is checked through
                // composer.f: 4 marks it changed and 2 marks it unchanged. Bits 16 and 32 (mask
                // 48) do the same for the index. Bits the caller has already set are kept.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Nothing changed: skip the group
                if ((dirty & 147) == 146 && composer.B()) {
                    composer.P();
                } else {
                    // In this variant service holds AppEntry items and run holds the selected
                    // package names, so contains marks entries whose packPath is selected.
                    AppEntry appEntry = (AppEntry) this.service.get(index);
                    composer.U(-622784866);
                    String packPath = appEntry.packPath;
                    boolean contains = ((List) this.run).contains(packPath);
                    S.o_2 base = S.l_2.a;
                    // Only the row at index 0 is tied to the focus requester in server; every
                    // other row uses the bare modifier.
                    S.o_2 modifier = index == 0 ? androidx.compose.ui.focus.a.a(base, (X.p) this.server) : base;
                    composer.U(-574276652);
                    boolean entryChanged = composer.h(appEntry);
                    MainActivity activity = (MainActivity) this.owner;
                    // The non-short-circuit | makes both composer.h checks run on every pass.
                    boolean invalid = entryChanged | composer.h(activity);
                    Object remembered = composer.K();
                    // A new AppLaunchAction with variant 0 is built only when a check reports a
                    // change or composer.K() returns the G.l_2.a marker, and the new object is
                    // handed to composer.e0. Otherwise the object read back is reused.
                    if (invalid || remembered == G.l_2.a) {
                        remembered = new AppLaunchAction(appEntry, activity, 0);
                        composer.e0(remembered);
                    }
                    y1.a onClick = (y1.a) remembered;
                    // Each composer.U call in this branch is closed by one of the
                    // composer.p(false) calls, innermost first, so the two counts must stay equal.
                    composer.p(false);
                    HomeUiKt.AppListItem(appEntry, contains, modifier, onClick, composer, 0);
                    composer.p(false);
                }
                return o1.l_2.a;
            }
            case 1: {
                // Variant 1: service holds Content items, run a GuideResult, server the focus
                // requester and owner the activity.
                s.c_2 scope = (s.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                G.p composer = (G.p) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.B()) {
                    composer.P();
                } else {
                    Content content = (Content) this.service.get(index);
                    composer.U(-27512710);
                    S.o_2 base = S.l_2.a;
                    S.o_2 modifier = index == 0 ? androidx.compose.ui.focus.a.a(base, (X.p) this.server) : base;
                    p0.E_2 measurePolicy = r.l_2.e(S.b_2.d, false);
                    int compoundKey = composer.P;
                    G.n0_2 locals = composer.m();
                    S.o_2 materialized = S.a.d(composer, modifier);
                    r0.g_2.c.getClass();
                    r0.k_2 factory = r0.f_2.b;
                    // When composer.O_3 is set the node is created through factory; otherwise
                    // composer.h0() is called. After that, G.d_2.O stores measurePolicy, locals
                    // and materialized, in that order.
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    G.d_2.O(composer, measurePolicy, r0.f_2.e);
                    G.d_2.O(composer, locals, r0.f_2.d);
                    r0.e_2 setKey = r0.f_2.f;
                    // The compound key is written only when O_3 is set or the value read back
                    // differs from compoundKey.
                    if (composer.O_3 || !z1.h_2.a(composer.K(), compoundKey)) {
                        B.m_2.I(compoundKey, composer, compoundKey, setKey);
                    }
                    G.d_2.O(composer, materialized, r0.f_2.c);
                    // A type of "LIVE" picks one glyph; every other type, including "MOVIE", picks
                    // the other.
                    String icon = content.type.equals("LIVE") ? "\u25a2" : "\u25b6";
                    GuideResult guideResult = (GuideResult) this.run;
                    z1.h_2.e(guideResult, "s");
                    // now is in whole seconds, so the EpgEntry start and end values must also be
                    // epoch seconds for the comparison to hold.
                    long now = System.currentTimeMillis() / 1000;
                    String channel = content.b;
                    // Guide entries are looked up by content.b. A channel missing from programs
                    // gives null, and the loop is skipped.
                    Iterable entries = (List) guideResult.programs.get(channel);
                    // Programme airing right now, if the guide has one
                    EpgEntry current = null;
                    if (entries != null) {
                        for (Object item : entries) {
                            EpgEntry epgEntry = (EpgEntry) item;
                            long start = epgEntry.start;
                            // The window is half-open (start <= now < end) and the first match
                            // wins. With start 1000 and end 1600, now 1599 matches but now 1600
                            // does not.
                            if (now < epgEntry.end && start <= now) {
                                current = epgEntry;
                                break;
                            }
                        }
                    }
                    String subtitle;
                    if (current != null) {
                        subtitle = current.title;
                    } else {
                        String type = content.type;
                        // Fallback label by type: "LIVE" gives "Canale", "MOVIE" gives "Film", and
                        // any other value, even an empty one, gives "Serie".
                        subtitle = type.equals("LIVE") ? "Canale" : type.equals("MOVIE") ? "Film" : "Serie";
                    }
                    composer.U(-1271823035);
                    MainActivity activity = (MainActivity) this.owner;
                    // Both checks always run. OpenContentAction with variant 0 is rebuilt only
                    // when one of them reports a change or the marker is read back.
                    boolean invalid = composer.h(activity) | composer.f(content);
                    Object remembered = composer.K();
                    if (invalid || remembered == G.l_2.a) {
                        remembered = new OpenContentAction(activity, content, 0);
                        composer.e0(remembered);
                    }
                    y1.a onClick = (y1.a) remembered;
                    composer.p(false);
                    HomeUiKt.InfoCard(icon, content.title, subtitle, onClick, composer, 0);
                    // p(true) closes the node opened at composer.Y(), and the final p(false)
                    // closes U(-27512710).
                    composer.p(true);
                    composer.p(false);
                }
                return o1.l_2.a;
            }
            case 2: {
                // Variant 2: run holds the ArrayList of all apps and service holds the selected
                // packages, the reverse of variant 0.
                t.j_2 scope = (t.j_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                G.p composer = (G.p) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.B()) {
                    composer.P();
                } else {
                    AppEntry appEntry = (AppEntry) ((ArrayList) this.run).get(index);
                    composer.U(-934391543);
                    String packPath = appEntry.packPath;
                    boolean contains = this.service.contains(packPath);
                    S.l_2 base = S.l_2.a;
                    // The background colour argument is Z.J_2.c(861732765) for a selected package
                    // and HomeTheme.surfaceColor otherwise. As in the other variants, only index 0
                    // gets the focus link.
                    S.o_2 modifier = androidx.compose.foundation.a.a(E1.j_2.l(HomeTheme.focusHighlight(androidx.compose.foundation.layout.b_2.c(base,
                            60).d(index == 0 ? androidx.compose.ui.focus.a.a(base, (X.p) this.server) : base), null, composer, 1),
                            HomeTheme.itemShape), contains ? Z.J_2.c(861732765) : HomeTheme.surfaceColor, Z.J_2.a);
                    composer.U(801149684);
                    y1.c_2 onToggle = (y1.c_2) this.owner;
                    boolean invalid = composer.f(onToggle) | composer.h(appEntry);
                    Object remembered = composer.K();
                    if (invalid || remembered == G.l_2.a) {
                        // This AppLaunchAction only passes appEntry.packPath to onToggle, so the
                        // row never changes service itself. The star and background follow
                        // whatever service holds on the next pass.
                        remembered = new AppLaunchAction(onToggle, appEntry);
                        composer.e0(remembered);
                    }
                    y1.a onClick = (y1.a) remembered;
                    composer.p(false);
                    S.o_2 padded = androidx.compose.foundation.layout.b_2.h(HomeUiKt.clickableModifier$default(modifier, false, null, onClick, 7), 14, 0.0F,
                            2);
                    S.f_2 alignment = S.b_2.n;
                    r.C_2 rowPolicy = r.B_2.a(r.h_2.a, alignment, composer, 48);
                    int compoundKey = composer.P;
                    G.n0_2 locals = composer.m();
                    S.o_2 materialized = S.a.d(composer, padded);
                    r0.g_2.c.getClass();
                    r0.k_2 factory = r0.f_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    G.d_2.O(composer, rowPolicy, r0.f_2.e);
                    G.d_2.O(composer, locals, r0.f_2.d);
                    r0.e_2 setKey = r0.f_2.f;
                    if (composer.O_3 || !z1.h_2.a(composer.K(), compoundKey)) {
                        B.m_2.I(compoundKey, composer, compoundKey, setKey);
                    }
                    G.d_2.O(composer, materialized, r0.f_2.c);
                    // The star glyph and its colour both follow contains: HomeTheme.accentColor
                    // when the package is selected and HomeTheme.mutedColor otherwise.
                    String star = contains ? "\u2605" : "\u2606";
                    D.w_2.b(star, null, contains ? HomeTheme.accentColor : HomeTheme.mutedColor, B1.a.N(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    r.b_2.a(composer, androidx.compose.foundation.layout.b_2.o(base, 10));
                    long textColor = HomeTheme.textColor;
                    long textSize = B1.a.N(15);
                    // The row's text is appEntry.version, drawn in HomeTheme.textColor at size 15.
                    D.w_2.b(appEntry.version, null, textColor, textSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                    composer.p(true);
                    composer.p(false);
                }
                return o1.l_2.a;
            }
            default: {
                // Default variant: service must be an ArrayList of Content, run the type string
                // and server the subtitle shared by every card.
                s.c_2 scope = (s.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                G.p composer = (G.p) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.B()) {
                    composer.P();
                } else {
                    Content content = (Content) ((ArrayList) this.service).get(index);
                    composer.U(-1952228065);
                    // A run equal to "LIVE" picks one glyph and anything else picks the other.
                    // Unlike variant 1, the glyph depends on run, not on each item's type.
                    String icon = z1.h_2.a((String) this.run, "LIVE") ? "\u25a2" : "\u25b6";
                    String title = content.title;
                    composer.U(-1171351989);
                    MainActivity activity = (MainActivity) this.owner;
                    boolean invalid = composer.h(activity) | composer.f(content);
                    Object remembered = composer.K();
                    if (invalid || remembered == G.l_2.a) {
                        remembered = new OpenContentAction(activity, content, 1);
                        composer.e0(remembered);
                    }
                    y1.a onClick = (y1.a) remembered;
                    composer.p(false);
                    // Every card gets the same subtitle from server, with no guide lookup.
                    HomeUiKt.InfoCard(icon, title, (String) this.server, onClick, composer, 0);
                    composer.p(false);
                }
                return o1.l_2.a;
            }
        }
    }

    /**
     * Variant 1 constructor: server is the focus requester and run the GuideResult.
     */
    public ContentRowComposable(List list, X.p focusRequester, GuideResult guideResult, MainActivity mainActivity) {
        super(4);
        this.variant = 1;
        this.service = list;
        this.server = focusRequester;
        this.run = guideResult;
        this.owner = mainActivity;
    }

    /**
     * General constructor with variant i2. It serves variant 0, where run is a List of package
     * names and server an X.p. It also serves the default variant, where run and server are
     * Strings and the list must be an ArrayList.
     */
    public ContentRowComposable(List list, Object run, Object server, MainActivity mainActivity, int i2) {
        super(4);
        this.variant = i2;
        this.service = list;
        this.run = run;
        this.server = server;
        this.owner = mainActivity;
    }
}
