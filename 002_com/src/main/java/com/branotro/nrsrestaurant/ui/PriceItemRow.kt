package com.branotro.nrsrestaurant.ui

import androidx.compose.b.C
import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.c.s
import androidx.compose.b.d.a.n
import androidx.compose.b.q
import androidx.compose.d.aB
import androidx.compose.d.br
import androidx.compose.d.l
import androidx.compose.e.m_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import app.generated.compose.resources.Res
import app.generated.compose.resources.price_format
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.components.DraggableCard
import com.branotro.nrsrestaurant.components.LayoutDirection
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.a.a.B

// The key hash is pushed to the node only on insertion or when it differs from the
/**
 * Row content for one priced item in a lazy list; it runs as the item lambda and receives the item
 * index.
 */
class PriceItemRow(
    private val itemProvider: androidx.f.a.a<PLU>,
    private val isLoading: State<Boolean>,
    private val viewModel: RestaurantViewModel,
    private val onSelect: (PLU) -> Unit,
    private val scope: CoroutineScope,
    private val selection: MutableState<Pair<androidx.compose.b.a.f<Alignment>, Int>>,
) : (n, Int, Composer, Int) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") lazyItemScope: n, index: Int, composer: Composer, changed: Int) {
        // Bits 0x30 of the changed mask carry the index state; when the caller left them unknown,
        // the composer is asked and 32 (changed) or 16 (same) is recorded.
        var dirty = changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Nothing to redraw when the index is unchanged and the composer allows skipping.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The item may be null while still loading; every later use checks for null.
        val item = itemProvider.a(index)
        val rowModifier =
            Y.a(
                an.b(
                    an.a(m_2.b, 0.0f, 1),
                    androidx.compose.e.t.f.c(110.0f)),
                    androidx.compose.e.t.f.c(2.0f))
        // The click handler is remembered until one of its inputs changes.
        composer.startReplaceGroup(-1224400529)
        // Any change among these inputs rebuilds the handler, so a stale item or callback is never
        // captured.
        val invalid = composer.changed(isLoading) or composer.changedInstance(viewModel) or
            composer.changedInstance(item) or composer.changed(onSelect)
        val cached = composer.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        val clickHandler = if (!invalid && cached !== Composer.Empty) {
            cached
        } else {
            val handler: () -> Unit = { onItemClick(viewModel, item, isLoading, onSelect) }
            composer.updateRememberedValue(handler)
            handler
        } as () -> Unit
        composer.endReplaceGroup()
        val finalRowModifier = q.a(rowModifier, false, null, null, null, null, null, clickHandler, 63)
        // Only items with available set to true get raised elevation; unavailable or null items
        // lie flat.
        val elevation = if (item?.available == true) {
            androidx.compose.e.t.f.c(4.0f)
        } else {
            androidx.compose.e.t.f.c(0.0f)
        }
        composer.startReplaceGroup(704336420)
        val cardBackgroundColor = if (item?.available == true) {
            Colors.availableCard
        } else {
            // Unavailable and null items pick a dark or light colour from this check on the
            // composer.
            if (C.a(composer, 0)) {
                Colors.unavailableCardDark
            } else {
                Colors.unavailableCardLight
            }
        }
        composer.endReplaceGroup()
        DraggableCard(
            finalRowModifier,
            elevation,
            LayoutDirection.RightToLeft,
            !isBusy(isLoading),
            null,
            rememberComposableLambda(
                -1541221964,
                true,
                SelectionHandler(item, viewModel, scope, selection, index),
                composer,
                54),
            null,
            l.a.a(
                cardBackgroundColor,
                androidx.compose.e.g.l.f(),
                0L,
                0L,
                composer,
                48,
                12),
            rememberComposableLambda(79001527, true, PriceItemDetails(item), composer, 54),
            composer,
            100860288,
            80)
    }

    /**
     * While busy, a click shows a busy notice instead of selecting; a null item is ignored.
     */
    private fun onItemClick(viewModel: RestaurantViewModel, item: PLU?, isLoading: State<Boolean>, onSelect: (PLU) -> Unit) {
        if (isBusy(isLoading)) {
            viewModel.launchAction(WarningNoticeCoroutine())
        } else {
            item?.let {
                onSelect(it)
            }
        }
    }

    /**
     * Card body: description and formatted price, or a progress indicator while the item is null.
     */
    class PriceItemDetails(private val item: PLU?) : (s, Composer, Int) -> Unit {
        override fun invoke(@Suppress("UNUSED_PARAMETER") columnScope: s, composer: Composer, changed: Int) {
            // Skips only when the changed bits mark the inputs as unchanged and the composer
            // permits skipping.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val columnModifier = an.c(m_2.b, 0.0f, 1)
            val measurePolicy = androidx.compose.b.c.q.a(
                androidx.compose.b.c.d.f(),
                androidx.compose.e.c_2.a.n(),
                composer,
                54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.e.j.a(composer, columnModifier)
            val nodeFactory = androidx.compose.e.m.h.a.a()
            // Node emission needs the expected applier type; any other applier is reported as
            // invalid.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion; later recompositions reuse the existing
            // one.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<androidx.compose.e.m.h>(composer)
            updater.set(measurePolicy, androidx.compose.e.m.h.a.e())
            updater.set(localMap, androidx.compose.e.m.h.a.d())
            val setCompositeKeyHash = androidx.compose.e.m.h.a.f()
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, androidx.compose.e.m.h.a.c())
            // Distinct group keys keep the two branches in separate slots, so switching between
            // them replaces the content.
            if (item != null) {
                composer.startReplaceGroup(-2139794194)
                br.a(
                    item.description,
                    null,
                    0L,
                    0L,
                    null,
                    androidx.compose.e.s.b.t.h(),
                    null,
                    0L,
                    null,
                    androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()),
                    0L,
                    0,
                    false,
                    2,
                    0,
                    null,
                    null,
                    composer,
                    196608,
                    3072,
                    122334)
                // The price is inserted as the single argument of the price_format string
                // resource.
                br.a(
                    B.a(Res.string.price_format, arrayOf<Any?>(item.price), composer, 0),
                    null,
                    0L,
                    0L,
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
                    composer,
                    0,
                    0,
                    131070)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2139342679)
                aB.a(
                    an.c(m_2.b, androidx.compose.e.t.f.c(48.0f)),
                    0L,
                    androidx.compose.e.t.f.c(5.0f),
                    0L,
                    0,
                    composer,
                    390,
                    26)
                composer.endReplaceGroup()
            }
            composer.endNode()
        }
    }
}
