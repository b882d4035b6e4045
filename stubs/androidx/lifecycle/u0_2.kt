// Stands in for androidx ViewModel under its obfuscated name: a is its tag bag (read with get), c is
// setTagIfAbsent(key, value) with the value first. In androidx.lifecycle to reach those package members.
package androidx.lifecycle

abstract class u0_2 : ViewModel() {
    inner class TagBag {
        fun get(key: String): Any? = getTag<Any?>(key)
    }

    val a = TagBag()

    fun c(value: Any?, key: String): Any? = setTagIfAbsent(key, value)
}
