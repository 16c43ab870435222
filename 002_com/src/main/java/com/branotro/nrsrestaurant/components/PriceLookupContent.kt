/*
 * Renders a price lookup screen as one centred column: a horizontally scrolling row of department
 * cards, a row of subcategory filter chips, a divider, an empty-state message and a paged grid of
 * price lookup items. A caller builds PriceLookupContent with all data, scroll states and
 * callbacks, then calls it as a composable. It keeps no state of its own; the only value it writes
 * is the shared selectedState, when a chip is toggled. Department clicks, chip toggles and item
 * clicks go out through the callbacks, so the caller decides what data arrives on the next
 * composition.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.Subcategory
import com.branotro.nrsrestaurant.platform.multiClickable
import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.all
import nrsrestaurant.composeapp.generated.resources.empty_category
import nrsrestaurant.composeapp.generated.resources.empty_default
import nrsrestaurant.composeapp.generated.resources.empty_search
import org.jetbrains.compose.resources.stringResource

/**
 * Every input is a constructor parameter, so the caller rebuilds and invokes this per composition.
 * index is compared with department ids and 0 highlights the All card; selectedState is read for
 * chip highlighting and written on chip clicks.
 */
internal class PriceLookupContent(
    private val items: List<DPT>,
    private val departmentScrollState: ScrollState,
    private val subcategories: List<Subcategory>,
    private val subcategoryScrollState: ScrollState,
    private val pluItems: LazyPagingItems<PluWithDepartment>,
    private val title: String,
    private val index: Int,
    private val isTierOpen: Boolean,
    private val detailState: LazyGridState,
    private val onItemSelected: (DPT) -> Unit,
    private val onTierSelected: ((DPT) -> Unit)?,
    private val onPluSelected: (PluWithDepartment) -> Unit,
    private val selectedIndex: Int,
    private val selectedValue: Int?,
    private val orderItems: List<OrderItem>,
    private val onClose: () -> Unit,
    private val selectedState: MutableState<Int?>,
    private val onPageSelected: (Int?) -> Unit
) {

    /**
     * Entry point that draws all sections inside a column that fills the available space and
     * centres its children both ways.
     */
    @Composable
    operator fun invoke(padding: BoxWithConstraintsScope) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The department row, the divider and the empty-state message are all gated on there
            // being at least one department. With no departments, only the chips and the grid
            // remain.
            if (items.isNotEmpty()) {
                Row(modifier = Modifier.fillMaxWidth().horizontalScroll(departmentScrollState)) {
                    // The All card exists only while a tier is open. Clicking it calls onClose
                    // rather than onItemSelected, and it is highlighted only when index is 0.
                    if (isTierOpen) {
                        Card(
                            onClick = { onClose() },
                            modifier = Modifier
                                .padding(horizontal = 2.dp)
                                .height(56.dp)
                                .width(140.dp)
                                .focusProperties { canFocus = false },
                            colors = CardDefaults.cardColors(
                                containerColor = if (index == 0) AppColors.selectedContainer else AppColors.container
                            )
                        ) {
                            Text(
                                text = stringResource(Res.string.all),
                                fontWeight = if (index == 0) FontWeight.Bold else FontWeight.Normal
                            )
                        }
                    }
                    // Each department gets a fixed 140 by 56 dp card, so a long list scrolls
                    // sideways instead of shrinking. Like the All card, these cards cannot take
                    // focus.
                    items.forEach { item ->
                        val secondaryClick = onTierSelected?.let { onTier -> { onTier(item) } }
                        // secondaryClick is null when no onTierSelected is supplied, so
                        // multiClickable then receives only the primary handler, which calls
                        // onItemSelected with this department.
                        Card(
                            modifier = Modifier
                                .padding(horizontal = 2.dp)
                                .height(56.dp)
                                .width(140.dp)
                                .focusProperties { canFocus = false }
                                .multiClickable({ onItemSelected(item) }, secondaryClick),
                            colors = CardDefaults.cardColors(
                                containerColor = if (index == item.id) AppColors.selectedContainer else AppColors.container
                            )
                        ) {
                            // A card is bold and uses the selected container colour when its id
                            // equals index. For example, index 3 highlights only the card whose id
                            // is 3.
                            val enabled = index == item.id
                            Text(
                                text = item.description,
                                fontWeight = if (enabled) FontWeight.Bold else FontWeight.Normal
                            )
                        }
                    }
                }
            }

            // The chip row is gated only on subcategories, so it can appear even when the
            // department row is absent.
            if (subcategories.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp)
                        .horizontalScroll(subcategoryScrollState)
                ) {
                    // Chips are sorted by ByPositionComparator on every composition, so the order
                    // of the list passed in does not affect display order. The chip whose id
                    // equals selectedState's value is drawn as selected.
                    subcategories.sortedWith(ByPositionComparator).forEach { category ->
                        val isChecked = selectedState.value == category.id
                        // onPageSelected is called after the write, so it receives the new value,
                        // or null when the selection was cleared. For example, with 5 selected,
                        // tapping chip 7 passes 7 and tapping chip 5 passes null.
                        FilterChip(
                            selected = isChecked,
                            onClick = {
                                // Clicking the selected chip clears the selection
                                selectedState.value =
                                    if (selectedState.value != category.id) category.id else null
                                onPageSelected(selectedState.value)
                            },
                            label = { PriceLookupItemTitle(category, selectedState)() },
                            modifier = Modifier
                                .padding(2.dp)
                                .height(40.dp)
                                .focusProperties { canFocus = false },
                            shape = CardDefaults.shape,
                            colors = FilterChipDefaults.filterChipColors(
                                containerColor = AppColors.container,
                                labelColor = Color.White,
                                selectedContainerColor = AppColors.selectedContainer,
                                selectedLabelColor = Color.White,
                                selectedLeadingIconColor = Color.White
                            ),
                            border = FilterChipDefaults.filterChipBorder(
                                enabled = true,
                                selected = selectedState.value == category.id,
                                borderColor = Color.Yellow,
                                selectedBorderColor = Color.Yellow
                            )
                        )
                    }
                }
            }

            if (items.isNotEmpty()) {
                // The top gap is 2 dp when the chip row sits above, since that row already adds 2
                // dp vertical padding plus each chip's own padding; otherwise it is 4 dp.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (subcategories.isNotEmpty()) 2.dp else 4.dp, bottom = 4.dp),
                    thickness = 2.dp
                )
            }

            // A non-blank title picks the search message whatever the department or tier state.
            // With a blank title, index 0 picks the default message and any other index picks the
            // category message.
            if (pluItems.itemCount == 0 && items.isNotEmpty()) {
                // Empty message depends on the search text and the selected department
                val totalBefore = if (title.isNotBlank() && index == 0 && !isTierOpen) {
                    stringResource(Res.string.empty_search)
                } else if (title.isNotBlank()) {
                    stringResource(Res.string.empty_search)
                } else if (index == 0) {
                    stringResource(Res.string.empty_default)
                } else {
                    stringResource(Res.string.empty_category)
                }
                // The message box fills the remaining space, and the grid below is still composed
                // afterwards, with zero cells.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = totalBefore,
                        fontSize = MaterialTheme.typography.titleMedium.fontSize,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Adaptive(130.dp) fits as many columns as can each be at least 130 dp wide; a 400 dp
            // width gives three columns of about 133 dp. The same detailState drives both the grid
            // and the scrollbar modifier. Each cell receives a lambda that reads pluItems at its
            // position, along with onPluSelected, orderItems, selectedIndex and selectedValue
            // unchanged.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(130.dp),
                modifier = Modifier.fillMaxSize().scrollbar(detailState),
                state = detailState
            ) {
                // The item count comes from the paging snapshot; indexing pluItems triggers page
                // loads, and a position whose item is still a null placeholder shows a spinner cell.
                items(count = pluItems.itemCount) { position ->
                    PriceLookupItem({ pluItems[it] }, onPluSelected, null, {}, orderItems, selectedIndex, selectedValue)(this, position)
                }
            }
        }
    }
}
