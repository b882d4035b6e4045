package app.topics.fetch

import shared.TopicsSource

/** Owns the fetcher that TopicsFetchLambda calls. */
class TopicsFetchHolder(val fetcher: TopicsSource)
