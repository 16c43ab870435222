package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.model.Subcategory
import com.branotro.nrsrestaurant.model.ThermalPrinter
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.departmentTab
import nrsrestaurant.composeapp.generated.resources.save
import nrsrestaurant.composeapp.generated.resources.stringExtras
import nrsrestaurant.composeapp.generated.resources.stringPrices
import nrsrestaurant.composeapp.generated.resources.subCategoryResource
import org.jetbrains.compose.resources.stringResource
import java.math.BigDecimal

/**
 * The program's text button: transparent unless a container color is given; the content color
 * falls back to the theme's when none is given.
 */
@Composable
fun transparentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = null,
    containerColor: Color = Color.Transparent,
    contentColor: Color = Color.Unspecified,
    content: @Composable RowScope.() -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = border,
        colors = ButtonDefaults.textButtonColors(containerColor = containerColor, contentColor = contentColor),
        content = content
    )
}

/** The program's alert dialog: the Material one with the dialog properties of the caller. */
@Composable
fun customAlertDialog(
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title,
        text = text,
        properties = properties
    )
}

/**
 * A dialog without the dialog surface: the caller's modifier gives size and background. It closes
 * only through its own content, so a click outside or back does nothing.
 */
@Composable
fun customDialogWithoutBackground(
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    onDismiss: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        DialogWithoutBackgroundContent(modifier, content)
    }
}

/** The loading overlay: a spinner, with the "loading" text above it when [showText] is set. */
@Composable
fun loadingScreen(showText: Boolean = false) {
    LoadingScreenContent(showText)
}

/** The loading overlay with the progress, a fraction from 0 to 1, shown as a percentage. */
@Composable
fun loadingScreenPercent(progress: Float) {
    LoadingPercentContent(progress)
}

/**
 * Prepayment: the amount and the card terminal (EFT) it is paid on; confirming hands both to
 * [onSelect] (the terminal as its 1-based position among the terminals with a description).
 */
@Composable
fun PrepaymentDialog(
    terminals: List<EFT>,
    onDismiss: () -> Unit,
    onSelect: (BigDecimal, Int) -> Unit
) {
    val amount = remember { mutableStateOf(TextFieldValue("")) }
    val selected = remember { mutableStateOf(0) }
    val canConfirm = remember { mutableStateOf(false) }
    canConfirm.value = amount.value.text.toBigDecimalOrNull() != null && selected.value > 0
    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = { PrepaymentConfirmContent(onSelect, amount, selected, onDismiss, canConfirm) },
        dismissButton = { PrepaymentCloseContent(onDismiss) },
        text = { PrepaymentDialogContent(amount, terminals, selected) }
    )
}

/**
 * Department editor: its fields on the first tab, its subcategories with the PLUs of each on the
 * second. Saving hands the edited department and every subcategory with its PLU ids to
 * [onSelected]; a subcategory with a blank description keeps the dialog open.
 */
@Composable
fun ProgramDpt(
    department: DPT,
    onDismiss: () -> Unit,
    onSelected: (DPT, List<Pair<Subcategory, List<Int>>>) -> Unit,
    subcategories: List<Subcategory>,
    plu: String?,
    onSearchQueryChanged: (String) -> Unit,
    pluList: List<PluWithDepartment>,
    onDelete: (DPT) -> Unit = {}
) {
    val dptState = remember(department) { mutableStateOf(department) }
    val entries = remember(subcategories) { subcategories.toMutableStateList() }
    // Each subcategory's position maps to the ids of the PLUs filed under it.
    val indexMap = remember(subcategories, pluList) {
        mutableStateMapOf<Int, List<Int>>().apply {
            subcategories.forEachIndexed { index, subcategory ->
                put(index, pluList.filter { it.subcategory?.id == subcategory.id }.map { it.id })
            }
        }
    }
    val dropdowns = remember { mutableStateListOf(false, false, false) }
    val priceMin = remember(department) { mutableStateOf(TextFieldValue(department.price.toPlainString())) }
    val priceMax = remember(department) { mutableStateOf(TextFieldValue(department.maxPrice.toPlainString())) }
    val deleteRequested = remember { mutableStateOf(false) }
    val vatRates = remember { mutableStateOf((1..5).map { it.toString() }) }
    // The delete button of the fields asks for the department to go.
    LaunchedEffect(deleteRequested.value) {
        if (deleteRequested.value) {
            onDelete(dptState.value)
            onDismiss()
        }
    }
    val dialogOpen = remember { mutableStateOf(true) }
    val pairList = remember { mutableStateListOf<Pair<Subcategory, List<Int>>>() }
    var tab by rememberSaveable { mutableStateOf(0) }
    // The subcategory buttons close the dialog after saving into pairList.
    LaunchedEffect(dialogOpen.value) {
        if (!dialogOpen.value) {
            if (pairList.isNotEmpty()) onSelected(dptState.value, pairList.toList())
            onDismiss()
        }
    }
    customAlertDialog(
        onDismiss = onDismiss,
        modifier = Modifier.fillMaxWidth(0.8f),
        properties = DialogProperties(usePlatformDefaultWidth = false),
        confirmButton = {
            if (tab == 0) {
                transparentButton(
                    onClick = {
                        if (dptState.value.description.isNotBlank()) {
                            onSelected(dptState.value, entries.mapIndexed { index, subcategory -> subcategory to indexMap[index].orEmpty() })
                            onDismiss()
                        }
                    }
                ) { Text(stringResource(Res.string.save)) }
            }
        },
        dismissButton = {
            if (tab == 0) transparentButton(onDismiss) { Text(stringResource(Res.string.cancel)) }
        },
        text = {
            Column {
                TabRow(selectedTabIndex = tab) {
                    Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text(stringResource(Res.string.departmentTab)) })
                    Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text(stringResource(Res.string.subCategoryResource)) })
                }
                if (tab == 0) {
                    ProgramDptContent(dropdowns, priceMin, priceMax, deleteRequested, dptState, vatRates)
                } else {
                    val listState = rememberLazyListState()
                    val scope = rememberCoroutineScope()
                    val selectedIndex = remember { mutableStateOf<Int?>(null) }
                    val selectedSubcategory = remember { mutableStateOf<Subcategory?>(null) }
                    Column(Modifier.weight(1f, fill = false)) {
                        ProgramDptContent2(
                            subcategories = entries,
                            listState = listState,
                            scope = scope,
                            selectedIndex = selectedIndex,
                            selectedDpt = selectedSubcategory,
                            plusItems = pluList,
                            pluBySubcategory = indexMap,
                            nav = plu ?: "",
                            onSelect = onSearchQueryChanged
                        )
                    }
                    ProgramDptDialog(entries, indexMap, dialogOpen, pairList, dptState)
                }
            }
        }
    )
}

/**
 * PLU editor: its fields, prices and printers on the first tab, its groups of components and
 * components on the second. Saving hands the edited PLU and the PLU ids it applies to (itself) to
 * [onSelected]; a blank description keeps the dialog open.
 */
@Composable
fun ProgramPlu(
    plu: PLU,
    allOptionsByDepartment: Map<String, List<PluWithDepartmentName>>,
    searchQuery: String?,
    onSearchQueryChanged: (String) -> Unit,
    subcategories: Map<Pair<String, Int>, List<Subcategory>>,
    printers: List<ThermalPrinter>,
    components: List<Components>,
    modifierGroups: List<GroupWithComponents>,
    onDismiss: () -> Unit,
    onSelected: (PLU, List<Int>) -> Unit,
    favoriteDisplay: Boolean
) {
    val itemState = remember(plu) { mutableStateOf(plu) }
    val flags = remember { mutableStateListOf(false, false) }
    val priceOne = remember(plu) { mutableStateOf(TextFieldValue(plu.price.toPlainString())) }
    val priceTwo = remember(plu) { mutableStateOf(TextFieldValue(plu.maxPrice.toPlainString())) }
    val priceThree = remember(plu) { mutableStateOf(TextFieldValue(plu.priceTakeAway.toPlainString())) }
    val priceFour = remember(plu) { mutableStateOf(TextFieldValue(plu.priceDelivery.toPlainString())) }
    val printersDialog = remember { mutableStateOf(false) }
    var tab by rememberSaveable { mutableStateOf(0) }
    customAlertDialog(
        onDismiss = onDismiss,
        modifier = Modifier.fillMaxWidth(0.9f),
        properties = DialogProperties(usePlatformDefaultWidth = false),
        confirmButton = {
            transparentButton(
                onClick = {
                    val edited = itemState.value.copy(
                        price = priceOne.value.text.toBigDecimalOrNull() ?: itemState.value.price,
                        maxPrice = priceTwo.value.text.toBigDecimalOrNull() ?: itemState.value.maxPrice,
                        priceTakeAway = priceThree.value.text.toBigDecimalOrNull() ?: itemState.value.priceTakeAway,
                        priceDelivery = priceFour.value.text.toBigDecimalOrNull() ?: itemState.value.priceDelivery
                    )
                    if (edited.description.isNotBlank()) {
                        onSelected(edited, listOf(edited.id))
                        onDismiss()
                    }
                }
            ) { Text(stringResource(Res.string.save)) }
        },
        dismissButton = { transparentButton(onDismiss) { Text(stringResource(Res.string.cancel)) } },
        text = {
            Column {
                TabRow(selectedTabIndex = tab) {
                    Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text(stringResource(Res.string.stringPrices)) })
                    Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text(stringResource(Res.string.stringExtras)) })
                }
                if (tab == 0) {
                    ProgramPluContent3(
                        plu, itemState, flags, subcategories, favoriteDisplay,
                        priceOne, priceTwo, priceThree, priceFour, printers, printersDialog
                    )()
                } else {
                    val groupsOpen = remember { mutableStateOf(false) }
                    val componentsOpen = remember { mutableStateOf(false) }
                    ProgramPluContent4(
                        groupsOpen,
                        componentsOpen,
                        itemState.value.requiredRecipe.toMutableStateList(),
                        itemState.value.recipe.toMutableStateList(),
                        itemState.value.singleChoiceExtras.toMutableStateList(),
                        itemState.value.extras.toMutableStateList(),
                        itemState
                    )()
                }
            }
        }
    )
}

/**
 * Picks the PLUs of one subcategory: a search over the PLUs and a grid to tick them. Confirming
 * hands the ticked ids to [replaceItems]; cancelling calls [clearSelection].
 */
@Composable
fun CopySubCategoriesToPlu(
    items: List<PluWithDepartment>,
    itemsAtIndex: List<Int>,
    nav: String,
    onSelect: (String) -> Unit,
    clearSelection: () -> Unit,
    replaceItems: (List<Int>) -> Unit
) {
    val selectedIds = remember(itemsAtIndex) { itemsAtIndex.toMutableStateList() }
    customAlertDialog(
        onDismiss = clearSelection,
        modifier = Modifier.fillMaxWidth(0.8f),
        properties = DialogProperties(usePlatformDefaultWidth = false),
        confirmButton = { transparentButton(onClick = { replaceItems(selectedIds.toList()) }) { Text(stringResource(Res.string.save)) } },
        dismissButton = { transparentButton(clearSelection) { Text(stringResource(Res.string.cancel)) } },
        text = { CopySubCategoryContent(nav, onSelect, items, selectedIds) }
    )
}

/**
 * A text field that submits with the Enter key: [onSubmit] runs on Enter and its result tells
 * whether the key was used.
 */
@Composable
fun SubmitTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = RoundedCornerShape(4.dp),
    onSubmit: () -> Boolean
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onPreviewKeyEvent { event ->
            if (event.type == KeyEventType.KeyDown && (event.key == Key.Enter || event.key == Key.NumPadEnter)) onSubmit() else false
        },
        placeholder = placeholder,
        trailingIcon = trailingIcon,
        shape = shape,
        singleLine = true
    )
}
