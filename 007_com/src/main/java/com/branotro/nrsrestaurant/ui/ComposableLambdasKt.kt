package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.ak
import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.C
import androidx.compose.c.a.b.H
import androidx.compose.c.a.b.w
import androidx.compose.c.a.b.x
import androidx.compose.d.o_2
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.app.generated.resources.*

import org.jetbrains.a.a.B
import org.jetbrains.a.a.i

// Shared composable lambdas used by the App screens.
object ComposableLambdasKt {
    /**
     * A null content description gives the icon no accessibility label. toolbarIcon draws the same
     * drawable, so changing only one of them makes the two differ.
     */
    val appBarTitle: @Composable () -> Unit = {
        Icon(i.a(Res.drawable.toolbar_icon), null)
    }

    /**
     * The font size is read from the theme typography at composition, so a theme change resizes
     * this text along with descriptionText and priceText.
     */
    val subtitleText: @Composable () -> Unit = {
        Text(B.a(Res.string.subtitle), fontSize = MaterialTheme.typography.l().i())
    }

    val headerLabel: @Composable () -> Unit = {
        Icon(i.a(Res.drawable.header_icon), null)
    }

    val descriptionText: @Composable () -> Unit = {
        Text(B.a(Res.string.description), fontSize = MaterialTheme.typography.l().i())
    }

    val footerLabel: @Composable () -> Unit = {
        Icon(i.a(Res.drawable.footer_icon), null)
    }

    val priceText: @Composable () -> Unit = {
        Text(B.a(Res.string.price), fontSize = MaterialTheme.typography.l().i())
    }

    val toolbarIcon: @Composable () -> Unit = {
        Icon(i.a(Res.drawable.toolbar_icon), null)
    }

    /**
     * This shows the same string as descriptionText, but without an explicit fontSize, so the two
     * can render at different sizes.
     */
    val listHeader: @Composable () -> Unit = {
        Text(B.a(Res.string.description))
    }

    /**
     * This draws the same header drawable as headerLabel.
     */
    val sectionTitle: @Composable () -> Unit = {
        Icon(i.a(Res.drawable.header_icon), null)
    }

    /**
     * This shows the same price string as priceText, without its explicit fontSize.
     */
    val cardTitle: @Composable () -> Unit = {
        Text(B.a(Res.string.price))
    }

    /**
     * This draws the same footer drawable as footerLabel.
     */
    val buttonLabel: @Composable () -> Unit = {
        Icon(i.a(Res.drawable.footer_icon), null)
    }

    /**
     * The column stacks the icon above the message with uniform spacing between children.
     * Reordering the two calls swaps them on screen.
     */
    val contentCard: @Composable () -> Unit = {
        Column(
            verticalArrangement = androidx.compose.b.d.d.a(androidx.compose.d.w.f.c(8.0f)),
            horizontalAlignment = androidx.compose.d.d.a.n()
        ) {
            Icon(H.a(a_2.b_2.a), null, tint = androidx.compose.d.h.l.g())
            Text(B.a(Res.string.content_message),
                modifier = an.a(o_2.b, 0.0f, 1),
                fontSize = MaterialTheme.typography.i().i(),
                textAlign = androidx.compose.d.v.f.h.d())
        }
    }

    val navIcon: @Composable () -> Unit = {
        Icon(androidx.compose.c.a.b.B.a(a_2.b_2.a), null)
    }

    val menuIcon: @Composable () -> Unit = {
        Icon(androidx.compose.c.a.b.h.a(a_2.b_2.a), null)
    }

    val badgeText: @Composable () -> Unit = {
        Text(B.a(Res.string.badge))
    }

    val cartIcon: @Composable () -> Unit = {
        Icon(C.a(a_2.b_2.a), null)
    }

    val tabIcon: @Composable () -> Unit = {
        Icon(x.a(a_2.b_2.a), null)
    }

    val profileIcon: @Composable () -> Unit = {
        Icon(androidx.compose.c.a.b.e_2.a(a_2.b_2.a), null)
    }

    val searchIcon: @Composable () -> Unit = {
        Icon(androidx.compose.c.a.b.f.a(a_2.b_2.a), null)
    }

    val filterIcon: @Composable () -> Unit = {
        Icon(w.a(a_2.b_2.a), null)
    }

    val imageIcon: @Composable () -> Unit = {
        Icon(androidx.compose.c.a.c.c_2.a(a_2.c_2.a), null)
    }

    /**
     * The lambda's single parameter is ignored, so only the string resource is shown whatever the
     * caller passes in.
     */
    val listItemTitle: @Composable (ak) -> Unit = {
        Text(B.a(Res.string.list_item_title))
    }

    val listItemSubtitle: @Composable (ak) -> Unit = {
        Text(B.a(Res.string.list_item_subtitle))
    }

    val listItemCaption: @Composable () -> Unit = {
        Text(B.a(Res.string.description),
            modifier = an.a(o_2.b, 0.0f, 1),
            textAlign = androidx.compose.d.v.f.h.d())
    }

    val emptyStateText: @Composable () -> Unit = {
        Text(B.a(Res.string.empty_state))
    }

    val errorText: @Composable () -> Unit = {
        Text(B.a(Res.string.error_message))
    }

    /**
     * As with the other one-parameter lambdas here, the parameter is unused and the label is
     * fixed.
     */
    val chipLabel: @Composable (ak) -> Unit = {
        Text(B.a(Res.string.chip_label))
    }

    val chipIcon: @Composable (ak) -> Unit = {
        Text(B.a(Res.string.chip_text))
    }

    val summaryText: @Composable () -> Unit = {
        Text(B.a(Res.string.summary),
            modifier = an.a(o_2.b, 0.0f, 1),
            textAlign = androidx.compose.d.v.f.h.d())
    }

    val totalText: @Composable () -> Unit = {
        Text(B.a(Res.string.total),
            modifier = an.a(o_2.b, 0.0f, 1),
            textAlign = androidx.compose.d.v.f.h.d())
    }

    /**
     * This renders nothing, for callers that require a slot lambda but want it left empty.
     */
    val spacerLabel: @Composable () -> Unit = {}

    val hintText: @Composable () -> Unit = {
        Text(B.a(Res.string.hint),
            modifier = an.a(o_2.b, 0.0f, 1),
            textAlign = androidx.compose.d.v.f.h.d())
    }

    val labelCaption: @Composable () -> Unit = {
        Text(B.a(Res.string.label_caption),
            modifier = an.a(o_2.b, 0.0f, 1),
            textAlign = androidx.compose.d.v.f.h.d())
    }

    /**
     * Unlike the neighbouring texts, this modifier is built by Y.a instead of an.a, so row text is
     * laid out differently from the captions.
     */
    val rowText: @Composable () -> Unit = {
        Text(B.a(Res.string.row_text),
            modifier = Y.a(o_2.b, 0.0f, 0.0f, androidx.compose.d.w.f.c(4.0f), 0.0f, 11))
    }

    val dialogButton: @Composable (ak) -> Unit = {
        Text(B.a(Res.string.dialog_button))
    }

    /**
     * This reuses the list_item_subtitle string, as listItemSubtitle and switchLabel do, so
     * editing that resource changes all three places.
     */
    val dialogIcon: @Composable (ak) -> Unit = {
        Text(B.a(Res.string.list_item_subtitle))
    }

    /**
     * With maxLines = 1, a title too long for the width is cut to one line rather than wrapping.
     */
    val dialogTitle: @Composable () -> Unit = {
        Text(B.a(Res.string.dialog_title),
            modifier = an.a(o_2.b, 0.0f, 1),
            fontWeight = androidx.compose.d.v.a.t.h(),
            textAlign = androidx.compose.d.v.f.h.d(),
            maxLines = 1)
    }

    val checkBoxLabel: @Composable (ak) -> Unit = {
        Text(B.a(Res.string.checkbox_label))
    }

    val radioLabel: @Composable () -> Unit = {
        Text(B.a(Res.string.radio_label))
    }

    val switchControl: @Composable (ak) -> Unit = {
        Text(B.a(Res.string.switch_control))
    }

    val switchLabel: @Composable (ak) -> Unit = {
        Text(B.a(Res.string.list_item_subtitle))
    }

    val sliderLabel: @Composable () -> Unit = {
        Text(B.a(Res.string.slider_label))
    }

    val menuTitle: @Composable (ak) -> Unit = {
        Text(B.a(Res.string.menu_title))
    }

    val menuItem: @Composable (ak) -> Unit = {
        Text(B.a(Res.string.menu_item))
    }

    val footerText: @Composable () -> Unit = {
        Text(B.a(Res.string.footer_text))
    }
}
