/*
 * Composes one row for a given index, with four layouts chosen by variant. Every branch reads the
 * item at that index, wires a click action built only when needed, and returns Unit.INSTANCE. Variant 0
 * draws an AppListItem for an AppEntry, marked when its package is in the data list. Variant 1
 * draws an InfoCard for a Content whose subtitle comes from a GuideResult. Variant 2 draws a
 * star-and-text row that hands the app's package to a toggle callback. The default variant draws
 * an InfoCard with a fixed subtitle. The meaning of data, items, extra and host changes with
 * the variant, so every constructor must supply the types that branch casts to.
 */
package app.jobs.tasks;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.valrivio.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

import ui.HomeUiKt;

public final class ContentRowComposable extends Lambda implements Function4 {
    /**
     * 0 means app rows, 1 guide-based content cards, 2 app toggle rows, and any other value plain
     * content cards. Only the general constructor can select 0 or the default.
     */
    public final int variant;
    public final Object data;
    public final List items;
    public final Object extra;
    public final Object host;

    /**
     * Variant 2: data holds all the apps, items the selected package names, extra the focus
     * requester and host the toggle callback.
     */
    public ContentRowComposable(ArrayList apps, List selected, FocusRequester focusRequester, Function1 onToggle) {
        super(4);
        this.variant = 2;
        this.data = apps;
        this.items = selected;
        this.extra = focusRequester;
        this.host = onToggle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // When the caller leaves bits 1 and 2 (mask 6) clear, the scope is checked through
                // composer.changed: 4 marks it changed and 2 marks it unchanged. Bits 16 and 32 (mask
                // 48) do the same for the index. Bits the caller has already set are kept.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Nothing changed: skip the group
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // In this variant items holds AppEntry items and data holds the selected
                    // package names, so selected marks entries whose packageName is selected.
                    AppEntry appEntry = (AppEntry) this.items.get(index);
                    composer.startReplaceGroup(-622784866);
                    String packageName = appEntry.packageName;
                    boolean selected = ((List) this.data).contains(packageName);
                    Modifier base = Modifier.Companion;
                    // Only the row at index 0 is tied to the focus requester in extra; every
                    // other row uses the bare modifier.
                    Modifier modifier = index == 0 ? FocusRequesterModifierKt.focusRequester(base, (FocusRequester) this.extra) : base;
                    composer.startReplaceGroup(-574276652);
                    boolean entryChanged = composer.changedInstance(appEntry);
                    MainActivity activity = (MainActivity) this.host;
                    // The non-short-circuit | makes both composer.changedInstance checks run on every pass.
                    boolean invalid = entryChanged | composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    // A new AppLaunchAction with variant 0 is built only when a check reports a
                    // change or composer.rememberedValue() returns the Composer.Companion.getEmpty() marker, and the new object is
                    // handed to composer.updateRememberedValue. Otherwise the object read back is reused.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AppLaunchAction(appEntry, activity, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // Each composer.startReplaceGroup call in this branch is closed by one of the
                    // composer.endReplaceGroup() calls, innermost first, so the two counts must stay equal.
                    composer.endReplaceGroup();
                    HomeUiKt.AppListItem(appEntry, selected, modifier, onClick, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Variant 1: items holds Content items, data a GuideResult, extra the focus
                // requester and host the activity.
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Content content = (Content) this.items.get(index);
                    composer.startReplaceGroup(-27512710);
                    Modifier base = Modifier.Companion;
                    Modifier modifier = index == 0 ? FocusRequesterModifierKt.focusRequester(base, (FocusRequester) this.extra) : base;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // When composer.getInserting() is set the node is created through factory; otherwise
                    // composer.useNode() is called. After that, the Updater set stores measurePolicy, locals
                    // and materialized, in that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key is written only when getInserting() is set or the value read back
                    // differs from compoundKey.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compoundKey)); composer.apply(Integer.valueOf(compoundKey), setKey);
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // A type of "LIVE" picks one glyph; every other type, including "MOVIE", picks
                    // the other.
                    String icon = content.type.equals("LIVE") ? "\u25a2" : "\u25b6";
                    GuideResult guideResult = (GuideResult) this.data;
                    Intrinsics.checkNotNullParameter(guideResult, "s");
                    // now is in whole seconds, so the EpgEntry start and end values must also be
                    // epoch seconds for the comparison to hold.
                    long now = System.currentTimeMillis() / 1000;
                    String channel = content.id;
                    // Guide entries are looked up by content.id. A channel missing from programs
                    // gives null, and the loop is skipped.
                    Iterable entries = guideResult.programs.get(channel);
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
                    composer.startReplaceGroup(-1271823035);
                    MainActivity activity = (MainActivity) this.host;
                    // Both checks always run. OpenContentAction with variant 0 is rebuilt only
                    // when one of them reports a change or the marker is read back.
                    boolean invalid = composer.changedInstance(activity) | composer.changed(content);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new OpenContentAction(activity, content, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    HomeUiKt.InfoCard(icon, content.title, subtitle, onClick, composer, 0);
                    // endNode() closes the node opened at composer.startReusableNode(), and the final endReplaceGroup()
                    // closes startReplaceGroup(-27512710).
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Variant 2: data holds the ArrayList of all apps and items holds the selected
                // packages, the reverse of variant 0.
                LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppEntry appEntry = (AppEntry) ((ArrayList) this.data).get(index);
                    composer.startReplaceGroup(-934391543);
                    String packageName = appEntry.packageName;
                    boolean selected = this.items.contains(packageName);
                    Modifier.Companion base = Modifier.Companion;
                    // The background colour argument is ColorKt.Color(861732765) for a selected package
                    // and SettingsComponents.surfaceColor otherwise. As in the other variants, only index 0
                    // gets the focus link.
                    Modifier modifier = HomeUiKt.background(ClipKt.clip(SettingsComponents.focusBorder(HomeUiKt.height(base,
                            60).then(index == 0 ? FocusRequesterModifierKt.focusRequester(base, (FocusRequester) this.extra) : base), null, composer, 1),
                            SettingsComponents.cardShape), selected ? ColorKt.Color(861732765) : SettingsComponents.surfaceColor, RectangleShapeKt.getRectangleShape());
                    composer.startReplaceGroup(801149684);
                    Function1 onToggle = (Function1) this.host;
                    boolean invalid = composer.changed(onToggle) | composer.changedInstance(appEntry);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // This AppLaunchAction only passes appEntry.packageName to onToggle, so the
                        // row never changes items itself. The star and background follow
                        // whatever items holds on the next pass.
                        remembered = new AppLaunchAction(onToggle, appEntry);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Modifier padded = HomeUiKt.padding(HomeUiKt.clickableModifier(modifier, false, null, onClick, 7), 14, 0.0F,
                            2);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compoundKey)); composer.apply(Integer.valueOf(compoundKey), setKey);
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The star glyph and its colour both follow selected: SettingsComponents.highlightColor
                    // when the package is selected and SettingsComponents.mutedColor otherwise.
                    String star = selected ? "\u2605" : "\u2606";
                    HomeUiKt.text(star, null, selected ? SettingsComponents.highlightColor : SettingsComponents.mutedColor, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    SpacerKt.Spacer(HomeUiKt.width(base, 10), composer, 0);
                    long textColor = SettingsComponents.lightColor;
                    long textSize = TextUnitKt.getSp(15);
                    // The row's text is appEntry.label, drawn in SettingsComponents.lightColor at size 15.
                    HomeUiKt.text(appEntry.label, null, textColor, textSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default variant: items must be an ArrayList of Content, data the type string
                // and extra the subtitle shared by every card.
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Content content = (Content) ((ArrayList) this.items).get(index);
                    composer.startReplaceGroup(-1952228065);
                    // Data equal to "LIVE" picks one glyph and anything else picks the other.
                    // Unlike variant 1, the glyph depends on data, not on each item's type.
                    String icon = Intrinsics.areEqual((String) this.data, "LIVE") ? "\u25a2" : "\u25b6";
                    String title = content.title;
                    composer.startReplaceGroup(-1171351989);
                    MainActivity activity = (MainActivity) this.host;
                    boolean invalid = composer.changedInstance(activity) | composer.changed(content);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new OpenContentAction(activity, content, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Every card gets the same subtitle from extra, with no guide lookup.
                    HomeUiKt.InfoCard(icon, title, (String) this.extra, onClick, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 constructor: extra is the focus requester and data the GuideResult.
     */
    public ContentRowComposable(List items, FocusRequester focusRequester, GuideResult guideResult, MainActivity activity) {
        super(4);
        this.variant = 1;
        this.items = items;
        this.extra = focusRequester;
        this.data = guideResult;
        this.host = activity;
    }

    /**
     * General constructor with the given variant. It serves variant 0, where data is a List of package
     * names and extra an FocusRequester. It also serves the default variant, where data and extra are
     * Strings and items must be an ArrayList.
     */
    public ContentRowComposable(List items, Object data, Object extra, MainActivity activity, int variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.data = data;
        this.extra = extra;
        this.host = activity;
    }
}
