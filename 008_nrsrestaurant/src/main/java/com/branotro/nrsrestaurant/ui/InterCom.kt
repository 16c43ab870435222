/*
 * Renders a chat screen for a list of intercom messages. Messages are split into calendar days
 * with a date header each, and every message becomes a bubble whose side, colour and corner shape
 * depend on its author and on its place in a run of consecutive messages by that author. Messages
 * whose cashier equals the given user are drawn on the right in the accent colour; all others go
 * on the left with a name label and a coloured initial avatar. One effect reports the last visible
 * list index to the caller, and a second uses that saved index to follow the newest message when a
 * new list arrives. A text field at the bottom passes trimmed, non-blank input to the send
 * callback and then clears itself.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.components.inputs.ChatTextField
import com.branotro.nrsrestaurant.core.models.dataClasses.IntercomView
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.components.scrollbar

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.collectLatest

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.message_placeholder
import nrsrestaurant.composeapp.generated.resources.no_messages

import org.jetbrains.compose.resources.stringResource

/**
 * Messages, the current user and both callbacks come from the caller. The only local state is the
 * draft text, the scroll position and the last visible index. chatLastIndex receives list indices
 * that count day headers as items, not message positions, and send receives text that is already
 * trimmed.
 */
@Composable
fun InterCom(messages: List<IntercomView>, userName: Users?, chatLastIndex: (Int) -> Unit, send: (String) -> Unit) {
    // The draft is held as a TextFieldValue with its saver, so both the text and the cursor
    // survive a configuration change.
    var input by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    // Shared by the LazyColumn, the scrollbar modifier and both effects. It exists even while the
    // message list is empty and no LazyColumn is shown.
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    // Written by the first effect and read by the second. It stays 0 before any layout and
    // whenever nothing is visible.
    var lastIndex by rememberSaveable { mutableIntStateOf(0) }

    // Messages grouped by calendar day
    val groups = messages.groupBy {
        // Keys use the device's default zone, so which day a message near midnight falls on
        // depends on the device. groupBy keeps days in order of first appearance and keeps input
        // order within each day.
        OffsetDateTime.ofInstant(it.date, ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    }

    // Keyed on Unit, so it starts once when the composable enters composition and keeps collecting
    // until it leaves. collectLatest drops an unfinished handler if the visible items change
    // again.
    LaunchedEffect(Unit) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collectLatest {
                // Counts headers as items: for one day of three messages, the bottom item has
                // index 3.
                lastIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                // Runs on each emitted change of the visible items, which also happens while
                // scrolling within the same items, so the caller can receive the same index more
                // than once.
                chatLastIndex(lastIndex)
            }
    }

    // Keep following the newest message while the list is scrolled to the bottom
    LaunchedEffect(messages) {
        // The list holds one header item per day plus one item per message, so the final index is
        // groups.keys.size + (message count - 1). Following only when lastIndex equals that minus
        // one means the previous newest item was the last visible one; with 2 days and 5 messages
        // the last index is 6 and the check expects 5. A message that opens a new day also adds
        // its header, so the previous newest item is then two before the last.
        if (messages.isNotEmpty() && (lastIndex == groups.keys.size + groups.values.flatten().lastIndex -
                (if (groups.values.last().size == 1) 2 else 1))) {
            // Jumps without animation to the final list index. For 2 days and 5 messages that
            // index is 6. If the user had scrolled up, lastIndex does not match and the position
            // is left alone.
            listState.scrollToItem(groups.keys.size + groups.values.flatten().lastIndex)
        }
    }

    // A tap anywhere in this area clears focus from the text field. Children that handle taps
    // themselves, such as the send button, consume their own taps.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no messages, a centred placeholder takes the weighted space, so the input field
        // still sits at the bottom.
        if (messages.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(Res.string.no_messages),
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize
                )
            }
        } else {
            // weight(1f) gives the list all the height left over after the input field.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .scrollbar(listState),
                state = listState
            ) {
                // Emits one header item and then one item per message for each day. The index
                // arithmetic in the scroll effect relies on this layout.
                groups.forEach { (date, group) ->
                    item {
                        // The two dividers have equal weight and share the width left by the date
                        // text, so the date sits centred between two lines.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(5.dp),
                                thickness = 1.dp,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                            Text(
                                date,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = MaterialTheme.typography.bodySmall.fontSize
                            )
                            HorizontalDivider(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(5.dp),
                                thickness = 1.dp,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    }
                    // idx is a position within the day's group, so a run of one author never
                    // crosses a day header.
                    items(group.size) { idx ->
                        val sender = group[idx].cashier
                        // Bounds of the run of consecutive messages by the same author around idx
                        var runEnd = idx
                        var runStart = idx
                        var i = idx
                        // Walks forward while the cashier matches. For authors A, A, B and idx 0,
                        // the walk stops at 2 and leaves runEnd at 1. The first check always
                        // holds, so runEnd is at least idx.
                        while (i <= group.lastIndex && group[i].cashier == sender) {
                            runEnd = i
                            i++
                        }
                        i = idx
                        // Walks backward the same way. For A, A, B and idx 1, runStart becomes 0.
                        // Every item repeats both walks, so the work per item grows with the
                        // length of its run.
                        while (i >= 0 && group[i].cashier == sender) {
                            runStart = i
                            i--
                        }
                        // Authorship is decided by equality with userName. When userName is null,
                        // every message takes this left-hand branch.
                        if (group[idx].cashier != userName) {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 2.dp)
                                ) {
                                    // The name appears only on the first message of a run. At idx
                                    // 0 getOrNull gives null, which never equals the cashier, so
                                    // every day starts with a name. The 64 dp start padding is the
                                    // 56 dp bubble indent plus the bubble's 8 dp inner padding,
                                    // which lines the name up with the message text.
                                    if (group.getOrNull(idx - 1)?.cashier != group[idx].cashier) {
                                        // The colour is chosen by cashier id modulo 16, the same
                                        // expression the avatar uses, so a cashier's name and
                                        // avatar always match.
                                        Text(
                                            group[idx].cashier.name,
                                            modifier = Modifier.padding(start = 64.dp, bottom = 2.dp),
                                            color = AppColors.userColors[group[idx].cashier.id % 16],
                                            textAlign = TextAlign.Start
                                        )
                                    }
                                    // Corners are given as top-start, top-end, bottom-end,
                                    // bottom-start. A single message is fully round. Within a run,
                                    // start-side corners that face a neighbouring bubble shrink to
                                    // 4 dp: the first keeps its top, the last keeps its bottom,
                                    // and middle ones lose both.
                                    val shape = when {
                                        runStart == runEnd -> RoundedCornerShape(16.dp)
                                        runStart == idx -> RoundedCornerShape(16.dp, 16.dp, 16.dp, 4.dp)
                                        runEnd == idx -> RoundedCornerShape(4.dp, 16.dp, 16.dp, 16.dp)
                                        else -> RoundedCornerShape(4.dp, 16.dp, 16.dp, 4.dp)
                                    }
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.Bottom
                                    ) {
                                        // Avatar next to the last message of a run
                                        if (runEnd == idx) {
                                            // The 48 dp avatar plus 4 dp on each side takes 56 dp.
                                            // Non-final bubbles get that same amount as start
                                            // padding instead, so all bubbles of a run line up.
                                            // The 8 dp bottom padding matches that of the last
                                            // bubble.
                                            Box(
                                                modifier = Modifier
                                                    .padding(horizontal = 4.dp)
                                                    .padding(bottom = 8.dp)
                                                    .size(48.dp),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                // A circle in the author's colour, with the
                                                // uppercased first character of the name drawn over
                                                // it.
                                                Canvas(modifier = Modifier.size(48.dp)) {
                                                    drawCircle(color = AppColors.userColors[group[idx].cashier.id % 16])
                                                }
                                                // The letter colour follows the system theme:
                                                // onSurface in dark mode and surface in light mode.
                                                Text(
                                                    group[idx].cashier.name.first().toString().uppercase(),
                                                    color = if (isSystemInDarkTheme()) MaterialTheme.colorScheme.onSurface
                                                    else MaterialTheme.colorScheme.surface
                                                )
                                            }
                                        }
                                        // weight together with wrapContentWidth(Start) lets the
                                        // bubble shrink to its text without exceeding the width
                                        // beside the avatar. The last bubble of a run gets 8 dp
                                        // below it, which separates it from the next run.
                                        Card(
                                            modifier = Modifier
                                                .weight(1f)
                                                .wrapContentWidth(Alignment.Start)
                                                .padding(
                                                    start = if (idx == runEnd) 0.dp else 56.dp,
                                                    end = 8.dp,
                                                    bottom = if (runEnd == idx) 8.dp else 0.dp
                                                ),
                                            shape = shape,
                                            colors = CardDefaults.cardColors(
                                                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                                                contentColor = MaterialTheme.colorScheme.onSurface
                                            )
                                        ) {
                                            Column(
                                                modifier = Modifier
                                                    .padding(horizontal = 8.dp, vertical = 2.dp)
                                                    .wrapContentWidth()
                                            ) {
                                                Text(
                                                    group[idx].message,
                                                    modifier = Modifier.padding(vertical = 2.dp),
                                                    textAlign = TextAlign.Start
                                                )
                                                // The time of day is shown in 24-hour form, in the
                                                // same device zone used to group days.
                                                Text(
                                                    OffsetDateTime.ofInstant(group[idx].date, ZoneId.systemDefault())
                                                        .format(DateTimeFormatter.ofPattern("HH:mm")),
                                                    modifier = Modifier.padding(vertical = 2.dp),
                                                    fontSize = MaterialTheme.typography.bodySmall.fontSize,
                                                    textAlign = TextAlign.End
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                // Own bubbles are pushed to the end. The 52 dp start padding keeps
                                // a gap on the opposite side, so long messages never reach the
                                // left edge.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(2.dp)
                                        .padding(start = 52.dp),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // These shapes mirror the other-author ones: here the end-side
                                    // corners facing a neighbour shrink to 4 dp. That is
                                    // bottom-end on the first bubble, top-end on the last, and
                                    // both in the middle.
                                    val shape = when {
                                        runStart == runEnd -> RoundedCornerShape(16.dp)
                                        runStart == idx -> RoundedCornerShape(16.dp, 16.dp, 4.dp, 16.dp)
                                        runEnd == idx -> RoundedCornerShape(16.dp, 4.dp, 16.dp, 16.dp)
                                        else -> RoundedCornerShape(16.dp, 4.dp, 4.dp, 16.dp)
                                    }
                                    // An accent background with white text marks the current
                                    // user's messages. No name or avatar is drawn for them.
                                    Card(
                                        modifier = Modifier
                                            .wrapContentWidth(Alignment.End)
                                            .padding(end = 5.dp),
                                        shape = shape,
                                        colors = CardDefaults.cardColors(
                                            containerColor = AppColors.accent,
                                            contentColor = Color.White
                                        )
                                    ) {
                                        Column(
                                            modifier = Modifier
                                                .padding(horizontal = 8.dp, vertical = 2.dp)
                                                .wrapContentWidth()
                                        ) {
                                            Text(
                                                group[idx].message,
                                                modifier = Modifier.padding(vertical = 2.dp),
                                                textAlign = TextAlign.Start
                                            )
                                            // align(End) puts the time at the end edge of the
                                            // bubble, below the text.
                                            Text(
                                                OffsetDateTime.ofInstant(group[idx].date, ZoneId.systemDefault())
                                                    .format(DateTimeFormatter.ofPattern("HH:mm")),
                                                modifier = Modifier
                                                    .padding(vertical = 2.dp)
                                                    .align(Alignment.End),
                                                fontSize = MaterialTheme.typography.bodySmall.fontSize,
                                                textAlign = TextAlign.End
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // imePadding lifts the field above the on-screen keyboard. The height is set to the
        // content's minimum intrinsic height.
        ChatTextField(
            value = input,
            onValueChange = { input = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 4.dp)
                .imePadding(),
            placeholder = { Text(stringResource(Res.string.message_placeholder)) },
            trailingIcon = {
                IconButton(onClick = {
                    if (input.text.isNotBlank()) {
                        // Input that is blank, such as only spaces, is ignored. Otherwise the
                        // trimmed text goes to send, so "  hi " arrives as "hi".
                        send(input.text.trim())
                        // Replacing the whole value resets both the text and the cursor.
                        input = TextFieldValue("")
                    }
                }) {
                    // The tint shows whether a press would send: accent for non-blank text,
                    // onSurface otherwise.
                    Icon(
                        Icons.AutoMirrored.Filled.Send,
                        contentDescription = null,
                        tint = if (input.text.isNotBlank()) AppColors.accent
                        else MaterialTheme.colorScheme.onSurface
                    )
                }
            },
            shape = RoundedCornerShape(16.dp),
            onEnter = {
                if (input.text.isNotBlank()) {
                    // The enter path trims surrounding whitespace, like the button path.
                    send(input.text.trim())
                    // Clears the draft after sending. The handler then returns true whether or not
                    // the input was blank.
                    input = TextFieldValue("")
                }
                true
            }
        )
    }
}
