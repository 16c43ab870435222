package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.search.OrderRepository
import com.branotro.nrsrestaurant.ui.PluItemsContent
import com.branotro.nrsrestaurant.ui.RetailItemsContent
import java.math.BigDecimal
import java.math.RoundingMode
import nrsrestaurant.composeapp.generated.resources.*
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

@Composable
fun ExternalScreenView(
    orderRepository: OrderRepository = koinInject()) {
    // The list state is passed to the LazyColumn, so the scroll in the effect moves the rows shown
    // here.
    val listState = rememberLazyListState()
    // 1. Mutable state to track count (survives recomposition)
    val countState = remember { mutableIntStateOf(orderRepository.retailDisplays.size) }

    // 2. Scroll to the end of the list when retail display items were added
    LaunchedEffect(orderRepository.retailDisplays.size) {
        // 2a. Calculate current count
        val currentCount = orderRepository.retailDisplays.size

        // 2b. Compare with stored count
        if (currentCount > countState.intValue) {
            // 2c. Each non-empty section adds its items plus one header row
            val headersSize = if (orderRepository.pluTables.isNotEmpty()) orderRepository.pluTables.size + 1 else 0
            // Counts the retail display rows plus their header, or 0 when there are none. This
            // keeps the scroll target in step with the rows the LazyColumn builds below.
            val footersSize = if (orderRepository.retailDisplays.isNotEmpty()) orderRepository.retailDisplays.size + 1 else 0

            // The sum equals the number of rows in the list. For example, 3 tables and 2 retail
            // displays give (3 + 1) + (2 + 1) = 7 rows.
            listState.animateScrollToItem(index = headersSize + footersSize)
        }

        // 2d. Update stored count
        countState.intValue = currentCount
    }

    Surface {
        Column {
            // Logo above the sale lines, only while there are items
            if (!(orderRepository.pluTables.isEmpty() && orderRepository.retailDisplays.isEmpty())) {
                // The same emptiness test guards the totals card, so the logo and the totals
                // appear and disappear together.
                Image(
                    painter = painterResource(Res.drawable.logo),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }

            // List headers and items using LazyColumn
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState
            ) {
                // If no items, show the headers only
                if (orderRepository.pluTables.isEmpty() && orderRepository.retailDisplays.isEmpty()) {
                    // With both sections empty, this is the only row, and the logo and the totals
                    // card are both hidden.
                    item {
                        SaleHeaders()
                    }
                }

                // Build tables sale items
                if (orderRepository.pluTables.isNotEmpty()) {
                    // The header row is emitted only for a non-empty section, and the scroll
                    // target above counts it the same way.
                    stickyHeader(content = contentLambda)
                }

                // Add table items: one PLU card per table line (PluItemsContent)
                val pluTables = orderRepository.pluTables.toList()
                val pluItems = PluItemsContent(pluTables)
                items(pluTables.size) { index ->
                    pluItems(this, index)
                }

                // Build retail display sale items
                if (orderRepository.retailDisplays.isNotEmpty()) {
                    stickyHeader(content = wrappedLambda)
                }

                // Add retail display items: one retail card per sale line (RetailItemsContent)
                val retailDisplays = orderRepository.retailDisplays.toList()
                val retailItems = RetailItemsContent(retailDisplays)
                items(retailDisplays.size) { index ->
                    retailItems(this, index)
                }
            }

            // Sale totals, only while there are items
            if (!(orderRepository.pluTables.isEmpty() && orderRepository.retailDisplays.isEmpty())) {
                ElevatedCard(
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 9.dp)
                    ) {
                        // The weights split the row 2:1:1:1, so the quantity column takes the
                        // second fifth and the amount column takes the last fifth.
                        Spacer(modifier = Modifier.weight(2f))

                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(Res.string.TOTAL_COLON),
                                fontWeight = FontWeight.Normal
                            )

                            // Every retail display line counts toward the total, but excluded
                            // tables do not. The list above still shows excluded tables, so the
                            // displayed rows and this total can differ.
                            var totalQuantity = BigDecimal.valueOf(0L)
                            // Sum retail display quantities
                            orderRepository.retailDisplays.forEach { item ->
                                totalQuantity = totalQuantity.add(item.quantity)
                            }
                            // Add quantities of the tables that are not excluded
                            orderRepository.pluTables.filter { !it.isExcluded }
                                .forEach { totalQuantity = totalQuantity.add(it.quantity) }

                            // The quantities must carry at most three decimals, because setScale
                            // without a rounding mode throws ArithmeticException when digits would
                            // be dropped. A total of 1.5 is shown as 1.500.
                            Text(
                                text = totalQuantity.setScale(3).toString(),
                                fontSize = MaterialTheme.typography.displaySmall.fontSize,
                                fontWeight = FontWeight.Bold
                            )
                        }

                        Spacer(modifier = Modifier.weight(1f))

                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(Res.string.TOTAL_AMOUNT),
                                fontWeight = FontWeight.Normal
                            )

                            var totalAmount = BigDecimal.valueOf(0L)
                            // Sum retail display amounts
                            orderRepository.retailDisplays.forEach { item ->
                                totalAmount = totalAmount.add(item.totalPrice)
                            }
                            // Add amounts of the tables that are not excluded
                            orderRepository.pluTables.filter { !it.isExcluded }
                                .forEach { totalAmount = totalAmount.add(it.amount) }

                            // The total is rounded half up to two decimals. A total of 12.5 is
                            // shown as 12.50.
                            Text(
                                text = totalAmount.setScale(2, RoundingMode.HALF_UP).toString(),
                                fontSize = MaterialTheme.typography.displaySmall.fontSize,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
}

// Sale Headers Composable
@Composable
private fun SaleHeaders() {
    // The four column weights are 2, 1, 1 and 1, so the designation column gets two fifths of the
    // width and each other column gets one fifth.
    Row(
        modifier = Modifier
            .padding(horizontal = 9.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        (1..4)
            .forEach { index ->
                val text = when (index) {
                    1 -> stringResource(Res.string.DESIGNATION)
                    2 -> stringResource(Res.string.UNIT_PRICE)
                    3 -> stringResource(Res.string.QUANTITY)
                    else -> stringResource(Res.string.TOTAL_PRICE)
                }

                // The first column is twice as wide as the others
                val modifier = if (index == 1) {
                    Modifier.weight(2f)
                } else {
                    Modifier.weight(1f)
                }

                Text(
                    text = text,
                    modifier = modifier,
                    fontWeight = FontWeight.Bold,
                    textAlign = if (index == 1) TextAlign.Start else TextAlign.Center
                )
            }
    }
}

// A selected PLU table line is left out of the display totals.
private val PLUTable.isExcluded: Boolean get() = selected
