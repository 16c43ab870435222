/*
 * Shared Compose building blocks for the settings screens. They draw text labels in fixed colors
 * and styles, and Material icons with preset tints, sizes and accessibility descriptions. Each
 * function wraps a single Text, Icon or IconButton and holds no state, so callers can use them in
 * any order and nest them inside their own rows and columns. The RowScope extensions can only be
 * called inside a Row, where they split its width by weight. DeleteIcon is the only clickable
 * icon; every other icon gets any click handling from the caller's modifier.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Backspace
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.footer_text
import org.jetbrains.compose.resources.stringResource

/**
 * Composables UI reutilizables para las vistas de configuración.
 */

@Composable
fun RowScope.HalfWidthLabel(text: String) {
    // Weight 1f shares the Row's leftover width with its other weighted children. Two of these
    // labels get half each, and next to a FullWidthLabel (3f) this one gets 1/(1+3), which is a
    // quarter.
    Text(text, modifier = Modifier.weight(1f), color = Color.White)
}

@Composable
fun RowScope.HalfWidthSecondaryLabel(text: String) {
    Text(text, modifier = Modifier.weight(1f), color = Color.LightGray)
}

@Composable
fun ItemTitleText(text: String) {
    Text(text = text, color = Color.White, fontWeight = FontWeight.Medium)
}

@Composable
fun ItemSubtitleText(text: String) {
    Text(text = text, color = Color.LightGray)
}

@Composable
fun EmptyPlaceholder(text: String) {
    Text(text, color = Color.Gray)
}

@Composable
fun RowScope.FullWidthLabel(text: String) {
    // Weight 3f against a 1f sibling gives this label three quarters of the width left after
    // unweighted children. For example, with 400dp free this label gets 300dp and the
    // HalfWidthLabel gets 100dp.
    Text(text, modifier = Modifier.weight(3f), color = Color.White)
}

@Composable
fun DeleteIcon(
    onClick: () -> Unit,
    tint: Color = Color.Red,
    description: String = "Eliminar"
) {
    // IconButton supplies the click handler and a minimum touch target around the icon. The
    // deleteIcon below uses the same glyph but is white by default and cannot be clicked on its
    // own.
    IconButton(onClick = onClick) {
        Icon(Icons.Default.Delete, contentDescription = description, tint = tint)
    }
}

@Composable
fun SectionLabel(text: String) {
    Text(text, color = Color.Gray)
}

@Composable
fun CaptionText(text: String) {
    Text(text, color = Color.Gray)
}

@Composable
fun ActionIcon(
    modifier: Modifier = Modifier,
    description: String = "Editar"
) {
    // This icon is not clickable by itself, so a caller that needs taps must pass
    // Modifier.clickable in modifier. Accessibility services read the description aloud.
    Icon(Icons.Default.Edit, contentDescription = description, modifier = modifier, tint = Color.White)
}

@Composable
fun EditCategoryIcon(
    modifier: Modifier = Modifier,
    description: String = "Editar categoría"
) {
    Icon(Icons.Default.Edit, contentDescription = description, modifier = modifier, tint = Color.White)
}

@Composable
fun deleteCategoryIcon(
    modifier: Modifier = Modifier,
    description: String = "Eliminar categoría"
) {
    Icon(Icons.Default.Delete, contentDescription = description, modifier = modifier, tint = Color.White)
}

@Composable
fun printersListTitle(text: String) {
    // The titleLarge style comes from the surrounding MaterialTheme. The explicit color overrides
    // the style's color, so the text stays white whatever the theme's colors are.
    Text(text, style = MaterialTheme.typography.titleLarge, color = Color.White)
}

@Composable
fun editIcon(
    modifier: Modifier = Modifier,
    description: String = "Editar",
    tint: Color = Color.White
) {
    Icon(Icons.Default.Edit, contentDescription = description, modifier = modifier, tint = tint)
}

@Composable
fun deleteIcon(
    modifier: Modifier = Modifier,
    description: String = "Eliminar",
    tint: Color = Color.White
) {
    Icon(Icons.Default.Delete, contentDescription = description, modifier = modifier, tint = tint)
}

@Composable
fun titleText(text: String) {
    Text(text, style = MaterialTheme.typography.titleLarge, color = Color.White)
}

@Composable
fun helperText(text: String) {
    Text(text, color = Color.Gray)
}

@Composable
fun printSettingsIcon(
    modifier: Modifier = Modifier,
    description: String,
    tint: Color = Color.White
) {
    Icon(Icons.Default.Print, contentDescription = description, modifier = modifier, tint = tint)
}

@Composable
fun settingsTextItem(
    text: String,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    color: Color = Color.White
) {
    // The default style is read from MaterialTheme at each call. Because style and color are
    // parameters, callers can swap either one without defining a new composable.
    Text(text, style = style, color = color)
}

@Composable
fun addSettingsIcon(
    modifier: Modifier = Modifier,
    description: String,
    tint: Color = Color.White
) {
    Icon(Icons.Default.Add, contentDescription = description, modifier = modifier, tint = tint)
}

@Composable
fun smallEditIcon(
    modifier: Modifier = Modifier,
    description: String,
    tint: Color = Color.White
) {
    // The 20dp size is chained after the caller's modifier. A size already set in modifier comes
    // first and wins under Compose's constraint rules, while the caller's padding or click
    // modifiers still apply.
    Icon(Icons.Default.Edit, contentDescription = description, modifier = modifier.size(20.dp), tint = tint)
}

@Composable
fun extraSettingsText(
    text: String,
    style: TextStyle = MaterialTheme.typography.titleLarge,
    color: Color = Color.White
) {
    Text(text, style = style, color = color)
}

@Composable
fun infoIcon(
    modifier: Modifier = Modifier,
    description: String = "Info",
    tint: Color = Color.White
) {
    Icon(Icons.Default.Info, contentDescription = description, modifier = modifier, tint = tint)
}

@Composable
fun smallCheckIcon(
    modifier: Modifier = Modifier,
    description: String,
    tint: Color = Color.White
) {
    // The 16dp size follows the same ordering as smallEditIcon. largeCloseIcon and backspaceIcon
    // use 32dp in the same way.
    Icon(Icons.Default.Check, contentDescription = description, modifier = modifier.size(16.dp), tint = tint)
}

@Composable
fun largeCloseIcon(
    modifier: Modifier = Modifier,
    description: String,
    tint: Color = Color.White
) {
    Icon(Icons.Default.Close, contentDescription = description, modifier = modifier.size(32.dp), tint = tint)
}

@Composable
fun backspaceIcon(
    modifier: Modifier = Modifier,
    description: String = "Borrar",
    tint: Color = Color.White
) {
    Icon(Icons.Default.Backspace, contentDescription = description, modifier = modifier.size(32.dp), tint = tint)
}

@Composable
fun checkIcon(
    modifier: Modifier = Modifier,
    description: String,
    tint: Color = Color.White
) {
    Icon(Icons.Default.Check, contentDescription = description, modifier = modifier, tint = tint)
}

@Composable
fun warningIcon(
    modifier: Modifier = Modifier,
    description: String = "Advertencia",
    tint: Color = Color.White
) {
    Icon(Icons.Default.Warning, contentDescription = description, modifier = modifier, tint = tint)
}

@Composable
fun headerText(text: String) {
    Text(text, style = MaterialTheme.typography.titleLarge, color = Color.White)
}

@Composable
fun dividerIcon(
    modifier: Modifier = Modifier,
    description: String,
    tint: Color = Color.Gray
) {
    // This draws the Check glyph, tinted gray by default. The description has no default value, so
    // every caller must supply the accessibility label.
    Icon(Icons.Default.Check, contentDescription = description, modifier = modifier, tint = tint)
}

@Composable
fun switchIcon(
    modifier: Modifier = Modifier,
    tint: Color = Color.Gray
) {
    // A null contentDescription marks the chevron as decorative, so accessibility services skip
    // it. chevronIcon below draws the same glyph with the same defaults.
    Icon(Icons.Default.ChevronRight, contentDescription = null, modifier = modifier, tint = tint)
}

@Composable
fun subheaderText(
    text: String,
    color: Color = Color.Gray,
    fontWeight: FontWeight = FontWeight.Bold,
    fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified
) {
    // TextUnit.Unspecified leaves the size to the inherited text style, so only callers that pass
    // fontSize change it. Gray and bold are defaults that callers can override, not fixed values.
    Text(
        text = text,
        color = color,
        fontWeight = fontWeight,
        fontSize = fontSize
    )
}

@Composable
fun chevronIcon(
    modifier: Modifier = Modifier,
    tint: Color = Color.Gray
) {
    Icon(Icons.Default.ChevronRight, contentDescription = null, modifier = modifier, tint = tint)
}

/**
 * Footer line of a settings dialog: lambda 219815561 of ComposableSingletons$SettingsKt (Settings.kt:915,
 * footerText of SettingsComposablesKt.3.kt). Its resource footerLabel stands in the build as footer_text.
 */
@Composable
fun footerText() {
    // stringResource looks the text up in the generated resources for the current locale during
    // composition. Because of that, footerText can only be called from another composable.
    Text(stringResource(Res.string.footer_text))
}

/**
 * The value is typed as a composable lambda with no parameters, so it fits slots that take one,
 * such as a dialog's content. Being private, it can only be reached from this file.
 */
private val footerTextLambda: @Composable () -> Unit = { footerText() }
