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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.layout.Row
import nrsrestaurant.composeapp.generated.resources.discount_percentage
import nrsrestaurant.composeapp.generated.resources.discount_value_symbol
import nrsrestaurant.composeapp.generated.resources.per_unit_label
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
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
            if (tab == 0) CancelButton(onDismiss)()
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
 * components on the second. Saving hands the edited PLU to [onSelected] with no further PLU ids
 * (the copy dialog hands those); a blank description keeps the dialog open.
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
    val flags = remember { mutableStateListOf(false, false, false) }
    val priceOne = remember(plu) { mutableStateOf(TextFieldValue(plu.price.toPlainString())) }
    val priceTwo = remember(plu) { mutableStateOf(TextFieldValue(plu.priceTakeAway.toPlainString())) }
    val priceThree = remember(plu) { mutableStateOf(TextFieldValue(plu.priceDelivery.toPlainString())) }
    val priceFour = remember(plu) { mutableStateOf(TextFieldValue(plu.maxPrice.toPlainString())) }
    val printersDialog = remember { mutableStateOf(false) }
    val copyDialog = remember { mutableStateOf(false) }
    var tab by rememberSaveable { mutableStateOf(0) }
    val copyIds = remember { mutableStateListOf<Int>() }
    // The price-list button of the fields opens the price lists of every PLU.
    if (printersDialog.value) {
        val lists: com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel = org.koin.compose.viewmodel.koinViewModel()
        PriceListsDialog(lists.tables.collectAsState().value, lists.bills.collectAsState().value, { printersDialog.value = false }) { priceLists, priceMaps ->
            lists.reloadData(priceLists, priceMaps)
            // The editor's own save writes its prices, so it takes the ones just saved for this PLU.
            priceMaps.firstOrNull { it.id == plu.id }?.let { saved ->
                itemState.value = itemState.value.copy(price = saved.price, priceDelivery = saved.delivery, priceTakeAway = saved.takeaway, otherPriceList = saved.otherPrices)
                priceOne.value = TextFieldValue(saved.price.toPlainString())
                priceTwo.value = TextFieldValue(saved.takeaway.toPlainString())
                priceThree.value = TextFieldValue(saved.delivery.toPlainString())
            }
        }
    }
    // Copying hands the edited PLU and the PLUs it is copied to.
    if (copyDialog.value) {
        CopyComponentsToPlu(
            query = searchQuery ?: "",
            onQueryChange = onSearchQueryChanged,
            groups = allOptionsByDepartment,
            onDismiss = { copyDialog.value = false },
            onConfirm = { ids -> onSelected(itemState.value, ids.distinct() - itemState.value.id) }
        )
    }
    customAlertDialog(
        onDismiss = onDismiss,
        modifier = Modifier.fillMaxWidth(0.9f),
        properties = DialogProperties(usePlatformDefaultWidth = false),
        confirmButton = {
            // The price fields write the PLU as they are typed (PriceEditorContent); saving hands it
            // with the PLUs picked in the components tab (copyIds).
            PriceFormSheet(plu, copyIds, itemState) { edited, _, _, ids ->
                onSelected(edited, ids.distinct() - edited.id)
                onDismiss()
            }()
        },
        dismissButton = {
            Row {
                CopyPluButtonContent(onClick = { copyDialog.value = true })()
                transparentButton(onDismiss) { Text(stringResource(Res.string.cancel)) }
            }
        },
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
                    // The four lists of the components tab, edited there and stored into the PLU by apply.
                    val required = remember(plu) { plu.requiredRecipe.toMutableStateList() }
                    val recipe = remember(plu) { plu.recipe.toMutableStateList() }
                    val single = remember(plu) { plu.singleChoiceExtras.toMutableStateList() }
                    val extras = remember(plu) { plu.extras.toMutableStateList() }
                    val pluDialog = remember { mutableStateOf(false) }
                    Column(Modifier.fillMaxWidth().height(420.dp)) {
                        ProgramPluContent(
                            groupsOpen, recipe, extras, required, single, allOptionsByDepartment, copyIds,
                            searchQuery ?: "", onSearchQueryChanged, pluDialog, components, modifierGroups
                        )()
                    }
                    ProgramPluContent4(
                        groupsOpen,
                        componentsOpen,
                        required,
                        recipe,
                        single,
                        extras,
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

/**
 * The discounts keyboard of the delivery payment: the count chosen with minus/plus
 * (DiscountsKeyboardLambda) and one key per discount mode of the first commit's AddPaymentAction
 * (1 a percentage, 2 an amount, 3 an amount per unit times the count); [onApply] gets the mode and
 * the count. The keys are off unless [enabled] (the user may give discounts and no payment runs).
 */
@Composable
fun DiscountsKeyboard(
    enabled: Boolean,
    onApply: (Int, Int) -> Unit
) {
    val count = remember { mutableIntStateOf(1) }
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) { DiscountsKeyboardLambda(count)(this) }
        for (mode in 1..3) {
            transparentButton(
                onClick = { onApply(mode, count.intValue) },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled
            ) {
                Text(
                    stringResource(
                        when (mode) {
                            1 -> Res.string.discount_percentage
                            2 -> Res.string.discount_value_symbol
                            else -> Res.string.per_unit_label
                        }
                    )
                )
            }
        }
    }
}

/**
 * A card that can be swiped aside: swiping toward the start shows [onDismissToStart] (e.g. the
 * queue dialog), toward the end [onDismissToEnd]; the card springs back and the shown content
 * closes itself through the state it gets. [background] is drawn behind the card while it moves;
 * [elevation] lifts the card.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DraggableCard(
    modifier: Modifier = Modifier,
    elevation: MutableState<Dp> = remember { mutableStateOf(1.dp) },
    languageDirection: LayoutDirection = LayoutDirection.Ltr,
    enabled: Boolean = true,
    onDismissToEnd: (@Composable (MutableState<Boolean>) -> Unit)? = null,
    onDismissToStart: (@Composable (MutableState<Boolean>) -> Unit)? = null,
    background: (@Composable (BoxScope) -> Unit)? = null,
    colors: CardColors = CardDefaults.cardColors(),
    content: @Composable ColumnScope.() -> Unit
) {
    val toStartShown = remember { mutableStateOf(false) }
    val toEndShown = remember { mutableStateOf(false) }
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            when (value) {
                SwipeToDismissBoxValue.EndToStart -> if (onDismissToStart != null) toStartShown.value = true
                SwipeToDismissBoxValue.StartToEnd -> if (onDismissToEnd != null) toEndShown.value = true
                SwipeToDismissBoxValue.Settled -> Unit
            }
            // The card never stays dismissed: it springs back and the shown content decides.
            false
        }
    )
    CompositionLocalProvider(LocalLayoutDirection provides languageDirection) {
        SwipeToDismissBox(
            state = dismissState,
            modifier = modifier,
            enableDismissFromStartToEnd = enabled && onDismissToEnd != null,
            enableDismissFromEndToStart = enabled && onDismissToStart != null,
            gesturesEnabled = enabled,
            backgroundContent = { Box(Modifier.fillMaxSize()) { DraggableCardLambda(background)(this) } }
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                DraggableCardContent(colors, elevation, content)
            }
        }
    }
    if (toStartShown.value) onDismissToStart?.invoke(toStartShown)
    if (toEndShown.value) onDismissToEnd?.invoke(toEndShown)
}

/**
 * Picks the PLUs the edited PLU's components are copied to: a search over the PLUs grouped by
 * department, starting with [selected] ticked; copying hands the ticked ids to [onConfirm].
 */
@Composable
fun CopyComponentsToPlu(
    query: String,
    onQueryChange: (String) -> Unit,
    groups: Map<String, List<PluWithDepartmentName>>,
    onDismiss: () -> Unit,
    onConfirm: (List<Int>) -> Unit,
    selected: List<Int> = emptyList()
) {
    val selectedIds = remember { selected.toMutableStateList() }
    val selectedMap = groups.mapValues { (_, plus) -> plus.isNotEmpty() && plus.all { it.id in selectedIds } }
    customAlertDialog(
        onDismiss = onDismiss,
        modifier = Modifier.fillMaxWidth(0.8f),
        properties = DialogProperties(usePlatformDefaultWidth = false),
        confirmButton = { CopySelectionAction({ ids -> onConfirm(ids.toList()); onDismiss() }, selectedIds)() },
        dismissButton = { CopyDismissAction(onDismiss)() },
        text = { CopyComponentsContent(query, onQueryChange, groups, selectedMap, selectedIds) }
    )
}

/**
 * Picks the groups of components (attributes) of a PLU: a search over the groups' names and a grid
 * to tick them; OK hands the ticked groups to [onConfirm].
 */
@Composable
fun AddGroupToItem(
    groups: List<GroupWithComponents>,
    selected: List<GroupWithComponents>,
    onDismiss: () -> Unit,
    onConfirm: (List<GroupWithComponents>) -> Unit
) {
    val search = remember { mutableStateOf(TextFieldValue("")) }
    val selectedItems = remember(selected) { selected.toMutableStateList() }
    val items = remember(groups) { mutableStateOf(groups) }
    items.value = groups.filter { it.group.name.contains(search.value.text, ignoreCase = true) }
    customAlertDialog(
        onDismiss = onDismiss,
        modifier = Modifier.fillMaxWidth(0.8f),
        properties = DialogProperties(usePlatformDefaultWidth = false),
        confirmButton = { AddGroupToItemButton(onConfirm, selectedItems)() },
        dismissButton = { transparentButton(onDismiss) { Text(stringResource(Res.string.cancel)) } },
        text = { AddGroupToItemContent(search, items, selectedItems)() }
    )
}
