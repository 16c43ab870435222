/*
 * Draws receipt sections for a thermal printer as off-screen images and appends their raster bytes
 * to a byte stream; it also supplies desktop input helpers for Compose. Each print function
 * measures text with a TextMeasurer at density 1 and draws on a 580 px wide bitmap from top to
 * bottom, while a running y offset records the height used. It then crops the bitmap to that
 * height, converts it to monochrome pixels and raster bytes, and writes them out. Because every
 * function only appends, several can be written to one stream in sequence. The basket renderer
 * returns its last subcategory, so a following call can carry on without repeating a heading.
 */
package com.branotro.nrsrestaurant.platform

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.noBalance
import nrsrestaurant.composeapp.generated.resources.back
import nrsrestaurant.composeapp.generated.resources.selectPaymentMethod
import nrsrestaurant.composeapp.generated.resources.enterPersons
import nrsrestaurant.composeapp.generated.resources.addMoreMoneyForDelivery
import nrsrestaurant.composeapp.generated.resources.next
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.AppTextField
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.navigation.NavController
import com.branotro.nrsrestaurant.components.customDialogWithoutBackground
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.launch
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.PointerMatcher
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.onClick
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerButton
import androidx.compose.ui.unit.Dp
import javax.swing.JFileChooser
import javax.swing.UIManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import nrsrestaurant.composeapp.generated.resources.*
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.common.createMonochromePixels as cropImage
import com.branotro.nrsrestaurant.common.normalizeForPrint as stripDiacriticsUpper
import com.branotro.nrsrestaurant.common.createRasterBytes as toPrinterBytes
import org.jetbrains.compose.resources.getString
import java.io.ByteArrayOutputStream
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.ExperimentalTextApi
import nrsrestaurant.composeapp.generated.resources.comments
import nrsrestaurant.composeapp.generated.resources.extras
import nrsrestaurant.composeapp.generated.resources.recipe
import com.branotro.nrsrestaurant.common.createMonochromePixels
import com.branotro.nrsrestaurant.common.createRasterBytes
import com.branotro.nrsrestaurant.common.normalizeForPrint
import com.branotro.nrsrestaurant.model.RetailDisplayClient
import androidx.compose.ui.graphics.ImageBitmapConfig
import nrsrestaurant.composeapp.generated.resources.address_qr_caption
import nrsrestaurant.composeapp.generated.resources.end_of_cancellation
import nrsrestaurant.composeapp.generated.resources.end_of_order
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.common.ReceiptPrinter

/**
 * All print styles are black monospace text. The canvases are drawn at Density(1f) with the
 * default font scale, so a size such as 35.sp is laid out as 35 px on the 580 px wide bitmap.
 */
private val bodyStyle =
    TextStyle(
        color = Color.Black,
        fontSize = 35.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.Monospace,
        letterSpacing = 0.74.sp,
    )
private val titleStyle =
    TextStyle(
        color = Color.Black,
        fontSize = 35.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily.Monospace,
        letterSpacing = 0.74.sp,
    )
/**
 * The largest style, used for the centered subcategory headings in the basket renderer.
 */
private val headerTextStyle =
    TextStyle(
        color = Color.Black,
        fontSize = 42.5.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily.Monospace,
        letterSpacing = 0.74.sp,
    )

private val bodyStyle2 =
    TextStyle(
        color = Color.Black,
        fontSize = 27.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.Monospace,
        letterSpacing = 0.74.sp,
    )
private val bodyTextStyle =
    TextStyle(
        color = Color.Black,
        fontSize = 27.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily.Monospace,
        letterSpacing = 0.74.sp,
    )
/**
 * It matches labelStyle and addressStyle in size and letter spacing but uses the extra-bold
 * weight; it sets the end-of-order caption between its dashed lines.
 */
private val captionTextStyle =
    TextStyle(
        color = Color.Black,
        fontSize = 27.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily.Monospace,
        letterSpacing = 1.475.sp,
    )
private val labelStyle =
    TextStyle(
        color = Color.Black,
        fontSize = 27.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.Monospace,
        letterSpacing = 1.475.sp,
    )
private val addressStyle =
    TextStyle(
        color = Color.Black,
        fontSize = 27.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.Monospace,
        letterSpacing = 1.475.sp,
    )
/**
 * This style is the largest of the group at 48 sp but is not referenced by any function in this
 * file.
 */
private val bodyStyle3 =
    TextStyle(
        color = Color.Black,
        fontSize = 48.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily.Monospace,
        letterSpacing = 0.7.sp,
    )

val enabled = true

/**
 * Shows the table-number dialog; the two false properties turn off dismissal by back press and by
 * clicking outside, so the dialog closes only through the callbacks handed to its content.
 */
@Composable
fun OpenTableDialog(
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit,
) {
    // Intrinsic min width and height shrink the dialog to the natural size of its content instead
    // of stretching it.
    customDialogWithoutBackground(
        modifier =
            Modifier.width(IntrinsicSize.Min).height(IntrinsicSize.Min),
        properties = DialogProperties(false, false),
    ) {
        // The table-number body with its number pad (ui OpenOrTransferDialogContent).
        OpenTableDialogContent(onDismiss, onConfirm)(this)
    }
}

/**
 * Adaptive cells fit as many columns as the width allows with each column at least 170 dp, so an
 * 800 dp wide grid gets 4 columns.
 */
fun createDefaultStyle(): GridCells = GridCells.Adaptive(170f.dp)

// Scrolls along the chosen axis and lets mouse wheel movement move the given scroll state.
@Composable
fun Modifier.desktopVerticalState(
    state: ScrollState,
    includeReverseDirection: Boolean = true,
): Modifier {
    val scope = rememberCoroutineScope()
    // The flag picks the axis: true gives a vertical scroll and orientation, and false gives a
    // horizontal one, so the scroll modifier and the scrollable always share the same direction.
    val scrollModifier = if (includeReverseDirection) Modifier.verticalScroll(state) else Modifier.horizontalScroll(state)
    val direction = if (includeReverseDirection) Orientation.Vertical else Orientation.Horizontal
    // Each scroll delta is subtracted from the current position and clamped at zero. With a value
    // of 100 and a delta of 40 the state scrolls to 60, and a delta of 150 scrolls to 0. The
    // lambda is remembered per scope and state, so recomposition does not rebuild it.
    val onWheelMovement: (Float) -> Unit =
        remember(scope, state) {
            { movement: Float ->
                scope.launch {
                    state.scrollTo((state.value - movement).toInt().coerceAtLeast(0))
                }
            }
        }
    // The scrollable state reports the whole delta as consumed while the actual move happens in
    // the launched scrollTo, so the delta is not passed on to parent scrollables.
    return this.then(
        scrollModifier.scrollable(
            rememberScrollableState { delta -> onWheelMovement(delta); delta },
            direction,
        ),
    )
}

/**
 * Adds vertical mouse-drag scrolling to the receiver, driving the given [state].
 *
 * @receiver The original [Modifier] to attach the drag handling to.
 * @param state The scrollable state that is scrolled while dragging.
 * @return A new [Modifier] that scrolls [state] on vertical drags.
 */
@Composable
fun Modifier.desktopLazyVerticalState(state: ScrollableState): Modifier {
    val coroutineScope = rememberCoroutineScope()
    // The drag delta is negated before scrolling, so dragging down 30 px scrolls by -30 and the
    // content follows the pointer. Each drag event launches its own coroutine in the composition's
    // scope.
    return this.then(
        Modifier.draggable(
            state = rememberDraggableState { delta ->
                coroutineScope.launch { state.scrollBy(-delta) }
            },
            orientation = Orientation.Vertical
        )
    )
}

/**
 * A composable function to display an exposed dropdown menu that can also be scrolled by dragging.
 *
 * @receiver The [ExposedDropdownMenuBoxScope] providing the context for the dropdown menu.
 * @param expanded A flag indicating if the dropdown menu is expanded.
 * @param onDismiss The function to be called when the dropdown menu is dismissed.
 * @param modifier The [Modifier] to apply to the dropdown menu.
 * @param matchTextFieldWidth A flag indicating if the menu matches the width of its text field.
 * @param shape The [Shape] to apply to the dropdown menu.
 * @param containerColor The color to be applied to the dropdown menu.
 * @param tonalElevation The tonal elevation of the dropdown menu.
 * @param shadowElevation The shadow elevation of the dropdown menu.
 * @param border The optional border of the dropdown menu.
 * @param content The composable content to be displayed inside the dropdown menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.MyExposedDropdownMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    matchTextFieldWidth: Boolean = true,
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // This single scroll state is both handed to the menu and moved by the drag handler, so
    // dragging and the menu's own scrolling act on the same position.
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier.draggable(
            state = rememberDraggableState { delta ->
                coroutineScope.launch { scrollState.scrollBy(-delta) }
            },
            orientation = Orientation.Vertical
        ),
        scrollState = scrollState,
        matchTextFieldWidth = matchTextFieldWidth,
        shape = shape,
        containerColor = containerColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
        border = border,
        content = content
    )
}

/**
 * A composable function that takes a [Modifier] as a receiver and returns a new [Modifier]
 * that includes a mouse click listener.
 *
 * @receiver The original [Modifier] to attach the click listener to.
 * @param onClick A lambda that will be invoked on a primary click.
 * @param onLongClick A lambda that will be invoked on a long click or when a right mouse click is detected.
 * @param onDoubleClick A lambda that will be invoked on a double click.
 * @return A new [Modifier] that includes a mouse click listener.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.multiClickable(
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null
): Modifier = if (onLongClick == null) {
    // Without a long-click handler only the primary-button handlers are attached; double click is
    // still honoured when given.
    this.onClick(onDoubleClick = onDoubleClick, onLongClick = onLongClick, onClick = onClick)
} else {
    // A second onClick keyed to the secondary mouse button reuses onLongClick, so a right click
    // and a long press trigger the same action.
    this.onClick(onDoubleClick = onDoubleClick, onLongClick = onLongClick, onClick = onClick)
        .onClick(matcher = PointerMatcher.mouse(PointerButton.Secondary), onClick = onLongClick)
}

/**
 * ChooseDirectory function allows the user to select a directory.
 *
 * @param onSelected Callback function that gets the selected directory path.
 * If the user cancels the selection or the dialog fails, it will return null.
 */
@Composable
fun ChooseDirectory(onSelected: (String?) -> Unit) {
    // Switching Swing to the system look and feel changes it for the whole process, not just this
    // chooser. It runs on every composition of this function.
    UIManager.setLookAndFeel(
        UIManager.getSystemLookAndFeelClassName()
    )

    // The chooser starts in the working directory and accepts only directories. A new one is built
    // on each composition, but the effect below keeps the instance from the composition that
    // launched it.
    val fileChooser = JFileChooser(System.getProperty("user.dir")).apply {
        fileSelectionMode = JFileChooser.DIRECTORIES_ONLY
        isVisible = true
    }

    // Keyed on Unit, the effect runs once while this composable stays in the composition, so the
    // modal dialog opens once. showOpenDialog blocks until the user closes it.
    LaunchedEffect(Unit) {
        // Approve passes the absolute path. Cancel passes null. The error and unknown return codes
        // throw inside runCatching and so also arrive as null, which means callers cannot tell a
        // cancel from a failure.
        onSelected(
            runCatching {
                when (val returnCode = fileChooser.showOpenDialog(null)) {
                    JFileChooser.CANCEL_OPTION -> null
                    JFileChooser.APPROVE_OPTION -> fileChooser.selectedFile.absolutePath
                    JFileChooser.ERROR_OPTION -> error("An error occurred while executing JFileChooser::showOpenDialog")
                    else -> error("Unknown return code '$returnCode' from JFileChooser::showOpenDialog")
                }
            }.getOrNull()
        )
    }
}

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
    // The canvas is a fixed 580 by 5000 px. Content is drawn from y = 5 downward, and only the
    // rows down to the final y are converted and written.
    val drawScope = CanvasDrawScope()
    val paperWidth = 580f
    val initialHeight = 5000f
    val canvasSize = Size(paperWidth, initialHeight)
    val image = ImageBitmap(
        canvasSize.width.toInt(),
        canvasSize.height.toInt()
    )
    val graphics = Canvas(image)
    // The measurer caches up to 8 layouts. Density 1 and left-to-right direction match the draw
    // scope below, so measured sizes equal drawn pixel sizes.
    val textMeasurer = TextMeasurer(createFontFamilyResolver(), Density(1f), LayoutDirection.Ltr, 8)

    val leftX = 0f
    val rightX = paperWidth
    val startY = 5f
    val rowPadding = 10f
    val sectionPadding = 15f
    var y = startY
    // The timestamp is formatted in a fixed zone instead of the system default, so every printer
    // shows the same local time whatever the host's zone is.
    val currentTimestamp = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").format(ZonedDateTime.now(ZoneId.of("Europe/Athens")))

    // Sections are drawn in a fixed order: optional banners, then the note, order type, divider,
    // timestamp and address, and finally the client block. Each section advances y by its height
    // plus padding.
    drawScope.draw(Density(1f), LayoutDirection.Ltr, graphics, canvasSize) {
        // Each banner is a full-width black bar with its text centered in white. The bar is
        // rowPadding taller than the text, and y then advances by the text height plus
        // sectionPadding. For a 32 px line the bar is 42 px and y moves 47 px.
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
        // The queue, client-info and additional banners run the same steps as the reports banner
        // but pass their text through stripDiacriticsUpper first.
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

        // The note is printed only when it has non-blank text. The value starts 10 px right of the
        // widest label and wraps within the paper width minus that label width and 20 px. With a
        // 120 px label the value sits at x = 130 and wraps at 440 px. y then advances by the
        // taller of label and value plus 5.
        if (note.isNotBlank()) {
            val noteLine = textMeasurer.measure(getString(Res.string.reports), bodyStyle2)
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

            y += maxOf(
                noteLine.size.height,
                value.size.height
            ) + 5f
        }

        // When the title mode is on, the order type is centered on its own line and wrapped at 580
        // px. Otherwise it is printed as a label-and-value row aligned like the note.
        if (shouldShowOrderTypeTitle) {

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
            // The QR code appears only with the centered title, and only when it is requested, no
            // additional-info banner is shown, the request is not from reports and data is
            // present.
            if (shouldShowQrCode && !shouldShowAdditionalInfo && !isRequestFromReports && qrCodeData != null) {

                val qrSize = 150
                val qrImage = encodeQrCode(qrCodeData, qrSize)
                val qrHeight = qrImage.height.toFloat()

                // The QR image is square, so its height also serves as its width when centering. A
                // 150 px code lands at x = 215.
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

        // A solid 1.5 px rule separates the order header from the timestamp and address lines.
        drawLine(
            Color.Black,
            Offset(leftX, y),
            Offset(paperWidth, y),
            strokeWidth = 1.5f
        )

        y += rowPadding

        // The timestamp and address are each centered; a rule follows only the last of them, so
        // the two lines stay together above a single divider.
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

        // The client block is skipped for takeaway orders. The check compares the title as passed
        // in, before diacritics are stripped or case is changed.
        if (clientForDelivery != null && orderTypeTitle != "TAKEAWAY") {

            // This width shadows the outer labelWidth and is measured over the eight client labels
            // in labelStyle, so client values line up in their own column. The labels are measured
            // from the raw strings, while the rows below draw them normalized.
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

            // Blank fields print as "-". The phone row falls back from phone1 to phone2 and only
            // then to "-". Every value is prefixed with ":" and passed through
            // stripDiacriticsUpper.
            val rows = listOf(
                stripDiacriticsUpper(getString(Res.string.clientName)) to ":" + stripDiacriticsUpper(clientForDelivery.name.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.getCity)) to ":" + stripDiacriticsUpper(clientForDelivery.city.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.getPleaseWaitString)) to ":" + stripDiacriticsUpper(clientForDelivery.observations.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.fieldIsRequiredString)) to ":" + stripDiacriticsUpper(clientForDelivery.postalCode.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.getDoorbell)) to ":" + stripDiacriticsUpper(clientForDelivery.doorbell.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.getPasswordString)) to ":" + stripDiacriticsUpper(clientForDelivery.floor.ifBlank { "-" }),
                stripDiacriticsUpper(getString(Res.string.getNumberOfTable)) to ":" + stripDiacriticsUpper(clientForDelivery.phone1.ifBlank {
                    clientForDelivery.phone2
                        .ifBlank { "-" }
                }),
                stripDiacriticsUpper(getString(Res.string.address)) to ":" + stripDiacriticsUpper(clientForDelivery.address.ifBlank { "-" })
            )

            // Each row advances y by the taller of label and wrapped value plus rowPadding. A
            // value that wraps to three lines therefore pushes the next row down by three line
            // heights.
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
            // A closing rule ends the client block, and y advances past it, so the crop height
            // covers the rule.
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

/**
 * Draws the basket items and returns the subcategory of the last item. Passing that value as
 * category on the next call prevents a repeated heading: with category A and items A, A, B, only B
 * gets a heading.
 */
@OptIn(ExperimentalTextApi::class)
suspend fun renderReceipt(output: ByteArrayOutputStream, basket: List<RetailDisplayClient>, printWidth: Int, category: String, showPrices: Boolean): String {
    val drawScope = CanvasDrawScope()
    // The bitmap starts 5000 px tall. If the drawn content ends below it, the bitmap is rebuilt at
    // that height and the basket is drawn again, so the raster height never exceeds the bitmap.
    var size = Size(580.0f, 5000.0f)
    var bitmap = ImageBitmap(size.width.toInt(), size.height.toInt())
    var canvas = Canvas(bitmap)
    val textMeasurer = TextMeasurer(createFontFamilyResolver(), Density(1f), LayoutDirection.Ltr)

    val width = 580f
    var y = 5f

    var newCategory = category

    // Each pass resets y and the running category so that redrawing on a larger bitmap repeats
    // exactly the same layout.
    while (true) {
        y = 5f
        newCategory = category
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

        // Items after the first are separated by a dashed rule of 10 px dashes and 10 px gaps,
        // with 10 px of space on each side.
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

            // A heading is drawn only when the subcategory changes and the new one is not blank. A
            // change to blank still updates the running category, so a later item of the previous
            // subcategory gets its heading again.
            val itemCategory = item.unit.subcategory?.description ?: ""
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
            val qtyText = "${item.quantity.stripTrailingZeros().toPlainString()} X"
            val qtyWidget = textMeasurer.measure(
                text = qtyText,
                style = bodyStyle
            )
            // The name wraps within the space right of the quantity and a 25 px gap, and y
            // advances by the name height alone, since the single-line quantity is assumed to be
            // no taller.
            val nameWidget = textMeasurer.measure(
                text = item.unit.description,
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
            y += nameWidget.size.height

            // The option block is skipped only when there is no recipe, no extras, and no non-null
            // required or group-extra selection.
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
                    val (first, second) = it.split(":", limit = 2).map { it.trim() }
                    // The label is bold and at most the full width. The value is wrapped in the
                    // remaining width minus 10 px and drawn 5 px after the label, and y advances
                    // by the taller of the two plus 10.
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

                // Recipe
                val headerName = getString(Res.string.recipe).uppercase()
                // The translated heading is joined to the comma-separated recipe descriptions
                // through the %s slot. The line is drawn only when there is at least one recipe
                // entry.
                val headerText = "${normalizeForPrint(headerName)}: %s"

                val singleRecipeText = headerText.format(
                    if (item.selectedRecipe.isEmpty()) "" else item.selectedRecipe.joinToString {
                        it.description
                    }
                )
                if (item.selectedRecipe.isNotEmpty()) {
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
                // Group extras go through the same title, split and two-column drawing as required
                // selections.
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
                // Extras are joined with commas under the translated heading and printed only when
                // the list is not empty.
                val extrasText = "${normalizeForPrint(extrasName)}: %s"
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
            // A non-null comment is printed even when it is empty. y advances by the value height
            // plus 10, not by the taller of the two parts.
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
                y += secLine.size.height + 10
            }

            // With prices hidden the item ends here; the return only skips the price line of this
            // item.
            if (!showPrices) return@forEachIndexed

            // The price uses two decimals and the euro sign, with the decimal separator taken from
            // the default locale, and is right-aligned to the paper edge.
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
        // If the content ended within the bitmap the loop stops. Otherwise the bitmap is rebuilt
        // at the rounded-up height and everything is drawn again. For example, y = 5320.4 gives a
        // 5321 px bitmap, and the second pass ends at 5320, which fits.
        if (y.roundToInt() <= bitmap.height) break
        size = Size(size.width, kotlin.math.ceil(y))
        bitmap = ImageBitmap(size.width.toInt(), size.height.toInt())
        canvas = Canvas(bitmap)
    }

    // y is rounded to get the raster height, so only the drawn part of the bitmap is
    // converted and written.
    output.write(
        createRasterBytes(
            createMonochromePixels(
                bitmap,
                y.roundToInt()
            ),
            bitmap.width,
            y.roundToInt()
        )
    )

    return newCategory
}

/**
 * Prints a centered end-of-order or end-of-cancellation caption framed by dashed lines, chosen by
 * isCancellation.
 */
suspend fun writeTextBlock(
    baos: ByteArrayOutputStream,
    isCancellation: Boolean
) {
    val contentWidthPx = 580f
    val canvasSize = Size(contentWidthPx, 5000f)

    val width = canvasSize.width.toInt()
    val height = canvasSize.height.toInt()

    val img = ImageBitmap(width, height, ImageBitmapConfig.Argb8888)
    val canvas = Canvas(img)
    // The caption starts 40 px down, which leaves blank paper above it.
    val yOffset = 40f
    val measurer = TextMeasurer(createFontFamilyResolver(), Density(1f), LayoutDirection.Ltr, 8)

    val drawScope = CanvasDrawScope()
    drawScope.draw(
        density = Density(1f),
        layoutDirection = LayoutDirection.Ltr,
        canvas = canvas,
        size = canvasSize
    ) {
        val text = getString(
            if (isCancellation) Res.string.end_of_cancellation else Res.string.end_of_order
        )
        val cutLine = measurer.measure(
            text = text,
            style = captionTextStyle
        )

        // Dashed lines to the left and right of the centered text
        val lineY = yOffset + cutLine.size.height / 2
        val gap = 10f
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
        // The crop height is the top offset plus the caption height plus 10 px. The conversion
        // runs inside the draw block, after everything has been drawn on the bitmap.
        val totalHeight = yOffset + cutLine.size.height + 10f
        val bitmapHeight = totalHeight.roundToInt()
        val bitmap = ReceiptPrinter.toMonochromePixels(
            bitmap = img,
            targetHeight = bitmapHeight
        )
        baos.write(
            ReceiptPrinter.toRasterBytes(
                bitmap = bitmap,
                widthPx = img.width,
                heightPx = bitmapHeight
            )
        )
    }
}

/**
 * Appends a centered QR code for a map search of the client address, with a caption below. Nothing
 * is written when the client is null or the address, city or postal code is blank.
 */
suspend fun ByteArrayOutputStream.writeAddressBlock(
    clientsPrinter: ClientsPrinter?
) {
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
        // The address, city and postal code are joined with commas and URL-encoded as UTF-8, so
        // spaces and non-ASCII letters are safe in the query string.
        val address = "${clientsPrinter.address}, ${clientsPrinter.city}, ${clientsPrinter.postalCode}"
        val encodedAddress = java.net.URLEncoder.encode(address, "UTF-8")
        val mapsUrl = "https://www.google.com/maps/search/?api=1&query=$encodedAddress"
        
        val qrSize = 200
        val qrBitmapImg = encodeQrCode(mapsUrl, qrSize)
        val qrImageBitmap = qrBitmapImg.toComposeImageBitmap()
        
        // The 200 px code is centered at x = 190, and the caption follows 15 px below it.
        drawImage(
            image = qrImageBitmap,
            topLeft = Offset(
                x = (canvasSize.width - qrSize) / 2f,
                y = yOffset
            )
        )
        yOffset += qrSize + 15f
        
        val ppText = measurer.measure(
            text = AppUtils.stripDiacriticsUpper(getString(Res.string.address_qr_caption)),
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

        // The height ends right at the caption's bottom edge without extra padding. Here the
        // raster bytes go to the receiver stream itself.
        val totalHeight = yOffset
        val bitmapHeight = totalHeight.roundToInt()
        val bitmap = ReceiptPrinter.toMonochromePixels(
            bitmap = img,
            targetHeight = bitmapHeight
        )
        write(
            ReceiptPrinter.toRasterBytes(
                bitmap = bitmap,
                widthPx = img.width,
                heightPx = bitmapHeight
            )
        )
    }
}

/**
 * Encodes the text as a square QR image of the requested pixel size, using low error correction
 * and no quiet zone. The code's modules fill the image up to its edges, so callers add any
 * spacing.
 */
private fun encodeQrCode(text: String, size: Int): java.awt.image.BufferedImage {
    val writer = QRCodeWriter()
    val hints = mapOf(
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.L,
        EncodeHintType.MARGIN to 0
    )
    // The bit matrix has the requested dimensions, so it can be indexed directly over 0 until size
    // in both directions.
    val bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size, hints)
    
    val bufferedImage = java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB)
    // Black for set modules, white otherwise
    for (x in 0 until size) {
        for (y in 0 until size) {
            // Set modules are written black (0x000000) and the rest white (0xFFFFFF) into an RGB
            // image that toComposeImageBitmap can convert.
            bufferedImage.setRGB(x, y, if (bitMatrix.get(x, y)) 0x000000 else 0xFFFFFF)
        }
    }
    return bufferedImage
}

fun isEnabled(): Boolean = true
