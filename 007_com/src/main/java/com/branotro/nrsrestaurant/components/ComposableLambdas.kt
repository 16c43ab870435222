package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.header_title
import nrsrestaurant.composeapp.generated.resources.ic_launcher_foreground
import nrsrestaurant.composeapp.generated.resources.label_placeholder
import nrsrestaurant.composeapp.generated.resources.helper_placeholder

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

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
}
