/*
 * Renders receipt footer blocks as images and appends them to a ByteArrayOutputStream as printer
 * raster bytes. writeTextBlock draws an end-of-order or end-of-cancellation caption, centered
 * between two dashed lines. writeAddressBlock draws a QR code for a maps search of the client's
 * address, with a caption below it. Both draw on a 580 by 5000 ARGB bitmap at density 1 and track
 * how much height they used. They then pass the image and that height to
 * ReceiptPrinter.toMonochromePixels and toRasterBytes. The caption and address styles are
 * file-level state read while drawing.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.resources.ComposeResources
import app.resources.address_qr_caption
import app.resources.end_of_cancellation
import app.resources.end_of_order
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.ClientsPrinter
import org.jetbrains.compose.resources.getString
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

/**
 * The lateinit styles are never set in this file; reading them before they are assigned elsewhere
 * throws.
 */
private lateinit var titleStyle: TextStyle
private lateinit var bodyStyle2: TextStyle
/**
 * Used by writeTextBlock; it stays a default TextStyle unless reassigned elsewhere.
 */
private var captionTextStyle: TextStyle = TextStyle()
/**
 * Used by writeAddressBlock for the QR caption; it stays a default TextStyle unless reassigned.
 */
private var addressStyle: TextStyle = TextStyle()

suspend fun writeTextBlock(
    baos: ByteArrayOutputStream,
    isCancellation: Boolean
) {
    // The width is fixed at 580 px. The 5000 px height is only a scratch area: only the top
    // bitmapHeight rows are converted for printing.
    val contentWidthPx = 580f
    val canvasSize = Size(contentWidthPx, 5000f)

    val width = canvasSize.width.toInt()
    val height = canvasSize.height.toInt()

    val img = ImageBitmap(width, height, ImageBitmapConfig.Argb8888)
    val canvas = Canvas(img)
    val yOffset = 40f
    // Density 1 makes text units map one to one onto bitmap pixels. The last argument is the
    // measurer's layout cache size.
    val measurer = TextMeasurer(createFontFamilyResolver(), Density(1f), LayoutDirection.Ltr, 8)

    val drawScope = CanvasDrawScope()
    drawScope.draw(
        density = Density(1f),
        layoutDirection = LayoutDirection.Ltr,
        canvas = canvas,
        size = canvasSize
    ) {
        // isCancellation chooses which closing caption string resource is loaded.
        val text = getString(
            if (isCancellation) ComposeResources.string.end_of_cancellation else ComposeResources.string.end_of_order
        )
        val cutLine = measurer.measure(
            text = text,
            style = captionTextStyle
        )

        // Dashed lines to the left and right of the centered text
        val lineY = yOffset + cutLine.size.height / 2
        val gap = 10f
        // With a text width of 200, the left dash ends at (580-200)/2-10 = 180 and the text starts
        // at 190. The right dash then runs from 190+200+10 = 400 to 580.
        drawLine(
            color = Color.Black,
            start = Offset(0f, lineY),
            end = Offset((contentWidthPx - cutLine.size.width) / 2f - gap, lineY),
            strokeWidth = 1.5f,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        )
        drawText(
            textLayoutResult = cutLine,
            color = Color.Black,
            topLeft = Offset((contentWidthPx - cutLine.size.width) / 2f, yOffset)
        )
        drawLine(
            color = Color.Black,
            start = Offset((contentWidthPx - cutLine.size.width) / 2f + cutLine.size.width + gap, lineY),
            end = Offset(contentWidthPx, lineY),
            strokeWidth = 1.5f,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        )
        // Height is the 40 px top offset plus the text height plus a 10 px bottom margin. For
        // example, a 20 px text gives 70 rows.
        val totalHeight = yOffset + cutLine.size.height + 10f
        val bitmapHeight = totalHeight.roundToInt()
        val bitmap = ReceiptPrinter.toMonochromePixels(
            bitmap = img,
            targetHeight = bitmapHeight
        )
        // The canvas draws straight into img, so its pixels are ready here. The raster bytes are
        // appended after anything already in baos.
        baos.write(
            ReceiptPrinter.toRasterBytes(
                bitmap = bitmap,
                widthPx = img.width.toInt(),
                heightPx = bitmapHeight
            )
        )
    }
}

suspend fun ByteArrayOutputStream.writeAddressBlock(
    clientsPrinter: ClientsPrinter?
) {
    // Writes nothing unless a printer is given and its address, city and postal code are all
    // non-blank.
    if (clientsPrinter == null ||
        clientsPrinter.address.isBlank() ||
        clientsPrinter.city.isBlank() ||
        clientsPrinter.postalCode.isBlank()
    ) return

    val contentWidthPx = 580f
    val canvasSize = Size(contentWidthPx, 5000f)

    val width = canvasSize.width.toInt()
    val height = canvasSize.height.toInt()
    val img = ImageBitmap(width, height, ImageBitmapConfig.Argb8888)
    val canvas = Canvas(img)
    var yOffset = 10f
    
    val measurer = TextMeasurer(createFontFamilyResolver(), Density(1f), LayoutDirection.Ltr, 8)
    val drawScope = CanvasDrawScope()

    drawScope.draw(
        density = Density(1f),
        layoutDirection = LayoutDirection.Ltr,
        canvas = canvas,
        size = canvasSize
    ) {
        val address = "${clientsPrinter.address}, ${clientsPrinter.city}, ${clientsPrinter.postalCode}"
        // Form-style URL encoding turns spaces into '+' and commas into %2C, so the address fits
        // in the query parameter.
        val encodedAddress = java.net.URLEncoder.encode(address, "UTF-8")
        val mapsUrl = "https://www.google.com/maps/search/?api=1&query=$encodedAddress"
        
        // The 200 px QR square is centered horizontally at x = (580-200)/2 = 190.
        val qrSize = 200
        val qrBitmapImg = encodeQrCode(mapsUrl, qrSize)
        val qrImageBitmap = qrBitmapImg.toComposeImageBitmap()
        
        drawImage(
            image = qrImageBitmap,
            topLeft = Offset(
                x = (canvasSize.width - qrSize) / 2f,
                y = yOffset
            )
        )
        // Moves below the QR image plus a 15 px gap, so the caption starts at 10+200+15 = 225.
        yOffset += qrSize + 15f
        
        val ppText = measurer.measure(
            text = AppUtils.toDisplayText(getString(ComposeResources.string.address_qr_caption)),
            style = addressStyle
        )
        drawText(
            textLayoutResult = ppText,
            color = Color.Black,
            topLeft = Offset(
                x = (canvasSize.width - ppText.size.width) / 2f,
                y = yOffset
            )
        )
        yOffset += ppText.size.height

        // No bottom margin is added: the block ends at the bottom edge of the caption.
        val totalHeight = yOffset
        val bitmapHeight = totalHeight.roundToInt()
        val bitmap = ReceiptPrinter.toMonochromePixels(
            bitmap = img,
            targetHeight = bitmapHeight
        )
        write(
            ReceiptPrinter.toRasterBytes(
                bitmap = bitmap,
                widthPx = img.width.toInt(),
                heightPx = bitmapHeight
            )
        )
    }
}

/**
 * Uses low error correction and a zero margin, so the code fills the whole size by size image with
 * no quiet zone.
 */
private fun encodeQrCode(text: String, size: Int): java.awt.image.BufferedImage {
    val writer = QRCodeWriter()
    val hints = mapOf(
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.L,
        EncodeHintType.MARGIN to 0
    )
    val bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size, hints)
    
    val bufferedImage = java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB)
    // Black for set modules, white otherwise
    for (x in 0 until size) {
        for (y in 0 until size) {
            // Copies the matrix one pixel per cell over the requested size.
            bufferedImage.setRGB(x, y, if (bitMatrix.get(x, y)) 0x000000 else 0xFFFFFF)
        }
    }
    return bufferedImage
}

/**
 * Always returns true.
 */
fun isEnabled(): Boolean = true
