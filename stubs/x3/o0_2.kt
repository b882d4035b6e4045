// Stands in for the consent SDK's handler of a consent form's actions (c: action name, arguments).
package x3

import org.json.JSONObject

interface o0_2 {
    fun c(action: String, args: JSONObject): Boolean
}
