// Stands in for the ads SDK's client flag store (plain): values set locally, else each flag's default.
package adsclient

class ClientFlags private constructor() {
    class Flag(@JvmField val key: String, @JvmField val defaultValue: Any)

    class FlagStore {
        private val values = HashMap<String, Any>()

        fun get(flag: Flag): Any = synchronized(values) { values[flag.key] } ?: flag.defaultValue

        fun set(flag: Flag, value: Any) {
            synchronized(values) { values[flag.key] = value }
        }
    }

    @JvmField val flagStore = FlagStore()

    companion object {
        @JvmField val instance = ClientFlags()
    }
}
