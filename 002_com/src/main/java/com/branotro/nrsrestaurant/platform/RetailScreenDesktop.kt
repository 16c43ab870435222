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
import com.branotro.nrsrestaurant.ui.RetailScreenContent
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

// The sale screen and its payment dialogs, moved here from FunctionsDesktopKt.kt so that the rest of
// that file (receipt rendering, scroll and click modifiers, QR code) builds on its own while the
// sale screen (ui/RetailScreenKt.kt) does not compile yet.

@Composable
fun RetailScreen(viewModel: OrderViewModel, navController: NavController) {
    // A new KeyPresser is built on every recomposition, because it is not wrapped in remember.
    RetailScreenContent(KeyPresser(), viewModel, navController)
}

@Composable
fun HasBalanceDialog(
    user: User?,
    navController: NavController,
    viewModel: OrderViewModel,
) {
    with(viewModel) {
        customDialogWithoutBackground(
            modifier =
                Modifier.width(IntrinsicSize.Min).aspectRatio(1.0f),
            properties = DialogProperties(false, false, false),
        ) {
            // Both values live in remember inside the dialog content, so closing and reopening the
            // dialog starts again with no method chosen and the first step showing.
            // Two steps in one dialog: first a message and a button, then the payment choice.
            // Back only clears paymentOption and keeps the chosen method.
            HasBalanceDialogBody(user ?: User(), navController, viewModel)(this)
        }
    }
}

@Composable
fun AddPaymentMethodDeliveryDialog(
    user: User?,
    navController: NavController,
    viewModel: OrderViewModel,
) {
    with(viewModel) {
        customDialogWithoutBackground(
            modifier =
                Modifier.width(IntrinsicSize.Min).aspectRatio(1.0f),
            properties = DialogProperties(false, false, false),
        ) {
            // The delivery platform choice only appears after a payment method has been
            // picked.
            // Choosing Balance shows a message over the dialog whose dismiss request and
            // confirm button do nothing, so it stays up for as long as Balance is
            // selected.
            // The dialog is hidden only after the order call returns, and only
            // when a method was chosen.
            PaymentDialogContent(user ?: User(), viewModel)(this)
        }
    }
}
