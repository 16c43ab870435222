/*
 * Desktop versions of platform helpers: a Swing file picker that reports one path or null, an
 * on-screen keyboard, a receipt renderer, a horizontal scrollbar wrapper and small scroll helpers.
 * The keyboard reads its visibility and the selected line from the shared repository state in
 * OrderViewModel. That state drives the keyboard's animated height and opacity, and the opacity
 * decides when focus moves into its panes. The receipt renderer lays out text top-down on a tall
 * bitmap using a running y cursor. Only the part actually drawn is handed to ReceiptPrinter for
 * monochrome and raster conversion.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.height
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.delay
import javax.swing.JFileChooser
import javax.swing.UIManager
import javax.swing.filechooser.FileNameExtensionFilter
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
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation as InteractionType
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
import androidx.compose.foundation.HorizontalScrollbar
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollbarStyle
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import com.branotro.nrsrestaurant.model.Components
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Returns the label unchanged on desktop
fun formatLabel(label: String): String = label

@Composable
fun ChooseFile(onSelected: (String?) -> Unit) {
    // Switches the process-wide Swing look-and-feel to the system one before the chooser is built,
    // so the dialog takes on the native appearance; this runs again on every recomposition.
    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName())
    // Use Swing JFileChooser for native file picker on desktop
    val chooser = JFileChooser(System.getProperty("user.dir")).apply {
        // Only files can be picked, never directories.
        fileSelectionMode = JFileChooser.FILES_ONLY
        // The dialog offers files ending in txt, json or csv under this one description.
        fileFilter = FileNameExtensionFilter("Json files", "txt", "json", "csv")
    }

    // Keyed on Unit, so the dialog opens once each time this composable enters composition;
    // showOpenDialog blocks until the user closes it.
    LaunchedEffect(Unit) {
        // runCatching with getOrNull turns the error branches and any exception into null, so the
        // callback sees the same null for cancel, error or failure.
        val result = runCatching {
            when (val code = chooser.showOpenDialog(null)) {
                JFileChooser.APPROVE_OPTION -> {
                    chooser.selectedFile.absolutePath
                }
                JFileChooser.CANCEL_OPTION -> null
                JFileChooser.ERROR_OPTION -> error("An error occurred while executing JFileChooser::showOpenDialog")
                else -> error("Unknown return code '$code' from JFileChooser::showOpenDialog")
            }
        }.getOrNull()
        // Called once per launch with either an absolute path or null.
        onSelected(result)
    }

    chooser.setVisible(true)
}

// Animated on-screen keyboard for desktop
@Composable
fun AnimatedKeyboard(
    keyboardState: FocusRequester,
    user: User?,
    tableKeyboardCollapsedHeight: Dp,
    keyPresser: KeyPresser,
    itemEntry: NavController,
    orderViewModel: OrderViewModel
) {
    // The keyboard's visibility and the selected line are kept in the repository's shared state.
    val keyboardVisible by orderViewModel.repository.getKeyboardVisible().collectAsStateWithLifecycle()
    // A value of 0 or more means a line is selected, which gives the hidden keyboard a taller
    // strip.
    val selectedIndex by orderViewModel.repository.getSelectedIndex().collectAsStateWithLifecycle()
    // The target height is the given collapsed height while visible, otherwise 120dp if a line is
    // selected and 60dp if not. For example, hiding with selectedIndex 2 animates linearly over
    // 500 ms toward 120dp.
    val keyboardHeight by animateDpAsState(
        targetValue = if (keyboardVisible) tableKeyboardCollapsedHeight
        else if (selectedIndex >= 0) 120.dp else 60.dp,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing),
        label = ""
    )
    // Fades over the same 500 ms as the height, and the focus effect below waits for this to reach
    // exactly 1f.
    val keyboardAlpha by animateFloatAsState(
        targetValue = if (keyboardVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing),
        label = ""
    )
    val secondaryFocus = remember { FocusRequester() }
    // The MutableState itself is handed to AnimatedKeyboardRows so that code can switch panes;
    // rememberSaveable keeps the choice across recreation.
    val useSecondaryFocusState = rememberSaveable { mutableStateOf(false) }
    var useSecondaryFocus by useSecondaryFocusState

    // Restarts on every animated alpha value and on each visibility change, but focus is requested
    // only once alpha reaches 1f.
    LaunchedEffect(keyboardAlpha, keyboardVisible) {
        if (keyboardVisible) {
            // Making the keyboard visible always sends focus back to the primary pane,
            // keyboardState, once the fade-in finishes.
            useSecondaryFocus = false
        }
        // Move focus once the keyboard is fully shown
        if (keyboardAlpha == 1f) {
            if (!useSecondaryFocus) {
                keyboardState.requestFocus()
            } else {
                secondaryFocus.requestFocus()
            }
        }
    }

    var isDebouncing by rememberSaveable { mutableStateOf(false) }

    // Clears the flag half a second after it changes
    LaunchedEffect(isDebouncing) {
        // Setting the flag back to false is itself a change, so the effect runs once more and
        // waits another 500 ms before writing false again.
        delay(500L)
        isDebouncing = false
    }


    // The height modifier sits on the AnimatedVisibility wrapper, so the strip keeps animating its
    // height while the content enters or exits. AnimatedKeyboardRows returns a composable that is
    // invoked here.
    AnimatedVisibility(
        visible = keyboardVisible,
        modifier = Modifier.height(keyboardHeight)
    ) {
        // The two decimal panes (price and quantity); the focus flag follows the focused pane.
        AnimatedKeyboardRows(
            orderViewModel,
            keyboardState,
            secondaryFocus,
            useSecondaryFocusState
        )()
    }
}

private val titleStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Bold
)
private val bodyStyle = TextStyle(
    fontSize = 16.sp
)
/**
 * Bold 16sp; every text block on the receipt is measured with this style.
 */
private val bodyStyle2 = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold
)

// Draws the receipt onto a bitmap and writes it to [output] as raster bytes.
suspend fun writeReceipt(
    output: ByteArrayOutputStream,
    title: String,
    table: String,
    user: String,
    total: String,
    interactionType: InteractionType
) {
    // --- 1. Ρύθμιση Σταθεράς και Χαρτιού ---
    val paperWidth = 580f // Εύρος εκτύπωσης
    // The buffer is fixed and tall. Content is drawn from the top and the output is cut at
    // advanceY, so all content must fit within 5000 px.
    val pageHeight = 5000f // Ύψος Buffer

    val bitmap = ImageBitmap((paperWidth).toInt(), pageHeight.toInt())
    val canvas = Canvas(bitmap)
    val canvasDrawScope = CanvasDrawScope()
    // Density 1 makes sp and px equal, so 16sp text measures 16 px tall on the 580 px wide bitmap.
    val textMeasure = TextMeasurer(
        androidx.compose.ui.text.font.createFontFamilyResolver(),
        Density(1f),
        LayoutDirection.Ltr
    )

    // Running y cursor: each block is drawn at advanceY and then adds its height plus spacing, and
    // the final value becomes the receipt height.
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
        // The heading is NewOrder for Whole and Reminder for any other type, passed through
        // AppUtils.stripDiacriticsUpper before measuring.
        val mainTitleLayout = textMeasure.measure(
            text = AppUtils.stripDiacriticsUpper(textToDisplay),
            style = bodyStyle2
        )
        // The black band is the text height plus 10 px tall and spans the full width. The white
        // text is centred on it, for example a width of 200 gives x = (580 - 200) / 2 = 190.
        drawRect(
            color = Color.Black, topLeft = Offset(0f, advanceY),
            size = Size(paperWidth, mainTitleLayout.size.height + 10f)
        )
        drawText(
            mainTitleLayout, color =
                Color.White, topLeft = Offset((paperWidth - mainTitleLayout.size.width) / 2, advanceY)
        )
        // The extra 15 px clears the band's 10 px of padding and leaves a 5 px gap.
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

        // Both label texts are measured so that every value starts at the same x, columnMaxWidth +
        // 10. With label widths 60 and 80, values start at 90 and may be at most 580 - 80 - 20 =
        // 480 px wide, wrapping beyond that.
        val columnMaxWidth = listOf(
            textMeasure.measure(getString(Res.string.ByColon), bodyStyle2),
            textMeasure.measure(getString(Res.string.OnThe), bodyStyle2)
        ).maxOf { it.size.width }

        // Measured once and drawn twice, beside the title value and beside the total value.
        val labelUser3 = textMeasure.measure(text = getString(Res.string.OnThe), style = bodyStyle2)

        // A blank table skips the whole row and adds no space.
        if (table.isNotBlank()) {
            val labelTable = textMeasure.measure(text = getString(Res.string.ByColon), style = bodyStyle2)
            val valueTable = textMeasure.measure(
                text = ":%s".format(table),
                style = bodyStyle2,
                constraints = Constraints(maxWidth = (paperWidth - columnMaxWidth - 20).toInt())
            )
            drawText(labelTable, Color.Black, topLeft = Offset(0f, advanceY))
            drawText(valueTable, Color.Black, topLeft = Offset(columnMaxWidth + 10f, advanceY))
            // The larger of the two heights is used because a wrapped value can span more lines
            // than its label.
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

        // Only Partial receipts end with a 1.5 px rule and 10 px of space below it.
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
    // Both conversions use the same rounded advanceY, for example 412.6 becomes 413, so only the
    // drawn rows are sent and the empty rest of the buffer is dropped.
    output.write(
        ReceiptPrinter.toRasterBytes(
            bitmap = monochrome,
            widthPx = bitmap.width,
            heightPx = advanceY.roundToInt()
        )
    )
}

// Shows the content in a full-width box with a horizontal scrollbar along its bottom edge.
@Composable
fun DesktopHorizontalScroll(state: ScrollState, content: @Composable () -> Unit) {
    // The scrollbar is stacked over the bottom of the content; the content must scroll with the
    // same ScrollState for the thumb to track it.
    Box(modifier = Modifier.fillMaxWidth()) {
        content()
        // The bar is 8dp thick with a thumb at least 16dp long. It is drawn at 12% onSurface
        // opacity, rising to 50% on hover over 300 ms.
        HorizontalScrollbar(
            adapter  = rememberScrollbarAdapter(state),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(1.dp),
            style    = ScrollbarStyle(
                minimalHeight       = 16.dp,
                thickness           = 8.dp,
                shape               = RoundedCornerShape(4.dp),
                hoverDurationMillis = 300,
                unhoverColor        = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                hoverColor          = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            )
        )
    }
}

/**
 * Returns a new state each call and is not remembered, so a caller in composition must wrap it in
 * remember to keep its value.
 */
private fun createBooleanState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

/**
 * Same as createBooleanState: a fresh false state that a composition caller must remember.
 */
private fun createToggleState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

/**
 * Uses the item's id as text, exactly like getSubtitleText.
 */
private fun getTitleText(item: Components): CharSequence = item.id.toString()

private fun getSubtitleText(item: Components): CharSequence = item.id.toString()

/**
 * Launches in the given scope and returns at once; the target offset is truncated to whole pixels.
 */
private fun AnimateScrollToOffset(scope: CoroutineScope, state: ScrollState, offset: Float): Unit {
    scope.launch { state.animateScrollTo(offset.toInt()) }
}

/**
 * Scrolls by offset pixels relative to the current position rather than to an item index.
 */
private fun AnimateScrollToItem(scope: CoroutineScope, state: LazyListState, offset: Float): Unit {
    scope.launch { state.animateScrollBy(offset) }
}

/**
 * Treats offset as a fraction of the scroll range, for example 0.5 with maxValue 1200 scrolls to
 * 600, so 0 is the start and 1 is the end.
 */
private fun AnimateScrollToFraction(scope: CoroutineScope, state: ScrollState, offset: Float): Unit {
    scope.launch { state.animateScrollTo((state.maxValue * offset).toInt()) }
}
