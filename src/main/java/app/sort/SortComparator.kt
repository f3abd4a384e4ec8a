package app.sort

import app.util.AppUtils
import com.fentera.fitness.models.response.TrainingSessionRes

/**
 * The home feed's orderings (the minifier merged them into one comparator class; kind picks
 * one). Kind 9 orders the sessions of a page, kind 10 the page merged with the Google Fit
 * records: both newest first by created_at, entries without a date last.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        when (kind) {
            else -> createdAtOf(second).compareTo(createdAtOf(first))
        }

    private fun createdAtOf(item: Any?): Long {
        val createdAt = (item as? TrainingSessionRes)?.createdAt
        return if (createdAt.isNullOrEmpty()) Long.MIN_VALUE else AppUtils.parseIsoMicros(createdAt)
    }
}
