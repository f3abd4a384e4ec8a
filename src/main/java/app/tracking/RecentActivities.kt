package app.tracking

/**
 * The simple class names of the app's live activities, in the order they were created.
 * ActivityNameTracker adds a name on each create and removes it on destroy.
 */
object RecentActivities {
    private val activities = ArrayList<String>()

    /** The live list; the last entry is the most recently created activity. */
    @JvmStatic
    fun getActivities(): MutableList<String> = activities

    /** The same list, as ActivityNameTracker keeps it. */
    @JvmStatic
    fun names(): MutableList<String> = activities

    /** The same list, as the deep-link and scanning screens read it. */
    @JvmStatic
    fun getActivityNames(): MutableList<String> = activities
}
