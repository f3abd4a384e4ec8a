package app.tasks

/**
 * What a LoadingView shows. The order is the one LoadingView switches on: SUCCESS the main view,
 * LOADING the loading layout, ERROR the error layout.
 */
enum class LoadingStatus {
    SUCCESS,
    LOADING,
    ERROR
}
