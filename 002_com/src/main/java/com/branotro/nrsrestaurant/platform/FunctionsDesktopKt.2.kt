package com.branotro.nrsrestaurant.platform

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.PointerMatcher
import androidx.compose.foundation.gestures.Orientation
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerButton
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

import javax.swing.JFileChooser
import javax.swing.UIManager

/**
 * Adds vertical mouse-drag scrolling to the receiver, driving the given [state].
 *
 * @receiver The original [Modifier] to attach the drag handling to.
 * @param state The scrollable state that is scrolled while dragging.
 * @return A new [Modifier] that scrolls [state] on vertical drags.
 */
@Composable
fun Modifier.desktopLazyVerticalState(state: ScrollableState): Modifier {
    // The scope is remembered so it survives recomposition and is cancelled, along with pending
    // scrolls, when this leaves composition.
    val coroutineScope = rememberCoroutineScope()
    return this.then(
        Modifier.draggable(
            state = rememberDraggableState { delta ->
                coroutineScope.launch { state.scrollBy(-delta) }
            },
            orientation = Orientation.Vertical
        )
    )
}

/**
 * A composable function to display an exposed dropdown menu that can also be scrolled by dragging.
 *
 * @receiver The [ExposedDropdownMenuBoxScope] providing the context for the dropdown menu.
 * @param expanded A flag indicating if the dropdown menu is expanded.
 * @param onDismiss The function to be called when the dropdown menu is dismissed.
 * @param modifier The [Modifier] to apply to the dropdown menu.
 * @param matchTextFieldWidth A flag indicating if the menu matches the width of its text field.
 * @param shape The [Shape] to apply to the dropdown menu.
 * @param containerColor The color to be applied to the dropdown menu.
 * @param tonalElevation The tonal elevation of the dropdown menu.
 * @param shadowElevation The shadow elevation of the dropdown menu.
 * @param border The optional border of the dropdown menu.
 * @param content The composable content to be displayed inside the dropdown menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.MyExposedDropdownMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    matchTextFieldWidth: Boolean = true,
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier.draggable(
            state = rememberDraggableState { delta ->
                coroutineScope.launch { scrollState.scrollBy(-delta) }
            },
            orientation = Orientation.Vertical
        ),
        scrollState = scrollState,
        matchTextFieldWidth = matchTextFieldWidth,
        shape = shape,
        containerColor = containerColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
        border = border,
        content = content
    )
}

/**
 * A composable function that takes a [Modifier] as a receiver and returns a new [Modifier]
 * that includes a mouse click listener.
 *
 * @receiver The original [Modifier] to attach the click listener to.
 * @param onClick A lambda that will be invoked on a primary click.
 * @param onLongClick A lambda that will be invoked on a long click or when a right mouse click is detected.
 * @param onDoubleClick A lambda that will be invoked on a double click.
 * @return A new [Modifier] that includes a mouse click listener.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.multiClickable(
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null
): Modifier = if (onLongClick == null) {
    // Without onLongClick, right clicks are not handled here at all.
    this.onClick(onDoubleClick = onDoubleClick, onLongClick = onLongClick, onClick = onClick)
} else {
    // The secondary-button handler is chained after the primary one, so a right click also fires
    // onLongClick.
    this.onClick(onDoubleClick = onDoubleClick, onLongClick = onLongClick, onClick = onClick)
        .onClick(matcher = PointerMatcher.mouse(PointerButton.Secondary), onClick = onLongClick)
}

/**
 * ChooseDirectory function allows the user to select a directory.
 *
 * @param onSelected Callback function that gets the selected directory path.
 * If the user cancels the selection or the dialog fails, it will return null.
 */
@Composable
fun ChooseDirectory(onSelected: (String?) -> Unit) {
    // Sets the look and feel for the whole Swing process, not only this chooser, and does it again
    // on every recomposition.
    UIManager.setLookAndFeel(
        UIManager.getSystemLookAndFeelClassName()
    )

    // Opens in the process working directory; DIRECTORIES_ONLY makes the returned path always a
    // directory.
    val fileChooser = JFileChooser(System.getProperty("user.dir")).apply {
        fileSelectionMode = JFileChooser.DIRECTORIES_ONLY
        isVisible = true
    }

    // Keyed on Unit, so the dialog opens once per entry into composition, not on every
    // recomposition; a new chooser is still built on each recomposition but only the first is
    // shown.
    LaunchedEffect(Unit) {
        onSelected(
            runCatching {
                // showOpenDialog blocks until the dialog closes; with a null parent it is not tied
                // to any window.
                when (val returnCode = fileChooser.showOpenDialog(null)) {
                    JFileChooser.CANCEL_OPTION -> null
                    JFileChooser.APPROVE_OPTION -> fileChooser.selectedFile.absolutePath
                    JFileChooser.ERROR_OPTION -> error("An error occurred while executing JFileChooser::showOpenDialog")
                    else -> error("Unknown return code '$returnCode' from JFileChooser::showOpenDialog")
                }
            }.getOrNull()
        )
    }
}
