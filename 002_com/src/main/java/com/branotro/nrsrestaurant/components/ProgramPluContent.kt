/*
 * Renders an editor for a PLU's contents and offers two related pickers. ProgramPluContent shows
 * four tabs: primary and secondary product lists, and primary and secondary category lists. Each
 * list is a caller-owned snapshot list that the companion helpers mutate in place, so the caller
 * sees every reorder, add or removal at once. The remembered tab index picks which list is shown,
 * dragged or replaced by the add picker. The PLU copy dialog and its ID list are likewise owned by
 * the caller and only read or closed here. The extension composable fills a subcategory dropdown
 * for the selected PLU's department, and ProductPickerDialog edits a working copy of a product
 * list until OK.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

import androidx.compose.material3.MaterialTheme

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.model.Components as ProgramProduct
import com.branotro.nrsrestaurant.model.GroupWithComponents as ProgramCategory
import com.branotro.nrsrestaurant.model.PluWithDepartmentName as PluOption
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import nrsrestaurant.composeapp.generated.resources.warning
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.Subcategory
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.noPrimaryCategories
import nrsrestaurant.composeapp.generated.resources.noPrimaryProducts
import nrsrestaurant.composeapp.generated.resources.noSecondaryCategories
import nrsrestaurant.composeapp.generated.resources.noSecondaryProducts
import nrsrestaurant.composeapp.generated.resources.primaryCategoriesTab
import nrsrestaurant.composeapp.generated.resources.primaryProductsTab
import nrsrestaurant.composeapp.generated.resources.secondaryCategoriesTab
import nrsrestaurant.composeapp.generated.resources.secondaryProductsTab

// Tabs 0 and 2 show products, tabs 1 and 3 show categories.
internal class ProgramPluContent(
    private val editMode: MutableState<Boolean>,
    private val primaryProducts: SnapshotStateList<ProgramProduct>,
    private val secondaryProducts: SnapshotStateList<ProgramProduct>,
    private val primaryCategories: SnapshotStateList<ProgramCategory>,
    private val secondaryCategories: SnapshotStateList<ProgramCategory>,
    private val pluOptions: Map<String, List<PluOption>>,
    private val selectedPluIds: SnapshotStateList<Int>,
    private val pluText: String,
    private val onPluTextChange: Function1<String, Unit>,
    private val pluDialogVisible: MutableState<Boolean>,
    private val allProducts: List<ProgramProduct>,
    private val allCategories: List<ProgramCategory>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Because the class implements a composable function type, an instance can be passed wherever
     * a no-argument composable lambda is expected; calling it draws the tab row, the current list,
     * the add button and any open dialogs.
     */
    @Composable
    override fun invoke() {
        // Skip only when the low two bits of changed equal 2 and the composer allows skipping.
        // Otherwise the whole tree below is composed again.
            // The title order must match the tab indices used below: 0 and 2 are products, 1 and 3
            // are categories.
            val tabTitles = listOf(
                Res.string.primaryProductsTab,
                Res.string.primaryCategoriesTab,
                Res.string.secondaryProductsTab,
                Res.string.secondaryCategoriesTab
            )
            // Plain remember, not rememberSaveable, so the tab returns to 0 when state is rebuilt
            // from saved state while pickerState is restored; a reopened picker then edits the
            // primary products list.
            val tabState = remember { mutableStateOf(0) }

            val columnModifier = Modifier.fillMaxWidth()
            // The Column stacks the tab row above the content box and centres both horizontally.
            Column(columnModifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // A composer whose applier is not an Applier fails here before any node is created.
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused.
            // The key hash is written only on insert or when it differs from the stored one, so a
            // plain recomposition skips the setter.
            TabRow(
                selectedTab(tabState), Modifier.fillMaxWidth(), MaterialTheme.colorScheme.surfaceContainerHighest,
                indicator = { tabPositions -> TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedTab(tabState)])) }
            ) {
                // Each title's list index becomes its tab index, so a click on the third title
                // stores 2, and the secondary products list is then shown.
                tabTitles.forEachIndexed { index, title ->
                    Tab(selected = selectedTab(tabState) == index, onClick = { setSelectedTab(tabState, index) }, text = { Text(stringResource(title)) })
                }
            }

            // The 2dp padding insets the grid, the empty message and the add button from the tab
            // row and screen edges.
            val boxModifier = Modifier.fillMaxSize().padding(2.dp)
            // BottomEnd alignment places the add button, drawn after the grid, over the grid's
            // bottom-right corner.
            Box(boxModifier, contentAlignment = Alignment.BottomEnd) {

            // The initializer is remembered so rememberSaveable gets the same lambda on every
            // pass.
            // With no input keys, picker visibility is never reset by a key change. Because it is
            // saveable, an open picker reopens after saved state is restored.
            val pickerState = rememberSaveable { mutableStateOf(false) }

            // Only the four tab indices reach this when; any other value draws no list, but the
            // add button below is still shown.
            when (selectedTab(tabState)) {
                0, 2 -> {
                    // The inner if picks the list for this tab, so an empty secondary list on tab
                    // 2 shows the secondary message even when the primary list has items.
                    if ((if (selectedTab(tabState) == 0) primaryProducts else secondaryProducts).isEmpty()) {
                        val emptyModifier = Modifier.fillMaxSize()
                        Box(emptyModifier, contentAlignment = Alignment.Center) {
                        val message = stringResource(
                            if (selectedTab(tabState) == 0) Res.string.noPrimaryProducts else Res.string.noSecondaryProducts
                        )
                        Text(
                            message, Modifier.padding(16.dp), fontSize = MaterialTheme.typography.bodyLarge.fontSize
                        )
                        }
                    } else {
                        // Both snapshot lists are read during composition, so adding or removing
                        // an item recomposes this branch.
                        val items: List<ProgramProduct> = if (selectedTab(tabState) == 0) primaryProducts else secondaryProducts
                        // Adaptive cells fit as many columns of at least 150dp as the width
                        // allows, for example 400dp gives 2 columns, with at least one column.
                        val cells = GridCells.Adaptive(150.dp)
                        val gridModifier = Modifier.fillMaxSize()
                        // Keyed only on the two lists: moveProduct reads the tab when a drag ends,
                        // so the same lambda stays correct after a tab switch.
                        val onMove = remember(primaryProducts, secondaryProducts) {
                            val move: (Int, Int) -> Unit = { from, to ->
                                moveProduct(primaryProducts, secondaryProducts, tabState, from, to)
                            }
                            move
                        }
                        // dragEnabled reads editMode during composition, so switching edit mode
                        // recomposes the grid and turns dragging on or off.
                        DraggableLazyGrid(
                            items, cells, gridModifier, onMove, dragEnabled = editMode.value
                        ) { isDragging, index, item -> ProgramPluRow(isDragging, index, item, editMode) }
                    }
                }
                // Category tabs mirror the product branch above, with tab 1 for primary and tab 3
                // for secondary categories.
                1, 3 -> {
                    if ((if (selectedTab(tabState) == 1) primaryCategories else secondaryCategories).isEmpty()) {
                        val emptyModifier = Modifier.fillMaxSize()
                        Box(emptyModifier, contentAlignment = Alignment.Center) {
                        val message = stringResource(
                            if (selectedTab(tabState) == 1) Res.string.noPrimaryCategories else Res.string.noSecondaryCategories
                        )
                        Text(
                            message, Modifier.padding(16.dp), fontSize = MaterialTheme.typography.bodyLarge.fontSize
                        )
                        }
                    } else {
                        val items: List<ProgramCategory> = if (selectedTab(tabState) == 1) primaryCategories else secondaryCategories
                        // Fixed(2) always lays out exactly two columns, whatever the width, and
                        // lets taller expanded rows push only their own column down.
                        val cells = StaggeredGridCells.Fixed(2)
                        val gridModifier = Modifier.fillMaxSize()
                        val onMove = remember(primaryCategories, secondaryCategories) {
                            val move: (Int, Int) -> Unit = { from, to ->
                                moveCategory(primaryCategories, secondaryCategories, tabState, from, to)
                            }
                            move
                        }
                        // ExpandableProgramRow is built from editMode for each item and then
                        // invoked with the drag flag, index and category.
                        DraggableLazyStaggeredGrid(
                            items, cells, gridModifier, onMove, dragEnabled = editMode.value
                        ) { isDragging, index, item -> ExpandableProgramRow(editMode)(isDragging, index, item) }
                    }
                }
                else -> {
                }
            }

            // AppColors is read directly, so the button colour follows that object rather than the
            // Material colour scheme.
            val fabColor = AppColors.fabContainer
            // The lambda only flips pickerState, which makes the dialog block below appear on the
            // next recomposition.
            val onAddClick = remember(pickerState) {
                val show: () -> Unit = { setPickerVisible(pickerState, true) }
                show
            }
            FloatingActionButton(onAddClick, containerColor = fabColor) { Icon(Icons.Filled.Add, contentDescription = null) }

            // The picker always edits the list of the currently selected tab, so the tab decides
            // between the product and the category picker.
            if (pickerState.value) {
                when (selectedTab(tabState)) {
                    0, 2 -> {
                        // The dialog's working copy is seeded from this list, and the confirm
                        // callback writes back into the same list.
                        val target = if (selectedTab(tabState) == 0) primaryProducts else secondaryProducts
                        val onDismiss = remember(pickerState) {
                            val dismiss: () -> Unit = { setPickerVisible(pickerState, false) }
                            dismiss
                        }
                        // Keyed on target as well, so switching between primary and secondary tabs
                        // yields a confirm callback that writes to the new list.
                        val onConfirm = remember(target, pickerState) {
                            val confirm: (List<ProgramProduct>) -> Unit = { selection ->
                                applyProductSelection(target, pickerState, selection)
                            }
                            confirm
                        }
                        ProductPickerDialog(allProducts, target, onDismiss, onConfirm)
                    }
                    else -> {
                        // Any tab other than 0 or 2 lands here, and only tab 1 maps to the primary
                        // categories; every other index uses the secondary list.
                        val target = if (selectedTab(tabState) == 1) primaryCategories else secondaryCategories
                        val onDismiss = remember(pickerState) {
                            val dismiss: () -> Unit = { setPickerVisible(pickerState, false) }
                            dismiss
                        }
                        val onConfirm = remember(target, pickerState) {
                            val confirm: (List<ProgramCategory>) -> Unit = { selection ->
                                applyCategorySelection(target, pickerState, selection)
                            }
                            confirm
                        }
                        // AddGroupToItem receives every category and the current list, and it
                        // returns its chosen categories through applyCategorySelection.
                        AddGroupToItem(allCategories, target, onDismiss, onConfirm)
                    }
                }
            }

            // This composable only ever sets the caller's visibility flag to false, whether the
            // user dismisses or confirms.
            if (pluDialogVisible.value) {
                // The wrapper is rebuilt only when the caller supplies a different text-change
                // callback.
                val onTextChange = remember(onPluTextChange) {
                    val textChange: (String) -> Unit = { text -> onPluTextChange(text) }
                    textChange
                }
                val onDismiss = remember(pluDialogVisible) {
                    val dismiss: () -> Unit = { pluDialogVisible.value = false }
                    dismiss
                }
                // On confirm, the caller's ID list is replaced wholesale with the picked IDs
                // before the dialog closes.
                val onConfirm = remember(pluDialogVisible) {
                    val confirm: (List<Int>) -> Unit = { selection ->
                        replacePluSelection(selectedPluIds, pluDialogVisible, selection)
                    }
                    confirm
                }
                // pluText is a plain String parameter, so typed text shows up only after the
                // caller updates it and this object is recomposed with the new value.
                CopyComponentsToPlu(pluText, onTextChange, pluOptions, onDismiss, onConfirm, selectedPluIds)
            }
            }
            }
    }

    companion object {
        /**
         * Reading the value inside invoke subscribes that composition to the tab state, so
         * setSelectedTab triggers a redraw.
         */
        private fun selectedTab(state: MutableState<Int>): Int {
            return state.value
        }

        private fun setPickerVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }

        /**
         * The current tab picks the list, so the indices must belong to the list shown when the
         * drag began.
         */
        private fun moveProduct(
            primary: SnapshotStateList<ProgramProduct>,
            secondary: SnapshotStateList<ProgramProduct>,
            tabState: MutableState<Int>,
            from: Int,
            to: Int
        ) {
            if (selectedTab(tabState) == 0) {
                // to is an index in the list after removal: [A, B, C] moving from 0 to 2 removes A
                // to give [B, C], then inserts it at 2 to give [B, C, A]; a to beyond the
                // shortened size throws.
                primary.add(to, primary.removeAt(from))
            } else {
                secondary.add(to, secondary.removeAt(from))
            }
        }

        /**
         * Same remove-then-insert rule as moveProduct; tab 1 means primary, and any other tab
         * means secondary.
         */
        private fun moveCategory(
            primary: SnapshotStateList<ProgramCategory>,
            secondary: SnapshotStateList<ProgramCategory>,
            tabState: MutableState<Int>,
            from: Int,
            to: Int
        ) {
            if (selectedTab(tabState) == 1) {
                primary.add(to, primary.removeAt(from))
            } else {
                secondary.add(to, secondary.removeAt(from))
            }
        }

        // Drops items no longer selected, then appends newly selected ones in selection order.
        private fun applyProductSelection(
            items: SnapshotStateList<ProgramProduct>,
            pickerState: MutableState<Boolean>,
            selection: List<ProgramProduct>
        ) {
            // Membership uses equals, so a kept item keeps its place: items [A, B, C] with
            // selection [C, D, A] become [A, C].
            items.removeIf { !selection.contains(it) }
            // The filter runs fully before addAll, so continuing the example appends D to give [A,
            // C, D], and a duplicate in the selection is appended twice; an empty selection leaves
            // the list empty.
            items.addAll(selection.filter { !items.contains(it) })
            // The picker closes only after the list is updated, so the grid shown next already has
            // the new contents.
            setPickerVisible(pickerState, false)
        }

        /**
         * Same keep-then-append rule and example as applyProductSelection, applied to categories.
         */
        private fun applyCategorySelection(
            items: SnapshotStateList<ProgramCategory>,
            pickerState: MutableState<Boolean>,
            selection: List<ProgramCategory>
        ) {
            items.removeIf { !selection.contains(it) }
            items.addAll(selection.filter { !items.contains(it) })
            setPickerVisible(pickerState, false)
        }

        private fun replacePluSelection(
            selectedIds: SnapshotStateList<Int>,
            dialogVisible: MutableState<Boolean>,
            selection: List<Int>
        ) {
            // Clearing first means the IDs end up exactly as the dialog returned them, in the same
            // order and with any duplicates.
            selectedIds.clear()
            selectedIds.addAll(selection)
            dialogVisible.value = false
        }

        /**
         * Public access to the private tab reader, taking the same state object that invoke keeps
         * in remember.
         */
        fun selectedTabOf(state: MutableState<Int>): Int {
            return selectedTab(state)
        }

        /**
         * Tab clicks call this; any index is stored as given, and only 0 to 3 draw a list.
         */
        fun setSelectedTab(state: MutableState<Int>, index: Int) {
            state.value = index
        }
    }
}

/**
 * Must be called inside an ExposedDropdownMenuBox; flags[1] is its expanded flag, so flags needs
 * at least two entries or indexing throws.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.ProgramPluContent(
    flags: SnapshotStateList<Boolean>,
    selection: MutableState<PLU>,
    itemsByCategory: Map<Pair<String, Int>, List<Subcategory>>
) {
    // A PLU without a subcategory shows the warning text in the field instead of a description.
    val selectedDescription = selection.value
        .subcategory
        ?.description
        ?: stringResource(Res.string.warning)
    // The field is read-only and marked as a non-editable primary anchor, so a tap opens the menu
    // rather than a keyboard.
    OutlinedTextField(
        value = selectedDescription,
        onValueChange = ::ignoreText,
        modifier = Modifier
            .padding(1.dp)
            .fillMaxWidth()
            .menuAnchor(MenuAnchorType.PrimaryNotEditable),
        readOnly = true,
        label = { Text("Subcategory") },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(flags[1]) },
        singleLine = true
    )
    // Reading flags[1] here makes the menu follow every write to that entry made by the helpers
    // below.
    val open = flags[1]
    ExposedDropdownMenu(
        expanded = open,
        onDismissRequest = { resetSecondFlag(flags) },
        modifier = Modifier
            .exposedDropdownSize(true)
    ) {
        // The "None" entry stays first and is shown even when the department has no subcategory
        // list.
        DropdownMenuItem(
            text = { Text("None") },
            onClick = { closeDialogAndClear(flags, selection) },
        )
        val departmentNumber = selection.value.department
        // Only the second part of a key is compared with the PLU's department, and the first
        // matching key in map order wins; with no match the block returns after "None".
        val subcategories =
            itemsByCategory.keys.firstOrNull { it.second == departmentNumber }?.let { itemsByCategory[it] } ?: return@ExposedDropdownMenu
        // Each entry's click lambda is remembered per subcategory, so a different subcategory at
        // the same position gets a new lambda.
        subcategories.forEach { subcategory ->
            val labelAndSelection = remember(subcategory) {
                { selectItem(subcategory, flags, selection) }
            }
            DropdownMenuItem(
                text = {
                    Text(
                        text = subcategory.description
                    )
                },
                onClick = labelAndSelection,
            )
        }
    }
}

/**
 * Edits are discarded because the text always comes from the PLU, never from typing.
 */
private fun ignoreText(input: String) {
}

/**
 * Closing the menu changes only flags[1] and leaves the PLU untouched.
 */
private fun resetSecondFlag(flags: SnapshotStateList<Boolean>) {
    flags[1] = false
}

/**
 * Clears the subcategory with a copy, so the field falls back to the warning text, then closes the
 * menu.
 */
private fun closeDialogAndClear(flags: SnapshotStateList<Boolean>, selection: MutableState<PLU>) {
    selection.value = selection.value.copy(subcategory = null)
    flags[1] = false
}

/**
 * Writing a new PLU copy, rather than mutating the old one, is what lets the MutableState notice
 * the change.
 */
private fun selectItem(subcategory: Subcategory, flags: SnapshotStateList<Boolean>, selection: MutableState<PLU>) {
    selection.value = selection.value.copy(
        subcategory = subcategory
    )
    flags[1] = false
}

/**
 * The picker of the components of a PLU: a name/price search over [allProducts] with a grid to tick
 * them; OK hands the ticked components to [onConfirm].
 */
@Composable
private fun ProductPickerDialog(
    allProducts: List<ProgramProduct>,
    selected: List<ProgramProduct>,
    onDismiss: () -> Unit,
    onConfirm: (List<ProgramProduct>) -> Unit
) {
    // Both search fields start empty and keep their text for as long as the dialog stays in
    // composition.
    val nameState = remember { mutableStateOf(TextFieldValue("")) }
    val priceState = remember { mutableStateOf(TextFieldValue("")) }
    // The dialog works on its own copy, so ticking or unticking changes nothing in the caller's
    // list until OK is pressed.
    val selectedList = remember(selected) { selected.toMutableStateList() }
    // The remembered state is overwritten on every composition by the filter below, so the initial
    // list only matters before the first assignment.
    val itemsState = remember(allProducts) { mutableStateOf(allProducts) }
    // The match ignores case, so typing "cola" finds "Coca Cola"; an empty name keeps every
    // product, and the price text does not take part in this filter.
    itemsState.value = allProducts.filter { it.description.contains(nameState.value.text, ignoreCase = true) }
    // The confirm button gets onConfirm and the working copy, so the chosen components go back
    // only through onConfirm.
    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = { AddComponentsToListContent(onConfirm, selectedList)() },
        dismissButton = { transparentButton(onDismiss, content = RestaurantComposables.getDismissButtonContent()) },
        text = { AddGroupComponentsToListContent(nameState, priceState, itemsState, selectedList)() }
    )
}
