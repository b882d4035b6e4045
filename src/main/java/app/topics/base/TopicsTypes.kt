package app.topics.base

/** What a topics call asks for: the calling ads SDK's name. */
class TopicsParams(val adsSdkName: String)

/** One topic as the platform gives it. */
data class TopicEntry(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)

/** The topics a call returned. */
data class TopicsResult(val topics: List<TopicEntry>)
