package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.Y
import androidx.compose.b.d.ak
import androidx.compose.b.d.an
import androidx.compose.b.e.a.m
import androidx.compose.c.a.a_2
import androidx.compose.d.o_2
import androidx.compose.d.v.f.h
import androidx.compose.d.w.f
import androidx.compose.material3.ac
import androidx.compose.material3.ae
import androidx.compose.material3.bD
import androidx.compose.material3.by
import androidx.compose.runtime.Composable
import org.jetbrains.a.a.B

/**
 * Holds the composable lambdas used by the app's components.
 */
object ComposableLambdas {

    /**
     * Kept as a property so every caller gets the same lambda instance each time this object is
     * read, rather than a new one on each use.
     */
    val cardLambda: @Composable () -> Unit = { renderTitle() }

    /**
     * Takes an ak receiver-style argument and passes it straight through; the parameter type must
     * match whatever slot this lambda is handed to.
     */
    val FooterLambda: @Composable (ak) -> Unit = { item -> secondaryText(item) }

    /**
     * Same ak signature as FooterLambda, so the two can be swapped at a call site without a type
     * change.
     */
    val HeaderLambda: @Composable (ak) -> Unit = { item -> tertiaryText(item) }

    /**
     * Same ak signature as FooterLambda and HeaderLambda.
     */
    val TotalLambda: @Composable (ak) -> Unit = { item -> quaternaryText(item) }

    val ToolbarLambda: @Composable () -> Unit = { outlinedText() }

    val DeliveryNoticeLambda: @Composable () -> Unit = { DeliveryNotice() }

    /**
     * The bD argument is passed through unchanged, so SnackbarContent sees exactly the value the
     * caller supplied.
     */
    val SnackbarContentLambda: @Composable (bD) -> Unit = { item -> SnackbarContent(item) }

    val iconLambda: @Composable () -> Unit = { IconLabel() }

    /**
     * Private, so it is reachable only from inside this object; making it public widens the
     * object's surface.
     */
    private val menuItemTextLambda: @Composable (ak) -> Unit = { MenuItemText(it) }

    /**
     * Private like menuItemTextLambda; both share the ak signature.
     */
    private val menuItemIconLambda: @Composable (ak) -> Unit = { item -> MenuItemIcon(item) }

    /**
     * The name says close icon, but the body calls ListItemText with the item.
     */
    val closeIconLambda: @Composable (ak) -> Unit = { item -> ListItemText(item) }

    val titleTextLambda: @Composable () -> Unit = { titleText() }

    val iconPreviewLambda: @Composable () -> Unit = { iconPreview() }

    /**
     * The name says hint, but the body calls buttonLabel with the item.
     */
    val hintLambda: @Composable (ak) -> Unit = { item -> buttonLabel(item) }

    /**
     * Renders a localized text label that fills the available width and is centered.
     */
    @Composable
    private fun labelText() {
        by.a(
            // assign value to text content
            text = B.a(c.a.a.a.f.i(c.a.a.a.d.d_2.a)),
            // configure modifier settings
            modifier = an.a(o_2.b),
            textAlign = h.c(h.d())
        )
    }

    /**
     * Renders a decorative icon without a content description.
     */
    @Composable
    private fun leadingIcon2() {
        // This expression is repeated in closeIcon and iconBoxText; editing one leaves the other
        // two unchanged.
        ac.a(
            androidx.compose.c.a.b.h.a(a_2.b_2.a),
            null
        )
    }

    /**
     * Renders a localized text label.
     */
    @Composable
    private fun subtitleText() {
        by.a(
            // assign value to text content
            text = B.a(c.a.a.a.i.I(c.a.a.a.d.d_2.a))
        )
    }

    /**
     * Renders a decorative icon without a content description.
     */
    @Composable
    private fun trailingIcon2() {
        // This expression is repeated in backIcon; the two must be edited together to stay alike.
        ac.a(
            androidx.compose.c.a.b.B.a(a_2.b_2.a),
            null
        )
    }

    /**
     * Renders a localized text label that fills the available width and is centered.
     */
    @Composable
    private fun bodyText() {
        by.a(
            // assign value to text content
            text = B.a(c.a.a.a.e_2.N(c.a.a.a.d.d_2.a)),
            // configure modifier settings
            modifier = an.a(o_2.b),
            textAlign = h.c(h.d())
        )
    }

    /**
     * Renders a decorative icon without a content description.
     */
    @Composable
    private fun closeIcon() {
        // Identical to leadingIcon2 and iconBoxText, built from the same h.a call with a null
        // second argument.
        ac.a(
            androidx.compose.c.a.b.h.a(a_2.b_2.a),
            null
        )
    }

    /**
     * Renders a localized text label.
     */
    @Composable
    private fun iconText() {
        by.a(
            // assign value to text content
            text = B.a(c.a.a.a.i.I(c.a.a.a.d.d_2.a))
        )
    }

    /**
     * Renders a decorative icon without a content description.
     */
    @Composable
    private fun backIcon() {
        // Identical to trailingIcon2, built from the same B.a call with a null second argument.
        ac.a(
            androidx.compose.c.a.b.B.a(a_2.b_2.a),
            null
        )
    }

    /**
     * Renders a centered localized text with 16dp vertical padding, sized from the theme typography.
     */
    @Composable
    private fun placeholderText(
        item: m
    ) {
        by.a(
            // assign value to text content
            text = B.a(c.a.a.a.h.I(c.a.a.a.d.d_2.a)),
            // full width, vertically padded, then wrapped and aligned horizontally
            modifier = an.a(
                Y.a(an.a(o_2.b), vertical = f.c(16f)),
                androidx.compose.d.d.a.e()
            ),
            fontSize = ae.a.b.h().i(),
            textAlign = h.c(h.d())
        )
    }

    /**
     * Renders a centered localized text with 16dp vertical padding, sized from the theme typography.
     */
    @Composable
    private fun descriptionText(
        item: m
    ) {
        by.a(
            // assign value to text content
            text = B.a(c.a.a.a.h.E(c.a.a.a.d.d_2.a)),
            // full width, vertically padded, then wrapped and aligned horizontally
            modifier = an.a(
                Y.a(an.a(o_2.b), vertical = f.c(16f)),
                androidx.compose.d.d.a.e()
            ),
            fontSize = ae.a.b.h().i(),
            textAlign = h.c(h.d())
        )
    }

    /**
     * Renders the localized label of a dialog button.
     */
    @Composable
    private fun dialogButtonText(
        item: ak
    ) {
        by.a(
            // assign value to text content
            text = B.a(c.a.a.a.i.H(c.a.a.a.d.d_2.a))
        )
    }

    /**
     * Renders the localized label of a cancel button.
     */
    @Composable
    private fun cancelButtonText(
        item: ak
    ) {
        by.a(
            // assign value to text content
            text = B.a(c.a.a.a.e_2.G(c.a.a.a.d.d_2.a))
        )
    }

    /**
     * Renders an "OK" confirmation button label (not localized).
     */
    @Composable
    private fun confirmButtonText(
        item: ak
    ) {
        by.a(
            // assign value to text content
            text = "OK"
        )
    }

    /**
     * Renders the localized label of a dismiss button.
     */
    @Composable
    private fun dismissButtonText(
        item: ak
    ) {
        by.a(
            // assign value to text content
            text = B.a(c.a.a.a.e_2.G(c.a.a.a.d.d_2.a))
        )
    }

    /**
     * Renders a localized text label that fills the available width and is centered.
     */
    @Composable
    private fun buttonTextPlaceholder() {
        by.a(
            // assign value to text content
            text = B.a(c.a.a.a.f.i(c.a.a.a.d.d_2.a)),
            // configure modifier settings
            modifier = an.a(o_2.b),
            textAlign = h.c(h.d())
        )
    }

    /**
     * Renders a decorative icon without a content description.
     */
    @Composable
    private fun iconBoxText() {
        // Third copy of the h.a icon expression, alongside leadingIcon2 and closeIcon.
        ac.a(
            androidx.compose.c.a.b.h.a(a_2.b_2.a),
            null
        )
    }

    /**
     * Renders a localized text label.
     */
    @Composable
    private fun dismissIcon() {
        by.a(
            // assign value to text content
            text = B.a(c.a.a.a.i.I(c.a.a.a.d.d_2.a))
        )
    }

}
