/*
 * Provides a shared palette, one card shape and several composable building blocks: a
 * clickable card, a progress bar, a section header, a button and a label/value row, plus a
 * focus-highlight modifier helper. focusBorder keeps a per-call Boolean state that a StateSetter
 * of kind 6 updates, and both focusCard and actionButton wrap their modifiers with it. Every
 * composable follows the same sequence. It builds dirty bits from changed and defaults, and takes
 * the c.skipToGroupEnd() path when they match its skip pattern and c.getSkipping() is true. Otherwise it fills in
 * defaults, emits its nodes and closes them with c.endNode(). Finally it registers a Compose*Lambda
 * object, built from the arguments, on the scope that c.endRestartGroup() returns.
 */
package app.jobs.tasks;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import ui.HomeScreens;

import androidx.compose.runtime.CompositionLocalKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import ui.HomeUiKt;

/* Shared building blocks: focus border, focusable card, buttons, headers,
   info rows and a progress bar. */
public abstract class SettingsComponents {
  /**
   * Each palette value is computed once, at class initialisation, by passing the literal through
   * ColorKt.Color; all composables below read these fields rather than recomputing them.
   */
  public static final long backgroundColor  = ColorKt.Color(0xFF070A12L);
  public static final long surfaceColor   = ColorKt.Color(0xFF111A2BL);
  public static final long surfaceVariantColor  = ColorKt.Color(0xFF16233AL);
  public static final long lightColor  = ColorKt.Color(0xFFEAF2FFL);
  public static final long mutedColor  = ColorKt.Color(0xFF9FB0C8L);
  public static final long borderColor  = ColorKt.Color(0xFF3DE6FFL);
  public static final long highlightColor  = ColorKt.Color(0xFF5CFF9DL);
  public static final long errorColor  = ColorKt.Color(0xFFFFC46BL);

  /**
   * One HomeUiKt.roundedShape(14) value serves three roles: the default shape argument of focusBorder, the
   * ClipKt.clip argument of focusCard, and the border argument of focusCard.
   */
  public static final RoundedCornerShape cardShape = HomeUiKt.roundedShape(14);
  public static final Arrangement.HorizontalOrVertical itemSpacing = HomeUiKt.spacedBy(12);

  /**
   * Each getter returns its static field unchanged.
   */
  public static final long getLightColor() {
    return lightColor;
  }

  public static final Arrangement.HorizontalOrVertical getItemSpacing() {
    return itemSpacing;
  }
  
  public static final long getMutedColor() {
    return mutedColor;
  }

  public static final RoundedCornerShape getCardShape() {
    return cardShape;
  }

  /* Composition local read by focusBorder: when true, a focused element is
     also scaled up slightly. */
  public static final ProvidableCompositionLocal animationsEnabled = CompositionLocalKt.compositionLocalOf(
    SnapshotStateKt.structuralEqualityPolicy(),
    new DefaultValueFactory(1)
  );

  /* Tracks focus on the modifier; while focused, draws a highlight border in
     the given shape (scaled up when animationsEnabled is true). */
  public static final Modifier focusBorder(Modifier modifier, RoundedCornerShape shape, Composer c, int defaults) {
    // defaults bit 1 means the caller omitted shape, so cardShape replaces whatever was
    // passed; focusCard relies on this by passing null with defaults 1.
    Intrinsics.checkNotNullParameter(modifier, "<this>");
    c.startReplaceGroup(-941488491);
    if ((defaults & 1) != 0) {
      shape = cardShape;
    }
    c.startReplaceGroup(1207011446);
    // c.rememberedValue() is compared with the Composer.Companion.getEmpty() sentinel. Only when it matches is a new
    // SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()) built and handed to c.updateRememberedValue, so the flag starts as false. Each
    // c.startReplaceGroup(...) here is paired with the c.endReplaceGroup() after it.
    Object cached = c.rememberedValue();
    Object empty = Composer.Companion.getEmpty();
    if (cached == empty) {
      cached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      c.updateRememberedValue(cached);
    }

    MutableState focused = (MutableState) cached;
    c.endReplaceGroup();
    // animate is read from animationsEnabled before the callback is built, and it matters only while
    // focused is true.
    boolean animate = (Boolean) c.consume(animationsEnabled);
    c.startReplaceGroup(1207014615);
    cached = c.rememberedValue();
    if (cached == empty) {
      cached = new StateSetter(focused, 6);
      c.updateRememberedValue(cached);
    }

    // StateSetter kind 6 falls into its focus branch: it writes true unless the focus value's isFocused()
    // is false and its ordinal is 3, which writes false. Ordinals above 3 throw NoWhenBranchMatchedException.
    Function1 onFocusChanged = (Function1) cached;
    c.endReplaceGroup();
    modifier = FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    // highlight starts from Modifier.Companion and stays that way while focused is false, so modifier.then
    // receives it unchanged. When focused, the optional 1.03 × 1.03 scale is added first and the
    // width-3 highlightColor border, in that shape, after it.
    Modifier highlight = Modifier.Companion;
    if ((Boolean) focused.getValue()) {
      if (animate) {
        highlight = ScaleKt.scale(highlight, 1.03F, 1.03F);
      }

      highlight = HomeScreens.withBorder(highlight, 3, highlightColor, shape);
    }
    modifier = modifier.then(highlight);
    c.endReplaceGroup();
    return modifier;
  }

  /* A bordered, clickable card with a focus border: label on top, then the
     title and an optional sub line. */
  public static final void focusCard(
    String label,
    String title,
    String sub,
    Modifier modifier,
    float height,
    boolean highlighted,
    boolean large,
    Function0 onClick,
    Composer c,
    int changed,
    int defaults
  ) {
    // Only title, sub and onClick go through the Intrinsics.checkNotNullParameter check; label is passed on without it.
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(sub, "sub");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    c.startRestartGroup(750122544);
    // Each parameter owns a slot of changed: label mask 6, title 48, sub 384, modifier 3072,
    // height 24576, highlighted 196608, large 1572864, onClick 12582912. When the caller left a slot
    // zero, the c.changed/c.changedInstance result picks the slot's higher bit (e.g. 4 for label) when true
    // and the lower one (e.g. 2) when false.
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty = changed | (c.changed(label) ? 4 : 2);
    }
    if ((changed & 48) == 0) {
      dirty |= c.changed(title) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= c.changed(sub) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= c.changed(modifier) ? 2048 : 1024;
    }
    // defaults bits 16, 32 and 64 mark height, highlighted and large as omitted. Their slot is then
    // filled with both bits (24576 = 16384 | 8192), and the actual values are substituted after
    // the skip check.
    if ((defaults & 16) != 0) {
      dirty |= 24576;
    } else if ((changed & 24576) == 0) {
      dirty |= c.changed(height) ? 16384 : 8192;
    }

    if ((defaults & 32) != 0) {
      dirty |= 196608;
    } else if ((changed & 196608) == 0) {
      dirty |= c.changed(highlighted) ? 131072 : 65536;
    }

    if ((defaults & 64) != 0) {
      dirty |= 1572864;
    } else if ((changed & 1572864) == 0) {
      dirty |= c.changed(large) ? 1048576 : 524288;
    }

    if ((changed & 12582912) == 0) {
      dirty |= c.changedInstance(onClick) ? 8388608 : 4194304;
    }

    // 4793491 selects bit 0 plus the lower bit of all eight slots (2, 16, 128, 1024, 8192, 65536,
    // 524288, 4194304), and 4793490 requires all of those lower bits and no bit 0. For example, if
    // c.changed(title) returned true, dirty holds 32 instead of 16 for title, the equality fails and the
    // body runs.
    if ((dirty & 4793491) == 4793490 && c.getSkipping()) {
      c.skipToGroupEnd();
    } else {
      // Omitted arguments become height 86, highlighted false and large false. With the defaults, the
      // card therefore uses surfaceColor and the ColorKt.Color(587202559) border.
      if ((defaults & 16) != 0) {
        height = 86;
      }
      if ((defaults & 32) != 0) {
        highlighted = false;
      }
      if ((defaults & 64) != 0) {
        large = false;
      }
      // height goes into HomeUiKt.height together with the caller's modifier before focusBorder wraps it.
      // Passing defaults 1 makes the null shape fall back to cardShape.
      Modifier cardModifier = focusBorder(
        HomeUiKt.height(modifier, height),
        null,
        c,
        1
      );

      // highlighted alone chooses both colours. The highlighted border is highlightColor passed through
      // HomeUiKt.copyAlpha with 0.5F.
      long cardColor = highlighted ? ColorKt.Color(4279513119L) : surfaceColor;
      long borderCol = highlighted ? HomeUiKt.copyAlpha(highlightColor, 0.5F) : ColorKt.Color(587202559);
      // Each call wraps the previous result, so the chain runs focus highlight,
      // ClipKt.clip(cardShape), cardColor background, width-1 border, the
      // HomeUiKt.clickableModifier click handler with onClick, and finally HomeUiKt.padding with 16
      // and 12.
      cardModifier = ClipKt.clip(cardModifier, cardShape);
      cardModifier = HomeUiKt.background(cardModifier, cardColor, RectangleShapeKt.getRectangleShape());
      cardModifier = HomeScreens.withBorder(cardModifier, 1, borderCol, cardShape);
      cardModifier = HomeUiKt.padding(
        HomeUiKt.clickableModifier(cardModifier, false, null, onClick, 7),
        16,
        12
      );
      // The box is emitted in a fixed order. c.startReusableNode() opens it, then c.createNode(factory) runs when c.getInserting() is
      // true and c.useNode() runs otherwise. After that, the Updater set sets the policy (ComposeUiNode.Companion.getSetMeasurePolicy()), the
      // localMap (ComposeUiNode.Companion.getSetResolvedCompositionLocals()), the compositeKey hash and the composed modifier (ComposeUiNode.Companion.getSetModifier()). The
      // column and every later composable repeat this sequence.
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int compositeKey = c.getCompoundKeyHash();
      CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
      Modifier composed = ComposedModifierKt.materializeModifier(c, cardModifier);
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      c.startReusableNode();
      if (c.getInserting()) {
        c.createNode(factory);
      } else {
        c.useNode();
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), boxPolicy)) { c.updateRememberedValue(boxPolicy); c.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), localMap)) { c.updateRememberedValue(localMap); c.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The hash is rewritten only when c.getInserting() is true or c.rememberedValue() differs from compositeKey according
      // to Intrinsics.areEqual.
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), compositeKey)) {
        c.updateRememberedValue(Integer.valueOf(compositeKey)); c.apply(Integer.valueOf(compositeKey), setCompositeKeyHash);
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), composed)) { c.updateRememberedValue(composed); c.apply(composed, ComposeUiNode.Companion.getSetModifier()); }
      // The column gets its own policy, compositeKey and localMap, read again because they apply
      // to the nested node rather than the box.
      Modifier columnModifier = BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getBottomStart());
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c, 0);
      compositeKey = c.getCompoundKeyHash();
      localMap = c.getCurrentCompositionLocalMap();
      composed = ComposedModifierKt.materializeModifier(c, columnModifier);
      c.startReusableNode();
      if (c.getInserting()) {
        c.createNode(factory);
      } else {
        c.useNode();
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), columnPolicy)) { c.updateRememberedValue(columnPolicy); c.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), localMap)) { c.updateRememberedValue(localMap); c.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), compositeKey)) {
        c.updateRememberedValue(Integer.valueOf(compositeKey)); c.apply(Integer.valueOf(compositeKey), setCompositeKeyHash);
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), composed)) { c.updateRememberedValue(composed); c.apply(composed, ComposeUiNode.Companion.getSetModifier()); }
      // large switches every size together. true gives label 34, spacer 14, title 24 and sub 14;
      // false gives 20, 6, 16 and 12.
      long labelSize = TextUnitKt.getSp(large ? 34 : 20);
      HomeUiKt.text(
        label,
        null,
        highlightColor,
        labelSize,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        c,
        dirty & 14 | 384,
        0,
        131058
      );
      SpacerKt.Spacer(HomeUiKt.height(Modifier.Companion, large ? 14 : 6), c, 0);
      long titleSize = large ? TextUnitKt.getSp(24) : TextUnitKt.getSp(16);
      FontWeight titleWeight = FontWeight.Companion.getBold();
      // dirty >> 3 & 14 moves title's slot (bits 4-6) down to bits 1-3 for the text call. For
      // example, an unchanged title holds 16, which becomes 2. Label uses dirty & 14 directly and
      // sub uses dirty >> 6 & 14.
      HomeUiKt.text(
        title,
        null,
        lightColor,
        titleSize,
        null,
        titleWeight,
        null,
        0L,
        null,
        null,
        0L,
        2,
        false,
        1,
        0,
        null,
        null,
        c,
        dirty >> 3 & 14 | 196992,
        3120,
        120786
      );
      // sub must be non-null, so an empty string is how a caller drops the sub line. The
      // c.startReplaceGroup/c.endReplaceGroup() pair brackets the conditional text.
      c.startReplaceGroup(1253286580);
      if (sub.length() > 0) {
        long subSize = large ? TextUnitKt.getSp(14) : TextUnitKt.getSp(12);
        HomeUiKt.text(
          sub,
          null,
          mutedColor,
          subSize,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          2,
          false,
          1,
          0,
          null,
          null,
          c,
          dirty >> 6 & 14 | 384,
          3120,
          120818
        );
      }

      // c.endReplaceGroup() closes the group opened at 1253286580, and the two c.endNode() calls close the
      // column and then the box. Each one pairs with an earlier opener, so removing or reordering
      // any of them unbalances the pairs.
      c.endReplaceGroup();
      c.endNode();
      c.endNode();
    }
    // The restart object receives the original changed and defaults rather than dirty. At this
    // point height, highlighted and large hold the substituted values when the body ran, or the
    // caller's values when it was skipped.
    ScopeUpdateScope scope = c.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ComposeLayoutLambda(
        label, title, sub, modifier, height, highlighted, large, onClick, changed, defaults
      ));
    }
  }

  /* A thin horizontal bar on a translucent track, filled to the given
     fraction (clamped to 0..1). */
  public static final void progressBar(float ratio, Modifier modifier, Composer c, int changed) {
    c.startRestartGroup(307619278);
    int dirty = changed;
    // ratio's slot is mask 6 and modifier's is mask 48; c.changed compares the float.
    if ((changed & 6) == 0) {
      dirty = changed | (c.changed(ratio) ? 4 : 2);
    }
    if ((changed & 48) == 0) {
      dirty |= c.changed(modifier) ? 32 : 16;
    }

    // 19 = 16 | 2 | 1, so skipping requires unchanged bits for both slots and bit 0 clear.
    if ((dirty & 19) == 18 && c.getSkipping()) {
      c.skipToGroupEnd();
    } else {
      // The same height of 5 is used for the track and the fill.
      float barHeight = 5;
      // The caller's modifier affects only the track: HomeUiKt.height(modifier, 5), ClipKt.clip with
      // HomeUiKt.roundedShape(3), then the translucent ColorKt.Color(872415231) background in shape RectangleShapeKt.getRectangleShape().
      Modifier track = ClipKt.clip(HomeUiKt.height(modifier, barHeight), HomeUiKt.roundedShape(3));
      long trackColor = ColorKt.Color(872415231);
      Shape shape = RectangleShapeKt.getRectangleShape();
      track = HomeUiKt.background(track, trackColor, shape);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int compositeKey = c.getCompoundKeyHash();
      CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
      Modifier composed = ComposedModifierKt.materializeModifier(c, track);
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      c.startReusableNode();
      if (c.getInserting()) {
        c.createNode(factory);
      } else {
        c.useNode();
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), boxPolicy)) { c.updateRememberedValue(boxPolicy); c.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), localMap)) { c.updateRememberedValue(localMap); c.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), compositeKey)) {
        c.updateRememberedValue(Integer.valueOf(compositeKey)); c.apply(Integer.valueOf(compositeKey), setCompositeKeyHash);
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), composed)) { c.updateRememberedValue(composed); c.apply(composed, ComposeUiNode.Companion.getSetModifier()); }
      // The fill starts from Modifier.Companion, not from the caller's modifier. Its fraction is
      // RangesKt.coerceIn(ratio, 0, 1), so ratio 1.4 gives 1.0, -0.2 gives 0.0 and 0.35 stays 0.35.
      Modifier fill = HomeUiKt.height(
        SizeKt.fillMaxWidth(Modifier.Companion, RangesKt.coerceIn(ratio, 0.0F, 1.0F)),
        barHeight
      );
      fill = HomeUiKt.background(fill, highlightColor, shape);
      // BoxKt.Box emits the fill inside the track box, and the following c.endNode() closes that box.
      BoxKt.Box(fill, c, 0);
      c.endNode();
    }
    ScopeUpdateScope scope = c.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ComposeFloatLambda(ratio, modifier, changed));
    }
  }

  /* Section header: title with an optional subtitle on the right. The
     modifier argument is not applied; the row always fills the width. */
  public static final void sectionHeader(String title, Modifier modifier, String subtitle, Composer c, int changed, int defaults) {
    Intrinsics.checkNotNullParameter(title, "title");
    c.startRestartGroup(-1053490452);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty = changed | (c.changed(title) ? 4 : 2);
    }
    // modifier's slot (48) is always filled, because the body never reads the caller's modifier.
    dirty |= 48;
    // defaults bit 4 marks subtitle as omitted. It is then set to null, and the second text is
    // skipped.
    if ((defaults & 4) != 0) {
      dirty |= 432;
    } else if ((changed & 384) == 0) {
      dirty |= c.changed(subtitle) ? 256 : 128;
    }

    // 147 = 128 | 16 | 2 | 1, covering title, modifier, subtitle and bit 0; 146 requires all three
    // lower bits with bit 0 clear.
    if ((dirty & 147) == 146 && c.getSkipping()) {
      c.skipToGroupEnd();
    } else {
      if ((defaults & 4) != 0) {
        subtitle = null;
      }

      // The row is built from Modifier.Companion with SizeKt.fillMaxWidth(…, 1.0F) and HomeUiKt.padding(…, 0, 0, 8, 7), independent of
      // the modifier argument.
      Modifier rowModifier = HomeUiKt.padding(
        SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 8, 7);
      Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, c, 48);
      int compositeKey = c.getCompoundKeyHash();
      CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
      Modifier composed = ComposedModifierKt.materializeModifier(c, rowModifier);
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      c.startReusableNode();
      if (c.getInserting()) {
        c.createNode(factory);
      } else {
        c.useNode();
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), rowPolicy)) { c.updateRememberedValue(rowPolicy); c.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), localMap)) { c.updateRememberedValue(localMap); c.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), compositeKey)) {
        c.updateRememberedValue(Integer.valueOf(compositeKey)); c.apply(Integer.valueOf(compositeKey), setCompositeKeyHash);
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), composed)) { c.updateRememberedValue(composed); c.apply(composed, ComposeUiNode.Companion.getSetModifier()); }
      long titleSize = TextUnitKt.getSp(17);
      FontWeight titleWeight = FontWeight.Companion.getBold();
      // The title carries RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), and the subtitle has none, so only the title takes that
      // modifier.
      HomeUiKt.text(
        title,
        RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true),
        lightColor,
        titleSize,
        null,
        titleWeight,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        c,
        dirty & 14 | 200064,
        0,
        131024
      );
      c.startReplaceGroup(1436326779);
      if (subtitle != null) {
        long subtitleSize = TextUnitKt.getSp(13);
        // dirty >> 6 & 14 moves subtitle's slot (bits 7-9) to bits 1-3 for the text call.
        HomeUiKt.text(
          subtitle,
          null,
          highlightColor,
          subtitleSize,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          c,
          dirty >> 6 & 14 | 3456,
          0,
          131058
        );
      }

      c.endReplaceGroup();
      c.endNode();
      // This assignment runs only when the body runs, so the restart object receives Modifier.Companion in
      // that case and the caller's modifier when skipped.
      modifier = Modifier.Companion;
    }

    ScopeUpdateScope scope = c.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ComposeStringLambda(title, modifier, subtitle, changed, defaults));
    }
  }

  /* Button with a green surface when primary, a dark one otherwise, and a
     focus border. */
  public static final void actionButton(
    String text,
    boolean primary,
    Modifier modifier,
    Function0 onClick,
    Composer c,
    int changed,
    int defaults
  ) {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    c.startRestartGroup(571289339);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty = changed | (c.changed(text) ? 4 : 2);
    }
    // defaults bit 2 omits primary, which becomes false, and bit 4 omits modifier, which becomes
    // Modifier.Companion.
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 48) == 0) {
      dirty |= c.changed(primary) ? 32 : 16;
    }

    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 384) == 0) {
      dirty |= c.changed(modifier) ? 256 : 128;
    }

    if ((changed & 3072) == 0) {
      dirty |= c.changedInstance(onClick) ? 2048 : 1024;
    }

    // 1171 = 1024 | 128 | 16 | 2 | 1, covering text, primary, modifier, onClick and bit 0.
    if ((dirty & 1171) == 1170 && c.getSkipping()) {
      c.skipToGroupEnd();
    } else {
      if ((defaults & 2) != 0) {
        primary = false;
      }
      if ((defaults & 4) != 0) {
        modifier = Modifier.Companion;
      }

      // corner 10 is used three times: as the focusBorder shape, as the ClipKt.clip argument and as
      // the second HomeUiKt.padding value. Because defaults is 0, focusBorder keeps HomeUiKt.roundedShape(10) instead of
      // cardShape.
      float corner = 10;
      Modifier buttonModifier = ClipKt.clip(
        focusBorder(modifier, HomeUiKt.roundedShape(corner), c, 0),
        HomeUiKt.roundedShape(corner)
      );

      // primary picks the surface (highlightColor, else surfaceVariantColor) and, further down, the text
      // colour (backgroundColor, else lightColor), so the two choices change together.
      buttonModifier = HomeUiKt.background(
        buttonModifier, primary ? highlightColor : surfaceVariantColor, RectangleShapeKt.getRectangleShape());
      buttonModifier = HomeUiKt.padding(
        HomeUiKt.clickableModifier(buttonModifier, false, null, onClick, 7),
        22,
        corner
      );
      // The box uses Alignment.Companion.getCenter(), whereas focusCard and progressBar use Alignment.Companion.getTopStart().
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int compositeKey = c.getCompoundKeyHash();
      CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
      Modifier composed = ComposedModifierKt.materializeModifier(c, buttonModifier);
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      c.startReusableNode();
      if (c.getInserting()) {
        c.createNode(factory);
      } else {
        c.useNode();
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), boxPolicy)) { c.updateRememberedValue(boxPolicy); c.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), localMap)) { c.updateRememberedValue(localMap); c.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), compositeKey)) {
        c.updateRememberedValue(Integer.valueOf(compositeKey)); c.apply(Integer.valueOf(compositeKey), setCompositeKeyHash);
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), composed)) { c.updateRememberedValue(composed); c.apply(composed, ComposeUiNode.Companion.getSetModifier()); }
      long textSize = TextUnitKt.getSp(15);
      FontWeight textWeight = FontWeight.Companion.getBold();
      HomeUiKt.text(
        text,
        null,
        primary ? backgroundColor : lightColor,
        textSize,
        null,
        textWeight,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        c,
        dirty & 14 | 199680,
        0,
        131026
      );
      // The button has a single node, so one c.endNode() closes the box opened by c.startReusableNode().
      c.endNode();
    }
    ScopeUpdateScope scope = c.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ComposeBooleanLambda(text, primary, modifier, onClick, changed, defaults));
    }
  }

  /* A full-width row: muted label on the left, value on the right. */
  public static final void infoRow(
    String label,
    String value,
    long color,
    Composer c,
    int changed,
    int defaults
  ) {
    // Only value goes through the Intrinsics.checkNotNullParameter check; label is passed to the
    // text call without it.
    Intrinsics.checkNotNullParameter(value, "value");
    c.startRestartGroup(-730580043);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty = changed | (c.changed(label) ? 4 : 2);
    }
    if ((changed & 48) == 0) {
      dirty |= c.changed(value) ? 32 : 16;
    }

    // defaults bit 4 omits color, which then falls back to lightColor; c.changed compares the long when
    // the slot is unset.
    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 384) == 0) {
      dirty |= c.changed(color) ? 256 : 128;
    }

    // 147 covers label, value, color and bit 0, with the same skip pattern 146 as sectionHeader.
    if ((dirty & 147) == 146 && c.getSkipping()) {
      c.skipToGroupEnd();
    } else {
      if ((defaults & 4) != 0) {
        color = lightColor;
      }

      // The row is built from Modifier.Companion with SizeKt.fillMaxWidth(…, 1.0F) and HomeUiKt.padding(…, 0, 3, 1) and takes no
      // caller modifier.
      Modifier rowModifier = HomeUiKt.padding(
        SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 3, 1);
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), c, 0);
      int compositeKey = c.getCompoundKeyHash();
      CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
      Modifier composed = ComposedModifierKt.materializeModifier(c, rowModifier);
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      c.startReusableNode();
      if (c.getInserting()) {
        c.createNode(factory);
      } else {
        c.useNode();
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), rowPolicy)) { c.updateRememberedValue(rowPolicy); c.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), localMap)) { c.updateRememberedValue(localMap); c.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), compositeKey)) {
        c.updateRememberedValue(Integer.valueOf(compositeKey)); c.apply(Integer.valueOf(compositeKey), setCompositeKeyHash);
      }

      if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), composed)) { c.updateRememberedValue(composed); c.apply(composed, ComposeUiNode.Companion.getSetModifier()); }
      long textSize = TextUnitKt.getSp(14);
      HomeUiKt.text(
        label,
        RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true),
        mutedColor,
        textSize,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        c,
        dirty & 14 | 3456,
        0,
        131056
      );
      // dirty >> 3 & 14 moves value's slot to bits 1-3, while dirty & 896 keeps color's slot at bits
      // 7-9, where color is the third argument of the text call.
      HomeUiKt.text(
        value,
        null,
        color,
        TextUnitKt.getSp(14),
        null,
        FontWeight.Companion.getBold(),
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        c,
        dirty >> 3 & 14 | 199680 | dirty & 896,
        0,
        131026
      );
      c.endNode();
    }
    ScopeUpdateScope scope = c.endRestartGroup();
    if (scope != null) {
      // The restart object receives the caller's changed and defaults together with the possibly
      // defaulted color.
      scope.updateScope(new ComposeLongLambda(label, value, color, changed, defaults));
    }
  }
}
