/*
 * Draws the body of a table card as a composable lambda that takes a ColumnScope. A centered
 * column splits its height between a title box and a total box, and an optional one-line subtitle
 * sits between them. The title falls back to a resource string holding the table id when the
 * description is blank. The total sums the amounts in table.plus and is shown to two decimals.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.tableTitle
import nrsrestaurant.composeapp.generated.resources.tableTotal
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import java.math.BigDecimal
import java.math.RoundingMode
import org.jetbrains.compose.resources.stringResource

/**
 * Body of a table card (TablesLayout, Tables.kt:215): the table's title, the optional subtitle
 * (its waiter) and the total of its lines.
 */
class TableCardContent(
    private val subtitle: String?,
    private val table: Tables,
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Outer column holding the title box, the optional subtitle and the total box
        val columnModifier = Modifier.fillMaxSize()
        Column(columnModifier, Arrangement.Center, Alignment.CenterHorizontally) {
            // With weight 1f on both boxes, they share equally the height left after the subtitle
            // takes its natural height.
            val titleBoxModifier = Modifier.weight(1f)
            Box(titleBoxModifier, contentAlignment = Alignment.Center) {
                val name: String = table.description
                // isBlank treats a whitespace-only description such as "  " as missing, so the
                // id-based fallback title is shown.
                val title: String = if (name.isBlank()) {
                    stringResource(Res.string.tableTitle, table.id)
                } else {
                    name
                }
                // Setting lineHeight equal to fontSize keeps the two allowed title lines tight;
                // any longer text is cut with an ellipsis.
                val titleSize = MaterialTheme.typography.bodyLarge.fontSize
                Text(
                    title, Modifier.fillMaxWidth(), fontSize = titleSize, fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center, lineHeight = titleSize, overflow = TextOverflow.Ellipsis, maxLines = 2,
                )
            }
            // The subtitle is a sibling of the title box rather than a child of it.
            val subtitleLabel = subtitle
            // A null subtitle adds no Text, so the two boxes split the full height. An empty
            // string still takes up a one-line row.
            if (subtitleLabel != null) {
                val subtitleSize = MaterialTheme.typography.bodySmall.fontSize
                Text(
                    subtitleLabel, Modifier.fillMaxWidth(), fontSize = subtitleSize, fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center, lineHeight = subtitleSize, overflow = TextOverflow.Ellipsis, maxLines = 1,
                )
            }
            val totalBoxModifier = Modifier.weight(1f)
            Box(totalBoxModifier, contentAlignment = Alignment.Center) {
                // The fold starts from zero, so a table with no lines totals 0 and is shown as
                // 0.00. The sum adds BigDecimal amounts exactly, and rounding happens only at
                // display.
                val total: BigDecimal = table.plus.fold(BigDecimal.valueOf(0L)) { acc, item -> acc + item.amount }
                // The sum is rounded half up to two decimals, for example 12.345 becomes 12.35.
                // Values like 12.5 are padded to 12.50.
                val totalText = stringResource(Res.string.tableTotal, total.setScale(2, RoundingMode.HALF_UP))
                // The total uses the same large size as the title but is limited to one line.
                val totalSize = MaterialTheme.typography.bodyLarge.fontSize
                Text(
                    totalText, Modifier.fillMaxWidth(), fontSize = totalSize, fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center, lineHeight = totalSize, overflow = TextOverflow.Ellipsis, maxLines = 1,
                )
            }
        }
    }
}
