/*
 * Builds the numbered rows and cards that list components and their groups, each showing an icon
 * and the item's name in marquee-scrolling text. A component is drawn as a card holding one
 * icon-and-name row, tinted by whether it belongs to a group. A group is drawn as a fixed-height
 * header row followed by an animated list of its component names. The header and the list both
 * read one MutableState<Boolean>. The caller gets that state from createExpandedState, must keep
 * it across recompositions, and flips it with toggleExpanded. Because the state is read during
 * composition, flipping it recomposes the header and shows or hides the list.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.G
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.bD
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.plurals.StringResources
import app.resources.plurals.strings.StringKey
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import org.jetbrains.compose.resources.stringResource

// Composable pieces of the components screen: the title text, component cards,
// and group headers that expand to list their components.
object ComposableLambdas {

    // Composable lambdas wrapping content functions of this object
    private var cardLambda: @Composable () -> Unit = {
        renderTitle()
    }

    private var CardLambda: @Composable () -> Unit = {
        boxedText()
    }

    /**
     * Forwards its single bD argument unchanged as the only argument of SnackbarContent.
     */
    private var snackbarContentLambda: @Composable (bD) -> Unit = {
        SnackbarContent(
            it,
        )
    }

    private var captionTextLambda: @Composable () -> Unit = {
        CaptionText()
    }

    /**
     * The text spans the full width, so its alignment applies across the whole row. The string is
     * looked up from the AddComponents key each time it composes.
     */
    @Composable
    private fun titleText() {
        Text(
            text = stringResource(
                StringResources.getAddComponents(StringKey.AddComponents),
            ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.d(),
        )
    }

    // Row of a single component: leading icon and the numbered component name
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun componentRow(
        modifier: Modifier,
        index: Int,
        component: Components,
        scope: ColumnScope,
    ) {
        // The passed-in modifier styles only the leading icon. The row and the text start from a
        // fresh Modifier, so a caller's padding or size does not reach them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = androidx.compose.c.a.b.m.a(Icons.Default),
                contentDescription = null,
                modifier = modifier.padding(horizontal = 8.dp),
            )
            // Index is zero-based, so index 0 for a component named Salt renders "1. Salt".
            // weight(1f) gives the text all the width the icon leaves, and basicMarquee scrolls
            // names too long for that space.
            Text(
                text = String.format("%d. %s", index + 1, component.name),
                modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp).basicMarquee(),
                textAlign = TextAlign.f(),
            )
        }
    }

    // Card holding one component row
    @Composable
    private fun componentCard(
        modifier: Modifier,
        withGroup: Boolean,
        index: Int,
        component: Components,
    ) {
        // The content lambda runs in the card's ColumnScope and hands that scope to componentRow
        // as this.
        Card(
            modifier = Modifier.fillMaxWidth().padding(2.dp),
            colors = CardDefaults.cardColors(
                containerColor = when {
                    // When withGroup is true the card uses AppColors.accent; when it is false it
                    // falls back to a theme colour, so grouped and ungrouped components differ in
                    // colour.
                    withGroup -> AppColors.accent
                    else -> MaterialTheme.colorScheme.F()
                },
            ),
            content = {
                componentRow(
                    modifier = modifier,
                    index = index,
                    component = component,
                    scope = this,
                )
            },
        )
    }

    // Expanded state of a group header, collapsed at first
    private fun createExpandedState(): MutableState<Boolean> = mutableStateOf(false)

    /**
     * Reading value inside a composable registers the read, so a later change to the state
     * recomposes the reader. Every read in this object goes through this helper.
     */
    private fun readExpanded(expanded: MutableState<Boolean>): Boolean = expanded.value

    private fun toggleExpanded(expanded: MutableState<Boolean>) {
        // Flips the current value from false to true or from true to false. The header's indicator
        // and the list's visibility follow on the next recomposition.
        expanded.value = readExpanded(expanded).not()
    }

    // Divider followed by the indented names of the group's components
    @Composable
    private fun groupComponentList(
        groupWithComponents: GroupWithComponents,
        visibilityScope: AnimatedVisibilityScope,
    ) {
        // The first child spans the width with 10.dp side padding and sits above the names. Each
        // name then sits in a full-width Box indented 40.dp from the start. With an empty
        // component list, only that first child appears.
        Column {
            G.a(
                Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            )
            groupWithComponents.components.forEach { component: Components ->
                Box(
                    modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
                ) {
                    Text(
                        text = component.name,
                    )
                }
            }
        }
    }

    // Group header row with an expand indicator; the component list below it
    // is shown while the group is expanded.
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun groupHeaderItem(
        modifier: Modifier,
        index: Int,
        groupWithComponents: GroupWithComponents,
        expanded: MutableState<Boolean>,
        scope: ColumnScope,
    ) {
        val group = groupWithComponents.group
        // The row has a fixed 48.dp height regardless of name length. Index 2 for a group named
        // Sauces reads "3. Sauces".
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = androidx.compose.c.a.b.m.a(Icons.Default),
                contentDescription = null,
                modifier = modifier.padding(horizontal = 8.dp),
            )

            Text(
                text = String.format(
                    "%d. %s",
                    index + 1,
                    group.name,
                ),
                modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp).basicMarquee(),
                textAlign = TextAlign.d(),
            )

            // Expand indicator only for groups that have components
            if (groupWithComponents.components.isNotEmpty()) {
                Icon(
                    imageVector = when {
                        // The expanded state shows the first icon and the collapsed state the
                        // second, so the indicator changes with every toggle.
                        readExpanded(expanded) -> androidx.compose.c.a.b.d.a(Icons.b_2)
                        else -> androidx.compose.c.a.b.c_2.a(Icons.b_2)
                    },
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp),
                )
            }
        }

        // Called on the passed ColumnScope, so the list is placed in the caller's column below the
        // header. Its visibility follows the same state as the indicator, and a group without
        // components can still be expanded, showing only the list's first child.
        scope.AnimatedVisibility(
            visible = readExpanded(expanded),
            modifier = Modifier.fillMaxWidth(),
            content = {
                groupComponentList(
                    groupWithComponents,
                    this,
                )
            },
        )
    }
}
