/*
 * Renders a row of price text fields for a PLU and turns each keystroke into a checked BigDecimal
 * price on that product. PriceEditorContent.invoke draws four fixed fields (price, take-away,
 * delivery, maximum) from four TextFieldValue states. It then adds one field per entry of the
 * product's otherPriceList. Each edit passes through a companion normaliser, applyPriceInput or
 * storePriceInput, which cleans the text and rejects edits beyond six integer or two decimal
 * digits by returning without writing. On acceptance it updates both the text state and a copied
 * PLU in productState, and PriceErrorContent supplies the message shown under a fixed field whose
 * value is out of range.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.unit.dp

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width

import androidx.compose.ui.Modifier

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.model.PLU
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.invalid_price_range
import org.jetbrains.compose.resources.stringResource

import java.math.BigDecimal

/**
 * Holds only references to the caller's MutableStates, so the caller owns every value and sees
 * each accepted edit through productState; editable links the first three price fields together.
 */
internal class PriceEditorContent(
    private val dialogState: ScrollState,
    private val editable: Boolean,
    private val priceOneState: MutableState<TextFieldValue>,
    private val priceTwoState: MutableState<TextFieldValue>,
    private val priceThreeState: MutableState<TextFieldValue>,
    private val priceFourState: MutableState<TextFieldValue>,
    private val productState: MutableState<PLU>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Composes the four fixed fields first, then the extra price fields in the iteration order of
     * otherPriceList.
     */
    @Composable
    override fun invoke() {
        // The body runs unless the caller marked the parameters unchanged and the composer allows
        // skipping.
            // Vertical scroll of the column is driven by dialogState.
            val modifier = Modifier.fillMaxWidth().horizontalScrollbar(dialogState)
            val arrangement = Arrangement.Center
            val alignment = Alignment.CenterVertically
            Row(modifier, horizontalArrangement = arrangement, verticalAlignment = alignment) {
            // Column node with its measure policy, locals, key hash and modifier
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered one.

            var i = 0
            // Indexes 0 to 3 stand for price, priceTakeAway, priceDelivery and maxPrice, in that
            // order, here and in applyPriceInput; changing the order means changing every when
            // that switches on the index.
            while (i < 4) {
                val c = when (i) {
                    0 -> priceOneState.value
                    1 -> priceTwoState.value
                    2 -> priceThreeState.value
                    else -> priceFourState.value
                }
                val fieldModifier = Modifier.width(128.dp).padding(1.dp)
                val errorContent = PriceErrorContent(i, productState)
                // A base price is valid only in the range above 0 and up to maxPrice: with
                // maxPrice 10.00, a price of 10.00 passes while 0.00 or 10.01 fails; the maximum
                // itself only has to be above zero.
                val invalid = when (i) {
                    0 -> !(productState.value.price <= productState.value.maxPrice && productState.value.price > BigDecimal.ZERO)
                    1 -> !(productState.value.priceTakeAway <= productState.value.maxPrice && productState.value.priceTakeAway > BigDecimal.ZERO)
                    2 -> !(productState.value.priceDelivery <= productState.value.maxPrice && productState.value.priceDelivery > BigDecimal.ZERO)
                    else -> productState.value.maxPrice <= BigDecimal.ZERO
                }
                // The error text is attached only when the range check fails, so a valid field
                // gets no supporting line.
                val supportingContent: (@Composable () -> Unit)? = if (invalid) errorContent else null
                // The same range test as invalid in negated form; it marks the field as an error
                // together with the message above.
                val isError = when (i) {
                    0 -> productState.value.price > productState.value.maxPrice || productState.value.price <= BigDecimal.ZERO
                    1 -> productState.value.priceTakeAway > productState.value.maxPrice || productState.value.priceTakeAway <= BigDecimal.ZERO
                    2 -> productState.value.priceDelivery > productState.value.maxPrice || productState.value.priceDelivery <= BigDecimal.ZERO
                    else -> productState.value.maxPrice <= BigDecimal.ZERO
                }
                // The keyboard type is only a hint, so the normaliser still strips everything
                // other than digits, commas and dots.
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done)
                // index copies the loop variable because the lambda captures the var i itself;
                // without the copy every callback would read the final value 4 after the loop and
                // write to the maximum-price branch.
                val onValueChange = remember(i, editable, priceOneState,
                        priceTwoState, priceThreeState,
                        priceFourState) {
                    val index = i
                    val function: (TextFieldValue) -> Unit = { c2: TextFieldValue ->
                        applyPriceInput(
                            index,
                            editable,
                            priceOneState,
                            priceTwoState,
                            priceThreeState,
                            productState,
                            priceFourState,
                            c2
                        )
                    }
                    function
                }
                // Typed text only appears once applyPriceInput writes it back into the matching
                // state; a rejected edit leaves the state unchanged, so the field keeps its
                // previous text.
                OutlinedTextField(
                    c,
                    onValueChange,
                    fieldModifier,
                    label = TitleTextContent(i),
                    placeholder = PriceLimitTextContent(i),
                    supportingText = supportingContent,
                    isError = isError,
                    keyboardOptions = keyboardOptions,
                    singleLine = true
                )
                i++
            }
            // One extra field per otherPriceList entry, keyed by its Int; these fields have no
            // range check and no error state.
            for ((intKey, bigDecimal) in productState.value.otherPriceList) {
                val saver = TextFieldValue.Saver
                // The initializer is rebuilt only when the stored amount changes.
                val init = remember(bigDecimal) {
                    val function: () -> MutableState<TextFieldValue> = { createPriceState(bigDecimal) }
                    function
                }
                // TextFieldValue.Saver lets the typed text survive configuration changes; init
                // seeds it only the first time, from the amount's toString, so 12.50 shows as
                // "12.50".
                val state = rememberSaveable(stateSaver = saver, init = init)
                val c = state.value
                // Keyed on intKey and state so the callback writes to the right map entry and the
                // right field state.
                val function1 = remember(intKey, state) {
                    val function: (TextFieldValue) -> Unit = { cartState: TextFieldValue ->
                        storePriceInput(intKey, productState, state, cartState)
                    }
                    function
                }
                val fieldModifier = Modifier.width(128.dp).padding(1.dp)
                val label = FormattedValueContent(intKey)
                OutlinedTextField(
                    c,
                    function1,
                    fieldModifier,
                    label = label,
                    placeholder = RestaurantComposables.priceFieldPlaceholder()
                )
            }
            }
    }

    /**
     * Two normalisers with identical text rules; they differ only in where the accepted value is
     * stored.
     */
    private companion object {
        // Accepts digits with a comma or dot separator, up to 6 integer and 2 decimal digits.
        fun applyPriceInput(
            index: Int,
            editable: Boolean,
            priceOneState: MutableState<TextFieldValue>,
            priceTwoState: MutableState<TextFieldValue>,
            priceThreeState: MutableState<TextFieldValue>,
            productState: MutableState<PLU>,
            priceFourState: MutableState<TextFieldValue>,
            cartState: TextFieldValue
        ) {
            // The comma becomes a dot first so "1,5" reads as 1.5; then every character that is
            // not a digit or dot is dropped, e.g. "€1,5x" becomes "1.5".
            val text = cartState.text.replace(",", ".")
                .filter { char ->
                    char.isDigit() || char == '.'
                }
            val parts = text.split(".")
            // A second separator, as in "1.2.3", rejects the whole edit; returning without
            // assigning any state is what discards a keystroke.
            if (text.count { char -> char == '.' } > 1) {
                return
            }
            val normalized = when {
                // A leading separator gets a zero in front: ".5" becomes "0.5", and the selection
                // moves right by one so the cursor stays after the same character.
                parts.size == 2 && parts[0].isBlank() -> {
                    cartState.copy(
                        "0" + text,
                        TextRange(cartState.selection.start + 1, cartState.selection.end + 1)
                    )
                }

                // Drops one leading zero once another integer digit follows: typing 5 after "0"
                // gives "05", kept as "5", with the cursor moved back by one but not below 0. Only
                // one zero goes per edit, so a pasted "007" becomes "07".
                parts[0].length > 1 && parts[0].startsWith("0") -> {
                    cartState.copy(
                        text.drop(1),
                        TextRange((cartState.selection.start - 1).coerceAtLeast(0), (cartState.selection.end - 1).coerceAtLeast(0))
                    )
                }

                else -> {
                    // This branch and the check below enforce the limits: more than 2 decimals or 6 integer
                    // digits rejects the edit, so "123456.78" passes and "1234567" or "1.234" do
                    // not.
                    val decMax = if (parts.size > 1) parts[1].length else 0
                    if (decMax > 2 || parts[0].length > 6) {
                        return
                    }
                    cartState.copy(text = text)
                }
            }
            // The first two branches skip the limit check, so it runs again on the rewritten text:
            // ".123" becomes "0.123" and is rejected here for its three decimals. This also means
            // setScale(2), called without a rounding mode, never has to drop digits.
            val normalizedParts = normalized.text.split(".")
            if ((normalizedParts.getOrNull(1)?.length ?: 0) > 2 || normalizedParts[0].length > 6) {
                return
            }
            when (index) {
                0, 1, 2 -> {
                    // With editable set, an edit in any of the first three fields writes the same
                    // text and amount to price, take-away and delivery; typing 4.5 in the delivery
                    // field sets all three to 4.50.
                    if (editable) {
                        priceOneState.value = normalized
                        priceTwoState.value = normalized
                        priceThreeState.value = normalized
                        val product = productState.value
                        // Empty text yields null from toBigDecimalOrNull and is stored as 0.00,
                        // which the range check in invoke then flags as invalid.
                        productState.value = product.copy(
                            price = normalized.text.toBigDecimalOrNull()
                                ?.setScale(2) ?: BigDecimal("0.00"),
                            priceTakeAway = normalized.text.toBigDecimalOrNull()
                                ?.setScale(2) ?: BigDecimal("0.00"),
                            priceDelivery = normalized.text.toBigDecimalOrNull()
                                ?.setScale(2) ?: BigDecimal("0.00")
                        )
                    } else {
                        // Otherwise only the edited field and its own PLU property change.
                        when (index) {
                            0 -> {
                                productState.value = productState.value.copy(
                                    price = normalized.text.toBigDecimalOrNull()
                                        ?.setScale(2) ?: BigDecimal("0.00")
                                )
                                priceOneState.value = normalized
                            }

                            1 -> {
                                productState.value = productState.value.copy(
                                    priceTakeAway = normalized.text.toBigDecimalOrNull()
                                        ?.setScale(2) ?: BigDecimal("0.00")
                                )
                                priceTwoState.value = normalized
                            }

                            2 -> {
                                productState.value = productState.value.copy(
                                    priceDelivery = normalized.text.toBigDecimalOrNull()
                                        ?.setScale(2) ?: BigDecimal("0.00")
                                )
                                priceThreeState.value = normalized
                            }
                        }
                    }
                }

                else -> {
                    // For the maximum field, empty text falls back to 999999.99, the largest value
                    // the six-plus-two digit limit allows, so clearing the field leaves the other
                    // prices capped only by that limit.
                    priceFourState.value = normalized
                    val product = productState.value
                    productState.value = product.copy(
                        maxPrice = normalized.text.toBigDecimalOrNull()
                            ?.setScale(2) ?: BigDecimal("999999.99")
                    )
                }
            }
        }

        /**
         * Seeds an extra-price field from its stored amount; invoke keeps the returned state
         * through rememberSaveable.
         */
        fun createPriceState(value: BigDecimal): MutableState<TextFieldValue> {
            val text = value.toString()
            return mutableStateOf(TextFieldValue(text))
        }

        /**
         * Applies the same cleaning and limits as applyPriceInput, but for one otherPriceList
         * entry.
         */
        fun storePriceInput(
            key: Int,
            productState: MutableState<PLU>,
            priceState: MutableState<TextFieldValue>,
            cartState: TextFieldValue
        ) {
            val text = cartState.text.replace(",", ".")
                .filter { char ->
                    char.isDigit() || char == '.'
                }
            val parts = text.split(".")
            if (text.count { char -> char == '.' } > 1) {
                return
            }
            val normalized = when {
                parts.size == 2 && parts[0].isBlank() -> {
                    cartState.copy(
                        "0" + text,
                        TextRange(cartState.selection.start + 1, cartState.selection.end + 1)
                    )
                }

                parts[0].length > 1 && parts[0].startsWith("0") -> {
                    cartState.copy(
                        text.drop(1),
                        TextRange((cartState.selection.start - 1).coerceAtLeast(0), (cartState.selection.end - 1).coerceAtLeast(0))
                    )
                }

                else -> {
                    val decMax = if (parts.size > 1) parts[1].length else 0
                    if (decMax > 2 || parts[0].length > 6) {
                        return
                    }
                    cartState.copy(text = text)
                }
            }
            val normalizedParts = normalized.text.split(".")
            if ((normalizedParts.getOrNull(1)?.length ?: 0) > 2 || normalizedParts[0].length > 6) {
                return
            }
            // The map is copied and the PLU replaced rather than changed in place, so productState
            // receives a new value; text that fails to parse stores 0.00 under key.
            val otherPriceList = productState.value.otherPriceList.toMutableMap()
            otherPriceList[key] =
                normalized.text.toBigDecimalOrNull()?.setScale(2)
                    ?: BigDecimal("0.00")
            productState.value = productState.value.copy(otherPriceList = otherPriceList)
            priceState.value = normalized
        }
    }
}

/** The error under a price field: the maximum (index 3) must be positive, the others lie above 0 and up to the maximum. */
private class PriceErrorContent(private val index: Int, private val productState: MutableState<PLU>) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Shows the same localized invalid_price_range text whichever field it sits under; which
     * values count as out of range is decided by the checks in PriceEditorContent.invoke.
     */
    @Composable
    override fun invoke() {
        Text(stringResource(Res.string.invalid_price_range))
    }
}
