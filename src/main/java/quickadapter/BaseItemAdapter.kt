package quickadapter

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/** The one-type-parameter adapter base the app's adapters name: BRVAH 4 with its QuickViewHolder. */
abstract class BaseItemAdapter<T : Any> @JvmOverloads constructor(items: List<T> = emptyList()) :
    BaseQuickAdapter<T, QuickViewHolder>(items)
