package unnamed

/** The priority of a mutation (MutationPriority) under the name the scroll and pager steps use. */
typealias ExecutionMode = MutationPriority
