package quickadapter

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/** The one-type-parameter adapter base the code names: BRVAH 4's BaseQuickAdapter with its QuickViewHolder. */
abstract class BaseItemAdapter<T : Any> : BaseQuickAdapter<T, QuickViewHolder>()
