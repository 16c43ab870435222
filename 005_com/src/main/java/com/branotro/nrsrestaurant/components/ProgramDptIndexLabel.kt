package com.branotro.nrsrestaurant.components

import androidx.compose.b.g
import androidx.compose.d.o_2
import androidx.compose.material3.by
import androidx.compose.runtime.Composer
import app.strings.AppStrings
import app.generated.resources.strings.StringResources
import org.jetbrains.a.a.B

/**
 * Composable content showing the program DPT title followed by the one-based index, e.g. index 0
 * shows "( 1 )".
 */
class ProgramDptIndexLabel(private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Runs the body unless the changed bits show nothing differs, in which case the previous
        // output is kept.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            by.a(
                B.a(
                    StringResources.programDptTitle(AppStrings.Strings.INSTANCE),
                    composer,
                    0
                ) + " ( " + (index + 1) + " )",
                g.a(o_2.b, 0,
                    0, 0,
                    0,
                    null,
                    0.0f, 63),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null, null,
                composer,
                48,
                0,
                131068,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
