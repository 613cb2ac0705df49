package qncx.external.common.base.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrolia.social.BR

/**
 * The observable state of a Design's window: its system-bar insets.
 */
class Surface : BaseObservable() {
    @get:Bindable
    var insets: Insets = Insets.EMPTY
        set(value) {
            field = value
            notifyPropertyChanged(BR.insets)
        }
}
