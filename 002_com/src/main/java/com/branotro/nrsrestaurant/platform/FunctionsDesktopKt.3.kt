/*
 * Renders an order receipt as a bitmap and turns it into printer bytes. renderReceipt draws each
 * section from top to bottom on one 580-pixel-wide canvas. After every element it advances a
 * single y cursor, so the next element starts below it. The final cursor value decides how much of
 * the canvas is cropped and written to the output stream. Labels come from string resources
 * through the suspending getString, which is why the function is suspend, and most text passes
 * through stripDiacriticsUpper before it is measured.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.resources.*
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.util.cropImage
import com.branotro.nrsrestaurant.util.stripDiacriticsUpper
import com.branotro.nrsrestaurant.util.toPrinterBytes
import org.jetbrains.compose.resources.getString
import java.io.ByteArrayOutputStream
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * All five styles are default TextStyle instances with nothing overridden, so every piece of text
 * is measured and drawn with the same default font settings.
 */
private val titleStyle: TextStyle = TextStyle()
private val bodyStyle: TextStyle = TextStyle()
private val labelStyle: TextStyle = TextStyle()
private val addressStyle: TextStyle = TextStyle()
private val bodyStyle2: TextStyle = TextStyle()

/**
 * Draws the receipt header, the order details and the delivery client details
 * onto a tall canvas, then writes the printer bytes of the used height to [out].
 */
suspend fun renderReceipt(
    out: ByteArrayOutputStream,
    orderTypeTitle: String,
    fullAddress: String,
    clientForDelivery: ClientsPrinter?,
    isRequestFromReports: Boolean,
    note: String,
    shouldShowOrderTypeTitle: Boolean,
    shouldShowQueueTitle: Boolean,
    shouldShowClientInfo: Boolean,
    shouldShowAdditionalInfo: Boolean,
    shouldShowQrCode: Boolean,
    qrCodeData: String?
) {
    val drawScope = CanvasDrawScope()
    // At density 1 one layout unit is one bitmap pixel, so the text widths measured below compare
    // directly with this paper width.
    val paperWidth = 580f
    // The bitmap is allocated at a fixed 5000 rows and is never enlarged, so all sections together
    // must fit within that height. Only the used part is kept at the end.
    val initialHeight = 5000f
    val canvasSize = Size(paperWidth, initialHeight)
    val image = ImageBitmap(
        canvasSize.width.toInt(),
        canvasSize.height.toInt()
    )
    val graphics = Canvas(image)
    // Density 1 and left-to-right direction match the draw call below. The last argument is the
    // measurer's layout cache size.
    val textMeasurer = TextMeasurer(createFontFamilyResolver(), Density(1f), LayoutDirection.Ltr, 8)

    val leftX = 0f
    val rightX = paperWidth
    val startY = 5f
    val rowPadding = 10f
    val sectionPadding = 15f
    // y is the shared vertical cursor. Each element is drawn at y, and y then grows by that
    // element's height plus its padding.
    var y = startY
    // Read once before drawing and fixed to the Europe/Athens zone, so the printed time does not
    // depend on the machine's default zone.
    val currentTimestamp = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").format(ZonedDateTime.now(ZoneId.of("Europe/Athens")))

    // Everything is drawn inside this block in order, because every position depends on the cursor
    // left by the previous element.
    drawScope.draw(Density(1f), LayoutDirection.Ltr, graphics, canvasSize) {
        // Banner pattern shared by the four flags: a black bar as tall as the text plus
        // rowPadding, white text centred at the bar's top, then y advances by the text height plus
        // sectionPadding. For example, text 30 high gives a 40-pixel bar and moves y by 45,
        // leaving a 5-pixel gap. When several flags are set, the banners stack in this fixed
        // order.
        if (isRequestFromReports) {
            val layout = textMeasurer.measure(getString(Res.string.getCurrentFormattedDate), bodyStyle2)
            drawRect(
                Color.Black,
                Offset(leftX, y),
                Size(rightX, layout.size.height + rowPadding)
            )
            drawText(layout, Color.White, Offset((rightX - layout.size.width) / 2f, y))
            y += layout.size.height + sectionPadding
        }
        if (shouldShowQueueTitle) {
            val layout = textMeasurer.measure(stripDiacriticsUpper(getString(Res.string.queueTitle)), bodyStyle2)
            drawRect(
                Color.Black,
                Offset(leftX, y),
                Size(rightX, layout.size.height + rowPadding)
            )
            drawText(layout, Color.White, Offset((rightX - layout.size.width) / 2f, y))
            y += layout.size.height + sectionPadding
        }

        if (shouldShowClientInfo) {
            val layout = textMeasurer.measure(stripDiacriticsUpper(getString(Res.string.getChangedClientInfo)), bodyStyle2)
            drawRect(
                Color.Black,
                Offset(leftX, y),
                Size(rightX, layout.size.height + rowPadding)
            )
            drawText(layout, Color.White, Offset((rightX - layout.size.width) / 2f, y))
            y += layout.size.height + sectionPadding
        }
        if (shouldShowAdditionalInfo) {
            val layout = textMeasurer.measure(stripDiacriticsUpper(getString(Res.string.additional)), bodyStyle2)
            drawRect(
                Color.Black,
                Offset(leftX, y),
                Size(rightX, layout.size.height + rowPadding)
            )
            drawText(layout, Color.White, Offset((rightX - layout.size.width) / 2f, y))
            y += layout.size.height + sectionPadding
        }

        // Widest of the two labels, so the values line up in one column
        val labelWidth = listOf(
            textMeasurer.measure(getString(Res.string.reports), bodyStyle2),
            textMeasurer.measure(getString(Res.string.orderTypeLabel), bodyStyle2)
        ).maxOf { it.size.width }

        // Blank or whitespace-only notes draw nothing and leave y unchanged.
        if (note.isNotBlank()) {
            val noteLine = textMeasurer.measure(getString(Res.string.reports), bodyStyle2)
            // The value wraps within the space right of the label column. With labelWidth 120 it
            // may use 580 - 120 - 20 = 440 pixels starting at x 130, so it ends by x 570.
            val value = textMeasurer.measure(
                ":${stripDiacriticsUpper(note)}",
                bodyStyle2,
                constraints = Constraints(maxWidth = (paperWidth - labelWidth - 20f).toInt())
            )

            drawText(
                noteLine,
                Color.Black,
                Offset(0f, y)
            )
            drawText(
                value,
                Color.Black,
                Offset(labelWidth + 10f, y)
            )

            // The row takes the taller of the label and the wrapped value, so a multi-line note
            // pushes later elements down. This row uses 5 pixels of spacing instead of rowPadding.
            y += maxOf(
                noteLine.size.height,
                value.size.height
            ) + 5f
        }

        // The order type appears either as a centred title or as a label/value row laid out like
        // the note.
        if (shouldShowOrderTypeTitle) {

            // The title wraps at the full paper width instead of running off the paper. The whole
            // layout block is then centred by its measured width.
            val titleLayout = textMeasurer.measure(
                stripDiacriticsUpper(orderTypeTitle),
                bodyStyle2,
                constraints = Constraints(maxWidth = 580)
            )

            drawText(
                titleLayout,
                Color.Black,
                Offset(
                    (paperWidth - titleLayout.size.width) / 2f,
                    y
                )
            )

            y += titleLayout.size.height + rowPadding
            // The QR code is added only under the title, and only when it is enabled, the receipt
            // is neither an additional-info print nor a reports print, and data is present.
            if (shouldShowQrCode && !shouldShowAdditionalInfo && !isRequestFromReports && qrCodeData != null) {

                val qrSize = 150
                val qrImage = encodeQrCode(qrCodeData, qrSize)
                val qrHeight = qrImage.height.toFloat()

                // The image is centred horizontally using its height as its width.
                drawImage(
                    qrImage.toComposeImageBitmap(),
                    Offset(
                        (canvasSize.width - qrHeight) / 2f,
                        y
                    )
                )

                y += qrHeight + sectionPadding
            }
        } else {
            // Same two-column layout as the note row, aligned to the same labelWidth, but this row
            // advances by rowPadding.
            val orderLayout = textMeasurer.measure(getString(Res.string.orderTypeLabel), bodyStyle2)
            val value = textMeasurer.measure(
                ":${stripDiacriticsUpper(orderTypeTitle)}",
                bodyStyle2,
                constraints = Constraints(maxWidth = (paperWidth - labelWidth - 20f).toInt())
            )
            drawText(
                orderLayout,
                Color.Black,
                Offset(0f, y)
            )
            drawText(
                value,
                Color.Black,
                Offset(labelWidth + 10f, y)
            )
            y += maxOf(
                orderLayout.size.height,
                value.size.height
            ) + rowPadding
        }

        // A full-width rule closes the order section, and y then moves past it by rowPadding.
        drawLine(
            Color.Black,
            Offset(leftX, y),
            Offset(paperWidth, y),
            strokeWidth = 1.5f
        )

        y += rowPadding

        // The timestamp comes first, then the address, each centred on its own line.
        val headerLines = listOf(
            currentTimestamp to addressStyle,
            fullAddress to addressStyle
        )
        headerLines.forEachIndexed { index, pair ->

            val layout = textMeasurer.measure(pair.first!!, pair.second)

            drawText(
                layout,
                Color.Black,
                Offset(
                    (paperWidth - layout.size.width) / 2f,
                    y
                )
            )

            y += layout.size.height + rowPadding

            // The separator is drawn only after the last header entry, so it closes the header
            // block once rather than after every line.
            if (index == headerLines.lastIndex) {
                drawLine(
                    Color.Black,
                    Offset(leftX, y),
                    Offset(rightX, y),
                    strokeWidth = 1.5f
                )
                y += rowPadding
            }
        }

        // Client details are skipped when there is no client or when the order type title equals
        // "TAKEAWAY". The comparison uses the raw title, before diacritics are stripped.
        if (clientForDelivery != null && orderTypeTitle != "TAKEAWAY") {

            // This shadows the earlier labelWidth. It is measured with labelStyle over the eight
            // client labels, so all their values start at one shared x position.
            val labelWidth = listOf(
                textMeasurer.measure(getString(Res.string.clientName), labelStyle),
                textMeasurer.measure(getString(Res.string.getCity), labelStyle),
                textMeasurer.measure(getString(Res.string.getPleaseWaitString), labelStyle),
                textMeasurer.measure(getString(Res.string.fieldIsRequiredString), labelStyle),
                textMeasurer.measure(getString(Res.string.getDoorbell), labelStyle),
                textMeasurer.measure(getString(Res.string.getPasswordString), labelStyle),
                textMeasurer.measure(getString(Res.string.getNumberOfTable), labelStyle),
                textMeasurer.measure(getString(Res.string.address), labelStyle)
            ).maxOf { it.size.width }

            // Every value is prefixed with a colon, and blank fields become "-", so each row
            // always prints something after its label.
            val rows = listOf(
                stripDiacriticsUpper(getString(Res.string.clientName)) to ":" + stripDiacriticsUpper(clientForDelivery.name.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.getCity)) to ":" + stripDiacriticsUpper(clientForDelivery.city.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.getPleaseWaitString)) to ":" + stripDiacriticsUpper(clientForDelivery.area.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.fieldIsRequiredString)) to ":" + stripDiacriticsUpper(clientForDelivery.postalCode.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.getDoorbell)) to ":" + stripDiacriticsUpper(clientForDelivery.doorbell.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.getPasswordString)) to ":" + stripDiacriticsUpper(clientForDelivery.floor.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.getNumberOfTable)) to ":" + stripDiacriticsUpper(clientForDelivery.phone.ifBlank {
                    // A blank phone falls back to the mobile number. The dash is printed only when
                    // both are blank.
                    clientForDelivery.mobile
                        .ifBlank { "-" }
                }),
                stripDiacriticsUpper(getString(Res.string.address)) to ":" + stripDiacriticsUpper(clientForDelivery.address.ifBlank { "-" })
            )

            // Each row advances y by its taller side plus rowPadding, so a wrapped value such as a
            // long address pushes the later rows down.
            rows.forEach { (label, value) ->
                val labelLayout = textMeasurer.measure(label, labelStyle)
                val valueLayout = textMeasurer.measure(
                    value,
                    labelStyle,
                    constraints = Constraints(maxWidth = (rightX - labelWidth - 20f).toInt())
                )
                drawText(
                    labelLayout,
                    Color.Black,
                    Offset(leftX, y)
                )
                drawText(
                    valueLayout,
                    Color.Black,
                    Offset(labelWidth + 10f, y)
                )
                y += maxOf(
                    labelLayout.size.height,
                    valueLayout.size.height
                ) + rowPadding
            }
            // A closing rule is drawn under the client rows. Its trailing padding becomes part of
            // the cropped height.
            drawLine(
                Color.Black,
                Offset(leftX, y),
                Offset(rightX, y),
                strokeWidth = 1.5f
            )
            y += rowPadding
        }
    }
    // Only the drawn part of the tall canvas is sent to the printer
    out.write(toPrinterBytes(cropImage(image, y.roundToInt()), image.width, y.roundToInt()))
}
