package app.ui

import app.interceptor.ApiResult

/**
 * The two Main-thread steps LoginResultCollector runs for GuestPasswordDialog, each the body of
 * its coroutine class: on an error, reset the button, close the dialog and show the message
 * ([ErrorDisplayCoroutine]); on success, reset the button ([LoadingButtonCoroutine]).
 */
suspend fun errorDisplayCoroutine(dialog: GuestPasswordDialog, result: ApiResult) {
    ErrorDisplayCoroutine(dialog, result, null).invokeSuspend(Unit)
}

suspend fun loadingButtonCoroutine(dialog: GuestPasswordDialog) {
    LoadingButtonCoroutine(dialog, null).invokeSuspend(Unit)
}
