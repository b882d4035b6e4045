/*
 * Turns the platform Topics API into a suspending fetch: createRequest builds the request,
 * getTopics is awaited, and each returned topic is copied into a TopicEntry.
 */
package app.topics.base

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine
import shared.TopicsSource

abstract class TopicsFetcher(private val topicsManager: TopicsManager) : TopicsSource() {
    override suspend fun fetchTopics(params: TopicsParams): TopicsResult {
        val request = createRequest(params)
        // Bridges the platform callback API into a suspending call
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            topicsManager.getTopics(request, Runnable::run, cont.asOutcomeReceiver())
        }
        // TopicEntry takes the topic id first, then the taxonomy and model versions, which is not
        // the order they are read in.
        val topics = response.topics.map { topic ->
            val taxonomyVersion = topic.taxonomyVersion
            val modelVersion = topic.modelVersion
            val topicId = topic.topicId
            TopicEntry(topicId, taxonomyVersion, modelVersion)
        }
        return TopicsResult(topics)
    }

    /**
     * Open so that subclasses can set more request options; the base builder sets only the ads SDK
     * name.
     */
    open fun createRequest(params: TopicsParams): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(params.adsSdkName)
            .build()
    }
}
