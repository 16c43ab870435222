package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.b.c.d
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.p
import androidx.compose.e.c_2
import androidx.compose.e.s.f.h
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.data.local.model.Components

/**
 * One numbered row of the item list; the number is the position plus one, so index 0 shows as
 * "1.".
 */
@Composable
internal fun ProgramPluRow(
    selected: Boolean,
    index: Int,
    item: Components,
    iconVisible: MutableState<Boolean>
) {
    // The selected row uses the app's selection colour, and every other row uses the theme colour.
    Card(
        modifier = Modifier.fillMaxWidth().padding(2.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) Colors.selectedItem
            else MaterialTheme.colorScheme.surfaceContainerHigh
        ),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = d.g(),
                verticalAlignment = c_2.a.k()
            ) {
                // The icon is shown only while the caller's flag is true, and the flag is shared,
                // so it affects every row that receives it.
                if (iconVisible.value) {
                    Icon(p.a(a_2.a()), null, Modifier.padding(horizontal = 8.dp))
                }
                // Long descriptions scroll with a marquee instead of wrapping, and the weight lets
                // the text take the width left beside the icon.
                Text(
                    text = String.format("%d. %s", index + 1, item.description),
                    modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp).basicMarquee(),
                    textAlign = h.c(h.f())
                )
            }
        }
    )
}
