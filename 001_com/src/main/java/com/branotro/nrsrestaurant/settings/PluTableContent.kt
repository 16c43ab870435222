/*
 * Renders one PLU table entry as column content: a header row with the name and three numeric
 * cells, then, when any detail exists, a block of small text rows for component maps, component
 * lists and the cost text. PluTableContent is itself a composable function taking a ColumnScope,
 * so an instance is handed to a caller's Column and recomposes from the PLUTable it holds. The
 * private extension properties at the end map model fields onto the names the rendering code
 * reads. isSectionEmpty gates the detail block using the same conditions that decide each detail
 * row.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.util.formatForDisplay
import nrsrestaurant.composeapp.generated.resources.CostTable_title
import nrsrestaurant.composeapp.generated.resources.PLUTable_dependent
import nrsrestaurant.composeapp.generated.resources.PLUTable_exception
import nrsrestaurant.composeapp.generated.resources.PLUTable_mandatory
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

/**
 * Every value shown is read from table during composition, so a different PLUTable needs a new
 * instance.
 */
internal class PluTableContent(val table: PLUTable) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * Invoked with the caller's ColumnScope, so it is used as content inside a
     * caller's Column.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Fills the space the caller gives and centres the header and details vertically inside
        // it.
        Column(
            Modifier.fillMaxSize().padding(horizontal = 5.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cell 1 is the name, bold and start-aligned, weighted to take the leftover width.
                // Cells 2 to 4 are quantity, price and amount, shown with toString in fixed 80dp
                // centred cells. On a 400dp row the three numeric cells take 240dp and the name
                // gets 160dp.
                for (i in 1..4) {
                    Text(
                        text = when (i) {
                            1 -> table.name
                            2 -> table.secondColumnValue.toString()
                            3 -> table.thirdColumnValue.toString()
                            else -> table.fourthColumnValue.toString()
                        }, modifier = if (i == 1) Modifier.weight(1f)
                        else Modifier.width(80.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = if (i == 1) FontWeight.Bold else FontWeight.Normal,
                        textAlign = if (i == 1) TextAlign.Start else TextAlign.Center
                    )
                }
            }

            // Display PLU details only if there are any details to show
            if (!isSectionEmpty()) {
                // Detail rows appear in a fixed order: primary map, mandatory list, exception
                // list, secondary map, dependent list, then cost text. Each row is emitted only
                // when it has content.
                Column {
                    // Entries with a value, shown as "key: value"
                    val primaryComponentLines = table.primaryComponents.mapNotNull { (key, value) ->
                        value?.name?.let { "%s: %s".format(key, it) }
                    }
                    // mapNotNull drops entries whose value is null. For example, {"Size": Large,
                    // "Side": null} yields only "Size: Large", and several lines are joined with
                    // ", ".
                    if (primaryComponentLines.isNotEmpty()) {
                        Row {
                            Text(
                                text = primaryComponentLines.joinToString(),
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            )
                        }
                    }
                    // The label text is built before the emptiness check, so stringResource runs
                    // on every composition even when the row is skipped. Two components A and B
                    // give "<label>: A, B".
                    val mandatoryText = "%s: %s".format(
                        stringResource(Res.string.PLUTable_mandatory),
                        table.mandatoryComponents.joinToString { it.name }
                    )
                    // An empty list shows no row rather than a bare label.
                    if (table.mandatoryComponents.isNotEmpty()) {
                        Row {
                            Text(
                                text = mandatoryText,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            )
                        }
                    }
                    // Same pattern as the mandatory row, using the exception label and list.
                    val exceptionText = "%s: %s".format(
                        stringResource(Res.string.PLUTable_exception),
                        table.exceptionComponents.joinToString { it.name }
                    )
                    if (table.exceptionComponents.isNotEmpty()) {
                        Row {
                            Text(
                                text = exceptionText,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            )
                        }
                    }
                    // Same null-dropping and joining as the primary map.
                    val secondaryComponentLines = table.secondaryComponents.mapNotNull { (key, value) ->
                        value?.name?.let { "%s: %s".format(key, it) }
                    }
                    if (secondaryComponentLines.isNotEmpty()) {
                        Row {
                            Text(
                                text = secondaryComponentLines.joinToString(),
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            )
                        }
                    }
                    // Same pattern as the mandatory row, using the dependent label and list.
                    val dependentText = "%s: %s".format(
                        stringResource(Res.string.PLUTable_dependent),
                        table.dependentComponents.joinToString { it.name }
                    )
                    if (table.dependentComponents.isNotEmpty()) {
                        Row {
                            Text(
                                text = dependentText,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            )
                        }
                    }
                    // Shown whenever the cost text is non-null, passed through formatForDisplay.
                    // Unlike the other detail rows, it keeps the bodySmall default colour instead
                    // of onSurfaceVariant.
                    table.costTable?.let {
                        Row {
                            Text(
                                text = "%s: %s".format(
                                    stringResource(Res.string.CostTable_title),
                                    formatForDisplay(it)
                                ),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true if the PLU table has no details to show: no component lists,
     * no component maps with a non-null value and no cost table.
     */
    private fun isSectionEmpty(): Boolean {
        // Check if the component maps have any non-null values
        val primaryHasValue = table.primaryComponents.values.any { it != null }
        // A map holding only null values counts as having no value, matching mapNotNull producing
        // no lines. So this function returns false exactly when at least one detail row below
        // would be drawn.
        val secondaryHasValue = table.secondaryComponents.values.any { it != null }
        return table.mandatoryComponents.isEmpty() && table.exceptionComponents.isEmpty() && !primaryHasValue &&
                !secondaryHasValue && table.dependentComponents.isEmpty() && table.costTable == null
    }

    // Names of this revision's fields in the PLU table model.
    private val PLUTable.name: String get() = description
    /**
     * Header cells 2 to 4 read quantity, price and amount in that order. Their text comes from
     * each field's own toString.
     */
    private val PLUTable.secondColumnValue get() = quantity
    private val PLUTable.thirdColumnValue get() = price
    private val PLUTable.fourthColumnValue get() = amount
    /**
     * Both component maps have nullable values; a null means that key produces no text in its row.
     */
    private val PLUTable.primaryComponents: Map<String, Components?> get() = selectedRequired
    /**
     * withSelectedRecipe feeds the mandatory row and withoutSelectedRecipe feeds the exception
     * row.
     */
    private val PLUTable.mandatoryComponents: List<Components> get() = withSelectedRecipe
    private val PLUTable.exceptionComponents: List<Components> get() = withoutSelectedRecipe
    /**
     * selectedGroupExtras feeds the secondary map row and selectedExtras feeds the dependent row.
     */
    private val PLUTable.secondaryComponents: Map<String, Components?> get() = selectedGroupExtras
    private val PLUTable.dependentComponents: List<Components> get() = selectedExtras
    /**
     * The comments field supplies the cost row text; its being null alone decides whether that row
     * exists.
     */
    private val PLUTable.costTable: String? get() = comments
    /**
     * Every component line and joined list shows a component by its description.
     */
    private val Components.name: String get() = description
}
