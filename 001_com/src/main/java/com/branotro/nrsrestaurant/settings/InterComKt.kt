/*
 * Renders a chat-style intercom: messages are grouped by local calendar day, and each day is drawn
 * as a date header followed by its messages, with a text field and send button underneath.
 * InterCom keeps the typed text and an index of the last fully visible list item in saveable
 * state. A collector passes onSend, the list state and that index to VisibleItemIndexUpdater on
 * every layout change. When the message list changes, the view animates to the end only if that
 * index was on the previous last message. Within a day, renderMessageItem finds each run of
 * consecutive messages from one sender and uses it to shape bubbles and to place avatars and
 * names. Both the send button and the keyboard done action pass non-blank text to onSubmit and
 * then clear the field.
 */
package com.branotro.nrsrestaurant.settings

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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.no_messages
import nrsrestaurant.composeapp.generated.resources.type_message
import com.branotro.nrsrestaurant.components.AppTextField
import com.branotro.nrsrestaurant.core.models.dataClasses.Intercom
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.components.scrollbar
import com.branotro.nrsrestaurant.ui.VisibleItemIndexUpdater
import theme.lightPrimary
import theme.seedColors
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest
import org.jetbrains.compose.resources.stringResource

/**
 * Entry composable for the message list. The LazyColumn and the auto-scroll check both count items
 * as one header per day plus every message, so the item layout below and that arithmetic must
 * change together.
 */
@Composable
fun InterCom(
    messages: List<Message>,
    users: Users?,
    onSend: (Int) -> Unit,
    onSubmit: (String) -> Unit
) {
    // TextFieldValue.Saver keeps the text together with its selection, so a half-typed message
    // survives activity recreation; the visible-index state below is saved in the same way.
    val inputState = rememberSaveable(stateSaver = TextFieldValue.Saver) { createInputState() }
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    val indexState = rememberSaveable { createIndexState() }
    // This is recomputed on every recomposition from the current messages, so the headers and
    // indices always match the list that is being drawn.
    val groupedList = messages.populateGroupedList()

    // Track the last visible item while scrolling
    LaunchedEffect(Unit) {
        // Every change to the visible items reports the index of the bottom-most one that is
        // fully shown (VisibleItemIndexUpdater), counted over headers and messages together. It
        // falls back to 0 while nothing fits, and collectLatest drops any stale handling.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collectLatest { visibleItems -> VisibleItemIndexUpdater(onSend, listState, indexState)(visibleItems) }
    }

    // Scroll to bottom on new message if already at bottom
    LaunchedEffect(messages) {
        // The guard is required because groupedList.values.last() throws on an empty map. Example
        // with days of 3 and 2 messages: there are 7 items and the last index is 6. Another
        // same-day message makes the last index 7, and the check asks for index 6, the old last
        // message. A message on a new day makes the last index 8 (new header at 7), and the check
        // subtracts 2, again asking for 6.
        if (messages.isNotEmpty()) {
            // Item count is one header per day plus every message
            if (getSelectedIndex(indexState) ==
                groupedList.keys.size + groupedList.values.flatten().lastIndex -
                    (if (groupedList.values.last().size == 1) 2 else 1)
            ) {
                // LaunchedEffect restarts when messages changes, which cancels an animation that
                // is still running and recomputes the target from the newer list.
                listState.animateScrollToItem(groupedList.keys.size + groupedList.values.flatten().lastIndex)
            }
        }
    }

    // pointerInput(Unit) installs the tap detector once; a tap that reaches the column removes
    // focus from the text field.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted box takes the space the list would use, so the input field stays at the
        // bottom when there are no messages.
        if (messages.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(Res.string.no_messages),
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize
                )
            }
        } else {
            // The scrollbar reads the same listState that the collector and the auto-scroll effect
            // use.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .scrollbar(listState),
                state = listState
            ) {
                // Each message item receives only its own day's list, so sender runs, name labels
                // and bubble shapes restart at every date header.
                groupedList.forEach { (header, dayMessages) ->
                    item { renderGroupHeader(header) }
                    items(dayMessages.size) { index ->
                        renderMessageItem(
                            dayMessages,
                            users,
                            index
                        )
                    }
                }
            }
        }

        // Message input
        AppTextField(
            value = getInputValue(inputState),
            onValueChange = { updateInputValue(inputState, it) },
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 4.dp)
                .imePadding(),
            placeholder = { Text(text = stringResource(Res.string.type_message)) },
            trailingIcon = { renderSendButton(inputState, onSubmit) },
            shape = RoundedCornerShape(16.dp),
            onDone = { submitInput(onSubmit, inputState) }
        )
    }
}

/**
 * The intercom as the window's Intercom destination (002 ui/OrderListContent, the first commit's
 * `IntercomScreen(items, table, onMarkAsRead, onOrderSent)`) hands it over: the messages and the
 * user in the 002 model classes, the same records as Intercom and Users (User is serialised as Users).
 */
@Composable
fun InterCom(
    l: List<com.branotro.nrsrestaurant.model.IntercomView>,
    user: com.branotro.nrsrestaurant.model.User?,
    onIndexChanged: (Int) -> Unit,
    onSend: (String) -> Unit
) = InterCom(l.map { Intercom(it.cashier.toUsers(), it.date, it.message) }, user?.toUsers(), onIndexChanged, onSend)

/**
 * The arguments are positional, so their order must follow the Users constructor exactly; swapping
 * two Boolean flags would still compile.
 */
private fun com.branotro.nrsrestaurant.model.User.toUsers() = Users(
    id, name, password, enabled, isDelivery, accessToTakeaway, accessToZReport, accessToProgramming,
    accessToXReport, accessToRefund, accessToDiscount, accessToGlobalAccess, canDeleteQueue, showQrCode
)

/**
 * These wrappers are the only way the input and index states are read or written in this file.
 */
private fun createInputState() = mutableStateOf(TextFieldValue())
private fun getInputValue(state: MutableState<TextFieldValue>) = state.value
private fun setInputValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}
private fun updateInputValue(state: MutableState<TextFieldValue>, value: TextFieldValue) =
    setInputValue(state, value)

/**
 * The index starts at 0 until the first layout is reported.
 */
private fun createIndexState() = mutableIntStateOf(0)
private fun getSelectedIndex(state: MutableIntState) = state.intValue
private fun setSelectedIndex(state: MutableIntState, value: Int) {
    state.intValue = value
}


/**
 * groupBy keeps the order in which each key first appears and merges all messages of a day into
 * one group. The key comes from the device's time zone, so 23:30 and 00:10 local time fall under
 * two headers.
 */
private fun List<Message>.populateGroupedList(): Map<String, List<Message>> =
    groupBy { msg ->
        OffsetDateTime.ofInstant(msg.sentAt, ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    }

/**
 * The date is centred between two dividers that share the remaining width equally.
 */
@Composable
private fun renderGroupHeader(header: String) {
    Row(verticalAlignment = Alignment.CenterVertically)
    {
        HorizontalDivider(
            modifier = Modifier
                .weight(1f)
                .padding(5.dp),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(
            text = header,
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

/**
 * Chooses the side by comparing the sender with the current user, then draws the bubble whose
 * corners, avatar and name depend on where index sits in its sender run.
 */
@Composable
private fun renderMessageItem(
    messages: List<Message>,
    currentUser: Users?,
    index: Int,
) {
    val msg = messages[index]
    val sender = msg.sender
    // Bounds of the run of consecutive messages from the same sender
    var lastInGroup = index
    var firstInGroup = index
    var forward = index
    // Both scans start at index, which always matches, so each bound is at least index. For
    // senders A, A, B, A at index 1, the forward scan stops at B (last = 1) and the backward scan
    // reaches 0 (first = 0).
    while (forward <= messages.lastIndex && messages[forward].sender == sender) {
        lastInGroup = forward
        forward++
    }
    var backward = index
    while (backward >= 0 && messages[backward].sender == sender) {
        firstInGroup = backward
        backward--
    }
    // Senders are compared with Users equality. When currentUser is null, every message is drawn
    // on the left as someone else's.
    if (msg.sender != currentUser) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 2.dp)
            ) {
                // getOrNull returns null for the day's first message, so the name is shown there
                // and whenever the sender changes.
                if (messages.getOrNull(index - 1)?.sender != msg.sender)
                {
                    // The name colour uses the same sender id modulo 16 as the avatar circle, so a
                    // name and its avatar match.
                    Text(
                        text = msg.sender.name,
                        modifier = Modifier.padding(start = 64.dp, bottom = 2.dp),
                        color = seedColors[msg.sender.id % 16],
                        textAlign = TextAlign.Start
                    )
                }
                // The corners are listed as topStart, topEnd, bottomEnd, bottomStart. Left-side
                // corners where bubbles of one run meet become 4dp: the bottom one on the first
                // bubble, the top one on the last, and both on middle bubbles.
                val shape = when {
                    firstInGroup == lastInGroup -> RoundedCornerShape(16.dp)
                    firstInGroup == index -> RoundedCornerShape(16.dp, 16.dp, 16.dp, 4.dp)
                    lastInGroup == index -> RoundedCornerShape(4.dp, 16.dp, 16.dp, 16.dp)
                    else -> RoundedCornerShape(4.dp, 16.dp, 16.dp, 4.dp)
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The avatar appears only beside the run's last bubble. Its 48dp plus 4dp
                    // padding on each side is 56dp, which is the start padding used on the other
                    // bubbles so that the whole run lines up.
                    if (lastInGroup == index) {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .padding(bottom = 8.dp)
                                .size(48.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Canvas(modifier = Modifier.size(48.dp)) {
                                setAvatarColor(
                                    messages,
                                    index,
                                    this
                                )
                            }
                            // The avatar letter is the uppercased first character of the sender's
                            // name, drawn over the circle.
                            Text(
                                text = msg.sender.name.first().toString().uppercase(),
                                color = if (isSystemInDarkTheme()) {
                                    MaterialTheme.colorScheme.onSurface
                                } else {
                                    MaterialTheme.colorScheme.surface
                                }
                            )
                        }
                    }
                    // The bottom padding of 8dp on the last bubble matches the avatar's bottom
                    // padding, so both sit on the same baseline.
                    Card(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.Start)
                            .padding(
                                start = if (index == lastInGroup) 0.dp else 56.dp,
                                end = 8.dp,
                                bottom = if (lastInGroup == index) 8.dp else 0.dp
                            ),
                        shape = shape,
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant,
                            contentColor = MaterialTheme.colorScheme.onSurface
                        )
                    ) {
                        renderMessageDetails(
                            messages,
                            index,
                        )
                    }
                }
            }
        }
    } else {
        // Own messages sit on the right with no avatar or name. The 52dp start padding stops long
        // bubbles from reaching the left edge.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp)
                    .padding(start = 52.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This mirrors the left-side shapes: the right-hand corners where bubbles of one
                // run meet become 4dp.
                val shape = when {
                    firstInGroup == lastInGroup -> RoundedCornerShape(16.dp)
                    firstInGroup == index -> RoundedCornerShape(16.dp, 16.dp, 4.dp, 16.dp)
                    lastInGroup == index -> RoundedCornerShape(16.dp, 4.dp, 16.dp, 16.dp)
                    else -> RoundedCornerShape(16.dp, 4.dp, 4.dp, 16.dp)
                }
                Card(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.End)
                        .padding(end = 5.dp),
                    shape = shape,
                    colors = CardDefaults.cardColors(
                        containerColor = lightPrimary,
                        contentColor = Color.White
                    )
                ) {
                    renderOwnMessageDetails(
                        messages,
                        index,
                    )
                }
            }
        }
    }
}

/**
 * Draws the message text with its time below it, in the column's default start alignment.
 */
@Composable
private fun renderMessageDetails(
    messages: List<Message>,
    index: Int,
) {
        val messageItem = messages[index]
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 2.dp)
            .wrapContentWidth()
    ) {
        Text(
            text = messageItem.text,
            modifier = Modifier.padding(vertical = 2.dp),
            textAlign = TextAlign.Start
        )
        renderMessageTime(messages, index, Modifier.padding(vertical = 2.dp))
    }
}

/**
 * Same as renderMessageDetails, except that the time is pushed to the bubble's end edge.
 */
@Composable
private fun renderOwnMessageDetails(
    messages: List<Message>,
    index: Int,
) {
    val messageItem = messages[index]
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 2.dp)
            .wrapContentWidth()
    ) {
        Text(
            text = messageItem.text,
            modifier = Modifier.padding(vertical = 2.dp),
            textAlign = TextAlign.Start
        )
        renderMessageTime(
            messages,
            index,
            Modifier
                .padding(vertical = 2.dp)
                .align(Alignment.End)
        )
    }
}

/**
 * The time is shown as HH:mm in the device time zone, the same zone used for the day headers.
 */
@Composable
private fun renderMessageTime(
    messages: List<Message>,
    index: Int,
    modifier: Modifier,
) {
    val message = messages[index]
    Text(
        text = OffsetDateTime.ofInstant(message.sentAt, ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("HH:mm")),
        modifier = modifier,
        fontSize = MaterialTheme.typography.bodySmall.fontSize,
        textAlign = TextAlign.End
    )
}

/**
 * drawCircle with only a colour fills the largest circle centred in the canvas, here 48dp across.
 */
private fun setAvatarColor(
    messages: List<Message>,
    index: Int,
    drawScope: DrawScope
) {
    val centerCircle = messages[index]
    val bColor =
        seedColors[(centerCircle.sender.id % 16)]
    drawScope.drawCircle(bColor)
}

/**
 * Reading state.value here makes the icon recompose as the user types; the primary tint marks that
 * a press would send something.
 */
@Composable
private fun renderSendIcon(
    state: MutableState<TextFieldValue>,
) {
    val tint = if (state.value.text.isNotBlank()) {
        lightPrimary
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    Icon(
        imageVector = Icons.AutoMirrored.Filled.Send,
        contentDescription = null,
        tint = tint
    )
}

@Composable
private fun renderSendButton(
    state: MutableState<TextFieldValue>,
    onSubmit: (String) -> Unit
) {
    IconButton(onClick = { sendInput(onSubmit, state) })
    {
        renderSendIcon(state)
    }
}

/**
 * Blank or whitespace-only input is ignored. Otherwise the text is trimmed before onSubmit, and a
 * new empty TextFieldValue clears both the text and the cursor position.
 */
private fun sendInput(
    onSubmit: (String) -> Unit,
    state: MutableState<TextFieldValue>
) {
    if (state.value.text.isNotBlank()) {
        onSubmit(state.value.text.trim())
        setInputValue(state, TextFieldValue())
    }
}

/**
 * The keyboard done path sends the text without trimming and returns true whether or not anything
 * was sent.
 */
private fun submitInput(
    onSubmit: (String) -> Unit,
    state: MutableState<TextFieldValue>,
): Boolean {
    if (state.value.text.isNotBlank()) {
        onSubmit(state.value.text)
        setInputValue(state, TextFieldValue())
    }
    return true
}

// An intercom message: the 005 Intercom record (cashier, date, message) under this screen's names.
typealias Message = Intercom
/**
 * These private accessors exist only in this file and let the rendering code use sender, sentAt
 * and text on a Message.
 */
private val Message.sender: Users get() = cashier
private val Message.sentAt: java.time.Instant get() = date
private val Message.text: String get() = message
