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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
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

/*
 * Composable lambda singletons used by RetailScreen.
 */
internal val textOne: @Composable RowScope.() -> Unit = {
    // When the body is skipped, the composer must move past this group's slots, so the content
    // emitted last time stays in place.
    Text(stringResource(Res.string.confirm))
}

internal val textTwo: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.back))
}

/**
 * This content takes no scope parameter, so its skip test only looks at the low two bits of
 * changed.
 */
internal val fullWidthText: @Composable () -> Unit = {
    Text(stringResource(Res.string.retailDialogTitle), modifier = Modifier.fillMaxWidth(), fontSize = MaterialTheme.typography.headlineLarge.fontSize, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
}

internal val textThree: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.proceed))
}

internal val textFour: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.back))
}

internal val fullWidthLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.proceedDialogTitle), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

internal val iconButton: @Composable () -> Unit = {
    // The icon calls that pass a ScreenStates tint use flags 3120 and 4. Those with no tint
    // (0L) use 48 and 12, so the flags must change if a tint is added or removed.
    Icon(Icons.Filled.Print, null, tint = MaterialTheme.colorScheme.primary)
}

internal val iconButtonTwo: @Composable () -> Unit = {
    Icon(Icons.Filled.Done, null, tint = MaterialTheme.colorScheme.secondary)
}

internal val searchIconBox: @Composable () -> Unit = {
    // The same icon and tint are repeated in iconBoxTwo and iconBoxThree. Each keeps its own
    // lambda key.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Color.White)
}

internal val iconBoxTwo: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Color.White)
}

internal val iconBoxThree: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Color.White)
}

/**
 * Here P.a receives a drawable resource rather than an icon vector, and it is called with flags 48
 * and 124.
 */
internal val retailTitleText: @Composable () -> Unit = {
    Image(painterResource(Res.drawable.appLogo), null)
}

internal val columnWithHeader: @Composable RowScope.() -> Unit = {
    // invalidApplier() is called when the current applier is not an Applier, before any
    // node is started.
    // The node is started as reusable, so an existing node can be kept when this content
    // is recomposed in place.
    // A node is created only while inserting new content. On recomposition the existing
    // node is reused with useNode, so its state is kept.
    // Through the updater, the measure policy, the local map and the modifier are applied
    // to the node before any child is emitted.
    // The compound key hash is written on first insertion, or only when it differs from
    // the remembered value, which avoids an apply on each recomposition.
    // This must pair with startReusableNode. The icon and the text above are emitted
    // between the two calls and become children of this node.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Add, null)
        Text(stringResource(Res.string.addProduct))
    }
}

internal val iconButtonThree: @Composable () -> Unit = {
    Icon(Icons.Filled.Delete, null, tint = MaterialTheme.colorScheme.primary)
}

internal val textFieldPlaceholder: @Composable () -> Unit = {
    // No tint is given (0L), so the flags are 48 and 12.
    Icon(Icons.Filled.Search, null)
}

internal val iconField: @Composable () -> Unit = {
    // The icon comes from a drawable resource, loaded with this composer, rather than from a
    // vector.
    Icon(painterResource(Res.drawable.scanIcon), null)
}

internal val rowLabelOne: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.cancel))
}

internal val rowLabelTwo: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.applyChanges))
}

internal val chipOne: @Composable () -> Unit = {
    Icon(Icons.Filled.Check, null)
}

internal val labelOne: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.confirm))
}

internal val labelTwo: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.cancel))
}

internal val tabTitle: @Composable () -> Unit = {
    Text(stringResource(Res.string.selectionTitle), modifier = Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
}

/**
 * The body emits nothing when it runs, and only traces. Calling it still opens and skips its group
 * like the others.
 */
internal val emptySpacer: @Composable () -> Unit = {
}

/**
 * This is empty, like emptySpacer. The two are separate instances with their own keys, not one
 * shared lambda.
 */
internal val emptySpacerTwo: @Composable () -> Unit = {
}

/**
 * The content is identical to tabTitle, but it has its own key. The key of each
 * composableLambdaInstance must stay unique in this file.
 */
internal val tabTitleTwo: @Composable () -> Unit = {
    Text(stringResource(Res.string.selectionTitle), modifier = Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
}

/**
 * The text has 4.0f padding on all sides and an explicit style constant. The flags 196656 and
 * 131036 go with those two arguments.
 */
internal val sectionTitle: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.edit), modifier = Modifier.padding(4.dp), fontWeight = FontWeight.Bold)
}

internal val sectionSubtitle: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.addNew), modifier = Modifier.padding(4.dp), fontWeight = FontWeight.Bold)
}

internal val sectionCaption: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.back), modifier = Modifier.padding(4.dp), fontWeight = FontWeight.Bold)
}

internal val footerButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.cancel))
}

/**
 * The parameter type is c_2, not ak, but the skip test is still the 0x11 mask, because `it` is not
 * read.
 */
internal val cardLabel: @Composable LazyItemScope.() -> Unit = {
    // The padding here is only in the second position (8.0f), given through the overload
    // that takes an extra mask argument.
    Text(stringResource(Res.string.currentSection), modifier = Modifier.padding(vertical = 8.dp), fontSize = MaterialTheme.typography.titleSmall.fontSize, fontWeight = FontWeight.Bold)
}

internal val cardLabelTwo: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(Res.string.historySection), modifier = Modifier.padding(vertical = 8.dp), fontSize = MaterialTheme.typography.titleSmall.fontSize, fontWeight = FontWeight.Bold)
}

internal val mainIcon: @Composable () -> Unit = {
    Text(stringResource(Res.string.loadMore))
}

internal val bottomColumn: @Composable RowScope.() -> Unit = {
    // The same node setup as columnWithHeader: children are emitted only between
    // startReusableNode and endNode.
    // New nodes are only created while inserting; otherwise the current node is reused.
    // The key hash is re-applied only on insertion or when it has changed since it was
    // last remembered.
    // This call passes a padding modifier, so the flags are 432 and 8 rather than 48 and
    // 12.
    // This closes the node opened above, after both children have been emitted.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Add, null, modifier = Modifier.padding(end = 8.dp))
        Text(stringResource(Res.string.addItem))
    }
}

internal val bottomIcon: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.proceed))
}

internal val rowText: @Composable () -> Unit = {
    Text(stringResource(Res.string.detailsTitle), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

internal val chipTwo: @Composable () -> Unit = {
    Icon(Icons.Filled.Check, null)
}

internal val chipThree: @Composable () -> Unit = {
    Text(stringResource(Res.string.filter))
}

internal val chipFour: @Composable () -> Unit = {
    Icon(Icons.Filled.Star, null)
}

internal val tabRow: @Composable ColumnScope.() -> Unit = {
    // The row fills the width and has 8.0f padding; the cells inside divide that width by
    // weight.
    // The flags argument is 54 here, while the rows that use the default arrangement pass 48.
    // The node is created only on first insertion and is reused afterwards.
    // The key hash is updated only when inserting or when it differs from the remembered
    // value.
    // One replace group wraps all three cells. It must be ended by the endReplaceGroup after
    // the loop, before endNode.
    // The bound 3 must match the `when` branches. Index 2 and any higher index fall to `else`
    // and read Res.string.total.
    // Each branch has its own group key. When the branch taken changes, the slots
    // for the string read in that branch are replaced, not reused.
    // The weights are 0.4, 0.4 and 0.3, summing to 1.1. Indexes 0 and 1 share the same
    // weight.
    // The first column is aligned differently from the others
    // This ends the replace group around the loop. It must come before endNode so that groups
    // and nodes close in reverse order.
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (index in 0 until 3) {
            val label: String = when (index) {
                0 -> stringResource(Res.string.itemName)
                1 -> stringResource(Res.string.address)
                else -> stringResource(Res.string.total)
            }
            val weight: Float = when (index) {
                0 -> 0.4f
                1 -> 0.4f
                else -> 0.3f
            }
            val textAlign = if (index == 0) TextAlign.Start else TextAlign.Center
            Text(label, modifier = Modifier.fillMaxWidth().weight(weight), fontWeight = FontWeight.ExtraBold, textAlign = textAlign)
        }
    }
}

internal val headerText: @Composable LazyItemScope.() -> Unit = {
    // If the caller left the two bits for `it` at zero, its stability is unknown.
    // c.changed(it) then decides and writes 4 (different) or 2 (same) into dirty.
    // To skip, the 0x13 bits must equal 18 exactly. For example, a caller passing 16 with `it`
    // unchanged gives dirty = 18, so it skips. With changed = 0 and `it` unchanged, dirty = 2,
    // so the body still runs.
    // Here c_2.b is applied first and `it.c(..., 0.9f)` wraps it. The call order differs
    // from emptyStateText, so keep each as it is.
    // The box node is set up in the same way as the row nodes. Here the measure policy
    // comes from the alignment plus false.
    // The hash is written only on insertion or after a change of compound key.
    // This closes the box. The single text inside is its only child.
    Box(Modifier.fillParentMaxWidth().fillParentMaxHeight(0.9f), contentAlignment = Alignment.Center) {
        Text(stringResource(Res.string.emptyListMessage), modifier = Modifier.padding(16.dp), fontSize = MaterialTheme.typography.titleSmall.fontSize)
    }
}

/**
 * This is the same icon as listIconOne, but with no tint, so the flags are 48 and 12.
 */
internal val iconHeader: @Composable () -> Unit = {
    Icon(Icons.Filled.Edit, null)
}

internal val iconHeaderTwo: @Composable () -> Unit = {
    Icon(Icons.Filled.Delete, null, tint = MaterialTheme.colorScheme.primary)
}

internal val listItem: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.back))
}

internal val listTitle: @Composable () -> Unit = {
    Text(stringResource(Res.string.recordsTitle), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

/**
 * This is private because its only use shown is as the content of stickyHeaderCard below, which
 * relies on it already being initialised.
 */
private val tabRowTwo: @Composable ColumnScope.() -> Unit = {
    // As in tabRow, the flags are 54 with the explicit arrangement and vertical alignment.
    // The node is created only while inserting, otherwise reused.
    // The key hash is applied again only when it differs from the remembered one, or on
    // insertion.
    // The whole loop sits in one replace group, so the six header cells form one group in
    // the slot table. This must be closed by the endReplaceGroup after the loop.
    // The bound 6 must match the `when` branches below. Indexes 0 to 4 have their own
    // branches and index 5 falls to `else`. Adding a column means changing the loop bound
    // and both `when` blocks together.
    // This branch still opens and closes a replace group, even though it reads
    // no resource. Each branch then has its own keyed group, and switching
    // between branches cannot misalign the slots.
    // The weights follow the same index order as the labels: 0.1, 0.6, 0.6, 0.2, 0.4,
    // then 0.3 for index 5. Together they sum to 2.2, not 1.
    // The weight is passed per cell, so each header cell gets the weight of its own
    // index.
    // The first column is aligned differently from the others
    // This closes the loop's replace group before the row node is ended.
    // This ends the row node; every cell emitted in the loop is a child of it.
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (index in 0 until 6) {
            val label: String = when (index) {
                0 -> "#"
                1 -> stringResource(Res.string.itemName)
                2 -> stringResource(Res.string.address)
                3 -> stringResource(Res.string.amount)
                4 -> stringResource(Res.string.status)
                else -> stringResource(Res.string.date)
            }
            val weight: Float = when (index) {
                0 -> 0.1f
                1 -> 0.6f
                2 -> 0.6f
                3 -> 0.2f
                4 -> 0.4f
                else -> 0.3f
            }
            val textAlign = if (index == 0) TextAlign.Start else TextAlign.Center
            Text(label, modifier = Modifier.fillMaxWidth().weight(weight), fontWeight = FontWeight.ExtraBold, textAlign = textAlign)
        }
    }
}

/**
 * tabRowTwo must stay declared above this property. Top-level properties in a file are initialised
 * in text order, so moving tabRowTwo below would make this lambda capture it before it is
 * assigned.
 */
internal val stickyHeaderCard: @Composable LazyItemScope.(Int) -> Unit = {
    // This passes the private singleton tabRowTwo as content, so the same lambda instance
    // is reused on every call.
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), content = tabRowTwo)
}

internal val retailEmptyStateText: @Composable LazyItemScope.() -> Unit = {
    // As in headerText: when the caller supplies no stability bits for `it`, equality against
    // the last value is checked here and recorded in dirty.
    // Skipping is only allowed when dirty and 0x13 equals 18, meaning `it` is the same and no
    // recomposition is forced.
    // The wrapping is the reverse of headerText: `it.c(..., 0.9f)` is applied to the bare
    // modifier first, and the result goes to c_2.b.
    // The node setup is the same as in headerText; the only difference is the modifier
    // order above.
    // The compound key hash is applied only when it is new or has changed.
    // This ends the box after its single text child.
    Box(Modifier.fillParentMaxHeight(0.9f).fillParentMaxWidth(), contentAlignment = Alignment.Center) {
        Text(stringResource(Res.string.noResultsMessage), modifier = Modifier.padding(16.dp), fontSize = MaterialTheme.typography.titleSmall.fontSize)
    }
}

/**
 * This is the same icon as iconHeader, given a tertiary tint, so the flags are 3120 and 4.
 */
internal val listIconOne: @Composable () -> Unit = {
    Icon(Icons.Filled.Edit, null, tint = MaterialTheme.colorScheme.tertiary)
}

internal val listIconTwo: @Composable () -> Unit = {
    Icon(Icons.Filled.Delete, null, tint = MaterialTheme.colorScheme.primary)
}

internal val listLabelOne: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.save))
}

internal val listLabelTwo: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.cancel))
}

internal val listLabelThree: @Composable () -> Unit = {
    Text(stringResource(Res.string.itemName))
}

internal val listIconThree: @Composable () -> Unit = {
    Icon(Icons.Filled.Delete, null)
}

internal val listLabelFour: @Composable () -> Unit = {
    Text(stringResource(Res.string.address))
}

internal val footerRow: @Composable ColumnScope.() -> Unit = {
    // The outer box uses an.c, unlike the an.a used by the other full-width modifiers
    // here, and it has 4.0f padding.
    // The modifier is materialised against this composer before the outer node is created.
    // The outer node is created on insertion and reused on recomposition.
    // The outer hash is checked before the inner node is started, so it is never confused
    // with rowKeyHash.
    // Inner row holding the icon and its label
    // The applier is checked again for the inner node, because each node created here must
    // be of the type the applier expects.
    // The inner node keeps its own compound key hash (rowKeyHash), read after the outer
    // node was started, so it is compared separately from the outer keyHash.
    // This is the same icon call as in bottomColumn, with padding, so the flags 432 and 8
    // are the same.
    // This closes the inner row opened with the second startReusableNode.
    // This closes the outer box. Dropping or reordering either endNode leaves the node
    // stack unbalanced for everything composed after it.
    Box(Modifier.fillMaxSize().padding(4.dp), contentAlignment = Alignment.Center) {
        // Inner row holding the icon and its label
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Add, null, modifier = Modifier.padding(end = 8.dp))
            Text(stringResource(Res.string.addEntry))
        }
    }
}

internal val footerLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.viewAll))
}

internal val footerIcon: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.back))
}

internal val footerTitle: @Composable () -> Unit = {
    // The box fills the width, and the text inside adds its own 4.0f padding.
    // The node is created only on first insertion.
    // The key hash is applied only on insertion or when it has changed.
    // This ends the box that holds the summary text.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(stringResource(Res.string.summaryLabel), modifier = Modifier.padding(4.dp), fontSize = MaterialTheme.typography.titleLarge.fontSize, fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center)
    }
}

internal val footerCaption: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.back))
}

internal val footerLabelTwo: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.printReceipt))
}

internal val footerLabelThree: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.share))
}

/**
 * This passes different trailing flag words (3072 and 122324) and a 1 among its arguments. That is
 * unlike most texts here, which leave those positions at their defaults. Keep the flags in step if
 * arguments change.
 */
internal val footerTextStyled: @Composable () -> Unit = {
    Text(stringResource(Res.string.receiptTitle), modifier = Modifier.fillMaxWidth(), fontSize = MaterialTheme.typography.titleLarge.fontSize, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, maxLines = 1)
}

/**
 * The style and weight constants differ from footerTextStyled. The flag words 196656 and 130516 go
 * with this argument list.
 */
internal val footerTextBold: @Composable () -> Unit = {
    Text(stringResource(Res.string.receiptSubtitle), modifier = Modifier.fillMaxWidth(), fontSize = MaterialTheme.typography.bodyLarge.fontSize, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
}

internal val footerIconOne: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.confirm))
}

internal val footerIconTwo: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.cancel))
}

/**
 * These arguments follow the same pattern as footerTextStyled, including the 1, the 3072 and the
 * 122324. Only the string resource differs.
 */
internal val footerTextSmall: @Composable () -> Unit = {
    Text(stringResource(Res.string.invoiceTitle), modifier = Modifier.fillMaxWidth(), fontSize = MaterialTheme.typography.titleLarge.fontSize, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, maxLines = 1)
}

/**
 * This mirrors footerTextBold with a different string; the flags are the same.
 */
internal val footerTextLast: @Composable () -> Unit = {
    Text(stringResource(Res.string.invoiceSubtitle), modifier = Modifier.fillMaxWidth(), fontSize = MaterialTheme.typography.bodyLarge.fontSize, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
}
