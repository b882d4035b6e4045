package app.topics.base

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

/** The fetcher for platforms whose request can also say whether the call is recorded as an observation. */
class ObservingTopicsFetcher(topicsManager: TopicsManager) : TopicsFetcher(topicsManager) {
    override fun createRequest(params: TopicsParams): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(params.adsSdkName)
            .setShouldRecordObservation(params.shouldRecordObservation)
            .build()
    }
}
