package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.b.c.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.y
import androidx.compose.d.ae
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.DrawableResources
import app.resources.appBarIconString
import app.resources.emptyIconString
import app.resources.navIconString
import app.resources.stringUpdateClient
import app.resources.titleTextString
import org.jetbrains.a.a.B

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
        ae.a(
            org.jetbrains.a.a.i.a(DrawableResources.getPrepayment(ComposeResources.Drawables)),
            null,
)    }
    val titleText: @Composable () -> Unit = {
        br.a(
            B.a(titleTextString(ComposeResources.Strings)),
            fontSize = ah.b(ah.a)
                .l().i(),
        )    }
    /**
     * Despite its name, this draws the Compose Multiplatform drawable, not a caption.
     */
    val captionText: @Composable () -> Unit = {
        ae.a(
            org.jetbrains.a.a.i.a(DrawableResources.getComposeMultiplatform(ComposeResources.Drawables)),
            null,
)    }
    /**
     * Each property is assigned once in an object, so every read returns the same lambda instance.
     * Callers that compare or remember these lambdas see a stable value across recompositions.
     */
    val iconCaption: @Composable () -> Unit = AppTextLambdaTwo.INSTANCE
    val menuLabel: @Composable () -> Unit = AppTextLambdaOne.INSTANCE
    val actionButton: @Composable () -> Unit = TypographyTextLambda.INSTANCE
    val summaryText: @Composable () -> Unit = AppSingletonIconOne.INSTANCE
    val priceLabel: @Composable () -> Unit = AppSingletonTextOne.INSTANCE
    val cardTitle: @Composable () -> Unit = AppTextLambdaThree.INSTANCE
    val dateText: @Composable () -> Unit = AppSingletonTextTwo.INSTANCE
    val quantityLabel: @Composable () -> Unit = AppSingletonIconThree.INSTANCE
    val totalText: @Composable () -> Unit = AppIconLambda.INSTANCE
    val buttonText: @Composable () -> Unit = AppSingletonIconTwo.INSTANCE
    val errorText: @Composable () -> Unit = AppSingletonTextFour.INSTANCE
    val hintText: @Composable () -> Unit = AppSingletonIconFour.INSTANCE
    val tagText: @Composable () -> Unit = ActionIconLambda.INSTANCE
    val subtitleText: @Composable () -> Unit = LeadingIconLambda.INSTANCE
    val footerText: @Composable () -> Unit = VectorIconLambda.INSTANCE
    val linkText: @Composable () -> Unit = MessageIconLambda.INSTANCE
    /**
     * Unlike the drawable-based entries, this draws a built-in vector icon, so it needs no
     * resource lookup.
     */
    val dividerLabel: @Composable () -> Unit = {
        ae.a(
            y.a(a_2.b_2.a),
            null,
)    }
    /**
     * Lambdas typed with (ak) take a receiver-scope argument. They cannot be swapped with the
     * no-argument ones without changing their call sites.
     */
    val leadingIcon: @Composable (ak) -> Unit = RowLabelTextLambda.INSTANCE
    val trailingIcon: @Composable (ak) -> Unit = AppSingletonScopedTextOne.INSTANCE
    val sectionHeader: @Composable () -> Unit = AppSingletonStyledTextTwo.INSTANCE
    val listItemText: @Composable () -> Unit = PainterTextLambda.INSTANCE
    val badgeText: @Composable () -> Unit = AppSingletonTextFive.INSTANCE
    val rowIcon: @Composable (ak) -> Unit = SubtitleTextLambda2.INSTANCE
    val rowAction: @Composable (ak) -> Unit = AppSingletonScopedTextTwo.INSTANCE
    val chipText: @Composable () -> Unit = AppSingletonStyledTextThree.INSTANCE
    val captionLabel: @Composable () -> Unit = FillWidthTextLambda.INSTANCE
    val dialogText: @Composable () -> Unit = EmptyLambda.INSTANCE
    val tooltipText: @Composable () -> Unit = FillWidthColorTextLambda.INSTANCE
    val switchLabel: @Composable () -> Unit = AppSingletonStyledTextOne.INSTANCE
    val sheetTitle: @Composable () -> Unit = PaddedTextLambda.INSTANCE
    /**
     * The emptyIcon, navIcon and appBarIcon entries each render a single string. They take the ak
     * argument only to fit the (ak) slot type and never use it.
     */
    val emptyIcon: @Composable (ak) -> Unit = {
        br.a(
            B.a(emptyIconString(ComposeResources.Strings)),
)    }
    val checkIcon: @Composable (ak) -> Unit = LabelTextLambda.INSTANCE
    /**
     * Holds one line of the client-update string; maxLines = 1 keeps it to a single line, so a
     * longer translation will not grow the layout vertically.
     */
    val loadingText: @Composable () -> Unit = {
        br.a(
            B.a(stringUpdateClient(ComposeResources.Strings)),
            modifier = an.a(
                m_2.b,
),
                    fontWeight = t.a
                .h(),
                    textAlign = h.a
                .d(),
            maxLines = 1,
)    }
    val fabIcon: @Composable (ak) -> Unit = AppSingletonScopedTextThree.INSTANCE
    val snackbarText: @Composable () -> Unit = AppSingletonTextThree.INSTANCE
    val avatarIcon: @Composable (ak) -> Unit = RowItemTextLambda.INSTANCE
    val tabText: @Composable () -> Unit = CaptionTextLambda2.INSTANCE
    val navIcon: @Composable (ak) -> Unit = {
        br.a(
            B.a(navIconString(ComposeResources.Strings)),
)    }
    val appBarIcon: @Composable (ak) -> Unit = {
        br.a(
            B.a(appBarIconString(ComposeResources.Strings)),
)    }
    /**
     * Entries assigned from an INSTANCE share that object with every other reference to it, so
     * changing it affects each such use.
     */
    val bodyText: @Composable () -> Unit = AppSingletonTextSix.INSTANCE
}
