package com.branotro.nrsrestaurant.platform

import androidx.compose.d.br
import androidx.compose.e.s.f.p
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.generated.compose.resources.firstPaneLabel
import app.generated.compose.resources.secondPaneLabel
import org.jetbrains.a.a.B

// Content composable for the label slot, shown on a single line
internal class KeyLabelContent(
    private val mode: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        br.a(
            text = B.a(
                when (mode) {
                    // Any mode other than 1 shows the first pane label.
                    1 -> ComposeResources.Strings.secondPaneLabel
                    else -> ComposeResources.Strings.firstPaneLabel
                }
            ),
            overflow = p.b(),
            maxLines = 1
        )
    }
}
