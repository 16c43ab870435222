package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.ai
import androidx.compose.b.d.ak
import androidx.compose.b.d.al
import androidx.compose.b.d.an
import androidx.compose.b.e.c_2
import androidx.compose.b.k.w
import androidx.compose.d.f.G
import androidx.compose.d.l_2
import androidx.compose.d.n.h
import androidx.compose.d.o_2
import androidx.compose.d.v.b.D
import androidx.compose.d.v.b.o
import androidx.compose.d.v.b.q
import androidx.compose.d.v.b.r
import androidx.compose.material3.ab
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.components.ComponentCard
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import kotlinx.coroutines.CoroutineScope

class ComponentListItem(
    private val components: List<Components>,
    private val selectedIndex: MutableState<Int?>,
    private val cartItems: SnapshotStateList<Components>,
    private val nameInput: MutableState<D>,
    private val priceInput: MutableState<D>,
) : (c_2, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: c_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // A zero in these two bits means the caller gave no change state for the item scope, so it
        // is compared here: 4 marks it changed, 2 marks it unchanged.
        if ((changed and 0x6) == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }

        // Same rule for the index in the next bit pair: 32 marks it changed, 16 marks it
        // unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }

        // The item is skipped only when neither the scope nor the index changed, no forced
        // recomposition bit is set and the composer allows skipping; otherwise the whole row is
        // rebuilt.
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                2039820996,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
            )
        }

        // Throws if index is outside components, so the list and the lazy item count must stay in
        // step.
        val component: Components = components[index]
        // Change bits of the item scope and index parameters
        val itemChanged = (0xe and dirty) or (0x70 and dirty)
        // Remembered slots are read in a fixed order inside this group; adding, removing or
        // reordering rememberedValue calls shifts every later slot.
        composer.startReplaceGroup(-1832561332)
        val rememberedFocus = composer.rememberedValue()
        // Created once per item and kept across recompositions, so the same object is passed to
        // the name field modifier and the focus effect.
        val nameScroll = if (rememberedFocus === Composer.Empty) {
            val created = androidx.compose.d.f.D()
            composer.updateRememberedValue(created)
            created
        } else {
            rememberedFocus as androidx.compose.d.f.D
        }

        val currentSelection = selectedIndexValue(selectedIndex)
        val componentId = component.id
        // The editing flag is rebuilt whenever the selection or this component's id changes, so
        // selecting another row clears editing here without extra code.
        val editingChanged = composer.changed(currentSelection) or composer.changed(componentId)
        val rememberedEditing = composer.rememberedValue()
        val editing = (if (!editingChanged && rememberedEditing !== Composer.Empty) {
            rememberedEditing
        } else {
            val id = component.id
            val selected = selectedIndexValue(selectedIndex)
            // Editing is true only when a selection exists and equals this component's id. With no
            // selection (null), no row is editing.
            val created = mutableStateOf(selected != null && id == selected)
            composer.updateRememberedValue(created)
            created
        }) as MutableState<Boolean>

        val rowModifier = an.a(o_2.b, 0.0f, 1)
        val rowAlignment = androidx.compose.d.d_2.a.k()
        val rowArrangement = androidx.compose.b.d.d_2.e()
        val rowMeasure = ai.a(rowArrangement, rowAlignment, composer, 54)
        val keyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowMaterializedModifier = l_2.a(composer, rowModifier)

        // The row node is created on first insertion and reused after that; its measure policy and
        // locals are set on every pass.
        val rowNode = h.a.a()
        if (composer.applier !is Applier<*>) invalidApplier()

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowNode)
        } else {
            composer.useNode()
        }
        val updater = Updater.constructor_impl(composer)
        Updater.set_impl(updater, rowMeasure, h.a.e())
        Updater.set_impl(updater, rowLocalMap, h.a.d())
        val rowSetMod = h.a.f()
        // The compound key hash is written only when inserting or when it differs from the stored
        // value, which avoids a node update on every pass.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, rowSetMod)
        }
        Updater.set_impl(updater, rowMaterializedModifier, h.a.c())

        val rowScope: ak = al.a

        // Each branch opens its own replace group with a distinct key, so the remembered values of
        // the edit fields and the read-only texts never share slots.
        if (isEditing(editing)) {
            composer.startReplaceGroup(-290011494)
            val rememberedEffect = composer.rememberedValue()
            val focusEffect = (if (rememberedEffect === Composer.Empty) {
                val created = ItemLaunchedEffect(nameScroll, null)
                composer.updateRememberedValue(created)
                created
            } else {
                rememberedEffect
            }) as suspend CoroutineScope.() -> Unit
            // Keyed on Unit, so the effect runs once each time the editing branch enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit, focusEffect, composer, 0x6)
            val currentName = nameValue(nameInput)
            // Width weights across the row are 0.55 for the name, 0.25 for the price and 0.1 for
            // each of the two buttons, 1.0 in total.
            val nameModifier = G.a(ak.a(
                rowScope,
                o_2.b,
                0.55f,
                false,
                2,
                null
            ), nameScroll)
            val nameCapitalization = r.c()
            val nameKeyboard = o.i()
            val nameImeAction = q.d()
            val nameOptions = w(
                nameImeAction,
                null,
                nameCapitalization,
                nameKeyboard,
                null,
                null,
                null,
                114
            )
            // Flags the name as an error when it is blank or longer than 24 characters. For
            // example, "   " and a 25-character name are both errors, while "Soup" is not.
            val nameError = nameValue(nameInput).b().length > 24 || nameValue(nameInput).b().isBlank()

            val rememberedNameChange = composer.rememberedValue()
            // The change handler only captures the nameInput state, so it is built once and
            // reused.
            val nameChange = (if (rememberedNameChange === Composer.Empty) {
                val created = NameInputChangeHandler(nameInput)
                composer.updateRememberedValue(created)
                created
            } else {
                rememberedNameChange
            }) as (D) -> Unit

            val nameTitle = ComponentsComposableSingletons.nameFieldLabel()

            val numberLabel = rememberComposableLambda(
                1755462361,
                true,
                NumberLabelContent(index),
                composer,
                54
            ) as (Composer, Int) -> Unit

            val nameLabel = rememberComposableLambda(
                669748827,
                true,
                NameLabelContent(nameInput),
                composer,
                54
            ) as (Composer, Int) -> Unit

            // The add action captures component, cartItems and index. It is rebuilt when any of
            // them changes so it never acts on a stale item or position.
            val addChanged = ((((itemChanged and 0x380) xor 0x180) > 256 && composer.changed(component)) ||
                    (itemChanged and 0x180) == 256) or
                    composer.changed(cartItems) or
                    ((((itemChanged and 0x70) xor 0x30) > 32 && composer.changed(index)) ||
                            (itemChanged and 0x30) == 32)

            val rememberedAdd = composer.rememberedValue()
            val addAction = (if (!addChanged && rememberedAdd !== Composer.Empty) {
                rememberedAdd
            } else {
                val created = AddComponentAction(component, cartItems, index, nameInput, selectedIndex)
                composer.updateRememberedValue(created)
                created
            }) as () -> Unit

            ComponentCard(
                currentName,
                nameChange,
                nameModifier,
                false,
                false,
                null,
                nameTitle,
                null,
                null,
                null,
                numberLabel,
                null,
                nameLabel,
                nameError,
                null,
                nameOptions,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                addAction,
                composer, 1572912, 12583302, 0, 8211384
            )

            // The price field reads priceInput, which the UI shares with every row; only the row
            // in editing mode shows it.
            val currentPrice = priceValue(priceInput)
            val priceModifier = androidx.compose.b.d.Y.a(
                ak.a(
                    rowScope,
                    o_2.b,
                    0.25f,
                    false,
                    2,
                    null
                ), 0.0f, androidx.compose.d.w.f.c(2.0f), 0.0f, 0.0f, 13
            )
            val priceCapitalization = r.h()
            val priceKeyboard = o.j()

            val priceOptions = w(
                0,
                null,
                priceCapitalization,
                priceKeyboard,
                null,
                null,
                null, 115
            )

            val rememberedPriceChange = composer.rememberedValue()
            val priceChange = (if (rememberedPriceChange === Composer.Empty) {
                val created = PriceInputChangeHandler(priceInput)
                composer.updateRememberedValue(created)
                created
            } else {
                rememberedPriceChange
            }) as (D) -> Unit

            val pricePlaceholder = ComponentsComposableSingletons.priceFieldPlaceholder()
            val priceSupportingText = ComponentsComposableSingletons.priceFieldSupportingText()

            // Same rebuild rule as the add action, because the price action captures the same
            // values.
            val updatePriceChanged = ((((itemChanged and 0x380) xor 0x180) > 256 && composer.changed(component)) ||
                    (itemChanged and 0x180) == 256) or
                    composer.changed(cartItems) or
                    ((((itemChanged and 0x70) xor 0x30) > 32 && composer.changed(index)) ||
                            (itemChanged and 0x30) == 32)

            val rememberedUpdatePrice = composer.rememberedValue()
            val updatePriceAction = (if (!updatePriceChanged && rememberedUpdatePrice !== Composer.Empty) {
                rememberedUpdatePrice
            } else {
                val created = UpdatePriceAction(component, cartItems, index, priceInput, selectedIndex)
                composer.updateRememberedValue(created)
                created
            }) as () -> Unit

            ComponentCard(
                currentPrice,
                priceChange,
                priceModifier,
                false,
                false,
                null,
                null,
                pricePlaceholder,
                null,
                null,
                null,
                null,
                priceSupportingText,
                false,
                null,
                priceOptions,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                updatePriceAction,
                composer, 12582960, 12779904, 0, 8220536
            )
            composer.endReplaceGroup()
        } else {
            // This is the read-only row, shown when this component is not the selected one.
            composer.startReplaceGroup(-290527272)
            val componentName = component.description
            val confirmIndex = index + 1
            // The label is numbered from 1. Index 0 with description "Soup" gives "1. Soup". The
            // description is passed as the format argument, so a '%' inside it is printed as is.
            val nameFormatted = String.format("$confirmIndex. %s", componentName)

            by.a(
                nameFormatted,
                ak.a(rowScope, o_2.b, 0.55f, false, 2, null),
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
                131068
            )

            // The price is shown in its default toString form, with no currency or rounding.
            val componentPrice = component.price.toString()
            by.a(
                componentPrice,
                ak.a(rowScope, o_2.b, 0.25f, false, 2, null),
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
                131068
            )
            composer.endReplaceGroup()
        }

        // The save/edit button is composed in both modes, so its remembered slot follows both
        // branch groups and stays in the same position.
        val saveMod = ak.a(rowScope, o_2.b, 0.1f, false, 2, null)
        // Also keyed on the editing state object, which is replaced when the selection changes, so
        // the captured flag always belongs to the current selection.
        val saveChanged = composer.changed(editing) or
                ((((itemChanged and 0x380) xor 0x180) > 256 && composer.changed(component)) ||
                        (itemChanged and 0x180) == 256) or
                composer.changed(cartItems) or
                ((((itemChanged and 0x70) xor 0x30) > 32 && composer.changed(index)) ||
                        (itemChanged and 0x30) == 32)

        val rememberedSave = composer.rememberedValue()
        val saveBlock = (if (!saveChanged && rememberedSave !== Composer.Empty) {
            rememberedSave
        } else {
            val created = SaveComponentAction(
                component,
                cartItems,
                index,
                editing,
                nameInput,
                priceInput,
                selectedIndex
            )
            composer.updateRememberedValue(created)
            created
        }) as () -> Unit
        ab.a(
            saveBlock,
            saveMod,
            false,
            null,
            null,
            rememberComposableLambda(
                -1156962696,
                true,
                EditOrSaveIconContent(editing),
                composer,
                54
            ) as (Composer, Int) -> Unit,
            composer,
            196608,
            28
        )
        val deleteMod = ak.a(rowScope, o_2.b, 0.1f, false, 2, null)
        // The toggle captures only component, cartItems and selectedIndex, so a change of index
        // alone does not rebuild it.
        val toggleSelectionChanged = ((((itemChanged and 0x380) xor 0x180) > 256 && composer.changed(component)) ||
                (itemChanged and 0x180) == 256) or
                composer.changed(cartItems)

        val rememberedToggle = composer.rememberedValue()
        val toggleBlock = (if (!toggleSelectionChanged && rememberedToggle !== Composer.Empty) {
            rememberedToggle
        } else {
            val created = ToggleSelectionAction(component, cartItems, selectedIndex)
            composer.updateRememberedValue(created)
            created
        }) as () -> Unit

        ab.a(
            toggleBlock,
            deleteMod,
            false,
            null,
            null,
            ComponentsComposableSingletons.deleteButtonIcon(),
            composer,
            196608,
            28
        )
        // Closes the row node opened by startReusableNode. It must come before closing the outer
        // replace group, or the group and node nesting no longer match.
        composer.endNode()
        composer.endReplaceGroup()

        if (isTraceInProgress()) {
        }
    }
}
