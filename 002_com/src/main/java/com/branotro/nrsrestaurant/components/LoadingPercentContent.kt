package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.b.c.d
import androidx.compose.d.ah
import androidx.compose.e.c
import androidx.compose.e.g.l
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows a 48 dp circular indicator with the value as a whole percent centred inside it; the value
 * is expected as a fraction, so 0.37 fills 37% of the ring.
 */
@Composable
private fun LoadingPercentContent(exibicaoPercentual: Float) {
    val percentual = exibicaoPercentual
    Row(
        horizontalArrangement = d.e(),
        verticalAlignment = c.a.n()
    ) {
        Box(
            modifier = an.a(Modifier),
            contentAlignment = c.a.e()
        ) {
            CircularProgressIndicator(
                progress = { percentual },
                modifier = an.c(Modifier, 48.dp),
                color = AppColors.indicatorColor,
                strokeWidth = 5.dp,
                trackColor = l.j()
            )

            // Truncates rather than rounds, so 0.999 reads "99%" while the ring looks full.
            Text(text = "${(exibicaoPercentual * 100f).toInt()}%", color = ah.a(ah.b).s(), fontSize = androidx.compose.e.t.t.a(14))
        }
    }
}
