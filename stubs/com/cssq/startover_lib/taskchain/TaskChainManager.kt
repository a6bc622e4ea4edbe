// Stand-in for the maker's start-over library (com.cssq.startover_lib, not served): runs the start-up
// tasks in order. Each task is handed to the callback, which calls finishTask when it is done.
package com.cssq.startover_lib.taskchain

import android.app.Activity

enum class TaskType { PRIVACY, CUSTOM_1, CUSTOM_2, CUSTOM_3 }

interface TaskCallback {
    fun onTaskComplete(taskType: TaskType)
}

object TaskChainManager {

    private val tasks = ArrayDeque<TaskType>()
    private var callback: TaskCallback? = null
    private var current: TaskType? = null

    fun setup(activity: Activity, taskTypes: List<TaskType>, callback: TaskCallback) {
        tasks.clear()
        tasks.addAll(taskTypes)
        this.callback = callback
        current = null
    }

    fun start(activity: Activity) = next()

    fun finishTask(activity: Activity, taskType: TaskType) {
        if (taskType == current) next()
    }

    private fun next() {
        current = tasks.removeFirstOrNull()
        current?.let { callback?.onTaskComplete(it) }
    }
}
