// Stands in for androidx ads-adservices' TopicsManager as the topics code names it: the suspending topics call.
package shared

import app.topics.base.TopicsParams
import app.topics.base.TopicsResult

abstract class TopicsSource {
    abstract suspend fun fetchTopics(params: TopicsParams): TopicsResult
}
