package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destinations
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.model.IntercomView
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination
import com.branotro.nrsrestaurant.shared.domain.model.ReportType
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.prePayment
import nrsrestaurant.composeapp.generated.resources.reports
import nrsrestaurant.composeapp.generated.resources.stringWrongPassword
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The main window's content: the top bar, the menu (a navigation rail or a navigation drawer,
 * after [displayMode]) and the NavHost of [mainScreenContent] whose destinations are the screens
 * of the program (tables, a table's sale screen, take-away, delivery, groups, items, intercom,
 * settings).
 */
@Composable
fun App(
    displayMode: DisplayMode = DisplayMode.Rail,
    viewModel: MainViewModel = koinViewModel()
) {
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val user by viewModel.config.collectAsState()
    val screenState by viewModel.currentOrder.collectAsState()
    val intercomMessages by viewModel.intercom.collectAsState()
    val titleText by viewModel.title.collectAsState()
    val title = remember { mutableStateOf("") }
    LaunchedEffect(titleText) { title.value = titleText }
    val searchVisible = rememberSaveable { mutableStateOf(false) }
    val queryState = viewModel.searchQuery.collectAsState()
    val tables = viewModel.tables.collectAsState()
    val history = viewModel.searchHistory.collectAsState()
    val screenStateState = viewModel.currentOrder.collectAsState()
    val backStackEntryState = navController.currentBackStackEntryAsState()
    val backStackEntry by backStackEntryState
    val onTable = backStackEntry?.destination?.hasRoute<Destinations.Table>() == true
    // "Table" on a table's sale screen, the other destinations by their name.
    val selectionMode = remember { mutableStateOf("Tables") }
    selectionMode.value = if (onTable) "Table" else backStackEntry?.destination?.route?.substringAfterLast('.') ?: "Tables"
    // Unread messages give the Intercom entry its badge.
    val unread = intercomMessages.count { !it.seen }

    val topBar: @Composable () -> Unit = {
        AppScreenContent(
            viewModel = viewModel,
            selectionMode = selectionMode,
            navController = navController,
            scope = scope,
            panelState = drawerState,
            tables = tables,
            backStackEntry = backStackEntryState,
            screenState = screenStateState,
            currentText = queryState,
            suggestions = history
        )()
    }
    val content: @Composable () -> Unit = {
        // In Drawer mode the drawer body (DrawerMenuBody) draws the window without the rail.
        if (displayMode == DisplayMode.Drawer) {
            DrawerMenuBody(topBar, navController, screenState, user, intercomMessages, viewModel)()
        } else {
            drawerBody(topBar, navController, screenState, user, intercomMessages, displayMode, viewModel)
        }
    }

    // Nobody logged in (a new database, a logout): the login dialog asks for a user's password.
    val loggedUser by remember { viewModel.repositoryOf().getCurrentUserFlow() }.collectAsState(User())
    if (loggedUser == null) {
        LoginUserDialog { password ->
            val user = viewModel.repositoryOf().getUsers().firstOrNull { it.enabled && it.password == password }
            if (user == null) getString(Res.string.stringWrongPassword) else viewModel.checkOrderStatus(user)
        }
    }

    // The drawer is there in both modes: in Drawer mode it is the menu, beside the rail the top
    // bar's menu icon opens it (the user, every destination and the reports).
    ModalNavigationDrawer(
        drawerContent = {
            DrawerMenuContent(
                onClose = { scope.launch(block = CloseDrawerLambda(drawerState)) },
                user = user,
                isExpanded = drawerState.isOpen,
                viewModel = viewModel,
                screenState = screenState,
                selectedItem = selectionMode.value,
                navigation = navController,
                depth = unread
            )()
        },
        drawerState = drawerState,
        gesturesEnabled = displayMode == DisplayMode.Drawer || drawerState.isOpen,
        content = content
    )
}

/**
 * The window's body under the drawer: the Scaffold with the top bar [content], the snackbar host
 * ([MainScreenTitle]), the navigation rail in Rail mode and the NavHost of [mainScreenContent].
 */
@Composable
fun drawerBody(
    content: @Composable () -> Unit,
    navigation: NavHostController,
    screenState: ScreenState,
    user: User,
    messages: List<IntercomView>,
    displayMode: DisplayMode,
    viewModel: MainViewModel
) {
    val scope = rememberCoroutineScope()
    val dialogState = remember { mutableStateOf(false) }
    // The rail's avatar picks the user the program works for (PickUser).
    val pickUserState = remember { mutableStateOf(false) }
    val users by remember { viewModel.repositoryOf().getUsersFlow() }.collectAsState(emptyList())
    Scaffold(
        topBar = content,
        snackbarHost = { MainScreenTitle(viewModel)() }
    ) { padding ->
        Row(Modifier.fillMaxSize().padding(padding)) {
            if (displayMode == DisplayMode.Rail) {
                NavigationRailMenu(
                    navController = navigation,
                    user = user,
                    // Unread messages give the Intercom entry its badge.
                    unread = messages.count { !it.seen },
                    viewModel = viewModel,
                    onPickUser = { pickUserState.value = true }
                )
            }
            Box(Modifier.weight(1f).fillMaxHeight()) {
                mainScreenContent(
                    navController = navigation,
                    viewModel = viewModel,
                    screenState = screenState,
                    dialogState = dialogState,
                    intercomMessages = messages,
                    user = user,
                    displayMode = displayMode
                ).invoke(PaddingValues(0.dp))
            }
        }
    }

    if (pickUserState.value) {
        PickUser(
            users = users,
            onPick = { id -> scope.launch { viewModel.repositoryOf().setCurrentUser(users.firstOrNull { it.id == id }) } },
            onDismiss = { pickUserState.value = false }
        )
    }
}

/** Opens a menu destination, keeping one copy of each destination on the back stack. */
private fun NavHostController.openMenuDestination(item: MenuDestination) {
    navigate(item.destination) {
        popUpTo(graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}

/** Whether [item] is the destination on screen. */
@Composable
private fun NavHostController.isSelected(item: MenuDestination): Boolean {
    val entry by currentBackStackEntryAsState()
    val destination = entry?.destination ?: return false
    return when (item) {
        MenuDestination.Tables -> destination.hasRoute<Destinations.Tables>() || destination.hasRoute<Destinations.Table>()
        MenuDestination.TakeAway -> destination.hasRoute<Destinations.TakeAway>()
        MenuDestination.Delivery -> destination.hasRoute<Destinations.Delivery>()
        MenuDestination.Teams -> destination.hasRoute<Destinations.Teams>()
        MenuDestination.Items -> destination.hasRoute<Destinations.Items>()
        MenuDestination.Intercom -> destination.hasRoute<Destinations.Intercom>()
        MenuDestination.Settings -> destination.hasRoute<Destinations.Settings>()
    }
}

/** Z reports need accessToZReport, X reports accessToXReport. */
internal fun User.mayRun(item: ReportType): Boolean = when (item) {
    ReportType.ReportZ,
    ReportType.CashierZ,
    ReportType.PriceLookupZ -> accessToZReport

    ReportType.ReportX,
    ReportType.TableReport,
    ReportType.CashierX -> accessToXReport
}

/**
 * The navigation rail: the user's avatar on top (a click picks the user), one entry per
 * menu destination and the report menu at the bottom.
 */
@Composable
fun NavigationRailMenu(
    navController: NavHostController,
    user: User?,
    unread: Int,
    viewModel: MainViewModel,
    onPickUser: () -> Unit
) {
    val reportsExpanded = remember { mutableStateOf(false) }
    // While the register runs an action (busy), a report click only tells so.
    val busy by viewModel.paymentPending.collectAsState()
    NavigationRail(
        modifier = Modifier.fillMaxHeight(),
        header = { NavRailItemContent(user, onPickUser)(this) }
    ) {
        MenuDestination.entries.forEach { item ->
            NavigationRailItem(
                selected = navController.isSelected(item),
                onClick = { navController.openMenuDestination(item) },
                icon = { NavRailSectionContent(item, unread)() },
                label = { NavRailTitleContent(item)() }
            )
        }
        Spacer(Modifier.weight(1f))
        NavigationRailItem(
            selected = false,
            onClick = { viewModel.isMenuExpanded = true },
            icon = ComposableSingletons.emptyStateText,
            label = { Text(stringResource(Res.string.prePayment)) }
        )
        Box {
            NavigationRailItem(
                selected = false,
                onClick = { reportsExpanded.value = true },
                icon = { Icon(Icons.Filled.Assessment, null) },
                label = { Text(stringResource(Res.string.reports)) }
            )
            DropdownMenu(expanded = reportsExpanded.value, onDismissRequest = { reportsExpanded.value = false }) {
                with(NavigationRailItems(user ?: User(), busy, viewModel, reportsExpanded)) { this@DropdownMenu.invoke() }
            }
        }
    }
}

/**
 * The navigation drawer: the user's avatar and name, one entry per menu destination (Intercom with
 * the unread badge) and the reports the user may run.
 */
@Composable
fun NavigationDrawerMenu(
    navController: NavHostController,
    user: User?,
    unread: Int,
    viewModel: MainViewModel,
    onClose: () -> Unit,
    isExpanded: Boolean = true
) {
    // While the register runs an action (busy), a report click only tells so.
    val busy by viewModel.paymentPending.collectAsState()
    // The user at the top of the drawer: a click asks whether the user logs out.
    var logOutShown by remember { mutableStateOf(false) }
    if (logOutShown) {
        LogOutUserDialog(user, onLogOut = viewModel::fetchInitialData, onDismiss = { logOutShown = false })
    }
    ModalDrawerSheet {
        Row(Modifier.clickable { logOutShown = true }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            DrawerAvatarContent(user)()
            Spacer(Modifier.width(24.dp))
            DrawerTitleText(user)()
        }
        MenuDestination.entries.forEach { item ->
            NavigationDrawerItem(
                label = { DrawerItemLabel(item)() },
                selected = navController.isSelected(item),
                onClick = {
                    navController.openMenuDestination(item)
                    onClose()
                },
                icon = { DrawerItemSubtitle(item)() },
                badge = if (item == MenuDestination.Intercom && unread > 0) {
                    { DrawerBadgeContent(unread)() }
                } else null,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
        }
        HorizontalDivider(Modifier.padding(vertical = 8.dp))
        // The reports the user may run, shown with the drawer's own animation.
        AnimatedVisibility(visible = isExpanded) {
            with(NavigationDrawerMenuContent(user ?: User(), busy, viewModel)) { this@AnimatedVisibility.invoke() }
        }
    }
}

/**
 * The top bar of the main window: [TopAppBar]'s title and navigation icon ([current] goes back on a
 * table, elsewhere opens the drawer) with the actions of [TopAppBarContent]: the search, the close
 * icon of a table ([onClosePrint]), the search-history menu ([onModeChange] picks an entry,
 * [onDeleteHistory] removes one) and the two action buttons ([onOpenOrders], [onOpenSettings]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScreen(
    onOpenOrders: () -> Unit,
    onOpenSettings: () -> Unit,
    onClosePrint: () -> Unit,
    current: (() -> Unit)?,
    isTable: Boolean,
    canSend: Boolean,
    tables: List<Tables>,
    settings: NavBackStackEntry?,
    screen: ScreenState,
    query: String,
    onQueryChange: (String) -> Unit,
    history: List<String>,
    onModeChange: (String) -> Unit,
    onDeleteHistory: (String) -> Unit,
    viewModel: MainViewModel = koinViewModel()
) {
    val titleText by viewModel.title.collectAsState()
    val title = remember { mutableStateOf("") }
    LaunchedEffect(titleText) { title.value = titleText }
    val searchVisible = rememberSaveable { mutableStateOf(false) }
    // "Table" on a table's sale screen, the other destinations by their name.
    val currentTab = remember { mutableStateOf("") }
    currentTab.value = if (isTable) "Table" else settings?.destination?.route?.substringAfterLast('.') ?: "Tables"
    val green = rememberUpdatedState(AppColors.activeTint)
    TopAppBar(
        modifier = Modifier.height(64.dp),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = green.value, titleContentColor = AppColors.actionIcon),
        title = { TopAppBarContent(canSend, searchVisible, title)() },
        navigationIcon = { NavigationIconHolder(current, isTable)() },
        actions = {
            TopAppBarContent(
                onOpenOrders, screen, onOpenSettings, currentTab, onQueryChange, searchVisible, query,
                onClosePrint, history, rememberUpdatedState(AppColors.highlight),
                rememberUpdatedState(AppColors.headerText), onModeChange, onDeleteHistory, green
            )
        }
    )
}

/**
 * Picks a user from [users]; confirming hands the chosen user's id to [onPick] and closes.
 */
@Composable
fun PickUser(
    users: List<User>,
    onPick: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    val selected = remember { mutableStateOf<Int?>(null) }
    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = { PickUserDialog(onPick, selected, onDismiss)() },
        title = { Row { RowItemTextLambda(this) } },
        text = { PickUserContent(users, selected)() }
    )
}

/**
 * Asks whether [user] logs out: the confirm button ([LogOutUserDialogButtons]) runs [onLogOut] and
 * closes, the other ([LogOutUserDialogConfirm]) only closes ([onDismiss]).
 */
@Composable
fun LogOutUserDialog(user: User?, onLogOut: () -> Unit, onDismiss: () -> Unit) {
    customAlertDialog(
        onDismiss = onDismiss,
        confirmButton = { LogOutUserDialogButtons(onLogOut, onDismiss)() },
        dismissButton = { LogOutUserDialogConfirm(onDismiss)() },
        text = { LogOutUserDialogText(user)() }
    )
}

/**
 * The login dialog: the password field ([LoginUserDialogContent2], Done logs in) and the connect
 * button ([LoginUserDialogContent]) hand the password to [onLogin], whose answer (an error, or null
 * once the user is logged in) shows under the field.
 */
@Composable
fun LoginUserDialog(onLogin: suspend (String) -> String?) {
    val scope = rememberCoroutineScope()
    val password = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val visible = remember { mutableStateOf(false) }
    customAlertDialog(
        onDismiss = {},
        confirmButton = { LoginUserDialogContent(scope, error, onLogin, password)() },
        title = { TypographyTextLambda() },
        text = { LoginUserDialogContent2(password, scope, error, onLogin, visible)() }
    )
}

/**
 * Asks for a table number (1 to 249) to open or to transfer the order to; [onSubmit] gets the
 * number. The content of the open-table dialog (platform OpenTableDialog, through
 * OpenTableDialogContent, which passes [keyPresser]).
 */
@Composable
fun OpenOrTransferDialogContent(
    keyPresser: com.branotro.nrsrestaurant.platform.KeyPresser,
    onDismiss: () -> Unit,
    onSubmit: (Int) -> Unit
) {
    val state = remember { mutableStateOf(androidx.compose.ui.text.input.TextFieldValue("")) }
    val focusRequester = remember { androidx.compose.ui.focus.FocusRequester() }
    LaunchedEffect(Unit, block = RequestFocusLambda(focusRequester))
    androidx.compose.material3.Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)) {
        Column(Modifier.padding(8.dp).width(320.dp)) {
            OpenOrTransferDialogBody(state, focusRequester, onSubmit, onDismiss, this, keyPresser)()
        }
    }
}
