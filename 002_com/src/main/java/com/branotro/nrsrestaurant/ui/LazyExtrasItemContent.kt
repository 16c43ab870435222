package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.ap
import androidx.compose.b.c.q
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.A
import androidx.compose.c.a.b.B
import androidx.compose.d.ae
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.traceEventStart
import app.shared.generated.resources.Res
import app.shared.generated.resources.StringAccessors
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents
import kotlin.jvm.internal.Lambda

// remembered one, avoiding redundant updates.
// Elemento de la lista de extras: nombre del grupo y una fila por cada extra (icono de selección, nombre y precio).
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class LazyExtrasContent(
    private val groupsWithComponents: List<GroupWithComponents>,
    private val selectedExtras: SnapshotStateMap<String, Components>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as androidx.compose.b.d.c_2
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty = changed
        // Only when the caller gave no information about the scope is it checked here: 4 marks it
        // changed, 2 unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Same for the index, using the bits 32 for changed and 16 for unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skips only when both parameters are known unchanged and the composer allows skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // The index comes from the lazy list and must be within the groups list.
            val group = groupsWithComponents[index]
            composer.startReplaceGroup(-451593865)
            val components = group.components
            val columnModifier = androidx.compose.b.g.b_2.a(m_2.b)
            val columnPolicy = q.a(androidx.compose.b.c.d.c(), androidx.compose.e.c_2.a.m(), composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = androidx.compose.e.j.a(composer, columnModifier)
            val columnFactory = androidx.compose.e.m.h.a.a()
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater<androidx.compose.e.m.h>(composer)
            columnUpdater.set(columnPolicy, androidx.compose.e.m.h.a.e())
            columnUpdater.set(columnLocalMap, androidx.compose.e.m.h.a.d())
            val setColumnKeyHash = androidx.compose.e.m.h.a.f()
            // The key hash is written to the node on insertion or when it differs from the
            // remembered one, avoiding redundant updates.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setColumnKeyHash)
            }
            columnUpdater.set(columnMaterialized, androidx.compose.e.m.h.a.c())

            val titleModifier = Y.a(m_2.b, 0.0f, androidx.compose.e.t.f.c(8.0f), 1)
            val titleColor = ah.b(composer, ah.b).j().i()
            br.a(
                group.group.name, titleModifier, 0L, titleColor, null, androidx.compose.e.s.b.t.h(), null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131028
            )
            composer.startReplaceGroup(-1059534995)
            val size = components.size
            for (i in 0 until size) {
                val c = components[i]
                val rowModifier = Y.a(m_2.b, androidx.compose.e.t.f.c(16.0f), androidx.compose.e.t.f.c(2.0f))
                // A row counts as selected when its extra equals the one stored under the group
                // name, so each group holds at most one selected extra.
                val isSelected = c == selectedExtras[group.group.name]
                composer.startReplaceGroup(-1746271574)
                // The click handler is recreated only when the extra or group instance changes, so
                // rows keep a stable lambda otherwise.
                val selectChanged = composer.changedInstance(c) or composer.changedInstance(group)
                var onSelect = composer.rememberedValue()
                if (selectChanged || onSelect === Composer.Empty) {
                    onSelect = ExtraRowClick(selectedExtras, c, group)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceGroup()
                // The selected flag feeds the selectable modifier so the row reflects the current
                // choice.
                val selectableModifier = androidx.compose.b.g.c_2.a(rowModifier, isSelected, false, null, onSelect as () -> Unit, 6)
                val rowPolicy = ai.a(
                    androidx.compose.b.c.d.a(androidx.compose.e.t.f.c(8.0f)),
                    androidx.compose.e.c_2.a.k(),
                    composer,
                    54
                )
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = androidx.compose.e.j.a(composer, selectableModifier)
                val rowFactory = androidx.compose.e.m.h.a.a()
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater<androidx.compose.e.m.h>(composer)
                rowUpdater.set(rowPolicy, androidx.compose.e.m.h.a.e())
                rowUpdater.set(rowLocalMap, androidx.compose.e.m.h.a.d())
                val setRowKeyHash = androidx.compose.e.m.h.a.f()
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setRowKeyHash)
                }
                rowUpdater.set(rowMaterialized, androidx.compose.e.m.h.a.c())

                // The icon and its tint repeat the same lookup in the map, so both follow the
                // selection held for this group.
                val imageVector = if (c == selectedExtras[group.group.name]) A.a(a_2.b_2.a) else B.a(a_2.b_2.a)
                composer.startReplaceGroup(-314785206)
                val iconTint = if (c == selectedExtras[group.group.name]) {
                    AppColors.INSTANCE.getSelectedTint()
                } else {
                    ah.a(composer, ah.b).q()
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                // The icon handler is remembered separately, keyed on the same group and extra
                // instances.
                val toggleChanged = composer.changedInstance(group) or composer.changedInstance(c)
                var onIconClick = composer.rememberedValue()
                if (toggleChanged || onIconClick === Composer.Empty) {
                    onIconClick = ExtraIconClick(selectedExtras, group, c)
                    composer.updateRememberedValue(onIconClick)
                }
                composer.endReplaceGroup()
                ae.a(
                    imageVector, null,
                    androidx.compose.b.q.a(m_2.b, false, null, null, onIconClick as () -> Unit, 7),
                    iconTint, composer, 48, 0
                )
                br.a(
                    c.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070
                )
                // The weighted spacer takes the remaining width, pushing the price to the end of
                // the row.
                ap.a(ak.a(al.a, m_2.b, 1.0f, false, 2, null), composer, 0)
                val priceResource = StringAccessors.getExtraPrice(Res.Strings.INSTANCE)
                // The price is formatted through the shared string resource with the extra's price
                // as its only argument.
                br.a(
                    org.jetbrains.a.a.B.a(priceResource, arrayOf<Any?>(c.price), composer, 0), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                // Each row node is closed inside the loop, before the next extra starts; the
                // column node is closed after the loop.
                composer.endNode()
            }
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
            }
        }
        return Unit
    }
}
