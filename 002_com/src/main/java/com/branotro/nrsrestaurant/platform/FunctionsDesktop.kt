package com.branotro.nrsrestaurant.platform

import androidx.compose.a.a.E
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.b.c.an
import androidx.compose.e.e.A
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.e.j
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.delay
import javax.swing.JFileChooser
import javax.swing.UIManager
import javax.swing.filechooser.FileNameExtensionFilter

// Returns the label unchanged on desktop
actual fun formatLabel(label: String): String = label

@Composable
actual fun ChooseFile(onSelected: (String?) -> Unit) {
    // Switching the Swing look and feel before the chooser is built makes the dialog match the
    // host OS; this runs on every recomposition.
    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName())
    // Use Swing JFileChooser for native file picker on desktop
    val chooser = JFileChooser(System.getProperty("user.dir")).apply {
        fileSelectionMode = JFileChooser.FILES_ONLY
        // Despite the label, the filter accepts txt, json and csv extensions.
        fileFilter = FileNameExtensionFilter("Json files", "txt", "json", "csv")
    }

    // Keyed on Unit, so the dialog opens once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        val result = runCatching {
            // showOpenDialog blocks until the dialog closes; any error or unknown code is
            // swallowed by runCatching, so the callback gets null just as on cancel.
            when (val code = chooser.showOpenDialog(null)) {
                JFileChooser.APPROVE_OPTION -> {
                    chooser.selectedFile.absolutePath
                }
                JFileChooser.CANCEL_OPTION -> null
                JFileChooser.ERROR_OPTION -> error("An error occurred while executing JFileChooser::showOpenDialog")
                else -> error("Unknown return code '$code' from JFileChooser::showOpenDialog")
            }
        }.getOrNull()
        onSelected(result)
    }

    chooser.setVisible(true)
}

// Animated on-screen keyboard for desktop
@Composable
actual fun AnimatedKeyboard(
    keyboardState: A,
    user: User?,
    tableKeyboardCollapsedHeight: Dp,
    keyPresser: KeyPresser,
    itemEntry: j,
    orderViewModel: OrderViewModel
) {
    val keyboardHeight by animateDpAsState(
        targetValue = if (orderViewModel.isKeyboardVisible) tableKeyboardCollapsedHeight
        else if (orderViewModel.selectedIndex >= 0) 120.dp else 60.dp,
        animationSpec = tween(durationMillis = 500, easing = E.d()),
        label = ""
    )
    val keyboardAlpha by animateFloatAsState(
        targetValue = if (orderViewModel.isKeyboardVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 500, easing = E.d()),
        label = ""
    )
    val secondaryFocus = remember { A() }
    // Saveable so the focus choice survives configuration restore.
    var useSecondaryFocus by rememberSaveable { mutableStateOf(false) }

    // Rekeyed on every alpha frame, so focus is requested only when the fade-in reaches exactly
    // 1f.
    LaunchedEffect(keyboardAlpha, orderViewModel.isKeyboardVisible) {
        if (orderViewModel.isKeyboardVisible) {
            // Each time the keyboard opens, focus goes back to the primary target, whatever was
            // chosen before.
            useSecondaryFocus = false
        }
        // Move focus once the keyboard is fully shown
        if (keyboardAlpha == 1f) {
            if (!useSecondaryFocus) {
                keyboardState.b()
            } else {
                secondaryFocus.b()
            }
        }
    }

    var isDebouncing by rememberSaveable { mutableStateOf(false) }

    // Clears the flag half a second after it changes
    LaunchedEffect(isDebouncing) {
        delay(500L)
        isDebouncing = false
    }

    // Flows are remembered so recomposition keeps the same collectors instead of resubscribing.
    val contentFlow = remember { orderViewModel.contentState }
    val content by contentFlow.collectAsStateWithLifecycle()
    val inputFlow = remember { orderViewModel.inputState }
    val input by inputFlow.collectAsStateWithLifecycle()

    AnimatedVisibility(
        visible = orderViewModel.isKeyboardVisible,
        modifier = an.b(Modifier, keyboardHeight)
    ) {
        KeyboardContent(
            orderViewModel = orderViewModel,
            keyPresser = keyPresser,
            keyboardState = keyboardState,
            secondaryFocus = secondaryFocus,
            useSecondaryFocus = useSecondaryFocus,
            onUseSecondaryFocusChange = { useSecondaryFocus = it },
            isDebouncing = isDebouncing,
            onDebouncingChange = { isDebouncing = it },
            itemEntry = itemEntry,
            user = user,
            input = input,
            content = content
        )
    }
}
