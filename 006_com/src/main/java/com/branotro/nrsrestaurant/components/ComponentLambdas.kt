package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.q
import androidx.compose.b.d.s
import androidx.compose.b.e.a.n
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.C
import androidx.compose.c.a.b.G
import androidx.compose.c.a.b.H
import androidx.compose.c.a.b.M
import androidx.compose.c.a.b.k
import androidx.compose.c.a.b.m
import androidx.compose.c.a.b.r
import androidx.compose.d.l
import androidx.compose.d.m.Q
import androidx.compose.d.p.h
import androidx.compose.d.q_2
import androidx.compose.d.x.f.p
import androidx.compose.d.y.u
import androidx.compose.material3.aM
import androidx.compose.material3.ak
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.material3.bU
import androidx.compose.material3.bW
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import app.generated.compose.resources.AppResources
import app.generated.compose.resources.buttonText1489
import app.generated.compose.resources.buttonText2129
import app.generated.compose.resources.buttonText2276
import app.generated.compose.resources.buttonText3564
import app.generated.compose.resources.buttonText3576
import app.generated.compose.resources.buttonText3903
import app.generated.compose.resources.buttonText4034
import app.generated.compose.resources.dismissActionLabel
import app.generated.compose.resources.headerText2968
import app.generated.compose.resources.headerText3098
import app.generated.compose.resources.headingText371
import app.generated.compose.resources.headingText3490
import app.generated.compose.resources.headingText3592
import app.generated.compose.resources.labelText1325
import app.generated.compose.resources.labelText1384
import app.generated.compose.resources.labelText1726
import app.generated.compose.resources.labelText1761
import app.generated.compose.resources.labelText1771
import app.generated.compose.resources.labelText2054
import app.generated.compose.resources.labelText2065
import app.generated.compose.resources.labelText2206
import app.generated.compose.resources.labelText2601
import app.generated.compose.resources.labelText3229
import app.generated.compose.resources.labelText3230
import app.generated.compose.resources.labelText3238
import app.generated.compose.resources.labelText3541
import app.generated.compose.resources.labelText3914
import app.generated.compose.resources.labelText3917
import app.generated.compose.resources.labelText4045
import app.generated.compose.resources.labelText4047
import app.generated.compose.resources.messageText1240
import app.generated.compose.resources.messageText1290
import app.generated.compose.resources.messageText1402
import app.generated.compose.resources.primaryActionLabel
import app.generated.compose.resources.secondaryActionLabel
import app.generated.compose.resources.snackbarText2203
import app.generated.compose.resources.titleText3965
import app.generated.compose.resources.titleText682

import org.jetbrains.a.a.B

/**
 * Composable lambda instances used by the components, created once and shared.
 */
object ComponentLambdas {

    /**
     * The first argument is the group key that the runtime uses to match this lambda across
     * recompositions. The same number is passed to traceEventStart in emptyAt368Body, so change
     * both together. If the key changes, the runtime treats the lambda as a new group, and
     * anything remembered inside it starts over. The second argument, false, means this instance
     * is not tracked for recomposition. The cast narrows the returned instance to the two-argument
     * function type that callers expect.
     */
    @JvmStatic
    val emptyAt368: Function2<Composer, Int, Unit> = composableLambdaInstance(641623412, false,
        { composer: Composer, changed: Int -> emptyAt368Body(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * This one renders the same string, modifier, size and alignment as headingAt391. The two have
     * separate keys, so each keeps its own group and does not share remembered state with the
     * other.
     */
    @JvmStatic
    val headingAt371: Function2<Composer, Int, Unit> = composableLambdaInstance(-1281635017, false,
        { composer: Composer, changed: Int -> headingAt371Body(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * This body draws nothing. Like emptyAt368, emptyAt850 and emptyAt934, it runs only the skip
     * check and the trace marker, so it fills a content slot without adding any UI.
     */
    @JvmStatic
    val emptyAt388: Function2<Composer, Int, Unit> = composableLambdaInstance(263283067, false,
        { composer: Composer, changed: Int -> emptyAt388Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val headingAt391: Function2<Composer, Int, Unit> = composableLambdaInstance(1683839896, false,
        { composer: Composer, changed: Int -> headingAt391Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt490: Function2<Composer, Int, Unit> = composableLambdaInstance(-1953037939, false,
        { composer: Composer, changed: Int -> iconAt490Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt499: Function2<Composer, Int, Unit> = composableLambdaInstance(-386734268, false,
        { composer: Composer, changed: Int -> iconAt499Body(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * This three-argument form receives the receiver scope of the enclosing content slot as
     * `scope`. Its body never reads the scope, which is why its skip check masks the scope bits
     * out.
     */
    @JvmStatic
    val buttonLabelAt688: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1718512390, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt688Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt695: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-223666075, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt695Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val titleAt682: Function2<Composer, Int, Unit> = composableLambdaInstance(1270721806, false,
        { composer: Composer, changed: Int -> titleAt682Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val tintedIconAt711: Function2<Composer, Int, Unit> = composableLambdaInstance(412872516, false,
        { composer: Composer, changed: Int -> tintedIconAt711Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val emptyAt850: Function2<Composer, Int, Unit> = composableLambdaInstance(403532648, false,
        { composer: Composer, changed: Int -> emptyAt850Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val emptyAt934: Function2<Composer, Int, Unit> = composableLambdaInstance(798356959, false,
        { composer: Composer, changed: Int -> emptyAt934Body(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * The scope type here is `s`, not `aB`. The body ignores the scope and builds its own node, so
     * the two types are not interchangeable at the call site.
     */
    @JvmStatic
    val progressColumnAt1066: Function3<s, Composer, Int, Unit> = composableLambdaInstance(661679609, false,
        { scope: s, composer: Composer, changed: Int -> progressColumnAt1066Body(scope, composer, changed) })
            as Function3<s, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt1228: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1500374661, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt1228Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt1237: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-534811844, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt1237Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val centeredTextAt1240: Function2<Composer, Int, Unit> = composableLambdaInstance(1191050867, false,
        { composer: Composer, changed: Int -> centeredTextAt1240Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt1290: Function2<Composer, Int, Unit> = composableLambdaInstance(-1557494863, false,
        { composer: Composer, changed: Int -> textAt1290Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val ellipsizedTextAt1325: Function2<Composer, Int, Unit> = composableLambdaInstance(-1152852460, false,
        { composer: Composer, changed: Int -> ellipsizedTextAt1325Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val marqueeTextAt1384: Function2<Composer, Int, Unit> = composableLambdaInstance(-2047183173, false,
        { composer: Composer, changed: Int -> marqueeTextAt1384Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val coloredButtonLabelAt1402: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-2024822451, false,
        { scope: aB, composer: Composer, changed: Int -> coloredButtonLabelAt1402Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val iconButtonLabelAt1489: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(386737636, false,
        { scope: aB, composer: Composer, changed: Int -> iconButtonLabelAt1489Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt1498: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1126778203, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt1498Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt1511: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1004886884, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt1511Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val centeredTextAt1516: Function2<Composer, Int, Unit> = composableLambdaInstance(124374712, false,
        { composer: Composer, changed: Int -> centeredTextAt1516Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt1556: Function2<Composer, Int, Unit> = composableLambdaInstance(-1494884179, false,
        { composer: Composer, changed: Int -> textAt1556Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val tintedIconAt1545: Function2<Composer, Int, Unit> = composableLambdaInstance(-477491775, false,
        { composer: Composer, changed: Int -> tintedIconAt1545Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val tintedIconAt1550: Function2<Composer, Int, Unit> = composableLambdaInstance(-2077711240, false,
        { composer: Composer, changed: Int -> tintedIconAt1550Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt1648: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(48159953, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt1648Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt1654: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1758810800, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt1654Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val textAt1726: Function2<Composer, Int, Unit> = composableLambdaInstance(1545759236, false,
        { composer: Composer, changed: Int -> textAt1726Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt1761: Function2<Composer, Int, Unit> = composableLambdaInstance(455084525, false,
        { composer: Composer, changed: Int -> textAt1761Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt1771: Function2<Composer, Int, Unit> = composableLambdaInstance(-1035215113, false,
        { composer: Composer, changed: Int -> textAt1771Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val amountPlaceholderAt2013: Function2<Composer, Int, Unit> = composableLambdaInstance(-1251717498, false,
        { composer: Composer, changed: Int -> amountPlaceholderAt2013Body(composer, changed) })
            as Function2<Composer, Int, Unit>

    @JvmStatic
    val barcodeLabelAt2034: Function2<Composer, Int, Unit> = composableLambdaInstance(-532329095, false,
        { composer: Composer, changed: Int -> barcodeLabelAt2034Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt2054: Function2<Composer, Int, Unit> = composableLambdaInstance(1695900579, false,
        { composer: Composer, changed: Int -> textAt2054Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt2065: Function2<Composer, Int, Unit> = composableLambdaInstance(442954541, false,
        { composer: Composer, changed: Int -> textAt2065Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val coloredButtonLabelAt2129: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(114507327, false,
        { scope: aB, composer: Composer, changed: Int -> coloredButtonLabelAt2129Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    // Content of the snackbar below; it has no public getter.
    private val textAt2203: Function2<Composer, Int, Unit> = composableLambdaInstance(970908866, false,
        { composer: Composer, changed: Int -> textAt2203Body(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * The parameter here is the per-message data handed in by the host, not a layout scope. Its
     * body forwards the bits of `changed` for that parameter rather than ignoring them.
     */
    @JvmStatic
    val snackbarAt2203: Function3<bW, Composer, Int, Unit> = composableLambdaInstance(-461256876, false,
        { data: bW, composer: Composer, changed: Int -> snackbarAt2203Body(data, composer, changed) })
            as Function3<bW, Composer, Int, Unit>

    @JvmStatic
    val textAt2206: Function2<Composer, Int, Unit> = composableLambdaInstance(-1011746452, false,
        { composer: Composer, changed: Int -> textAt2206Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconButtonLabelAt2276: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-2143963279, false,
        { scope: aB, composer: Composer, changed: Int -> iconButtonLabelAt2276Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt2293: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(842176150, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt2293Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val iconAt2492: Function2<Composer, Int, Unit> = composableLambdaInstance(-234739106, false,
        { composer: Composer, changed: Int -> iconAt2492Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt2586: Function2<Composer, Int, Unit> = composableLambdaInstance(-592633332, false,
        { composer: Composer, changed: Int -> iconAt2586Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt2601: Function2<Composer, Int, Unit> = composableLambdaInstance(1755880900, false,
        { composer: Composer, changed: Int -> textAt2601Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt2594: Function2<Composer, Int, Unit> = composableLambdaInstance(1272317411, false,
        { composer: Composer, changed: Int -> iconAt2594Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt2611: Function2<Composer, Int, Unit> = composableLambdaInstance(-1224765232, false,
        { composer: Composer, changed: Int -> iconAt2611Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val okButtonLabelAt2624: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-619302140, false,
        { scope: aB, composer: Composer, changed: Int -> okButtonLabelAt2624Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val iconAt2793: Function2<Composer, Int, Unit> = composableLambdaInstance(367154551, false,
        { composer: Composer, changed: Int -> iconAt2793Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt2808: Function2<Composer, Int, Unit> = composableLambdaInstance(858555071, false,
        { composer: Composer, changed: Int -> textAt2808Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt2801: Function2<Composer, Int, Unit> = composableLambdaInstance(11672256, false,
        { composer: Composer, changed: Int -> iconAt2801Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt2818: Function2<Composer, Int, Unit> = composableLambdaInstance(-68878797, false,
        { composer: Composer, changed: Int -> iconAt2818Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val okButtonLabelAt2831: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(504841599, false,
        { scope: aB, composer: Composer, changed: Int -> okButtonLabelAt2831Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val iconAt2914: Function2<Composer, Int, Unit> = composableLambdaInstance(1977436305, false,
        { composer: Composer, changed: Int -> iconAt2914Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt2929: Function2<Composer, Int, Unit> = composableLambdaInstance(-240216518, false,
        { composer: Composer, changed: Int -> textAt2929Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt2922: Function2<Composer, Int, Unit> = composableLambdaInstance(-731547461, false,
        { composer: Composer, changed: Int -> iconAt2922Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt2939: Function2<Composer, Int, Unit> = composableLambdaInstance(106451886, false,
        { composer: Composer, changed: Int -> iconAt2939Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt2952: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(805714170, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt2952Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    /**
     * The item scope `n` is read inside the body, which is why headerAt2968Body computes a dirty
     * mask for it. headerAt3255, which has the same type, does not read its scope.
     */
    @JvmStatic
    val headerAt2968: Function3<n, Composer, Int, Unit> = composableLambdaInstance(-869846693, false,
        { itemScope: n, composer: Composer, changed: Int -> headerAt2968Body(itemScope, composer, changed) })
            as Function3<n, Composer, Int, Unit>

    @JvmStatic
    val iconAt3040: Function2<Composer, Int, Unit> = composableLambdaInstance(-776405375, false,
        { composer: Composer, changed: Int -> iconAt3040Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt3059: Function2<Composer, Int, Unit> = composableLambdaInstance(1987447608, false,
        { composer: Composer, changed: Int -> textAt3059Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt3048: Function2<Composer, Int, Unit> = composableLambdaInstance(405396503, false,
        { composer: Composer, changed: Int -> iconAt3048Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt3069: Function2<Composer, Int, Unit> = composableLambdaInstance(811644228, false,
        { composer: Composer, changed: Int -> iconAt3069Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt3082: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(252948600, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt3082Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val headerAt3098: Function3<n, Composer, Int, Unit> = composableLambdaInstance(-2061549705, false,
        { itemScope: n, composer: Composer, changed: Int -> headerAt3098Body(itemScope, composer, changed) })
            as Function3<n, Composer, Int, Unit>

    @JvmStatic
    val iconAt3171: Function2<Composer, Int, Unit> = composableLambdaInstance(-488913832, false,
        { composer: Composer, changed: Int -> iconAt3171Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt3190: Function2<Composer, Int, Unit> = composableLambdaInstance(178314369, false,
        { composer: Composer, changed: Int -> textAt3190Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt3179: Function2<Composer, Int, Unit> = composableLambdaInstance(1746601346, false,
        { composer: Composer, changed: Int -> iconAt3179Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt3200: Function2<Composer, Int, Unit> = composableLambdaInstance(955649013, false,
        { composer: Composer, changed: Int -> iconAt3200Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val okButtonLabelAt3217: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1255825217, false,
        { scope: aB, composer: Composer, changed: Int -> okButtonLabelAt3217Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val marqueeTextAt3238: Function2<Composer, Int, Unit> = composableLambdaInstance(1918376859, false,
        { composer: Composer, changed: Int -> marqueeTextAt3238Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt3229: Function2<Composer, Int, Unit> = composableLambdaInstance(-1846082463, false,
        { composer: Composer, changed: Int -> textAt3229Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt3230: Function2<Composer, Int, Unit> = composableLambdaInstance(249753088, false,
        { composer: Composer, changed: Int -> textAt3230Body(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * This has the same shape as headerAt2968, but the body builds its modifier without the item
     * scope. Its skip check therefore ignores the scope bits the way the button-label lambdas do.
     */
    @JvmStatic
    val headerAt3255: Function3<n, Composer, Int, Unit> = composableLambdaInstance(-1722637544, false,
        { itemScope: n, composer: Composer, changed: Int -> headerAt3255Body(itemScope, composer, changed) })
            as Function3<n, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt3485: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1102858066, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt3485Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt3488: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(208923155, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt3488Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val centeredTextAt3490: Function2<Composer, Int, Unit> = composableLambdaInstance(-1543986102, false,
        { composer: Composer, changed: Int -> centeredTextAt3490Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt3541: Function2<Composer, Int, Unit> = composableLambdaInstance(1438547741, false,
        { composer: Composer, changed: Int -> textAt3541Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt3564: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-174829856, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt3564Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt3576: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1820235689, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt3576Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt3580: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(271293848, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt3580Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt3587: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1932143911, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt3587Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val centeredTextAt3592: Function2<Composer, Int, Unit> = composableLambdaInstance(1390161844, false,
        { composer: Composer, changed: Int -> centeredTextAt3592Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val tintedIconAt3671: Function2<Composer, Int, Unit> = composableLambdaInstance(-937341495, false,
        { composer: Composer, changed: Int -> tintedIconAt3671Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt3903: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-2137598609, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt3903Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt3910: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(215190222, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt3910Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val textAt3914: Function2<Composer, Int, Unit> = composableLambdaInstance(1709578103, false,
        { composer: Composer, changed: Int -> textAt3914Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val tintedIconAt3912: Function2<Composer, Int, Unit> = composableLambdaInstance(-232600362, false,
        { composer: Composer, changed: Int -> tintedIconAt3912Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt3917: Function2<Composer, Int, Unit> = composableLambdaInstance(178010004, false,
        { composer: Composer, changed: Int -> textAt3917Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt3952: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-850500261, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt3952Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val boldTextAt3965: Function2<Composer, Int, Unit> = composableLambdaInstance(1840925267, false,
        { composer: Composer, changed: Int -> boldTextAt3965Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt3978: Function2<Composer, Int, Unit> = composableLambdaInstance(616601776, false,
        { composer: Composer, changed: Int -> textAt3978Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt4034: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1573446627, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt4034Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val buttonLabelAt4040: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(679511716, false,
        { scope: aB, composer: Composer, changed: Int -> buttonLabelAt4040Body(scope, composer, changed) })
            as Function3<aB, Composer, Int, Unit>

    @JvmStatic
    val textAt4045: Function2<Composer, Int, Unit> = composableLambdaInstance(-1073397541, false,
        { composer: Composer, changed: Int -> textAt4045Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val tintedIconAt4043: Function2<Composer, Int, Unit> = composableLambdaInstance(-1967332452, false,
        { composer: Composer, changed: Int -> tintedIconAt4043Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val textAt4047: Function2<Composer, Int, Unit> = composableLambdaInstance(539765022, false,
        { composer: Composer, changed: Int -> textAt4047Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt4128: Function2<Composer, Int, Unit> = composableLambdaInstance(-84759388, false,
        { composer: Composer, changed: Int -> iconAt4128Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt4147: Function2<Composer, Int, Unit> = composableLambdaInstance(1016633965, false,
        { composer: Composer, changed: Int -> iconAt4147Body(composer, changed) }) as Function2<Composer, Int, Unit>

    @JvmStatic
    val iconAt4163: Function2<Composer, Int, Unit> = composableLambdaInstance(-1585155286, false,
        { composer: Composer, changed: Int -> iconAt4163Body(composer, changed) }) as Function2<Composer, Int, Unit>

    private fun emptyAt368Body(composer: Composer, changed: Int) {
        // Bits 0 and 1 of `changed` carry the force flag and the caller's same-or-changed state. A
        // value of 2 after masking with 3 means nothing changed and no force, so shouldExecute may
        // let the group skip. The second argument passes only the force bit, which can require
        // execution even when skipping is otherwise allowed.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                // The trace key repeats the key given to composableLambdaInstance. The string
                // names the source location that the trace tools display, so keep it matched to
                // the key.
                traceEventStart(641623412, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$641623412.<anonymous> (Components.kt:368)")
            }
            if (isTraceInProgress()) {}
        } else {
            // Skipping keeps everything already emitted for this group, so the group's previous
            // output stays on screen unchanged.
            composer.skipToGroupEnd()
        }
    }

    private fun headingAt371Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1281635017, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1281635017.<anonymous> (Components.kt:371)")
            }
            // With 0 as changed, the string is looked up on every execution. The lookup follows
            // the current resource environment instead of caching one value.
            val text = B.a(AppResources.Strings.headingText371, composer, 0)
            // The 1 on aE.a keeps its float argument at its default, so only the base modifier is
            // supplied.
            val modifier = aE.a(q_2.b, 0.0f, 1)
            // `textAlign` is read once and then passed through h.d. The result, not the raw value,
            // is what reaches argument 10.
            val textAlign = androidx.compose.d.x.f.h.d()
            // 24624 is 48 + 24576, which marks the modifier (slot 1) and the fixed size of 18
            // (slot 4) as static. 261100 clears bits 1, 4 and 10 of 262142, so the modifier, size
            // and alignment are supplied and every other optional argument is defaulted.
            bO.a(text, modifier, 0L, null, u.a(18), null, null, null, 0L, null, androidx.compose.d.x.f.h.d(textAlign), 0L, 0,
                false, 0, 0, null, null, composer, 24624, 0, 261100)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun emptyAt388Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(263283067, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$263283067.<anonymous> (Components.kt:388)")
            }
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun headingAt391Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1683839896, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1683839896.<anonymous> (Components.kt:391)")
            }
            // This is the same string as headingAt371. Changing headingText371 updates both.
            val text = B.a(AppResources.Strings.headingText371, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            val textAlign = androidx.compose.d.x.f.h.d()
            bO.a(text, modifier, 0L, null, u.a(18), null, null, null, 0L, null, androidx.compose.d.x.f.h.d(textAlign), 0L, 0,
                false, 0, 0, null, null, composer, 24624, 0, 261100)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt490Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1953037939, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1953037939.<anonymous> (Components.kt:490)")
            }
            // 48 marks argument 1, the null content description, as static. 12 keeps arguments 2
            // and 3 (modifier and tint) at their defaults. The same pair of numbers is used in
            // every plain icon body below.
            ak.a(C.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt499Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-386734268, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-386734268.<anonymous> (Components.kt:499)")
            }
            ak.a(androidx.compose.c.a.b.a.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt688Body(scope: aB, composer: Composer, changed: Int) {
        // 0x11 keeps the force bit and bit 4 but drops bits 1 to 3, which belong to `scope`. The
        // scope is never read, so a changed scope alone never forces this label to re-run.
        // Example: changed = 16 gives 16 and the body may skip. changed = 22 also gives 16, so the
        // scope change is ignored.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1718512390, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1718512390.<anonymous> (Components.kt:688)")
            }
            // The default mask 262142 has every bit from 1 to 17 set, so only the text is supplied
            // and all seventeen other arguments use their defaults. A changed value of 0 means the
            // looked-up string is not declared static.
            bO.a(B.a(AppResources.Strings.primaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt695Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-223666075, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-223666075.<anonymous> (Components.kt:695)")
            }
            // dismissActionLabel is also used by buttonLabelAt4040, so a wording change applies to
            // both.
            bO.a(B.a(AppResources.Strings.dismissActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun titleAt682Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1270721806, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1270721806.<anonymous> (Components.kt:682)")
            }
            bO.a(B.a(AppResources.Strings.titleText682, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun tintedIconAt711Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(412872516, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$412872516.<anonymous> (Components.kt:711)")
            }
            // 3120 is 48 + 3072, which marks the null description and the tint (argument 3) as
            // static. The 4 keeps only the modifier at its default. AppColors.iconTint is passed
            // as static, so a tint value that changes at runtime would not be picked up here while
            // this group skips.
            ak.a(androidx.compose.c.a.b.n.a(a_2.b_2.a), null, null, AppColors.iconTint, composer, 3120, 4)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun emptyAt850Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(403532648, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$403532648.<anonymous> (Components.kt:850)")
            }
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun emptyAt934Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(798356959, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$798356959.<anonymous> (Components.kt:934)")
            }
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The body lays out one child in a node it creates itself. startReusableNode and endNode must
     * stay paired, and every Updater call has to come between them.
     */
    private fun progressColumnAt1066Body(scope: s, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(661679609, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$661679609.<anonymous> (Components.kt:1066)")
            }
            // The trailing 1 on aE.c keeps its float argument at the default value.
            val modifier = aE.c(q_2.b, 0.0f, 1)
            val arrangement = androidx.compose.b.d.d_2.f() as androidx.compose.b.d.d_2.m
            val alignment = androidx.compose.d.d_2.a.n()
            // 54 marks both the arrangement and the alignment as static (3 in slots 1 and 2), so
            // the measure policy is not rebuilt on recomposition.
            val measurePolicy: Q = q.a(arrangement, alignment, composer, 54)
            // The key hash, the local map and the materialized modifier are all read before the
            // node starts. They describe the position in the composition that the new node will
            // take.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = l.a(composer, modifier)
            val factory = h.a.a()
            // If the composer's applier is not an Applier, invalidApplier() reports it before any
            // node is started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a node is created from `factory`. On later passes the existing
            // node is reused, and the Updater calls below only write values that differ.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These five writes must stay in this order: measure policy, locals, then the key hash
            // with init so it is set only on a new node. After that, reconcile runs before the
            // modifier. Reordering them can leave the node with a stale policy or modifier when it
            // is first measured.
            val updater = Updater<h>(composer)
            updater.set(measurePolicy, h.a.e())
            updater.set(localMap, h.a.d())
            updater.init(hashCode, h.a.f())
            updater.reconcile(h.a.g())
            updater.set(materialized, h.a.c())
            // The last argument, 63, keeps all six optional arguments of aM.a at their defaults. 0
            // marks nothing as static.
            aM.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
            composer.endNode()
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt1228Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1500374661, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1500374661.<anonymous> (Components.kt:1228)")
            }
            bO.a(B.a(AppResources.Strings.primaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt1237Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-534811844, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-534811844.<anonymous> (Components.kt:1237)")
            }
            bO.a(B.a(AppResources.Strings.secondaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun centeredTextAt1240Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1191050867, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1191050867.<anonymous> (Components.kt:1240)")
            }
            val text = B.a(AppResources.Strings.messageText1240, composer, 0)
            val textAlign = androidx.compose.d.x.f.h.d()
            // 48 marks the modifier as static. 261116 is 262142 with bits 1 and 10 cleared, so
            // only the modifier and alignment are supplied and no size is set.
            bO.a(text, aE.a(q_2.b, 0.0f, 1), 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(textAlign), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt1290Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1557494863, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1557494863.<anonymous> (Components.kt:1290)")
            }
            bO.a(B.a(AppResources.Strings.messageText1290, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun ellipsizedTextAt1325Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1152852460, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1152852460.<anonymous> (Components.kt:1325)")
            }
            val text = B.a(AppResources.Strings.labelText1325, composer, 0)
            // 241662 is 262142 with bits 12 and 14 cleared, so argument 12 (p.b()) and argument 14
            // (a line limit of 1) are supplied. The text is therefore held to a single line. 24960
            // marks both of those arguments static in the second changed mask: slot 2 is 3 << 7 =
            // 384 and slot 4 is 3 << 13 = 24576, which add up to 24960.
            bO.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
                0, 24960, 241662)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun marqueeTextAt1384Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2047183173, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-2047183173.<anonymous> (Components.kt:1384)")
            }
            // The 63 on androidx.compose.b.g.a keeps all six of its optional arguments at their
            // defaults. The surrounding 245756 clears bits 1 and 14, so the modifier and the
            // single-line limit are supplied. 24576 marks that limit static in the second mask.
            bO.a(B.a(AppResources.Strings.labelText1384, composer, 0),
                androidx.compose.b.g.a(q_2.b, 0, 0, 0, 0, null, 0.0f, 63), 0L, null, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 48, 24576, 245756)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun coloredButtonLabelAt1402Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2024822451, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-2024822451.<anonymous> (Components.kt:1402)")
            }
            val text = B.a(AppResources.Strings.messageText1402, composer, 0)
            // androidx.compose.d.i.l.f() is passed as argument 2, so the label's color no longer
            // follows the button's content color. 384 (3 << 7) marks that color static. 262138
            // clears bit 2 so that the color is used.
            bO.a(text, null, androidx.compose.d.i.l.f(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 384, 0, 262138)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconButtonLabelAt1489Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(386737636, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$386737636.<anonymous> (Components.kt:1489)")
            }
            // The 11 on an.a defaults every padding side except the third, which gets 8 units to
            // separate the icon from the label that follows. 432 is 48 + 384, which marks the
            // description and the modifier as static. 8 keeps only the tint at its default.
            ak.a(androidx.compose.c.a.b.c_2.a(a_2.b_2.a), null,
                an.a(q_2.b, 0.0f, 0.0f, androidx.compose.d.y.g.c(8.0f), 0.0f, 11), 0L, composer, 432, 8)
            // The icon and the text are emitted in this order, so in a row scope the icon comes
            // before the label.
            bO.a(B.a(AppResources.Strings.buttonText1489, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt1498Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1126778203, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1126778203.<anonymous> (Components.kt:1498)")
            }
            bO.a(B.a(AppResources.Strings.secondaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt1511Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1004886884, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1004886884.<anonymous> (Components.kt:1511)")
            }
            bO.a(B.a(AppResources.Strings.primaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun centeredTextAt1516Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(124374712, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$124374712.<anonymous> (Components.kt:1516)")
            }
            // This reuses messageText1402, the string in coloredButtonLabelAt1402, but centers it
            // across the full width instead of coloring it.
            val text = B.a(AppResources.Strings.messageText1402, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            bO.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt1556Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1494884179, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1494884179.<anonymous> (Components.kt:1556)")
            }
            // This renders the same messageText1290 as textAt1290, under a separate key.
            bO.a(B.a(AppResources.Strings.messageText1290, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun tintedIconAt1545Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-477491775, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-477491775.<anonymous> (Components.kt:1545)")
            }
            // This uses AppColors.alternateIconTint, unlike the other tinted icons, which use
            // AppColors.iconTint. The changed and default values are the same: the tint is static
            // and the modifier is defaulted.
            ak.a(androidx.compose.c.a.b.u.a(a_2.b_2.a), null, null, AppColors.alternateIconTint, composer, 3120, 4)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun tintedIconAt1550Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2077711240, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-2077711240.<anonymous> (Components.kt:1550)")
            }
            ak.a(androidx.compose.c.a.b.n.a(a_2.b_2.a), null, null, AppColors.iconTint, composer, 3120, 4)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt1648Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(48159953, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$48159953.<anonymous> (Components.kt:1648)")
            }
            bO.a(B.a(AppResources.Strings.primaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt1654Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1758810800, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1758810800.<anonymous> (Components.kt:1654)")
            }
            bO.a(B.a(AppResources.Strings.secondaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt1726Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1545759236, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1545759236.<anonymous> (Components.kt:1726)")
            }
            bO.a(B.a(AppResources.Strings.labelText1726, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt1761Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(455084525, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$455084525.<anonymous> (Components.kt:1761)")
            }
            bO.a(B.a(AppResources.Strings.labelText1761, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt1771Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1035215113, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1035215113.<anonymous> (Components.kt:1771)")
            }
            bO.a(B.a(AppResources.Strings.labelText1771, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun amountPlaceholderAt2013Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1251717498, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1251717498.<anonymous> (Components.kt:2013)")
            }
            // 6 is 3 in slot 0, which declares the literal "0.00" static. The text is fixed and is
            // not read from resources, so it does not follow resource changes.
            bO.a("0.00", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun barcodeLabelAt2034Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-532329095, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-532329095.<anonymous> (Components.kt:2034)")
            }
            // "Barcode" is a literal, so unlike the resource-backed labels it is not localised. 6
            // marks it static.
            bO.a("Barcode", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt2054Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1695900579, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1695900579.<anonymous> (Components.kt:2054)")
            }
            bO.a(B.a(AppResources.Strings.labelText2054, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt2065Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(442954541, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$442954541.<anonymous> (Components.kt:2065)")
            }
            bO.a(B.a(AppResources.Strings.labelText2065, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun coloredButtonLabelAt2129Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(114507327, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$114507327.<anonymous> (Components.kt:2129)")
            }
            val text = B.a(AppResources.Strings.buttonText2129, composer, 0)
            // This uses the same color and masks as coloredButtonLabelAt1402 with a different
            // string: 384 marks the color static and 262138 supplies it.
            bO.a(text, null, androidx.compose.d.i.l.f(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 384, 0, 262138)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt2203Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(970908866, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$970908866.<anonymous> (Components.kt:2203)")
            }
            bO.a(B.a(AppResources.Strings.snackbarText2203, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * There is no shouldExecute or skipToGroupEnd branch here, so this body runs in full on every
     * invocation. Skipping is left to the bU.a call it delegates to.
     */
    private fun snackbarAt2203Body(data: bW, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-461256876, changed, -1,
                "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-461256876.<anonymous> (Components.kt:2203)")
        }
        // 0xe keeps bits 1 to 3 of `changed`, the state bits of `data`, and passes them into slot
        // 0 of bU.a. 0x30000000 marks the content lambda slot as static, because textAt2203 is a
        // fixed field. Example: with changed = 6, 0xe and 6 = 6, so the value passed is
        // 0x30000006. The final 255 tells bU.a to use defaults for the first eight optional
        // arguments after `data`, the nulls and zeros passed here.
        bU.a(data, null, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, textAt2203, composer, 0x30000000 or (0xe and changed), 255)
    }

    private fun textAt2206Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1011746452, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1011746452.<anonymous> (Components.kt:2206)")
            }
            bO.a(B.a(AppResources.Strings.labelText2206, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconButtonLabelAt2276Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2143963279, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-2143963279.<anonymous> (Components.kt:2276)")
            }
            // This has the same icon-then-label order as iconButtonLabelAt1489, but with no
            // padding between them. 12 leaves both the modifier and the tint at their defaults.
            ak.a(m.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            bO.a(B.a(AppResources.Strings.buttonText2276, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt2293Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(842176150, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$842176150.<anonymous> (Components.kt:2293)")
            }
            bO.a(B.a(AppResources.Strings.primaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt2492Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-234739106, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-234739106.<anonymous> (Components.kt:2492)")
            }
            ak.a(r.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt2586Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-592633332, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-592633332.<anonymous> (Components.kt:2586)")
            }
            ak.a(k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt2601Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1755880900, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1755880900.<anonymous> (Components.kt:2601)")
            }
            // labelText2601 is shared with textAt2808, textAt2929, textAt3059 and textAt3190.
            // Changing it updates all five.
            bO.a(B.a(AppResources.Strings.labelText2601, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt2594Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1272317411, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1272317411.<anonymous> (Components.kt:2594)")
            }
            ak.a(H.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt2611Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1224765232, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1224765232.<anonymous> (Components.kt:2611)")
            }
            ak.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun okButtonLabelAt2624Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-619302140, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-619302140.<anonymous> (Components.kt:2624)")
            }
            // The literal "OK" is marked static by 6. It is not read from resources, so it stays
            // the same in every locale. The same applies at okButtonLabelAt2831 and
            // okButtonLabelAt3217.
            bO.a("OK", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt2793Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(367154551, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$367154551.<anonymous> (Components.kt:2793)")
            }
            ak.a(k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt2808Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(858555071, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$858555071.<anonymous> (Components.kt:2808)")
            }
            // The string is the same as textAt2601, but this instance has its own key and group.
            bO.a(B.a(AppResources.Strings.labelText2601, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt2801Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(11672256, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$11672256.<anonymous> (Components.kt:2801)")
            }
            ak.a(H.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt2818Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-68878797, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-68878797.<anonymous> (Components.kt:2818)")
            }
            ak.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun okButtonLabelAt2831Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(504841599, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$504841599.<anonymous> (Components.kt:2831)")
            }
            bO.a("OK", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt2914Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1977436305, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1977436305.<anonymous> (Components.kt:2914)")
            }
            ak.a(k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt2929Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-240216518, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-240216518.<anonymous> (Components.kt:2929)")
            }
            bO.a(B.a(AppResources.Strings.labelText2601, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt2922Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-731547461, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-731547461.<anonymous> (Components.kt:2922)")
            }
            ak.a(H.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt2939Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(106451886, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$106451886.<anonymous> (Components.kt:2939)")
            }
            ak.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt2952Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(805714170, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$805714170.<anonymous> (Components.kt:2952)")
            }
            bO.a(B.a(AppResources.Strings.primaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Unlike the other headers, this body reads `itemScope`. It must therefore work out whether
     * the scope changed before it decides whether to skip.
     */
    private fun headerAt2968Body(itemScope: n, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1 and 2 hold the caller's knowledge of `itemScope`. Zero means the caller did not
        // know. In that case the composer is asked, and the result is recorded as 4 for changed or
        // 2 for same. Example: changed = 0 and the scope differs, so dirty = 4. changed = 16 and
        // the scope is the same, so dirty = 18.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        // 0x13 covers the force bit, the scope's same-or-changed bits and bit 4. Only dirty and
        // 0x13 equal to 18 (bit 4 set, scope unchanged, no force) lets the composer skip. Example:
        // dirty = 18 can skip. dirty = 20 gives 20 and 0x13 = 16, which is not 18, so the body
        // runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                // `dirty` is traced rather than `changed`, so the trace records the scope state as
                // resolved above.
                traceEventStart(-869846693, dirty, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-869846693.<anonymous> (Components.kt:2968)")
            }
            val text = B.a(AppResources.Strings.headerText2968, composer, 0)
            val textAlign = androidx.compose.d.x.f.h.d()
            // The item scope's modifier is applied first, and the fill and the 16-unit vertical
            // padding are layered on top of it. Reordering these calls changes which constraints
            // the padding sees. The 7 passed to n.a leaves its three optional arguments at their
            // defaults.
            val modifier = an.a(aE.a(n.a(itemScope, q_2.b, null, null, null, 7, null), 0.0f, 1), 0.0f,
                androidx.compose.d.y.g.c(16.0f), 1)
            // The trailing 2 keeps the third argument of aE.a at its default, so only the
            // alignment and `false` are supplied.
            val wrapped = aE.a(modifier, androidx.compose.d.d_2.a.e(), false, 2)
            // 261100 is 262142 with bits 1, 4 and 10 cleared. That means the modifier (argument
            // 1), the size from the theme (argument 4) and the alignment (argument 10) are
            // supplied, and every other optional argument uses its default. The changed value is 0
            // because `wrapped` depends on the item scope and cannot be treated as static.
            bO.a(text, wrapped, 0L, null, ao.b(composer, ao.b).h().i(), null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(textAlign), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261100)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt3040Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-776405375, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-776405375.<anonymous> (Components.kt:3040)")
            }
            ak.a(k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt3059Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1987447608, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1987447608.<anonymous> (Components.kt:3059)")
            }
            bO.a(B.a(AppResources.Strings.labelText2601, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt3048Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(405396503, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$405396503.<anonymous> (Components.kt:3048)")
            }
            ak.a(H.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt3069Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(811644228, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$811644228.<anonymous> (Components.kt:3069)")
            }
            ak.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt3082Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(252948600, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$252948600.<anonymous> (Components.kt:3082)")
            }
            bO.a(B.a(AppResources.Strings.primaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This follows the same dirty-mask logic as headerAt2968Body. Only the string resource
     * differs, so a change to one header's layout should usually be made in both.
     */
    private fun headerAt3098Body(itemScope: n, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2061549705, dirty, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-2061549705.<anonymous> (Components.kt:3098)")
            }
            val text = B.a(AppResources.Strings.headerText3098, composer, 0)
            val textAlign = androidx.compose.d.x.f.h.d()
            // As in headerAt2968Body, the item-scope modifier comes first and the fill and 16-unit
            // vertical padding wrap it.
            val modifier = an.a(aE.a(n.a(itemScope, q_2.b, null, null, null, 7, null), 0.0f, 1), 0.0f,
                androidx.compose.d.y.g.c(16.0f), 1)
            val wrapped = aE.a(modifier, androidx.compose.d.d_2.a.e(), false, 2)
            bO.a(text, wrapped, 0L, null, ao.b(composer, ao.b).h().i(), null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(textAlign), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261100)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt3171Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-488913832, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-488913832.<anonymous> (Components.kt:3171)")
            }
            ak.a(k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt3190Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(178314369, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$178314369.<anonymous> (Components.kt:3190)")
            }
            bO.a(B.a(AppResources.Strings.labelText2601, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt3179Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1746601346, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1746601346.<anonymous> (Components.kt:3179)")
            }
            ak.a(H.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt3200Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(955649013, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$955649013.<anonymous> (Components.kt:3200)")
            }
            ak.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun okButtonLabelAt3217Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1255825217, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1255825217.<anonymous> (Components.kt:3217)")
            }
            bO.a("OK", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun marqueeTextAt3238Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1918376859, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1918376859.<anonymous> (Components.kt:3238)")
            }
            // This has the same marquee modifier and single-line masks as marqueeTextAt1384, with
            // labelText3238.
            bO.a(B.a(AppResources.Strings.labelText3238, composer, 0),
                androidx.compose.b.g.a(q_2.b, 0, 0, 0, 0, null, 0.0f, 63), 0L, null, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 48, 24576, 245756)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt3229Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1846082463, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1846082463.<anonymous> (Components.kt:3229)")
            }
            bO.a(B.a(AppResources.Strings.labelText3229, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt3230Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(249753088, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$249753088.<anonymous> (Components.kt:3230)")
            }
            bO.a(B.a(AppResources.Strings.labelText3230, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The skip check masks the scope bits with 0x11 and never calls composer.changed(itemScope).
     * That holds only while this body keeps ignoring `itemScope`. If the scope is used here,
     * switch to the dirty-mask form used in headerAt2968Body.
     */
    private fun headerAt3255Body(itemScope: n, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1722637544, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1722637544.<anonymous> (Components.kt:3255)")
            }
            // This shares headerText2968 with headerAt2968, so editing that resource changes both
            // headers.
            val text = B.a(AppResources.Strings.headerText2968, composer, 0)
            val textAlign = androidx.compose.d.x.f.h.d()
            // The modifier starts from the plain base modifier instead of the item scope. That
            // lets 48 below mark it static in slot 1.
            val modifier = an.a(aE.a(q_2.b, 0.0f, 1), 0.0f, androidx.compose.d.y.g.c(16.0f), 1)
            val wrapped = aE.a(modifier, androidx.compose.d.d_2.a.e(), false, 2)
            // 48 is 3 shifted into argument slot 1 (bits 4 to 6), which declares the modifier
            // static. That is valid only because nothing in it depends on parameters.
            bO.a(text, wrapped, 0L, null, ao.b(composer, ao.b).h().i(), null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(textAlign), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261100)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt3485Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1102858066, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1102858066.<anonymous> (Components.kt:3485)")
            }
            bO.a(B.a(AppResources.Strings.primaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt3488Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(208923155, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$208923155.<anonymous> (Components.kt:3488)")
            }
            bO.a(B.a(AppResources.Strings.secondaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun centeredTextAt3490Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1543986102, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1543986102.<anonymous> (Components.kt:3490)")
            }
            val text = B.a(AppResources.Strings.headingText3490, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            // The outer h.d wraps the value returned by the inner h.d, the same two-step form used
            // where `textAlign` is a named local.
            bO.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt3541Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1438547741, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1438547741.<anonymous> (Components.kt:3541)")
            }
            bO.a(B.a(AppResources.Strings.labelText3541, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt3564Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-174829856, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-174829856.<anonymous> (Components.kt:3564)")
            }
            bO.a(B.a(AppResources.Strings.buttonText3564, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt3576Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1820235689, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1820235689.<anonymous> (Components.kt:3576)")
            }
            bO.a(B.a(AppResources.Strings.buttonText3576, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt3580Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(271293848, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$271293848.<anonymous> (Components.kt:3580)")
            }
            bO.a(B.a(AppResources.Strings.secondaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt3587Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1932143911, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1932143911.<anonymous> (Components.kt:3587)")
            }
            bO.a(B.a(AppResources.Strings.primaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun centeredTextAt3592Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1390161844, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1390161844.<anonymous> (Components.kt:3592)")
            }
            val text = B.a(AppResources.Strings.headingText3592, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            bO.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun tintedIconAt3671Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-937341495, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-937341495.<anonymous> (Components.kt:3671)")
            }
            ak.a(androidx.compose.c.a.b.n.a(a_2.b_2.a), null, null, AppColors.iconTint, composer, 3120, 4)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt3903Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2137598609, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-2137598609.<anonymous> (Components.kt:3903)")
            }
            bO.a(B.a(AppResources.Strings.buttonText3903, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt3910Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(215190222, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$215190222.<anonymous> (Components.kt:3910)")
            }
            bO.a(B.a(AppResources.Strings.secondaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt3914Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1709578103, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1709578103.<anonymous> (Components.kt:3914)")
            }
            bO.a(B.a(AppResources.Strings.labelText3914, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun tintedIconAt3912Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-232600362, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-232600362.<anonymous> (Components.kt:3912)")
            }
            val icon = M.a(a_2.b_2.a)
            // androidx.compose.d.i.l.g() is passed as the tint and marked static by 3072 within
            // 3120. The 4 defaults only the modifier.
            ak.a(icon, null, null, androidx.compose.d.i.l.g(), composer, 3120, 4)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt3917Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(178010004, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$178010004.<anonymous> (Components.kt:3917)")
            }
            bO.a(B.a(AppResources.Strings.labelText3917, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt3952Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-850500261, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-850500261.<anonymous> (Components.kt:3952)")
            }
            // This reuses buttonText3903, the label of buttonLabelAt3903, under a separate key.
            bO.a(B.a(AppResources.Strings.buttonText3903, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun boldTextAt3965Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1840925267, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1840925267.<anonymous> (Components.kt:3965)")
            }
            val text = B.a(AppResources.Strings.titleText3965, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            // The size comes from the theme read through ao.b with this composer, so it follows
            // theme changes, even though it is marked static in the masks below.
            val fontSize = ao.b(composer, ao.b).g().i()
            val fontWeight = androidx.compose.d.x.a.t.h()
            // 1572912 is 48 + 1572864, which marks the modifier (slot 1) and fontWeight (slot 6, 3
            // << 19) as static. 244652 clears bits 1, 4, 6, 10 and 14, so the modifier, fontSize,
            // fontWeight, alignment and a line limit of 1 are supplied. 24576 marks that limit
            // static in the second mask.
            bO.a(text, modifier, 0L, null, fontSize, null, fontWeight, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 1, 0, null, null, composer,
                1572912, 24576, 244652)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt3978Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(616601776, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$616601776.<anonymous> (Components.kt:3978)")
            }
            // This shows the same titleText3965 as boldTextAt3965, but with all styling arguments
            // left at their defaults.
            bO.a(B.a(AppResources.Strings.titleText3965, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt4034Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1573446627, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1573446627.<anonymous> (Components.kt:4034)")
            }
            bO.a(B.a(AppResources.Strings.buttonText4034, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun buttonLabelAt4040Body(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(679511716, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$679511716.<anonymous> (Components.kt:4040)")
            }
            bO.a(B.a(AppResources.Strings.dismissActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt4045Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1073397541, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1073397541.<anonymous> (Components.kt:4045)")
            }
            bO.a(B.a(AppResources.Strings.labelText4045, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun tintedIconAt4043Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1967332452, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1967332452.<anonymous> (Components.kt:4043)")
            }
            val icon = M.a(a_2.b_2.a)
            // Only the tint differs from tintedIconAt3912: l.j() here and l.g() there. Both are
            // marked static by 3120.
            ak.a(icon, null, null, androidx.compose.d.i.l.j(), composer, 3120, 4)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun textAt4047Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(539765022, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$539765022.<anonymous> (Components.kt:4047)")
            }
            bO.a(B.a(AppResources.Strings.labelText4047, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt4128Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-84759388, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-84759388.<anonymous> (Components.kt:4128)")
            }
            // The icon argument is built from a_2.a(), not from a_2.b_2.a as in iconAt2586 and the
            // others. That call is made again on every execution of this body.
            ak.a(k.a(a_2.a()), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt4147Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1016633965, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1016633965.<anonymous> (Components.kt:4147)")
            }
            ak.a(k.a(a_2.a()), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconAt4163Body(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1585155286, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1585155286.<anonymous> (Components.kt:4163)")
            }
            // This icon uses the same masks as iconAt490: 48 for a static null description and 12
            // to default both the modifier and the tint.
            ak.a(androidx.compose.c.a.b.c_2.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {}
        } else {
            composer.skipToGroupEnd()
        }
    }
}
