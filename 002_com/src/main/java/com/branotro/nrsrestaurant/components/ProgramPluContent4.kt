package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.ap
import androidx.compose.b.c.d
import androidx.compose.e.c_2
import androidx.compose.e.j
import androidx.compose.e.m.`h$a`
import androidx.compose.e.m.h
import androidx.compose.e.m_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.model.entities.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.PLU

internal class ProgramPluContent4(
    private val panelOneOpen: MutableState<Boolean>,
    private val panelTwoOpen: MutableState<Boolean>,
    private val groupList: SnapshotStateList<GroupWithComponents>,
    private val componentList: SnapshotStateList<Components>,
    private val groupList2: SnapshotStateList<GroupWithComponents>,
    private val componentList2: SnapshotStateList<Components>,
    private val pluState: MutableState<PLU>
) : (Composer, Int) -> Unit {

    private fun openFirstPanel(state: MutableState<Boolean>) {
        setFlagThree(state, true)
    }

    private fun closeSecondPanel(state: MutableState<Boolean>) {
        setFlagTwo(state, false)
    }

    // Stores the selected groups and components in the PLU and closes the panel
    private fun filterApplyButton(
        groupList: SnapshotStateList<GroupWithComponents>,
        componentList: SnapshotStateList<Components>,
        groupList2: SnapshotStateList<GroupWithComponents>,
        componentList2: SnapshotStateList<Components>,
        pluState: MutableState<PLU>,
        panelState: MutableState<Boolean>
    ) {
        // Copies the current PLU with the four lists replaced, so every other PLU field keeps its
        // value and state observers see a new instance.
        setPlu(
            pluState,
            getPlu(pluState).copy(
                groupList = groupList,
                componentList = componentList,
                groupList2 = groupList2,
                componentList2 = componentList2
            )
        )
        // The panel flag is cleared only after the PLU is stored, so the panel closes with the
        // selection already applied.
        setFlagTwo(panelState, false)
    }

    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 0b10 only when the parent reports no parameter
        // changes; only then may the whole body be skipped if the composer allows it.
        if ((changed and 0x3) != 0x2 || !composer.skipping) {
            val panelOne = panelOneOpen
            val panelTwo = panelTwoOpen
            val groups = groupList
            val components = componentList
            val groups2 = groupList2
            val components2 = componentList2
            val plu = pluState

            // Row layout node
            val measurePolicy = ai.a(d.a(), c_2.a.j(), composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = j.a(composer, m_2.b)
            val factory = `h$a`.a()
            // A node can only be emitted through an Applier; any other applier makes
            // invalidApplier fail here before a node is started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<h>(composer)
            updater.set(measurePolicy, `h$a`.e())
            updater.set(localMap, `h$a`.d())
            updater.set(compositeKeyHash, `h$a`.f())
            updater.set(modifier, `h$a`.c())
            val rowScope: ak = al.a

            composer.startReplaceGroup(5004770)
            // The lambda is rebuilt only when panelOne changes, so the button does not see a new
            // onClick on every recomposition.
            val onOpenFirst = composer.cache(composer.changed(panelOne)) {
                { openFirstPanel(panelOne) }
            }
            composer.endReplaceGroup()
            transparentButton(
                onOpenFirst, null, false, null, 0L, 0L,
                RestaurantComposables.getLambda37(), composer, 1572864, 62
            )
            // This spacer takes the remaining width with weight 1, pushing the later buttons to
            // the far end of the row.
            ap.a(ak.a(rowScope, m_2.b, 1.0F, false, 2, null), composer, 0)

            composer.startReplaceGroup(5004770)
            val onCloseSecond = composer.cache(composer.changed(panelTwo)) {
                { closeSecondPanel(panelTwo) }
            }
            composer.endReplaceGroup()
            transparentButton(
                onCloseSecond, null, false, null, 0L, 0L,
                RestaurantComposables.getLambda38(), composer, 1572864, 62
            )

            composer.startReplaceGroup(-1224400529)
            // pluState is not part of the cache key, so a new pluState instance would keep the
            // lambda built with the old one.
            val onApply = composer.cache(
                composer.changed(groups) or composer.changed(components) or composer.changed(groups2)
                        or composer.changed(components2) or composer.changed(panelTwo)
            ) {
                { filterApplyButton(groups, components, groups2, components2, plu, panelTwo) }
            }
            composer.endReplaceGroup()
            transparentButton(
                onApply, null, false, null, 0L, 0L,
                RestaurantComposables.getLambda39(), composer, 1572864, 62
            )
            // Closes the node opened by startReusableNode; every start needs exactly one matching
            // end.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
