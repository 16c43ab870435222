package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.ak
import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.n
import androidx.compose.c.a.b.q
import androidx.compose.d.o_2
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ac
import androidx.compose.material3.by
import androidx.compose.runtime.Composable
import app.resources.plurals.generated.ItemStrings
import app.resources.plurals.generated.MiscStrings
import app.resources.plurals.StringResources
import app.resources.plurals.generated.strings.AppContext
import com.branotro.nrsrestaurant.core.models.catalog.ItemCatalog
import org.jetbrains.a.a.B

// Composable lambdas kept as singletons for the settings screen.
private val cachedLambda20: @Composable () -> Unit = { editButton() }

/**
 * Each top-level val is built once, when the file is first loaded, so every recomposition gets the
 * same lambda instance.
 */
private val cachedLambda21: @Composable () -> Unit = { deleteButton() }

private val cachedLambda22: @Composable () -> Unit = { Title() }

private val cachedLambda23: @Composable (ak) -> Unit = { Header(it) }

private val cachedLambda24: @Composable (ak) -> Unit = { OkText(it) }

private val cachedLambda33: @Composable (ak) -> Unit = { Subtitle(it) }

private val cachedLambda34: @Composable () -> Unit = { UserData() }

private val cachedLambda35: @Composable () -> Unit = { Heading() }

private val cachedLambda36: @Composable () -> Unit = { Caption2() }

private val cachedLambda37: @Composable (ak) -> Unit = { Icon(it) }

private val cachedLambda38: @Composable (ak) -> Unit = { Footer(it) }

private val cachedLambda62: @Composable () -> Unit = { editIconButton() }

@Composable
private fun excludeMenuActionButton(scope: ak) {
    Row(
        horizontalArrangement = androidx.compose.b.d.d.e(),
        verticalAlignment = androidx.compose.d.d.a.k()
    ) {
        // A null contentDescription leaves this element without its own accessibility label; the
        // text after it in the Row carries the meaning.
        ac.a(
            androidx.compose.c.a.b.b_2.a(a_2.b_2.a),
            contentDescription = null,
            modifier = Y.a(o_2.b, 0.0F, 0.0F, androidx.compose.d.w.f.c(8.0F), 0.0F, 11)
        )
        by.a(
            text = B.a(StringResources.excludeMenuAction(AppContext))
        )
    }
}

@Composable
private fun addPrinterButton(scope: ak) {
    // Unlike the other entries, this one is given a fixed, untranslated contentDescription string
    // rather than a resource lookup.
    ac.a(
        androidx.compose.c.a.b.b_2.a(a_2.a()),
        contentDescription = "addPrinter",
        modifier = Y.a(o_2.b, 0.0F, 0.0F, androidx.compose.d.w.f.c(8.0F), 0.0F, 11)
    )
    by.a(
        text = B.a(StringResources.addPrinter(AppContext))
    )
}

@Composable
private fun titleText(scope: ak) {
    by.a(
        text = B.a(StringResources.titleLabel(AppContext))
    )
}

@Composable
private fun iconHeaderText(scope: ak) {
    by.a(
        text = B.a(ItemStrings.iconHeader(AppContext))
    )
}

@Composable
private fun printersNameText() {
    by.a(
        text = B.a(ItemCatalog.Printers.labelResource()),
        modifier = an.a(o_2.b, 0.0F, 1),
        textAlign = androidx.compose.d.v.f.h.d()
    )
}

@Composable
private fun editIconButton() {
    // This content description is a literal, so it does not follow the app's string resources.
    ac.a(
        n.a(a_2.a()),
        contentDescription = "Edit"
    )
}

@Composable
private fun deleteIconButton() {
    // The tint comes from ScreenStates at composition time, so a change there recolours this
    // element on the next recomposition.
    ac.a(
        androidx.compose.c.a.b.j.a(a_2.a()),
        contentDescription = "Delete",
        tint = ScreenStates.deleteColor()
    )
}

@Composable
private fun itemRowWithIcon(scope: ak) {
    Row(
        horizontalArrangement = androidx.compose.b.d.d.a(),
        verticalAlignment = androidx.compose.d.d.a.k()
    ) {
        // The tint is read from ScreenStates.iconColor() here, unlike the edit entry, which sets
        // none.
        ac.a(
            q.a(a_2.a()),
            contentDescription = null,
            tint = ScreenStates.iconColor(),
            modifier = Y.a(o_2.b, 0.0F, 0.0F, androidx.compose.d.w.f.c(8.0F), 0.0F, 11)
        )
        by.a(
            text = B.a(StringResources.itemRowLabel(AppContext))
        )
    }
}

/**
 * This shows the same StringResources.titleLabel text as titleText, so changing that resource
 * changes both.
 */
@Composable
private fun labelText(scope: ak) {
    by.a(
        text = B.a(StringResources.titleLabel(AppContext))
    )
}

@Composable
private fun hintText(scope: ak) {
    by.a(
        text = B.a(MiscStrings.hintLabel(AppContext))
    )
}

@Composable
private fun subtitleText() {
    by.a(
        text = B.a(MiscStrings.subtitleLabel(AppContext))
    )
}

@Composable
private fun textLabel() {
    by.a(
        text = B.a(MiscStrings.secondaryLabel(AppContext))
    )
}
