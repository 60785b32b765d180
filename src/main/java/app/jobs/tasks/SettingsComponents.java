/*
 * Provides a shared palette, one corner/padding value and several composable building blocks: a
 * clickable card, a progress bar, a section header, a button and a label/value row, plus a
 * focus-highlight modifier helper. focusBorder keeps a per-call Boolean state that a StateSetter
 * of kind 6 updates, and both focusCard and actionButton wrap their modifiers with it. Every
 * composable follows the same sequence. It builds dirty bits from changed and defaults, and takes
 * the c.P() path when they match its skip pattern and c.B() is true. Otherwise it fills in
 * defaults, emits its nodes and closes them with c.p(true). Finally it registers a *Restart
 * object, built from the arguments, on the scope that c.t() returns.
 */
package app.jobs.tasks;

/* Shared building blocks: focus border, focusable card, buttons, headers,
   info rows and a progress bar. */
public abstract class SettingsComponents {
  /**
   * Each palette value is computed once, at class initialisation, by passing the literal through
   * Z.J_2.d; all composables below read these fields rather than recomputing them.
   */
  public static final long selectedColor  = Z.J_2.d(0xFF070A12L);
  public static final long pressedColor   = Z.J_2.d(0xFF111A2BL);
  public static final long disabledColor  = Z.J_2.d(0xFF16233AL);
  public static final long lightColor  = Z.J_2.d(0xFFEAF2FFL);
  public static final long mutedColor  = Z.J_2.d(0xFF9FB0C8L);
  public static final long borderColor  = Z.J_2.d(0xFF3DE6FFL);
  public static final long highlightColor  = Z.J_2.d(0xFF5CFF9DL);
  public static final long errorColor  = Z.J_2.d(0xFFFFC46BL);

  /**
   * One w.e_2.a(14) value serves three roles: the default padding argument of focusBorder, the
   * E1.j_2.l argument of focusCard, and the border argument of focusCard.
   */
  public static final w.d_2 cardPadding = w.e_2.a(14);
  public static final r.e_2 textStyle = new r.e_2(12);

  /**
   * Each getter returns its static field unchanged.
   */
  public static final long getLightColor() {
    return lightColor;
  }

  public static final r.e_2 getTextStyle() {
    return textStyle;
  }
  
  public static final long getMutedColor() {
    return mutedColor;
  }

  public static final w.d_2 getCardPadding() {
    return cardPadding;
  }

  /* Composition local read by focusBorder: when true, a focused element is
     also scaled up slightly. */
  public static final G.z_2 focusedState = new G.z_2(
    G.X_2.i,
    new DefaultValueFactory(1)
  );

  /* Tracks focus on the modifier; while focused, draws a highlight border in
     the given shape (scaled up when focusedState is true). */
  public static final S.o_2 focusBorder(S.o_2 modifier, w.d_2 padding, G.p c, int defaults) {
    // defaults bit 1 means the caller omitted padding, so cardPadding replaces whatever was
    // passed; focusCard relies on this by passing null with defaults 1.
    z1.h_2.e(modifier, "<this>");
    c.U(-941488491);
    if ((defaults & 1) != 0) {
      padding = cardPadding;
    }
    c.U(1207011446);
    // c.K() is compared with the G.l_2.a sentinel. Only when it matches is a new
    // G.d_2.H(Boolean.FALSE, G.X_2.i) built and handed to c.e0, so the flag starts as false. Each
    // c.U(...) here is paired with the c.p(false) after it.
    Object cached = c.K();
    G.X_2 empty = G.l_2.a;
    if (cached == empty) {
      cached = G.d_2.H(Boolean.FALSE, G.X_2.i);
      c.e0(cached);
    }

    G.d0_2 focused = (G.d0_2) cached;
    c.p(false);
    // isPressed is read from focusedState before the callback is built, and it matters only while
    // focused is true.
    boolean isPressed = (Boolean) c.k(focusedState);
    c.U(1207014615);
    cached = c.K();
    if (cached == empty) {
      cached = new StateSetter(focused, 6);
      c.e0(cached);
    }

    // StateSetter kind 6 falls into its focus branch: it writes true unless the focus value's a()
    // is false and its ordinal is 3, which writes false. Ordinals above 3 throw G1.q_2.
    y1.c_2 onFocusChanged = (y1.c_2) cached;
    c.p(false);
    modifier = androidx.compose.ui.focus.a.b(modifier, onFocusChanged);
    // highlight starts from S.l_2.a and stays that way while focused is false, so modifier.d
    // receives it unchanged. When focused, the optional 1.03 × 1.03 scale is added first and the
    // width-3 highlightColor border, in the padding shape, after it.
    S.o_2 highlight = S.l_2.a;
    if ((Boolean) focused.getValue()) {
      if (isPressed) {
        highlight = androidx.compose.ui.graphics.a.a(highlight, 1.03F, 1.03F, 0.0F, 0.0F, null, false, 131068);
      }

      highlight = j0.g_2.t(highlight, 3, highlightColor, padding);
    }
    modifier = modifier.d(highlight);
    c.p(false);
    return modifier;
  }

  /* A bordered, clickable card with a focus border: label on top, then the
     title and an optional sub line. */
  public static final void focusCard(
    String label,
    String title,
    String sub,
    S.o_2 modifier,
    float weight,
    boolean enabled,
    boolean large,
    y1.a onClick,
    G.p c,
    int changed,
    int defaults
  ) {
    // Only title, sub and onClick go through the z1.h_2.e check; label is passed on without it.
    z1.h_2.e(title, "title");
    z1.h_2.e(sub, "sub");
    z1.h_2.e(onClick, "onClick");
    c.W(750122544);
    // Each parameter owns a slot of changed: label mask 6, title 48, sub 384, modifier 3072,
    // weight 24576, enabled 196608, large 1572864, onClick 12582912. When the caller left a slot
    // zero, the c.f/c.c/c.g/c.h result picks the slot's higher bit (e.g. 4 for label) when true
    // and the lower one (e.g. 2) when false.
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty = changed | (c.f(label) ? 4 : 2);
    }
    if ((changed & 48) == 0) {
      dirty |= c.f(title) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= c.f(sub) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= c.f(modifier) ? 2048 : 1024;
    }
    // defaults bits 16, 32 and 64 mark weight, enabled and large as omitted. Their slot is then
    // filled with both bits (24576 = 16384 | 8192), and the actual values are substituted after
    // the skip check.
    if ((defaults & 16) != 0) {
      dirty |= 24576;
    } else if ((changed & 24576) == 0) {
      dirty |= c.c(weight) ? 16384 : 8192;
    }

    if ((defaults & 32) != 0) {
      dirty |= 196608;
    } else if ((changed & 196608) == 0) {
      dirty |= c.g(enabled) ? 131072 : 65536;
    }

    if ((defaults & 64) != 0) {
      dirty |= 1572864;
    } else if ((changed & 1572864) == 0) {
      dirty |= c.g(large) ? 1048576 : 524288;
    }

    if ((changed & 12582912) == 0) {
      dirty |= c.h(onClick) ? 8388608 : 4194304;
    }

    // 4793491 selects bit 0 plus the lower bit of all eight slots (2, 16, 128, 1024, 8192, 65536,
    // 524288, 4194304), and 4793490 requires all of those lower bits and no bit 0. For example, if
    // c.f(title) returned true, dirty holds 32 instead of 16 for title, the equality fails and the
    // body runs.
    if ((dirty & 4793491) == 4793490 && c.B()) {
      c.P();
    } else {
      // Omitted arguments become weight 86, enabled false and large false. With the defaults, the
      // card therefore uses pressedColor and the Z.J_2.c(587202559) border.
      if ((defaults & 16) != 0) {
        weight = 86;
      }
      if ((defaults & 32) != 0) {
        enabled = false;
      }
      if ((defaults & 64) != 0) {
        large = false;
      }
      // weight goes into b_2.c together with the caller's modifier before focusBorder wraps it.
      // Passing defaults 1 makes the null padding fall back to cardPadding.
      S.o_2 cardModifier = focusBorder(
        androidx.compose.foundation.layout.b_2.c(modifier, weight),
        null,
        c,
        1
      );

      // enabled alone chooses both colours. The enabled border is highlightColor passed through
      // Z.t_2.b with 0.5F.
      long cardColor = enabled ? Z.J_2.d(4279513119L) : pressedColor;
      long borderCol = enabled ? Z.t_2.b(highlightColor, 0.5F) : Z.J_2.c(587202559);
      // Each call wraps the previous result, so the chain runs focus highlight,
      // E1.j_2.l(cardPadding), cardColor background, width-1 border, the j0.c_2.x click handler
      // with onClick, and finally b_2.g with 16 and 12.
      cardModifier = E1.j_2.l(cardModifier, cardPadding);
      cardModifier = androidx.compose.foundation.a.a(cardModifier, cardColor, Z.J_2.a);
      cardModifier = j0.g_2.t(cardModifier, 1, borderCol, cardPadding);
      cardModifier = androidx.compose.foundation.layout.b_2.g(
        j0.c_2.x(cardModifier, false, null, onClick, 7),
        16,
        12
      );
      // The box is emitted in a fixed order. c.Y() opens it, then c.l(factory) runs when c.O_3 is
      // true and c.h0() runs otherwise. After that, G.d_2.O sets the policy (r0.f_2.e), the
      // localMap (r0.f_2.d), the compositeKey hash and the composed modifier (r0.f_2.c). The
      // column and every later composable repeat this sequence.
      p0.E_2 boxPolicy = r.l_2.e(S.b_2.d, false);
      int compositeKey = c.P;
      G.n0_2 localMap = c.m();
      S.o_2 composed = S.a.d(c, cardModifier);
      r0.g_2.c.getClass();
      r0.k_2 factory = r0.f_2.b;
      c.Y();
      if (c.O_3) {
        c.l(factory);
      } else {
        c.h0();
      }

      G.d_2.O(c, boxPolicy, r0.f_2.e);
      G.d_2.O(c, localMap, r0.f_2.d);
      r0.e_2 setCompositeKeyHash = r0.f_2.f;
      // The hash is rewritten only when c.O_3 is true or c.K() differs from compositeKey according
      // to z1.h_2.a.
      if (c.O_3 || !z1.h_2.a(c.K(), compositeKey)) {
        B.m_2.I(compositeKey, c, compositeKey, setCompositeKeyHash);
      }

      G.d_2.O(c, composed, r0.f_2.c);
      // The column gets its own policy, compositeKey and localMap, read again because they apply
      // to the nested node rather than the box.
      S.o_2 columnModifier = androidx.compose.foundation.layout.a.a.a(S.b_2.j);
      r.a col = r.h_2.a;
      r.r_2 columnPolicy = r.p.a(S.b_2.o, c, 0);
      compositeKey = c.P;
      localMap = c.m();
      composed = S.a.d(c, columnModifier);
      c.Y();
      if (c.O_3) {
        c.l(factory);
      } else {
        c.h0();
      }

      G.d_2.O(c, columnPolicy, r0.f_2.e);
      G.d_2.O(c, localMap, r0.f_2.d);
      if (c.O_3 || !z1.h_2.a(c.K(), compositeKey)) {
        B.m_2.I(compositeKey, c, compositeKey, setCompositeKeyHash);
      }

      G.d_2.O(c, composed, r0.f_2.c);
      // large switches every size together. true gives label 34, spacer 14, title 24 and sub 14;
      // false gives 20, 6, 16 and 12.
      long labelSize = B1.a.N(large ? 34 : 20);
      D.w_2.b(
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
      r.b_2.a(c, androidx.compose.foundation.layout.b_2.c(S.l_2.a, large ? (float) 14 : 6));
      long titleSize = large ? B1.a.N(24) : B1.a.N(16);
      F0.l_2 titleWeight = F0.l_2.i;
      // dirty >> 3 & 14 moves title's slot (bits 4-6) down to bits 1-3 for the text call. For
      // example, an unchanged title holds 16, which becomes 2. Label uses dirty & 14 directly and
      // sub uses dirty >> 6 & 14.
      D.w_2.b(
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
      // c.U/c.p(false) pair brackets the conditional text.
      c.U(1253286580);
      if (sub.length() > 0) {
        long subSize = large ? B1.a.N(14) : B1.a.N(12);
        D.w_2.b(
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

      // c.p(false) closes the group opened at 1253286580, and the two c.p(true) calls close the
      // column and then the box. Each one pairs with an earlier opener, so removing or reordering
      // any of them unbalances the pairs.
      c.p(false);
      c.p(true);
      c.p(true);
    }
    // The restart object receives the original changed and defaults rather than dirty. At this
    // point weight, enabled and large hold the substituted values when the body ran, or the
    // caller's values when it was skipped.
    G.s0_2 scope = c.t();
    if (scope != null) {
      scope.d = new FocusCardRestart(
        label, title, sub, modifier, weight, enabled, large, onClick, changed, defaults
      );
    }
  }

  /* A thin horizontal bar on a translucent track, filled to the given
     fraction (clamped to 0..1). */
  public static final void progressBar(float ratio, S.o_2 modifier, G.p c, int changed) {
    c.W(307619278);
    int dirty = changed;
    // ratio's slot is mask 6 and modifier's is mask 48; c.c compares the float.
    if ((changed & 6) == 0) {
      dirty = changed | (c.c(ratio) ? 4 : 2);
    }
    if ((changed & 48) == 0) {
      dirty |= c.f(modifier) ? 32 : 16;
    }

    // 19 = 16 | 2 | 1, so skipping requires unchanged bits for both slots and bit 0 clear.
    if ((dirty & 19) == 18 && c.B()) {
      c.P();
    } else {
      // The same height of 5 is used for the track and the fill.
      float barHeight = 5;
      // The caller's modifier affects only the track: b_2.c(modifier, 5), E1.j_2.l with
      // w.e_2.a(3), then the translucent Z.J_2.c(872415231) background in shape Z.J_2.a.
      S.o_2 track = E1.j_2.l(androidx.compose.foundation.layout.b_2.c(modifier, barHeight), w.e_2.a(3));
      long trackColor = Z.J_2.c(872415231);
      F0.a shape = Z.J_2.a;
      track = androidx.compose.foundation.a.a(track, trackColor, shape);
      p0.E_2 boxPolicy = r.l_2.e(S.b_2.d, false);
      int compositeKey = c.P;
      G.n0_2 localMap = c.m();
      S.o_2 composed = S.a.d(c, track);
      r0.g_2.c.getClass();
      r0.k_2 factory = r0.f_2.b;
      c.Y();
      if (c.O_3) {
        c.l(factory);
      } else {
        c.h0();
      }

      G.d_2.O(c, boxPolicy, r0.f_2.e);
      G.d_2.O(c, localMap, r0.f_2.d);
      r0.e_2 setCompositeKeyHash = r0.f_2.f;
      if (c.O_3 || !z1.h_2.a(c.K(), compositeKey)) {
        B.m_2.I(compositeKey, c, compositeKey, setCompositeKeyHash);
      }

      G.d_2.O(c, composed, r0.f_2.c);
      // The fill starts from S.l_2.a, not from the caller's modifier. Its fraction is
      // j0.d_2.q(ratio, 0, 1), so ratio 1.4 gives 1.0, -0.2 gives 0.0 and 0.35 stays 0.35.
      S.o_2 fill = androidx.compose.foundation.layout.b_2.c(
        androidx.compose.foundation.layout.b_2.a(S.l_2.a, j0.d_2.q(ratio, 0.0F, 1.0F)),
        barHeight
      );
      fill = androidx.compose.foundation.a.a(fill, highlightColor, shape);
      // r.l_2.a emits the fill inside the track box, and the following c.p(true) closes that box.
      r.l_2.a(fill, c, 0);
      c.p(true);
    }
    G.s0_2 scope = c.t();
    if (scope != null) {
      scope.d = new ProgressBarRestart(ratio, modifier, changed);
    }
  }

  /* Section header: title with an optional subtitle on the right. The
     modifier argument is not applied; the row always fills the width. */
  public static final void sectionHeader(String t, S.o_2 modifier, String subtitle, G.p c, int changed, int defaults) {
    z1.h_2.e(t, "t");
    c.W(-1053490452);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty = changed | (c.f(t) ? 4 : 2);
    }
    // modifier's slot (48) is always filled, because the body never reads the caller's modifier.
    dirty |= 48;
    // defaults bit 4 marks subtitle as omitted. It is then set to null, and the second text is
    // skipped.
    if ((defaults & 4) != 0) {
      dirty |= 432;
    } else if ((changed & 384) == 0) {
      dirty |= c.f(subtitle) ? 256 : 128;
    }

    // 147 = 128 | 16 | 2 | 1, covering t, modifier, subtitle and bit 0; 146 requires all three
    // lower bits with bit 0 clear.
    if ((dirty & 147) == 146 && c.B()) {
      c.P();
    } else {
      if ((defaults & 4) != 0) {
        subtitle = null;
      }

      // The row is built from S.l_2.a with b_2.a(…, 1.0F) and b_2.i(…, 0, 0, 8, 7), independent of
      // the modifier argument.
      S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(
        androidx.compose.foundation.layout.b_2.a(S.l_2.a, 1.0F), 0.0F, 0.0F, 8, 7);
      S.f_2 rowAlignment = S.b_2.n;
      r.C_2 rowPolicy = r.B_2.a(r.h_2.a, rowAlignment, c, 48);
      int compositeKey = c.P;
      G.n0_2 localMap = c.m();
      S.o_2 composed = S.a.d(c, rowModifier);
      r0.g_2.c.getClass();
      r0.k_2 factory = r0.f_2.b;
      c.Y();
      if (c.O_3) {
        c.l(factory);
      } else {
        c.h0();
      }

      G.d_2.O(c, rowPolicy, r0.f_2.e);
      G.d_2.O(c, localMap, r0.f_2.d);
      r0.e_2 setCompositeKeyHash = r0.f_2.f;
      if (c.O_3 || !z1.h_2.a(c.K(), compositeKey)) {
        B.m_2.I(compositeKey, c, compositeKey, setCompositeKeyHash);
      }

      G.d_2.O(c, composed, r0.f_2.c);
      long titleSize = B1.a.N(17);
      F0.l_2 titleWeight = F0.l_2.i;
      // The title carries r.D_2.i(1.0F), and the subtitle has none, so only the title takes that
      // modifier.
      D.w_2.b(
        t,
        r.D_2.i(1.0F),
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
      c.U(1436326779);
      if (subtitle != null) {
        long subtitleSize = B1.a.N(13);
        // dirty >> 6 & 14 moves subtitle's slot (bits 7-9) to bits 1-3 for the text call.
        D.w_2.b(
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

      c.p(false);
      c.p(true);
      // This assignment runs only when the body runs, so the restart object receives S.l_2.a in
      // that case and the caller's modifier when skipped.
      modifier = S.l_2.a;
    }

    G.s0_2 scope = c.t();
    if (scope != null) {
      scope.d = new SectionHeaderRestart(t, modifier, subtitle, changed, defaults);
    }
  }

  /* Button with a green surface when primary, a dark one otherwise, and a
     focus border. */
  public static final void actionButton(
    String text,
    boolean primary,
    S.o_2 modifier,
    y1.a onClick,
    G.p c,
    int changed,
    int defaults
  ) {
    z1.h_2.e(text, "text");
    z1.h_2.e(onClick, "onClick");
    c.W(571289339);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty = changed | (c.f(text) ? 4 : 2);
    }
    // defaults bit 2 omits primary, which becomes false, and bit 4 omits modifier, which becomes
    // S.l_2.a.
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 48) == 0) {
      dirty |= c.g(primary) ? 32 : 16;
    }

    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 384) == 0) {
      dirty |= c.f(modifier) ? 256 : 128;
    }

    if ((changed & 3072) == 0) {
      dirty |= c.h(onClick) ? 2048 : 1024;
    }

    // 1171 = 1024 | 128 | 16 | 2 | 1, covering text, primary, modifier, onClick and bit 0.
    if ((dirty & 1171) == 1170 && c.B()) {
      c.P();
    } else {
      if ((defaults & 2) != 0) {
        primary = false;
      }
      if ((defaults & 4) != 0) {
        modifier = S.l_2.a;
      }

      // corner 10 is used three times: as the focusBorder shape, as the E1.j_2.l argument and as
      // the second b_2.g value. Because defaults is 0, focusBorder keeps w.e_2.a(10) instead of
      // cardPadding.
      float corner = 10;
      S.o_2 buttonModifier = E1.j_2.l(
        focusBorder(modifier, w.e_2.a(corner), c, 0),
        w.e_2.a(corner)
      );

      // primary picks the surface (highlightColor, else disabledColor) and, further down, the text
      // colour (selectedColor, else lightColor), so the two choices change together.
      buttonModifier = androidx.compose.foundation.a.a(
        buttonModifier, primary ? highlightColor : disabledColor, Z.J_2.a);
      buttonModifier = androidx.compose.foundation.layout.b_2.g(
        j0.c_2.x(buttonModifier, false, null, onClick, 7),
        22,
        corner
      );
      // The box uses S.b_2.h, whereas focusCard and progressBar use S.b_2.d.
      p0.E_2 boxPolicy = r.l_2.e(S.b_2.h, false);
      int compositeKey = c.P;
      G.n0_2 localMap = c.m();
      S.o_2 composed = S.a.d(c, buttonModifier);
      r0.g_2.c.getClass();
      r0.k_2 factory = r0.f_2.b;
      c.Y();
      if (c.O_3) {
        c.l(factory);
      } else {
        c.h0();
      }

      G.d_2.O(c, boxPolicy, r0.f_2.e);
      G.d_2.O(c, localMap, r0.f_2.d);
      r0.e_2 setCompositeKeyHash = r0.f_2.f;
      if (c.O_3 || !z1.h_2.a(c.K(), compositeKey)) {
        B.m_2.I(compositeKey, c, compositeKey, setCompositeKeyHash);
      }

      G.d_2.O(c, composed, r0.f_2.c);
      long textSize = B1.a.N(15);
      F0.l_2 textWeight = F0.l_2.i;
      D.w_2.b(
        text,
        null,
        primary ? selectedColor : lightColor,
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
      // The button has a single node, so one c.p(true) closes the box opened by c.Y().
      c.p(true);
    }
    G.s0_2 scope = c.t();
    if (scope != null) {
      scope.d = new ActionButtonRestart(text, primary, modifier, onClick, changed, defaults);
    }
  }

  /* A full-width row: muted label on the left, value on the right. */
  public static final void infoRow(
    String label,
    String v,
    long color,
    G.p c,
    int changed,
    int defaults
  ) {
    // Only v goes through the z1.h_2.e check; label is passed to the text call without it.
    z1.h_2.e(v, "v");
    c.W(-730580043);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty = changed | (c.f(label) ? 4 : 2);
    }
    if ((changed & 48) == 0) {
      dirty |= c.f(v) ? 32 : 16;
    }

    // defaults bit 4 omits color, which then falls back to lightColor; c.e compares the long when
    // the slot is unset.
    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 384) == 0) {
      dirty |= c.e(color) ? 256 : 128;
    }

    // 147 covers label, v, color and bit 0, with the same skip pattern 146 as sectionHeader.
    if ((dirty & 147) == 146 && c.B()) {
      c.P();
    } else {
      if ((defaults & 4) != 0) {
        color = lightColor;
      }

      // The row is built from S.l_2.a with b_2.a(…, 1.0F) and b_2.h(…, 0, 3, 1) and takes no
      // caller modifier.
      S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(
        androidx.compose.foundation.layout.b_2.a(S.l_2.a, 1.0F), 0.0F, 3, 1);
      r.C_2 rowPolicy = r.B_2.a(r.h_2.a, S.b_2.m, c, 0);
      int compositeKey = c.P;
      G.n0_2 localMap = c.m();
      S.o_2 composed = S.a.d(c, rowModifier);
      r0.g_2.c.getClass();
      r0.k_2 factory = r0.f_2.b;
      c.Y();
      if (c.O_3) {
        c.l(factory);
      } else {
        c.h0();
      }

      G.d_2.O(c, rowPolicy, r0.f_2.e);
      G.d_2.O(c, localMap, r0.f_2.d);
      r0.e_2 setCompositeKeyHash = r0.f_2.f;
      if (c.O_3 || !z1.h_2.a(c.K(), compositeKey)) {
        B.m_2.I(compositeKey, c, compositeKey, setCompositeKeyHash);
      }

      G.d_2.O(c, composed, r0.f_2.c);
      long textSize = B1.a.N(14);
      D.w_2.b(
        label,
        r.D_2.i(1.0F),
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
      // dirty >> 3 & 14 moves v's slot to bits 1-3, while dirty & 896 keeps color's slot at bits
      // 7-9, where color is the third argument of the text call.
      D.w_2.b(
        v,
        null,
        color,
        B1.a.N(14),
        null,
        F0.l_2.i,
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
      c.p(true);
    }
    G.s0_2 scope = c.t();
    if (scope != null) {
      // The restart object receives the caller's changed and defaults together with the possibly
      // defaulted color.
      scope.d = new InfoRowRestart(label, v, color, changed, defaults);
    }
  }
}
