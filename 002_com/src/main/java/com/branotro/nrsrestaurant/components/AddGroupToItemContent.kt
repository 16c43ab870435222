package com.branotro.nrsrestaurant.components


import androidx.compose.foundation.layout.Arrangement

import androidx.compose.ui.Alignment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.model.GroupWithComponents

internal class AddGroupToItemContent(
    private val state: MutableState<TextFieldValue>,
    private val items: State<List<GroupWithComponents>>,
    private val selectedItems: SnapshotStateList<GroupWithComponents>,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // When the low bits report no changed arguments and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
            // The grid scroll state is remembered here and passed to both the scrollbar modifier
            // and the grid, so both follow the same scroll position.
            val gridState = rememberLazyGridState()
            val columnArrangement: Arrangement.Vertical = Arrangement.spacedBy(4.dp)
            // The key hash, the locals map and the materialized modifier are read before the node
            // starts, because they belong to the enclosing composition and not to the new node.
            // A layout node can only be emitted through a real applier, so any other applier fails
            // here instead of building a broken tree.
            // On first composition a new node is created. On later passes the existing node is
            // reused so its state is kept.
            Column(Modifier, verticalArrangement = columnArrangement, horizontalAlignment = Alignment.Start) {

            // The measure policy, the locals and the modifier are written through the updater,
            // which applies each one only when its value differs from the last one written.
            // The key hash is written on insertion, or when it differs from the remembered one.
            // Comparing first avoids reapplying an unchanged hash on every recomposition.

            // The text field value is read here during composition, so a change to the state
            // recomposes this content.
            val textFieldValue = state.value
            // The field fills the available width.
            val fieldModifier = Modifier.fillMaxWidth().padding(1.dp)
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
            // The clear button lambda is remembered under a fixed key, so its instance stays the
            // same across recompositions unless its captures change.
            val clearButton: @Composable () -> Unit = {
                        // The click handler is rebuilt only when the state holder instance
                        // changes. Otherwise the remembered lambda is reused so the button is not
                        // recomposed needlessly.
                        val onClick = remember(state) {
                            val function: () -> Unit = { clearTextField(state) }
                            function
                        }

                        // The semantics lambda captures nothing, so it is created once on the
                        // first pass and reused from then on.
                        val semantics = remember {
                            val function: (FocusProperties) -> Unit = { configureSemantics(it) }
                            function
                        }

                        IconButton(
                            onClick,
                            Modifier.focusProperties(semantics),
                            content = RestaurantComposables.clearButtonIcon()
                        )
            }
            // The clear button is only shown while the field holds non-blank text
            val trailingIcon = if (!state.value.text.isBlank()) clearButton else null

            // The value-change callback is kept stable in the same way and is replaced only when
            // the state holder changes.
            val onValueChange = remember(state) {
                val function: (TextFieldValue) -> Unit = { updateTextFieldValue(state, it) }
                function
            }

            OutlinedTextField(
                textFieldValue,
                onValueChange,
                fieldModifier,
                placeholder = RestaurantComposables.textFieldPlaceholder(),
                leadingIcon = RestaurantComposables.textFieldLeadingIcon(),
                trailingIcon = trailingIcon,
                keyboardOptions = keyboardOptions,
                singleLine = true
            )

            // The columns adapt to the width: as many as fit at a minimum of 170 dp each.
            val columns = GridCells.Adaptive(170.dp)
            val gridModifier = Modifier.verticalScrollbar(gridState)

            // The grid content lambda is rebuilt when either the items state or the selection list
            // instance changes.
            val content = remember(items, selectedItems) {
                val function: LazyGridScope.() -> Unit = { gridContent(items, selectedItems, this) }
                function
            }

            LazyVerticalGrid(
                columns,
                gridModifier,
                gridState,
                content = content
            )
            // This closes the column node opened above. Every start must be matched here, or the
            // composition groups become unbalanced.
            }
    }

    companion object {
        private fun clearTextField(state: MutableState<TextFieldValue>) {
            // Resets the field to empty text with the cursor at position 0, which also hides the
            // clear button.
            state.value = TextFieldValue("")
        }

        private fun configureSemantics(receiver: FocusProperties) {
            // Turns one semantics property off for the clear button.
            receiver.canFocus = false
        }

        private fun updateTextFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
            // Stores a value rebuilt from the incoming text rather than the incoming value itself.
            state.value = value.copy(text = value.text)
        }

        /**
         * Makes the item span every column of the current line, whatever the column count is.
         */
        private fun fullLineSpan(scope: LazyGridItemSpanScope): GridItemSpan =
            GridItemSpan(scope.maxLineSpan)

        // Adds the group to the selection, or removes it when already selected
        private fun toggleSelection(
            selectedItems: SnapshotStateList<GroupWithComponents>,
            group: GroupWithComponents,
        ) {
            // Because a group is added only when it is absent, this path never puts a duplicate
            // into the selection. Membership and removal use the element's own equality.
            if (selectedItems.contains(group)) {
                selectedItems.remove(group)
            } else {
                selectedItems.add(group)
            }
        }

        private fun gridContent(
            items: State<List<GroupWithComponents>>,
            selectedItems: SnapshotStateList<GroupWithComponents>,
            scope: LazyGridScope,
        ) {
            // With no groups, a single placeholder spanning the full line is shown instead of an
            // empty grid.
            if (items.value.isEmpty()) {
                scope.item(span = { fullLineSpan(this) }) { RestaurantComposables.emptyListItem()() }
            } else {
                // The list is read once and captured, so the item count and the per-index lookups
                // all use the same list.
                val groups = items.value
                // Every item reports the same null content type, so all items share one reuse
                // pool.
                val contentType: (Any?) -> Any? = { null }
                scope.items(
                    groups.size,
                    null,
                    null,
                    { index: Int -> contentType(groups[index]) }
                ) { index: Int ->
                            // If the caller did not report on the item scope, this asks the
                            // composer and records whether it changed.
                            // The same is done for the index, stored in the next pair of bits.
                            // The item is skipped only when both the scope and the index are known
                            // to be unchanged and skipping is allowed.

                                // The index always lies below the groups size, because the grid
                                // was given exactly that count.
                                val group = groups[index]
                                // Each row fills the width, with the same spacing used by the text
                                // field.
                                val rowModifier = Modifier.fillMaxWidth().padding(1.dp)

                                // The click handler is keyed on the selection list and on this
                                // group instance, so reused rows never toggle a stale group.
                                val onClick = remember(selectedItems, group) {
                                    val function: () -> Unit = { toggleSelection(selectedItems, group) }
                                    function
                                }

                                // The whole row is clickable, so tapping the label toggles the
                                // selection just like the checkbox does.
                                val clickableModifier = rowModifier.clickable(onClick = onClick)
                                val verticalAlignment = Alignment.CenterVertically
                                // Row children are centred vertically, so the checkbox lines up
                                // with the group name.
                                Row(clickableModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = verticalAlignment) {

                                // Membership is read during composition, so adding or removing the
                                // group in the snapshot list recomposes this row.
                                val checked = selectedItems.contains(group)
                                // The checkbox ignores the Boolean it is given and toggles
                                // instead. Its result always agrees with the row click, because
                                // both go through the same membership check.
                                val onCheckedChange = remember(selectedItems, group) {
                                    val function: (Boolean) -> Unit = { toggleSelection(selectedItems, group) }
                                    function
                                }

                                // The checkbox uses the accent colour.
                                Checkbox(
                                    checked,
                                    onCheckedChange,
                                    colors = CheckboxDefaults.colors(checkedColor = AppColors.accent, checkmarkColor = Color.White)
                                )
                                Text(
                                    group.group.name
                                )
                                // The row node is closed before its replace group, in the reverse
                                // order of how they were opened.
                                }
                }
            }
        }
    }
}
