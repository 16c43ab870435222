package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.h.g
import androidx.compose.d.ah
import androidx.compose.d.n
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components

/**
 * Card row for one category; renders ItemRowContent inside a styled container using the shared
 * items and name flag.
 */
internal class `ItemRowLambda`(
    private val items: SnapshotStateList<Components>,
    private val newComponentName: MutableState<Boolean>,
) : (Boolean, Int, Int, Composer, Int) -> Unit {


    override fun invoke(
        isDarkTheme: Boolean,
        category: Int,
        categoryIndex: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The modifier fills the width fully (fraction 1) and pads every side by 4 dp.
        val modifier = androidx.compose.a.l.a(Y.a(an.a(m_2.b, 0f, 1), f.c(4f)), null, null, 3)
        val shape = g.a(f.c(8f))


        // In dark theme the card colour comes from Colors.g(); otherwise it is read from the
        // current theme via the composer.
        val colors = androidx.compose.d.l.a.b(
            if (isDarkTheme) Colors.g() else ah.a(
                composer,
                ah.b,
            ).G(),
            0L,
            0L,
            0L,
            composer,
            0,
            14,
        )

        // Passes the composer on to the card call so it composes within the current composition.
        n.a(
            modifier,
            shape,
            colors,
            null,
            ItemRowContent(
                categoryIndex = categoryIndex,
                categoryInfo = category,
                items = items,
                newComponentName = newComponentName,
            ),
            composer,
            24576,
            8,
        )
    }
}
