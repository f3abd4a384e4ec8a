/*
 * Runs one of several small deferred actions. The constructor stores two untyped objects and an
 * integer kind, and run() casts both objects to the types that kind expects before acting on them.
 * Kinds 8, 11, 15, 26, 27 and 28 have their own branches, and every other kind value reaches the
 * last branch. If kind does not match the object types, the error shows up only when run()
 * executes, as a ClassCastException. The three constructor values are the only state.
 */
package app.dispatch2

import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.text.Editable
import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.t0_2
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.m_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.i0_2
import com.google.firebase.messaging.FirebaseMessaging
import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment
import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioFragment
import com.fentera.skandikafitness.R
import app.fitness.adapters.AgeRangeAdapter
import app.fitness.adapters.CategoryAdapter as BeldeVioCategoriesAdapter
import app.profileinstall.AsyncHandlers
import app.state.SelectionState
import jvminternal.IntRef as SelectedCategory
import androidx.fragment.app.strictmode.Violation
import app.ui.BeldeVioFilterDialog
import app.ui.ConnectedDevicesDialog
import text.util.StringUtils
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runnable whose work is selected by [kind], operating on [first] and [second].
 */
class TaggedRunnable(val first:Any?, val kind:Int, val second:Any?)
    : Runnable {
    /**
     * The same branch runs on every call because kind is fixed. Nothing is returned, so the only
     * effects come through the cast objects or from throwing.
     */
    override fun run () {
        when (kind) {
            8 ->
            {
                // Hands the typeface in second to the font callback in first.
                val h = first as androidx.core.content.res.ResourcesCompat.FontCallback;
                val a = second as Typeface;
                h. onFontRetrieved(a)
            }
            11 -> {
                val e= first as String; val x = second as Violation;

                // Logs the violation with the text from first, then rethrows it out of run(), so
                // the thread executing this Runnable gets an uncaught exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${e}", x);
                throw x
            }
            15 -> {
                val t = first as JobInfoSchedulerService
                val p = second as JobParameters;

                // Passing false to jobFinished tells JobScheduler that the job does not need to be
                // rescheduled.
                t.jobFinished(p, false)
            }
            26 -> {
                val o = first as SelectionState;
                var f = second as EditProfileFragment;

                // Does nothing when selectedIndex is null. Otherwise l0 gets the index, then index
                // + 2 unless that reaches the adapter's a() value, in which case it gets the index
                // again. For index 3 and a() of 10 the second call gets 5, and for index 9 it gets
                // 9.
                val selected = o.selectedIndex
                if (selected != null) {
                    f. binding. ageRangeList. l0((selected as Number).toInt())
                    val count = (f. binding. ageRangeList. adapter as AgeRangeAdapter).a()
                    val manager = f. binding. ageRangeList. layoutManager as LinearLayoutManager
                    val target = (o.selectedIndex as Number).toInt() + 2
                    if (target >= count) {
                        f. binding. ageRangeList. l0((o.selectedIndex as Number).toInt())
                    } else {
                        f. binding. ageRangeList. l0(target)
                    }
                }
            }
            27 -> {
                val i = first as Editable?
                val f = second as BeldeVioFragment

                // The device query is built from the normalized text. loadMode is set to 1 before
                // resetAndLoad(1) runs.
                val x = (if (i != null) StringUtils.normalize(i) else null).toString();
                f. viewModel.filter.deviceQuery = x;
                f.loadMode = 1;
                f. resetAndLoad(1)
            }
            28 -> {
                val c = first as SelectedCategory;
                val f = second as BeldeVioFilterDialog

                // A value of -1 skips the branch. Otherwise it follows kind 26: for value 4 and
                // a() of 10, l0 gets 4 and then 6, and for value 8 it gets 8 twice.
                if (c. value != -1) {
                    (f. binding?. categoriesList as RecyclerView?)?. l0(c.value);
                    val adapter = (f. binding?. categoriesList as RecyclerView?)?. adapter
                    val count = (adapter as BeldeVioCategoriesAdapter).a()
                    val selected = c. value
                    if (selected.plus(2) >= count){
                        (f. binding?. categoriesList as RecyclerView?)?. l0(selected)
                    } else{
                        (f. binding?. categoriesList as RecyclerView?)?. l0(selected.inc().inc())
                    }
                }
            }
            else -> {
                // Any kind not matched above lands here, so first must be a ViewGroup or the cast
                // throws.
                val vp = first as ViewParent;
                val f1 = second as ConnectedDevicesDialog;
                val ila = vp as ViewGroup;
                val p = ila. layoutParams
                val w = f1. v(). getDimensionPixelSize(R.dimen._400sdp);
                // Only a group wider than the _400sdp size and with a positive height is changed.
                // For example, a width of 900 px against a 600 px limit triggers the change, but
                // 500 px does not.
                if (ila. width > w && ila. height > 0){
                    p. width = w;
                    val h = f1. v(). getDimensionPixelSize(R.dimen._300sdp);
                    p. height = h;
                    // Assigning layoutParams back makes the view pick up the new width and height.
                    ila. layoutParams = p
                }
            }
        }
    }
}
