/*
 * Renders a two-tab dialog body for managing components and component groups. The first tab shows
 * a list with a pinned header, followed by an input row that adds a named, priced component. The
 * second tab lists the groups, each with a count of its selections, and a "+" button that puts a
 * blank group into selectedGroup. All lists and text fields are MutableState or SnapshotStateList
 * objects owned by the caller and written directly. The current tab, the edited row, the edit
 * buffers and the scroll positions are local state kept with remember. Price input is filtered on
 * every keystroke, so the add paths only ever parse prices with at most two decimals.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.components
import nrsrestaurant.composeapp.generated.resources.provide
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.components.AppTextField
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.components.scrollbar
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Keeps no state of its own besides these references, so every add or edit here is visible
 * wherever the caller reads the same states. index is used only as the id of a new blank group,
 * and selectedIndex only as the first argument of each new Components.
 */
internal class ComponentsDialogContent(
    private val textState: MutableState<TextFieldValue>,
    private val componentsList: SnapshotStateList<Components>,
    private val componentsFlow: State<List<Components>>,
    private val groupList: SnapshotStateList<GroupComponent>,
    private val groupsWithComponents: List<GroupWithComponents>,
    private val selections: SnapshotStateList<SnapshotStateList<Int>>,
    private val index: Int,
    private val nameText: MutableState<TextFieldValue>,
    private val scope: CoroutineScope,
    private val selectedIndex: Int,
    private val priceText: MutableState<TextFieldValue>,
    private val selectedGroup: MutableState<GroupWithComponents?>
)  {
    /**
     * Must be called from composition. The remembered tab, edited row and edit buffers survive
     * recompositions but are lost when this call leaves composition.
     */
    @Composable
    operator fun invoke() {
        // The id of the component whose row is being edited (null: none), and that row's fields.
        val editingComponent = remember { mutableStateOf<Int?>(null) }
        val listState = rememberLazyListState()
        // Position 0 is the components tab and position 1 is the groups tab, which matches the
        // if/else below.
        val tabs = listOf(Res.string.components, Res.string.provide)
        val tabIndex = remember { mutableStateOf(0) }
        // One pair of buffers is shared by every row of the list, so only one set of edit text
        // exists at a time.
        val newComponent = remember { mutableStateOf(TextFieldValue("")) }
        val newComponentPrice = remember { mutableStateOf(TextFieldValue("")) }

        Column(modifier = Modifier.fillMaxWidth()) {
            TabRow(
                selectedTabIndex = getIntValue(tabIndex),
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                containerColor = MaterialTheme.colorScheme.surface,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        Modifier.tabIndicatorOffset(tabPositions[getIntValue(tabIndex)])
                    )
                },
                tabs = {
                    tabs.forEachIndexed { position, title ->
                        Tab(
                            selected = getIntValue(tabIndex) == position,
                            onClick = { tabIndex.value = position },
                            text = { Text(stringResource(title)) }
                        )
                    }
                }
            )
            if(getIntValue(tabIndex) == 0) {
                // weight(1f, fill = false) lets the list take at most the remaining height but
                // shrink to its content, so the input row stays visible under a long list.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .weight(1f, fill = false)
                        .scrollbar(listState),
                    state = listState
                ) {
                    componentsListContent(
                        textState,
                        componentsList,
                        componentsFlow,
                        editingComponent,
                        newComponent,
                        newComponentPrice,
                        this
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The counter shows length/25, and isError turns on once the name reaches 25
                    // characters. Every change goes through notifyText.
                    AppTextField(
                        value = nameText.value,
                        onValueChange = {
                            notifyText(nameText,it)
                        },
                        modifier = Modifier.weight(0.55f).padding(1.dp),
                        placeholder = {Text("Name")},
                        supportingText = {Text("${nameText.value.text.length}/25")},
                        isError = nameText.value.text.length > 24,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        singleLine = true,
                        onDone = {
                            launchIfNotBlank(scope, nameText, componentsList, selectedIndex, listState, priceText)
                        }
                    )
                    // Every change goes through setOrderValue. Done adds the component the same
                    // way the name field's onDone does.
                    AppTextField(
                        value = priceText.value,
                        onValueChange = {
                            setOrderValue(priceText, it)
                        },
                        modifier = Modifier.weight(0.25f).padding(1.dp),
                        placeholder = {Text("Price")},
                        supportingText = {Text("0.00")},
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Decimal,
                            imeAction = ImeAction.Done
                        ),
                        singleLine = true,
                        onDone = {
                            launchIfNotBlankFromPrice(scope, nameText, componentsList, selectedIndex, listState, priceText)
                        }
                    )
                    // Unlike the two onDone paths, this adds the component immediately in the
                    // click handler; only the scroll runs in a coroutine.
                    IconButton(
                        onClick = {
                            addItemIfValid(componentsList, selectedIndex, scope, nameText, priceText, listState)
                        },
                        modifier = Modifier
                            .weight(0.2f)
                            .offset(y = (-10).dp)
                            .padding(horizontal = 8.dp)
                            .background(AppColors.accent, RoundedCornerShape(8.dp))
                            .height(54.dp)
                    ) {
                        SettingsDividerLambda()
                    }
                }
            } else {
                // Because this state is remembered inside the else branch, the groups list returns
                // to the top after switching to the first tab and back.
                val groupsListState = rememberLazyListState()
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false)
                        .scrollbar(groupsListState),
                    state = groupsListState,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    groupsListContent(groupList, selections, groupsWithComponents, selectedGroup, componentsList, this)
                }
                // Replaces selectedGroup with an empty group that carries the constructor's index
                // and a blank name, so anything observing selectedGroup reacts.
                transparentButton(
                    onClick = { resetInput(index, selectedGroup) },
                    modifier = Modifier.align(Alignment.End),
                    containerColor = MaterialTheme.colorScheme.primary
                ) {
                    Text("+")
                }
            }
        }
    }

    companion object {
        /**
         * These are plain reads and writes of the given state. Reading .value inside a composable
         * subscribes that composable, so it recomposes when the value changes.
         */
        fun tabIndex(tabIndex: MutableState<Int?>) : Int? = tabIndex.value
        fun readIntState(state: MutableState<Int>): Int = getIntValue(state)
        private fun getIntValue(tabIndex: MutableState<Int>): Int = tabIndex.value
        fun getCartValue(componentsText: MutableState<TextFieldValue>) = componentsText.value
        fun getOrderValue(priceField: MutableState<TextFieldValue>) = priceField.value
        fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value
        fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

        fun updateCart(text: MutableState<TextFieldValue>, that: TextFieldValue) {
            text.value = that
        }

        fun setCartValue(
            componentsText: MutableState<TextFieldValue>,
            text: TextFieldValue
        ) {
            componentsText.value = text
        }

        fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        fun setIntState(state: MutableState<Int>, value: Int) {
            state.value = value
        }

        @OptIn(ExperimentalFoundationApi::class)
        private fun componentsListContent(
            textState: MutableState<TextFieldValue>,
            componentsList: SnapshotStateList<Components>,
            componentsFlow: State<List<Components>>,
            editingComponent: MutableState<Int?>,
            newComponent: MutableState<TextFieldValue>,
            newComponentPrice: MutableState<TextFieldValue>,
            listScope: LazyListScope
        ) {
            // The search field (and the column headers) stay pinned while the list scrolls.
            listScope.stickyHeader { DialogContentLambda(textState, componentsList)(this) }
            // An empty shown list gives "No matching components" when the header text has content,
            // and "No components" when it is empty or whitespace.
            if (componentsFlow.value.isEmpty() && textState.value.text.isNotBlank()) {
                listScope.item { Text("No matching components") }
            } else if (componentsFlow.value.isEmpty() && textState.value.text.isBlank()) {
                listScope.item { Text("No components") }
            } else {
                val components = componentsFlow.value
                // Each row is the first commit's ComponentListItem: number, name and price under the
                // column headers (or their fields while edited), an edit/save and a delete button. A
                // shown (searched) row goes by its place in the whole list, as the first commit's
                // ComponentItemContent finds it (indexOf), so an edit replaces that component.
                listScope.items(components.size) {
                    // indexOf compares with equals, so it returns -1 for a shown component that is
                    // absent from componentsList, and the first position when two components are
                    // equal.
                    ComponentListItem(componentsList, editingComponent, componentsList, newComponent, newComponentPrice)(this, componentsList.indexOf(components[it]))
                }
            }
        }

        // Uppercases the name; past 25 characters only deletions are accepted.
        private fun notifyText(nameField: MutableState<TextFieldValue>, text: TextFieldValue) {
            // With 25 characters held, typing a 26th gives length 26, which is neither at most 25
            // nor shorter than before, so it is dropped. A backspace to 24 passes.
            if (text.text.length <= 25 || text.text.length < nameField.value.text.length) {
                nameField.value = text.copy(
                    text = text.text.uppercase()
                )
            }
        }

        /**
         * A blank or whitespace-only name adds nothing. The add, reset and scroll all run inside
         * the coroutine, so the fields are read when it starts rather than when Done is pressed.
         * Returns true either way.
         */
        private fun launchIfNotBlank(
            scope: CoroutineScope,
            componentsText: MutableState<TextFieldValue>,
            componentsList: SnapshotStateList<Components>,
            index: Int,
            listState: LazyListState,
            priceField: MutableState<TextFieldValue>
        ): Boolean {
            if(componentsText.value.text.isNotBlank()) {
                scope.launch {
                    componentsList.add(
                        Components(
                            index,
                            componentsText.value.text,
                            (priceField.value.text.toBigDecimalOrNull()?:BigDecimal.ZERO).setScale(2)
                        )
                    )
                    componentsText.value = TextFieldValue("")
                    // Resetting to "0.00" instead of empty means the next add without touching the
                    // price stores 0.00.
                    priceField.value = TextFieldValue("0.00")
                    // The sticky header is item 0 and component i is item i+1. With 4 components,
                    // rows are items 1 to 4, so scrolling to size reaches the last row when the
                    // shown list is the whole list.
                    listState.animateScrollToItem(componentsList.size)
                }
            }
            return true
        }

        // Price input: comma becomes a dot, only digits and a single dot are kept,
        // at most six integer and two fraction digits, leading zeros are normalized.
        private fun setOrderValue(priceField: MutableState<TextFieldValue>, text: TextFieldValue) {
            val normalized = text.text.replace(",", ".")
            val filtered = normalized.filter { it.isDigit() || it == '.' }
            val parts = filtered.split(".")
            val dotCount = filtered.count { it == '.' }
            // An edit such as "1.2.3" is rejected whole, and the field keeps its previous value.
            if (dotCount > 1) {
                return
            }
            // For "1.234" the fraction part "234" has three digits, so the edit is rejected.
            if (parts.getOrElse(1) { "" }.length > 2) {
                return
            }
            // This branch and the next return before the integer-digit check below, so they apply
            // their change without testing the integer digit count.
            val newValue = if (parts.size == 2 && parts[0].isBlank()) {
                // Typing ",5" becomes ".5", whose integer part is blank, so the text is "0.5". The
                // cursor moves right by one to account for the added zero.
                text.copy(
                    text = "0$filtered",
                    selection = TextRange(text.selection.start + 1, text.selection.end + 1)
                )
            } else if (parts[0].length > 1 && parts[0].startsWith("0")) {
                // For "05" the text becomes "5", and for "00.5" it becomes "0.5". The selection
                // moves left by one and never below 0.
                text.copy(
                    text = filtered.drop(1),
                    selection = TextRange((text.selection.start - 1).coerceAtLeast(0), (text.selection.end - 1).coerceAtLeast(0))
                )
            } else {
                // An integer part such as "1234567" with seven digits is rejected. An empty edit
                // passes here, which lets the field be cleared.
                if (parts.getOrElse(1) { "" }.length > 2 || parts[0].length > 6) {
                    return
                }
                text.copy(text = filtered)
            }
            priceField.value = newValue
        }

        /**
         * Runs the same steps as launchIfNotBlank and is called from the price field's Done
         * action.
         */
        private fun launchIfNotBlankFromPrice(
            scope: CoroutineScope,
            componentsText: MutableState<TextFieldValue>,
            componentsList: SnapshotStateList<Components>,
            index: Int,
            listState: LazyListState,
            priceField: MutableState<TextFieldValue>
        ): Boolean {
            if(componentsText.value.text.isNotBlank()) {
                scope.launch {
                    componentsList.add(
                        Components(
                            index,
                            componentsText.value.text,
                            (priceField.value.text.toBigDecimalOrNull()?:BigDecimal.ZERO).setScale(2)
                        )
                    )
                    componentsText.value = TextFieldValue("")
                    priceField.value = TextFieldValue("0.00")
                    listState.animateScrollToItem(componentsList.size)
                }
            }
            return true
        }

        /**
         * The list change and the field reset take effect in the click handler itself. Only
         * animateScrollToItem, a suspend function, is launched in scope.
         */
        private fun addItemIfValid(
            componentsList: SnapshotStateList<Components>,
            index: Int,
            scope: CoroutineScope,
            componentsText: MutableState<TextFieldValue>,
            priceField: MutableState<TextFieldValue>,
            listState: LazyListState
        ) {
            if(componentsText.value.text.isNotBlank()) {
                val name = componentsText.value.text
                val price = (priceField.value.text.toBigDecimalOrNull()?:BigDecimal.ZERO).setScale(2)
                componentsList.add(Components(index, name, price))
                componentsText.value = TextFieldValue("")
                priceField.value = TextFieldValue("0.00")
                scope.launch{
                    listState.animateScrollToItem(componentsList.size)
                }
            }
        }

        private fun groupsListContent(
            groupList: SnapshotStateList<GroupComponent>,
            selections: SnapshotStateList<SnapshotStateList<Int>>,
            groupsWithComponents: List<GroupWithComponents>,
            selectedGroup: MutableState<GroupWithComponents?>,
            componentsList: SnapshotStateList<Components>,
            listScope: LazyListScope
        ) {
            // "No groups" depends only on groupList, even if groupsWithComponents has entries.
            if (groupList.isEmpty()) {
                listScope.item { Text("No groups") }
            } else {
                listScope.items(groupList) { group ->
                    val position = groupList.indexOf(group)
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // A position beyond groupsWithComponents gives null, and the click
                            // changes nothing.
                            groupsWithComponents.getOrNull(position)?.let { selectedGroup.value = it }
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(group.name, Modifier.weight(1f))
                        // If selections[position] holds 3 entries and componentsList holds 8, the
                        // row shows "3/8". A missing selections entry counts as 0.
                        Text("${selections.getOrNull(position)?.size ?: 0}/${componentsList.size}")
                    }
                }
            }
        }

        private fun resetInput(
            index: Int,
            selectedGroup: MutableState<GroupWithComponents?>
        ) {
            selectedGroup.value = GroupWithComponents(GroupComponent(index, ""), emptyList())
        }

        fun setSelectedItemState(
            selectedIndex: MutableState<Int?>,
            index: Int?
        ) {
            // Passing null clears the selection.
            selectedIndex.value = index
        }
    }
}
