// Stand-in name: Material's MaterialCalendar under the name the decompile uses (an alias; only its
// class literal is read).
package com.google.android.material.datepicker

typealias q_2<S> = MaterialCalendar<S>
