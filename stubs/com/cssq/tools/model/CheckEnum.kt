// Stand-in for the maker's tools library (com.cssq.tools, not served): what its IP screen looks up.
package com.cssq.tools.model

enum class CheckEnum { PHONE }
