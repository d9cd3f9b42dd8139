package co.cytero.core.data.network

sealed class NetworkException(message: String?) : Exception(message) {
    /**
     * The backend understood the request and refused it, naming the reason with a code.
     */
    sealed class Business(message: String?) : NetworkException(message) {
        class Other(val code: String, message: String?) : Business(message)
    }
}
