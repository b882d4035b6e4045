// Stands in for the context an activity result contract is given (android.content.Context).
package androidx.activity

typealias n_2 = android.content.Context
