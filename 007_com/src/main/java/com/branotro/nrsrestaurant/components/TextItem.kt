package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.header_title
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** Text roles of the component lists: the line's main text, its second line, a suffix, a title, an alternate line, a caption. */
enum class TextItemStyle {
    Primary,
    Secondary,
    Suffix,
    Title,
    Alt,
    Caption,
}

/** One line of text of a component list item, in the typography of its [style]. */
@Composable
fun TextItem(
    text: StringResource,
    style: TextItemStyle,
    align: Alignment.Vertical = Alignment.Top,
    maxLines: Int = Int.MAX_VALUE,
) {
    val textStyle = when (style) {
        TextItemStyle.Primary -> MaterialTheme.typography.bodyLarge
        TextItemStyle.Secondary -> MaterialTheme.typography.bodyMedium
        TextItemStyle.Suffix -> MaterialTheme.typography.labelSmall
        TextItemStyle.Title -> MaterialTheme.typography.titleMedium
        TextItemStyle.Alt -> MaterialTheme.typography.bodySmall
        TextItemStyle.Caption -> MaterialTheme.typography.labelMedium
    }
    Text(
        text = stringResource(text),
        modifier = Modifier.wrapContentHeight(align),
        style = textStyle,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The centered header title of the components screens. */
@Composable
fun renderTitle() {
    Text(
        text = stringResource(Res.string.header_title),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.titleLarge,
        textAlign = TextAlign.Center,
    )
}
