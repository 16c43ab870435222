package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.ai
import androidx.compose.d.l.M
import androidx.compose.d.l_2
import androidx.compose.d.n.h
import androidx.compose.d.o_2
import androidx.compose.material3.ab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory

/**
 * Composable row with a select button and a remove button for the subcategory at a fixed index.
 */
class ProgramDptRow(
    private val index: Int,
    private val subcategories: SnapshotStateList<Subcategory>,
    private val selectedState: MutableState<Int>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // One layout node holding the select and remove buttons
            val modifier: o_2 = o_2.b
            val measurePolicy: M = ai.a(
                androidx.compose.b.d.d_2.a(),
                androidx.compose.d.d_2.a.j(),
                composer,
                0,
            )
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = l_2.a(composer, modifier)
            val nodeFactory = h.a.a()
            // Reuses the existing layout node on recomposition and creates one only on first
            // insertion.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<h>(composer)
            updater.set(measurePolicy, h.a.e())
            updater.set(localMap, h.a.d())
            val setCompositeKeyHash = h.a.f()
            // Writes the key hash only when inserting or when it differs from the remembered one,
            // avoiding redundant node updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, h.a.c())

            // The select callback is recreated only when the index changes; otherwise the
            // remembered instance is reused so the button sees a stable lambda.
            val indexChanged = composer.changed(index)
            val rememberedSelect = composer.rememberedValue()
            val onSelect: () -> Unit
            if (!indexChanged && rememberedSelect !== Composer.Empty) {
                onSelect = rememberedSelect as () -> Unit
            } else {
                onSelect = SelectIndexAction(index, selectedState)
                composer.updateRememberedValue(onSelect)
            }
            ab.a(
                onSelect,
                null,
                false,
                null,
                null,
                ComponentSingletons.selectButtonContent(),
                composer,
                196608,
                30,
            )
            // Remove depends on both the list and the index, so a change in either yields a new
            // callback.
            val removeChanged = composer.changed(subcategories) or composer.changed(index)
            val rememberedRemove = composer.rememberedValue()
            val onRemove: () -> Unit
            if (!removeChanged && rememberedRemove !== Composer.Empty) {
                onRemove = rememberedRemove as () -> Unit
            } else {
                onRemove = RemoveSubcategoryAction(subcategories, index)
                composer.updateRememberedValue(onRemove)
            }
            ab.a(
                onRemove,
                null,
                false,
                null,
                null,
                ComponentSingletons.removeButtonContent(),
                composer,
                196608,
                30,
            )
            // Must pair with startReusableNode so both buttons end up inside this node.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    class SelectIndexAction(private val index: Int, private val selectedState: MutableState<Int>) :
        () -> Unit {
        override fun invoke() {
            setSelectedIndex(selectedState, index)
        }
    }

    class RemoveSubcategoryAction(
        private val subcategories: SnapshotStateList<Subcategory>,
        private val index: Int,
    ) : () -> Unit {
        override fun invoke() {
            // Removes by position, so later rows shift down and their indexes move by one.
            subcategories.removeAt(index)
        }
    }
}
