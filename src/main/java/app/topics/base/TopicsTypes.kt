package app.topics.base

/** What a topics call asks for: the calling ads SDK's name and whether the call is recorded as an observation. */
class TopicsParams(val adsSdkName: String, val shouldRecordObservation: Boolean)

/** One topic as the platform gives it. */
data class TopicEntry(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)

/** The topics a call returned. */
data class TopicsResult(val topics: List<TopicEntry>)
