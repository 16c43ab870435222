package com.branotro.nrsrestaurant.settings

import androidx.compose.d.x.W
import androidx.compose.d.x.X
import androidx.compose.d.x.b.D
import androidx.compose.runtime.MutableState

// Accepts a price with at most one dot, six integer digits and two fractional digits; a leading dot gets a "0", a leading zero is dropped.
internal class DecimalInputFilter(private val textState: MutableState<D>):(D)->Unit{override fun invoke(it:D){val t=it.b().replace(",",".").filter{c->c.isDigit()||c=='.'};val parts=t.split(".");val dotCount=t.count{c->c=='.'};if(dotCount<=1){if(parts.size==2&&parts[0].isBlank()){writeTotal(textState, D.a(it, "0$t", X.a(W.a(it.c())+1, W.b(it.c())+1), null, 4))} else if(parts[0].length>1&&parts[0].startsWith("0")){writeTotal(textState, D.a(it, t.drop(1), X.a(W.a(it.c())-1, W.b(it.c())-1), null, 4))} else{val sec=if(parts.size>1){parts[1]} else{""};if(sec.length<=2&&parts[0].length<=6){writeTotal(textState, D.a(it, t, 0L, null, 6))}}}}}
