/*
 * Builds a set of fixed composable slot lambdas for the retail screen: string-resource texts,
 * icons, a logo image, table header rows and empty-list placeholders. Each property's receiver
 * fixes where it can be passed. RowScope matches Material3 button content, ColumnScope matches
 * Card content, LazyItemScope matches lazy-list item blocks, and no receiver fits plain () -> Unit
 * slots. None reads state, and the only parameter is one ignored index, so output depends only on
 * resources, theme and locale. Strings resolve through stringResource during composition, so they
 * follow the current locale.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.*
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Stateless composable blocks used by the retail screen.
val titleText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.confirm)) }
val subtitleText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.cancel)) }
/**
 * The text spans the full width, so TextAlign.Center centers it across the whole slot and not just
 * within its own text bounds. Only the font size comes from headlineLarge; other style values come
 * from the surrounding text style.
 */
val screenHeaderText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.dialog_title),
        modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.headlineLarge.fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
val descriptionText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.delete)) }
val itemNameText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.cancel)) }
/**
 * Full width plus centered alignment, as in screenHeaderText, so wrapped lines are centered across
 * the slot.
 */
val quantityText: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.dialog_message), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}
/**
 * A null contentDescription marks the icon as decorative for accessibility services. The explicit
 * tint replaces the inherited content color.
 */
val primaryIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Info, contentDescription = null, tint = AppColors.primary)
}
val secondaryIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.DeleteSweep, contentDescription = null, tint = AppColors.secondary)
}
/**
 * AutoMirrored icons flip horizontally in right-to-left layouts. The fixed white tint ignores the
 * surrounding content color.
 */
val navigationIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
}
/**
 * Draws the same icon as navigationIcon and detailNavigationIcon.
 */
val editorNavigationIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
}
val detailNavigationIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
}
/**
 * painterResource loads the drawable from the generated Res class during composition.
 */
val logoImage: @Composable () -> Unit = {
    Image(painter = painterResource(Res.drawable.logo), contentDescription = null)
}
/**
 * The inner Row groups the icon and label inside the caller's RowScope and centers them vertically
 * against each other. There is no gap between them, unlike addCategoryButtonContent, which pads
 * the icon's end by 8dp.
 */
val addProductButtonContent: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
        Text(text = stringResource(Res.string.add_product))
    }
}
/**
 * Same icon and tint as lineEditIcon and accentEditIcon.
 */
val primaryActionIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Create, contentDescription = null, tint = AppColors.primary)
}
/**
 * With no tint, the icon takes the inherited content color, for example from an enclosing
 * IconButton.
 */
val secondaryActionIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Print, contentDescription = null)
}
/**
 * Uses the painter overload because barcode is a drawable resource, not an ImageVector.
 */
val barcodeIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(Res.drawable.barcode), contentDescription = null)
}
val extraActionIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
}
val saveButtonText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.save)) }
val unitText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.discard)) }
val cartActionIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
}
val noteText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.confirm)) }
val saveConfirmText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.save)) }
/**
 * Renders the same string and style as emptyCartFooterText.
 */
val emptyCartText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.empty_cart),
        modifier = Modifier.fillMaxWidth(),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
/**
 * Draws nothing. It fills a required slot when nothing should appear there, and
 * emptyLeadingContent does the same.
 */
val emptyContent: @Composable () -> Unit = {}
val emptyLeadingContent: @Composable () -> Unit = {}
val emptyCartFooterText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.empty_cart),
        modifier = Modifier.fillMaxWidth(),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
/**
 * taxText, orderText and paymentText share 4dp padding and bold weight. The padding sits inside
 * the caller's row, on top of any padding the button applies.
 */
val taxText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(Res.string.pay_cash), modifier = Modifier.padding(4.dp), fontWeight = FontWeight.Bold)
}
val orderText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(Res.string.pay_card), modifier = Modifier.padding(4.dp), fontWeight = FontWeight.Bold)
}
val paymentText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(Res.string.cancel), modifier = Modifier.padding(4.dp), fontWeight = FontWeight.Bold)
}
val saveActionText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.save)) }
/**
 * Fits an item { } block of a lazy list. The 8dp vertical padding spaces section headings, and the
 * size comes from titleSmall.
 */
val sectionTitleText: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.products_header),
        modifier = Modifier.padding(vertical = 8.dp),
        fontSize = MaterialTheme.typography.titleSmall.fontSize,
        fontWeight = FontWeight.Bold
    )
}
/**
 * Same layout as sectionTitleText, with the categories string.
 */
val sectionSubtitleText: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.categories_header),
        modifier = Modifier.padding(vertical = 8.dp),
        fontSize = MaterialTheme.typography.titleSmall.fontSize,
        fontWeight = FontWeight.Bold
    )
}
val emptyStateText: @Composable () -> Unit = { Text(text = stringResource(Res.string.ok)) }
/**
 * The 8dp end padding on the icon separates it from the label.
 */
val addCategoryButtonContent: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp)
        )
        Text(text = stringResource(Res.string.add_category))
    }
}
val deleteButtonText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.delete)) }
val noResultsText: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.no_results), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}
val listActionIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
}
val errorText: @Composable () -> Unit = { Text(text = stringResource(Res.string.print_receipt)) }
val menuActionIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.ShoppingCart, contentDescription = null)
}
/**
 * Fits Card content. The loop builds three header cells, and Modifier.weight inside it resolves
 * against the inner Row's RowScope.
 */
val summaryHeaderRow: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The index picks both the label and the weight, so both when blocks must stay in step.
        for (index in 0 until 3) {
            val label = when (index) {
                0 -> stringResource(Res.string.item_name)
                1 -> stringResource(Res.string.item_quantity)
                else -> stringResource(Res.string.item_price)
            }
            // Weights are relative and total 0.4 + 0.4 + 0.3 = 1.1. Name and quantity each get
            // 0.4/1.1 ≈ 36% of the padded width, and price gets 0.3/1.1 ≈ 27%.
            val columnWeight = when (index) {
                0 -> 0.4f
                1 -> 0.4f
                else -> 0.3f
            }
            // Every cell is weighted, so the cells take all the width and Arrangement.Center has
            // no leftover space to distribute. The first column is start-aligned and the rest are
            // centered.
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth().weight(columnWeight),
                fontWeight = FontWeight.ExtraBold,
                textAlign = if (index == 0) TextAlign.Start else TextAlign.Center
            )
        }
    }
}
/**
 * fillParentMaxWidth and fillParentMaxHeight size against the lazy list's viewport. With 0.9f, a
 * 600dp-tall list gives a 540dp box with the message centered in it.
 */
val totalLabelText: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillParentMaxWidth().fillParentMaxHeight(0.9f), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(Res.string.cart_empty),
            modifier = Modifier.padding(16.dp),
            fontSize = MaterialTheme.typography.titleSmall.fontSize
        )
    }
}
/**
 * Same Edit icon as accentActionIcon, but without a tint, so it takes the inherited content color.
 */
val lineActionIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
}
val lineEditIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Create, contentDescription = null, tint = AppColors.primary)
}
/**
 * Renders a text label, the cancel string, not an icon. Its RowScope receiver fits button content.
 */
val checkmarkIcon: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.cancel)) }
val searchHintText: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.order_summary), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}
/**
 * Private, so only this file can use it. Its one use is as the Card content of
 * orderTableHeaderItem.
 */
private val orderTableHeaderRow: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Builds six header cells. The label and weight when blocks must list the indices in the
        // same order.
        for (index in 0 until 6) {
            val label = when (index) {
                // The number-column label is a literal, so it is not localized like the other
                // labels.
                0 -> "#"
                1 -> stringResource(Res.string.item_name)
                2 -> stringResource(Res.string.item_quantity)
                3 -> stringResource(Res.string.item_unit)
                4 -> stringResource(Res.string.item_unit_price)
                else -> stringResource(Res.string.item_total)
            }
            // The weights total 2.2. The number column gets 0.1/2.2 ≈ 4.5%, name and quantity ≈
            // 27% each, unit ≈ 9%, unit price ≈ 18% and total ≈ 13.6% of the padded width.
            val columnWeight = when (index) {
                0 -> 0.1f
                1 -> 0.6f
                2 -> 0.6f
                3 -> 0.2f
                4 -> 0.4f
                else -> 0.3f
            }
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth().weight(columnWeight),
                fontWeight = FontWeight.ExtraBold,
                textAlign = if (index == 0) TextAlign.Start else TextAlign.Center
            )
        }
    }
}
/**
 * The signature matches the itemContent of a lazy list's items(count) call. The index is ignored,
 * so every generated item shows the same header card with 4dp vertical spacing.
 */
val orderTableHeaderItem: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), content = orderTableHeaderRow)
}
/**
 * Same layout as totalLabelText. The modifier order differs, but each modifier constrains a
 * different axis, so the result is unchanged.
 */
val cartHintText: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillParentMaxHeight(0.9f).fillParentMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(Res.string.no_products),
            modifier = Modifier.padding(16.dp),
            fontSize = MaterialTheme.typography.titleSmall.fontSize
        )
    }
}
/**
 * Edit icon with the accent tint. lineActionIcon shows the same icon untinted.
 */
val accentActionIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Edit, contentDescription = null, tint = AppColors.accent)
}
val accentEditIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Create, contentDescription = null, tint = AppColors.primary)
}
/**
 * warningIcon and cartIcon render text labels in a RowScope, not icons.
 */
val warningIcon: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.apply_discount)) }
val cartIcon: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.save)) }
val itemNameLabel: @Composable () -> Unit = { Text(text = stringResource(Res.string.item_name)) }
val itemActionIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Create, contentDescription = null)
}
val itemQuantityLabel: @Composable () -> Unit = { Text(text = stringResource(Res.string.item_quantity)) }
/**
 * The Box fills the space the Card gives it and centers the row on both axes. The 8dp end padding
 * separates the icon from the label.
 */
val addLineCardContent: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize().padding(4.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp)
            )
            Text(text = stringResource(Res.string.add_line))
        }
    }
}
val clearCartText: @Composable () -> Unit = { Text(text = stringResource(Res.string.clear_cart)) }
val cancelText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.cancel)) }
/**
 * The Box centers the text block horizontally, and TextAlign.Center also centers each wrapped line
 * within that block.
 */
val outOfStockBanner: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(Res.string.out_of_stock),
            modifier = Modifier.padding(4.dp),
            fontSize = MaterialTheme.typography.titleLarge.fontSize,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
    }
}
val dismissText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.cancel)) }
val retryText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.retry)) }
val checkoutText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.checkout)) }
/**
 * maxLines = 1 keeps the label to a single line and cuts off longer text. The hint below has no
 * limit and wraps.
 */
val receiptLabelText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.receipt_label),
        modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.titleLarge.fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
/**
 * FontWeight.Normal is set explicitly, so it overrides any bolder weight in the inherited style.
 */
val receiptHintText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.receipt_hint),
        modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}
val confirmText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.confirm)) }
val saveText: @Composable RowScope.() -> Unit = { Text(text = stringResource(Res.string.save)) }
/**
 * Same styling as receiptLabelText, including the one-line limit.
 */
val invoiceLabelText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.invoice_label),
        modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.titleLarge.fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
/**
 * Same styling as receiptHintText, with the invoice hint string.
 */
val invoiceHintText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.invoice_hint),
        modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}
