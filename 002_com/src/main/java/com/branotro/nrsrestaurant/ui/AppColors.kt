package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.graphics.Color

/**
 * The fixed colors of the program's screens (cards, tables, actions, selection); the Material
 * color scheme of the theme covers the rest.
 */
object AppColors {
    val primary = Color(0xFF6650A4)
    val secondary = Color(0xFF625B71)
    val accent = Color(0xFF2196F3)
    val highlight = Color(0xFFFFC107)
    val badge = Color(0xFFF44336)
    val discount = Color(0xFFEF6C00)
    val cancel = Color(0xFFF44336)
    val Danger = Color(0xFFD32F2F)
    val dangerColor = Danger
    val deleteTint = Danger
    val deleteIcon = Danger
    val removeIcon = Danger
    val iconTint = Color(0xFF5A9DE7)
    val alternateIconTint = Color(0xFF4CAF50)
    val activeTint = Color(0xFF4CAF50)
    val actionIcon = Color.White
    val checkedColor = Color(0xFF4CAF50)
    val checkboxChecked = checkedColor
    val triStateChecked = Color(0xFF8BC34A)
    val selectionColor = Color(0xFF90CAF9)
    val selection = selectionColor
    val selectedColor = Color(0xFF1976D2)
    val selectedText = Color.White
    val selectedContainer = Color(0xFFBBDEFB)
    val selectedContainerColor = selectedContainer
    val lightSecondaryContainer = Color(0xFF4CAF50)
    val lightOnSecondaryContainer = Color(0xFF5A9DE7)
    val lightTertiary = Color(0xFF7D5260)
    val lightOnTertiary = Color(0xFFEF6C00)
    val fabPrimary = Color(0xFF388CD2)
    val fabSecondary = Color(0xFF4CAF50)
    val fabContainer = Color(0xFF145BB2)
    val primaryAction = Color(0xFF388CD2)
    val secondaryAction = Color(0xFF625B71)
    val buttonBackground = Color(0xFF388CD2)
    val headerText = Color(0xFF0A355F)
    /** Cards of unavailable items in the light theme: grey dark enough for their white text. */
    val cardLight = Color(0xFF757575)
    val cardDark = Color(0xFF303030)
    /** The sale screen's department cards and subcategory chips: the theme's primary, so their text reads white. */
    val container = primary
    val cardNew = Color(0xFFA5D6A7)
    /** The sale screen's available PLU cards: a blue dark enough for their white text. */
    val cardSelected = Color(0xFF1E88E5)
    /** The Είδη screen's PLU cards (white text): available green, unavailable grey. */
    val activeCard = Color(0xFF388E3C)
    val inactiveCardLight = Color(0xFF757575)
    val inactiveCardDark = Color(0xFF424242)
    val disabledContainer = Color(0xFFBDBDBD)
    val GroupItemContainerColor = Color(0xFF388CD2)
    val indicatorColor = accent
    val freeTable = Color(0xFF4CAF50)
    val freeTableDark = Color(0xFF2E7D32)
    val occupiedTable = Color(0xFFF44336)
    val unavailableTable = Color(0xFF9E9E9E)
    val tableHighlight = Color(0xFFFFC107)
    val linkedContainer = Color(0xFFFFE0B2)
    val linkedLineColor = Color(0xFFEF6C00)
    val payPrint = Color(0xFF4CAF50)
    val payNoPrint = Color(0xFF388CD2)

    /** Sixteen avatar colors; a user's id modulo 16 picks one. */
    val userColors = listOf(
        Color(0xFFF44336), Color(0xFFE91E63), Color(0xFF9C27B0), Color(0xFF673AB7),
        Color(0xFF3F51B5), Color(0xFF2196F3), Color(0xFF03A9F4), Color(0xFF00BCD4),
        Color(0xFF009688), Color(0xFF4CAF50), Color(0xFF8BC34A), Color(0xFFCDDC39),
        Color(0xFFFFC107), Color(0xFFFF9800), Color(0xFFFF5722), Color(0xFF795548)
    )
}
