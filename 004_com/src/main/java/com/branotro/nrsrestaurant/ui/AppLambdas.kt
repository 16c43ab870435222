/*
 * Holds fixed pieces of Compose slot content: text labels read from the generated string
 * resources, and icons drawn from Material icons or generated drawable resources. Each piece is
 * built once as a private lambda and exposed unchanged through a public getter, so every read of a
 * getter gives back the same reference. The text lambdas call stringResource when they are
 * composed, not when the object is created, so a label follows the resource environment in effect
 * at that moment. Every icon passes a null content description, which Compose treats as
 * decorative, so screen readers do not announce these icons on their own.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.DeliveryDining
import androidx.compose.material.icons.filled.DinnerDining
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.*
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Singleton composable lambdas for App.kt
object AppLambdas {
    // App.kt:400 (lambda key -77649721)
    private val lambdaInstance01: @Composable () -> Unit = {
        Text(stringResource(Res.string.header_title))
    }
    // App.kt:398 (lambda key 1608250214)
    private val lambdaInstance02: @Composable () -> Unit = {
        Icon(Icons.Filled.Warning, null, tint = Color.Yellow)
    }
    // App.kt:522 (lambda key 1740699590)
    private val lambdaInstance03: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.firstNavIcon), null)
    }
    // App.kt:516 (lambda key 1669627043)
    private val lambdaInstance04: @Composable () -> Unit = {
        Text(stringResource(Res.string.primary_tab_label), fontSize = MaterialTheme.typography.bodySmall.fontSize)
    }
    // App.kt:559 (lambda key 2024560583)
    private val lambdaInstance05: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.secondNavIcon), null)
    }
    // App.kt:552 (lambda key 1357715364)
    private val lambdaInstance06: @Composable () -> Unit = {
        Text(stringResource(Res.string.cancel_receipt), fontSize = MaterialTheme.typography.bodySmall.fontSize)
    }
    // App.kt:571 (lambda key 1355167152)
    private val lambdaInstance07: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.thirdNavIcon), null)
    }
    // App.kt:564 (lambda key 467038797)
    private val lambdaInstance08: @Composable () -> Unit = {
        Text(stringResource(Res.string.tertiary_tab_label), fontSize = MaterialTheme.typography.bodySmall.fontSize)
    }
    // App.kt:702 (lambda key -239424217)
    private val lambdaInstance09: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.firstNavIcon), null)
    }
    // App.kt:731 (lambda key -1919881208)
    private val lambdaInstance10: @Composable () -> Unit = {
        Text(stringResource(Res.string.cancel_receipt))
    }
    // App.kt:739 (lambda key 1495963660)
    private val lambdaInstance11: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.secondNavIcon), null)
    }
    // App.kt:743 (lambda key -1942370561)
    private val lambdaInstance12: @Composable () -> Unit = {
        Text(stringResource(Res.string.tertiary_tab_label))
    }
    // App.kt:751 (lambda key -670466557)
    private val lambdaInstance13: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.thirdNavIcon), null)
    }
    // App.kt:990 (lambda key 1754986510)
    private val lambdaInstance14: @Composable () -> Unit = {
        Icon(Icons.Filled.Warning, null, tint = Color.Red)
    }
    // App.kt:992 (lambda key 1413307596)
    private val lambdaInstance15: @Composable () -> Unit = {
        Text(stringResource(Res.string.dialog_message), modifier = Modifier.fillMaxWidth(), fontSize = MaterialTheme.typography.titleSmall.fontSize, textAlign = TextAlign.Center)
    }
    // App.kt:1017 (lambda key -2062569048)
    private val lambdaInstance16: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.confirmLabel))
    }
    // App.kt:1023 (lambda key 2061558791)
    private val lambdaInstance17: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.cancel))
    }
    // App.kt:1026 (lambda key -878572624)
    private val lambdaInstance18: @Composable () -> Unit = {
        Text(stringResource(Res.string.dialog_title))
    }
    // App.kt:1171 (lambda key 309023055)
    private val lambdaInstance19: @Composable () -> Unit = {
        Icon(Icons.Filled.Settings, null)
    }
    // App.kt:1185 (lambda key 826257749)
    private val lambdaInstance20: @Composable () -> Unit = {
        Icon(Icons.Filled.DinnerDining, null)
    }
    // App.kt:1179 (lambda key -587956469)
    private val lambdaInstance21: @Composable () -> Unit = {
        Text(stringResource(Res.string.menu_item_text))
    }
    // App.kt:1192 (lambda key -856938774)
    private val lambdaInstance22: @Composable () -> Unit = {
        Icon(Icons.Filled.ShoppingCart, null)
    }
    // App.kt:1210 (lambda key -1119941169)
    private val lambdaInstance23: @Composable () -> Unit = {
        Icon(Icons.Filled.List, null)
    }
    // App.kt:1232 (lambda key -857032600)
    private val lambdaInstance24: @Composable () -> Unit = {
        Icon(Icons.Filled.Dashboard, null)
    }
    // App.kt:1258 (lambda key -302294364)
    private val lambdaInstance25: @Composable () -> Unit = {
        Icon(Icons.Filled.DeliveryDining, null)
    }
    // App.kt:1275 (lambda key 1732856446)
    private val lambdaInstance26: @Composable () -> Unit = {
        Icon(Icons.Filled.Group, null)
    }
    // App.kt:1286 (lambda key -221693785)
    private val lambdaInstance27: @Composable () -> Unit = {
        Icon(Icons.Outlined.Info, null)
    }
    // App.kt:1312 (lambda key -1596501769)
    private val lambdaInstance28: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.confirm_cancel_receipt))
    }
    // App.kt:1315 (lambda key 384660310)
    private val lambdaInstance29: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.cancel))
    }
    // App.kt:1316 (lambda key -787338497)
    private val lambdaInstance30: @Composable () -> Unit = {
        Text(stringResource(Res.string.cancel_receipt), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
    // App.kt:1341 (lambda key 41701346)
    private val lambdaInstance31: @Composable () -> Unit = {
        Text(stringResource(Res.string.section_title))
    }
    // App.kt:1357 (lambda key 965727762)
    private val lambdaInstance32: @Composable () -> Unit = {
        Text(stringResource(Res.string.section_subtitle))
    }
    // App.kt:1387 (lambda key -226216211)
    private val lambdaInstance33: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.apply))
    }
    // App.kt:1390 (lambda key 1060266094)
    private val lambdaInstance34: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.close))
    }
    // App.kt:1392 (lambda key -911958555)
    private val lambdaInstance35: @Composable () -> Unit = {
        Text(stringResource(Res.string.first_column_header), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
    // App.kt:1394 (lambda key -1347478936)
    private val lambdaInstance36: @Composable () -> Unit = {
        Text(stringResource(Res.string.second_column_header), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
    // App.kt:1408 (lambda key 74859157)
    private val lambdaInstance37: @Composable () -> Unit = {
    }
    // App.kt:1404 (lambda key 583390002)
    private val lambdaInstance38: @Composable () -> Unit = {
        Text(stringResource(Res.string.third_column_header), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
    // App.kt:1406 (lambda key 1091920847)
    private val lambdaInstance39: @Composable () -> Unit = {
        Text(stringResource(Res.string.fourth_column_header), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
    // App.kt:1433 (lambda key 902235614)
    private val lambdaInstance40: @Composable () -> Unit = {
        Text(stringResource(Res.string.field_label), modifier = Modifier.padding(end = 4.dp))
    }
    // App.kt:1481 (lambda key -577986487)
    private val lambdaInstance41: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.accept_label))
    }
    // App.kt:1486 (lambda key 1216198858)
    private val lambdaInstance42: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.cancel))
    }
    // App.kt:1489 (lambda key 2066911041)
    private val lambdaInstance43: @Composable () -> Unit = {
        Text(stringResource(Res.string.item_title), modifier = Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, maxLines = 1)
    }
    // App.kt:1530 (lambda key 27060605)
    private val lambdaInstance44: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.done))
    }
    // App.kt:1551 (lambda key 1484984481)
    private val lambdaInstance45: @Composable () -> Unit = {
        Text(stringResource(Res.string.action_button_text))
    }
    // App.kt:1589 (lambda key -1602167263)
    private val lambdaInstance46: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.confirmLabel))
    }
    // App.kt:1595 (lambda key 378994816)
    private val lambdaInstance47: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.cancel))
    }
    // App.kt:1607 (lambda key -1682755306)
    private val lambdaInstance48: @Composable () -> Unit = {
        Text(stringResource(Res.string.info_text))
    }
    // App.kt:1649 (lambda key 1935975179)
    private val lambdaInstance49: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.proceed))
    }
    // App.kt:1659 (lambda key 161150786)
    private val lambdaInstance50: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.dismissLabel))
    }

    /**
     * The public getters return the shared private instances, so reading one never allocates. Each
     * getter's function type must match its backing field: the RowScope ones take the row
     * scope as receiver.
     */
    val contentLambda01: @Composable () -> Unit
        get() = lambdaInstance01

    /**
     * Yellow-tinted filled warning icon; contentLambda14 uses the same icon in red, so change the
     * tint here only if both should differ.
     */
    val contentLambda02: @Composable () -> Unit
        get() = lambdaInstance02

    /**
     * Paints the firstNavIcon drawable through painterResource; contentLambda09 draws the same
     * drawable but is a separate instance, so the two references are not identical.
     */
    val contentLambda03: @Composable () -> Unit
        get() = lambdaInstance03

    /**
     * Font size comes from MaterialTheme.typography.bodySmall at composition time, so a theme that
     * changes that size also changes this label; contentLambda06 and contentLambda08 use the same
     * size.
     */
    val contentLambda04: @Composable () -> Unit
        get() = lambdaInstance04

    /**
     * Draws the secondNavIcon drawable with no tint argument, so Icon applies its default tint
     * from the surrounding content colour.
     */
    val contentLambda05: @Composable () -> Unit
        get() = lambdaInstance05

    /**
     * Shows cancel_receipt at bodySmall size; contentLambda10 and contentLambda30 show the same
     * string with different styling, so edit each one separately.
     */
    val contentLambda06: @Composable () -> Unit
        get() = lambdaInstance06

    /**
     * Draws the thirdNavIcon drawable, matching contentLambda13 in content but not in identity.
     */
    val contentLambda07: @Composable () -> Unit
        get() = lambdaInstance07

    val contentLambda08: @Composable () -> Unit
        get() = lambdaInstance08

    /**
     * Duplicates contentLambda03 exactly; a change to either does not carry over to the other.
     */
    val contentLambda09: @Composable () -> Unit
        get() = lambdaInstance09

    /**
     * No fontSize is given here, so the text takes its size from the surrounding text style rather
     * than from bodySmall as contentLambda06 does.
     */
    val contentLambda10: @Composable () -> Unit
        get() = lambdaInstance10

    val contentLambda11: @Composable () -> Unit
        get() = lambdaInstance11

    /**
     * Shows tertiary_tab_label at the default size of the surrounding text style, unlike the
     * bodySmall version in contentLambda08.
     */
    val contentLambda12: @Composable () -> Unit
        get() = lambdaInstance12

    val contentLambda13: @Composable () -> Unit
        get() = lambdaInstance13

    /**
     * Red-tinted warning icon; its only difference from contentLambda02 is the colour.
     */
    val contentLambda14: @Composable () -> Unit
        get() = lambdaInstance14

    /**
     * fillMaxWidth gives the text the full available width, and only then does TextAlign.Center
     * place the lines in the middle. Without the width modifier the text is only as wide as its
     * content, so centring has no visible effect on a single line. The size comes from titleSmall.
     */
    val contentLambda15: @Composable () -> Unit
        get() = lambdaInstance15

    /**
     * Unlike the getters above it, this one takes the RowScope receiver. Pass it only where the
     * caller supplies that scope.
     */
    val contentLambda16: @Composable RowScope.() -> Unit
        get() = lambdaInstance16

    /**
     * Shows the cancel string in a RowScope receiver; the body uses no RowScope members, and
     * contentLambda29, 42 and 47 show the same string as separate instances.
     */
    val contentLambda17: @Composable RowScope.() -> Unit
        get() = lambdaInstance17

    /**
     * Plain dialog_title text with no styling overrides, so its look comes entirely from the text
     * style supplied where it is placed.
     */
    val contentLambda18: @Composable () -> Unit
        get() = lambdaInstance18

    /**
     * Filled Settings icon from the Material icons set, with no tint.
     */
    val contentLambda19: @Composable () -> Unit
        get() = lambdaInstance19

    val contentLambda20: @Composable () -> Unit
        get() = lambdaInstance20

    /**
     * Plain text of menu_item_text; it is the only text among contentLambda19 to contentLambda27,
     * and the others are Material icons.
     */
    val contentLambda21: @Composable () -> Unit
        get() = lambdaInstance21

    /**
     * Filled ShoppingCart icon.
     */
    val contentLambda22: @Composable () -> Unit
        get() = lambdaInstance22

    /**
     * Filled List icon.
     */
    val contentLambda23: @Composable () -> Unit
        get() = lambdaInstance23

    /**
     * Filled Dashboard icon.
     */
    val contentLambda24: @Composable () -> Unit
        get() = lambdaInstance24

    /**
     * Filled DeliveryDining icon.
     */
    val contentLambda25: @Composable () -> Unit
        get() = lambdaInstance25

    /**
     * Filled Group icon.
     */
    val contentLambda26: @Composable () -> Unit
        get() = lambdaInstance26

    /**
     * Uses the outlined Info icon, the only outlined style here; every other Material icon in this
     * object is filled.
     */
    val contentLambda27: @Composable () -> Unit
        get() = lambdaInstance27

    /**
     * Shows confirm_cancel_receipt with the RowScope receiver; the type must stay RowScope-based
     * for any slot that expects that receiver.
     */
    val contentLambda28: @Composable RowScope.() -> Unit
        get() = lambdaInstance28

    val contentLambda29: @Composable RowScope.() -> Unit
        get() = lambdaInstance29

    /**
     * cancel_receipt centred across the full width, at the size of the surrounding text style.
     */
    val contentLambda30: @Composable () -> Unit
        get() = lambdaInstance30

    /**
     * Plain section_title text.
     */
    val contentLambda31: @Composable () -> Unit
        get() = lambdaInstance31

    /**
     * Plain section_subtitle text, styled only by its surroundings.
     */
    val contentLambda32: @Composable () -> Unit
        get() = lambdaInstance32

    /**
     * Shows the apply label with the RowScope receiver.
     */
    val contentLambda33: @Composable RowScope.() -> Unit
        get() = lambdaInstance33

    /**
     * Shows the close label with the RowScope receiver.
     */
    val contentLambda34: @Composable RowScope.() -> Unit
        get() = lambdaInstance34

    /**
     * This header and contentLambda36, 38 and 39 share one pattern: full width and centred. Keep
     * them in step if one header's styling changes.
     */
    val contentLambda35: @Composable () -> Unit
        get() = lambdaInstance35

    val contentLambda36: @Composable () -> Unit
        get() = lambdaInstance36

    val contentLambda37: @Composable () -> Unit
        get() = lambdaInstance37

    /**
     * Third column header, styled like the other three.
     */
    val contentLambda38: @Composable () -> Unit
        get() = lambdaInstance38

    /**
     * Fourth column header, styled like the other three.
     */
    val contentLambda39: @Composable () -> Unit
        get() = lambdaInstance39

    /**
     * The 4 dp end padding sits after the text in reading order: on the right in left-to-right
     * layouts and on the left in right-to-left ones.
     */
    val contentLambda40: @Composable () -> Unit
        get() = lambdaInstance40

    /**
     * Shows accept_label with the RowScope receiver.
     */
    val contentLambda41: @Composable RowScope.() -> Unit
        get() = lambdaInstance41

    val contentLambda42: @Composable RowScope.() -> Unit
        get() = lambdaInstance42

    /**
     * maxLines = 1 keeps item_title to one line, and Text's default overflow clips anything
     * longer. It is bold and centred across the full width.
     */
    val contentLambda43: @Composable () -> Unit
        get() = lambdaInstance43

    /**
     * Shows the done label with the RowScope receiver.
     */
    val contentLambda44: @Composable RowScope.() -> Unit
        get() = lambdaInstance44

    /**
     * Unlike the other button-style labels here, this one takes no RowScope receiver, so it fits
     * only slots typed as a plain composable.
     */
    val contentLambda45: @Composable () -> Unit
        get() = lambdaInstance45

    /**
     * Shows confirmLabel with the RowScope receiver, the same text as contentLambda16 in a
     * separate instance.
     */
    val contentLambda46: @Composable RowScope.() -> Unit
        get() = lambdaInstance46

    val contentLambda47: @Composable RowScope.() -> Unit
        get() = lambdaInstance47

    /**
     * Plain info_text with no styling overrides.
     */
    val contentLambda48: @Composable () -> Unit
        get() = lambdaInstance48

    /**
     * Shows the proceed label with the RowScope receiver.
     */
    val contentLambda49: @Composable RowScope.() -> Unit
        get() = lambdaInstance49

    /**
     * Shows dismissLabel with the RowScope receiver.
     */
    val contentLambda50: @Composable RowScope.() -> Unit
        get() = lambdaInstance50
}
