/*
 * Holds ready-made, parameterless composable lambdas that render fixed localized labels for the
 * restaurant menu screens, so callers can pass them straight into composable slots instead of
 * building text inline. Each lambda resolves its string through stringResource from the generated
 * Res.string table at composition time, so the text follows the active resources. The lambdas keep
 * no state, and as object properties they are created once and shared by every caller.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.ak
import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.H
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.stringResource
import restaurant.app.generated.resources.Res
import restaurant.app.generated.resources.category_add
import restaurant.app.generated.resources.edit_menu_category
import restaurant.app.generated.resources.icon_caption
import restaurant.app.generated.resources.menu_category
import restaurant.app.generated.resources.menu_item
import restaurant.app.generated.resources.menu_item_description
import restaurant.app.generated.resources.nav_edit_menu
import restaurant.app.generated.resources.nav_menu

object ComposableLambdas {
    /**
     * Styled the same way as TitleTextItem but shows the category string, and maxLines = 1 keeps
     * it to a single line, clipping a longer translation instead of wrapping it.
     */
    val PrimaryTextItem = @Composable {
        Text(
            text = stringResource(Res.string.menu_category),
            modifier = an.a(Modifier, 0f, 1),
            fontWeight = FontWeight.h(),
            textAlign = TextAlign.d(),
            fontSize = MaterialTheme.typography.g().i(),
            maxLines = 1
        )
    }

    val SecondaryTextItem = @Composable {
        Text(
            text = stringResource(Res.string.nav_menu),
            modifier = an.a(Modifier, 0f, 1),
            fontWeight = FontWeight.e(),
            textAlign = TextAlign.d(),
            fontSize = MaterialTheme.typography.j().i()
        )
    }

    /**
     * Declared with an ak receiver, so it fits only slots that expect a lambda with that receiver,
     * and the body does not use the receiver.
     */
    val LabelText: @Composable ak.() -> Unit = {
        Text(
            text = stringResource(Res.string.nav_edit_menu)
        )
    }

    val TitleTextItem = @Composable {
        Text(
            text = stringResource(Res.string.menu_item),
            modifier = an.a(Modifier, 0f, 1),
            fontWeight = FontWeight.h(),
            textAlign = TextAlign.d(),
            fontSize = MaterialTheme.typography.g().i(),
            maxLines = 1
        )
    }

    /**
     * Shows the same string as TitleTextItem but with Text's defaults: no modifier, styling or
     * line limit.
     */
    val TextItemAlt = @Composable {
        Text(
            text = stringResource(Res.string.menu_item),
        )
    }

    val HeaderRow: @Composable ak.() -> Unit = {
        Text(
            stringResource(Res.string.category_add)
        )
    }

    /**
     * Like LabelText and HeaderRow, it takes an ak receiver that the body never touches.
     */
    val supportingText: @Composable ak.() -> Unit = {
        Text(
            text = stringResource(Res.string.edit_menu_category),
        )
    }

    /**
     * Unlike the single-line items, it sets no maxLines, so a long description wraps onto several
     * lines.
     */
    val captionText = @Composable {
        Text(
            text = stringResource(Res.string.menu_item_description),
            modifier = an.a(Modifier, 0f, 1),
            textAlign = TextAlign.d()
        )
    }

    // Icon centred horizontally above a full-width caption
    val IconWithCaption = @Composable {
        Column(
            verticalArrangement = Arrangement.c(),
            horizontalAlignment = Alignment.m()
        ) {
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // caption below as the only text they announce.
            Icon(
                H.a(a_2.b_2),
                contentDescription = null,
                modifier = Modifier.align(Alignment.n()),
                tint = Color.j()
            )
            Text(
                text = stringResource(Res.string.icon_caption),
                modifier = an.a(Modifier, 0f, 1),
                textAlign = TextAlign.d()
            )
        }
    }
}
