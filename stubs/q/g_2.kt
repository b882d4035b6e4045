// Stands in for androidx.constraintlayout.core.PriorityGoalRow.
package q

import androidx.constraintlayout.core.Cache
import androidx.constraintlayout.core.PriorityGoalRow

open class g_2(cache: Cache) : PriorityGoalRow(cache)
