package app.emptystate;

import T.D_2;

import V0.H_2;

import X.a_2;
import X.b_2;
import X.f_2;

import Xt.C_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.n_2;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import app.ui.compose.Spacer;

import e1.T_2;

import ju.q;

import app.mutation.k0_2;

import ku.p_2;

import m0.B1_2;
import m0.K0_2;
import m0.W0_2;
import m0.m_2;
import m0.y_2;

import y0.h_2;

/**
 * Shows an image, a spacer and a message, centred in a box that fills its space.
 */
public final class EmptyContentKt {
   public static final void EmptyContent(String text, int resId, y0.i_2 modifier, m_2 composer, int changed, int defaults) {
      p_2.f(text, "text");
      m_2 restartComposer = composer.h(-2013959131);
      int dirty = changed;
      // Each parameter owns two bits of the changed value: text mask 6, resId mask 48, modifier
      // mask 384. A parameter left at its default is marked 6 (both bits set) without asking the
      // composer.
      if ((defaults & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         // The composer is asked only when the caller left this slot at zero. The answer sets it
         // to 4 or 2.
         dirty |= restartComposer.R(text) ? 4 : 2;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.d(resId) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.R(modifier) ? 256 : 128;
      }
      // 147 = 1 + 2 + 16 + 128. The result equals 146 only when bit 0 is clear and every slot
      // holds its low value (2, 16, 128). Only then may the body be skipped.
      if ((dirty & 147) != 146 || !restartComposer.i()) {
         // Bit 2 of defaults means the caller gave no modifier.
         y0.i_2 resolvedModifier = (defaults & 4) != 0 ? y0.i_2.a_5 : modifier;
         if (m0.p_2.J()) {
            m0.p_2.S(-2013959131, dirty, -1, "com.example.mobile.presentation.component.compose.EmptyContent (EmptyContent.kt:71)");
         }
         y0.i_2 layoutModifier = resolvedModifier;
         // ((dirty >> 6) & 14) moves the modifier bits from mask 384 down to mask 6, the first
         // slot of EmptyContentLayout. For example, 256 >> 6 = 4. The constant 48 fills the
         // content slot.
         EmptyContentLayout(layoutModifier, (q) u0.c_2.d(387757364, true, new q() {
            public final void render(b_2 scope, m_2 innerComposer, int innerChanged) {
               p_2.f(scope, "$this$EmptyContent");
               // 17 = 1 + 16. The lambda body is skipped only when bit 0 is clear and the slot
               // reads 16.
               if ((innerChanged & 17) == 16 && innerComposer.i()) {
                  innerComposer.H();
                  return;
               }
               if (m0.p_2.J()) {
                  m0.p_2.S(387757364, innerChanged, -1, "com.example.mobile.presentation.component.compose.EmptyContent.<anonymous> (EmptyContent.kt:75)");
               }
               y0.c_2.b_2 horizontalAlignment = y0.c_2.a.f();
               int imageRes = resId;
               String message = text;
               y0.i_2 emptyModifier = y0.i_2.a_5;
               H_2 measurePolicy = X.c_2.a(a_2.a.e(), horizontalAlignment, innerComposer, 48);
               int compositeKey = m0.j_2.a(innerComposer, 0);
               y_2 localMap = innerComposer.n();
               y0.i_2 materializedModifier = h_2.e(innerComposer, emptyModifier);
               X0.g_2.a_2 uiNode = X0.g_2.p;
               ju.a_2 nodeConstructor = uiNode.a();
               if (innerComposer.k() == null) {
                  m0.j_2.c();
               }
               innerComposer.D();
               if (innerComposer.f()) {
                  innerComposer.G(nodeConstructor);
               } else {
                  innerComposer.o();
               }
               m_2 updater = B1_2.a(innerComposer);
               B1_2.b(updater, measurePolicy, uiNode.c());
               B1_2.b(updater, localMap, uiNode.e());
               ju.p_2 setCompositeKey = uiNode.b();
               if (updater.f() || !p_2.a(updater.x(), Integer.valueOf(compositeKey))) {
                  updater.p(Integer.valueOf(compositeKey));
                  updater.C(Integer.valueOf(compositeKey), setCompositeKey);
               }
               B1_2.b(updater, materializedModifier, uiNode.d());
               f_2 columnScope = f_2.a;
               D_2.a(a1.e_2.c(imageRes, innerComposer, 0), null, n_2.n(emptyModifier, q1.h_2.g(135)), null, null, 0.0f, null, innerComposer, 432, 120);
               Spacer.Spacer(0.0f, q1.h_2.g(16), innerComposer, 48, 1);
               k0_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 131070);
               innerComposer.r();
               if (m0.p_2.J()) {
                  m0.p_2.R();
               }
            }

            @Override
            public Object l(Object obj, Object obj2, Object obj3) {
               render((b_2) obj, (m_2) obj2, ((Number) obj3).intValue());
               return C_2.a;
            }
         }, restartComposer, 54), restartComposer, ((dirty >> 6) & 14) | 48, 0);
         if (m0.p_2.J()) {
            m0.p_2.R();
         }
         // The restart callback then receives the resolved modifier, not the caller's argument.
         modifier = layoutModifier;
      } else {
         restartComposer.H();
      }
      y0.i_2 finalModifier = modifier;
      W0_2 scope = restartComposer.l();
      if (scope != null) {
         scope.a((innerComposer, updatedChanged) -> updateEmptyContent(text, resId, finalModifier, changed, defaults, innerComposer, (int) updatedChanged));
      }
   }

   private static final void EmptyContentLayout(y0.i_2 modifier, q<? super b_2, ? super m_2, ? super Integer, C_2> content, m_2 composer, int changed, int defaults) {
      m_2 restartComposer = composer.h(1328729641);
      int dirty = changed;
      if ((defaults & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         dirty |= restartComposer.R(modifier) ? 4 : 2;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.z(content) ? 32 : 16;
      }
      // 19 = 1 + 2 + 16. The body is skipped only when the result is 18 and the composer allows
      // it.
      if ((dirty & 19) != 18 || !restartComposer.i()) {
         if ((defaults & 1) != 0) {
            modifier = y0.i_2.a_5;
         }
         if (m0.p_2.J()) {
            m0.p_2.S(1328729641, dirty, -1, "com.example.mobile.presentation.component.compose.EmptyContent (EmptyContent.kt:93)");
         }
         // The box fills its available space before the caller's content is placed.
         y0.i_2 fillModifier = n_2.d(modifier, 0.0f, 1, null);
         H_2 measurePolicy = androidx.compose.foundation.layout.b_2.h(y0.c_2.a.d(), false);
         int compositeKey = m0.j_2.a(restartComposer, 0);
         y_2 localMap = restartComposer.n();
         y0.i_2 materializedModifier = h_2.e(restartComposer, fillModifier);
         X0.g_2.a_2 uiNode = X0.g_2.p;
         ju.a_2 nodeConstructor = uiNode.a();
         if (restartComposer.k() == null) {
            m0.j_2.c();
         }
         restartComposer.D();
         if (restartComposer.f()) {
            restartComposer.G(nodeConstructor);
         } else {
            restartComposer.o();
         }
         m_2 updater = B1_2.a(restartComposer);
         B1_2.b(updater, measurePolicy, uiNode.c());
         B1_2.b(updater, localMap, uiNode.e());
         ju.p_2 setCompositeKey = uiNode.b();
         if (updater.f() || !p_2.a(updater.x(), Integer.valueOf(compositeKey))) {
            updater.p(Integer.valueOf(compositeKey));
            updater.C(Integer.valueOf(compositeKey), setCompositeKey);
         }
         B1_2.b(updater, materializedModifier, uiNode.d());
         b_2 boxScope = d_2.a;
         k0_2.a(textStyle(restartComposer, 0), (ju.p_2) u0.c_2.d(974903328, true, new ju.p_2() {
            public final void render(m_2 innerComposer, int innerChanged) {
               if ((innerChanged & 3) == 2 && innerComposer.i()) {
                  innerComposer.H();
                  return;
               }
               if (m0.p_2.J()) {
                  m0.p_2.S(974903328, innerChanged, -1, "com.example.mobile.presentation.component.compose.EmptyContent.<anonymous>.<anonymous> (EmptyContent.kt:99)");
               }
               content.l(boxScope, innerComposer, 0);
               if (m0.p_2.J()) {
                  m0.p_2.R();
               }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
               render((m_2) obj, ((Number) obj2).intValue());
               return C_2.a;
            }
         }, restartComposer, 54), restartComposer, 48);
         restartComposer.r();
         if (m0.p_2.J()) {
            m0.p_2.R();
         }
      } else {
         restartComposer.H();
      }
      W0_2 scope = restartComposer.l();
      if (scope != null) {
         y0.i_2 finalModifier = modifier;
         scope.a((innerComposer, updatedChanged) -> updateEmptyContentLayout(finalModifier, content, changed, defaults, innerComposer, (int) updatedChanged));
      }
   }

   private static final C_2 updateEmptyContent(String text, int resId, y0.i_2 modifier, int changed, int defaults, m_2 composer, int updatedChanged) {
      // Setting bit 0 means (dirty & 147) can never equal 146. The rerun therefore always runs the
      // body.
      EmptyContent(text, resId, modifier, composer, K0_2.a(changed | 1), defaults);
      return C_2.a;
   }

   private static final C_2 updateEmptyContentLayout(y0.i_2 modifier, q content, int changed, int defaults, m_2 composer, int updatedChanged) {
      EmptyContentLayout(modifier, content, composer, K0_2.a(changed | 1), defaults);
      return C_2.a;
   }

   /**
    * Body typography from the theme, recoloured with the theme's content colour.
    */
   private static final T_2 textStyle(m_2 composer, int changed) {
      composer.S(-1406575004);
      if (m0.p_2.J()) {
         m0.p_2.S(-1406575004, changed, -1, "com.example.mobile.presentation.component.compose.textStyle (EmptyContent.kt:107)");
      }
      CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
      T_2 style = T_2.c(corporateTheme.getTypography(composer, CorporateTheme.stable).getBody(), ColorsKt.getContentColor(corporateTheme.getColors(composer, CorporateTheme.stable), composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
      if (m0.p_2.J()) {
         m0.p_2.R();
      }
      composer.M();
      return style;
   }
}
