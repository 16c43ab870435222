@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.branotro.nrsrestaurant.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.remember
import androidx.compose.material.icons.filled.Info
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.ui.AppColors
import nrsrestaurant.composeapp.generated.resources.*
import nrsrestaurant.composeapp.generated.resources.AddPlu
import nrsrestaurant.composeapp.generated.resources.AddPriceList
import nrsrestaurant.composeapp.generated.resources.Amount
import nrsrestaurant.composeapp.generated.resources.ApplyLabel
import nrsrestaurant.composeapp.generated.resources.Cancel
import nrsrestaurant.composeapp.generated.resources.ConfirmLabel
import nrsrestaurant.composeapp.generated.resources.EmptyMessage
import nrsrestaurant.composeapp.generated.resources.MarqueeText
import nrsrestaurant.composeapp.generated.resources.NoticeMessage
import nrsrestaurant.composeapp.generated.resources.PrimaryText
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.SecondaryText
import nrsrestaurant.composeapp.generated.resources.SectionHeader
import nrsrestaurant.composeapp.generated.resources.accept
import nrsrestaurant.composeapp.generated.resources.action_button
import nrsrestaurant.composeapp.generated.resources.add
import nrsrestaurant.composeapp.generated.resources.addComponents
import nrsrestaurant.composeapp.generated.resources.buttonLabel
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.confirm_button
import nrsrestaurant.composeapp.generated.resources.delete
import nrsrestaurant.composeapp.generated.resources.dialog_message
import nrsrestaurant.composeapp.generated.resources.headerHeight
import nrsrestaurant.composeapp.generated.resources.header_title
import nrsrestaurant.composeapp.generated.resources.helper_placeholder
import nrsrestaurant.composeapp.generated.resources.highlighted_label
import nrsrestaurant.composeapp.generated.resources.ic_launcher_foreground
import nrsrestaurant.composeapp.generated.resources.info_message
import nrsrestaurant.composeapp.generated.resources.item_label
import nrsrestaurant.composeapp.generated.resources.label_placeholder
import nrsrestaurant.composeapp.generated.resources.negative_button
import nrsrestaurant.composeapp.generated.resources.no
import nrsrestaurant.composeapp.generated.resources.positive_button
import nrsrestaurant.composeapp.generated.resources.refresh
import nrsrestaurant.composeapp.generated.resources.scrolling_label
import nrsrestaurant.composeapp.generated.resources.section_label
import nrsrestaurant.composeapp.generated.resources.summary
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Object holding lambda expressions for various Composable components.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposableLambdas {
    /**
     * Empty content.
     */
    val lambda1: @Composable () -> Unit = {}

    /**
     * Lambda for rendering a centered header label.
     */
    val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.header_title),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Empty content.
     */
    val lambda3: @Composable () -> Unit = {}

    /**
     * Lambda for rendering a title.
     */
    val lambda4: @Composable () -> Unit = { renderTitle() }

    /**
     * Lambda for rendering an icon-only button.
     */
    val lambda5: @Composable () -> Unit = {
        IconButton(
            onClick = {},
            enabled = false
        ) {
            // The button is built with enabled = false, so this icon is drawn in the disabled
            // colours and the empty onClick never runs.
            Icon(
                Icons.Filled.Favorite,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering an alternate icon button.
     */
    val lambda6: @Composable () -> Unit = {
        IconButton(
            onClick = {},
            colors = IconButtonDefaults.filledIconButtonColors(),
            enabled = false
        ) {
            // The filled icon button colours are applied, but enabled = false means the disabled
            // container and icon colours are the ones drawn.
            Icon(
                Icons.Filled.Favorite,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering a subtitle.
     */
    val lambda7: @Composable (RowScope) -> Unit = {
        Text(text = "Caption")
    }

    /**
     * Lambda for rendering a caption.
     */
    val lambda8: @Composable (RowScope) -> Unit = {
        Text(text = "Caption")
    }

    /**
     * Lambda for rendering another label.
     */
    val lambda9: @Composable () -> Unit = {
        Text(
            text = "label",
            style = TextStyle(textAlign = TextAlign.Center)
        )
    }

    /**
     * Lambda for rendering another list item.
     */
    val lambda10: @Composable () -> Unit = { renderTitle() }

    /**
     * Lambda for rendering an image.
     */
    val lambda11: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.ic_launcher_foreground),
            contentDescription = null
        )
    }

    /**
     * Lambda for rendering a card.
     */
    val lambda12: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = MaterialTheme.shapes.large,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp
            ),
            onClick = {},
            enabled = true
        ) {
            // This first Text has 16 dp padding and the titleMedium style. Both Texts sit in the
            // Card's content scope, which stacks them vertically.
            Text(
                text = "Composable",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleMedium
            )
            // This second Text repeats the same string with only 6 dp padding and the default
            // style, so it reads as a smaller line under the title.
            Text(text = "Composable", modifier = Modifier.padding(6.dp))
        }
    }

    /**
     * Lambda for rendering another label.
     */
    val lambda13: @Composable (RowScope) -> Unit = {
        Text(text = "Caption")
    }

    /**
     * Lambda for rendering a third label.
     */
    val lambda14: @Composable () -> Unit = {
        Text(
            text = "label",
            style = TextStyle(textAlign = TextAlign.Center)
        )
    }

    /**
     * Lambda for rendering another list item.
     */
    val lambda15: @Composable () -> Unit = { renderTitle() }

    /**
     * Lambda for rendering a toolbar.
     */
    val lambda16: @Composable () -> Unit = {
        Surface(
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.secondary,
            tonalElevation = 10.dp
        ) {
            // The Text takes its content colour from the enclosing Surface, which is set to
            // secondary. It is padded 16 dp inside the large shape.
            Text(
                text = "On Surface",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }

    /**
     * Lambda for rendering a navigation icon.
     */
    val lambda17: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.ic_launcher_foreground),
            contentDescription = null,
            modifier = Modifier
                .size(70.dp)
                .clip(CircleShape)
        )
    }

    /**
     * Lambda for rendering another card.
     */
    val lambda18: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = MaterialTheme.shapes.large,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp
            ),
            onClick = {},
            enabled = true
        ) {
            // This repeats the content of the earlier card lambda: a titleMedium Text with 16 dp
            // padding.
            Text(
                text = "Composable",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleMedium
            )
            // This second line uses 6 dp padding and the default style, matching the earlier card.
            Text(text = "Composable", modifier = Modifier.padding(6.dp))
        }
    }

    /**
     * Lambda for rendering a fourth label.
     */
    val lambda19: @Composable (RowScope) -> Unit = {
        Text(text = "Caption")
    }

    /**
     * Lambda for rendering a footer.
     */
    val lambda20: @Composable (RowScope) -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Lambda for rendering a header.
     */
    val lambda21: @Composable (RowScope) -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelMedium.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Normal
            )
        )
    }

    /**
     * Lambda for rendering a total.
     */
    val lambda22: @Composable (RowScope) -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Lambda for rendering a toolbar.
     */
    val lambda23: @Composable () -> Unit = {
        TopAppBar(
            title = { Text("Top app bar") },
            navigationIcon = {
                IconButton(onClick = {}) {
                    // The navigation slot holds a menu icon whose onClick is empty, so tapping it
                    // does nothing.
                    Icon(
                        Icons.Filled.Menu,
                        contentDescription = "Localized description"
                    )
                }
            },
            actions = {
                IconButton(onClick = {}) {
                    // The actions slot holds one overflow icon. The empty onClick means no menu
                    // opens.
                    Icon(
                        Icons.Filled.MoreVert,
                        contentDescription = "Localized description"
                    )
                }
            }
        )
    }

    /**
     * Lambda for rendering another top app bar.
     */
    val lambda24: @Composable () -> Unit = {
        TopAppBar(
            title = { Text("Top app bar") },
            navigationIcon = {
                IconButton(onClick = {}) {
                    // This is the same menu navigation icon as the other top bars, with an empty
                    // click handler.
                    Icon(
                        Icons.Filled.Menu,
                        contentDescription = "Localized description"
                    )
                }
            },
            actions = {
                IconButton(onClick = {}) {
                    // This is the same overflow action, with no handler.
                    Icon(
                        Icons.Filled.MoreVert,
                        contentDescription = "Localized description"
                    )
                }
            }
        )
    }

    /**
     * Lambda for rendering a navigation icon.
     */
    val lambda25: @Composable () -> Unit = {
        IconButton(onClick = {}) {
            // This is the menu icon on its own, in the same form used in the top bars' navigation
            // slot.
            Icon(
                Icons.Filled.Menu,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering an action icon.
     */
    val lambda26: @Composable () -> Unit = {
        IconButton(onClick = {}) {
            // This is the overflow icon on its own, matching the top bars' actions slot.
            Icon(
                Icons.Filled.MoreVert,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering another label.
     */
    val lambda27: @Composable (RowScope) -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Lambda for rendering yet another label.
     */
    val lambda28: @Composable (RowScope) -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Lambda for rendering a top bar.
     */
    val lambda29: @Composable () -> Unit = {
        TopAppBar(
            title = { Text("Top app bar") },
            navigationIcon = {
                IconButton(onClick = {}) {
                    // The menu icon is repeated here. Each top bar lambda builds its own copy
                    // rather than sharing one.
                    Icon(
                        Icons.Filled.Menu,
                        contentDescription = "Localized description"
                    )
                }
            },
            actions = {
                IconButton(onClick = {}) {
                    // This is the overflow action, identical to the other bars.
                    Icon(
                        Icons.Filled.MoreVert,
                        contentDescription = "Localized description"
                    )
                }
            }
        )
    }

    /**
     * Lambda for rendering another top bar.
     */
    val lambda30: @Composable () -> Unit = {
        TopAppBar(
            title = { Text("Top app bar") },
            navigationIcon = {
                IconButton(onClick = {}) {
                    // The menu icon again, with an empty onClick.
                    Icon(
                        Icons.Filled.Menu,
                        contentDescription = "Localized description"
                    )
                }
            },
            actions = {
                IconButton(onClick = {}) {
                    // The overflow icon again, with no action.
                    Icon(
                        Icons.Filled.MoreVert,
                        contentDescription = "Localized description"
                    )
                }
            }
        )
    }

    /**
     * Lambda for rendering a third top bar.
     */
    val lambda31: @Composable () -> Unit = {
        TopAppBar(
            title = { Text("Top app bar") },
            navigationIcon = {
                IconButton(onClick = {}) {
                    // The navigation slot holds the same menu icon.
                    Icon(
                        Icons.Filled.Menu,
                        contentDescription = "Localized description"
                    )
                }
            },
            actions = {
                IconButton(onClick = {}) {
                    // The actions slot holds the same overflow icon.
                    Icon(
                        Icons.Filled.MoreVert,
                        contentDescription = "Localized description"
                    )
                }
            }
        )
    }

    /**
     * Lambda for rendering a fourth top bar.
     */
    val lambda32: @Composable () -> Unit = {
        TopAppBar(
            title = { Text("Top app bar") },
            navigationIcon = {
                IconButton(onClick = {}) {
                    // The menu icon, identical to the previous bars.
                    Icon(
                        Icons.Filled.Menu,
                        contentDescription = "Localized description"
                    )
                }
            },
            actions = {
                IconButton(onClick = {}) {
                    // The overflow icon, identical to the previous bars.
                    Icon(
                        Icons.Filled.MoreVert,
                        contentDescription = "Localized description"
                    )
                }
            }
        )
    }

    /**
     * Lambda for rendering a fifth top bar.
     */
    val lambda33: @Composable () -> Unit = {
        TopAppBar(
            title = { Text("Top app bar") },
            navigationIcon = {
                IconButton(onClick = {}) {
                    // The menu icon in the last top bar variant.
                    Icon(
                        Icons.Filled.Menu,
                        contentDescription = "Localized description"
                    )
                }
            },
            actions = {
                IconButton(onClick = {}) {
                    // The overflow icon in the last top bar variant.
                    Icon(
                        Icons.Filled.MoreVert,
                        contentDescription = "Localized description"
                    )
                }
            }
        )
    }

    /**
     * Lambda for rendering another title.
     */
    val lambda34: @Composable () -> Unit = { renderTitle() }

    /**
     * Lambda for rendering a label.
     */
    val lambda35: @Composable () -> Unit = {
        Text(
            text = "label",
            modifier = Modifier
                    .background(Color(0xFF03A9F4))
                    .fillMaxWidth(),
            style = TextStyle(textAlign = TextAlign.Center)
        )
    }

    /**
     * Lambda for rendering a badge.
     */
    val lambda36: @Composable () -> Unit = {
        BadgedBox(
            badge = {
                Badge {
                    // The badge shows a fixed "42". No count is passed in, so the number never
                    // changes.
                    Text(text = "42")
                }
            },
            content = {
                Icon(
                    Icons.Filled.Home,
                    contentDescription = "Localized description"
                )
            }
        )
    }

    /**
     * Lambda for rendering a TextItem.
     */
    val lambda37: @Composable (TooltipScope) -> Unit = {
        TextItem(text = Res.string.label_placeholder, style = TextItemStyle.Secondary)
    }

    /**
     * Lambda for rendering an icon.
     */
    val lambda38: @Composable () -> Unit = {
        IconButton(onClick = {}) {
            // This is an enabled Favorite button. Unlike the disabled variants, it takes the
            // normal icon colours, but its handler is empty.
            Icon(
                Icons.Filled.Favorite,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering another label.
     */
    val lambda39: @Composable (RowScope) -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Lambda for rendering yet another label.
     */
    val lambda40: @Composable (RowScope) -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Lambda for rendering a close icon.
     */
    val lambda41: @Composable (RowScope) -> Unit = {
        IconButton(onClick = {}) {
            // The close icon sits inside an IconButton, which gives it a touch target larger than
            // the icon itself. Its handler is empty.
            Icon(
                Icons.Filled.Close,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering a text field.
     */
    val lambda42: @Composable () -> Unit = {
        TextField(
            value = "TextField",
            onValueChange = {},
            label = { Text("label") }
        )
    }

    /**
     * Lambda for rendering a third text field.
     */
    val lambda43: @Composable (
        modifier: Modifier,
        enabled: Boolean,
        index: Int,
        components: Components
    ) -> Unit = { modifier, enabled, _, _ ->
        OutlinedTextField(
            value = "text",
            onValueChange = {},
            modifier = modifier,
            placeholder = { Text(text = "placeholder") },
            label = { Text(text = "label") },
            leadingIcon = { Icon(imageVector = Icons.Filled.Person, contentDescription = null) },
            trailingIcon = { Icon(imageVector = Icons.Filled.Done, contentDescription = null) },
            prefix = { Text(text = "@") },
            suffix = { Text(text = ".com") },
            supportingText = { Text(text = "helper") },
            shape = MaterialTheme.shapes.medium,
            singleLine = true,
            enabled = enabled,
            colors = OutlinedTextFieldDefaults.colors()
        )
    }

    /**
     * Lambda for rendering a hint.
     */
    val lambda46: @Composable (RowScope) -> Unit = {
        Text(
            text = "help",
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        )
    }

    /**
     * Lambda for rendering a fifth text field.
     */
    val lambda47: @Composable (RowScope) -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Lambda for rendering a leading icon.
     */
    val lambda48: @Composable () -> Unit = {
        IconButton(onClick = {}){
            // The back arrow is wrapped in an IconButton with an empty handler.
            Icon(
                Icons.Filled.ArrowBack,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering a trailing icon.
     */
    val lambda49: @Composable () -> Unit = {
        IconButton(onClick = {}){
            // This is the overflow icon used as a trailing action.
            Icon(
                Icons.Filled.MoreVert,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering another trailing icon.
     */
    val lambda50: @Composable () -> Unit = {
        IconButton(onClick = {}){
            // This is the same overflow trailing action as the one above.
            Icon(
                Icons.Filled.MoreVert,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering a yet another trailing icon.
     */
    val lambda51: @Composable () -> Unit = {
        IconButton(onClick = {}){
            // This is a third identical overflow trailing action.
            Icon(
                Icons.Filled.MoreVert,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering a sixth text field.
     */
    val lambda52: @Composable (RowScope) -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Lambda for rendering a supporting trailing icon.
     */
    val lambda53: @Composable (RowScope) -> Unit = {
        Text(
            text = "error",
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onErrorContainer
            )
        )
    }

    /**
     * Lambda for rendering a third trailing icon.
     */
    val lambda54: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Error,
            contentDescription = "Localized description",
            tint = MaterialTheme.colorScheme.onErrorContainer
        )
    }

    /**
     * Lambda for rendering another label.
     */
    val lambda55: @Composable () -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Lambda for rendering a headline.
     */
    val lambda56: @Composable () -> Unit = { renderTitle() }

    /**
     * Lambda for rendering a caption.
     */
    val lambda57: @Composable () -> Unit = {
        Text(
            text = "caption",
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        )
    }

    /**
     * Lambda for rendering a third trailing icon.
     */
    val lambda58: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Error,
            contentDescription = "Localized description",
            tint = MaterialTheme.colorScheme.onErrorContainer
        )
    }

    /**
     * Lambda for rendering another supporting trailing icon.
     */
    val lambda59: @Composable () -> Unit = {
        Text(
            text = "error",
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onErrorContainer
            )
        )
    }

    /**
     * Lambda for rendering another supporting trailing icon.
     */
    val lambda60: @Composable (RowScope) -> Unit = {
        Text(
            text = "help",
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        )
    }

    /**
     * Lambda for rendering a seventh text field.
     */
    val lambda61: @Composable (RowScope) -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Lambda for rendering a leading icon.
     */
    val lambda62: @Composable () -> Unit = {
        IconButton(onClick = {}){
            // The back arrow icon is repeated here for a second leading slot.
            Icon(
                Icons.Filled.ArrowBack,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering another leading icon.
     */
    val lambda63: @Composable () -> Unit = {
        IconButton(onClick = {}){
            // This is the overflow icon used in a leading position.
            Icon(
                Icons.Filled.MoreVert,
                contentDescription = "Localized description"
            )
        }
    }

    /**
     * Lambda for rendering another trailing icon.
     */
    val lambda64: @Composable (RowScope) -> Unit = {
        Text(
            text = "help",
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        )
    }

    /**
     * Lambda for rendering an eighth label.
     */
    val lambda65: @Composable (RowScope) -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Lambda for rendering another label.
     */
    val lambda84: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp)
                .background(MaterialTheme.colorScheme.tertiaryContainer)
        ) {
            // The Box is fixed at 70 dp, so this Column only sizes to its content and is pinned to
            // the bottom centre; any height beyond the divider and the items stays as empty
            // tertiaryContainer background above them.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter)
            ) {
                // The divider comes first in the Column, so it draws as a line along the top edge
                // of the item row. It fills only the Column's width, which wraps the Row, not the
                // full Box.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.outline
                )

                // SpaceEvenly only matters when the Row has spare width. With wrapContentWidth the
                // Row is as wide as its four items, so the items sit side by side without extra
                // gaps.
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // This is the only item with selected = true, so it is the only one drawn in
                    // the selected state. The other three are drawn unselected and stay that way,
                    // because every onClick here is empty and no selection state is held.
                    NavigationBarItem(
                        selected = true,
                        onClick = {},
                        icon = {
                            Icon(
                                imageVector = Icons.Filled.Favorite,
                                contentDescription = "Home"
                            )
                        },
                        label = {
                            Text(
                                text = "label",
                                modifier = Modifier.padding(4.dp)
                            )
                        }
                    )

                    // The icon is Favorite, like the other three items. Only contentDescription
                    // tells the items apart for accessibility services; the label text is "label"
                    // on all four.
                    NavigationBarItem(
                        selected = false,
                        onClick = {},
                        icon = {
                            Icon(
                                imageVector = Icons.Filled.Favorite,
                                contentDescription = "Favorite"
                            )
                        },
                        label = {
                            Text(
                                text = "label",
                                modifier = Modifier.padding(4.dp)
                            )
                        }
                    )

                    // The description says "Settings" while the icon is the same Favorite vector,
                    // so the spoken description and the drawn glyph differ for this item.
                    NavigationBarItem(
                        selected = false,
                        onClick = {},
                        icon = {
                            Icon(
                                imageVector = Icons.Filled.Favorite,
                                contentDescription = "Settings"
                            )
                        },
                        label = {
                            Text(
                                text = "label",
                                modifier = Modifier.padding(4.dp)
                            )
                        }
                    )

                    // This fourth item repeats the "Home" description of the first item. A screen
                    // reader announces both as the same destination, and only the selected state
                    // tells them apart.
                    NavigationBarItem(
                        selected = false,
                        onClick = {},
                        icon = {
                            Icon(
                                imageVector = Icons.Filled.Favorite,
                                contentDescription = "Home"
                            )
                        },
                        label = {
                            Text(
                                text = "label",
                                modifier = Modifier.padding(4.dp)
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Lambda for rendering second navigation item.
     */
    val lambda85: @Composable () -> Unit = {
        Row {
            // A NavigationBarItem expects a RowScope receiver. The bare Row provides that scope
            // for this single item.
            NavigationBarItem(
                selected = true,
                onClick = {},
                icon = {
                    Icon(
                        imageVector = Icons.Filled.Home,
                        contentDescription = "Description"
                    )
                },
                label = { Text(text = "Text", modifier = Modifier.padding(4.dp)) },
            )
        }
    }

    /**
     * Lambda for rendering the first suffix TextItemStyle.
     */
    val lambda86: @Composable (RowScope) -> Unit = {
        Column(
            modifier = Modifier
                    .wrapContentHeight()
                    .padding(1.dp),
            verticalArrangement = Arrangement.SpaceAround
        ) {
            // In this Column the Primary text may wrap to two lines, while the Secondary text
            // below it is held to one. The Primary line can therefore take up to twice the height
            // of the Secondary one.
            TextItem(
                text = Res.string.label_placeholder,
                style = TextItemStyle.Primary,
                align = Alignment.CenterVertically,
                maxLines = 2
            )

            // With maxLines = 1 the Secondary line keeps a fixed height. SpaceAround then spreads
            // any extra Column height evenly around the two texts.
            TextItem(
                text = Res.string.label_placeholder,
                style = TextItemStyle.Secondary,
                align = Alignment.CenterVertically,
                maxLines = 1
            )
        }
    }

    /**
     * Lambda for rendering if the date suffix is not null.
     */
    val lambda87: @Composable (RowScope) -> Unit = {
            Column(
                modifier = Modifier.wrapContentHeight().padding(1.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // spacedBy(8.dp) puts exactly 8 dp between the two Secondary texts, whatever
                // height the Column has. This differs from SpaceAround in the column above.
                TextItem(
                    text = Res.string.label_placeholder,
                    style = TextItemStyle.Secondary,
                    align = Alignment.CenterVertically
                )
                // This is the same resource and style as the text above, so both lines show the
                // same placeholder string.
                TextItem(
                    text = Res.string.label_placeholder,
                    style = TextItemStyle.Secondary,
                    align = Alignment.CenterVertically
                )
        }
    }

    /**
     * Lambda for rendering if the order list is not null.
     */
    val lambda88: @Composable (RowScope) -> Unit = {
            Row(
                modifier = Modifier.wrapContentHeight().padding(1.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This Row holds one child, so CenterVertically only matters if the Row is given
                // more height than the text needs.
                TextItem(
                    text = Res.string.label_placeholder,
                    style = TextItemStyle.Suffix
                )
        }
    }

    /**
     * Lambda for rendering if there are reviews.
     */
    val lambda89: @Composable (RowScope) -> Unit = {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This text uses the Suffix style and is followed by a star icon in the same Row.
            // CenterVertically lines the text up with the icon.
            TextItem(
                text = Res.string.label_placeholder,
                style = TextItemStyle.Suffix
            )


            // Only the width is fixed at 14 dp, so the icon keeps its default height.
            // contentDescription is null, so accessibility services skip the star and read only
            // the text beside it.
            Icon(
                Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier.width(14.dp),
            )
        }
    }

    /**
     * Lambda for rendering title.
     */
    val lambda90: @Composable () -> Unit = {
        TextItem(
            text = Res.string.label_placeholder,
            style = TextItemStyle.Title
        )
    }

    /**
     * Lambda for rendering subtitle.
     */
    val lambda91: @Composable () -> Unit = {
        TextItem(
            text = Res.string.label_placeholder,
            style = TextItemStyle.Alt,
            align = Alignment.CenterVertically
        )
    }

    /**
     * Lambda for rendering supporting text.
     */
    val lambda92: @Composable (RowScope) -> Unit = {
            TextItem(
                text = Res.string.label_placeholder,
                style = TextItemStyle.Secondary
            )
    }

    /**
     * Lambda for rendering title.
     */
    val lambda93: @Composable (RowScope) -> Unit = {
        Row {
            // Both TextItems in this Row use the Primary style. The second one also passes
            // CenterVertically and maxLines = 1, so only the second text is limited to one line.
            TextItem(
                text = Res.string.label_placeholder,
                style = TextItemStyle.Primary
            )
            // An empty Box with only a width acts as a 12 dp horizontal gap between the two texts,
            // the same as a Spacer would.
            Box(modifier = Modifier.width(12.dp))
            // maxLines = 1 keeps this text to a single line, so a long string cannot make the Row
            // taller than the first text.
            TextItem(
                text = Res.string.label_placeholder,
                style = TextItemStyle.Primary,
                align = Alignment.CenterVertically,
                maxLines = 1
            )
        }
    }

    /**
     * Lambda for rendering primary text.
     */
    val lambda94: @Composable () -> Unit = {
        TextItem(
            text = Res.string.label_placeholder,
            style = TextItemStyle.Primary
        )
    }

    /**
     * Lambda for rendering secondary text.
     */
    val lambda95: @Composable () -> Unit = {
        TextItem(
            text = Res.string.label_placeholder,
            style = TextItemStyle.Secondary,
            maxLines = 1
        )
    }

    /**
     * Lambda for rendering supporting text.
     */
    val lambda96: @Composable (RowScope) -> Unit = {
        TextItem(
            text = Res.string.label_placeholder,
            style = TextItemStyle.Primary,
            align = Alignment.CenterVertically
        )
    }

    /**
     * Lambda for rendering title.
     */
    val lambda97: @Composable () -> Unit = {
        TextItem(
            text = Res.string.label_placeholder,
            style = TextItemStyle.Title,
            align = Alignment.CenterVertically
        )
    }

    /**
     * Lambda for rendering subtitle.
     */
    val lambda98: @Composable () -> Unit = {
        TextItem(
            text = Res.string.label_placeholder,
            style = TextItemStyle.Alt,
            align = Alignment.CenterVertically
        )
    }

    /**
     * Lambda for rendering label text.
     */
    val lambda99: @Composable (RowScope) -> Unit = {
        TextItem(
            text = Res.string.label_placeholder,
            style = TextItemStyle.Title,
        )
    }

    /**
     * Lambda for rendering supporting text.
     */
    val lambda100: @Composable (RowScope) -> Unit = {
        TextItem(
            text = Res.string.helper_placeholder,
            style = TextItemStyle.Caption
        )
    }

    /**
     * Lambda for rendering caption text.
     */
    val lambda101: @Composable () -> Unit = {
        Text(
            text = "caption",
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        )
    }

    /**
     * Lambda for rendering a row text.
     */
    val lambda102: @Composable () -> Unit = {
        Text(
            text = "label",
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.fillMaxWidth()
        )
    }


    /**
     * Held as a val on the object, so every caller gets the same lambda instance instead of a new
     * one on each recomposition.
     */
    val titleLambda: @Composable () -> Unit = {
        renderTitle()
    }


    val cardLambda: @Composable () -> Unit = {
        filledIconButton()
    }


    /**
     * Typed with a RowScope receiver because secondDialogConfirmText is a RowScope extension and
     * can only be called inside a Row-like scope.
     */
    val ListItemLambda: @Composable RowScope.() -> Unit = {
        secondDialogConfirmText()
    }



    // Composable lambdas wrapping content functions of this object
    private var cardLambdaAlt4: @Composable () -> Unit = {
        renderTitle()
    }


    /**
     * Differs from cardLambda only by the capital C.
     */
    private var CardLambda: @Composable () -> Unit = {
        boxedText()
    }


    private var snackbarContentLambda: @Composable (TooltipScope) -> Unit = {
        SnackbarContent(
            it,
        )
    }


    private var captionTextLambda: @Composable () -> Unit = {
        CaptionText()
    }



    /**
     * Kept as a property so every caller gets the same lambda instance each time this object is
     * read, rather than a new one on each use.
     */
    val cardLambdaAlt6: @Composable () -> Unit = { renderTitle() }


    /**
     * Takes an ak receiver-style argument and passes it straight through; the parameter type must
     * match whatever slot this lambda is handed to.
     */
    val FooterLambda: @Composable (RowScope) -> Unit = { item -> secondaryText(item) }


    /**
     * Same ak signature as FooterLambda, so the two can be swapped at a call site without a type
     * change.
     */
    val HeaderLambda: @Composable (RowScope) -> Unit = { item -> tertiaryText(item) }


    /**
     * Same ak signature as FooterLambda and HeaderLambda.
     */
    val TotalLambda: @Composable (RowScope) -> Unit = { item -> quaternaryText(item) }


    val ToolbarLambda: @Composable () -> Unit = { outlinedText() }


    val DeliveryNoticeLambda: @Composable () -> Unit = { DeliveryNotice() }


    /**
     * The bD argument is passed through unchanged, so SnackbarContent sees exactly the value the
     * caller supplied.
     */
    val SnackbarContentLambda: @Composable (TooltipScope) -> Unit = { item -> SnackbarContent(item) }


    val iconLambda: @Composable () -> Unit = { IconLabel() }


    /**
     * Private, so it is reachable only from inside this object; making it public widens the
     * object's surface.
     */
    private val menuItemTextLambda: @Composable (RowScope) -> Unit = { MenuItemText(it) }


    /**
     * Private like menuItemTextLambda; both share the ak signature.
     */
    private val menuItemIconLambda: @Composable (RowScope) -> Unit = { item -> MenuItemIcon(item) }


    /**
     * The name says close icon, but the body calls ListItemText with the item.
     */
    val closeIconLambda: @Composable (RowScope) -> Unit = { item -> ListItemText(item) }


    val titleTextLambda: @Composable () -> Unit = { titleText() }


    val iconPreviewLambda: @Composable () -> Unit = { iconPreview() }


    /**
     * The name says hint, but the body calls buttonLabel with the item.
     */
    val hintLambda: @Composable (RowScope) -> Unit = { item -> buttonLabel(item) }


    /**
     * maxLines = 1 keeps this label to a single line; TitleTextItem repeats the same styling for a
     * different string.
     */
    val PrimaryTextItem = @Composable {
        Text(
            text = stringResource(Res.string.menu_category),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            fontSize = MaterialTheme.typography.titleLarge.fontSize,
            maxLines = 1
        )
    }


    val SecondaryTextItem = @Composable {
        Text(
            text = stringResource(Res.string.nav_menu),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            fontSize = MaterialTheme.typography.bodyLarge.fontSize
        )
    }


    /**
     * Declared with an ak receiver so it can be passed where a slot expects that receiver type;
     * the body does not use the receiver.
     */
    val LabelText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.nav_edit_menu)
        )
    }


    val TitleTextItem = @Composable {
        Text(
            text = stringResource(Res.string.menu_item),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            fontSize = MaterialTheme.typography.titleLarge.fontSize,
            maxLines = 1
        )
    }


    /**
     * Unstyled, unlike TitleTextItem, although it shows the same string.
     */
    val TextItemAlt = @Composable {
        Text(
            text = stringResource(Res.string.menu_item),
        )
    }


    val HeaderRow: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(Res.string.category_add)
        )
    }


    val supportingText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.edit_menu_category),
        )
    }


    val captionText = @Composable {
        Text(
            text = stringResource(Res.string.menu_item_description),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }


    // Icon centred horizontally above a full-width caption
    val IconWithCaption = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // contentDescription is null, so accessibility services skip the icon and only the
            // caption below is read out.
            Icon(
                Icons.Filled.Warning,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                tint = Color.Yellow
            )
            Text(
                text = stringResource(Res.string.icon_caption),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Each instance is created once for the object with a fixed key; the key must stay unique and
     * stable so the composer can match the lambda across recompositions.
     */
    private val lambda1Alt5: @Composable () -> Unit = {
            renderTitle()
        }

    /**
     * This instance takes a scope argument, so it can only be used where the caller supplies that
     * scope.
     */
    private val lambda2Alt5: @Composable (RowScope) -> Unit = { sheetState ->
            largeBodyText(sheetState)
        }

    private val lambda3Alt5: @Composable () -> Unit = {
            styledText()
        }

    private val lambda4Alt5: @Composable () -> Unit = {
            boxedText()
        }

    private val lambda5Alt5: @Composable (RowScope) -> Unit = { sheetState ->
            quaternaryText(sheetState)
        }

    private val lambda6Alt5: @Composable (RowScope) -> Unit = { sheetState ->
            ItemSubtitle(sheetState)
        }

    private val lambda7Alt5: @Composable () -> Unit = {
            CaptionText2()
        }

    private val lambda8Alt5: @Composable () -> Unit = {
            HeadlineText()
        }

    private val lambda9Alt5: @Composable () -> Unit = {
            LabelText()
        }

    private val lambda10Alt5: @Composable () -> Unit = {
            SummaryText()
        }

    private val lambda11Alt5: @Composable () -> Unit = {
            ActionText()
        }

    private val lambda12Alt5: @Composable (RowScope) -> Unit = { sheetState ->
            DescriptionText(sheetState)
        }

    private val lambda13Alt5: @Composable () -> Unit = {
            CaptionText()
        }


    /**
     * Each lambda below is held in a val of this object, so it is created once and the same
     * instance is handed to Compose on every recomposition instead of a fresh one.
     */
    private val LabelContentLambda: @Composable () -> Unit = { LabelContent() }


    private val ValueContentLambda: @Composable () -> Unit = { ValueContent() }


    private val HintContentLambda: @Composable () -> Unit = { HintContent() }


    private val InfoContentLambda: @Composable () -> Unit = { InfoContent() }


    private val NavigationIconLambda: @Composable () -> Unit = { NavigationIcon() }


    private val ActionIconLambda: @Composable () -> Unit = { ActionIcon() }


    private val DeliveryNoticeLambdaAlt3: @Composable () -> Unit = { DeliveryNotice() }


    /**
     * These lambdas have ak as their receiver, and each forwards that receiver, as this, to the
     * function it calls.
     */
    private val FooterLambdaAlt3: @Composable RowScope.() -> Unit = { FooterText(this) }


    private val HeaderLambdaAlt3: @Composable RowScope.() -> Unit = { HeaderText(this) }


    private val TotalLambdaAlt3: @Composable RowScope.() -> Unit = { TotalText(this) }

    /** Composable lambdas held as single shared instances */
    private val NavigationIconLambdaAlt7: @Composable () -> Unit =
        { navigationIcon() }


    private val titleContentLambda: @Composable () -> Unit =
        { titleContent() }


    /**
     * Takes the scope value because the slot it fills expects a one-argument content lambda.
     */
    private val primaryRowContentLambda: @Composable (RowScope) -> Unit =
        { scope -> primaryRowContent(scope) }


    private val textContentLambda: @Composable () -> Unit =
        { textContent() }


    private val iconContentLambda: @Composable () -> Unit =
        { iconContent() }



    private val labelContentLambda: @Composable () -> Unit =
        { labelContent() }


    private val secondaryRowContentLambda: @Composable (RowScope) -> Unit =
        { scope -> secondaryRowContent(scope) }


    private val headlineContentLambda: @Composable () -> Unit =
        { headlineContent() }


    private val supportingContentLambda: @Composable () -> Unit =
        { supportingContent() }


    private val leadingContentLambda: @Composable () -> Unit =
        { leadingContent() }


    private val actionRowContentLambda: @Composable (RowScope) -> Unit =
        { scope -> actionRowContent(scope) }


    private val trailingContentLambda: @Composable () -> Unit =
        { trailingContent() }

}

// from ComposableLambdas.2.kt
@Composable
internal fun titleText() {
    // fillMaxWidth is needed for TextAlign.Center to take effect, since centering only happens
    // within the width the Text is given.
    Text(
        text = stringResource(Res.string.header_title),
        modifier = Modifier.fillMaxWidth(),
        fontSize = 18.sp,
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.2.kt
@Composable
internal fun iconOnlyButton() {
    // A null contentDescription keeps this icon out of accessibility services, so the button
    // that hosts it has to carry any label.
    Icon(Icons.Filled.Done, null)
}


// from ComposableLambdas.2.kt
@Composable
internal fun alternateIconButton() {
    Icon(Icons.Filled.AccountCircle, null)
}


// from ComposableLambdas.2.kt
/**
 * The negative_button string is shared by the dismiss text of all three dialogs, so changing
 * it changes every one of them.
 */
@Composable
internal fun RowScope.firstDialogDismissText() {
    Text(text = stringResource(Res.string.negative_button))
}


// from ComposableLambdas.2.kt
@Composable
internal fun RowScope.firstDialogConfirmText() {
    Text(text = stringResource(Res.string.positive_button))
}


// from ComposableLambdas.2.kt
@Composable
internal fun labelText() {
    Text(
        text = stringResource(Res.string.dialog_message),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.2.kt
@Composable
internal fun filledIconButton() {
    // The icon is decorative here, so contentDescription is null; the tint comes from
    // ComponentColors so it stays in step with the rest of the components.
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = null,
        tint = AppColors.iconTint
    )
}


// from ComposableLambdas.2.kt
// Draws nothing.
@Composable
internal fun emptyPlaceholder() {
}


// from ComposableLambdas.2.kt
// Draws nothing.
@Composable
internal fun emptyPlaceholderAlt() {
}


// from ComposableLambdas.2.kt
@Composable
internal fun RowScope.secondDialogDismissText() {
    Text(text = stringResource(Res.string.negative_button))
}


// from ComposableLambdas.2.kt
@Composable
internal fun RowScope.secondDialogConfirmText() {
    Text(text = stringResource(Res.string.confirm_button))
}


// from ComposableLambdas.2.kt
@Composable
internal fun secondDialogMessage() {
    Text(
        text = stringResource(Res.string.info_message),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.2.kt
@Composable
internal fun sectionLabel() {
    Text(text = stringResource(Res.string.section_label))
}


// from ComposableLambdas.2.kt
@Composable
internal fun subtitleText() {
    // Capped at one line and cut with an ellipsis, so a long label never grows the row it sits
    // in.
    Text(
        text = stringResource(Res.string.item_label),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}


// from ComposableLambdas.2.kt
// Single line that scrolls when the text is wider than the space.
@Composable
internal fun scrollingText() {
    // maxLines = 1 keeps the text on a single line, which basicMarquee needs in order to
    // scroll rather than wrap.
    Text(
        text = stringResource(Res.string.scrolling_label),
        modifier = Modifier.basicMarquee(),
        maxLines = 1
    )
}


// from ComposableLambdas.2.kt
@Composable
internal fun RowScope.styledText() {
    Text(
        text = stringResource(Res.string.highlighted_label),
        color = Color.White
    )
}


// from ComposableLambdas.2.kt
@Composable
internal fun RowScope.thirdDialogActionText() {
    Text(text = stringResource(Res.string.action_button))
}


// from ComposableLambdas.2.kt
@Composable
internal fun RowScope.thirdDialogConfirmText() {
    Text(text = stringResource(Res.string.confirm_button))
}


// from ComposableLambdas.2.kt
@Composable
internal fun RowScope.thirdDialogDismissText() {
    Text(text = stringResource(Res.string.negative_button))
}


// from ComposableLambdas.2.kt
@Composable
internal fun outlinedText() {
    // Uses the same highlighted_label string as styledText, but centered and full width,
    // without the extra colour.
    Text(
        text = stringResource(Res.string.highlighted_label),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.2.kt
@Composable
internal fun sectionLabelAlt() {
    Text(text = stringResource(Res.string.section_label))
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun NavigationIcon() {
    // The content description is null, so accessibility services get no label for this icon.
    // Its tint comes from AppColors.iconTint.
    Icon(Icons.Filled.Edit, null, tint = AppColors.iconTint)
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun ActionIcon() {
    // Like NavigationIcon, this has no content description. It uses the secondary tint so it
    // is coloured differently from the navigation icon.
    Icon(Icons.Filled.Delete, null, tint = AppColors.alternateIconTint)
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun ItemTitle(item: RowScope) {
    Text(stringResource(Res.string.buttonLabel))
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun ItemSubtitle(item: RowScope) {
    Text(stringResource(Res.string.cancel))
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun CaptionText2() {
    Text(stringResource(Res.string.add))
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun HeadlineText() {
    Text(stringResource(Res.string.refresh))
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun LabelText() {
    Text(stringResource(Res.string.headerHeight))
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun PriceText() {
    // This always shows the literal 0.00 and reads no value, so it does not change with any
    // amount.
    Text("0.00")
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun BarcodeText() {
    // This label is a fixed literal, unlike the neighbouring texts that are looked up through
    // stringResource.
    Text("Barcode")
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun SummaryText() {
    Text(stringResource(Res.string.summary))
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun ActionText() {
    Text(stringResource(Res.string.accept))
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun DescriptionText(item: RowScope) {
    val text = stringResource(Res.string.addComponents)
    // The colour is passed explicitly instead of taking the default text colour.
    Text(text, color = Color.White)
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun DeliveryNotice() {
    // This notice text is a fixed literal and does not go through stringResource, so it is the
    // same in every locale.
    Text(
        "Με την ενεργοποίηση της επιλογής 'Κοινό Φ.Π.Α Delivery', η πώληση θα πραγματοποιηθεί με το Φ.Π.Α της επιλεγμένης ομάδας του είδους, διαφορετικά η πώληση θα γίνεται με μειωμένο Φ.Π.Α"
    )
}


// from ComposableLambdas.3.kt
// Tooltip that shows the delivery VAT notice
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun SnackbarContent(data: TooltipScope) {
    // PlainTooltip is an extension on TooltipScope, so it has to be called on the scope passed
    // in here. The content is the shared DeliveryNoticeLambda instance rather than a new
    // lambda on each call.
    data.PlainTooltip(content = { DeliveryNotice() })
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun IconLabel() {
    Text(stringResource(Res.string.delete))
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun MenuItemText(item: RowScope) {
    Text(stringResource(Res.string.no))
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun MenuItemIcon(item: RowScope) {
    Text(stringResource(Res.string.cancel))
}


// from ComposableLambdas.3.kt
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun ListItemText(item: RowScope) {
    Text(stringResource(Res.string.buttonLabel))
}


// from ComposableLambdas.4.kt
@Composable
internal fun titleTextAlt4() {
    // Title spans the full width so the text alignment applies across the screen.
    Text(
        text = stringResource(
            Res.string.addComponents,
        ),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}


// from ComposableLambdas.4.kt
// Row of a single component: leading icon and the numbered component name
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun componentRow(
    modifier: Modifier,
    index: Int,
    component: Components,
    scope: ColumnScope,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The passed modifier is applied only to the icon; the row itself always fills the
        // width.
        Icon(
            imageVector = Icons.Default.DragHandle,
            contentDescription = null,
            modifier = modifier.padding(horizontal = 8.dp),
        )
        // Numbering is one-based: index 0 shows as "1. name". The weight gives the name the
        // width left beside the icon, and the marquee scrolls names that do not fit in one
        // line.
        Text(
            text = String.format("%d. %s", index + 1, component.description),
            modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp).basicMarquee(),
            textAlign = TextAlign.Start,
        )
    }
}


// from ComposableLambdas.4.kt
// Card holding one component row
@Composable
internal fun componentCard(
    modifier: Modifier,
    withGroup: Boolean,
    index: Int,
    component: Components,
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(2.dp),
        colors = CardDefaults.cardColors(
            containerColor = when {
                // Cards of components that belong to a group take the accent color; all others
                // use the theme color.
                withGroup -> AppColors.accent
                else -> MaterialTheme.colorScheme.surfaceContainerHigh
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


// from ComposableLambdas.4.kt
// Expanded state of a group header, collapsed at first
internal fun createExpandedState(): MutableState<Boolean> = mutableStateOf(false)


// from ComposableLambdas.4.kt
/**
 * The expanded flag is read through this helper everywhere, so a composable reading it
 * recomposes when the state changes.
 */
internal fun readExpanded(expanded: MutableState<Boolean>): Boolean = expanded.value


// from ComposableLambdas.4.kt
internal fun toggleExpanded(expanded: MutableState<Boolean>) {
    // Writes the negation of the current value, so each call flips the state; since a
    // MutableState write triggers recomposition, the arrow icon and the AnimatedVisibility
    // below both follow the new value.
    expanded.value = readExpanded(expanded).not()
}


// from ComposableLambdas.4.kt
// Divider followed by the indented names of the group's components
@Composable
internal fun groupComponentList(
    groupWithComponents: GroupWithComponents,
    visibilityScope: AnimatedVisibilityScope,
) {
    Column {
        // Divider inset by 10.dp on each side, separating the header from its component list.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
        )
        // An empty component list draws only the divider.
        groupWithComponents.list.forEach { component: Components ->
            Box(
                modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
            ) {
                Text(
                    text = component.description,
                )
            }
        }
    }
}


// from ComposableLambdas.4.kt
// Group header row with an expand indicator; the component list below it
// is shown while the group is expanded.
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun groupHeaderItem(
    modifier: Modifier,
    index: Int,
    groupWithComponents: GroupWithComponents,
    expanded: MutableState<Boolean>,
    scope: ColumnScope,
) {
    val group = groupWithComponents.group
    // Fixed 48.dp height keeps every header the same height whatever the name length.
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Default.DragHandle,
            contentDescription = null,
            modifier = modifier.padding(horizontal = 8.dp),
        )

        // Same one-based numbering as component rows, so the first group reads "1. name".
        Text(
            text = String.format(
                "%d. %s",
                index + 1,
                group.name,
            ),
            modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp).basicMarquee(),
            textAlign = TextAlign.Center,
        )

        // Expand indicator only for groups that have components
        if (groupWithComponents.list.isNotEmpty()) {
            Icon(
                imageVector = when {
                    // Reads the same state that drives the list's visibility, so the indicator
                    // and the shown list always agree.
                    readExpanded(expanded) -> Icons.Filled.ExpandLess
                    else -> Icons.Filled.ExpandMore
                },
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 8.dp),
            )
        }
    }

    // Called on the caller's ColumnScope so the list is placed below the header row inside the
    // same Column; with visible false the list animates out and stays out of composition, and
    // it stays hidden for a group with no components only while expanded is false.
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

// from ComposableLambdas.5.kt
/**
 * Component Card - Full-Width List Card for Components
 * Displays a full-width clickable card for a component group; a click toggles
 * the group's saved expanded state.
 */
@Composable
internal fun ComponentCard(
    modifier: Modifier,
    isSelected: Boolean,
    position: Int,
    components: GroupWithComponents,
) {
    // Tracing runs only while a trace is being recorded; the key and label identify this
    // lambda in the trace output.
    // The state initializer is cached in the composition before it is handed to rememberSaveable
    // Composer.Empty marks a slot that has never been written; the initializer is stored on
    // first composition so later passes hand rememberSaveable the same function reference.
    // Saved state is keyed on the group, so passing a different GroupWithComponents discards
    // the old expanded flag and starts again from the initializer, while the same group keeps
    // its flag across recreation.
    // The click handler is rebuilt only when the saved state object changes or nothing is
    // cached yet; otherwise the cached lambda is reused, so the card does not see a new
    // onClick on every recomposition.
    // The card fills the available width; the second modifier is combined onto that base.
    // Each branch opens its own replace group with a distinct key, so switching isSelected
    // swaps that slot group instead of misaligning the remembered values that follow it.
    // The selected branch reads nothing from the composer, so its group is opened and
    // closed empty just to keep the group structure matching the other branch.
    // The unselected color is read from the theme inside the group, so a theme change
    // recomposes only this branch.
    // The header content is wrapped in a remembered composable lambda so it keeps its identity
    // across recompositions and the header can recompose without rebuilding the card.
    val state: MutableState<Boolean> = rememberSaveable(components) { createExpandedState() }
    val onClick = remember(state) { { toggleExpanded(state) } }
    val containerColor = if (isSelected) AppColors.selectionColor else MaterialTheme.colorScheme.surfaceContainerHigh
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(1.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        groupHeaderItem(modifier, position, components, state, this)
    }
}


// from ComposableLambdas.5.kt
@Composable
internal fun iconPreview() {
    // Bit 0 forces execution; bits 1-2 hold the change state of the slot, and a value of 2
    // means unchanged, so the body is skipped only when nothing changed and nothing forces it.
    // Skipping leaves the previously emitted content in place rather than removing it.
    val painter = Icons.Filled.Edit
    Icon(painter, null, tint = Color.White)
}


// from ComposableLambdas.5.kt
@Composable
internal fun buttonLabel(scope: RowScope) {
    // With a scope parameter the mask 0x11 checks the force bit and the scope's change bits
    // together; 16 means the scope is unchanged and execution is not forced, so only then the
    // body is skipped.
    // The label is resolved through the composer, so a locale or resource change
    // recomposes this text.
    // Skipping leaves the previously emitted text in place.
    val text = stringResource(Res.string.buttonText)
    Text(text)
}


// from ComposableLambdas.5.kt
@Composable
internal fun iconLabel(scope: RowScope) {
    // Same skip rule as the other scoped lambdas: run unless the scope is unchanged and
    // execution is not forced.
    // Uses the second button string, unlike the other scoped labels that show the first
    // button string.
    val text = stringResource(Res.string.secondButtonText)
    Text(text)
}


// from ComposableLambdas.5.kt
@Composable
internal fun headlineText() {
    // Runs unless no argument changed and execution is not forced.
    // The same string is used as text here; the width modifier and alignment argument make
    // it differ from the plain body texts.
    // The text fills the available width so the alignment passed below has room to take
    // effect.
    val contentDesc = stringResource(Res.string.titleMedium)
    val modifier = Modifier.fillMaxWidth()
    Text(contentDesc, modifier = modifier, textAlign = TextAlign.Center)
}


// from ComposableLambdas.5.kt
@Composable
internal fun leadingIcon() {
    // Runs unless no argument changed and execution is not forced.
    // The icon is drawn with no content description.
    val painter = Icons.Filled.Check
    Icon(painter, null)
}


// from ComposableLambdas.5.kt
@Composable
internal fun bodyIcon() {
    // Although named as an icon, this emits body text, not a painter.
    val text = stringResource(Res.string.bodyText)
    Text(text)
}


// from ComposableLambdas.5.kt
@Composable
internal fun trailingIcon() {
    // Runs unless no argument changed and execution is not forced.
    val painter = Icons.Filled.Star
    Icon(painter, null)
}


// from ComposableLambdas.5.kt
@Composable
internal fun titleText(scope: RowScope) {
    // Same skip rule as the other scoped lambdas.
    val text = stringResource(Res.string.buttonText)
    Text(text)
}


// from ComposableLambdas.5.kt
@Composable
internal fun subtitleText2(scope: RowScope) {
    // Same skip rule as the other scoped lambdas.
    val text = stringResource(Res.string.secondButtonText)
    Text(text)
}


// from ComposableLambdas.5.kt
@Composable
internal fun supportingText() {
    // Runs unless no argument changed and execution is not forced.
    // Same content and layout as headlineText; changing one does not change the other.
    val contentDesc = stringResource(Res.string.titleMedium)
    val modifier = Modifier.fillMaxWidth()
    Text(contentDesc, modifier = modifier, textAlign = TextAlign.Center)
}


// from ComposableLambdas.5.kt
@Composable
internal fun actionIcon() {
    // Runs unless no argument changed and execution is not forced.
    val painter = Icons.Filled.Check
    Icon(painter, null)
}


// from ComposableLambdas.5.kt
@Composable
internal fun captionText() {
    // Runs unless no argument changed and execution is not forced.
    // Although named as a caption, this shows the same body string as bodyIcon.
    val text = stringResource(Res.string.bodyText)
    Text(text)
}


// from ComposableLambdas.5.kt
@Composable
internal fun errorIcon() {
    // Runs unless no argument changed and execution is not forced.
    val painter = Icons.Filled.Star
    Icon(painter, null)
}


// from ComposableLambdas.5.kt
@Composable
internal fun footerText(scope: RowScope) {
    // Same skip rule as the other scoped lambdas.
    val text = stringResource(Res.string.buttonText)
    Text(text)
}


// from ComposableLambdas.5.kt
@Composable
internal fun hintText(scope: RowScope) {
    // Same skip rule as the other scoped lambdas.
    val text = stringResource(Res.string.secondButtonText)
    Text(text)
}


// from ComposableLambdas.6.kt
/**
 * Renders a localized text label that fills the available width and is centered.
 */
@Composable
internal fun labelTextAlt6() {
    Text(
        // assign value to text content
        text = stringResource(Res.string.componentText_f_i),
        // configure modifier settings
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a decorative icon without a content description.
 */
@Composable
internal fun leadingIcon2() {
    // This expression is repeated in closeIcon and iconBoxText; editing one leaves the other
    // two unchanged.
    Icon(
        Icons.Filled.Check,
        null
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a localized text label.
 */
@Composable
internal fun subtitleTextAlt6() {
    Text(
        // assign value to text content
        text = stringResource(Res.string.componentText_i_I)
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a decorative icon without a content description.
 */
@Composable
internal fun trailingIcon2() {
    // This expression is repeated in backIcon; the two must be edited together to stay alike.
    Icon(
        Icons.Filled.Star,
        null
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a localized text label that fills the available width and is centered.
 */
@Composable
internal fun bodyText() {
    Text(
        // assign value to text content
        text = stringResource(Res.string.componentText_e_2_N),
        // configure modifier settings
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a decorative icon without a content description.
 */
@Composable
internal fun closeIcon() {
    // Identical to leadingIcon2 and iconBoxText, built from the same h.a call with a null
    // second argument.
    Icon(
        Icons.Filled.Check,
        null
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a localized text label.
 */
@Composable
internal fun iconText() {
    Text(
        // assign value to text content
        text = stringResource(Res.string.componentText_i_I)
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a decorative icon without a content description.
 */
@Composable
internal fun backIcon() {
    // Identical to trailingIcon2, built from the same B.a call with a null second argument.
    Icon(
        Icons.Filled.Star,
        null
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a centered localized text with 16dp vertical padding, sized from the theme typography.
 */
@Composable
internal fun placeholderText(
    item: LazyGridItemScope
) {
    Text(
        // assign value to text content
        text = stringResource(Res.string.componentText_h_I),
        // full width, vertically padded, then wrapped and aligned horizontally
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).wrapContentSize(Alignment.Center),
        fontSize = MaterialTheme.typography.titleMedium.fontSize,
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a centered localized text with 16dp vertical padding, sized from the theme typography.
 */
@Composable
internal fun descriptionText(
    item: LazyGridItemScope
) {
    Text(
        // assign value to text content
        text = stringResource(Res.string.componentText_h_E),
        // full width, vertically padded, then wrapped and aligned horizontally
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).wrapContentSize(Alignment.Center),
        fontSize = MaterialTheme.typography.titleMedium.fontSize,
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders the localized label of a dialog button.
 */
@Composable
internal fun dialogButtonText(
    item: RowScope
) {
    Text(
        // assign value to text content
        text = stringResource(Res.string.componentText_i_H)
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders the localized label of a cancel button.
 */
@Composable
internal fun cancelButtonText(
    item: RowScope
) {
    Text(
        // assign value to text content
        text = stringResource(Res.string.componentText_e_2_G)
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders an "OK" confirmation button label (not localized).
 */
@Composable
internal fun confirmButtonText(
    item: RowScope
) {
    Text(
        // assign value to text content
        text = "OK"
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders the localized label of a dismiss button.
 */
@Composable
internal fun dismissButtonText(
    item: RowScope
) {
    Text(
        // assign value to text content
        text = stringResource(Res.string.componentText_e_2_G)
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a localized text label that fills the available width and is centered.
 */
@Composable
internal fun buttonTextPlaceholder() {
    Text(
        // assign value to text content
        text = stringResource(Res.string.componentText_f_i),
        // configure modifier settings
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a decorative icon without a content description.
 */
@Composable
internal fun iconBoxText() {
    // Third copy of the h.a icon expression, alongside leadingIcon2 and closeIcon.
    Icon(
        Icons.Filled.Check,
        null
    )
}


// from ComposableLambdas.6.kt
/**
 * Renders a localized text label.
 */
@Composable
internal fun dismissIcon() {
    Text(
        // assign value to text content
        text = stringResource(Res.string.componentText_i_I)
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun plainIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip
    // it. Give it a description if it ever becomes the only cue for an action.
    Icon(
        imageVector = Icons.Filled.Star,
        contentDescription = null
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun marqueeText() {
    // basicMarquee scrolls only when the text is wider than its bounds. maxLines = 1 keeps the
    // text on one line so it overflows. Without it the text would wrap and never scroll.
    Text(
        text = stringResource(Res.string.MarqueeText),
        modifier = Modifier.basicMarquee(),
        maxLines = 1
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun primaryText() {
    Text(
        text = stringResource(Res.string.PrimaryText)
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun secondaryText() {
    Text(
        text = stringResource(Res.string.SecondaryText)
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun sectionHeader(
    typedValue: LazyGridItemScope
) {
    // The modifier order matters. fillMaxWidth makes the header span the row, padding adds
    // 16.dp above and below within that span, and wrapContentWidth then centres the measured
    // text inside it. Moving wrapContentWidth before fillMaxWidth would leave the text at its
    // own width and unpositioned.
    Text(
        text = stringResource(Res.string.SectionHeader),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .wrapContentWidth(Alignment.CenterHorizontally),
        fontSize = MaterialTheme.typography.titleMedium.fontSize,
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun confirmButtonContent(
    intrinsicSize: RowScope
) {
    // Uses the same ConfirmLabel string as confirmLabelContent, so editing that resource
    // changes both.
    Text(
        text = stringResource(Res.string.ConfirmLabel)
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun cancelButtonContent(
    intrinsicSize: RowScope
) {
    // The Cancel string is shared by three content functions, so one resource edit changes
    // every cancel label.
    Text(
        text = stringResource(Res.string.Cancel)
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun emptyMessageText() {
    // TextAlign.Center only centres text within its own bounds. fillMaxWidth makes those
    // bounds the full row width, so the message appears centred.
    Text(
        text = stringResource(Res.string.EmptyMessage),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun amountText() {
    Text(
        text = stringResource(Res.string.Amount)
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun addPluButtonContent(
    intrinsicSize: RowScope
) {
    Text(
        text = stringResource(Res.string.AddPlu)
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun addPriceListButtonContent(
    intrinsicSize: RowScope
) {
    Text(
        text = stringResource(Res.string.AddPriceList)
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun cancelLabelContent(
    intrinsicSize: RowScope
) {
    Text(
        text = stringResource(Res.string.Cancel)
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun confirmLabelContent(
    intrinsicSize: RowScope
) {
    Text(
        text = stringResource(Res.string.ConfirmLabel)
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun noticeMessageText() {
    // Full width is needed here for the same reason as in emptyMessageText, so that the
    // centring has room to show.
    Text(
        text = stringResource(Res.string.NoticeMessage),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun tintedIcon() {
    // Unlike plainIcon, this icon takes its tint from AppColors.iconTint instead of the
    // default content colour.
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = null,
        tint = AppColors.iconTint
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun applyButtonContent(
    receiver: RowScope
) {
    Text(
        text = stringResource(Res.string.ApplyLabel)
    )
}


// from ComposableLambdas.7.kt
@Composable
internal fun cancelActionContent(
    receiver: RowScope
) {
    Text(
        text = stringResource(Res.string.Cancel)
    )
}

