/*
 * Coroutine body that marks the view model as loading, then passes the running scope and a new
 * FileDownloader to t.c_2.O. The FileDownloader is built from the stored context, url and
 * onComplete callback. create makes a fresh copy bound to a new continuation and keeps the scope
 * in result. f builds that copy, runs invokeSuspend on it at once and returns Unit.
 */
package tordenix;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixViewModel;

import rd.l_2;
import rd.p_2;

import app.tasks.FileDownloader;

public final class LoadUrlCoroutine extends ld.f_2 implements p_2 {
    public Object result;
    public final TordeNixViewModel viewModel;
    public final Context context;
    public final String url;
    public final l_2 onComplete;

    public LoadUrlCoroutine(TordeNixViewModel tordeNixViewModel, Context context, String str, l_2 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = tordeNixViewModel;
        this.context = context;
        this.url = str;
        this.onComplete = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoadUrlCoroutine loadUrlCoroutine = new LoadUrlCoroutine(this.viewModel, this.context, this.url, this.onComplete, continuation);
        // invokeSuspend reads the scope back from result, so an instance must come from create
        // before it runs.
        loadUrlCoroutine.result = obj;
        return loadUrlCoroutine;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        LoadUrlCoroutine loadUrlCoroutine = (LoadUrlCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadUrlCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // The value is posted rather than set, so this works off the main thread; this class only
        // ever posts TRUE.
        this.viewModel.isLoading.postValue(Boolean.TRUE);
        gd.v_2.l("<this>", coroutineScope);
        Context context = this.context;
        gd.v_2.l("context", context);
        String str = this.url;
        gd.v_2.l("url", str);
        l_2 onComplete = this.onComplete;
        gd.v_2.l("onComplete", onComplete);
        t.c_2.O(coroutineScope, null, 0, new FileDownloader(context, str, onComplete, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
