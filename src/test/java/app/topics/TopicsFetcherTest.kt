/*
 * Tests that a TopicsFetcher subclass gets its topics through the platform TopicsManager.
 * topicsManager() uses reflection to replace the manager's private service binder with one whose
 * fake ITopicsService records each GetTopicsParam in asked and answers with two fixed topics. The
 * first test overrides createRequest to turn off observation recording and fetches through
 * TopicsFetchLambda over a TopicsFetchHolder. The second test keeps the base request and calls
 * fetchTopics directly.
 */
package app.topics

import android.adservices.common.CallerMetadata
import android.adservices.topics.GetTopicsParam
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResult
import android.adservices.topics.IGetTopicsCallback
import android.adservices.topics.ITopicsService
import android.adservices.topics.TopicsManager
import android.app.Application
import app.topics.base.TopicEntry
import app.topics.base.TopicsFetcher
import app.topics.base.TopicsParams
import app.topics.base.TopicsResult
import app.topics.fetch.TopicsFetchHolder
import app.topics.fetch.TopicsFetchLambda
import com.android.adservices.ServiceBinder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The platform TopicsManager; only its binding to the AdServices topics service (absent here) answers from this test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicsFetcherTest {
    /**
     * JUnit builds a new test instance for each test, so asked starts empty each time and single()
     * proves exactly one service call was made.
     */
    private val asked = mutableListOf<GetTopicsParam>()

    private fun topicsManager(): TopicsManager {
        val service = object : ITopicsService.Stub() {
            override fun getTopics(param: GetTopicsParam, metadata: CallerMetadata, callback: IGetTopicsCallback) {
                asked += param
                // The three lists are read by index: topic 10010 pairs with taxonomy 2 and model
                // 5, and 10245 pairs with taxonomy 2 and model 6, which is what the first test
                // expects in its TopicEntry values.
                callback.onResult(GetTopicsResult.Builder().setResultCode(0)
                    .setTaxonomyVersions(listOf(2L, 2L)).setModelVersions(listOf(5L, 6L)).setTopics(listOf(10010, 10245))
                    .build())
            }
        }
        val manager = TopicsManager(RuntimeEnvironment.getApplication())
        // The field is looked up by name, so renaming it in the platform class makes this throw
        // NoSuchFieldException before any test runs.
        val binder = TopicsManager::class.java.getDeclaredField("mServiceBinder")
        binder.isAccessible = true
        binder.set(manager, object : ServiceBinder<ITopicsService>() {
            override fun getService(): ITopicsService = service
            // Unbinding does nothing because no real service connection exists.
            override fun unbindFromService() {}
        })
        return manager
    }

    @Test
    fun fetchesTopicsThroughThePlatformManager() {
        val fetcher = object : TopicsFetcher(topicsManager()) {
            override fun createRequest(params: TopicsParams): GetTopicsRequest =
                GetTopicsRequest.Builder().setAdsSdkName(params.adsSdkName).setShouldRecordObservation(false).build()
        }
        val result = runBlocking { TopicsFetchLambda(TopicsFetchHolder(fetcher), TopicsParams("sdk.one"))() }
        // The two entries come back in the service's order, each built from the topic with its own
        // taxonomy and model version.
        assertEquals(TopicsResult(listOf(TopicEntry(10010, 2L, 5L), TopicEntry(10245, 2L, 6L))), result)
        assertEquals("sdk.one", asked.single().sdkName)
        assertFalse(asked.single().shouldRecordObservation())
    }

    @Test
    fun baseRequestCarriesOnlyTheSdkName() {
        val fetcher = object : TopicsFetcher(topicsManager()) {}
        val result = runBlocking { fetcher.fetchTopics(TopicsParams("sdk.two")) }
        assertEquals(2, result.topics.size)
        assertEquals("sdk.two", asked.single().sdkName)
        // The base request never sets the flag, so it keeps the builder's default of true.
        assertTrue(asked.single().shouldRecordObservation())
    }
}
