/*
 * Declares opaque color constants for light and dark palettes plus a list of seed colors; Theme.kt
 * builds its color schemes from the primary, secondary and tertiary pairs.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is written as 0xAARRGGBB with alpha FF, so every color here is fully opaque.
 */
val darkPrimary = Color(0xFFD0BCFF)
val darkSecondary = Color(0xFFCCC2DC)
val darkTertiary = Color(0xFFEFB8C8)
val lightPrimary = Color(0xFF6650A4)
val lightSecondary = Color(0xFF625B71)
val lightTertiary = Color(0xFF7D5260)
val lightSecondaryContainer = Color(0xFF4CAF50)
val lightOnSecondaryContainer = Color(0xFF5A9DE7)
val lightTertiaryContainer = Color(0xFFC61A8A)
val lightOnTertiary = Color(0xFFEF6C00)
val lightBackground = Color(0xFF388CD2)
val lightOnBackground = Color(0xFF145BB2)
val lightSurface = Color(0xFF0A355F)
val lightOnSurface = Color(0xFF072847)
val lightError = Color(0xFF00796B)
val lightOnError = Color(0xFFA5D6A7)
val lightOutline = Color(0xFF2F493B)

val darkPrimaryContainer = Color(0xFFFFAB91)
val darkOnPrimary = Color(0xFF7A2D14)
val darkSecondaryContainer = Color(0xFF90CAF9)
val darkBackground = Color(0xFF18457A)

/**
 * Sixteen colors in fixed order, so indices 0 to 15 are valid and any other index is out of range.
 */
val seedColors = listOf<Color>(
    Color(0xFFF44336),
    Color(0xFFE91E63),
    Color(0xFF9C27B0),
    Color(0xFF673AB7),
    Color(0xFF3F51B5),
    Color(0xFF2196F3),
    Color(0xFF03A9F4),
    Color(0xFF00BCD4),
    Color(0xFF009688),
    Color(0xFF4CAF50),
    Color(0xFF8BC34A),
    Color(0xFFCDDC39),
    Color(0xFFFFEB3B),
    Color(0xFFFFC107),
    Color(0xFFFF9800),
    Color(0xFFFF5722),
)
