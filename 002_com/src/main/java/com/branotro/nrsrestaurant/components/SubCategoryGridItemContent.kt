/*
 * Renders one sub-category cell of a lazy grid as a full-width, 60dp-high button that shows the
 * item's description. The cell looks up its item by index, builds a click action over the shared
 * selectedIds list and colors itself by whether that list holds the item's id. Because selectedIds
 * is a snapshot state list read during composition, a change to it recomposes the cell with the
 * new color.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.ui.AppColors

/**
 * 단일 하위카테고리 버튼.
 *
 * Grid 셀 내부에서 하위카테고리 하나를 표시합니다.
 * 각 항목은 가로를 채우는 높이 60dp의 Button으로 렌더링되며,
 * 선택된 항목은 다른 배경색으로 강조됩니다.
 *
 * @param subCategories 그리드에 표시할 하위카테고리 목록입니다.
 * @param selectedIds 현재 선택된 항목의 ID 목록입니다.
 * */
class SubCategoryGridItemContent(
    private val subCategories: List<PluWithDepartment>,
    private val selectedIds: SnapshotStateList<Int>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within subCategories; an index outside it throws instead of drawing
        // an empty cell.
        val item = subCategories[index]

        // Keyed on selectedIds and item, so the same click action is reused across recompositions
        // and rebuilt only when the list instance or the item changes.
        val onItemClick = remember(selectedIds, item) {
            ToggleSelectedIdAction(selectedIds, item)
        }

        // A selected item, for example one whose id 5 is in selectedIds, gets
        // AppColors.selectedColor; any other item uses the surrounding LocalContentColor.
        Button(
            onClick = onItemClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (selectedIds.contains(item.id)) AppColors.selectedColor else LocalContentColor.current,
                contentColor = Color.White,
            ),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Long descriptions wrap to at most two lines inside the button.
                Text(
                    text = item.description,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                )
            }
        }
    }
}
