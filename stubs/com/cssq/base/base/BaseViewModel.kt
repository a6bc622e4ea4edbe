// Stand-in for the maker's base library (com.cssq.base, not served): the view model base class.
package com.cssq.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** A view model with the repository named by its type argument, created on first use. */
open class BaseViewModel<R> : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    protected val repository: R by lazy {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        type.getDeclaredConstructor().newInstance() as R
    }
}
