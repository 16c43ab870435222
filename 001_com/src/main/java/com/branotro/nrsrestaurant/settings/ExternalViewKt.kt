/*
 * Builds the pieces of a lazy list: a full-width banner with a "Powered by" caption and logo laid
 * over its bottom-end corner, plus two bold centred section headers, each underlined by the shared
 * divider. The private composables do the layout, and the internal lambdas wrap them in the shapes
 * a lazy list item expects. The header lambdas take a scope and an index, put the header on a
 * Surface and ignore the index. The footer lambda runs as an extension on the item scope.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.banner_image
import nrsrestaurant.composeapp.generated.resources.HORECA_EXTENSION_TABLE_HEADER
import nrsrestaurant.composeapp.generated.resources.powered_by_logo
import nrsrestaurant.composeapp.generated.resources.RETAIL_DISPLAY_EXTENSION_TABLE_HEADER
import com.branotro.nrsrestaurant.ui.AppColors
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
private fun poweredByFooter(scope: LazyItemScope) {
    // The scope is brought into reach because fillParentMaxWidth is only available inside
    // LazyItemScope, so the banner spans the list's width rather than just its content.
    with(scope) {
        Box(
            modifier = Modifier.fillParentMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The fixed 240.dp height and Crop scaling make the image fill that strip and cut off
            // any overflow, and this image sets the Box size that the overlay below matches.
            Image(
                painter = painterResource(Res.drawable.banner_image),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(240.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            // Overlay anchored to the bottom-end corner of the banner
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.BottomEnd,
            ) {
                // The caption sits above the logo, and both are pinned together to the banner's
                // bottom-end corner.
                Column {
                    Text(
                        text = "Powered by",
                        modifier = Modifier.padding(start = 8.dp),
                        style = MaterialTheme.typography.bodyLarge.copy(fontStyle = FontStyle.Italic),
                    )
                    // The height follows the logo's maximum intrinsic height, so it keeps the
                    // drawable's natural size instead of stretching.
                    Image(
                        painter = painterResource(Res.drawable.powered_by_logo),
                        contentDescription = null,
                        modifier = Modifier.height(IntrinsicSize.Max),
                    )
                }
            }
        }
    }
}

@Composable
private fun titleText() {
    // The divider is a child of this column, so it always renders directly below the header text
    // and shares its 4.dp top padding.
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            Text(
                text = stringResource(Res.string.HORECA_EXTENSION_TABLE_HEADER),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.headerText,
                fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        SectionDivider()
    }
}

@Composable
private fun contentBox(scope: LazyItemScope) =
    with(scope) {
        // The scope is not used inside, and the Surface paints the theme's surface colour behind
        // the header drawn by boxContentLambda.
        Surface(content = boxContentLambda)
    }

/**
 * Same layout as titleText, but with the retail display header string in place of the HORECA one.
 */
@Composable
private fun subtitleText() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            Text(
                text = stringResource(Res.string.RETAIL_DISPLAY_EXTENSION_TABLE_HEADER),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.headerText,
                fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        SectionDivider()
    }
}

@Composable
private fun wrappedBox(scope: LazyItemScope) =
    with(scope) {
        Surface(content = subtitleLambda)
    }

/**
 * Declared as an extension on LazyItemScope so it can be passed straight as item content, and it
 * forwards its own receiver to the footer.
 */
internal val poweredByLambda: @Composable LazyItemScope.() -> Unit = {
    this.run { poweredByFooter(this) }
}

internal val boxContentLambda: @Composable () -> Unit = {
    titleText()
}

/**
 * The index argument is discarded, so every position it is called for draws the same HORECA
 * header.
 */
internal val contentLambda: @Composable (LazyItemScope, Int) -> Unit =
    { scope: LazyItemScope, _: Int ->
        scope.run { contentBox(this) }
    }

internal val subtitleLambda: @Composable () -> Unit = {
    subtitleText()
}

/**
 * The index argument is ignored here too, so each call draws the same retail display header via
 * wrappedBox.
 */
internal val wrappedLambda: @Composable (LazyItemScope, Int) -> Unit =
    { scope: LazyItemScope, _: Int ->
        scope.run { wrappedBox(this) }
    }

// Thin rule under a section title of the customer display, inset 8.dp on each side.
@Composable
private fun SectionDivider() {
    // The 2.dp vertical padding leaves a small gap between the header text and the 1.dp rule.
    HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp), thickness = 1.dp)
}
