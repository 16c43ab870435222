package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.compose_multiplatform
import nrsrestaurant.composeapp.generated.resources.ic_prepayment
import org.jetbrains.compose.resources.painterResource
import nrsrestaurant.composeapp.generated.resources.appBarIconString
import nrsrestaurant.composeapp.generated.resources.emptyIconString
import nrsrestaurant.composeapp.generated.resources.navIconString
import nrsrestaurant.composeapp.generated.resources.stringUpdateClient
import nrsrestaurant.composeapp.generated.resources.titleTextString

/*
 * Lambdas typed with (ak) take a receiver-scope argument. They cannot be swapped with the
 * The emptyIcon, navIcon and appBarIcon entries each render a single string. They take the ak
 * argument only to fit the (ak) slot type and never use it.
 */
/**
 * Shared instances of the app's composable lambdas, kept as singletons so they are not recreated.
 */
internal object ComposableSingletons {
    /**
     * Despite its name, this draws the prepayment drawable, not a text. The resource is looked up
     * inside the lambda, so it resolves on each composition rather than once when the object
     * loads.
     */
    val emptyStateText: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.ic_prepayment), null)
    }
    val titleText: @Composable () -> Unit = {
        Text(
            stringResource(Res.string.titleTextString),
            fontSize = MaterialTheme.typography.bodySmall.fontSize,
        )    }
    /**
     * Despite its name, this draws the Compose Multiplatform drawable, not a caption.
     */
    val captionText: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.compose_multiplatform), null)
    }
    /**
     * Each property is assigned once in an object, so every read returns the same lambda instance.
     * Callers that compare or remember these lambdas see a stable value across recompositions.
     */
    val iconCaption: @Composable () -> Unit = AppTextLambdaTwo.instance
    val menuLabel: @Composable () -> Unit = AppTextLambdaOne.instance
    val actionButton: @Composable () -> Unit = TypographyTextLambda
    val summaryText: @Composable () -> Unit = AppSingletonIconOne.instance
    val priceLabel: @Composable () -> Unit = AppSingletonTextOne.instance
    val cardTitle: @Composable () -> Unit = AppTextLambdaThree.instance
    val dateText: @Composable () -> Unit = AppSingletonTextTwo.instance
    val quantityLabel: @Composable () -> Unit = AppSingletonIconThree.instance
    val totalText: @Composable () -> Unit = AppIconLambda
    val buttonText: @Composable () -> Unit = AppSingletonIconTwo.instance
    val errorText: @Composable () -> Unit = AppSingletonTextFour.instance
    val hintText: @Composable () -> Unit = AppSingletonIconFour.instance
    val tagText: @Composable () -> Unit = ActionIconLambda
    val subtitleText: @Composable () -> Unit = LeadingIconLambda
    val footerText: @Composable () -> Unit = VectorIconLambda
    val linkText: @Composable () -> Unit = MessageIconLambda
    /**
     * Unlike the drawable-based entries, this draws a built-in vector icon, so it needs no
     * resource lookup.
     */
    val dividerLabel: @Composable () -> Unit = {
        Icon(Icons.Filled.Info, null)
    }
    /**
     * Lambdas typed with (RowScope) take a receiver-scope argument. They cannot be swapped with the
     * no-argument ones without changing their call sites.
     */
    val leadingIcon: @Composable (RowScope) -> Unit = RowLabelTextLambda
    val trailingIcon: @Composable (RowScope) -> Unit = AppSingletonScopedTextOne.instance
    val sectionHeader: @Composable () -> Unit = AppSingletonStyledTextTwo.instance
    val listItemText: @Composable () -> Unit = PainterTextLambda
    val badgeText: @Composable () -> Unit = AppSingletonTextFive.instance
    val rowIcon: @Composable (RowScope) -> Unit = SubtitleTextLambda2
    val rowAction: @Composable (RowScope) -> Unit = AppSingletonScopedTextTwo.instance
    val chipText: @Composable () -> Unit = AppSingletonStyledTextThree.instance
    val captionLabel: @Composable () -> Unit = FillWidthTextLambda
    val dialogText: @Composable () -> Unit = EmptyLambda
    val tooltipText: @Composable () -> Unit = FillWidthColorTextLambda
    val switchLabel: @Composable () -> Unit = AppSingletonStyledTextOne.instance
    val sheetTitle: @Composable () -> Unit = PaddedTextLambda
    /**
     * The emptyIcon, navIcon and appBarIcon entries each render a single string. They take the RowScope
     * argument only to fit the (RowScope) slot type and never use it.
     */
    val emptyIcon: @Composable (RowScope) -> Unit = {
        Text(
            stringResource(Res.string.emptyIconString),
)    }
    val checkIcon: @Composable (RowScope) -> Unit = LabelTextLambda
    /**
     * Holds one line of the client-update string; maxLines = 1 keeps it to a single line, so a
     * longer translation will not grow the layout vertically.
     */
    val loadingText: @Composable () -> Unit = {
        Text(
            stringResource(Res.string.stringUpdateClient),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
)    }
    val fabIcon: @Composable (RowScope) -> Unit = AppSingletonScopedTextThree.instance
    val snackbarText: @Composable () -> Unit = AppSingletonTextThree.instance
    val avatarIcon: @Composable (RowScope) -> Unit = RowItemTextLambda
    val tabText: @Composable () -> Unit = CaptionTextLambda2
    val navIcon: @Composable (RowScope) -> Unit = {
        Text(
            stringResource(Res.string.navIconString),
)    }
    val appBarIcon: @Composable (RowScope) -> Unit = {
        Text(
            stringResource(Res.string.appBarIconString),
)    }
    /**
     * Entries assigned from an INSTANCE share that object with every other reference to it, so
     * changing it affects each such use.
     */
    val bodyText: @Composable () -> Unit = AppSingletonTextSix.instance
}
