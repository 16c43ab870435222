/*
 * Draws one PLU table line as a Compose column: a four-cell header row filled by looping over cell
 * indexes, then up to six smaller detail lines. The detail section is drawn only when at least one
 * source has content, and each line also checks its own source. The extension properties at the
 * bottom give the model's fields the names used by the drawing code, and the top-level formatters
 * turn each component into its description. The only state read is the table passed to the
 * constructor, so each composition renders it again without keeping anything.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.detailLabel
import nrsrestaurant.composeapp.generated.resources.firstGroupLabel
import nrsrestaurant.composeapp.generated.resources.secondGroupLabel
import nrsrestaurant.composeapp.generated.resources.thirdGroupLabel

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.util.formatForDisplay

import org.jetbrains.compose.resources.stringResource

/**
 * Card body of one PLU table line on the customer display: a row of name, quantity, price and
 * amount (weights 2:1:1:1), then the chosen components, additions, removals, extra components and
 * extras, then the line's comment.
 */
internal class TableInfoContent(private val table: PLUTable) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(s: ColumnScope) {
        // Applies only to the outer column, adding 5dp left and right and 4dp above and below the
        // whole card body.
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp, vertical = 4.dp)
        val table = this.table
        Column(modifier, Arrangement.Top, Alignment.Start) {
            Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
                // The index picks the cell: 1 is the name, 2 the quantity, 3 the price and any
                // other value the amount; the numbers are shown with plain toString and no number
                // formatting.
                for (i in 1..4) {
                    val text = when (i) {
                        1 -> table.description
                        2 -> table.quantity.toString()
                        3 -> table.price.toString()
                        else -> table.amount.toString()
                    }
                    // The name cell is twice as wide as each number cell.
                    val modifierWrap: Modifier = if (i == 1) {
                        // With weights 2+1+1+1 = 5 in a 500dp row, the name gets 200dp and each
                        // number cell 100dp.
                        Modifier.weight(2.0f)
                    } else {
                        Modifier.weight(1.0f)
                    }
                    // Only the name cell is bold, and only it is start-aligned; the three numbers
                    // are centred in their cells.
                    val fontWeight = if (i == 1) {
                        FontWeight.Bold
                    } else {
                        FontWeight.Normal
                    }
                    val textAlign = if (i == 1) {
                        TextAlign.Start
                    } else {
                        TextAlign.Center
                    }
                    Text(text, modifierWrap, fontWeight = fontWeight, textAlign = textAlign)
                }
            }
            run {
                // A map whose entries are all null counts as empty here, which matches the loops
                // below that drop null values. If this is false, nothing after the header row is
                // drawn.
                if (!table.firstGroupItems.isEmpty() || !table.secondGroupItems.isEmpty() || table.mainComponents.values.any { it != null } || table.extraComponents.values.any { it != null } || !table.thirdGroupItems.isEmpty() || table.detail != null) {
                    // All detail lines except the comment use the bodySmall font size, and only
                    // the size is taken from that style.
                    val smallSize = MaterialTheme.typography.bodySmall.fontSize
                    val mainEntries = table.mainComponents.entries
                    val mainComponentLines = ArrayList<String>()
                    // Entries whose value is null are skipped, so {"Size" to Large, "Sauce" to
                    // null} gives just "Size: Large".
                    for (entry in mainEntries) {
                        val value = entry.value
                        val valueText = value?.description
                        valueText?.let {
                            mainComponentLines.add(String.format("%s: %s", entry.key, it))
                        }
                    }
                    if (!mainComponentLines.isEmpty()) {
                        Text(mainComponentLines.joinToString(", "), fontSize = smallSize)
                    }
                    // The label and joined text are built even when the list is empty, but the
                    // line is emitted only when it has items.
                    val firstGroupLine = String.format(
                        "%s: %s",
                        stringResource(Res.string.firstGroupLabel),
                        table.firstGroupItems.joinToString(", ", transform = SecondaryLineFormatter),
                    )
                    if (!table.firstGroupItems.isEmpty()) {
                        Text(firstGroupLine, fontSize = smallSize)
                    }
                    val secondGroupLine = String.format(
                        "%s: %s",
                        stringResource(Res.string.secondGroupLabel),
                        table.secondGroupItems.joinToString(", ", transform = TertiaryLineFormatter),
                    )
                    if (!table.secondGroupItems.isEmpty()) {
                        Text(secondGroupLine, fontSize = smallSize)
                    }
                    val extraEntries = table.extraComponents.entries
                    val extraComponentLines = ArrayList<String>()
                    for (extraEntry in extraEntries) {
                        extraEntry.value?.description?.let {
                            extraComponentLines.add(String.format("%s: %s", extraEntry.key, it))
                        }
                    }
                    if (!extraComponentLines.isEmpty()) {
                        // A limit of -1 means every entry is joined, so the "..." marker never
                        // appears and the result equals a plain ", " join.
                        val extraComponentsText = extraComponentLines.joinToString(", ", "", "", -1, "...", null)
                        Text(extraComponentsText, fontSize = smallSize)
                    }
                    val thirdTitle = stringResource(Res.string.thirdGroupLabel)
                    val thirdGroupItems = table.thirdGroupItems
                    // Third-group items are joined with PrimaryLineFormatter, giving e.g.
                    // "<thirdGroupLabel>: Bacon, Egg".
                    val thirdGroupText = thirdGroupItems.joinToString(", ", transform = PrimaryLineFormatter)
                    val thirdGroupLine = String.format("%s: %s", thirdTitle, thirdGroupText)
                    if (!table.thirdGroupItems.isEmpty()) {
                        Text(thirdGroupLine, fontSize = smallSize)
                    }
                    val detail = table.detail
                    if (detail != null) {
                        val detailTitle = stringResource(Res.string.detailLabel)
                        // The comment is passed through formatForDisplay and drawn with the full
                        // labelSmall style, not just its size.
                        val formatted = String.format("%s: %s", detailTitle, formatForDisplay(detail))
                        val labelSmall = MaterialTheme.typography.labelSmall
                        Text(formatted, style = labelSmall)
                    }
                }
            }
        }
    }

    // Names of this revision's fields in the PLU table model.
    private val PLUTable.mainComponents: Map<String, Components?> get() = selectedRequired
    /**
     * Keyed like mainComponents, and null values are likewise left out of the drawn line.
     */
    private val PLUTable.extraComponents: Map<String, Components?> get() = selectedGroupExtras
    /**
     * The first, second and third groups are plain lists, so an empty list alone hides each line.
     */
    private val PLUTable.firstGroupItems: List<Components> get() = withSelectedRecipe
    private val PLUTable.secondGroupItems: List<Components> get() = withoutSelectedRecipe
    private val PLUTable.thirdGroupItems: List<Components> get() = selectedExtras
    private val PLUTable.detail: String? get() = comments
}

// Item-to-text of each detail line: the component's description.
private val PrimaryLineFormatter: (Components) -> CharSequence = { it.description }
/**
 * All three formatters return the component's description, so every group shows descriptions
 * separated by ", ".
 */
private val SecondaryLineFormatter: (Components) -> CharSequence = { it.description }
private val TertiaryLineFormatter: (Components) -> CharSequence = { it.description }
