package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

import androidx.compose.material3.MaterialTheme

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.b.c.q
import androidx.compose.b.d.c.H
import androidx.compose.d.aa
import androidx.compose.d.bl
import androidx.compose.e.c_2
import androidx.compose.e.m.h
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.data.model.program.PluOption
import com.branotro.nrsrestaurant.data.model.program.ProgramCategory
import com.branotro.nrsrestaurant.data.model.program.ProgramProduct
import org.jetbrains.a.a.B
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
) : Function2<Composer, Int, Unit> {
    /**
     * Lays out a tab row over a content box. The box holds the tab's list or an empty message, an
     * add button, and whichever dialogs are open. Group and node calls must stay paired in this
     * order, or the composer's slot table falls out of step.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when the low two bits of changed equal 2 and the composer allows skipping.
        // Otherwise the whole tree below is composed again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(521525541, changed, -1, "com.branotro.nrsrestaurant.components.ProgramPlu.<anonymous> (Components.kt:2032)")
            }
            // The title order must match the tab indices used below: 0 and 2 are products, 1 and 3
            // are categories.
            val tabTitles = listOf(
                Res.string.primaryProductsTab,
                Res.string.primaryCategoriesTab,
                Res.string.secondaryProductsTab,
                Res.string.secondaryCategoriesTab
            )
            // The tab index starts at 0 and lives only in this composition. It uses plain remember
            // rather than rememberSaveable, so it returns to 0 whenever the composition is rebuilt
            // from scratch.
            composer.startReplaceGroup(1849434622)
            var rememberedTab = composer.rememberedValue()
            if (rememberedTab === Composer.Empty) {
                val state = mutableStateOf(0)
                composer.updateRememberedValue(state)
                rememberedTab = state
            }
            @Suppress("UNCHECKED_CAST")
            val tabState = rememberedTab as MutableState<Int>
            composer.endReplaceGroup()

            val columnModifier = Modifier.fillMaxWidth()
            val columnPolicy = q.a(androidx.compose.b.c.d.e(), c_2.a.n(), composer, 54)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = androidx.compose.e.j.a(composer, columnModifier)
            val columnFactory = h.a.a()
            // A composer whose applier is not an Applier fails here before any node is created.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(columnUpdater, columnPolicy, h.a.e())
            Updater.set_impl(columnUpdater, columnLocals, h.a.d())
            val setColumnKeyHash = h.a.f()
            // The key hash is written only on insert or when it differs from the stored one, so a
            // plain recomposition skips the setter.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            Updater.set_impl(columnUpdater, columnMaterialized, h.a.c())

            bl.a(
                selectedTab(tabState), Modifier.fillMaxWidth(), MaterialTheme.colorScheme.surfaceContainerHighest, 0L,
                ComposableLambdaKt.rememberComposableLambda(-1816036777, true, ProgramPluTabIndicator(tabState), composer, 54),
                null,
                ComposableLambdaKt.rememberComposableLambda(-823261097, true, ProgramPluTabRow(tabTitles, editMode, tabState), composer, 54),
                composer, 1597488, 40
            )

            val boxModifier = Modifier.fillMaxSize().padding(2.dp)
            val boxPolicy = androidx.compose.b.c.j.a(c_2.a.i(), false)
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = androidx.compose.e.j.a(composer, boxModifier)
            val boxFactory = h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(boxUpdater, boxPolicy, h.a.e())
            Updater.set_impl(boxUpdater, boxLocals, h.a.d())
            val setBoxKeyHash = h.a.f()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, setBoxKeyHash)
            }
            Updater.set_impl(boxUpdater, boxMaterialized, h.a.c())

            // The initializer is remembered so rememberSaveable gets the same lambda on every
            // pass.
            composer.startReplaceGroup(1849434622)
            var rememberedInit = composer.rememberedValue()
            if (rememberedInit === Composer.Empty) {
                val init: () -> MutableState<Boolean> = { mutableStateOf(false) }
                composer.updateRememberedValue(init)
                rememberedInit = init
            }
            @Suppress("UNCHECKED_CAST")
            val pickerInit = rememberedInit as () -> MutableState<Boolean>
            composer.endReplaceGroup()
            // With no input keys, picker visibility is never reset by a key change. Because it is
            // saveable, an open picker reopens after saved state is restored.
            @Suppress("UNCHECKED_CAST")
            val pickerState = RememberSaveableKt.rememberSaveable(arrayOf<Any>(), null, null, pickerInit, composer, 3072, 6) as MutableState<Boolean>

            // Each branch opens its own group key so slots from the product and category layouts
            // are never reused for each other.
            when (selectedTab(tabState)) {
                0, 2 -> {
                    composer.startReplaceGroup(1797913091)
                    // An empty list shows a message in place of the grid, which also means nothing
                    // can be reordered.
                    if ((if (selectedTab(tabState) == 0) primaryProducts else secondaryProducts).isEmpty()) {
                        composer.startReplaceGroup(1797925832)
                        val emptyModifier = Modifier.fillMaxSize()
                        val emptyPolicy = androidx.compose.b.c.j.a(c_2.a.e(), false)
                        val emptyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val emptyLocals = composer.currentCompositionLocalMap
                        val emptyMaterialized = androidx.compose.e.j.a(composer, emptyModifier)
                        val emptyFactory = h.a.a()
                        if (composer.applier !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(emptyFactory)
                        } else {
                            composer.useNode()
                        }
                        val emptyUpdater = Updater.constructor_impl(composer)
                        Updater.set_impl(emptyUpdater, emptyPolicy, h.a.e())
                        Updater.set_impl(emptyUpdater, emptyLocals, h.a.d())
                        val setEmptyKeyHash = h.a.f()
                        if (emptyUpdater.inserting || emptyUpdater.rememberedValue() != emptyKeyHash) {
                            emptyUpdater.updateRememberedValue(emptyKeyHash)
                            emptyUpdater.apply(emptyKeyHash, setEmptyKeyHash)
                        }
                        Updater.set_impl(emptyUpdater, emptyMaterialized, h.a.c())
                        val message = B.a(
                            if (selectedTab(tabState) == 0) Res.string.noPrimaryProducts else Res.string.noSecondaryProducts,
                            composer, 0
                        )
                        Text(
                            message, Modifier.padding(16.dp), 0L, MaterialTheme.typography.bodyLarge.fontSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131060
                        )
                        // Closes the message container opened just above. It must run before the
                        // group ends.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1798385097)
                        val items: List<ProgramProduct> = if (selectedTab(tabState) == 0) primaryProducts else secondaryProducts
                        val cells = androidx.compose.b.d.a.b_2.a(150.dp, 0.toByte())
                        val gridModifier = Modifier.fillMaxSize()
                        composer.startReplaceGroup(-1746271574)
                        // The move callback is rebuilt only when a list instance changes. It reads
                        // the tab at call time, so it needs no key on the tab.
                        val listsChanged = composer.changed(primaryProducts) or composer.changed(secondaryProducts)
                        var rememberedMove = composer.rememberedValue()
                        if (listsChanged || rememberedMove === Composer.Empty) {
                            val move: (Int, Int) -> Unit = { from, to ->
                                moveProduct(primaryProducts, secondaryProducts, tabState, from, to)
                            }
                            composer.updateRememberedValue(move)
                            rememberedMove = move
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onMove = rememberedMove as (Int, Int) -> Unit
                        composer.endReplaceGroup()
                        ReorderableGrid(
                            items, cells, gridModifier, onMove, null, false, null, null, null, false, isEditMode(editMode),
                            ComposableLambdaKt.rememberComposableLambda(1109543008, true, ProgramProductCell(editMode), composer, 54),
                            composer, 384, 48, 1008
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                1, 3 -> {
                    composer.startReplaceGroup(1800670324)
                    if ((if (selectedTab(tabState) == 1) primaryCategories else secondaryCategories).isEmpty()) {
                        composer.startReplaceGroup(1800667038)
                        val emptyModifier = Modifier.fillMaxSize()
                        val emptyPolicy = androidx.compose.b.c.j.a(c_2.a.e(), false)
                        val emptyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val emptyLocals = composer.currentCompositionLocalMap
                        val emptyMaterialized = androidx.compose.e.j.a(composer, emptyModifier)
                        val emptyFactory = h.a.a()
                        if (composer.applier !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(emptyFactory)
                        } else {
                            composer.useNode()
                        }
                        val emptyUpdater = Updater.constructor_impl(composer)
                        Updater.set_impl(emptyUpdater, emptyPolicy, h.a.e())
                        Updater.set_impl(emptyUpdater, emptyLocals, h.a.d())
                        val setEmptyKeyHash = h.a.f()
                        if (emptyUpdater.inserting || emptyUpdater.rememberedValue() != emptyKeyHash) {
                            emptyUpdater.updateRememberedValue(emptyKeyHash)
                            emptyUpdater.apply(emptyKeyHash, setEmptyKeyHash)
                        }
                        Updater.set_impl(emptyUpdater, emptyMaterialized, h.a.c())
                        val message = B.a(
                            if (selectedTab(tabState) == 1) Res.string.noPrimaryCategories else Res.string.noSecondaryCategories,
                            composer, 0
                        )
                        Text(
                            message, Modifier.padding(16.dp), 0L, MaterialTheme.typography.bodyLarge.fontSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131060
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1801171160)
                        val items: List<ProgramCategory> = if (selectedTab(tabState) == 1) primaryCategories else secondaryCategories
                        val cells = H.a(2)
                        val gridModifier = Modifier.fillMaxSize()
                        composer.startReplaceGroup(-1746271574)
                        // Same keying as the product move callback: lists only, with the tab read
                        // when the move runs.
                        val listsChanged = composer.changed(primaryCategories) or composer.changed(secondaryCategories)
                        var rememberedMove = composer.rememberedValue()
                        if (listsChanged || rememberedMove === Composer.Empty) {
                            val move: (Int, Int) -> Unit = { from, to ->
                                moveCategory(primaryCategories, secondaryCategories, tabState, from, to)
                            }
                            composer.updateRememberedValue(move)
                            rememberedMove = move
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onMove = rememberedMove as (Int, Int) -> Unit
                        composer.endReplaceGroup()
                        ReorderableStaggeredGrid(
                            items, cells, gridModifier, onMove, null, false, 0.0f, null, null, false, isEditMode(editMode),
                            ComposableLambdaKt.rememberComposableLambda(1501714218, true, ProgramCategoryCell(editMode), composer, 54),
                            composer, 384, 48, 1008
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                else -> {
                    // A tab value outside 0 to 3 shows nothing in the content area. The empty
                    // group keeps group nesting the same on every pass.
                    composer.startReplaceGroup(1804417945)
                    composer.endReplaceGroup()
                }
            }

            val fabColor = AppColors.fabContainer()
            composer.startReplaceGroup(5004770)
            val pickerChanged = composer.changed(pickerState)
            // The add button only opens the picker. Which list it edits is decided when the dialog
            // composes.
            var rememberedShow = composer.rememberedValue()
            if (pickerChanged || rememberedShow === Composer.Empty) {
                val show: () -> Unit = { setPickerVisible(pickerState, true) }
                composer.updateRememberedValue(show)
                rememberedShow = show
            }
            @Suppress("UNCHECKED_CAST")
            val onAddClick = rememberedShow as () -> Unit
            composer.endReplaceGroup()
            aa.a(onAddClick, null, null, fabColor, 0L, null, null, ProgramPluSingletons.fabContent(), composer, 12585984, 118)

            composer.startReplaceGroup(-1465803105)
            // The dialog is chosen from the current tab, so switching tabs while it is open swaps
            // the dialog and its target list.
            if (pickerState.value) {
                when (selectedTab(tabState)) {
                    0, 2 -> {
                        composer.startReplaceGroup(1804822898)
                        val target = if (selectedTab(tabState) == 0) primaryProducts else secondaryProducts
                        composer.startReplaceGroup(5004770)
                        val dismissChanged = composer.changed(pickerState)
                        var rememberedDismiss = composer.rememberedValue()
                        if (dismissChanged || rememberedDismiss === Composer.Empty) {
                            val dismiss: () -> Unit = { setPickerVisible(pickerState, false) }
                            composer.updateRememberedValue(dismiss)
                            rememberedDismiss = dismiss
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onDismiss = rememberedDismiss as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1633490746)
                        // Confirm is rebuilt when the target list or picker state changes, so it
                        // always writes into the list the dialog was shown for.
                        val confirmChanged = composer.changed(target) or composer.changed(pickerState)
                        var rememberedConfirm = composer.rememberedValue()
                        if (confirmChanged || rememberedConfirm === Composer.Empty) {
                            val confirm: (List<ProgramProduct>) -> Unit = { selection ->
                                applyProductSelection(target, pickerState, selection)
                            }
                            composer.updateRememberedValue(confirm)
                            rememberedConfirm = confirm
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onConfirm = rememberedConfirm as (List<ProgramProduct>) -> Unit
                        composer.endReplaceGroup()
                        ProductPickerDialog(allProducts, target, onDismiss, onConfirm, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(1805279714)
                        val target = if (selectedTab(tabState) == 1) primaryCategories else secondaryCategories
                        composer.startReplaceGroup(5004770)
                        val dismissChanged = composer.changed(pickerState)
                        var rememberedDismiss = composer.rememberedValue()
                        if (dismissChanged || rememberedDismiss === Composer.Empty) {
                            val dismiss: () -> Unit = { setPickerVisible(pickerState, false) }
                            composer.updateRememberedValue(dismiss)
                            rememberedDismiss = dismiss
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onDismiss = rememberedDismiss as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1633490746)
                        // Same keying as the product confirm: the target list and picker state.
                        val confirmChanged = composer.changed(target) or composer.changed(pickerState)
                        var rememberedConfirm = composer.rememberedValue()
                        if (confirmChanged || rememberedConfirm === Composer.Empty) {
                            val confirm: (List<ProgramCategory>) -> Unit = { selection ->
                                applyCategorySelection(target, pickerState, selection)
                            }
                            composer.updateRememberedValue(confirm)
                            rememberedConfirm = confirm
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onConfirm = rememberedConfirm as (List<ProgramCategory>) -> Unit
                        composer.endReplaceGroup()
                        CategoryPickerDialog(allCategories, target, onDismiss, onConfirm, composer, 0)
                        composer.endReplaceGroup()
                    }
                }
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1465769391)
            // Nothing in this content sets pluDialogVisible to true; only the caller's state opens
            // this dialog.
            if (isPluDialogShown(pluDialogVisible)) {
                composer.startReplaceGroup(5004770)
                val textChangeChanged = composer.changed(onPluTextChange)
                var rememberedTextChange = composer.rememberedValue()
                if (textChangeChanged || rememberedTextChange === Composer.Empty) {
                    // Forwarding through a lambda lets the remembered callback stay the same while
                    // onPluTextChange is unchanged.
                    val textChange: (String) -> Unit = { text -> onPluTextChange(text) }
                    composer.updateRememberedValue(textChange)
                    rememberedTextChange = textChange
                }
                @Suppress("UNCHECKED_CAST")
                val onTextChange = rememberedTextChange as (String) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val dismissChanged = composer.changed(pluDialogVisible)
                var rememberedDismiss = composer.rememberedValue()
                if (dismissChanged || rememberedDismiss === Composer.Empty) {
                    val dismiss: () -> Unit = { setPluDialogShown(pluDialogVisible, false) }
                    composer.updateRememberedValue(dismiss)
                    rememberedDismiss = dismiss
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = rememberedDismiss as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                // The confirm callback is keyed on the visibility state, and it writes into the
                // selectedPluIds given to this class.
                val confirmChanged = composer.changed(pluDialogVisible)
                var rememberedConfirm = composer.rememberedValue()
                if (confirmChanged || rememberedConfirm === Composer.Empty) {
                    val confirm: (List<Int>) -> Unit = { selection ->
                        replacePluSelection(selectedPluIds, pluDialogVisible, selection)
                    }
                    composer.updateRememberedValue(confirm)
                    rememberedConfirm = confirm
                }
                @Suppress("UNCHECKED_CAST")
                val onConfirm = rememberedConfirm as (List<Int>) -> Unit
                composer.endReplaceGroup()
                // The dialog gets the current ids as its starting selection and the caller's text.
                // Typed text goes back out through onPluTextChange and is not stored here.
                PluPickerDialog(pluOptions, selectedPluIds, pluText, onTextChange, onDismiss, onConfirm, composer, 48)
            }
            composer.endReplaceGroup()
            // The inner box opened at the start of the content closes first, then the outer
            // column. Reversing these would unbalance the node tree.
            composer.endNode()
            composer.endNode()
        }
    }

    companion object {
        private fun selectedTab(state: MutableState<Int>): Int {
            return state.value
        }

        private fun setPickerVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }

        private fun moveProduct(
            primary: SnapshotStateList<ProgramProduct>,
            secondary: SnapshotStateList<ProgramProduct>,
            tabState: MutableState<Int>,
            from: Int,
            to: Int
        ) {
            if (selectedTab(tabState) == 0) {
                // The item is removed before inserting, so to counts positions after the removal.
                // Example: [A,B,C,D] with from 0 and to 2 gives [B,C,A,D]. Either index out of
                // range throws IndexOutOfBoundsException. Only tab 0 moves within primary; every
                // other tab moves within secondary.
                primary.add(to, primary.removeAt(from))
            } else {
                secondary.add(to, secondary.removeAt(from))
            }
        }

        private fun moveCategory(
            primary: SnapshotStateList<ProgramCategory>,
            secondary: SnapshotStateList<ProgramCategory>,
            tabState: MutableState<Int>,
            from: Int,
            to: Int
        ) {
            if (selectedTab(tabState) == 1) {
                // Same removal-then-insert rule as moveProduct. Only tab 1 moves within primary;
                // every other tab moves within secondary.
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
            // Kept items stay in their current order and matching relies on equals. Example: items
            // [A,B,C] and selection [C,D,A] become [A,C] and then [A,C,D]. An empty selection
            // empties the list.
            items.removeIf { !selection.contains(it) }
            // The filter checks items before anything is appended, so a value that appears twice
            // in selection and is not already present is appended twice.
            items.addAll(selection.filter { !items.contains(it) })
            // The picker closes only after the list update completes. If the update throws, it
            // stays open.
            setPickerVisible(pickerState, false)
        }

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
            // Clearing and refilling replaces the selection as a whole. Order and duplicates from
            // selection are kept as given, and an empty selection leaves no ids.
            selectedIds.clear()
            selectedIds.addAll(selection)
            // The dialog hides only after the ids are stored.
            setPluDialogShown(dialogVisible, false)
        }

        /**
         * Reads the same state the tab row and content branch on.
         */
        fun selectedTabOf(state: MutableState<Int>): Int {
            return selectedTab(state)
        }

        /**
         * The index is not range-checked. Values outside 0 to 3 leave the content area empty, and
         * the picker still opens the category dialog for them.
         */
        fun setSelectedTab(state: MutableState<Int>, index: Int) {
            state.value = index
        }
    }
}
