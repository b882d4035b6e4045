/*
 * Wraps a single fetchTopics call on the holder's fetcher, with fixed params, as a suspending
 * callable object.
 */
package app.topics.fetch

import app.topics.base.TopicsParams
import app.topics.base.TopicsResult

class TopicsFetchLambda(private val owner: TopicsFetchHolder, private val params: TopicsParams) {
    suspend operator fun invoke(): TopicsResult {
        return owner.fetcher.fetchTopics(params)
    }
}
