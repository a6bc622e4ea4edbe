// Stand-in for the maker's base library (com.cssq.base, not served): finds the view model class
// that a screen names in its type arguments.
package com.cssq.base.base

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
internal fun <VM> viewModelClassOf(screen: Any): Class<VM> {
    var type = screen.javaClass.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return when (val vm = type.actualTypeArguments[0]) {
        is ParameterizedType -> vm.rawType
        else -> vm
    } as Class<VM>
}
