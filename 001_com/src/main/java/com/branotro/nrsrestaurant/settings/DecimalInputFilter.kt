package com.branotro.nrsrestaurant.settings

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

// Accepts a price with at most one dot, six integer digits and two fractional digits; a leading dot gets a "0", a leading zero is dropped.
internal class DecimalInputFilter(private val textState: MutableState<TextFieldValue>):(TextFieldValue)->Unit{override fun invoke(it:TextFieldValue){val t=it.text.replace(",",".").filter{c->c.isDigit()||c=='.'};val parts=t.split(".");val dotCount=t.count{c->c=='.'};if(dotCount<=1){if(parts.size==2&&parts[0].isBlank()){if(parts[1].length<=2){textState.value = it.copy(text = "0$t", selection = TextRange(it.selection.start+1, it.selection.end+1))}} else if(parts[0].length>1&&parts[0].startsWith("0")){if(parts[0].length<=7&&(parts.size<2||parts[1].length<=2)){textState.value = it.copy(text = t.drop(1), selection = TextRange((it.selection.start-1).coerceAtLeast(0), (it.selection.end-1).coerceAtLeast(0)))}} else{val sec=if(parts.size>1){parts[1]} else{""};if(sec.length<=2&&parts[0].length<=6){textState.value = it.copy(text = t)}}}}}
