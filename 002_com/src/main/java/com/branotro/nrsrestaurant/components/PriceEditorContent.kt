package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width

import androidx.compose.ui.Modifier

import androidx.compose.b.az
import androidx.compose.b.c.ai
import androidx.compose.b.i.v
import androidx.compose.d.ay
import androidx.compose.e.j
import androidx.compose.e.m.h
import androidx.compose.e.s.X
import androidx.compose.e.s.c.C
import androidx.compose.e.s.c.p
import androidx.compose.e.s.c.s
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.traceEventStart

import com.branotro.nrsrestaurant.data.model.entity.Product
import com.branotro.nrsrestaurant.components.desktopVerticalState

import java.math.BigDecimal

internal class PriceEditorContent(
    private val dialogState: az,
    private val editable: Boolean,
    private val priceOneState: MutableState<C>,
    private val priceTwoState: MutableState<C>,
    private val priceThreeState: MutableState<C>,
    private val priceFourState: MutableState<C>,
    private val productState: MutableState<Product>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, integer: Int) {
        // The body runs unless the caller marked the parameters unchanged and the composer allows
        // skipping.
        if ((integer and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1349425293,
                    integer,
                    -1,
                    "com.branotro.nrsrestaurant.components.ProgramPlu.<anonymous>.<anonymous>.<anonymous> (Components.kt:1582)"
                )
            }
            // Vertical scroll of the column is driven by dialogState.
            val modifier = desktopVerticalState(
                Modifier.fillMaxWidth(),
                dialogState,
                false,
                composer,
                390,
                0
            )
            val arrangement = androidx.compose.b.c.d.e()
            val alignment = androidx.compose.e.c_2.a.k()
            val measurePolicy = ai.a(arrangement, alignment, composer, 54)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = j.a(composer, modifier)
            val factory = h.a.a()
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Column node with its measure policy, locals, key hash and modifier
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<h>(composer)
            updater.set(measurePolicy, h.a.e())
            updater.set(currentCompositionLocalMap, h.a.d())
            val setCompositeKeyHash = h.a.f()
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered one.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                composer.updateRememberedValue(currentCompositeKeyHash)
                composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, h.a.c())

            composer.startReplaceGroup(-1238709598)
            var i = 0
            // Index 0..2 are the three sale prices, index 3 is the maximum price.
            while (i < 4) {
                val c = when (i) {
                    0 -> priceOneState.value
                    1 -> priceTwoState.value
                    2 -> priceThreeState.value
                    else -> priceFourState.value
                }
                val fieldModifier = Modifier.width(128.dp).padding(1.dp)
                val errorContent = rememberComposableLambda(
                    -911541392,
                    true,
                    PriceErrorContent(i, productState),
                    composer,
                    54
                )
                // Prices must satisfy 0 < price <= maxPrice. The maximum itself must be positive.
                val invalid = when (i) {
                    0 -> !(productState.value.price <= productState.value.maxPrice && productState.value.price > BigDecimal.ZERO)
                    1 -> !(productState.value.priceTakeAway <= productState.value.maxPrice && productState.value.priceTakeAway > BigDecimal.ZERO)
                    2 -> !(productState.value.priceDelivery <= productState.value.maxPrice && productState.value.priceDelivery > BigDecimal.ZERO)
                    else -> productState.value.maxPrice <= BigDecimal.ZERO
                }
                // The error text is shown only while the same condition as isError holds.
                val supportingContent = if (invalid) errorContent else null
                val isError = when (i) {
                    0 -> productState.value.price > productState.value.maxPrice || productState.value.price <= BigDecimal.ZERO
                    1 -> productState.value.priceTakeAway > productState.value.maxPrice || productState.value.priceTakeAway <= BigDecimal.ZERO
                    2 -> productState.value.priceDelivery > productState.value.maxPrice || productState.value.priceDelivery <= BigDecimal.ZERO
                    else -> productState.value.maxPrice <= BigDecimal.ZERO
                }
                val keyboardOptions = v(0, null, s.h(), p.j(), null, null, null, 115)
                composer.startReplaceGroup(-1224400529)
                // The handler is rebuilt when the index, the editable flag or any price state
                // changes. Otherwise the remembered one is reused.
                val changed = composer.changed(i) or composer.changed(editable) or composer.changed(priceOneState) or
                        composer.changed(priceTwoState) or composer.changed(priceThreeState) or
                        composer.changed(priceFourState)
                val remembered = composer.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onValueChange = (if (!changed && remembered !== Composer.Empty) {
                    remembered
                } else {
                    val index = i
                    val function: (C) -> Unit = { c2: C ->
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
                    composer.updateRememberedValue(function)
                    function
                }) as (C) -> Unit
                composer.endReplaceGroup()
                ay.a(
                    c,
                    onValueChange,
                    fieldModifier,
                    false,
                    false,
                    null,
                    rememberComposableLambda(
                        -1646007597,
                        true,
                        TitleTextContent(i),
                        composer,
                        54
                    ),
                    rememberComposableLambda(
                        -264847310,
                        true,
                        PriceLimitTextContent(i),
                        composer,
                        54
                    ),
                    null,
                    null,
                    null,
                    null,
                    supportingContent,
                    isError,
                    null,
                    keyboardOptions,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    14156160,
                    12779520,
                    0,
                    8212280
                )
                i++
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1238370669)
            // One field is shown for each extra price entry, and its text state is saved and
            // restored through the C saver.
            for ((intKey, bigDecimal) in productState.value.otherPriceList) {
                val inputs = arrayOf<Any?>()
                val saver = C.e()
                composer.startReplaceGroup(5004770)
                // A new initialiser is made only when the amount object changes. rememberSaveable
                // has no keys, so the saved state wins after recreation.
                val changedInstance = composer.changedInstance(bigDecimal)
                val rememberedInit = composer.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val init = (if (!changedInstance && rememberedInit !== Composer.Empty) {
                    rememberedInit
                } else {
                    val function: () -> MutableState<C> = { createPriceState(bigDecimal) }
                    composer.updateRememberedValue(function)
                    function
                }) as () -> MutableState<C>
                composer.endReplaceGroup()
                val state = rememberSaveable(inputs, saver, null, init, composer, 0, 4)
                val c = state.value
                composer.startReplaceGroup(-1746271574)
                // The handler captures both key and state, so it is rebuilt when either changes.
                val changed = composer.changed(intKey) or composer.changed(state)
                val rememberedHandler = composer.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val function1 = (if (!changed && rememberedHandler !== Composer.Empty) {
                    rememberedHandler
                } else {
                    val function: (C) -> Unit = { cartState: C ->
                        storePriceInput(intKey, productState, state, cartState)
                    }
                    composer.updateRememberedValue(function)
                    function
                }) as (C) -> Unit
                composer.endReplaceGroup()
                val fieldModifier = Modifier.width(128.dp).padding(1.dp)
                val label = rememberComposableLambda(
                    1268862220,
                    true,
                    FormattedValueContent(intKey),
                    composer,
                    54
                )
                ay.a(
                    c,
                    function1,
                    fieldModifier,
                    false,
                    false,
                    null,
                    label,
                    ComponentsLambdas.pricePlaceholder(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    14156160,
                    0,
                    0,
                    8388408
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        // Accepts digits with a comma or dot separator, up to 6 integer and 2 decimal digits.
        fun applyPriceInput(
            index: Int,
            editable: Boolean,
            priceOneState: MutableState<C>,
            priceTwoState: MutableState<C>,
            priceThreeState: MutableState<C>,
            productState: MutableState<Product>,
            priceFourState: MutableState<C>,
            cartState: C
        ) {
            // Commas become dots and every character other than a digit or dot is dropped, so
            // "1,5" and "1.5" parse the same and letters never reach the price.
            val text = cartState.b().replace(",", ".")
                .filter { char ->
                    char.isDigit() || char == '.'
                }
            val parts = text.split(".")
            // More than one separator rejects the edit outright; returning leaves every state
            // unchanged, so the field keeps its previous text.
            if (text.count { char -> char == '.' } > 1) {
                return
            }
            val normalized = when {
                // A leading separator gets a zero in front, ".5" becomes "0.5", and both selection
                // ends move right by one so the cursor stays after the typed character.
                parts.size == 2 && parts[0].isBlank() -> {
                    C.a(
                        cartState,
                        "0" + text,
                        X.a(cartState.c()) + 1.padding(X.b(cartState.c()) + 1),
                        null,
                        4
                    )
                }

                // A redundant leading zero is removed, "05" becomes "5", and the selection shifts
                // left by one to match the shorter text.
                parts[0].length > 1 && parts[0].startsWith("0") -> {
                    C.a(
                        cartState,
                        text.drop(1),
                        X.a(cartState.c()) - 1.padding(X.b(cartState.c()) - 1),
                        null,
                        4
                    )
                }

                else -> {
                    // Only this branch enforces the limits: more than 2 decimals or 6 integer
                    // digits rejects the edit, so "123456.78" passes and "1234567" or "1.234" do
                    // not.
                    val decMax = if (parts.size > 1) parts[1].length else 0
                    if (decMax > 2 || parts[0].length > 6) {
                        return
                    }
                    C.a(cartState, text, 0L, null, 6)
                }
            }
            when (index) {
                0, 1, 2 -> {
                    // In editable mode any of the first three fields writes the same value to all
                    // three prices, so they never diverge.
                    if (editable) {
                        priceOneState.value = normalized
                        priceTwoState.value = normalized
                        priceThreeState.value = normalized
                        val product = productState.value
                        // Text that does not parse, such as empty or ".", stores 0.00. setScale(2)
                        // with no rounding mode is exact here because at most 2 decimals get
                        // through.
                        productState.value = product.copy(
                            price = normalized.b().toBigDecimalOrNull()
                                ?.setScale(2) ?: BigDecimal("0.00"),
                            priceTakeAway = normalized.b().toBigDecimalOrNull()
                                ?.setScale(2) ?: BigDecimal("0.00"),
                            priceDelivery = normalized.b().toBigDecimalOrNull()
                                ?.setScale(2) ?: BigDecimal("0.00")
                        )
                    } else {
                        // Otherwise only the price matching this field changes, and its text state
                        // is written after the product.
                        when (index) {
                            0 -> {
                                productState.value = productState.value.copy(
                                    price = normalized.b().toBigDecimalOrNull()
                                        ?.setScale(2) ?: BigDecimal("0.00")
                                )
                                priceOneState.value = normalized
                            }

                            1 -> {
                                productState.value = productState.value.copy(
                                    priceTakeAway = normalized.b().toBigDecimalOrNull()
                                        ?.setScale(2) ?: BigDecimal("0.00")
                                )
                                priceTwoState.value = normalized
                            }

                            2 -> {
                                productState.value = productState.value.copy(
                                    priceDelivery = normalized.b().toBigDecimalOrNull()
                                        ?.setScale(2) ?: BigDecimal("0.00")
                                )
                                priceThreeState.value = normalized
                            }
                        }
                    }
                }

                else -> {
                    priceFourState.value = normalized
                    val product = productState.value
                    productState.value = product.copy(
                        maxPrice = normalized.b().toBigDecimalOrNull()
                            ?.setScale(2) ?: BigDecimal("999999.99")
                    )
                }
            }
        }

        /**
         * The field starts with the plain string form of the stored amount, with no selection
         * offset.
         */
        fun createPriceState(value: BigDecimal): MutableState<C> {
            val text = value.toString()
            return mutableStateOf(C(text, 0L, null, 6))
        }

        /**
         * Same normalisation as applyPriceInput, but the result is written into otherPriceList
         * under this key.
         */
        fun storePriceInput(
            key: Int,
            productState: MutableState<Product>,
            priceState: MutableState<C>,
            cartState: C
        ) {
            val text = cartState.b().replace(",", ".")
                .filter { char ->
                    char.isDigit() || char == '.'
                }
            val parts = text.split(".")
            if (text.count { char -> char == '.' } > 1) {
                return
            }
            val normalized = when {
                parts.size == 2 && parts[0].isBlank() -> {
                    C.a(
                        cartState,
                        "0" + text,
                        X.a(cartState.c()) + 1.padding(X.b(cartState.c()) + 1),
                        null,
                        4
                    )
                }

                parts[0].length > 1 && parts[0].startsWith("0") -> {
                    C.a(
                        cartState,
                        text.drop(1),
                        X.a(cartState.c()) - 1.padding(X.b(cartState.c()) - 1),
                        null,
                        4
                    )
                }

                else -> {
                    val decMax = if (parts.size > 1) parts[1].length else 0
                    if (decMax > 2 || parts[0].length > 6) {
                        return
                    }
                    C.a(cartState, text, 0L, null, 6)
                }
            }
            // The map is copied before the key is set, so the product receives a new map through
            // copy().
            val otherPriceList = productState.value.otherPriceList.toMutableMap()
            otherPriceList[key] =
                normalized.b().toBigDecimalOrNull()?.setScale(2)
                    ?: BigDecimal("0.00")
            productState.value = productState.value.copy(otherPriceList = otherPriceList)
            priceState.value = normalized
        }
    }
}
