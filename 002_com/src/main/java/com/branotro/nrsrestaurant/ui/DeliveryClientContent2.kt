/*
 * Renders a delivery client's details as one lazy column: a name field, one row per address in the
 * list, an add button and then the client editor. The composable remembers a list state and a
 * coroutine scope. It passes both to AddItemButton along with the list, and the name field and
 * editor share the client state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope as w
import androidx.compose.foundation.lazy.LazyListState as y
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.platform.desktopLazyVerticalState
import kotlinx.coroutines.CoroutineScope

internal class DeliveryClientContent2(
	private val list: SnapshotStateList<Address>,
	private val state: MutableState<Clients>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
	@Composable
	override fun invoke(
	) {
			val listState = rememberLazyListState()
			// Coroutine scope bound to this composition
			// The scope is created once per composition and stored as a remembered value, so
			// recompositions reuse it instead of starting a new one.
			val rememberCoroutineScope = rememberCoroutineScope()
			val modifier = Modifier.fillMaxWidth().padding(
					1.0f.dp
				).desktopLazyVerticalState(
				listState
			)
			// Keyed on the scope and list state, the same builder lambda survives recompositions
			// until either of them changes.
			val content: w.() -> Unit = remember(rememberCoroutineScope, listState) {
				{
					buildContent(list, state, rememberCoroutineScope, listState, this)
				}
			}
			LazyColumn(modifier, listState, content = content)
	}

	private fun buildContent(
		list: SnapshotStateList<Address>,
		state: MutableState<Clients>,
		rememberCoroutineScope: CoroutineScope,
		listState: y,
		scope: w
	) {
		scope.item { DeliveryClientNameField(state)(this) }
		// No key is passed, so rows are identified by position; the third argument gives each
		// index its content type.
		scope.items(
			list.size,
			null,
			ListIndexLambda(list),
		) { ItemRowContent(list, list)(this, it) }
		scope.item { AddItemButton(rememberCoroutineScope, listState, list)(this) }
		scope.item { ClientEditorContent(state)(this) }
	}
}
