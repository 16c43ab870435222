/*
 * Supplies the small composable blocks that the trace strings file under
 * ComposableSingletons$SettingsKt. Most of the private functions get a string and pass it to bO.a,
 * through B.a from a generated Res.string entry or from a ComponentsHolder labels value; one
 * passes an image vector built by M.a to ak.a, and one emits nothing. Five file-level properties
 * wrap blocks in composableLambdaInstance under fixed group keys, so callers reuse one lambda
 * object instead of building a new one on each recomposition. Every function uses the same
 * bracket: shouldExecute decides from the changed bits whether to emit, tracing wraps the body
 * only while a trace runs, and skipToGroupEnd covers the skipped case.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.M
import androidx.compose.d.i.l
import androidx.compose.d.q_2
import androidx.compose.d.x.f.h
import androidx.compose.material3.ak
import androidx.compose.material3.bO
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.branotro.nrsrestaurant.core.models.settings.ComponentsHolder

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.about_platform_value
import nrsrestaurant.composeapp.generated.resources.build_label
import nrsrestaurant.composeapp.generated.resources.currency
import nrsrestaurant.composeapp.generated.resources.currency_symbol
import nrsrestaurant.composeapp.generated.resources.db_version_label
import nrsrestaurant.composeapp.generated.resources.menu_categories
import nrsrestaurant.composeapp.generated.resources.settings_section_screen_layout
import nrsrestaurant.composeapp.generated.resources.settings_session_idle_desc
import nrsrestaurant.composeapp.generated.resources.settings_title
import nrsrestaurant.composeapp.generated.resources.settings_val_small
import nrsrestaurant.composeapp.generated.resources.tactile_mode_desc
import nrsrestaurant.composeapp.generated.resources.tactile_mode_detail

import org.jetbrains.a.a.B

// Shared composable lambda instances, each keyed by its compose group key.
@Suppress("UNCHECKED_CAST")
private var lambdaSectionHelperText: (aB, Composer, Int) -> Unit =
    composableLambdaInstance(
        362238526,
        false,
        { scope: aB, composer: Composer, changed: Int -> scope.SettingsSectionHelperText(composer, changed) },
    ) as (aB, Composer, Int) -> Unit

/**
 * Takes no scope receiver, so the instance is cast to a two-argument (composer, changed) function.
 * Its key 219815561 is the same one drawHintText passes to traceEventStart, which ties the lambda
 * group and the trace entry together.
 */
@Suppress("UNCHECKED_CAST")
private var lambdaHintText: (Composer, Int) -> Unit =
    composableLambdaInstance(
        219815561,
        false,
        { composer: Composer, changed: Int -> drawHintText(composer, changed) },
    ) as (Composer, Int) -> Unit

/**
 * Keeps the aB receiver as the first parameter, so the caller must supply the scope. The key
 * -133236707 matches the trace key inside drawCheckLabel.
 */
@Suppress("UNCHECKED_CAST")
private var lambdaCheckLabel: (aB, Composer, Int) -> Unit =
    composableLambdaInstance(
        -133236707,
        false,
        { scope: aB, composer: Composer, changed: Int -> scope.drawCheckLabel(composer, changed) },
    ) as (aB, Composer, Int) -> Unit

@Suppress("UNCHECKED_CAST")
private var lambdaSettingsContent: (Composer, Int) -> Unit =
    composableLambdaInstance(
        -234813375,
        false,
        { composer: Composer, changed: Int -> settingsContent(composer, changed) },
    ) as (Composer, Int) -> Unit

/**
 * Built once when the file's properties initialise, with tracked passed as false; the block
 * captures no values, so the same instance can be handed to every call site and compares equal
 * across recompositions.
 */
@Suppress("UNCHECKED_CAST")
private var lambdaSettingsRowContent: (aB, Composer, Int) -> Unit =
    composableLambdaInstance(
        1947816013,
        false,
        { scope: aB, composer: Composer, changed: Int -> scope.settingsRowContent(composer, changed) },
    ) as (aB, Composer, Int) -> Unit

/**
 * Gets tactile_mode_desc through B.a and passes it to bO.a. Worked skip check: for changed = 16,
 * 16 and 0x11 is 16, so the first argument is false and the composer may skip the body; for
 * changed = 17 the result is 17, which differs from 16, so the body runs.
 */
private fun aB.SettingsSectionHelperText(composer: Composer, changed: Int) {
    // The second argument, changed and 1, passes the low force bit on separately, so a forced
    // recomposition can still run the body when the parameter bits say nothing changed.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            // The key repeats the lambda key and changed is recorded as the first dirty word; -1
            // fills the second dirty slot, since this block has only one changed word.
            traceEventStart(
                362238526, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$362238526.<anonymous> (Settings.kt:350)",
            )
        }
        // Only the text and composer carry real values; the rest are zeros and nulls. 262142 is
        // 0x3FFFE, bits 1 through 17 set and bit 0 clear, and bit 0 is exactly the position of the
        // one supplied argument.
        bO.a(
            B.a(Res.string.tactile_mode_desc, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        // Closed under the same isTraceInProgress check as the start, so a trace never gets an end
        // without its matching start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // Leaves the group's previously emitted content in place instead of emitting it again.
        composer.skipToGroupEnd()
    }
}

/**
 * Same bracket as the helper-text block, with the currency string; drawDetailHeader and
 * drawCheckLabel show the same string under their own group keys.
 */
private fun aB.drawSettingsLabel(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                1310728255, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1310728255.<anonymous> (Settings.kt:356)",
            )
        }
        bO.a(
            B.a(Res.string.currency, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * No receiver, so the skip check looks at the two low bits: changed = 2 gives 2 and the body may
 * be skipped, while changed = 0 or 3 makes the first argument true and the body runs. Passes
 * currency_symbol to bO.a.
 */
private fun drawSubtitleLabel(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -685238986, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-685238986.<anonymous> (Settings.kt:360)",
            )
        }
        bO.a(
            B.a(Res.string.currency_symbol, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/** Icon with a fixed tint and no content description. */
private fun drawIconItem(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                263250743, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$263250743.<anonymous> (Settings.kt:359)",
            )
        }
        // M.a is applied to a_2.b_2.a, and its result is the first argument to ak.a.
        val imageVector = M.a(a_2.b_2.a)
        // 3120 is 3072 + 48, the value 3 in the groups at bits 10 and 4, flagging positions 3 and
        // 1 as static; the default mask 4 sets only bit 2, the one remaining null argument.
        ak.a(imageVector, null, null, l.g(), composer, 3120, 4)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/** Full-width, centered text. */
private fun drawStatusLabel(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -2134737095, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-2134737095.<anonymous> (Settings.kt:362)",
            )
        }
        // Uses tactile_mode_detail, the longer counterpart of the string shown by the helper-text
        // block.
        val text = B.a(Res.string.tactile_mode_detail, composer, 0)
        // Built on every run from constant inputs, which is why the call below flags this argument
        // as static.
        val modifier = aE.a(q_2.b as q_2, 0.0f, 1)
        // 261116 is 262142 minus 1024 and 2, clearing bits 10 and 1 for the two arguments given
        // here, the modifier and h.d(h.d()). 48 is 3 shifted left by 4, the changed group for
        // position 1.
        bO.a(
            text, modifier, 0L, null, 0L, null, null, null, 0L, null,
            h.d(h.d()), 0L, 0, false, 0, 0, null, null, composer,
            48, 0, 261116,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/** Emits no content of its own. */
private fun drawEmptySpacer(composer: Composer, changed: Int) {
    // The body is empty, yet the skip check and trace bracket are kept, so a running trace still
    // records this call with nothing emitted between start and end.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -358344932, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-358344932.<anonymous> (Settings.kt:369)",
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Receiver-scoped like the other aB blocks, so it tests 0x11 against 16; it shows
 * db_version_label.
 */
private fun aB.drawActionLabel(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1221128136, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1221128136.<anonymous> (Settings.kt:407)",
            )
        }
        bO.a(
            B.a(Res.string.db_version_label, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Shows about_platform_value with the same all-default call shape (mask 262142) as the other plain
 * labels.
 */
private fun aB.drawInfoLabel(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1200840849, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1200840849.<anonymous> (Settings.kt:413)",
            )
        }
        bO.a(
            B.a(Res.string.about_platform_value, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Shows build_label; drawPriceLabel shows the same string, but the two trace keys differ, so each
 * keeps its own group.
 */
private fun aB.drawDetailLabel(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1514677465, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1514677465.<anonymous> (Settings.kt:570)",
            )
        }
        bO.a(
            B.a(Res.string.build_label, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Shows currency again under its own key -1260288058.
 */
private fun aB.drawDetailHeader(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1260288058, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1260288058.<anonymous> (Settings.kt:582)",
            )
        }
        bO.a(
            B.a(Res.string.currency, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/** Full-width, centered ECR label. */
private fun drawEcrLabel(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                656483119, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$656483119.<anonymous> (Settings.kt:585)",
            )
        }
        // The labels value comes from ComponentsHolder.ECR, not from Res.string; the 6 passed here
        // is 3 shifted left by 1, flagging the first argument as static, while the Res.string
        // lookups in this file pass 0.
        val text = B.a(ComponentsHolder.ECR.labels, composer, 6)
        // The same modifier construction as drawStatusLabel, matched by the 48 and 261116 in the
        // call below.
        val modifier = aE.a(q_2.b as q_2, 0.0f, 1)
        bO.a(
            text, modifier, 0L, null, 0L, null, null, null, 0L, null,
            h.d(h.d()), 0L, 0, false, 0, 0, null, null, composer,
            48, 0, 261116,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Receiver-free label for settings_section_screen_layout with the two-bit skip check.
 */
private fun drawSectionText(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                266707031, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$266707031.<anonymous> (Settings.kt:684)",
            )
        }
        bO.a(
            B.a(Res.string.settings_section_screen_layout, composer, 0), null, 0L, null, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Receiver-free label for settings_val_small; every argument after the text is left to default.
 */
private fun drawCaptionText(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -318154714, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-318154714.<anonymous> (Settings.kt:679)",
            )
        }
        bO.a(
            B.a(Res.string.settings_val_small, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Receiver-scoped label for settings_session_idle_desc; when changed and 0x11 is 16, the composer
 * may skip it.
 */
private fun aB.drawNotesText(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                2076593796, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$2076593796.<anonymous> (Settings.kt:695)",
            )
        }
        bO.a(
            B.a(Res.string.settings_session_idle_desc, composer, 0), null, 0L, null, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Receiver-free label for menu_categories, with the same mask 262142 as the other single-argument
 * calls.
 */
private fun drawMenuLabel(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1627090211, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1627090211.<anonymous> (Settings.kt:724)",
            )
        }
        bO.a(
            B.a(Res.string.menu_categories, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * The function lambdaHintText wraps; it shows settings_title.
 */
private fun drawHintText(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                219815561, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$219815561.<anonymous> (Settings.kt:917)",
            )
        }
        bO.a(
            B.a(Res.string.settings_title, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Shows build_label under key 570626268, separate from drawDetailLabel's key.
 */
private fun aB.drawPriceLabel(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                570626268, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$570626268.<anonymous> (Settings.kt:1088)",
            )
        }
        bO.a(
            B.a(Res.string.build_label, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * The function lambdaCheckLabel wraps, with the scope receiver passed through; it shows currency.
 */
private fun aB.drawCheckLabel(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -133236707, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-133236707.<anonymous> (Settings.kt:1100)",
            )
        }
        bO.a(
            B.a(Res.string.currency, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/** Full-width, centered tables label. */
private fun drawTablesLabel(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -842872364, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-842872364.<anonymous> (Settings.kt:1103)",
            )
        }
        // Reads ComponentsHolder.Tables.labels with the static flag 6, mirroring drawEcrLabel.
        val text = B.a(ComponentsHolder.Tables.labels, composer, 6)
        // Paired with the 48 and 261116 below, which flag this modifier and the h.d argument as
        // supplied.
        val modifier = aE.a(q_2.b as q_2, 0.0f, 1)
        bO.a(
            text, modifier, 0L, null, 0L, null, null, null, 0L, null,
            h.d(h.d()), 0L, 0, false, 0, 0, null, null, composer,
            48, 0, 261116,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}
