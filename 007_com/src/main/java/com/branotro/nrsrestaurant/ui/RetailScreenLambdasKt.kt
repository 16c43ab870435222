package com.branotro.nrsrestaurant.ui

import androidx.compose.b.P
import androidx.compose.b.d.Y
import androidx.compose.b.d.ai
import androidx.compose.b.d.ak
import androidx.compose.b.d.al
import androidx.compose.b.d.an
import androidx.compose.b.d.s
import androidx.compose.b.e.c_2
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.n
import androidx.compose.c.a.b.o
import androidx.compose.d.l.M
import androidx.compose.d.l_2
import androidx.compose.d.o_2
import androidx.compose.d.v.a.t
import androidx.compose.material3.ac
import androidx.compose.material3.ae
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.plurals.Res
import app.resources.plurals.addEntry
import app.resources.plurals.addItem
import app.resources.plurals.addNew
import app.resources.plurals.addProduct
import app.resources.plurals.address
import app.resources.plurals.amount
import app.resources.plurals.appLogo
import app.resources.plurals.applyChanges
import app.resources.plurals.back
import app.resources.plurals.cancel
import app.resources.plurals.confirm
import app.resources.plurals.currentSection
import app.resources.plurals.date
import app.resources.plurals.detailsTitle
import app.resources.plurals.edit
import app.resources.plurals.emptyListMessage
import app.resources.plurals.filter
import app.resources.plurals.historySection
import app.resources.plurals.invoiceSubtitle
import app.resources.plurals.invoiceTitle
import app.resources.plurals.itemName
import app.resources.plurals.loadMore
import app.resources.plurals.noResultsMessage
import app.resources.plurals.printReceipt
import app.resources.plurals.proceed
import app.resources.plurals.proceedDialogTitle
import app.resources.plurals.receiptSubtitle
import app.resources.plurals.receiptTitle
import app.resources.plurals.recordsTitle
import app.resources.plurals.retailDialogTitle
import app.resources.plurals.save
import app.resources.plurals.scanIcon
import app.resources.plurals.selectionTitle
import app.resources.plurals.share
import app.resources.plurals.status
import app.resources.plurals.summaryLabel
import app.resources.plurals.total
import app.resources.plurals.viewAll
import org.jetbrains.a.a.B

/*
 * Composable lambda singletons used by RetailScreen.
 */
internal val textOne: (ak, Composer, Int) -> Unit = composableLambdaInstance(
    -351297148,
    false
) { it: ak, c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-351297148, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-351297148.<anonymous> (RetailScreen.kt:507)")
        }
        by.a(
            B.a(Res.string.confirm, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        // When the body is skipped, the composer must move past this group's slots, so the content
        // emitted last time stays in place.
        c.skipToGroupEnd()
    }
} as (ak, Composer, Int) -> Unit

internal val textTwo: (ak, Composer, Int) -> Unit = composableLambdaInstance(
    280191275,
    false
) { it: ak, c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(280191275, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$280191275.<anonymous> (RetailScreen.kt:508)")
        }
        by.a(
            B.a(Res.string.back, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (ak, Composer, Int) -> Unit

/**
 * This content takes no scope parameter, so its skip test only looks at the low two bits of
 * changed.
 */
internal val fullWidthText: (Composer, Int) -> Unit = composableLambdaInstance(
    1630701601,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1630701601, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1630701601.<anonymous> (RetailScreen.kt:509)")
        }
        by.a(
            B.a(Res.string.retailDialogTitle, c, 0),
            an.a(o_2.b, 0.0f, 1),
            0L,
            ae.b(c, ae.b).d().i(),
            null,
            t.h(),
            null, 0L, null,
            androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            0L, 0, false, 0, 0, null, null, c, 196656, 0, 130516
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val textThree: (ak, Composer, Int) -> Unit = composableLambdaInstance(
    -626777946,
    false
) { it: ak, c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-626777946, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-626777946.<anonymous> (RetailScreen.kt:655)")
        }
        by.a(
            B.a(Res.string.proceed, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (ak, Composer, Int) -> Unit

internal val textFour: (ak, Composer, Int) -> Unit = composableLambdaInstance(
    1532306148,
    false
) { it: ak, c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1532306148, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1532306148.<anonymous> (RetailScreen.kt:644)")
        }
        by.a(
            B.a(Res.string.back, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (ak, Composer, Int) -> Unit

internal val fullWidthLabel: (Composer, Int) -> Unit = composableLambdaInstance(
    1366049966,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1366049966, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1366049966.<anonymous> (RetailScreen.kt:660)")
        }
        by.a(
            B.a(Res.string.proceedDialogTitle, c, 0),
            an.a(o_2.b, 0.0f, 1),
            0L, 0L, null, null, null, 0L, null,
            androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            0L, 0, false, 0, 0, null, null, c, 48, 0, 130556
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val iconButton: (Composer, Int) -> Unit = composableLambdaInstance(
    -1774237242,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-1774237242, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1774237242.<anonymous> (RetailScreen.kt:801)")
        }
        // The icon calls that pass a ScreenStates tint use flags 3120 and 4. Those with no tint
        // (0L) use 48 and 12, so the flags must change if a tint is added or removed.
        ac.a(o.a(a_2.b_2.a), null, null, ScreenStates.primaryTint(), c, 3120, 4)
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val iconButtonTwo: (Composer, Int) -> Unit = composableLambdaInstance(
    1135519933,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1135519933, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1135519933.<anonymous> (RetailScreen.kt:810)")
        }
        ac.a(androidx.compose.c.a.b.k.a(a_2.b_2.a), null, null, ScreenStates.secondaryTint(), c, 3120, 4)
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val searchIconBox: (Composer, Int) -> Unit = composableLambdaInstance(
    -417011886,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-417011886, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-417011886.<anonymous> (RetailScreen.kt:896)")
        }
        // The same icon and tint are repeated in iconBoxTwo and iconBoxThree. Each keeps its own
        // lambda key.
        ac.a(
            androidx.compose.c.a.a.a.b_2.a(a_2.a.a_3.a),
            null,
            null,
            androidx.compose.d.h.l.f(),
            c,
            3120,
            4
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val iconBoxTwo: (Composer, Int) -> Unit = composableLambdaInstance(
    1898275318,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1898275318, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1898275318.<anonymous> (RetailScreen.kt:937)")
        }
        ac.a(
            androidx.compose.c.a.a.a.b_2.a(a_2.a.a_3.a),
            null,
            null,
            androidx.compose.d.h.l.f(),
            c,
            3120,
            4
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val iconBoxThree: (Composer, Int) -> Unit = composableLambdaInstance(
    -336769481,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-336769481, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-336769481.<anonymous> (RetailScreen.kt:1057)")
        }
        ac.a(
            androidx.compose.c.a.a.a.b_2.a(a_2.a.a_3.a),
            null,
            null,
            androidx.compose.d.h.l.f(),
            c,
            3120,
            4
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * Here P.a receives a drawable resource rather than an icon vector, and it is called with flags 48
 * and 124.
 */
internal val titleText: (Composer, Int) -> Unit = composableLambdaInstance(
    671586823,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(671586823, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$671586823.<anonymous> (RetailScreen.kt:1203)")
        }
        P.a(
            org.jetbrains.a.a.i.a(Res.drawable.appLogo, c, 0),
            null, null, null, null, 0.0f, null, c, 48, 124
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val columnWithHeader: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(-1877733663, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1877733663, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1877733663.<anonymous> (RetailScreen.kt:1354)")
            }
            val verticalAlignment = androidx.compose.d.d.a.k()
            val measurePolicy: M = ai.a(androidx.compose.b.d.d.a(), verticalAlignment, c, 48)
            val keyHash = c.compoundKeyHash
            val localMap = c.currentCompositionLocalMap
            val materializedModifier = l_2.a(c, o_2.b)
            val nodeFactory = androidx.compose.d.n.h.a.a()
            // invalidApplier() is called when the current applier is not an Applier, before any
            // node is started.
            if (c.applier !is Applier<*>) {
                invalidApplier()
            }
            // The node is started as reusable, so an existing node can be kept when this content
            // is recomposed in place.
            c.startReusableNode()
            // A node is created only while inserting new content. On recomposition the existing
            // node is reused with useNode, so its state is kept.
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            // Through the updater, the measure policy, the local map and the modifier are applied
            // to the node before any child is emitted.
            val updater = Updater<androidx.compose.d.n.h>(c)
            updater.set(measurePolicy, androidx.compose.d.n.h.a.e())
            updater.set(localMap, androidx.compose.d.n.h.a.d())
            val setKeyHash = androidx.compose.d.n.h.a.f()
            // The compound key hash is written on first insertion, or only when it differs from
            // the remembered value, which avoids an apply on each recomposition.
            if (c.inserting || c.rememberedValue() != keyHash) {
                c.updateRememberedValue(keyHash)
                c.apply(keyHash, setKeyHash)
            }
            updater.set(materializedModifier, androidx.compose.d.n.h.a.c())
            ac.a(androidx.compose.c.a.b.b_2.a(a_2.b_2.a), null, null, 0L, c, 48, 12)
            by.a(
                B.a(Res.string.addProduct, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            // This must pair with startReusableNode. The icon and the text above are emitted
            // between the two calls and become children of this node.
            c.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val iconButtonThree: (Composer, Int) -> Unit = composableLambdaInstance(
    -478065608,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-478065608, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-478065608.<anonymous> (RetailScreen.kt:1376)")
        }
        ac.a(androidx.compose.c.a.b.j.a(a_2.b_2.a), null, null, ScreenStates.primaryTint(), c, 3120, 4)
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val textFieldPlaceholder: (Composer, Int) -> Unit =
    composableLambdaInstance(214066099, false) { c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(214066099, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$214066099.<anonymous> (RetailScreen.kt:1389)")
            }
            // No tint is given (0L), so the flags are 48 and 12.
            ac.a(androidx.compose.c.a.b.t.a(a_2.b_2.a), null, null, 0L, c, 48, 12)
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

internal val iconField: (Composer, Int) -> Unit = composableLambdaInstance(
    -326128676,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-326128676, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-326128676.<anonymous> (RetailScreen.kt:1395)")
        }
        // The icon comes from a drawable resource, loaded with this composer, rather than from a
        // vector.
        ac.a(
            org.jetbrains.a.a.i.a(Res.drawable.scanIcon, c, 0),
            null, null, 0L, c, 48, 12
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val rowLabelOne: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(1493076242, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1493076242, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1493076242.<anonymous> (RetailScreen.kt:1461)")
            }
            by.a(
                B.a(Res.string.cancel, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val rowLabelTwo: (ak, Composer, Int) -> Unit = composableLambdaInstance(
    1603682121,
    false
) { it: ak, c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1603682121, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1603682121.<anonymous> (RetailScreen.kt:1468)")
        }
        by.a(
            B.a(Res.string.applyChanges, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (ak, Composer, Int) -> Unit

internal val chipOne: (Composer, Int) -> Unit = composableLambdaInstance(
    -770867014,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-770867014, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-770867014.<anonymous> (RetailScreen.kt:1758)")
        }
        ac.a(androidx.compose.c.a.b.h.a(a_2.b_2.a), null, null, 0L, c, 48, 12)
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val labelOne: (ak, Composer, Int) -> Unit = composableLambdaInstance(
    162801191,
    false
) { it: ak, c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(162801191, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$162801191.<anonymous> (RetailScreen.kt:1792)")
        }
        by.a(
            B.a(Res.string.confirm, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (ak, Composer, Int) -> Unit

internal val labelTwo: (ak, Composer, Int) -> Unit = composableLambdaInstance(
    837961317,
    false
) { it: ak, c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(837961317, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$837961317.<anonymous> (RetailScreen.kt:1782)")
        }
        by.a(
            B.a(Res.string.cancel, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (ak, Composer, Int) -> Unit

internal val tabTitle: (Composer, Int) -> Unit = composableLambdaInstance(
    -2015108530,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-2015108530, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-2015108530.<anonymous> (RetailScreen.kt:1796)")
        }
        by.a(
            B.a(Res.string.selectionTitle, c, 0),
            an.a(o_2.b, 0.0f, 1),
            0L, 0L, null,
            t.h(),
            null, 0L, null,
            androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            0L, 0, false, 0, 0, null, null, c, 196656, 0, 130524
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * The body emits nothing when it runs, and only traces. Calling it still opens and skips its group
 * like the others.
 */
internal val emptySpacer: (Composer, Int) -> Unit = composableLambdaInstance(
    -879129111,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-879129111, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-879129111.<anonymous> (RetailScreen.kt:1841)")
        }
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * This is empty, like emptySpacer. The two are separate instances with their own keys, not one
 * shared lambda.
 */
internal val emptySpacerTwo: (Composer, Int) -> Unit = composableLambdaInstance(
    -461240409,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-461240409, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-461240409.<anonymous> (RetailScreen.kt:1840)")
        }
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * The content is identical to tabTitle, but it has its own key. The key of each
 * composableLambdaInstance must stay unique in this file.
 */
internal val tabTitleTwo: (Composer, Int) -> Unit = composableLambdaInstance(
    -43351707,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-43351707, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-43351707.<anonymous> (RetailScreen.kt:1843)")
        }
        by.a(
            B.a(Res.string.selectionTitle, c, 0),
            an.a(o_2.b, 0.0f, 1),
            0L, 0L, null,
            t.h(),
            null, 0L, null,
            androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            0L, 0, false, 0, 0, null, null, c, 196656, 0, 130524
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * The text has 4.0f padding on all sides and an explicit style constant. The flags 196656 and
 * 131036 go with those two arguments.
 */
internal val sectionTitle: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(140633535, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(140633535, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$140633535.<anonymous> (RetailScreen.kt:1891)")
            }
            by.a(
                B.a(Res.string.edit, c, 0),
                Y.a(o_2.b, androidx.compose.d.w.f.c(4.0f)),
                0L, 0L, null,
                t.h(),
                null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 196656, 0, 131036
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val sectionSubtitle: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(451937640, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(451937640, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$451937640.<anonymous> (RetailScreen.kt:1915)")
            }
            by.a(
                B.a(Res.string.addNew, c, 0),
                Y.a(o_2.b, androidx.compose.d.w.f.c(4.0f)),
                0L, 0L, null,
                t.h(),
                null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 196656, 0, 131036
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val sectionCaption: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(-1248385122, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1248385122, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1248385122.<anonymous> (RetailScreen.kt:1932)")
            }
            by.a(
                B.a(Res.string.back, c, 0),
                Y.a(o_2.b, androidx.compose.d.w.f.c(4.0f)),
                0L, 0L, null,
                t.h(),
                null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 196656, 0, 131036
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val footerButton: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(818190933, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(818190933, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$818190933.<anonymous> (RetailScreen.kt:1996)")
            }
            by.a(
                B.a(Res.string.cancel, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

/**
 * The parameter type is c_2, not ak, but the skip test is still the 0x11 mask, because `it` is not
 * read.
 */
internal val cardLabel: (c_2, Composer, Int) -> Unit =
    composableLambdaInstance(538009166, false) { it: c_2, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The padding here is only in the second position (8.0f), given through the overload
            // that takes an extra mask argument.
            if (isTraceInProgress()) {
                traceEventStart(538009166, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$538009166.<anonymous> (RetailScreen.kt:2071)")
            }
            by.a(
                B.a(Res.string.currentSection, c, 0),
                Y.a(o_2.b, 0.0f, androidx.compose.d.w.f.c(8.0f), 1),
                0L,
                ae.b(c, ae.b).i().i(),
                null,
                t.h(),
                null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 196656, 0, 131028
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (c_2, Composer, Int) -> Unit

internal val cardLabelTwo: (c_2, Composer, Int) -> Unit =
    composableLambdaInstance(-798348489, false) { it: c_2, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-798348489, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-798348489.<anonymous> (RetailScreen.kt:2157)")
            }
            by.a(
                B.a(Res.string.historySection, c, 0),
                Y.a(o_2.b, 0.0f, androidx.compose.d.w.f.c(8.0f), 1),
                0L,
                ae.b(c, ae.b).i().i(),
                null,
                t.h(),
                null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 196656, 0, 131028
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (c_2, Composer, Int) -> Unit

internal val mainIcon: (Composer, Int) -> Unit = composableLambdaInstance(
    -1872698770,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-1872698770, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1872698770.<anonymous> (RetailScreen.kt:2214)")
        }
        by.a(
            B.a(Res.string.loadMore, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val bottomColumn: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(575658208, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(575658208, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$575658208.<anonymous> (RetailScreen.kt:2245)")
            }
            // The same node setup as columnWithHeader: children are emitted only between
            // startReusableNode and endNode.
            val verticalAlignment = androidx.compose.d.d.a.k()
            val measurePolicy: M = ai.a(androidx.compose.b.d.d.a(), verticalAlignment, c, 48)
            val keyHash = c.compoundKeyHash
            val localMap = c.currentCompositionLocalMap
            val materializedModifier = l_2.a(c, o_2.b)
            val nodeFactory = androidx.compose.d.n.h.a.a()
            if (c.applier !is Applier<*>) {
                invalidApplier()
            }
            c.startReusableNode()
            // New nodes are only created while inserting; otherwise the current node is reused.
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val updater = Updater<androidx.compose.d.n.h>(c)
            updater.set(measurePolicy, androidx.compose.d.n.h.a.e())
            updater.set(localMap, androidx.compose.d.n.h.a.d())
            val setKeyHash = androidx.compose.d.n.h.a.f()
            // The key hash is re-applied only on insertion or when it has changed since it was
            // last remembered.
            if (c.inserting || c.rememberedValue() != keyHash) {
                c.updateRememberedValue(keyHash)
                c.apply(keyHash, setKeyHash)
            }
            updater.set(materializedModifier, androidx.compose.d.n.h.a.c())
            // This call passes a padding modifier, so the flags are 432 and 8 rather than 48 and
            // 12.
            ac.a(
                androidx.compose.c.a.b.b_2.a(a_2.b_2.a),
                null,
                Y.a(o_2.b, 0.0f, 0.0f, androidx.compose.d.w.f.c(8.0f), 0.0f, 11),
                0L,
                c,
                432,
                8
            )
            by.a(
                B.a(Res.string.addItem, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            // This closes the node opened above, after both children have been emitted.
            c.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val bottomIcon: (ak, Composer, Int) -> Unit = composableLambdaInstance(
    2042079305,
    false
) { it: ak, c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(2042079305, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$2042079305.<anonymous> (RetailScreen.kt:2253)")
        }
        by.a(
            B.a(Res.string.proceed, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (ak, Composer, Int) -> Unit

internal val rowText: (Composer, Int) -> Unit = composableLambdaInstance(
    1032342156,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1032342156, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1032342156.<anonymous> (RetailScreen.kt:2258)")
        }
        by.a(
            B.a(Res.string.detailsTitle, c, 0),
            an.a(o_2.b, 0.0f, 1),
            0L, 0L, null, null, null, 0L, null,
            androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            0L, 0, false, 0, 0, null, null, c, 48, 0, 130556
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val chipTwo: (Composer, Int) -> Unit = composableLambdaInstance(
    -1659678300,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-1659678300, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1659678300.<anonymous> (RetailScreen.kt:2273)")
        }
        ac.a(androidx.compose.c.a.b.h.a(a_2.b_2.a), null, null, 0L, c, 48, 12)
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val chipThree: (Composer, Int) -> Unit = composableLambdaInstance(
    -670539492,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-670539492, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-670539492.<anonymous> (RetailScreen.kt:2265)")
        }
        by.a(
            B.a(Res.string.filter, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val chipFour: (Composer, Int) -> Unit = composableLambdaInstance(
    -1901832035,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-1901832035, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1901832035.<anonymous> (RetailScreen.kt:2266)")
        }
        ac.a(androidx.compose.c.a.b.B.a(a_2.b_2.a), null, null, 0L, c, 48, 12)
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val tabRow: (s, Composer, Int) -> Unit = composableLambdaInstance(
    -244129469,
    false
) { it: s, c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-244129469, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-244129469.<anonymous> (RetailScreen.kt:2283)")
        }
        // The row fills the width and has 8.0f padding; the cells inside divide that width by
        // weight.
        val modifier = Y.a(an.a(o_2.b, 0.0f, 1), androidx.compose.d.w.f.c(8.0f))
        val verticalAlignment = androidx.compose.d.d.a.k()
        val arrangement = androidx.compose.b.d.d.e()
        // The flags argument is 54 here, while the rows that use the default arrangement pass 48.
        val measurePolicy: M = ai.a(arrangement, verticalAlignment, c, 54)
        val keyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materializedModifier = l_2.a(c, modifier)
        val nodeFactory = androidx.compose.d.n.h.a.a()
        if (c.applier !is Applier<*>) {
            invalidApplier()
        }
        c.startReusableNode()
        // The node is created only on first insertion and is reused afterwards.
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val updater = Updater<androidx.compose.d.n.h>(c)
        updater.set(measurePolicy, androidx.compose.d.n.h.a.e())
        updater.set(localMap, androidx.compose.d.n.h.a.d())
        val setKeyHash = androidx.compose.d.n.h.a.f()
        // The key hash is updated only when inserting or when it differs from the remembered
        // value.
        if (c.inserting || c.rememberedValue() != keyHash) {
            c.updateRememberedValue(keyHash)
            c.apply(keyHash, setKeyHash)
        }
        updater.set(materializedModifier, androidx.compose.d.n.h.a.c())
        val rowScope: ak = al.a
        // One replace group wraps all three cells. It must be ended by the endReplaceGroup after
        // the loop, before endNode.
        c.startReplaceGroup(-1569881677)
        // The bound 3 must match the `when` branches. Index 2 and any higher index fall to `else`
        // and read Res.string.total.
        for (index in 0 until 3) {
            val label: String = when (index) {
                0 -> {
                    // Each branch has its own group key. When the branch taken changes, the slots
                    // for the string read in that branch are replaced, not reused.
                    c.startReplaceGroup(-1569878402)
                    val text = B.a(Res.string.itemName, c, 0)
                    c.endReplaceGroup()
                    text
                }
                1 -> {
                    c.startReplaceGroup(-1569876191)
                    val text = B.a(Res.string.address, c, 0)
                    c.endReplaceGroup()
                    text
                }
                else -> {
                    c.startReplaceGroup(-1569873793)
                    val text = B.a(Res.string.total, c, 0)
                    c.endReplaceGroup()
                    text
                }
            }
            // The weights are 0.4, 0.4 and 0.3, summing to 1.1. Indexes 0 and 1 share the same
            // weight.
            val weight: Float = when (index) {
                0 -> 0.4f
                1 -> 0.4f
                else -> 0.3f
            }
            val cellModifier = ak.a(rowScope, an.a(o_2.b, 0.0f, 1), weight, false, 2, null)
            // The first column is aligned differently from the others
            val textAlign: Int = if (index == 0) {
                androidx.compose.d.v.f.h.f()
            } else {
                androidx.compose.d.v.f.h.d()
            }
            by.a(
                label,
                cellModifier,
                0L, 0L, null,
                t.i(),
                null, 0L, null,
                androidx.compose.d.v.f.h.c(textAlign),
                0L, 0, false, 0, 0, null, null, c, 196608, 0, 130524
            )
        }
        // This ends the replace group around the loop. It must come before endNode so that groups
        // and nodes close in reverse order.
        c.endReplaceGroup()
        c.endNode()
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (s, Composer, Int) -> Unit

internal val headerText: (c_2, Composer, Int) -> Unit =
    composableLambdaInstance(-1673330518, false) { it: c_2, c: Composer, changed: Int ->
        var dirty: Int = changed
        // If the caller left the two bits for `it` at zero, its stability is unknown.
        // c.changed(it) then decides and writes 4 (different) or 2 (same) into dirty.
        if ((changed and 6) == 0) {
            dirty = changed or (if (c.changed(it)) 4 else 2)
        }
        // To skip, the 0x13 bits must equal 18 exactly. For example, a caller passing 16 with `it`
        // unchanged gives dirty = 18, so it skips. With changed = 0 and `it` unchanged, dirty = 2,
        // so the body still runs.
        if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1673330518, dirty, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1673330518.<anonymous> (RetailScreen.kt:2316)")
            }
            // Here c_2.b is applied first and `it.c(..., 0.9f)` wraps it. The call order differs
            // from emptyStateText, so keep each as it is.
            val modifier = it.c(c_2.b(it, o_2.b, 0.0f, 1, null), 0.9f)
            val alignment = androidx.compose.d.d.a.e()
            val measurePolicy: M = androidx.compose.b.d.j.a(alignment, false)
            val keyHash = c.compoundKeyHash
            val localMap = c.currentCompositionLocalMap
            val materializedModifier = l_2.a(c, modifier)
            // The box node is set up in the same way as the row nodes. Here the measure policy
            // comes from the alignment plus false.
            val nodeFactory = androidx.compose.d.n.h.a.a()
            if (c.applier !is Applier<*>) {
                invalidApplier()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val updater = Updater<androidx.compose.d.n.h>(c)
            updater.set(measurePolicy, androidx.compose.d.n.h.a.e())
            updater.set(localMap, androidx.compose.d.n.h.a.d())
            val setKeyHash = androidx.compose.d.n.h.a.f()
            // The hash is written only on insertion or after a change of compound key.
            if (c.inserting || c.rememberedValue() != keyHash) {
                c.updateRememberedValue(keyHash)
                c.apply(keyHash, setKeyHash)
            }
            updater.set(materializedModifier, androidx.compose.d.n.h.a.c())
            by.a(
                B.a(Res.string.emptyListMessage, c, 0),
                Y.a(o_2.b, androidx.compose.d.w.f.c(16.0f)),
                0L,
                ae.b(c, ae.b).i().i(),
                null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 48, 0, 131060
            )
            // This closes the box. The single text inside is its only child.
            c.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (c_2, Composer, Int) -> Unit

/**
 * This is the same icon as listIconOne, but with no tint, so the flags are 48 and 12.
 */
internal val iconHeader: (Composer, Int) -> Unit = composableLambdaInstance(
    -555439233,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-555439233, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-555439233.<anonymous> (RetailScreen.kt:2358)")
        }
        ac.a(n.a(a_2.b_2.a), null, null, 0L, c, 48, 12)
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val iconHeaderTwo: (Composer, Int) -> Unit = composableLambdaInstance(
    870624877,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(870624877, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$870624877.<anonymous> (RetailScreen.kt:2367)")
        }
        ac.a(androidx.compose.c.a.b.j.a(a_2.b_2.a), null, null, ScreenStates.primaryTint(), c, 3120, 4)
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val listItem: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(-386522792, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-386522792, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-386522792.<anonymous> (RetailScreen.kt:2440)")
            }
            by.a(
                B.a(Res.string.back, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val listTitle: (Composer, Int) -> Unit = composableLambdaInstance(
    -1714278560,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-1714278560, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1714278560.<anonymous> (RetailScreen.kt:2445)")
        }
        by.a(
            B.a(Res.string.recordsTitle, c, 0),
            an.a(o_2.b, 0.0f, 1),
            0L, 0L, null, null, null, 0L, null,
            androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            0L, 0, false, 0, 0, null, null, c, 48, 0, 130556
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * This is private because its only use shown is as the content of stickyHeaderCard below, which
 * relies on it already being initialised.
 */
private val tabRowTwo: (s, Composer, Int) -> Unit =
    composableLambdaInstance(-1761829867, false) { it: s, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1761829867, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1761829867.<anonymous> (RetailScreen.kt:2454)")
            }
            val modifier = Y.a(an.a(o_2.b, 0.0f, 1), androidx.compose.d.w.f.c(8.0f))
            val verticalAlignment = androidx.compose.d.d.a.k()
            val arrangement = androidx.compose.b.d.d.e()
            // As in tabRow, the flags are 54 with the explicit arrangement and vertical alignment.
            val measurePolicy: M = ai.a(arrangement, verticalAlignment, c, 54)
            val keyHash = c.compoundKeyHash
            val localMap = c.currentCompositionLocalMap
            val materializedModifier = l_2.a(c, modifier)
            val nodeFactory = androidx.compose.d.n.h.a.a()
            if (c.applier !is Applier<*>) {
                invalidApplier()
            }
            c.startReusableNode()
            // The node is created only while inserting, otherwise reused.
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val updater = Updater<androidx.compose.d.n.h>(c)
            updater.set(measurePolicy, androidx.compose.d.n.h.a.e())
            updater.set(localMap, androidx.compose.d.n.h.a.d())
            val setKeyHash = androidx.compose.d.n.h.a.f()
            // The key hash is applied again only when it differs from the remembered one, or on
            // insertion.
            if (c.inserting || c.rememberedValue() != keyHash) {
                c.updateRememberedValue(keyHash)
                c.apply(keyHash, setKeyHash)
            }
            updater.set(materializedModifier, androidx.compose.d.n.h.a.c())
            val rowScope: ak = al.a
            // The whole loop sits in one replace group, so the six header cells form one group in
            // the slot table. This must be closed by the endReplaceGroup after the loop.
            c.startReplaceGroup(823422499)
            // The bound 6 must match the `when` branches below. Indexes 0 to 4 have their own
            // branches and index 5 falls to `else`. Adding a column means changing the loop bound
            // and both `when` blocks together.
            for (index in 0 until 6) {
                val label: String = when (index) {
                    0 -> {
                        // This branch still opens and closes a replace group, even though it reads
                        // no resource. Each branch then has its own keyed group, and switching
                        // between branches cannot misalign the slots.
                        c.startReplaceGroup(-243588441)
                        c.endReplaceGroup()
                        "#"
                    }
                    1 -> {
                        c.startReplaceGroup(823428024)
                        val text = B.a(Res.string.itemName, c, 0)
                        c.endReplaceGroup()
                        text
                    }
                    2 -> {
                        c.startReplaceGroup(823430619)
                        val text = B.a(Res.string.address, c, 0)
                        c.endReplaceGroup()
                        text
                    }
                    3 -> {
                        c.startReplaceGroup(823433306)
                        val text = B.a(Res.string.amount, c, 0)
                        c.endReplaceGroup()
                        text
                    }
                    4 -> {
                        c.startReplaceGroup(823435960)
                        val text = B.a(Res.string.status, c, 0)
                        c.endReplaceGroup()
                        text
                    }
                    else -> {
                        c.startReplaceGroup(823438652)
                        val text = B.a(Res.string.date, c, 0)
                        c.endReplaceGroup()
                        text
                    }
                }
                // The weights follow the same index order as the labels: 0.1, 0.6, 0.6, 0.2, 0.4,
                // then 0.3 for index 5. Together they sum to 2.2, not 1.
                val weight: Float = when (index) {
                    0 -> 0.1f
                    1 -> 0.6f
                    2 -> 0.6f
                    3 -> 0.2f
                    4 -> 0.4f
                    else -> 0.3f
                }
                // The weight is passed per cell, so each header cell gets the weight of its own
                // index.
                val cellModifier = ak.a(rowScope, an.a(o_2.b, 0.0f, 1), weight, false, 2, null)
                // The first column is aligned differently from the others
                val textAlign: Int = if (index == 0) {
                    androidx.compose.d.v.f.h.f()
                } else {
                    androidx.compose.d.v.f.h.d()
                }
                by.a(
                    label,
                    cellModifier,
                    0L, 0L, null,
                    t.i(),
                    null, 0L, null,
                    androidx.compose.d.v.f.h.c(textAlign),
                    0L, 0, false, 0, 0, null, null, c, 196608, 0, 130524
                )
            }
            // This closes the loop's replace group before the row node is ended.
            c.endReplaceGroup()
            // This ends the row node; every cell emitted in the loop is a child of it.
            c.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (s, Composer, Int) -> Unit

/**
 * tabRowTwo must stay declared above this property. Top-level properties in a file are initialised
 * in text order, so moving tabRowTwo below would make this lambda capture it before it is
 * assigned.
 */
internal val stickyHeaderCard: (c_2, Int, Composer, Int) -> Unit =
    composableLambdaInstance(-130905309, false) { it: c_2, index: Int, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x81) != 128, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-130905309, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-130905309.<anonymous> (RetailScreen.kt:2453)")
            }
            // This passes the private singleton tabRowTwo as content, so the same lambda instance
            // is reused on every call.
            androidx.compose.material3.n.a(
                Y.a(an.a(o_2.b, 0.0f, 1), 0.0f, androidx.compose.d.w.f.c(4.0f), 1),
                null, null, null, null,
                tabRowTwo,
                c,
                196614,
                30
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (c_2, Int, Composer, Int) -> Unit

internal val emptyStateText: (c_2, Composer, Int) -> Unit =
    composableLambdaInstance(636361012, false) { it: c_2, c: Composer, changed: Int ->
        var dirty: Int = changed
        // As in headerText: when the caller supplies no stability bits for `it`, equality against
        // the last value is checked here and recorded in dirty.
        if ((changed and 6) == 0) {
            dirty = changed or (if (c.changed(it)) 4 else 2)
        }
        // Skipping is only allowed when dirty and 0x13 equals 18, meaning `it` is the same and no
        // recomposition is forced.
        if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(636361012, dirty, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$636361012.<anonymous> (RetailScreen.kt:2485)")
            }
            // The wrapping is the reverse of headerText: `it.c(..., 0.9f)` is applied to the bare
            // modifier first, and the result goes to c_2.b.
            val modifier = c_2.b(it, it.c(o_2.b, 0.9f), 0.0f, 1, null)
            val alignment = androidx.compose.d.d.a.e()
            val measurePolicy: M = androidx.compose.b.d.j.a(alignment, false)
            val keyHash = c.compoundKeyHash
            val localMap = c.currentCompositionLocalMap
            val materializedModifier = l_2.a(c, modifier)
            // The node setup is the same as in headerText; the only difference is the modifier
            // order above.
            val nodeFactory = androidx.compose.d.n.h.a.a()
            if (c.applier !is Applier<*>) {
                invalidApplier()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val updater = Updater<androidx.compose.d.n.h>(c)
            updater.set(measurePolicy, androidx.compose.d.n.h.a.e())
            updater.set(localMap, androidx.compose.d.n.h.a.d())
            val setKeyHash = androidx.compose.d.n.h.a.f()
            // The compound key hash is applied only when it is new or has changed.
            if (c.inserting || c.rememberedValue() != keyHash) {
                c.updateRememberedValue(keyHash)
                c.apply(keyHash, setKeyHash)
            }
            updater.set(materializedModifier, androidx.compose.d.n.h.a.c())
            by.a(
                B.a(Res.string.noResultsMessage, c, 0),
                Y.a(o_2.b, androidx.compose.d.w.f.c(16.0f)),
                0L,
                ae.b(c, ae.b).i().i(),
                null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 48, 0, 131060
            )
            // This ends the box after its single text child.
            c.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (c_2, Composer, Int) -> Unit

/**
 * This is the same icon as iconHeader, given a tertiary tint, so the flags are 3120 and 4.
 */
internal val listIconOne: (Composer, Int) -> Unit = composableLambdaInstance(
    1188023093,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1188023093, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1188023093.<anonymous> (RetailScreen.kt:2530)")
        }
        ac.a(n.a(a_2.b_2.a), null, null, ScreenStates.tertiaryTint(), c, 3120, 4)
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val listIconTwo: (Composer, Int) -> Unit = composableLambdaInstance(
    -641317981,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-641317981, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-641317981.<anonymous> (RetailScreen.kt:2539)")
        }
        ac.a(androidx.compose.c.a.b.j.a(a_2.b_2.a), null, null, ScreenStates.primaryTint(), c, 3120, 4)
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val listLabelOne: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(543625066, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(543625066, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$543625066.<anonymous> (RetailScreen.kt:2618)")
            }
            by.a(
                B.a(Res.string.save, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val listLabelTwo: (ak, Composer, Int) -> Unit = composableLambdaInstance(
    970179564,
    false
) { it: ak, c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(970179564, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$970179564.<anonymous> (RetailScreen.kt:2622)")
        }
        by.a(
            B.a(Res.string.cancel, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (ak, Composer, Int) -> Unit

internal val listLabelThree: (Composer, Int) -> Unit = composableLambdaInstance(
    -444264302,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-444264302, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-444264302.<anonymous> (RetailScreen.kt:2636)")
        }
        by.a(
            B.a(Res.string.itemName, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val listIconThree: (Composer, Int) -> Unit = composableLambdaInstance(
    -267254341,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-267254341, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-267254341.<anonymous> (RetailScreen.kt:2652)")
        }
        ac.a(androidx.compose.c.a.b.j.a(a_2.b_2.a), null, null, 0L, c, 48, 12)
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val listLabelFour: (Composer, Int) -> Unit = composableLambdaInstance(
    1570051586,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1570051586, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1570051586.<anonymous> (RetailScreen.kt:2658)")
        }
        by.a(
            B.a(Res.string.address, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val footerRow: (s, Composer, Int) -> Unit =
    composableLambdaInstance(-431099539, false) { it: s, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-431099539, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-431099539.<anonymous> (RetailScreen.kt:2736)")
            }
            // The outer box uses an.c, unlike the an.a used by the other full-width modifiers
            // here, and it has 4.0f padding.
            val modifier = Y.a(an.c(o_2.b, 0.0f, 1), androidx.compose.d.w.f.c(4.0f))
            val alignment = androidx.compose.d.d.a.e()
            val measurePolicy: M = androidx.compose.b.d.j.a(alignment, false)
            val keyHash = c.compoundKeyHash
            val localMap = c.currentCompositionLocalMap
            // The modifier is materialised against this composer before the outer node is created.
            val materializedModifier = l_2.a(c, modifier)
            val nodeFactory = androidx.compose.d.n.h.a.a()
            if (c.applier !is Applier<*>) {
                invalidApplier()
            }
            c.startReusableNode()
            // The outer node is created on insertion and reused on recomposition.
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val updater = Updater<androidx.compose.d.n.h>(c)
            updater.set(measurePolicy, androidx.compose.d.n.h.a.e())
            updater.set(localMap, androidx.compose.d.n.h.a.d())
            val setKeyHash = androidx.compose.d.n.h.a.f()
            // The outer hash is checked before the inner node is started, so it is never confused
            // with rowKeyHash.
            if (c.inserting || c.rememberedValue() != keyHash) {
                c.updateRememberedValue(keyHash)
                c.apply(keyHash, setKeyHash)
            }
            updater.set(materializedModifier, androidx.compose.d.n.h.a.c())

            // Inner row holding the icon and its label
            val verticalAlignment = androidx.compose.d.d.a.k()
            val arrangement = androidx.compose.b.d.d.e()
            val rowMeasurePolicy: M = ai.a(arrangement, verticalAlignment, c, 54)
            val rowKeyHash = c.compoundKeyHash
            val rowLocalMap = c.currentCompositionLocalMap
            val rowModifier = l_2.a(c, o_2.b)
            val rowNodeFactory = androidx.compose.d.n.h.a.a()
            // The applier is checked again for the inner node, because each node created here must
            // be of the type the applier expects.
            if (c.applier !is Applier<*>) {
                invalidApplier()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(rowNodeFactory)
            } else {
                c.useNode()
            }
            val rowUpdater = Updater<androidx.compose.d.n.h>(c)
            rowUpdater.set(rowMeasurePolicy, androidx.compose.d.n.h.a.e())
            rowUpdater.set(rowLocalMap, androidx.compose.d.n.h.a.d())
            val rowSetKeyHash = androidx.compose.d.n.h.a.f()
            // The inner node keeps its own compound key hash (rowKeyHash), read after the outer
            // node was started, so it is compared separately from the outer keyHash.
            if (c.inserting || c.rememberedValue() != rowKeyHash) {
                c.updateRememberedValue(rowKeyHash)
                c.apply(rowKeyHash, rowSetKeyHash)
            }
            rowUpdater.set(rowModifier, androidx.compose.d.n.h.a.c())
            // This is the same icon call as in bottomColumn, with padding, so the flags 432 and 8
            // are the same.
            ac.a(
                androidx.compose.c.a.b.b_2.a(a_2.b_2.a),
                null,
                Y.a(o_2.b, 0.0f, 0.0f, androidx.compose.d.w.f.c(8.0f), 0.0f, 11),
                0L,
                c,
                432,
                8
            )
            by.a(
                B.a(Res.string.addEntry, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            // This closes the inner row opened with the second startReusableNode.
            c.endNode()
            // This closes the outer box. Dropping or reordering either endNode leaves the node
            // stack unbalanced for everything composed after it.
            c.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (s, Composer, Int) -> Unit

internal val footerLabel: (Composer, Int) -> Unit = composableLambdaInstance(
    162099530,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(162099530, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$162099530.<anonymous> (RetailScreen.kt:2784)")
        }
        by.a(
            B.a(Res.string.viewAll, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 0, 0, 131070
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val footerIcon: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(98032795, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(98032795, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$98032795.<anonymous> (RetailScreen.kt:2798)")
            }
            by.a(
                B.a(Res.string.back, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val footerTitle: (Composer, Int) -> Unit = composableLambdaInstance(
    -349757789,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-349757789, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-349757789.<anonymous> (RetailScreen.kt:2801)")
        }
        // The box fills the width, and the text inside adds its own 4.0f padding.
        val modifier = an.a(o_2.b, 0.0f, 1)
        val alignment = androidx.compose.d.d.a.e()
        val measurePolicy: M = androidx.compose.b.d.j.a(alignment, false)
        val keyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materializedModifier = l_2.a(c, modifier)
        val nodeFactory = androidx.compose.d.n.h.a.a()
        if (c.applier !is Applier<*>) {
            invalidApplier()
        }
        c.startReusableNode()
        // The node is created only on first insertion.
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val updater = Updater<androidx.compose.d.n.h>(c)
        updater.set(measurePolicy, androidx.compose.d.n.h.a.e())
        updater.set(localMap, androidx.compose.d.n.h.a.d())
        val setKeyHash = androidx.compose.d.n.h.a.f()
        // The key hash is applied only on insertion or when it has changed.
        if (c.inserting || c.rememberedValue() != keyHash) {
            c.updateRememberedValue(keyHash)
            c.apply(keyHash, setKeyHash)
        }
        updater.set(materializedModifier, androidx.compose.d.n.h.a.c())
        by.a(
            B.a(Res.string.summaryLabel, c, 0),
            Y.a(o_2.b, androidx.compose.d.w.f.c(4.0f)),
            0L,
            ae.b(c, ae.b).g().i(),
            null,
            t.i(),
            null, 0L, null,
            androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            0L, 0, false, 0, 0, null, null, c, 196656, 0, 130516
        )
        // This ends the box that holds the summary text.
        c.endNode()
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val footerCaption: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(2090926185, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2090926185, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$2090926185.<anonymous> (RetailScreen.kt:2841)")
            }
            by.a(
                B.a(Res.string.back, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val footerLabelTwo: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(-1269902702, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1269902702, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1269902702.<anonymous> (RetailScreen.kt:2849)")
            }
            by.a(
                B.a(Res.string.printReceipt, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val footerLabelThree: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(-824365391, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-824365391, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-824365391.<anonymous> (RetailScreen.kt:2856)")
            }
            by.a(
                B.a(Res.string.share, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

/**
 * This passes different trailing flag words (3072 and 122324) and a 1 among its arguments. That is
 * unlike most texts here, which leave those positions at their defaults. Keep the flags in step if
 * arguments change.
 */
internal val footerTextStyled: (Composer, Int) -> Unit = composableLambdaInstance(
    -1060429035,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-1060429035, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1060429035.<anonymous> (RetailScreen.kt:2861)")
        }
        by.a(
            B.a(Res.string.receiptTitle, c, 0),
            an.a(o_2.b, 0.0f, 1),
            0L,
            ae.b(c, ae.b).g().i(),
            null,
            t.h(),
            null, 0L, null,
            androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            0L, 0, false, 1, 0, null, null, c, 196656, 3072, 122324
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * The style and weight constants differ from footerTextStyled. The flag words 196656 and 130516 go
 * with this argument list.
 */
internal val footerTextBold: (Composer, Int) -> Unit = composableLambdaInstance(
    -113262092,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-113262092, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-113262092.<anonymous> (RetailScreen.kt:2871)")
        }
        by.a(
            B.a(Res.string.receiptSubtitle, c, 0),
            an.a(o_2.b, 0.0f, 1),
            0L,
            ae.b(c, ae.b).j().i(),
            null,
            t.e(),
            null, 0L, null,
            androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            0L, 0, false, 0, 0, null, null, c, 196656, 0, 130516
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

internal val footerIconOne: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(1287491363, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1287491363, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1287491363.<anonymous> (RetailScreen.kt:2893)")
            }
            by.a(
                B.a(Res.string.confirm, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

internal val footerIconTwo: (ak, Composer, Int) -> Unit =
    composableLambdaInstance(1705380065, false) { it: ak, c: Composer, changed: Int ->
        if (c.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1705380065, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1705380065.<anonymous> (RetailScreen.kt:2899)")
            }
            by.a(
                B.a(Res.string.cancel, c, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        } else {
            c.skipToGroupEnd()
        }
    } as (ak, Composer, Int) -> Unit

/**
 * These arguments follow the same pattern as footerTextStyled, including the 1, the 3072 and the
 * 122324. Only the string resource differs.
 */
internal val footerTextSmall: (Composer, Int) -> Unit = composableLambdaInstance(
    -1043393237,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-1043393237, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1043393237.<anonymous> (RetailScreen.kt:2903)")
        }
        by.a(
            B.a(Res.string.invoiceTitle, c, 0),
            an.a(o_2.b, 0.0f, 1),
            0L,
            ae.b(c, ae.b).g().i(),
            null,
            t.h(),
            null, 0L, null,
            androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            0L, 0, false, 1, 0, null, null, c, 196656, 3072, 122324
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * This mirrors footerTextBold with a different string; the flags are the same.
 */
internal val footerTextLast: (Composer, Int) -> Unit = composableLambdaInstance(
    1313034762,
    false
) { c: Composer, changed: Int ->
    if (c.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1313034762, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1313034762.<anonymous> (RetailScreen.kt:2913)")
        }
        by.a(
            B.a(Res.string.invoiceSubtitle, c, 0),
            an.a(o_2.b, 0.0f, 1),
            0L,
            ae.b(c, ae.b).j().i(),
            null,
            t.e(),
            null, 0L, null,
            androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
            0L, 0, false, 0, 0, null, null, c, 196656, 0, 130516
        )
        if (isTraceInProgress()) {
        }
    } else {
        c.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit
