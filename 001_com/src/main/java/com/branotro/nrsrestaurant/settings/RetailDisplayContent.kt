/*
 * Renders one retail sale line as a card column on the customer display, as a callable class that
 * Compose invokes with the card's ColumnScope. A four-cell header row comes first, then a detail
 * block that is composed only when some component, addition, removal, extra component or extra is
 * present, then an optional comment line. The private extension properties at the end rename
 * RetailDisplay's fields, and the rendering code reads the line only through them.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.additionsLabel
import nrsrestaurant.composeapp.generated.resources.commentLabel
import nrsrestaurant.composeapp.generated.resources.extrasLabel
import nrsrestaurant.composeapp.generated.resources.removalsLabel

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay

import org.jetbrains.compose.resources.stringResource

/**
 * Card body of one retail sale line on the customer display: name, quantity, price and total,
 * then the chosen components, additions, removals, extra components and extras, then the comment.
 */
internal class RetailDisplayContent(private val display: RetailDisplay) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val columnModifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp, vertical = 4.dp)
        Column(columnModifier, Arrangement.Top, Alignment.Start) {
            Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
                // Runs i from 1 to 4, one cell each: 1 is the name, 2 the quantity, 3 the price,
                // and 4 falls to the else branch as the total.
                for (i in 1 until 5) {
                    val cellText: String = when (i) {
                        1 -> display.item.name
                        2 -> display.quantity.toString()
                        3 -> display.price.toString()
                        else -> display.total.toString()
                    }
                    // Weights share the row width, so the name gets 2 of 2+1+1+1 = 5 parts (two
                    // fifths) and each number cell one fifth.
                    val cellModifier = if (i == 1) {
                        Modifier.weight(2.0f)
                    } else {
                        Modifier.weight(1.0f)
                    }
                    val fontWeight = if (i == 1) {
                        FontWeight.Bold
                    } else {
                        FontWeight.Normal
                    }
                    // Only the name is bold and start-aligned; the three numbers are centred under
                    // each other.
                    val textAlign = if (i == 1) {
                        TextAlign.Start
                    } else {
                        TextAlign.Center
                    }
                    Text(cellText, cellModifier, fontWeight = fontWeight, textAlign = textAlign)
                }
            }
            // This closes the header row. The detail lines and the comment that follow are
            // children of the outer column, not of the row.
            // The detail block is shown if any one of these holds: some addition or removal, a
            // component or extra component with a non-null value, or any extra.
            val noAdditionsOrRemovals = display.additions.isEmpty() && display.removals.isEmpty()
            // Entries with a null value do not count, so a map holding only null values leaves
            // this false.
            val hasComponents = display.components.any { it.value != null }
            val hasExtraComponents = display.extraComponents.any { it.value != null }
            val hasExtras = display.extras.isNotEmpty()
            // The line has no details only when all four checks find nothing, which skips the
            // whole detail block and its label lookups.
            val noDetails = noAdditionsOrRemovals && !hasComponents && !hasExtraComponents && !hasExtras
            if (!noDetails) {
                val smallSize = MaterialTheme.typography.bodySmall.fontSize
                // mapNotNull drops null-valued entries, and takeIf turns an empty result into null
                // so no Text is emitted. For example, {"Size" to Large, "Side" to null} gives the
                // single line "Size: Large".
                val componentLines = display.components.mapNotNull { (key, value) ->
                    value?.name?.let { name -> "%s: %s".format(key, name) }
                }.takeIf { it.isNotEmpty() }
                if (componentLines != null) {
                    // Pairs are joined with joinToString's default ", " separator into one small
                    // line.
                    Text(componentLines.joinToString(), fontSize = smallSize)
                }
                val additionsTitle = stringResource(Res.string.additionsLabel)
                // The item-to-text lambda is remembered, so each recomposition does not allocate
                // a new one.
                val additionsTransform = remember { { item: Components -> item.name } }
                // The text is formatted even for an empty list; the next line discards it then.
                // Additions [Onion, Bacon] give "<additions label>: Onion, Bacon".
                val additionsText = "%s: %s".format(additionsTitle, display.additions.joinToString(transform = additionsTransform))
                val additionsLine = if (display.additions.isNotEmpty()) additionsText else null
                if (additionsLine != null) {
                    Text(additionsLine, fontSize = smallSize)
                }
                // Removals follow the same build-then-gate pattern as additions, with their own
                // label and remembered lambda.
                val removalsTitle = stringResource(Res.string.removalsLabel)
                val removalsTransform = remember { { item: Components -> item.name } }
                val removalsText = "%s: %s".format(removalsTitle, display.removals.joinToString(transform = removalsTransform))
                val removalsLine = if (display.removals.isNotEmpty()) removalsText else null
                if (removalsLine != null) {
                    Text(removalsLine, fontSize = smallSize)
                }
                // Extra components are rendered like components: null values are skipped, and an
                // empty result shows nothing.
                val extraComponentLines = display.extraComponents.mapNotNull { (key, value) ->
                    value?.name?.let { name -> "%s: %s".format(key, name) }
                }.takeIf { it.isNotEmpty() }
                if (extraComponentLines != null) {
                    Text(extraComponentLines.joinToString(), fontSize = smallSize)
                }
                // Extras follow the same pattern as additions, shown only when the extras list is
                // not empty.
                val extrasTitle = stringResource(Res.string.extrasLabel)
                val extrasTransform = remember { { item: Components -> item.name } }
                val extrasText = "%s: %s".format(extrasTitle, display.extras.joinToString(transform = extrasTransform))
                val extrasLine = if (display.extras.isNotEmpty()) extrasText else null
                if (extrasLine != null) {
                    Text(extrasLine, fontSize = smallSize)
                }
            }

            // The comment is read into a local, so the null check below smart-casts it.
            val comment = display.comment
            // Null comments and comments made only of whitespace are both hidden.
            if (comment != null && !comment.isBlank()) {
                val commentText = "%s: %s".format(stringResource(Res.string.commentLabel), display.comment)
                val commentModifier = Modifier.fillMaxWidth()
                // The comment is semi-bold and spans the full width, so it stands apart from the
                // small detail lines above.
                Text(commentText, commentModifier, style = TextStyle(fontWeight = FontWeight.SemiBold))
            }
        }
    }

    // Names of this revision's fields in the retail line model.
    private val RetailDisplay.item get() = unit
    private val RetailDisplay.total get() = totalPrice
    /**
     * Map keys are printed as-is before the chosen entry's name; a null value marks an entry that
     * is ignored both in the visibility check and in the text.
     */
    private val RetailDisplay.components: Map<String, Components?> get() = selectedRequired
    private val RetailDisplay.extraComponents: Map<String, Components?> get() = selectedGroupExtras
    private val RetailDisplay.additions: List<Components> get() = withSelectedRecipe
    private val RetailDisplay.removals: List<Components> get() = withoutSelectedRecipe
    private val RetailDisplay.extras: List<Components> get() = selectedExtras
    private val RetailDisplay.comment: String? get() = comments
    /**
     * The item's shown name is its description.
     */
    private val com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment.name: String get() = description
    /**
     * Every component, addition, removal and extra is shown by its description.
     */
    private val Components.name: String get() = description
}
