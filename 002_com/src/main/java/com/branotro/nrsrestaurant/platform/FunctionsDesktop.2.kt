package com.branotro.nrsrestaurant.platform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.data.model.order.InteractionType
import nrsrestaurant.composeapp.generated.resources.BucketIdentifier
import nrsrestaurant.composeapp.generated.resources.ByColon
import nrsrestaurant.composeapp.generated.resources.NewOrder
import nrsrestaurant.composeapp.generated.resources.OnThe
import nrsrestaurant.composeapp.generated.resources.Reminder
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.Total
import org.jetbrains.compose.resources.getString
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

private val titleStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Bold
)
private val bodyStyle = TextStyle(
    fontSize = 16.sp
)
private val bodyStyle2 = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold
)

// Draws the receipt onto a bitmap and writes it to [output] as raster bytes.
suspend actual fun writeReceipt(
    output: ByteArrayOutputStream,
    title: String,
    table: String,
    user: String,
    total: String,
    interactionType: InteractionType
) {
    // --- 1. Ρύθμιση Σταθεράς και Χαρτιού ---
    val paperWidth = 580f // Εύρος εκτύπωσης
    // Fixed tall buffer because the receipt height is unknown before drawing; content past 5000
    // pixels is clipped, and the height actually sent comes from advanceY.
    val pageHeight = 5000f // Ύψος Buffer

    val bitmap = ImageBitmap((paperWidth).toInt(), pageHeight.toInt())
    val canvas = Canvas(bitmap)
    val canvasDrawScope = CanvasDrawScope()
    // Density 1 makes sp equal pixels, so the 16 and 18 sp styles measure as 16 and 18 pixels
    // against the 580-pixel paper width.
    val textMeasure = TextMeasurer(
        androidx.compose.ui.text.font.createFontFamilyResolver(),
        Density(1f),
        LayoutDirection.Ltr
    )

    var advanceY = 5f

    // --- 3. Σχεδίαση του Περιεχομένου ---

    canvasDrawScope.draw(
        density = Density(1f),
        layoutDirection = LayoutDirection.Ltr,
        canvas = canvas,
        size = Size(paperWidth, pageHeight)
    ) {

        // Κεφαλίδα Τίτλου (Παραγγελία / Υπενθύμιση)
        val textToDisplay = getString(
            if (interactionType == InteractionType.Whole) Res.string.NewOrder
            else Res.string.Reminder
        )
        val mainTitleLayout = textMeasure.measure(
            text = AppUtils.stripDiacriticsUpper(textToDisplay),
            style = bodyStyle2
        )
        // Black band 10 pixels taller than the title, drawn first so the white title text shows on
        // top of it.
        drawRect(
            color = Color.Black, topLeft = Offset(0f, advanceY),
            size = Size(paperWidth, mainTitleLayout.size.height + 10f)
        )
        drawText(
            mainTitleLayout, color =
                Color.White, topLeft = Offset((paperWidth - mainTitleLayout.size.width) / 2, advanceY)
        )
        // Advances 15 pixels past the text, 5 more than the band's extra 10, leaving a gap below
        // the band.
        advanceY += mainTitleLayout.size.height + 15f

        // Αριθμός Κουβά
        val tableLayout = textMeasure.measure(
            text = AppUtils.stripDiacriticsUpper(getString(Res.string.BucketIdentifier)),
            style = bodyStyle2
        )
        drawText(
            tableLayout, color = Color.Black,
            topLeft = Offset((paperWidth - tableLayout.size.width) / 2, advanceY)
        )
        advanceY += tableLayout.size.height + 15f

        // Labels share one column width so every value starts at the same x, columnMaxWidth + 10,
        // whichever label is on its row.
        val columnMaxWidth = listOf(
            textMeasure.measure(getString(Res.string.ByColon), bodyStyle2),
            textMeasure.measure(getString(Res.string.OnThe), bodyStyle2)
        ).maxOf { it.size.width }

        // Measured once and reused for both the title row and the total row.
        val labelUser3 = textMeasure.measure(text = getString(Res.string.OnThe), style = bodyStyle2)

        // The table row is skipped entirely when table is blank; the title row below is always
        // drawn.
        if (table.isNotBlank()) {
            val labelTable = textMeasure.measure(text = getString(Res.string.ByColon), style = bodyStyle2)
            val valueTable = textMeasure.measure(
                text = ":%s".format(table),
                style = bodyStyle2,
                constraints = Constraints(maxWidth = (paperWidth - columnMaxWidth - 20).toInt())
            )
            drawText(labelTable, Color.Black, topLeft = Offset(0f, advanceY))
            drawText(valueTable, Color.Black, topLeft = Offset(columnMaxWidth + 10f, advanceY))
            // A wrapped value can be taller than its label, so the row advances by the taller of
            // the two.
            advanceY += maxOf(labelTable.size.height, valueTable.size.height) + 5f
        }

        val valueTitle = textMeasure.measure(
            text = ":%s".format(title),
            style = bodyStyle2,
            constraints = Constraints(maxWidth = (paperWidth - columnMaxWidth - 20).toInt())
        )
        drawText(labelUser3, Color.Black, topLeft = Offset(0f, advanceY))
        drawText(valueTitle, Color.Black, topLeft = Offset(columnMaxWidth + 10f, advanceY))
        advanceY += maxOf(labelUser3.size.height, valueTitle.size.height) + 10f

        // Σύνολο
        val labelPrice = textMeasure.measure(
            text = AppUtils.stripDiacriticsUpper(getString(Res.string.Total)),
            style = bodyStyle2
        )
        drawText(
            labelPrice, color = Color.Black,
            topLeft = Offset((paperWidth - labelPrice.size.width) / 2, advanceY)
        )
        advanceY += labelPrice.size.height + 15f

        // Χρήστης
        if (user.isNotBlank()) {
            val labelUser = textMeasure.measure(text = getString(Res.string.ByColon), style = bodyStyle2)
            val valueUser = textMeasure.measure(
                text = ":%s".format(user),
                style = bodyStyle2,
                constraints = Constraints(maxWidth = (paperWidth - columnMaxWidth - 20).toInt())
            )
            drawText(labelUser, Color.Black, topLeft = Offset(0f, advanceY))
            drawText(valueUser, Color.Black, topLeft = Offset(columnMaxWidth + 10f, advanceY))
            advanceY += maxOf(labelUser.size.height, valueUser.size.height) + 5f
        }

        val valuePrice = textMeasure.measure(
            text = ":%s".format(total),
            style = bodyStyle2,
            constraints = Constraints(maxWidth = (paperWidth - columnMaxWidth - 20).toInt())
        )
        drawText(labelUser3, Color.Black, topLeft = Offset(0f, advanceY))
        drawText(valuePrice, Color.Black, topLeft = Offset(columnMaxWidth + 10f, advanceY))
        advanceY += maxOf(labelUser3.size.height, valuePrice.size.height) + 10f

        // The separator is drawn only for partial interactions; advanceY grows so the line is
        // inside the sent height.
        if (interactionType == InteractionType.Partial) {
            drawLine(
                color = Color.Black, start = Offset(0f, advanceY),
                end = Offset(paperWidth, advanceY), strokeWidth = 1.5f
            )
            advanceY += 10f
        }
    }

    // --- 4. Εκτέλεση Μετατροπής και Αποθήκευσης --- //
    val monochrome =
        ReceiptPrinter.toMonochromePixels(bitmap, advanceY.roundToInt())
    output.write(
        ReceiptPrinter.toRasterBytes(
            grayPixels = monochrome,
            width = bitmap.width,
            height = advanceY.roundToInt()
        )
    )
}
