package world.respect.lib.dataloadstate

/**
 * The state of loading some data: ready with the data, failed with an error, or nothing loaded.
 */
sealed class DataLoadState<out T>

data class DataReadyState<T>(val data: T) : DataLoadState<T>()

data class DataErrorResult(val error: Throwable) : DataLoadState<Nothing>()

/**
 * Nothing loaded: the host shows its not-found text for this state.
 */
data object NoDataLoadedState : DataLoadState<Nothing>()
