/*
 * Top-level Compose colors used across the theme code. Three dark and three light tones supply the
 * primary, secondary and tertiary roles of the two color schemes in RestaurantTheme.kt. The rest
 * are named accents and a fixed list of swatches. All are plain vals created once when the file is
 * loaded.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Every value is ARGB with alpha 0xFF, so all colors here are fully opaque.
 */
val primaryDark = Color(0xFFD0BCFF)
val secondaryDark = Color(0xFFCCC2DC)
val tertiaryDark = Color(0xFFEFB8C8)
val primaryLight = Color(0xFF6650A4)
val secondaryLight = Color(0xFF625B71)
val tertiaryLight = Color(0xFF7D5260)
val green = Color(0xFF4CAF50)
val skyBlue = Color(0xFF5A9DE7)
val magenta = Color(0xFFC61A8A)
val orange = Color(0xFFEF6C00)
val mediumBlue = Color(0xFF388CD2)
val royalBlue = Color(0xFF145BB2)
val navy = Color(0xFF0A355F)
val darkNavy = Color(0xFF072847)
val teal = Color(0xFF00796B)
val lightGreen = Color(0xFFA5D6A7)
val darkGreen = Color(0xFF2F493B)
val peach = Color(0xFFFFAB91)
val brown = Color(0xFF7A2D14)
val lightBlue = Color(0xFF90CAF9)
val darkBlue = Color(0xFF18457A)

/**
 * Sixteen opaque colors kept in a fixed order, so an index always maps to the same color.
 */
val swatches =
    listOf(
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
