/*
 * Supplies fixed composable content blocks, each stored once in a field of AppComposables and
 * handed out as a Function2 taking (Composer, changed) or a Function3 that also takes an aB
 * argument. Every block has the same shape. It asks the composer through shouldExecute whether to
 * run, and when tracing is on it brackets the work with traceEventStart and traceEventEnd. It then
 * makes a single call to bO.a or ak.a, or no call at all, fed from a Res string or drawable or
 * from an icon value built out of a_2. When the composer declines, the block calls skipToGroupEnd.
 * No field reads another field or any mutable state, so callers can invoke these blocks in any
 * order. All fields are built together when the object is first accessed.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.A
import androidx.compose.c.a.b.G
import androidx.compose.c.a.b.H
import androidx.compose.c.a.b.M
import androidx.compose.d.q_2
import androidx.compose.d.x.a.t
import androidx.compose.material3.ak
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import nrsrestaurant.composeapp.generated.resources.*
import org.jetbrains.a.a.B

// Cached composable content lambdas used by the App screen; each one is created once and reused.
object AppComposables {
    /**
     * Passes the header title to bO.a. B.a receives Res.string.header_title, the composer and 0,
     * and its result becomes the first argument. Every remaining slot gets null, 0L, 0 or false,
     * followed by the composer and the integers 0, 0 and 262142. The key -77649721 goes to both
     * composableLambdaInstance and traceEventStart, so trace records line up with this lambda's
     * group. false is passed as the tracking flag; the block uses only its parameters and global
     * values.
     */
    val headerTitle: Function2<Composer, Int, Unit> = composableLambdaInstance(-77649721, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The trace calls are made only while a trace is being recorded. An ordinary
            // composition therefore costs just this isTraceInProgress check. The -1 passed to
            // traceEventStart is its second set of change flags, which this block does not have.
            if (isTraceInProgress()) {
                traceEventStart(-77649721, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-77649721.<anonymous> (App.kt:385)")
            }
            // The B.a call sits inside the bO.a argument list, so the string lookup happens on
            // every execution of the body. Nothing is stored in the object between runs.
            bO.a(B.a(Res.string.header_title, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            // traceEventEnd is reached only when tracing is still active. The body has no early
            // return between the start and end calls, so each started section is closed. Inserting
            // a return above this line would leave a trace section open.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When shouldExecute returns false, skipToGroupEnd tells the composer to keep what
            // this group produced last time. The body is not run at all, so neither B.a nor bO.a
            // is called on that pass.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Builds an icon value with M.a from a_2.b_2.a and passes it to ak.a. The second and third
     * slots are null, and the fourth holds androidx.compose.d.i.l.j(). noticeIcon makes the same
     * M.a call but passes l.g() in that fourth slot, so the two differ only there.
     */
    val headerIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1608250214, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1608250214, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1608250214.<anonymous> (App.kt:383)")
            }
            // M.a is called each time the body executes. Its result is a local value and is not
            // kept in the object.
            val icon = M.a(a_2.b_2.a)
            // This call fills the fourth slot and passes 3120 and 4 as its trailing integers. The
            // drawable icons below pass 0L there and use 48 and 12.
            ak.a(icon, null, null, androidx.compose.d.i.l.j(), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Loads Res.drawable.first_tab_icon through org.jetbrains.a.a.i.a with the composer and 0,
     * then passes the result to ak.a. The call adds null, null, 0L, the composer, 48 and 12.
     * compactFirstTabIcon makes an identical call, so replacing this drawable resource changes
     * both tab icons.
     */
    val firstTabIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1740699590, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1740699590, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1740699590.<anonymous> (App.kt:507)")
            }
            // The drawable lookup is made inside the ak.a argument list, so it runs again whenever
            // the composer executes this body rather than skipping it.
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.first_tab_icon, composer, 0), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Tab label for the first tab. The fifth bO.a argument is computed by ao.b(composer,
     * ao.b).l().i() on each run. The compact labels pass 0L in that slot, so the two label styles
     * can look different even when they read the same string.
     */
    val firstTabLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(1669627043, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1669627043, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1669627043.<anonymous> (App.kt:501)")
            }
            // The string is fetched into a local before the call only so the long argument list
            // stays readable. The order has no other effect.
            val text = B.a(Res.string.first_tab_label, composer, 0)
            // Because a fifth argument is supplied here, this call passes 262126 as its last
            // integer rather than the 262142 used by calls that leave every optional slot empty.
            bO.a(text, null, 0L, null, ao.b(composer, ao.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 262126)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Same layout as firstTabIcon, using Res.drawable.second_tab_icon. compactSecondTabIcon loads
     * the same drawable with the same integers 48 and 12.
     */
    val secondTabIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(2024560583, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2024560583, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$2024560583.<anonymous> (App.kt:543)")
            }
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.second_tab_icon, composer, 0), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Label for the second tab, styled like firstTabLabel. Res.string.second_tab_label is also
     * read by compactSecondTabLabel and by firstCenteredText, so editing that string changes all
     * three places.
     */
    val secondTabLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(1357715364, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1357715364, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1357715364.<anonymous> (App.kt:536)")
            }
            // The resource lookup runs on every execution of the body. A changed string therefore
            // shows up the next time this group is recomposed.
            val text = B.a(Res.string.second_tab_label, composer, 0)
            bO.a(text, null, 0L, null, ao.b(composer, ao.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 262126)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Same layout as firstTabIcon, using Res.drawable.third_tab_icon. compactThirdTabIcon shares
     * the drawable, so the two icons stay in step.
     */
    val thirdTabIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1355167152, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1355167152, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1355167152.<anonymous> (App.kt:555)")
            }
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.third_tab_icon, composer, 0), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Label for the third tab with the same ao.b(composer, ao.b).l().i() fifth argument as the
     * other tab labels. compactThirdTabLabel reads Res.string.third_tab_label but leaves that slot
     * at 0L.
     */
    val thirdTabLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(467038797, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(467038797, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$467038797.<anonymous> (App.kt:548)")
            }
            val text = B.a(Res.string.third_tab_label, composer, 0)
            bO.a(text, null, 0L, null, ao.b(composer, ao.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 262126)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Body identical to firstTabIcon: the same drawable, nulls, 0L and integers 48 and 12. It has
     * its own key, -239424217, which is used for both its lambda instance and its trace events.
     */
    val compactFirstTabIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-239424217, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-239424217, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-239424217.<anonymous> (App.kt:686)")
            }
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.first_tab_icon, composer, 0), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Reads the same string as secondTabLabel, but its fifth slot is 0L and its last integer is
     * 262142, as in headerTitle. Only the string is shared between the two label styles.
     */
    val compactSecondTabLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(-1919881208, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1919881208, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1919881208.<anonymous> (App.kt:714)")
            }
            bO.a(B.a(Res.string.second_tab_label, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Loads Res.drawable.second_tab_icon exactly as secondTabIcon does. The two lambdas differ
     * only in their keys, 1495963660 here.
     */
    val compactSecondTabIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1495963660, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1495963660, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1495963660.<anonymous> (App.kt:722)")
            }
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.second_tab_icon, composer, 0), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Third-tab text with every optional bO.a slot empty. This matches compactSecondTabLabel
     * rather than the full-size thirdTabLabel, which sets a fifth argument.
     */
    val compactThirdTabLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(-1942370561, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1942370561, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1942370561.<anonymous> (App.kt:726)")
            }
            bO.a(B.a(Res.string.third_tab_label, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Loads Res.drawable.third_tab_icon exactly as thirdTabIcon does, under key -670466557.
     */
    val compactThirdTabIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-670466557, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-670466557, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-670466557.<anonymous> (App.kt:734)")
            }
            ak.a(org.jetbrains.a.a.i.a(Res.drawable.third_tab_icon, composer, 0), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Same M.a(a_2.b_2.a) icon value as headerIcon and the same trailing integers 3120 and 4. The
     * only difference is androidx.compose.d.i.l.g() in the fourth ak.a slot.
     */
    val noticeIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1754986510, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1754986510, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1754986510.<anonymous> (App.kt:973)")
            }
            val icon = M.a(a_2.b_2.a)
            ak.a(icon, null, null, androidx.compose.d.i.l.g(), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Passes Res.string.notice_text to bO.a together with a second, fifth and eleventh argument.
     * Its trailing integers are 48, 0 and 261100, whereas the centered texts, which leave the
     * fifth slot at 0L, end in 261116.
     */
    val noticeText: Function2<Composer, Int, Unit> = composableLambdaInstance(1413307596, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1413307596, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1413307596.<anonymous> (App.kt:975)")
            }
            val text = B.a(Res.string.notice_text, composer, 0)
            // The value named fontSize comes from ao.b(composer, ao.b).i().i(). The tab labels
            // call .l().i() on the same ao.b result, so the two chains pick different members.
            val fontSize = ao.b(composer, ao.b).i().i()
            // aE.a(q_2.b, 0.0f, 1) is built fresh on each run. The same expression supplies the
            // second argument of every centered text and of singleLineText.
            val modifier = aE.a(q_2.b, 0.0f, 1)
            // The eleventh argument wraps androidx.compose.d.x.f.h.d() in a second h.d call. The
            // centered texts and singleLineText use this same nested expression.
            bO.a(text, modifier, 0L, null, fontSize, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261100)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Passes G.a(a_2.b_2.a) to ak.a with null, null and 0L and the integers 48 and 12. Each action
     * icon from here to seventhActionIcon follows this layout with a different one-letter function
     * applied to a_2.b_2.a.
     */
    val firstActionIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(309023055, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(309023055, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$309023055.<anonymous> (App.kt:1074)")
            }
            // The icon value is built inline on each run. A skipped group does not rebuild it.
            ak.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Action icon built by androidx.compose.c.a.b.k.a from a_2.b_2.a, with the same trailing
     * arguments as firstActionIcon.
     */
    val secondActionIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(826257749, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(826257749, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$826257749.<anonymous> (App.kt:1088)")
            }
            // The fully qualified name is written out here, while G, H, M and A are imported by
            // their short names. B is imported from org.jetbrains.a.a, so androidx.compose.c.a.b.B
            // must also be written in full below.
            ak.a(androidx.compose.c.a.b.k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Shows Res.string.action_label with every optional bO.a slot empty and last integer 262142.
     * The same layout is used by headerTitle and the plain body and button texts.
     */
    val actionLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(-587956469, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-587956469, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-587956469.<anonymous> (App.kt:1082)")
            }
            bO.a(B.a(Res.string.action_label, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Action icon built by H.a(a_2.b_2.a), with the same ak.a arguments as the other action icons.
     */
    val thirdActionIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-856938774, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-856938774, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-856938774.<anonymous> (App.kt:1095)")
            }
            ak.a(H.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Action icon built by androidx.compose.c.a.b.B.a from a_2.b_2.a. It is written in full
     * because the imported B is org.jetbrains.a.a.B, the one the text lambdas call for their
     * strings.
     */
    val fourthActionIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-1119941169, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1119941169, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1119941169.<anonymous> (App.kt:1113)")
            }
            // Changing the import list could make this qualified name and the short B resolve to
            // the wrong class, so the two must stay distinct.
            ak.a(androidx.compose.c.a.b.B.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Action icon built by androidx.compose.c.a.b.g.a from a_2.b_2.a, again with null, null, 0L,
     * 48 and 12.
     */
    val fifthActionIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-857032600, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-857032600, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-857032600.<anonymous> (App.kt:1135)")
            }
            ak.a(androidx.compose.c.a.b.g.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Action icon built by androidx.compose.c.a.b.h.a from a_2.b_2.a, in the same layout as the
     * other action icons.
     */
    val sixthActionIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-302294364, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-302294364, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-302294364.<anonymous> (App.kt:1161)")
            }
            ak.a(androidx.compose.c.a.b.h.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Action icon built by A.a(a_2.b_2.a) through the imported short name, with the same trailing
     * arguments.
     */
    val seventhActionIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1732856446, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1732856446, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1732856446.<anonymous> (App.kt:1178)")
            }
            ak.a(A.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * This is the only action icon drawn from another package and another a_2 member. It calls
     * androidx.compose.c.a.c.c_2.a with a_2.c_2.a, while the others take a_2.b_2.a.
     */
    val eighthActionIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-221693785, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-221693785, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-221693785.<anonymous> (App.kt:1189)")
            }
            ak.a(androidx.compose.c.a.c.c_2.a(a_2.c_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Content with an aB argument, typed Function3, that passes Res.string.first_primary_button to
     * bO.a with every optional slot empty. The aB value named scope is accepted but never read in
     * the body, so the result does not depend on it.
     */
    val firstPrimaryButtonText: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1596501769, false, { scope: aB, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1596501769, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1596501769.<anonymous> (App.kt:1215)")
            }
            // The button text uses the same bare bO.a layout as headerTitle. Only the resource
            // differs.
            bO.a(B.a(Res.string.first_primary_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<aB, Composer, Int, Unit>

    /**
     * Passes Res.string.secondary_button. thirdSecondaryButtonText and fifthSecondaryButtonText
     * read the same resource, so one string edit changes all three buttons.
     * secondSecondaryButtonText and sixthSecondaryButtonText use their own resources.
     */
    val firstSecondaryButtonText: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(384660310, false, { scope: aB, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(384660310, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$384660310.<anonymous> (App.kt:1218)")
            }
            bO.a(B.a(Res.string.secondary_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<aB, Composer, Int, Unit>

    /**
     * Reads Res.string.second_tab_label, the tab label's string, rather than a string of its own.
     * The second argument is aE.a(q_2.b, 0.0f, 1) and the eleventh is the nested h.d value. It
     * ends with the integers 48, 0 and 261116.
     */
    val firstCenteredText: Function2<Composer, Int, Unit> = composableLambdaInstance(-787338497, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-787338497, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-787338497.<anonymous> (App.kt:1219)")
            }
            // Because this lookup shares second_tab_label, renaming or splitting that resource
            // must also update this line.
            val text = B.a(Res.string.second_tab_label, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            bO.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Passes Res.string.first_body_text to bO.a with every optional slot empty. There is no second
     * argument or eleventh-slot value, so it differs from the centered texts.
     */
    val firstBodyText: Function2<Composer, Int, Unit> = composableLambdaInstance(41701346, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(41701346, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$41701346.<anonymous> (App.kt:1244)")
            }
            bO.a(B.a(Res.string.first_body_text, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Passes Res.string.second_body_text in the same bare layout as firstBodyText, ending with
     * 262142.
     */
    val secondBodyText: Function2<Composer, Int, Unit> = composableLambdaInstance(965727762, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(965727762, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$965727762.<anonymous> (App.kt:1260)")
            }
            bO.a(B.a(Res.string.second_body_text, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Button content with an aB argument for Res.string.second_primary_button. Its guard is the
     * same 0x11-against-16 check as firstPrimaryButtonText, and the scope argument goes unused.
     */
    val secondPrimaryButtonText: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-226216211, false, { scope: aB, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-226216211, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-226216211.<anonymous> (App.kt:1290)")
            }
            bO.a(B.a(Res.string.second_primary_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<aB, Composer, Int, Unit>

    /**
     * Unlike the first, third and fifth secondary buttons, this one reads its own
     * Res.string.second_secondary_button, so editing secondary_button leaves it unchanged.
     */
    val secondSecondaryButtonText: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1060266094, false, { scope: aB, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1060266094, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1060266094.<anonymous> (App.kt:1293)")
            }
            bO.a(B.a(Res.string.second_secondary_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<aB, Composer, Int, Unit>

    /**
     * Centered text for Res.string.second_centered_text with the shared aE.a second argument and
     * nested h.d eleventh argument. The trailing integers are 48, 0 and 261116.
     */
    val secondCenteredText: Function2<Composer, Int, Unit> = composableLambdaInstance(-911958555, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-911958555, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-911958555.<anonymous> (App.kt:1295)")
            }
            // A lookup made here is re-run each time the group executes. Nothing caches it in the
            // object.
            val text = B.a(Res.string.second_centered_text, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            bO.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Same layout as secondCenteredText for Res.string.third_centered_text, under key -1347478936.
     */
    val thirdCenteredText: Function2<Composer, Int, Unit> = composableLambdaInstance(-1347478936, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1347478936, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1347478936.<anonymous> (App.kt:1297)")
            }
            val text = B.a(Res.string.third_centered_text, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            bO.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Produces no content. When it runs, the body only opens and closes a trace section if tracing
     * is active. When shouldExecute says no, it still calls skipToGroupEnd, which keeps the skip
     * path the same as in every other block.
     */
    val emptyContent: Function2<Composer, Int, Unit> = composableLambdaInstance(74859157, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(74859157, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$74859157.<anonymous> (App.kt:1311)")
            }
            // With nothing between the start and end calls, the trace section for this group is
            // empty but still balanced.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Centered text for Res.string.fourth_centered_text, identical in arguments to the other
     * centered texts apart from the resource.
     */
    val fourthCenteredText: Function2<Composer, Int, Unit> = composableLambdaInstance(583390002, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(583390002, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$583390002.<anonymous> (App.kt:1307)")
            }
            val text = B.a(Res.string.fourth_centered_text, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            bO.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Centered text for Res.string.fifth_centered_text, with the same aE.a, nested h.d and
     * trailing 48, 0, 261116 as the others.
     */
    val fifthCenteredText: Function2<Composer, Int, Unit> = composableLambdaInstance(1091920847, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1091920847, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1091920847.<anonymous> (App.kt:1309)")
            }
            val text = B.a(Res.string.fifth_centered_text, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            bO.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Passes Res.string.padded_label with a second argument built by an.a. It is the only block
     * here that calls an.a rather than aE.a, and it ends with 48, 0 and 262140.
     */
    val paddedLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(902235614, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(902235614, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$902235614.<anonymous> (App.kt:1336)")
            }
            // an.a receives q_2.b, then 0.0f, 0.0f, androidx.compose.d.y.g.c(4.0f) and 0.0f, then
            // 11. The only non-zero float value, 4.0f, goes through g.c into the third float slot,
            // and the other three stay 0.0f.
            bO.a(B.a(Res.string.padded_label, composer, 0),
                an.a(q_2.b, 0.0f, 0.0f, androidx.compose.d.y.g.c(4.0f), 0.0f, 11), 0L, null, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Button content with an aB argument for Res.string.third_primary_button, using the 0x11 guard
     * and never reading the scope.
     */
    val thirdPrimaryButtonText: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-577986487, false, { scope: aB, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-577986487, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-577986487.<anonymous> (App.kt:1384)")
            }
            bO.a(B.a(Res.string.third_primary_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<aB, Composer, Int, Unit>

    /**
     * Reads the shared Res.string.secondary_button, like firstSecondaryButtonText and
     * fifthSecondaryButtonText.
     */
    val thirdSecondaryButtonText: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1216198858, false, { scope: aB, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1216198858, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1216198858.<anonymous> (App.kt:1389)")
            }
            bO.a(B.a(Res.string.secondary_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<aB, Composer, Int, Unit>

    /**
     * Passes Res.string.single_line_text with the shared aE.a second argument, t.h() in the
     * seventh slot, the nested h.d eleventh argument and 1 in the fifteenth slot, where every
     * other text passes 0. Its trailing integers are 1572912, 24576 and 244668, unlike any other
     * call here.
     */
    val singleLineText: Function2<Composer, Int, Unit> = composableLambdaInstance(2066911041, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2066911041, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$2066911041.<anonymous> (App.kt:1392)")
            }
            val text = B.a(Res.string.single_line_text, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            // The value named fontWeight comes from t.h(), imported from androidx.compose.d.x.a.
            // It is computed each run and placed in the seventh bO.a argument.
            val fontWeight = t.h()
            // The 1 in the fifteenth slot and the 24576 second integer appear only in this call.
            // Change them together with the argument list rather than copying them from another
            // block.
            bO.a(text, modifier, 0L, null, 0L, null, fontWeight, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 1, 0, null, null, composer,
                1572912, 24576, 244668)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Button content with an aB argument for Res.string.fourth_primary_button. No matching
     * secondary-button lambda for this number exists in the object.
     */
    val fourthPrimaryButtonText: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(27060605, false, { scope: aB, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(27060605, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$27060605.<anonymous> (App.kt:1433)")
            }
            bO.a(B.a(Res.string.fourth_primary_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<aB, Composer, Int, Unit>

    /**
     * Passes Res.string.third_body_text in the bare layout shared by the other body texts.
     */
    val thirdBodyText: Function2<Composer, Int, Unit> = composableLambdaInstance(1484984481, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1484984481, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1484984481.<anonymous> (App.kt:1454)")
            }
            bO.a(B.a(Res.string.third_body_text, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Button content with an aB argument for Res.string.fifth_primary_button, using the same
     * 0x11-against-16 guard and an unused scope.
     */
    val fifthPrimaryButtonText: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1602167263, false, { scope: aB, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1602167263, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1602167263.<anonymous> (App.kt:1492)")
            }
            bO.a(B.a(Res.string.fifth_primary_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<aB, Composer, Int, Unit>

    /**
     * The third lambda that reads Res.string.secondary_button. It differs from
     * firstSecondaryButtonText only in its key, 378994816.
     */
    val fifthSecondaryButtonText: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(378994816, false, { scope: aB, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(378994816, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$378994816.<anonymous> (App.kt:1498)")
            }
            bO.a(B.a(Res.string.secondary_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<aB, Composer, Int, Unit>

    /**
     * Passes Res.string.fourth_body_text with every optional slot empty, like the other body
     * texts.
     */
    val fourthBodyText: Function2<Composer, Int, Unit> = composableLambdaInstance(-1682755306, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1682755306, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1682755306.<anonymous> (App.kt:1510)")
            }
            bO.a(B.a(Res.string.fourth_body_text, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Button content with an aB argument for Res.string.sixth_primary_button, in the standard
     * button-text layout.
     */
    val sixthPrimaryButtonText: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1935975179, false, { scope: aB, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1935975179, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1935975179.<anonymous> (App.kt:1552)")
            }
            bO.a(B.a(Res.string.sixth_primary_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<aB, Composer, Int, Unit>

    /**
     * Reads its own Res.string.sixth_secondary_button rather than the shared secondary_button.
     * Like secondSecondaryButtonText, it is unaffected by edits to that shared string.
     */
    val sixthSecondaryButtonText: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(161150786, false, { scope: aB, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(161150786, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$161150786.<anonymous> (App.kt:1562)")
            }
            bO.a(B.a(Res.string.sixth_secondary_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<aB, Composer, Int, Unit>
}
