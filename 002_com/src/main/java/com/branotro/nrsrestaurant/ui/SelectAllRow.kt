package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as n
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors as q
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment as c_2
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight as t
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PluWithDepartmentName

/**
 * Content of a row holding a label and a checkbox that adds or removes every id in items from
 * selectedIds at once.
 */
internal class SelectAllRow(
    private val label: String,
    private val checked: Boolean,
    private val selectedIds: SnapshotStateList<Int>,
    private val items: List<PluWithDepartmentName>
) : @Composable (n) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(
        receiver: n
    ) {
        // Nothing relevant changed, the previous composition is kept
        val boxModifier = m_2.fillMaxWidth().padding(8.0f.dp)
        val selectAll: SnapshotStateList<Int> = this@SelectAllRow.selectedIds
        val data: List<PluWithDepartmentName> = this@SelectAllRow.items
        // Emit the layout node of the row container
        // The key hash is pushed to the node only on first insert or when it differs from the
        // remembered one, avoiding a redundant set on every recomposition.
        Box(boxModifier, c_2.TopStart, false) {
        val textModifier = m_2.align(c_2.CenterStart)
        val fontWeight = t.Bold
        val textAlign = TextAlign.Center
        Text(
            this@SelectAllRow.label,
            textModifier,
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            maxLines = 2
        )
        val checkboxColors: q = CheckboxDefaults.colors(
            checkedColor = AppColors.checkedColor,
            checkmarkColor = Color.White
        )
        val checkboxModifier = m_2.align(c_2.CenterEnd)
        // The group key must stay stable between compositions or the remembered callback is lost
        // and recreated.
        // The callback is rebuilt only when the selection list or the item list changes, so the
        // checkbox sees a stable lambda between recompositions.
        val onCheckedChange: Function1<Boolean, Unit> = remember(selectAll, data) {
            // Checking adds only the ids not already present;
            // unchecking removes every occurrence of each id.
            { checked: Boolean -> updateSelection(selectAll, data, checked) }
        }
        Checkbox(
            this@SelectAllRow.checked,
            onCheckedChange,
            checkboxModifier,
            colors = checkboxColors
        )
        // Closes the node opened by startReusableNode; label and checkbox must be emitted between
        // the two calls to become its children.
        }
    }

    companion object {
        /**
         * An empty data list leaves selectAll unchanged in both directions.
         */
        private fun updateSelection(selectAll: SnapshotStateList<Int>, data: List<PluWithDepartmentName>, checked: Boolean) {
            val allIds = data.map { it.id }

            if (checked) {
                selectAll.addAll(allIds.filter { it !in selectAll })
            } else {
                selectAll.removeAll(allIds)
            }
        }
    }

}
