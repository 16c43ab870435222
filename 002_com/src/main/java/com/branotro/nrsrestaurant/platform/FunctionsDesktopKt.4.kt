/*
 * Renders a basket of order lines as a black-and-white receipt image 580 pixels wide and appends
 * the encoded raster to a byte stream. renderReceipt draws onto one fixed bitmap through a
 * CanvasDrawScope and moves a running y cursor down after each block: an optional top separator,
 * then per item a separator, a subcategory header, quantity and name, label and value rows for the
 * selections and comments, and an optional right-aligned price. The final cursor decides how many
 * pixel rows are turned into bytes. The subcategory in force after the last item is returned, so a
 * later call can continue from it.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import app.resources.Res
import app.resources.comments
import app.resources.extras
import app.resources.recipe
import com.branotro.nrsrestaurant.common.createMonochromePixels
import com.branotro.nrsrestaurant.common.createRasterBytes
import com.branotro.nrsrestaurant.common.normalizeForPrint
import com.branotro.nrsrestaurant.model.RetailDisplayClient
import org.jetbrains.compose.resources.getString
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

/**
 * Sizes are in sp, but every density in this file is 1, so 22.sp lays out as 22 pixels.
 */
private val bodyStyle: TextStyle = TextStyle(fontSize = 22.sp)
private val titleStyle: TextStyle = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Bold)
private val headerTextStyle: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
private val bodyStyle2: TextStyle = TextStyle(fontSize = 26.sp)
private val bodyTextStyle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

/**
 * Suspends because getString loads the localized labels. category is the subcategory last headed.
 * A header is drawn only when an item's subcategory differs from it and is not blank. On an empty
 * basket only the optional top line is drawn and category comes back unchanged.
 */
@OptIn(ExperimentalTextApi::class)
suspend fun renderReceipt(output: ByteArrayOutputStream, basket: List<RetailDisplayClient>, printWidth: Int, category: String, showPrices: Boolean): String {
    val drawScope = CanvasDrawScope()
    // The bitmap is 5000 px tall whatever the basket holds. Drawing past that height is clipped,
    // and the raster height passed below is capped at the bitmap height.
    val size = Size(580.0f, 5000.0f)
    val bitmap = ImageBitmap(size.width.toInt(), size.height.toInt())
    val canvas = Canvas(bitmap)
    // The measurer uses the same density of 1 as the draw call below, so measured text sizes are
    // bitmap pixels and can be added straight to y.
    val textMeasurer = TextMeasurer(createFontFamilyResolver(), Density(1f), LayoutDirection.Ltr)

    val width = 580f
    // y is the top edge of the next block and is shared by every step below; each block draws at y
    // and then adds its own height plus spacing.
    var y = 5f

    var newCategory = category

    drawScope.draw(Density(1f), LayoutDirection.Ltr, canvas, size) {
        // dashed separator line
        if (printWidth != 0) {
            y += 10
            drawLine(
                color = Color.Black,
                start = Offset(0f, y),
                end = Offset(width, y),
                strokeWidth = 1.5f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
            )
            y += 10
        }

        basket.forEachIndexed { index, item ->
            // dashed separator between items
            if (index != 0) {
                y += 10
                drawLine(
                    color = Color.Black,
                    start = Offset(0f, y),
                    end = Offset(width, y),
                    strokeWidth = 1.5f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
                )
                y += 10
            }

            val itemCategory = item.unit.subcategory?.description ?: ""
            // A blank subcategory still replaces newCategory but draws nothing. So for items in A,
            // then none, then A, the header A is printed twice.
            if (newCategory != itemCategory) {
                newCategory = itemCategory
                if (newCategory.isNotBlank()) {
                    val subcategoryTitle = textMeasurer.measure(
                        text = newCategory,
                        style = headerTextStyle
                    )
                    drawText(
                        textLayoutResult = subcategoryTitle,
                        color = Color.Black,
                        topLeft = Offset((width - subcategoryTitle.size.width) / 2.0f, y)
                    )
                    y += subcategoryTitle.size.height + 10
                }
            }

            // item title
            val qtyText = "${item.quantity.toString().replace(Regex("0+$"), "").trimEnd('.')} X"
            val qtyWidget = textMeasurer.measure(
                text = qtyText,
                style = bodyStyle
            )
            val nameWidget = textMeasurer.measure(
                text = item.unit.name,
                style = bodyStyle,
                constraints = Constraints(
                    maxWidth = (width - qtyWidget.size.width - 25f).toInt()
                )
            )
            drawText(
                textLayoutResult = qtyWidget,
                color = Color.Black,
                topLeft = Offset(0f, y)
            )
            drawText(
                textLayoutResult = nameWidget,
                color = Color.Black,
                topLeft = Offset(qtyWidget.size.width + 25f, y)
            )
            // Only the name's height is added, as the wrapped name is assumed to be at least as
            // tall as the one-line quantity.
            y += nameWidget.size.height

            // True when nothing at all is selected. The whole selection block is then skipped, and
            // null-valued required or group entries count as not selected.
            val removeSelections = item.selectedRecipe.isEmpty() &&
                    !item.selectedRequired.values.any { it != null } &&
                    !item.selectedGroupExtras.values.any { it != null } &&
                    item.selectedExtras.isEmpty()

            if (!removeSelections) {
                // Required
                val requiredText = item.selectedRequired.mapNotNull { (title, item) ->
                    item?.description?.let { "$title: $it" }
                }
                requiredText.forEach {
                    // Splitting at the first colon only, with a limit of 2, keeps any colons
                    // inside the description in the second part.
                    val (first, second) = it.split(":", limit = 2).map { it.trim() }
                    val firstLine = textMeasurer.measure(
                        text = normalizeForPrint("$first:".uppercase()),
                        style = bodyTextStyle,
                        constraints = Constraints(
                            maxWidth = width.toInt()
                        )
                    )
                    val secLine = textMeasurer.measure(
                        text = normalizeForPrint("$second".uppercase()),
                        style = bodyStyle2,
                        constraints = Constraints(
                            maxWidth = (width - firstLine.size.width - 10f).toInt()
                        )
                    )
                    drawText(
                        textLayoutResult = firstLine,
                        color = Color.Black,
                        topLeft = Offset(5f, y)
                    )
                    drawText(
                        textLayoutResult = secLine,
                        color = Color.Black,
                        topLeft = Offset(5 + firstLine.size.width + 5f, y)
                    )
                    // The row is as tall as the taller of label and wrapped value, plus a 10 px
                    // gap.
                    y += maxOf(
                        firstLine.size.height, secLine.size.height
                    ) + 10
                }

                // Recipe
                val headerName = getString(Res.string.recipe).uppercase()
                val headerText = "${normalizeForPrint(headerName)}: %s"

                val singleRecipeText = headerText.format(
                    if (item.selectedRecipe.isEmpty()) "" else item.selectedRecipe.joinToString {
                        it.description
                    }
                )
                if (item.selectedRecipe.isNotEmpty()) {
                    // This is the same label and value layout as the required rows, drawn once for
                    // all recipes together.
                    val (first, second) = singleRecipeText.split(":", limit = 2).map { it.trim() }
                    val firstLine = textMeasurer.measure(
                        text = normalizeForPrint("$first:".uppercase()),
                        style = bodyTextStyle,
                        constraints = Constraints(
                            maxWidth = width.toInt()
                        )
                    )
                    val secLine = textMeasurer.measure(
                        text = normalizeForPrint("$second".uppercase()),
                        style = bodyStyle2,
                        constraints = Constraints(
                            maxWidth = (width - firstLine.size.width - 10f).toInt()
                        )
                    )
                    drawText(
                        textLayoutResult = firstLine,
                        color = Color.Black,
                        topLeft = Offset(5f, y)
                    )
                    drawText(
                        textLayoutResult = secLine,
                        color = Color.Black,
                        topLeft = Offset(5 + firstLine.size.width + 5f, y)
                    )
                    y += maxOf(
                        firstLine.size.height, secLine.size.height
                    ) + 10
                }

                // Group extras
                val groupExtrasText = item.selectedGroupExtras.mapNotNull { (title, item) ->
                    item?.description?.let { "$title: $it" }
                }
                groupExtrasText.forEach {
                    val (first, second) = it.split(":", limit = 2).map { it.trim() }
                    val firstLine = textMeasurer.measure(
                        text = normalizeForPrint("$first:".uppercase()),
                        style = bodyTextStyle,
                        constraints = Constraints(
                            maxWidth = width.toInt()
                        )
                    )
                    val secLine = textMeasurer.measure(
                        text = normalizeForPrint("$second".uppercase()),
                        style = bodyStyle2,
                        constraints = Constraints(
                            maxWidth = (width - firstLine.size.width - 10f).toInt()
                        )
                    )
                    drawText(
                        textLayoutResult = firstLine,
                        color = Color.Black,
                        topLeft = Offset(5f, y)
                    )
                    drawText(
                        textLayoutResult = secLine,
                        color = Color.Black,
                        topLeft = Offset(5 + firstLine.size.width + 5f, y)
                    )
                    y += maxOf(
                        firstLine.size.height, secLine.size.height
                    ) + 10
                }

                // Extras
                val extrasName = getString(Res.string.extras).uppercase()
                val extrasText = "${normalizeForPrint(extrasName)}: %s"
                // All extras are joined into one row under the localized extras label, and the row
                // is drawn only when the list is non-empty.
                val singleExtrasText = extrasText.format(
                    if (item.selectedExtras.isEmpty()) "" else item.selectedExtras.joinToString {
                        it.description
                    }
                )
                if (item.selectedExtras.isNotEmpty()) {
                    val (first, second) = singleExtrasText.split(":", limit = 2).map { it.trim() }
                    val firstLine = textMeasurer.measure(
                        text = normalizeForPrint("$first:".uppercase()),
                        style = bodyTextStyle,
                        constraints = Constraints(
                            maxWidth = width.toInt()
                        )
                    )
                    val secLine = textMeasurer.measure(
                        text = normalizeForPrint("$second".uppercase()),
                        style = bodyStyle2,
                        constraints = Constraints(
                            maxWidth = (width - firstLine.size.width - 10f).toInt()
                        )
                    )
                    drawText(
                        textLayoutResult = firstLine,
                        color = Color.Black,
                        topLeft = Offset(5f, y)
                    )
                    drawText(
                        textLayoutResult = secLine,
                        color = Color.Black,
                        topLeft = Offset(5 + firstLine.size.width + 5f, y)
                    )
                    y += maxOf(
                        firstLine.size.height, secLine.size.height
                    ) + 10
                }
            }

            val comments = item.comments
            // A comment is printed even when no selections were made. The label here has no width
            // limit, unlike the selection labels.
            if (comments != null) {
                val key = getString(Res.string.comments)

                val firstLine = textMeasurer.measure(
                    text = normalizeForPrint("$key:".uppercase()),
                    style = bodyTextStyle
                )
                val secLine = textMeasurer.measure(
                    text = normalizeForPrint(comments.uppercase()),
                    style = bodyStyle2,
                    constraints = Constraints(
                        maxWidth = (width - firstLine.size.width - 10f).toInt()
                    )
                )
                drawText(
                    textLayoutResult = firstLine,
                    color = Color.Black,
                    topLeft = Offset(5f, y)
                )
                drawText(
                    textLayoutResult = secLine,
                    color = Color.Black,
                    topLeft = Offset(5 + firstLine.size.width + 5f, y)
                )
                // Only the comment's height is added here, not the larger of label and value as in
                // the selection rows.
                y += secLine.size.height + 10
            }

            // This returns from the lambda for this item only; the loop goes on with the next
            // item, which gets no price either.
            if (!showPrices) return@forEachIndexed

            val priceWidget = textMeasurer.measure(
                text = "%.2f €".format(item.totalPrice),
                style = titleStyle
            )
            drawText(
                textLayoutResult = priceWidget,
                color = Color.Black,
                topLeft = Offset(width - priceWidget.size.width, y)
            )
            y += priceWidget.size.height
        }
    }

    // The cursor is rounded to whole rows, so a final y of 1234.6 rasterises 1235 rows. Content
    // past the bitmap's 5000 rows is dropped.
    val rasterHeight = minOf(y.roundToInt(), bitmap.height)
    output.write(
        createRasterBytes(
            createMonochromePixels(
                bitmap,
                rasterHeight
            ),
            bitmap.width,
            rasterHeight
        )
    )

    // This is the last subcategory that differed from its predecessor, blank included, not
    // necessarily the last one that got a header.
    return newCategory
}
