package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d.w
import androidx.compose.b.d.y
import androidx.compose.b.d.z
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.platform.desktopLazyVerticalState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class DeliveryClientContent2(
	private val list: SnapshotStateList<Address>,
	private val state: MutableState<Clients>
) : Function2<Composer, Int, Unit> {
	override fun invoke(
		p1: Composer,
		p2: Int
	) {
		// When the low two bits of the changed mask are 2 and the composer is skipping, nothing
		// this body reads has changed, so the whole group is skipped.
		if ((p2 and 3) == 2 && p1.skipping) {
			p1.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(
					-1351447901,
					p2,
					-1,
					"com.branotro.nrsrestaurant.ui.AddOrEditDeliveryClient.<anonymous> (RetailScreen.kt:2389)"
				)
			}
			val listState = z.a(0, 0, p1, 0, 3)
			// Coroutine scope bound to this composition
			val rememberedScope = p1.rememberedValue()
			// The scope is created once per composition and stored as a remembered value, so
			// recompositions reuse it instead of starting a new one.
			val canceller = if (rememberedScope == Composer.Empty) {
				val newCanceller = CompositionScopedCoroutineScopeCanceller(
					createCompositionCoroutineScope(EmptyCoroutineContext, p1)
				)
				p1.updateRememberedValue(newCanceller)
				newCanceller
			} else {
				rememberedScope
			} as CompositionScopedCoroutineScopeCanceller
			val rememberCoroutineScope = canceller.coroutineScope
			val modifier = desktopLazyVerticalState(
				Y.a(
					an.a(m_2.b, 0.0f, 1),
					androidx.compose.e.t.f.c(1.0f)
				),
				listState,
				p1,
				0x6
			)
			p1.startReplaceGroup(-1224400529)
			// The item lambda captures the scope and list state, so it is rebuilt only when either
			// of them changes; otherwise the remembered instance is reused.
			val invalid = p1.changedInstance(rememberCoroutineScope) or p1.changed(listState)
			val rememberedContent = p1.rememberedValue()
			@Suppress("UNCHECKED_CAST")
			val content = if (!invalid && rememberedContent != Composer.Empty) {
				rememberedContent
			} else {
				val newContent: Function1<w, Unit> = { scope ->
					buildContent(list, state, rememberCoroutineScope, listState, scope)
				}
				p1.updateRememberedValue(newContent)
				newContent
			} as Function1<w, Unit>
			p1.endReplaceGroup()
			androidx.compose.b.d.b_2.a(modifier, listState, null, false, null, null, null, false, content, p1, 0, 252)
			if (isTraceInProgress()) {
			}
		}
	}

	private fun buildContent(
		list: SnapshotStateList<Address>,
		state: MutableState<Clients>,
		rememberCoroutineScope: CoroutineScope,
		listState: y,
		scope: w
	) {
		// Items are declared in a fixed order: name field, one row per address, add button, then
		// the client editor.
		scope.a(null, null, composableLambdaInstance(-1758868681, true, DeliveryClientNameField(state)))
		// The row count follows list.size, so adding or removing an address changes the number of
		// rows on the next layout.
		scope.a(
			list.size,
			null,
			ListItemContentType(list),
			composableLambdaInstance(-1091073711, true, ItemRowContent(list, list))
		)
		scope.a(null, null, composableLambdaInstance(1899736814, true, AddItemButton(rememberCoroutineScope, listState, list)))
		scope.a(null, null, composableLambdaInstance(-842143121, true, ClientEditorContent(state)))
	}
}
