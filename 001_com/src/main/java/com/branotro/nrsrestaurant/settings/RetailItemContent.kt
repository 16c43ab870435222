/*
 * Draws one retail line of the payment list as a composable cell that a caller invokes with a
 * column scope and a swipe alignment. It always draws a header row with name, quantity, price and
 * total. It adds a discount row only when the line has discounts, a detail block only when
 * components, additions, removals or options are present, and a note only when one is set. Each
 * time the alignment changes, a remembered SelectCategoryEffect is launched. Private extension
 * properties map the model's field names onto the names used in the drawing code, and top-level
 * formatters turn each component into its description for the joined lists.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.additionsLabel
import nrsrestaurant.composeapp.generated.resources.adjustmentLabel
import nrsrestaurant.composeapp.generated.resources.amountModeLabel
import nrsrestaurant.composeapp.generated.resources.discountInfoLabel
import nrsrestaurant.composeapp.generated.resources.discountLabel
import nrsrestaurant.composeapp.generated.resources.noteLabel
import nrsrestaurant.composeapp.generated.resources.optionsLabel
import nrsrestaurant.composeapp.generated.resources.percentModeLabel
import nrsrestaurant.composeapp.generated.resources.raiseLabel
import nrsrestaurant.composeapp.generated.resources.removalsLabel
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.Discounts
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.enums.DiscountType as DiscountAction
import com.branotro.nrsrestaurant.core.models.enums.DiscountValueType as DiscountMode
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import java.math.RoundingMode
import org.jetbrains.compose.resources.stringResource
import theme.lightTertiary

/**
 * Holds the view model and the displayed line as read-only constructor state, so each render comes
 * from these two values plus the alignment passed to invoke.
 */
internal class RetailItemContent(
    private val viewModel: PaymentViewModel,
    private val display: RetailDisplay,
) : @Composable (ColumnScope, Alignment) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(
        scope: ColumnScope,
        alignment: Alignment,
    ) {
        // The swipe position of this line is reported to the sale state (SelectCategoryEffect).
        val effect = remember(alignment, viewModel, display) { SelectCategoryEffect(alignment, viewModel, display) }
        // Keyed only on alignment, so the coroutine is cancelled and relaunched when the alignment
        // changes, and the block captured at launch keeps running when only the remembered effect
        // object changes.
        LaunchedEffect(alignment, block = effect)
        // The 48 dp minimum height keeps the cell at least that tall even when only the header row
        // is shown.
        val modifier = Modifier.heightIn(min = 48.dp).padding(horizontal = 5.dp, vertical = 8.dp)
        // SpaceBetween only spreads the sections apart when the minimum height leaves spare room.
        Column(modifier, Arrangement.SpaceBetween, androidx.compose.ui.Alignment.Start) {
            // Name, quantity, price and total
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly, androidx.compose.ui.Alignment.CenterVertically) {
                // Index 1 to 4 selects the cell: 1 is the name, 2 the quantity, 3 the price, and 4
                // (the else branch) the total, so the loop draws exactly four cells.
                var index = 1
                while (index < 5) {
                    val header = when (index) {
                        1 -> this@RetailItemContent.display.product.name
                        2 -> this@RetailItemContent.display.quantity.toString()
                        3 -> this@RetailItemContent.display.price.toString()
                        else -> this@RetailItemContent.display.total.toString()
                    }
                    // The name takes the free width; the three numbers have 80 dp each.
                    val cellModifier = if (index == 1) Modifier.weight(1f) else Modifier.width(80.dp)
                    // Only the name cell is bold and start-aligned, while the numeric cells are
                    // centred.
                    val cellStyle = if (index == 1) FontWeight.Bold else FontWeight.Normal
                    val cellTextAlign = if (index == 1) TextAlign.Start else TextAlign.Center
                    Text(
                        header, cellModifier, color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = cellStyle, textAlign = cellTextAlign,
                    )
                    // Without this step the loop would never end and composition would hang.
                    index++
                }
            }
            // The first discount of the line: its kind and mode, and the amount it changes the
            // line by (price x quantity against the line total).
            if (this@RetailItemContent.display.discounts.isNotEmpty()) {
                // This row is only composed when the list is non-empty, so first() below cannot
                // throw.
                Row(Modifier.fillMaxWidth(), Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically) {
                    // Only the first discount is labelled, and any later discounts do not appear
                    // in the label.
                    val discount = this@RetailItemContent.display.discounts.first()
                    // The stored Int is compared with the Percent ordinal, so any other value,
                    // including an unknown one, shows the amount label.
                    val mode = if (discount.mode == DiscountMode.Percent.ordinal) {
                        stringResource(Res.string.percentModeLabel)
                    } else {
                        stringResource(Res.string.amountModeLabel)
                    }
                    // Discount and Raise ordinals produce "kind mode", for example the discount
                    // label followed by the percent label, and any other ordinal shows the
                    // adjustment label with no mode.
                    val label = when (discount.action) {
                        DiscountAction.Discount.ordinal -> {
                            String.format("%s %s", stringResource(Res.string.discountLabel), mode)
                        }
                        DiscountAction.Raise.ordinal -> {
                            String.format("%s %s", stringResource(Res.string.raiseLabel), mode)
                        }
                        else -> {
                            stringResource(Res.string.adjustmentLabel)
                        }
                    }
                    // Weights 1, 4, 6.25 and 2.25 sum to 13.5, so a 270 dp row gives 20 dp of
                    // spacer, 80 dp of label, 125 dp of info text and 45 dp of amount.
                    Spacer(Modifier.weight(1f))
                    Text(label, Modifier.weight(4f), color = lightTertiary, textAlign = TextAlign.Start)
                    Text(
                        stringResource(Res.string.discountInfoLabel), Modifier.weight(6.25f),
                        color = lightTertiary, textAlign = TextAlign.End,
                    )
                    // The gross amount is price times quantity, rounded half-up to two decimals;
                    // for example, 2.345 × 3 = 7.035 becomes 7.04.
                    val total = this@RetailItemContent.display.price.multiply(this@RetailItemContent.display.quantity).setScale(2, RoundingMode.HALF_UP)
                    // This difference covers every change between the gross amount and the line
                    // total, not only the first discount's share.
                    val difference = total.subtract(this@RetailItemContent.display.total)
                    // Using abs shows both directions as a positive amount: with a gross of 10.00,
                    // a total of 8.50 shows 1.50 and a total of 11.00 shows 1.00.
                    val disc = difference.abs()
                    Text(String.format("%s", disc), Modifier.weight(2.25f), color = lightTertiary, textAlign = TextAlign.Center)
                }
            }
            val d = this@RetailItemContent.display
            // The block appears when any list is non-empty or any map slot holds a component, so
            // maps that contain only null slots add nothing.
            if (d.additions.isNotEmpty() || d.removals.isNotEmpty() || d.components.values.any { it != null } || d.extraComponents.values.any { it != null } || d.options.isNotEmpty()) {
                val detailStyle = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
                Column(Modifier, Arrangement.Top, androidx.compose.ui.Alignment.Start) {
                    // mapNotNull drops empty slots and turns each filled one into "key:
                    // description"; for example, {"Side": Fries, "Sauce": null} yields just "Side:
                    // Fries".
                    val componentTexts = d.components.entries.mapNotNull { (key, value) ->
                        value?.name?.let { componentName -> String.format("%s: %s", key, componentName) }
                    }
                    // Mapping an empty result to null means no empty Text is composed when every
                    // slot was null.
                    val componentList = if (componentTexts.isNotEmpty()) componentTexts else null
                    if (componentList != null) {
                        // joinToString uses its default ", " separator between slot texts.
                        Text(componentList.joinToString(), style = detailStyle)
                    }
                    val additionsTitle = stringResource(Res.string.additionsLabel)
                    // The text is built even for an empty list, but the next check only shows it
                    // when there is at least one addition, giving "<additions label>: Cheese,
                    // Bacon".
                    val additionsText = String.format("%s: %s", additionsTitle, d.additions.joinToString(transform = AdditionNameFormatter))
                    val additionsLine = if (d.additions.isNotEmpty()) additionsText else null
                    if (additionsLine != null) {
                        Text(additionsLine, style = detailStyle)
                    }
                    val removalsTitle = stringResource(Res.string.removalsLabel)
                    // Built the same way as the additions line and also shown only when the list
                    // is non-empty.
                    val removalsText = String.format("%s: %s", removalsTitle, d.removals.joinToString(transform = RemovalNameFormatter))
                    val removalsLine = if (d.removals.isNotEmpty()) removalsText else null
                    if (removalsLine != null) {
                        Text(removalsLine, style = detailStyle)
                    }
                    // Same "key: description" rule as the required components, applied to the
                    // extras map.
                    val extraComponentTexts = d.extraComponents.entries.mapNotNull { (key, value) ->
                        value?.name?.let { componentName -> String.format("%s: %s", key, componentName) }
                    }
                    val extraComponentList = if (extraComponentTexts.isNotEmpty()) extraComponentTexts else null
                    if (extraComponentList != null) {
                        Text(extraComponentList.joinToString(), style = detailStyle)
                    }
                    val optionsTitle = stringResource(Res.string.optionsLabel)
                    // Built the same way and shown only when there is at least one option.
                    val optionsText = String.format("%s: %s", optionsTitle, d.options.joinToString(transform = OptionNameFormatter))
                    val optionsLine = if (d.options.isNotEmpty()) optionsText else null
                    if (optionsLine != null) {
                        Text(optionsLine, style = detailStyle)
                    }
                }
            }
            // A null, empty or whitespace-only note hides the whole note row.
            if (!d.note.isNullOrBlank()) {
                Box(Modifier.fillMaxWidth()) {
                    // The note uses the same small variant colour as the detail lines, but in
                    // semibold so it stands out from them.
                    Text(
                        String.format("%s: %s", stringResource(Res.string.noteLabel), d.note),
                        Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = MaterialTheme.colorScheme.onSurfaceVariant, fontWeight = FontWeight.SemiBold,
                        ),
                    )
                }
            }
        }
    }

    // Names of this revision's fields in the retail line model.
    private val RetailDisplay.product: PluWithDepartment get() = unit
    private val RetailDisplay.total get() = totalPrice
    private val RetailDisplay.additions: List<Components> get() = withSelectedRecipe
    private val RetailDisplay.removals: List<Components> get() = withoutSelectedRecipe
    /**
     * A null value marks a slot with nothing chosen, which the detail block filters out.
     */
    private val RetailDisplay.components: Map<String, Components?> get() = selectedRequired
    private val RetailDisplay.extraComponents: Map<String, Components?> get() = selectedGroupExtras
    private val RetailDisplay.options: List<Components> get() = selectedExtras
    private val RetailDisplay.note: String? get() = comments
    private val PluWithDepartment.name: String get() = description
    private val Components.name: String get() = description
    // A discount's mode (percent or amount) and kind (discount or raise) are stored as ordinals.
    private val Discounts.mode: Int get() = discountOperationCode
    private val Discounts.action: Int get() = discountSpecifier
}

// Item-to-text of the detail lines: the component's description.
private val AdditionNameFormatter: (Components) -> CharSequence = { it.description }
/**
 * Each of the three formatters is passed as the transform to joinToString, so every listed
 * component contributes only its description.
 */
private val RemovalNameFormatter: (Components) -> CharSequence = { it.description }
private val OptionNameFormatter: (Components) -> CharSequence = { it.description }
