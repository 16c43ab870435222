/*
 * Holds a fixed set of composable lambdas, each of which draws one icon, one label, or a small
 * centered icon-and-message column from the app's bundled drawables, strings and Material icons.
 * Every field is a val set once when the object is first accessed, so each read returns the same
 * lambda object, and a slot that receives it gets an identical reference on every recomposition.
 * Text comes from stringResource and drawables from painterResource, both resolved during
 * composition, so the shown language follows the current locale. Fields typed RowScope.() -> Unit
 * fit content slots that supply a row receiver; the rest take no receiver. The lambdas share no
 * state and can be invoked in any order.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Settings
import nrsrestaurant.composeapp.generated.resources.*
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Composable lambdas shared by the screens in App.kt.
object AppComposableSingletons {
    /**
     * Draws a bundled drawable rather than a Material vector. The null description marks the icon
     * as decorative, so accessibility services skip it and rely on a nearby label.
     */
    val iconContent1: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.ic_dashboard),
            contentDescription = null
        )
    }

    /**
     * Takes only the font size from the bodySmall style. Weight, line height and color still come
     * from the surrounding text style, so the result is not the same as passing style = bodySmall.
     */
    val textContent2: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.nav_dashboard),
            fontSize = MaterialTheme.typography.bodySmall.fontSize
        )
    }

    val iconContent3: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.ic_orders),
            contentDescription = null
        )
    }

    val textContent4: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.nav_orders),
            fontSize = MaterialTheme.typography.bodySmall.fontSize
        )
    }

    val iconContent5: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.ic_settings),
            contentDescription = null
        )
    }

    val textContent6: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.nav_settings),
            fontSize = MaterialTheme.typography.bodySmall.fontSize
        )
    }

    /**
     * Draws the same dashboard drawable as iconContent1 but is a separate lambda object, so the
     * two are never the same reference.
     */
    val iconContent7: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.ic_dashboard),
            contentDescription = null
        )
    }

    /**
     * Unlike textContent4, this sets no font size, so the label uses the default size from the
     * ambient text style.
     */
    val textContent8: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.nav_orders)
        )
    }

    val iconContent9: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.ic_orders),
            contentDescription = null
        )
    }

    val textContent10: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.nav_settings)
        )
    }

    val iconContent11: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.ic_settings),
            contentDescription = null
        )
    }

    /**
     * Stacks the warning icon above the message with 8dp between them. horizontalAlignment centers
     * the icon, but the text fills the full width, so it needs its own TextAlign.Center to center
     * its lines.
     */
    val layoutContent12: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.Warning,
                contentDescription = null,
                tint = Color.Red
            )
            Text(
                text = stringResource(Res.string.empty_state_message),
                modifier = Modifier.fillMaxWidth(),
                fontSize = MaterialTheme.typography.titleSmall.fontSize,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Each remaining icon uses a built-in Material vector through imageVector and needs no bundled
     * drawable, unlike the painterResource icons above.
     */
    val iconContent13: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.Menu,
            contentDescription = null
        )
    }

    val iconContent14: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.Done,
            contentDescription = null
        )
    }

    val textContent15: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.menu_item_label)
        )
    }

    val iconContent16: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.Person,
            contentDescription = null
        )
    }

    val iconContent17: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.LockOpen,
            contentDescription = null
        )
    }

    val iconContent18: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = null
        )
    }

    val iconContent19: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null
        )
    }

    val iconContent20: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.Lock,
            contentDescription = null
        )
    }

    /**
     * Comes from the Outlined set, while every other Material icon here comes from Filled.
     */
    val iconContent21: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Outlined.Settings,
            contentDescription = null
        )
    }

    /**
     * The RowScope receiver lets this lambda go into a slot that supplies a row receiver, as
     * Material button content does. The Text itself does not use the scope.
     */
    val scopedTextContent22: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.tab_delivery)
        )
    }

    /**
     * Shows the same tab_all string as scopedTextContent36 and scopedTextContent41, but each is
     * its own lambda object.
     */
    val scopedTextContent23: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.tab_all)
        )
    }

    /**
     * fillMaxWidth gives the text box the full width offered, which TextAlign.Center needs. On a
     * box that only wraps the text, centering would have no visible effect.
     */
    val textContent24: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.nav_orders),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    val textContent25: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.status_pending)
        )
    }

    val textContent26: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.status_shipped)
        )
    }

    val scopedTextContent27: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.btn_cancel)
        )
    }

    val scopedTextContent28: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.btn_confirm)
        )
    }

    val textContent29: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.status_label),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    val textContent30: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.status_delivered),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Emits no UI when invoked.
     */
    val emptyContent31: @Composable () -> Unit = @Composable {

    }

    val textContent32: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.status_cancelled),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    val textContent33: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.status_confirmed),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The 4dp end padding sits on the right in left-to-right layouts and on the left in
     * right-to-left ones, leaving space after the label.
     */
    val textContent34: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.status_delivery),
            modifier = Modifier.padding(end = 4.dp)
        )
    }

    val scopedTextContent35: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.search_hint)
        )
    }

    val scopedTextContent36: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.tab_all)
        )
    }

    /**
     * maxLines = 1 keeps the label on one line. With Text's default clip overflow, text too long
     * for the width is cut off without an ellipsis.
     */
    val textContent37: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.total_sales),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }

    val scopedTextContent38: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.status_active)
        )
    }

    val textContent39: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.recent_orders)
        )
    }

    val scopedTextContent40: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.status_all)
        )
    }

    val scopedTextContent41: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.tab_all)
        )
    }

    /**
     * Plain label with the ambient text style and no width or alignment modifiers, so it takes
     * only the space its text needs.
     */
    val textContent42: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.section_title)
        )
    }

    val scopedTextContent43: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.btn_unlock)
        )
    }

    val scopedTextContent44: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.btn_add)
        )
    }

    /**
     * Renders only the loading string with the default style and draws no progress indicator.
     */
    val textContent45: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(Res.string.loading)
        )
    }
}
